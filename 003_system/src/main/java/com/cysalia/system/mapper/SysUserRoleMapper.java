/*
 * Gives BaseMapper CRUD for SysUserRole entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.entity.SysUserRole;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysUserRoleMapper extends BaseMapper<SysUserRole> {

}
