/*
 * Gives BaseMapper CRUD for TargetConfig entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.TargetConfig;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TargetConfigMapper extends BaseMapper<TargetConfig> {


}
