/*
 * Extends BaseMapper CRUD for SysRole with selectSysRoleMenu, which returns parameterless role
 * query results as SysRoleMenuDto objects.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.entity.SysRole;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysRoleMapper extends BaseMapper<SysRole> {
    public List<SysRoleMenuDto> selectSysRoleMenu();
}
