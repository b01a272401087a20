/*
 * MyBatis-Plus mapper giving ArmyInfo the inherited BaseMapper CRUD methods only.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.ArmyInfo;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ArmyInfoMapper extends BaseMapper<ArmyInfo> {

}
