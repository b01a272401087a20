/*
 * Creates, updates, deletes, looks up, lists, pages, imports and exports 其他资料 records on top of
 * MyBatis-Plus. Each path converts between transport objects and the OtherInfo entity with
 * Hutool's BeanUtil.toBean: request DTOs become entities on the way in, and entities become
 * OtherInfoVO on the way out. Writes stamp their audit fields from AuthUtil's current login user
 * and the local clock, so they need a logged-in request. Row counts and boolean outcomes are
 * turned into ResponseVO success or error results.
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
import com.cysalia.system.mapper.OtherInfoMapper;
import com.cysalia.system.pojo.OtherInfo;
import com.cysalia.system.pojo.dto.OtherInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.OtherInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.OtherInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.OtherInfoUpdateDTO;
import com.cysalia.system.pojo.vo.OtherInfoVO;
import com.cysalia.system.pojo.vo.excelvo.OtherInfoExcelVO;
import com.cysalia.system.service.OtherInfoService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 其他资料 服务实现类
 * </p>
 *
 */
@Service
@Slf4j
@AllArgsConstructor
public class OtherInfoServiceImpl extends ServiceImpl<OtherInfoMapper, OtherInfo> implements OtherInfoService {
    private final OtherInfoMapper otherInfoMapper;

    /**
     * 新增其他资料 信息
     *
     * @param saveDTO
     * @return 其他资料 信息
     */
    @Override
    public ResponseVO save(OtherInfoInsertDTO saveDTO) {
        // Properties are copied by matching names, and create time and creator are set afterwards,
        // so any values the DTO carries for them are overwritten.
        OtherInfo model = BeanUtil.toBean(saveDTO,OtherInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // insert returns the affected row count; when it is above zero, the entity as it stands
        // after the insert is echoed back as an OtherInfoVO.
        return otherInfoMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, OtherInfoVO.class)) : ResponseVO.error("新增失败");
    }

    /**
     * 修改其他资料 信息
     *
     * @param updateDTO
     * @return 其他资料 信息
     */
    @Override
    public ResponseVO updateByDTO(OtherInfoUpdateDTO updateDTO) {
        // updateById matches the row on the id copied from the DTO.
        OtherInfo model = BeanUtil.toBean(updateDTO,OtherInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // An id that matches no row affects zero rows and so yields the 修改失败 error rather than an
        // exception.
        return otherInfoMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, OtherInfoVO.class)) : ResponseVO.error("修改失败");
    }

    /**
     * 根据id删除其他资料 信息
     *
     * @param ids 其他资料 ids
     * @return 是否删除成功
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs only one deleted row, so a list in which just some ids exist still reports
        // 删除成功.
        return otherInfoMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * 根据id获取其他资料 信息
     *
     * @param id
     * @return 其他资料 信息
     */
    @Override
    public ResponseVO<OtherInfoVO> getById(String id) {
        // The result is wrapped as success with no not-found check, whatever selectById returns
        // for an unknown id.
        OtherInfo model = otherInfoMapper.selectById(id);
        OtherInfoVO modelVO = BeanUtil.toBean(model, OtherInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 根据条件查询其他资料 列表信息
     *
     * @param queryDTO
     * @return 其他资料 列表信息
     */
    @Override
    public ResponseVO<List<OtherInfoVO>> queryList(OtherInfoDTO queryDTO) {
        LambdaQueryWrapper<OtherInfo> wrapper = Wrappers.lambdaQuery();

        // Each condition is added only when its argument is non-empty; for example, name "ab" with
        // an empty type gives name LIKE '%ab%' with no type filter, and two empty fields list
        // every row, newest first.
        wrapper.like(StringUtils.isNotEmpty(queryDTO.getName()), OtherInfo::getName, queryDTO.getName())
                .eq(StringUtils.isNotEmpty(queryDTO.getType()), OtherInfo::getType, queryDTO.getType())
                .orderByDesc(OtherInfo::getCreateTime);

        List<OtherInfo> list = otherInfoMapper.selectList(wrapper);
        List<OtherInfoVO> dataVOList = new ArrayList<>();
        // With no matches the response carries an empty list, never null.
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(item -> {
                dataVOList.add(BeanUtil.toBean(item,OtherInfoVO.class));
            });
        }
        return ResponseVO.successData(dataVOList);
    }

    /**
     * 分页查询其他资料 信息
     *
     * @param pageDTO
     * @return 其他资料 信息
     */
    @Override
    public ResponseVO<IPage<OtherInfoVO>> pageInfo(OtherInfoPageDTO pageDTO) {
        // Page number and size come straight from the request; this object is the one handed to
        // selectPage, which fills in its total and records.
        IPage<OtherInfo> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<OtherInfo> wrapper = Wrappers.lambdaQuery();

        wrapper.like(StringUtils.isNotEmpty(pageDTO.getName()), OtherInfo::getName, pageDTO.getName())
                .eq(StringUtils.isNotEmpty(pageDTO.getType()), OtherInfo::getType, pageDTO.getType())
                .orderByDesc(OtherInfo::getCreateTime);
        IPage<OtherInfo> pageList = otherInfoMapper.selectPage(page, wrapper);

        List<OtherInfoVO> voList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(pageList.getRecords())){
            pageList.getRecords().forEach(item -> {
                voList.add(BeanUtil.toBean(item,OtherInfoVO.class));
            });
        }

        Page<OtherInfoVO> result = new Page<>();
        // Copies paging metadata such as current, size and total by matching bean properties, then
        // swaps in the VO records, because the entity records have a different element type.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The suffix match is case-sensitive, so a name ending in ".XLSX" is rejected.
        if(!(file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx"))){
            return ResponseVO.error("文件格式错误");
        }
        List<OtherInfoExcelVO> excelList = ExcelUtil.importProgram(file, OtherInfoExcelVO.class);

        // Catches a workbook that yields no rows at all.
        if (CollectionUtils.isEmpty(excelList)){
            return ResponseVO.error("导入数据为空");
        }

        List<OtherInfo> list = new ArrayList<>();
        // The user id and timestamp are read once, so every row in one import shares the same
        // creator and create time.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();

        excelList.forEach(excel -> {
            // Returning from the lambda skips only this row, acting as continue; a row counts as
            // blank when all five checked text fields are blank.
            if (isEmptyRow(excel)) return;
            OtherInfo model = BeanUtil.toBean(excel, OtherInfo.class);
            model.setCreateTime(now);
            model.setCreateUserId(userId);
            list.add(model);
        });

        // A sheet made up only of blank rows arrives here with nothing to save.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }

        // saveBatch, inherited from ServiceImpl, inserts every collected entity and reports the
        // outcome as a boolean.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(OtherInfoDTO pageDTO, HttpServletResponse response) {
        List vos = new ArrayList();
        // Passes an empty data list with the OtherInfoExcelVO layout, so the download has no data
        // rows and uses the import-template titles.
        ExcelUtil.exportData(vos, response, OtherInfoExcelVO.class, "其他资料导入模板", "其他资料导入");
    }

    /**
     * 判断Excel是否空行（所有字段均为空/NULL）
     * @param excel 导入的Excel VO
     * @return true=空行，false=有数据
     */
    private boolean isEmptyRow(OtherInfoExcelVO excel) {
        // 所有字段都为null/空字符串 → 识别为空行，跳过
        return StringUtils.isBlank(excel.getWeatherInfo())
                && StringUtils.isBlank(excel.getElectromagneticEnvironment())
                && StringUtils.isBlank(excel.getType())
                && StringUtils.isBlank(excel.getName())
                && StringUtils.isBlank(excel.getPolicyUrl());
    }
}
