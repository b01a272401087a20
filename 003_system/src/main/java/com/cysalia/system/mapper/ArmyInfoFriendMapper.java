/*
 * MyBatis-Plus mapper giving ArmyInfoFriend the inherited BaseMapper CRUD methods, with no custom
 * queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.ArmyInfoFriend;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ArmyInfoFriendMapper extends BaseMapper<ArmyInfoFriend> {

}
