/*
 * Gives BaseMapper CRUD for SysRegionCode entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.entity.SysRegionCode;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysRegionCodeMapper extends BaseMapper<SysRegionCode> {

}
