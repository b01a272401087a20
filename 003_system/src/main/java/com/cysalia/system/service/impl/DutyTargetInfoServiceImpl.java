/*
 * Provides create, update, delete, lookup, list, paging and Excel import and template export for
 * duty target records through DutyTargetInfoMapper and the batch save inherited from ServiceImpl.
 * Create and import stamp the creation time and the logged-in user's id from AuthUtil, and update
 * stamps the update time and user. Every read converts DutyTargetInfo entities into
 * DutyTargetInfoVO with BeanUtil.toBean. Import runs extension check, ExcelUtil parsing, blank-row
 * filtering through isEmptyRow and a single batch save, in that order.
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
import com.cysalia.system.mapper.DutyTargetInfoMapper;
import com.cysalia.system.pojo.DutyTargetInfo;
import com.cysalia.system.pojo.dto.DutyTargetInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyTargetInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyTargetInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyTargetInfoUpdateDTO;
import com.cysalia.system.pojo.vo.DutyTargetInfoVO;
import com.cysalia.system.pojo.vo.excelvo.DutyTargetInfoExcelVO;
import com.cysalia.system.service.DutyTargetInfoService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 执勤目标信息表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class DutyTargetInfoServiceImpl extends ServiceImpl<DutyTargetInfoMapper, DutyTargetInfo> implements DutyTargetInfoService {
    /**
     * Final, so Lombok's RequiredArgsConstructor makes Spring inject it through the constructor.
     */
    private final DutyTargetInfoMapper dutyTargetInfoMapper;


    @Override
    public ResponseVO save(DutyTargetInfoInsertDTO saveDTO) {
        // Properties are copied first and the creation stamps set afterwards, so request values
        // for them are overwritten; a count of 1 returns the saved model as a VO, 0 returns 新增失败.
        DutyTargetInfo model = BeanUtil.toBean(saveDTO, DutyTargetInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        int insert = dutyTargetInfoMapper.insert(model);
        return insert > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, DutyTargetInfoVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(DutyTargetInfoUpdateDTO updateDTO) {
        DutyTargetInfo model = BeanUtil.toBean(updateDTO, DutyTargetInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // The DTO's id picks the row; an id with no row gives a count of 0 and the reply 修改失败.
        int update = dutyTargetInfoMapper.updateById(model);
        return update > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, DutyTargetInfoVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Any deleted row counts as success: of ids a, b and c, if only b exists the reply is
        // still 删除成功.
        int delete = dutyTargetInfoMapper.deleteBatchIds(ids);
        return delete > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<DutyTargetInfoVO> getById(String id) {
        DutyTargetInfo model = dutyTargetInfoMapper.selectById(id);
        DutyTargetInfoVO modelVO = BeanUtil.toBean(model, DutyTargetInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<DutyTargetInfoVO>> queryList(DutyTargetInfoDTO queryDTO) {
        LambdaQueryWrapper<DutyTargetInfo> wrapper = Wrappers.lambdaQuery();
        // No conditions are added, so the whole table is returned newest createTime first; an
        // empty table gives an empty list.
        wrapper.orderByDesc(DutyTargetInfo::getCreateTime);
        List<DutyTargetInfo> list = dutyTargetInfoMapper.selectList(wrapper);
        List<DutyTargetInfoVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(item -> dataVOList.add(BeanUtil.toBean(item, DutyTargetInfoVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<DutyTargetInfoVO>> pageInfo(DutyTargetInfoPageDTO pageDTO) {
        IPage<DutyTargetInfo> page = new Page<>();
        // current and size must be non-null since intValue is called on them; current 3 with size
        // 20 asks for rows 41 to 60.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<DutyTargetInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(DutyTargetInfo::getCreateTime);
        IPage<DutyTargetInfo> pageList = dutyTargetInfoMapper.selectPage(page, wrapper);
        List<DutyTargetInfoVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(item -> voList.add(BeanUtil.toBean(item, DutyTargetInfoVO.class)));
        }
        Page<DutyTargetInfoVO> result = new Page<>();
        // Totals and page numbers are copied from page, the object handed to selectPage, and
        // setRecords runs after the copy so the VOs replace any copied records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Only lower-case extensions pass: plan.xls is accepted, plan.XLS returns 文件格式错误.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<DutyTargetInfoExcelVO> excelList = ExcelUtil.importProgram(file, DutyTargetInfoExcelVO.class);
        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }
        List<DutyTargetInfo> list = new ArrayList<>();
        // Taken once, so every imported row shares one creator id and one timestamp.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();
        excelList.forEach(excel -> {
            // 跳过空行
            if (!this.isEmptyRow(excel)) {
                // Reached only when isEmptyRow finds a field filled; numeric fields count when
                // non-null, so a row holding only whistleNum 0 is imported.
                DutyTargetInfo model = BeanUtil.toBean(excel, DutyTargetInfo.class);
                model.setCreateTime(now);
                model.setCreateUserId(userId);
                list.add(model);
            }
        });
        // A sheet of only blank rows lands here and gets the same reply as one with nothing
        // parsed.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }
        // saveBatch reports the whole list as one boolean, so the reply is either 导入成功 or 导入失败 for
        // all rows together.
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(DutyTargetInfoDTO pageDTO, HttpServletResponse response) {
        // 导出不含数据的导入模板
        List<DutyTargetInfoExcelVO> list = new ArrayList<>();
        // The written workbook has no data rows, only what ExcelUtil derives from
        // DutyTargetInfoExcelVO.
        ExcelUtil.exportData(list, response, DutyTargetInfoExcelVO.class, "执勤目标信息导入模板", "执勤目标信息导入");
    }

    /**
     * 判断Excel行是否为空
     */
    private boolean isEmptyRow(DutyTargetInfoExcelVO excel) {
        // 检查关键字段是否都为空
        return StringUtils.isBlank(excel.getName()) &&
               StringUtils.isBlank(excel.getAddress()) &&
               StringUtils.isBlank(excel.getLishu()) &&
               StringUtils.isBlank(excel.getArea()) &&
               excel.getConstructionTime() == null &&
               excel.getImprisonNum() == null &&
               excel.getNeibaoNum() == null &&
               excel.getInventoryNum() == null &&
               excel.getWorkerNum() == null &&
               excel.getRunTime() == null &&
               StringUtils.isBlank(excel.getWhistleAddress()) &&
               excel.getWhistleNum() == null &&
               StringUtils.isBlank(excel.getModelUrl()) &&
               StringUtils.isBlank(excel.getVrUrl());
    }
}
