package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.DutyTargetInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 任务目标信息 Mapper 接口
 * </p>
 */
@Mapper
public interface DutyTargetInfoMapper extends BaseMapper<DutyTargetInfo> {

}
