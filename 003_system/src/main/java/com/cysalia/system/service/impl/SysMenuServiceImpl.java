/*
 * Reads menu rows and hands them to SysRoleServiceImpl.parseMenuTree, which returns the list given
 * back to callers. The three queries differ only in their filter: all menus, menus whose id is in
 * a list, or listed menus limited to one system.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.system.mapper.SysMenuMapper;
import com.cysalia.system.pojo.entity.SysMenu;
import com.cysalia.system.service.SysMenuService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 菜单服务
 *
 */
@Service
public class SysMenuServiceImpl extends ServiceImpl<SysMenuMapper, SysMenu> implements SysMenuService {

    /**
     * 查询所有的菜单（并对菜单进行归类）
     *
     * @return 菜单树
     */
    @Override
    public List<SysMenu> queryAllTree() {
        QueryWrapper<SysMenu> queryWrapper = new QueryWrapper<>();
        // Rows are sorted by ascending id before they are passed to parseMenuTree.
        queryWrapper.orderByAsc("id");
        List<SysMenu> menuAll = baseMapper.selectList(queryWrapper);
        return SysRoleServiceImpl.parseMenuTree(menuAll);
    }
    @Override
    public List<SysMenu> querySysMenuByIds(List<Integer> ids) {
        QueryWrapper<SysMenu> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("id", ids);
        List<SysMenu> menuList = baseMapper.selectList(queryWrapper);
        return SysRoleServiceImpl.parseMenuTree(menuList);
    }
    @Override
    public List<SysMenu> querySysMenuByIdsAndSys(List<Integer> ids, Integer sys) {
        LambdaQueryWrapper<SysMenu> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.in(SysMenu::getId, ids);
        // The system filter applies only when sys is non-null; a null sys returns the listed menus
        // of every system.
        queryWrapper.eq(sys!=null,SysMenu::getSystem, sys);
        List<SysMenu> menuList = baseMapper.selectList(queryWrapper);
        return SysRoleServiceImpl.parseMenuTree(menuList);
    }

}
