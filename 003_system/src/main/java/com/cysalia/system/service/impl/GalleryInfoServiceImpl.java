/*
 * Manages gallery records: create, update, lookup and batch delete, a full list and a paged list,
 * plus spreadsheet import and an empty template export. Each write stamps the current time and the
 * logged-in user's ID from AuthUtil before the row reaches the mapper. Read results are copied
 * field by field into view objects and wrapped in a ResponseVO. Import drops rows that have
 * neither name nor URL and stores the rest through the inherited batch save instead of the mapper.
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
import com.cysalia.system.mapper.GalleryInfoMapper;
import com.cysalia.system.pojo.GalleryInfo;
import com.cysalia.system.pojo.dto.GalleryInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.GalleryInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.GalleryInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.GalleryInfoUpdateDTO;
import com.cysalia.system.pojo.vo.GalleryInfoVO;
import com.cysalia.system.pojo.vo.excelvo.GalleryInfoExcelVO;
import com.cysalia.system.service.GalleryInfoService;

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

@Service
public class GalleryInfoServiceImpl extends ServiceImpl<GalleryInfoMapper, GalleryInfo> implements GalleryInfoService {

    private static final Logger log = LoggerFactory.getLogger(GalleryInfoServiceImpl.class);
    /**
     * Set once by the constructor and used by every single-row and query method; the bulk import
     * uses the inherited saveBatch instead.
     */
    private final GalleryInfoMapper galleryInfoMapper;

    @Override
    public ResponseVO save(GalleryInfoInsertDTO saveDTO) {
        // Properties are copied by matching name, so DTO fields with no entity counterpart are
        // dropped; the audit fields are then set here rather than taken from the caller.
        GalleryInfo model = BeanUtil.toBean(saveDTO, GalleryInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // insert returns the affected row count: 1 gives a success carrying a view of the saved
        // model, and 0 gives an error response.
        return galleryInfoMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, GalleryInfoVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(GalleryInfoUpdateDTO updateDTO) {
        GalleryInfo model = BeanUtil.toBean(updateDTO, GalleryInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // The DTO's ID selects the row, so an ID that matches nothing updates 0 rows and takes the
        // error branch.
        return galleryInfoMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, GalleryInfoVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One deleted row is enough for success: given three IDs of which only one exists, the
        // count is 1 and the call reports success.
        return galleryInfoMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<GalleryInfoVO> getById(String id) {
        GalleryInfo model = galleryInfoMapper.selectById(id);
        GalleryInfoVO modelVO = BeanUtil.toBean(model, GalleryInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<GalleryInfoVO>> queryList(GalleryInfoDTO queryDTO) {
        LambdaQueryWrapper<GalleryInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(GalleryInfo::getCreateTime);
        List<GalleryInfo> list = galleryInfoMapper.selectList(wrapper);
        List<GalleryInfoVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(model -> dataVOList.add(BeanUtil.toBean(model, GalleryInfoVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<GalleryInfoVO>> pageInfo(GalleryInfoPageDTO pageDTO) {
        IPage<GalleryInfo> page = new Page<>();
        // Page number and size come straight from the DTO; for example, current 2 with size 10
        // asks for rows 11 to 20 in newest-first order.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<GalleryInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(GalleryInfo::getCreateTime);
        IPage<GalleryInfo> pageList = galleryInfoMapper.selectPage(page, wrapper);
        List<GalleryInfoVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(record -> voList.add(BeanUtil.toBean(record, GalleryInfoVO.class)));
        }
        Page<GalleryInfoVO> result = new Page<>();
        // selectPage fills total and records into the same page object it was given, so copying
        // from page carries current, size and total; the entity records copied here are replaced
        // on the next line, so the result holds only VOs.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The extension test is case-sensitive, so a file named data.XLSX is rejected before any
        // parsing.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<GalleryInfoExcelVO> excelList = ExcelUtil.importProgram(file, GalleryInfoExcelVO.class);
        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }
        List<GalleryInfo> list = new ArrayList<>();
        // The user ID and timestamp are read once before the loop, so every imported row gets
        // identical audit values.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();
        excelList.forEach(excel -> {
            if (!isEmptyRow(excel)) {
                GalleryInfo model = BeanUtil.toBean(excel, GalleryInfo.class);
                model.setCreateTime(now);
                model.setCreateUserId(userId);
                list.add(model);
            }
        });
        // This second empty check catches a sheet whose rows were all dropped as blank, such as
        // three rows that each have an empty name and URL.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(GalleryInfoDTO pageDTO, HttpServletResponse response) {
        // Passes an empty list as data, so no stored records are written; the layout comes from
        // GalleryInfoExcelVO and the two title strings.
        ExcelUtil.exportData(new ArrayList<>(), response, GalleryInfoExcelVO.class, "图库信息导入模板", "图库信息导入");
    }

    private boolean isEmptyRow(GalleryInfoExcelVO excel) {
        // A row counts as empty only when both name and URL are blank, and whitespace counts as
        // blank, so a row with name "  " and no URL is skipped.
        return StringUtils.isBlank(excel.getName()) && StringUtils.isBlank(excel.getUrl());
    }

    public GalleryInfoServiceImpl(GalleryInfoMapper galleryInfoMapper) {
        this.galleryInfoMapper = galleryInfoMapper;
    }
}
