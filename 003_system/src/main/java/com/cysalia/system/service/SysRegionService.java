package com.cysalia.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.system.pojo.entity.SysRegion;

/**
 * <p>
 * 两级行政区域表 服务类
 * </p>
 *
 */
public interface SysRegionService extends IService<SysRegion> {
}
