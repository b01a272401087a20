package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.OtherInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  Mapper 接口
 * </p>
 */
@Mapper
public interface OtherInfoMapper extends BaseMapper<OtherInfo> {

}
