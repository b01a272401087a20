/*
 * Gives BaseMapper CRUD for TargetPoint entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.TargetPoint;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TargetPointMapper extends BaseMapper<TargetPoint> {
}
