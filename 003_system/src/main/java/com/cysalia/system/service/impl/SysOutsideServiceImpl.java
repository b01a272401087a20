/*
 * Implements create, update, delete, single lookup, full listing and paged listing for SysOutside
 * records by calling the mapper directly. DTOs are converted to the entity, and the entity to
 * SysOutsideVO, with Hutool's BeanUtil. Each write reports success when the mapper's affected-row
 * count is above zero and otherwise returns an error response with a fixed message. Both list
 * methods sort newest first by create time and add no filter condition. The paged one rebuilds a
 * VO page that keeps the paging values of the queried page.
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
import com.cysalia.system.mapper.SysOutsideMapper;
import com.cysalia.system.pojo.dto.SysOutsideDTO;
import com.cysalia.system.pojo.dto.insertdto.SysOutsideInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysOutsidePageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysOutsideUpdateDTO;
import com.cysalia.system.pojo.entity.SysOutside;
import com.cysalia.system.pojo.vo.SysOutsideVO;
import com.cysalia.system.service.SysOutsideService;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 外委单位 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class SysOutsideServiceImpl extends ServiceImpl<SysOutsideMapper, SysOutside> implements SysOutsideService {
    /**
     * Injected through the constructor; every query in this class goes through this field rather
     * than the inherited baseMapper.
     */
    private final SysOutsideMapper sysOutsideMapper;

    public SysOutsideServiceImpl(SysOutsideMapper sysOutsideMapper) {
        this.sysOutsideMapper = sysOutsideMapper;
    }

    @Override
    public ResponseVO save(SysOutsideInsertDTO saveDTO) {
        // The entity gets only the DTO's matching properties; unlike the plot-plan service, this
        // method stamps no create time or user itself.
        SysOutside model = BeanUtil.toBean(saveDTO, SysOutside.class);
        // insert returns the affected-row count. The VO is converted from the entity after the
        // insert, so any key value written back into it during the insert appears in the response.
        return sysOutsideMapper.insert(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, SysOutsideVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(SysOutsideUpdateDTO updateDTO) {
        SysOutside model = BeanUtil.toBean(updateDTO, SysOutside.class);
        // updateById returns 0 when no row has the entity's id, which gives the error response.
        // The returned VO mirrors the DTO's fields, not a fresh read of the stored row.
        return sysOutsideMapper.updateById(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, SysOutsideVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Succeeds if at least one row was deleted, so a list where only some ids exist still
        // reports success.
        return sysOutsideMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<SysOutsideVO> getById(String id) {
        SysOutside model = sysOutsideMapper.selectById(id);
        SysOutsideVO modelVO = BeanUtil.toBean(model, SysOutsideVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<SysOutsideVO>> queryList(SysOutsideDTO queryDTO) {
        LambdaQueryWrapper<SysOutside> wrapper = Wrappers.lambdaQuery();
        // No condition is added, so every row is loaded, newest first.
        wrapper.orderByDesc(SysOutside::getCreateTime);
        List<SysOutside> list = sysOutsideMapper.selectList(wrapper);
        List<SysOutsideVO> dataVOList = new ArrayList<>();
        // The guard keeps the result an empty list rather than null when nothing is found.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, SysOutsideVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<SysOutsideVO>> pageInfo(SysOutsidePageDTO pageDTO) {
        IPage<SysOutside> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<SysOutside> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(SysOutside::getCreateTime);
        IPage<SysOutside> pageList = sysOutsideMapper.selectPage(page, wrapper);
        List<SysOutsideVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, SysOutsideVO.class)));
        }
        Page<SysOutsideVO> result = new Page<>();
        // selectPage fills the page object passed to it. Copying from page therefore carries its
        // current page, size and total into the VO page before its records are replaced by the
        // converted list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

}
