/*
 * Gives BaseMapper CRUD for SysPlotPlan entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.SysPlotPlan;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysPlotPlanMapper extends BaseMapper<SysPlotPlan> {

}
