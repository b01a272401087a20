/*
 * Provides the standard ServiceImpl operations for SysRegion records and adds no methods of its
 * own; the mapper is injected through the constructor.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.system.mapper.SysRegionMapper;
import com.cysalia.system.pojo.entity.SysRegion;
import com.cysalia.system.service.SysRegionService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 区域扩展信息 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class SysRegionServiceImpl extends ServiceImpl<SysRegionMapper, SysRegion> implements SysRegionService {
    private final SysRegionMapper sysRegionMapper;

    public SysRegionServiceImpl(SysRegionMapper sysRegionMapper) {
        this.sysRegionMapper = sysRegionMapper;
    }

}
