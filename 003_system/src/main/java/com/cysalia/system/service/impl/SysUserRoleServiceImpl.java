/*
 * Reads and writes user-role link rows through MyBatis-Plus, matching by the role_id or user_id
 * column or by the row's own id.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.system.mapper.SysUserRoleMapper;
import com.cysalia.system.pojo.entity.SysUserRole;
import com.cysalia.system.service.SysUserRoleService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class SysUserRoleServiceImpl extends ServiceImpl<SysUserRoleMapper, SysUserRole> implements SysUserRoleService {
    @Override
    public SysUserRole addUserRole(SysUserRole userRole) {
        // The insert count is ignored, and the same object is returned.
        baseMapper.insert(userRole);
        return userRole;
    }

    /**
     * 根据角色id删除
     */
    @Override
    public int deleteByRoleId(Long roleId) {
        QueryWrapper<SysUserRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_id", roleId);
        // Returns the number of rows deleted, 0 when the role has no users.
        return baseMapper.delete(queryWrapper);
    }

    @Override
    public SysUserRole updateUserRole(SysUserRole sysUserRole) {
        // Without a row id, nothing is updated and null is returned.
        if (sysUserRole.getUserRoleId() == null) return null;
        baseMapper.updateById(sysUserRole);
        return sysUserRole;
    }

    @Override
    public int deleteByDataId(Long id) {
        return baseMapper.deleteById(id);
    }

    @Override
    public int deleteByIds(List<Long> ids) {
        return baseMapper.deleteBatchIds(ids);
    }

    @Override
    public List<SysUserRole> queryByUserId(String userId) {
        QueryWrapper<SysUserRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("user_id", userId);
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public List<String> queryByRoleId(Long roleId) {
        QueryWrapper<SysUserRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_id", roleId);
        List<SysUserRole> roleList = baseMapper.selectList(queryWrapper);
        // Gives an empty list rather than null when no rows match.
        if (roleList == null || roleList.isEmpty())
            return new ArrayList<>();
        // Maps each matching row to its user id, in row order.
        return roleList.stream().map(SysUserRole::getUserId).collect(Collectors.toList());
    }

    @Override
    public int deleteByUserId(String userId) {
        QueryWrapper<SysUserRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("user_id", userId);
        // Removes every role link of the user and returns how many rows went.
        return baseMapper.delete(queryWrapper);
    }
}
