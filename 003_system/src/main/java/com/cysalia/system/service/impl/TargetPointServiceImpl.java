/*
 * Handles create, read, update, delete, paging and Excel import/export for target point records
 * through TargetPointMapper. Data is converted between request DTOs, the TargetPoint entity and
 * TargetPointVO or TargetPointExcelVO by bean copying. Writes stamp the current time and the
 * logged-in user's id before reaching the mapper, and each single-row write turns the mapper's
 * affected-row count into a success or error ResponseVO. Reads convert every entity to a VO before
 * returning it, so callers do not receive entities. Excel import goes through the inherited
 * saveBatch rather than the mapper.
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
import com.cysalia.common.core.utiles.ListPageUtil;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.TargetPointMapper;
import com.cysalia.system.pojo.TargetPoint;
import com.cysalia.system.pojo.dto.TargetPointDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetPointInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetPointPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetPointUpdateDTO;
import com.cysalia.system.pojo.vo.TargetPointVO;
import com.cysalia.system.pojo.vo.excelvo.TargetPointExcelVO;
import com.cysalia.system.service.TargetPointService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 目标点接口实现
 */
@Service
public class TargetPointServiceImpl extends ServiceImpl<TargetPointMapper, TargetPoint> implements TargetPointService {

    private static final Logger log = LoggerFactory.getLogger(TargetPointServiceImpl.class);

    /**
     * Injected through the constructor; every single-row write and every query runs through it,
     * while uploadExcel relies on the inherited saveBatch.
     */
    private final TargetPointMapper targetPointMapper;


    @Override
    public ResponseVO save(TargetPointInsertDTO saveDTO) {
        //dto转do
        TargetPoint model = BeanUtil.toBean(saveDTO, TargetPoint.class);
        // Creation audit fields come from the server clock and the current login, overwriting
        // anything copied from the DTO into them; AuthUtil.getLoginUser must return a user at this
        // point.
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // insert reports affected rows: a count above zero returns the saved model as a
        // TargetPointVO, and zero returns the "新增失败" error.
        return targetPointMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetPointVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(TargetPointUpdateDTO updateDTO) {

        //dto转do
        TargetPoint model = BeanUtil.toBean(updateDTO, TargetPoint.class);
        model.setUpdateTime(LocalDateTime.now());
        // Only the update audit fields are set here; the row to change is chosen by the id copied
        // from the update DTO, and zero rows updated gives "修改失败".
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return targetPointMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetPointVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One deleted row is enough for success, so a list where only some ids exist (3 ids, 1
        // found, count 1) still reports "删除成功".
        return targetPointMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<TargetPointVO> getById(String id) {
        TargetPoint model = targetPointMapper.selectById(id);
        //do转vo
        TargetPointVO modelVO = BeanUtil.toBean(model, TargetPointVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<TargetPointVO>> queryList(TargetPointDTO queryDTO) {
        LambdaQueryWrapper<TargetPoint> wrapper = Wrappers.lambdaQuery();
        // Restricts the query to the DTO's target id and returns that target's points oldest
        // first; no rows yields an empty list, not null.
        wrapper.eq(TargetPoint::getTargetId, queryDTO.getTargetId());
        wrapper.orderByAsc(TargetPoint::getCreateTime);
        List<TargetPoint> list = targetPointMapper.selectList(wrapper);
        List<TargetPointVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, TargetPointVO.class)));
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<TargetPointVO>> pageInfo(TargetPointPageDTO pageDTO) {
        IPage<TargetPoint> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<TargetPoint> wrapper = Wrappers.lambdaQuery();
        // No filter is applied, so the page covers all points, newest first.
        wrapper.orderByDesc(TargetPoint::getCreateTime);
        IPage<TargetPoint> pageList = targetPointMapper.selectPage(page, wrapper);
        List<TargetPointVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, TargetPointVO.class)));
        }
        Page<TargetPointVO> result = new Page<>();
        // Copies current, size, total and the other paging properties from the queried page onto
        // the VO page, then the converted records replace its list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The check looks only at the client-supplied name and is case-sensitive: "a.xlsx" passes,
        // while "a.XLSX" is rejected before any parsing.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<TargetPointExcelVO> excelList = ExcelUtil.importProgram(file, TargetPointExcelVO.class);
        // Rows are copied field by field from the Excel VOs into entities and inserted in one
        // batch; the response reflects only saveBatch's boolean.
        List<TargetPoint> list = ListPageUtil.DoToVo(excelList, TargetPoint.class);
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(TargetPointDTO pageDTO, HttpServletResponse response) {
        // Selects every target point with no condition and writes the rows as TargetPointExcelVO
        // through ExcelUtil onto the servlet response.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<TargetPoint> list = targetPointMapper.selectList(wrapper);
        List<TargetPointExcelVO> vos = ListPageUtil.DoToVo(list, TargetPointExcelVO.class);
        ExcelUtil.exportData(vos, response, TargetPointExcelVO.class, "");
    }

    public TargetPointServiceImpl(TargetPointMapper targetPointMapper) {
        this.targetPointMapper = targetPointMapper;
    }
}
