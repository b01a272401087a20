/*
 * Gives BaseMapper CRUD for Target entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.Target;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TargetMapper extends BaseMapper<Target> {
}
