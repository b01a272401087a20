/*
 * Handles geography records with the same flow as the other record services: single-row writes
 * stamped with the current time and the logged-in user, batch delete by IDs, and reads copied into
 * GeographyInfoVO inside a ResponseVO. The list and paged queries order by create time, newest
 * first. Spreadsheet import parses rows with ExcelUtil, drops any row whose tif, dem, shp and
 * placeName are all blank, gives the remaining rows one shared creation stamp, and inserts them
 * through the inherited saveBatch. Export writes a template with no data rows.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.GeographyInfoMapper;
import com.cysalia.system.pojo.GeographyInfo;
import com.cysalia.system.pojo.dto.GeographyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.GeographyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.GeographyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.GeographyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.GeographyInfoVO;
import com.cysalia.system.pojo.vo.excelvo.GeographyInfoExcelVO;
import com.cysalia.system.service.GeographyInfoService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class GeographyInfoServiceImpl extends ServiceImpl<GeographyInfoMapper, GeographyInfo> implements GeographyInfoService {

    private static final Logger log = LoggerFactory.getLogger(GeographyInfoServiceImpl.class);
    /**
     * Injected through the constructor; used for every call except the bulk import, which goes
     * through the saveBatch that ServiceImpl provides.
     */
    private final GeographyInfoMapper geographyInfoMapper;

    @Override
    public ResponseVO save(GeographyInfoInsertDTO saveDTO) {
        // Copies matching properties from the insert DTO; the creation time and creator are always
        // set by the server, whatever the DTO holds.
        GeographyInfo model = BeanUtil.toBean(saveDTO, GeographyInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // A row count above zero means the insert took effect, and the reply then carries the
        // model converted to a VO; otherwise an error response is returned.
        return geographyInfoMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, GeographyInfoVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(GeographyInfoUpdateDTO updateDTO) {
        GeographyInfo model = BeanUtil.toBean(updateDTO, GeographyInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // updateById targets the row by the entity's ID; if no row has that ID the count is 0 and
        // the error branch is taken.
        return geographyInfoMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, GeographyInfoVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Reports success if at least one of the given IDs was deleted, even when others matched
        // nothing.
        return geographyInfoMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<GeographyInfoVO> getById(String id) {
        GeographyInfo model = geographyInfoMapper.selectById(id);
        GeographyInfoVO modelVO = BeanUtil.toBean(model, GeographyInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<GeographyInfoVO>> queryList(GeographyInfoDTO queryDTO) {
        LambdaQueryWrapper<GeographyInfo> wrapper = Wrappers.lambdaQuery();
        // Sorts newest first by create time and loads every row into a list of VOs, which stays
        // empty rather than null when no rows exist.
        wrapper.orderByDesc(GeographyInfo::getCreateTime);
        List<GeographyInfo> list = geographyInfoMapper.selectList(wrapper);
        List<GeographyInfoVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(model -> dataVOList.add(BeanUtil.toBean(model, GeographyInfoVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<GeographyInfoVO>> pageInfo(GeographyInfoPageDTO pageDTO) {
        IPage<GeographyInfo> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        // The DTO's current and size pass straight through, so current 3 with size 20 covers rows
        // 41 to 60 of the sorted result.
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<GeographyInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(GeographyInfo::getCreateTime);
        IPage<GeographyInfo> pageList = geographyInfoMapper.selectPage(page, wrapper);
        List<GeographyInfoVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(record -> voList.add(BeanUtil.toBean(record, GeographyInfoVO.class)));
        }
        Page<GeographyInfoVO> result = new Page<>();
        // The queried page object already holds the total, current and size filled in by
        // selectPage, and those values are copied here; the entity records that come along are
        // then swapped for the converted VO list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Only names ending in lowercase .xls or .xlsx pass; any other name returns a format error
        // before ExcelUtil reads the file.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<GeographyInfoExcelVO> excelList = ExcelUtil.importProgram(file, GeographyInfoExcelVO.class);
        // Rejects a file that parses to no rows at all.
        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }
        List<GeographyInfo> list = new ArrayList<>();
        String userId = AuthUtil.getLoginUser().getUserId();
        // Captured once so that all rows in one import share the same creation time and creator.
        LocalDateTime now  = LocalDateTime.now();
        excelList.forEach(excel -> {
            if (!isEmptyRow(excel)) {
                GeographyInfo model = BeanUtil.toBean(excel, GeographyInfo.class);
                model.setCreateTime(now);
                model.setCreateUserId(userId);
                list.add(model);
            }
        });
        // A sheet whose rows were all blank, for example two rows with nothing in any of the four
        // checked columns, ends here with the same empty-data error.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }
        // The inherited saveBatch returns a boolean, and that result alone chooses between the
        // success and failure replies.
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(GeographyInfoDTO pageDTO, HttpServletResponse response) {
        // No query is run; an empty list is passed, so the output contains no stored data and its
        // layout comes from GeographyInfoExcelVO.
        ExcelUtil.exportData(new ArrayList<>(), response, GeographyInfoExcelVO.class, "地理信息导入模板", "地理信息导入");
    }

    private boolean isEmptyRow(GeographyInfoExcelVO excel) {
        // A row is skipped only if all four columns are blank; a row with just placeName filled in
        // is still imported.
        return StringUtils.isBlank(excel.getTif()) && StringUtils.isBlank(excel.getDem())
                && StringUtils.isBlank(excel.getShp()) && StringUtils.isBlank(excel.getPlaceName());
    }

    public GeographyInfoServiceImpl(GeographyInfoMapper geographyInfoMapper) {
        this.geographyInfoMapper = geographyInfoMapper;
    }
}
