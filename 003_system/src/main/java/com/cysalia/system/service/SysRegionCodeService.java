/*
 * Declares region-code lookups over MyBatis-Plus generic CRUD: a tree, a flat list, children of a
 * parent code and the name for a code.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.entity.SysRegionCode;

import java.util.List;

/**
 * 行政区划代码表(GBT2260) 服务接口类
 */
public interface SysRegionCodeService extends IService<SysRegionCode> {

    ResponseVO<List<SysRegionCode>> allTree();

    List<SysRegionCode> queryAll();

    ResponseVO<List<SysRegionCode>> queryByPid(String pcode);

    String queryNameByCode(String code);
}
