/*
 * Gives BaseMapper CRUD for ZzllBdStatistics entities, registered with MyBatis through @Mapper,
 * with no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.ZzllBdStatistics;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ZzllBdStatisticsMapper extends BaseMapper<ZzllBdStatistics> {
}
