/*
 * Manages target records: create, update, delete and lookup by id, a list of all targets, a
 * filtered page, Excel import/export, and a per-type count of level-2 targets. Entities come from
 * TargetMapper and are converted to TargetVO or TargetExcelVO by bean copying before they leave
 * the service. Create and update stamp the time and the logged-in user's id, and their results
 * follow the mapper's affected-row count. Paging adds a condition only for each DTO field that is
 * non-empty, so leaving a filter out widens the query rather than matching empty values.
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
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.TargetMapper;
import com.cysalia.system.pojo.Target;
import com.cysalia.system.pojo.dto.TargetDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetUpdateDTO;
import com.cysalia.system.pojo.vo.TargetVO;
import com.cysalia.system.pojo.vo.excelvo.TargetExcelVO;
import com.cysalia.system.service.TargetService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 目标接口实现
 */
@Service
public class TargetServiceImpl extends ServiceImpl<TargetMapper, Target> implements TargetService {

    private static final Logger log = LoggerFactory.getLogger(TargetServiceImpl.class);

    /**
     * Injected via the constructor; every query runs through it, while Excel import uses the
     * inherited saveBatch.
     */
    private final TargetMapper targetMapper;


    @Override
    public ResponseVO save(TargetInsertDTO saveDTO) {
        //dto转do
        Target model = BeanUtil.toBean(saveDTO, Target.class);
        // Audit fields come from the server clock and the current login rather than from the
        // request.
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // A row count above zero returns the inserted model as a TargetVO; zero returns the "新增失败"
        // error.
        return targetMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(TargetUpdateDTO updateDTO) {
        //dto转do
        Target model = BeanUtil.toBean(updateDTO, Target.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // The row is matched by the id copied from the DTO; zero rows updated, as for an unknown
        // id, gives "修改失败".
        return targetMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One deleted row is enough for success, so an id list that only partly matches also
        // reports "删除成功".
        return targetMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<TargetVO> getById(String id) {
        Target model = targetMapper.selectById(id);
        //do转vo
        TargetVO modelVO = BeanUtil.toBean(model, TargetVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<TargetVO>> queryList(TargetDTO queryDTO) {
        LambdaQueryWrapper<Target> wrapper = Wrappers.lambdaQuery();
        // Returns all targets as VOs, newest first; no rows gives an empty list.
        wrapper.orderByDesc(Target::getCreateTime);
        List<Target> list = targetMapper.selectList(wrapper);
        List<TargetVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, TargetVO.class)));
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<TargetVO>> pageInfo(TargetPageDTO pageDTO) {
        IPage<Target> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<Target> wrapper = Wrappers.lambdaQuery();
        // Each condition is added only when its DTO value is non-empty; name uses a LIKE match and
        // the other three use equality. For example, name "port" with the rest empty produces a
        // single LIKE condition on port, and all four empty pages through every target oldest
        // first.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getFid()), Target::getFid, pageDTO.getFid());
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getLevel()), Target::getLevel, pageDTO.getLevel());
        wrapper.like(StringUtils.isNotEmpty(pageDTO.getName()), Target::getName, pageDTO.getName());
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getTargetType()), Target::getTargetType, pageDTO.getTargetType());
        wrapper.orderByAsc(Target::getCreateTime);
        IPage<Target> pageList = targetMapper.selectPage(page, wrapper);
        List<TargetVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, TargetVO.class)));
        }
        Page<TargetVO> result = new Page<>();
        // Copies current, size, total and the other paging properties from the queried page before
        // swapping in the VO records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Only names ending exactly in ".xls" or ".xlsx" pass, and letter case matters.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<TargetExcelVO> excelList = ExcelUtil.importProgram(file, TargetExcelVO.class);
        List<Target> list = ListPageUtil.DoToVo(excelList, Target.class);
        // Returns "导入成功" only when saveBatch reports success for all converted rows.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(TargetDTO pageDTO, HttpServletResponse response) {
        // Unconditional query: every target is exported through ExcelUtil onto the servlet
        // response.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<Target> list = targetMapper.selectList(wrapper);
        List<TargetExcelVO> vos = ListPageUtil.DoToVo(list, TargetExcelVO.class);
        ExcelUtil.exportData(vos, response, TargetExcelVO.class, "");
    }

    @Override
    public ResponseVO typeList() {
        LambdaQueryWrapper<Target> wrapper = Wrappers.lambdaQuery();
        // Counts only targets whose level equals 2.
        wrapper.eq(Target::getLevel, 2);
        List<Target> list = targetMapper.selectList(wrapper);
        Map<String,Object>returnMap=new HashMap<>();
        // groupingBy rejects a null key, so every level-2 row needs a non-null target type. The
        // returned map keeps only the group sizes: types A, A, B give {A=2, B=1}.
        Map<String, List<Target>> collect = list.stream().collect(Collectors.groupingBy(Target::getTargetType));
        collect.forEach((key, value) -> returnMap.put(key, value.size()));
        return ResponseVO.successData(returnMap);
    }

    public TargetServiceImpl(TargetMapper targetMapper) {
        this.targetMapper = targetMapper;
    }
}
