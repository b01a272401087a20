/*
 * Manages role-to-menu permission rows: listing, deleting by role, replacing a role's set, bulk
 * inserting, and querying by one or several role ids. The delete and single-role queries match the
 * "role_id" column by name, while queryByRoleIds uses a lambda column reference. Rows are inserted
 * one at a time through baseMapper.insert.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.mapper.SysRoleMenuMapper;
import com.cysalia.system.pojo.dto.RoleMenuDto;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.entity.SysRoleMenu;
import com.cysalia.system.service.SysRoleMenuService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class SysRoleMenuServiceImpl extends ServiceImpl<SysRoleMenuMapper, SysRoleMenu> implements SysRoleMenuService {
    @Override
    public List<SysRoleMenuDto> listRole(){
        // Delegates to a custom mapper query, which defines the shape of each SysRoleMenuDto.
        return baseMapper.listRole();
    }

    @Override
    public int deleteByRoleId(Long roleId) {
        QueryWrapper<SysRoleMenu> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_id",roleId);

        // Returns the number of rows deleted, which is 0 when the role had none.
        return baseMapper.delete(queryWrapper);
    }

    @Override
    public ResponseVO<List<SysRoleMenu>> addRoleMenus(List<RoleMenuDto> roleMenus) {
        if(roleMenus==null||roleMenus.size()==0){
            return ResponseVO.error("未设置权限数据");
        }
        // The role id to clear comes from the first element only. Every element is then inserted
        // with its own role id, so entries for other roles are added without their old rows being
        // removed.
        Integer roleId = roleMenus.get(0).getRoleId();
         //删除原有关系
        QueryWrapper<SysRoleMenu> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_id",roleId);
        // The old rows are removed before inserting, so the call replaces the role's permissions
        // rather than adding to them.
        baseMapper.delete(queryWrapper);

        List<SysRoleMenu> roleMenuList = new ArrayList<>();
       for(RoleMenuDto menuDto:roleMenus){
           SysRoleMenu roleMenu = new SysRoleMenu();
           // Copies the matching properties from the DTO into a new entity.
           BeanUtils.copyProperties(menuDto,roleMenu);
           baseMapper.insert(roleMenu);
           roleMenuList.add(roleMenu);
       }

        return ResponseVO.successData(roleMenuList);
    }
    /**
     * 批量新增角色权限数据
     */
    @Override
    public List<SysRoleMenu> addRoleMenu(List<SysRoleMenu> menus) {
        if(menus==null||menus.size()==0){
            // Null or empty input returns a new empty list rather than null.
            return  new ArrayList<>();
        }
        for( SysRoleMenu roleMenu:menus){
            baseMapper.insert(roleMenu);
        }

        // Returns the same list that was passed in, after each element has been inserted.
        return menus;
    }
    /**
     * 根据角色id查询权限信息
     */
    @Override
    public List<SysRoleMenu> queryByRoleId(Integer roleId) {
        QueryWrapper<SysRoleMenu> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_id",roleId);
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public List<SysRoleMenu> queryByRoleIds(List<Long> roleIds) {
        LambdaQueryWrapper<SysRoleMenu> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(SysRoleMenu::getRoleId, roleIds);
        return baseMapper.selectList(wrapper);
    }
}
