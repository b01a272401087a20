/*
 * Gives BaseMapper CRUD for TargetBaseInfo entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.TargetBaseInfo;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TargetBaseInfoMapper extends BaseMapper<TargetBaseInfo> {
}
