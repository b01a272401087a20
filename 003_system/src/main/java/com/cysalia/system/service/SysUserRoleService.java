/*
 * Declares user-role link operations over MyBatis-Plus generic CRUD, keyed by link id, by role id
 * (a Long) or by user id (a String).
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.system.pojo.entity.SysUserRole;

import java.util.List;

public interface SysUserRoleService extends IService<SysUserRole> {

    SysUserRole addUserRole(SysUserRole userRole);

    int deleteByRoleId(Long roleId);

    SysUserRole updateUserRole(SysUserRole sysUserRole);

    int deleteByDataId(Long id);

    int deleteByIds(List<Long> dataIds);

    List<SysUserRole> queryByUserId(String userId);

    /**
     * Returns a list of strings, not SysUserRole links as queryByUserId does.
     */
    List<String> queryByRoleId(Long roleId);

    int deleteByUserId(String userId);
}
