/*
 * Implements create, update, delete, single lookup, full listing and filtered paged listing for
 * SysPlotPlan records through the mapper. DTOs are converted to the entity, and the entity to
 * SysPlotPlanVO, with Hutool's BeanUtil. Save and update stamp the current time and the logged-in
 * user's id on the entity before writing, so both need a request with a login for
 * AuthUtil.getLoginUser. Writes report success only when the affected-row count is above zero. The
 * paged query filters by exact project id and name only when those are given, and sorts newest
 * first.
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
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.SysPlotPlanMapper;
import com.cysalia.system.pojo.SysPlotPlan;
import com.cysalia.system.pojo.dto.SysPlotPlanDTO;
import com.cysalia.system.pojo.dto.insertdto.SysPlotPlanInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysPlotPlanPageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysPlotPlanUpdateDTO;
import com.cysalia.system.pojo.vo.SysPlotPlanVO;
import com.cysalia.system.service.SysPlotPlanService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 策划地图信息表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class SysPlotPlanServiceImpl extends ServiceImpl<SysPlotPlanMapper, SysPlotPlan> implements SysPlotPlanService {
    private final SysPlotPlanMapper sysPlotPlanMapper;

    public SysPlotPlanServiceImpl(SysPlotPlanMapper sysPlotPlanMapper) {
        this.sysPlotPlanMapper = sysPlotPlanMapper;
    }

    @Override
    public ResponseVO save(SysPlotPlanInsertDTO saveDTO) {
        SysPlotPlan model = BeanUtil.toBean(saveDTO, SysPlotPlan.class);
        // The audit fields are set after the copy, so any create time or user copied from the DTO
        // is overwritten.
        model.setCreateTime(LocalDateTime.now());
        // Reads the user id from the current login on each call; the save depends on a logged-in
        // user being present.
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        return sysPlotPlanMapper.insert(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, SysPlotPlanVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(SysPlotPlanUpdateDTO updateDTO) {
        SysPlotPlan model = BeanUtil.toBean(updateDTO, SysPlotPlan.class);
        // Only the update time and user are stamped here; the create fields are left as the DTO's
        // copy set them.
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // Returns the error when no row matches the id. The VO holds the DTO's fields plus the two
        // stamped values, not a re-read row.
        return sysPlotPlanMapper.updateById(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, SysPlotPlanVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Any positive count is success, so deleting only some of the given ids still reports
        // success.
        return sysPlotPlanMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<SysPlotPlanVO> getById(String id) {
        SysPlotPlan model = sysPlotPlanMapper.selectById(id);
        SysPlotPlanVO modelVO = BeanUtil.toBean(model, SysPlotPlanVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<SysPlotPlanVO>> queryList(SysPlotPlanDTO queryDTO) {
        LambdaQueryWrapper<SysPlotPlan> wrapper = Wrappers.lambdaQuery();
        // No filter is applied here, so all rows are returned newest first.
        wrapper.orderByDesc(SysPlotPlan::getCreateTime);
        List<SysPlotPlan> list = sysPlotPlanMapper.selectList(wrapper);
        List<SysPlotPlanVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, SysPlotPlanVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<SysPlotPlanVO>> pageInfo(SysPlotPlanPageDTO pageDTO) {
        IPage<SysPlotPlan> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<SysPlotPlan> wrapper = Wrappers.lambdaQuery();
        // StringUtils.isNotEmpty treats both null and "" as absent, so the condition is skipped
        // and all projects are included. A whitespace-only value still counts as given and
        // filters.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getProjectId()), SysPlotPlan::getProjectId, pageDTO.getProjectId());
        // This is an exact equality test on the name, not a partial match.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getName()), SysPlotPlan::getName, pageDTO.getName());
        wrapper.orderByDesc(SysPlotPlan::getCreateTime);
        IPage<SysPlotPlan> pageList = sysPlotPlanMapper.selectPage(page, wrapper);
        List<SysPlotPlanVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, SysPlotPlanVO.class)));
        }
        Page<SysPlotPlanVO> result = new Page<>();
        // Copies the current page, size and total that selectPage filled into page, then swaps in
        // the VO records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

}
