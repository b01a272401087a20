package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.DutyDeployment;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 任务部署 Mapper 接口
 * </p>
 */
@Mapper
public interface DutyDeploymentMapper extends BaseMapper<DutyDeployment> {

}
