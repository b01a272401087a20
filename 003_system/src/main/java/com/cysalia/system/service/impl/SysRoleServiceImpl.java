/*
 * Manages roles and their menu permissions on top of MyBatis-Plus's ServiceImpl, keeping each role
 * row in step with its role-menu link rows and, on delete, with user-role link rows, through the
 * injected services. Writes run in a fixed order: first the role row, then link rows built from
 * the role's menuIds, then the role's menus list filled from those ids so the returned role
 * carries them. Reads fill menuIds and menus from the link table. The aggregate role-menu query
 * turns each DTO's flat menu list into a tree with parseMenuTree and menuChild, which attach
 * children by matching parentId to id.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.system.mapper.SysRoleMapper;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.entity.SysMenu;
import com.cysalia.system.pojo.entity.SysRole;
import com.cysalia.system.pojo.entity.SysRoleMenu;
import com.cysalia.system.service.SysMenuService;
import com.cysalia.system.service.SysRoleMenuService;
import com.cysalia.system.service.SysRoleService;
import com.cysalia.system.service.SysUserRoleService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements SysRoleService {
    private final SysRoleMenuService roleMenuService;
    private final SysUserRoleService userRoleService;
    private final SysMenuService menuService;

    public SysRoleServiceImpl(SysRoleMenuService roleMenuService, SysUserRoleService userRoleService, SysMenuService menuService) {
        this.roleMenuService = roleMenuService;
        this.userRoleService = userRoleService;
        this.menuService = menuService;
    }

    /**
     * 角色 权限总关联记录
     *
     * @return
     */
    @Override
    public List<SysRoleMenuDto> selectSysRoleMenu() {
        // Each DTO arrives with a flat menu list; the loop replaces it in place with its root
        // menus, and descendants are reached through children.
        List<SysRoleMenuDto> sysRoleMenuDtos = baseMapper.selectSysRoleMenu();
        for (SysRoleMenuDto sysRoleMenuDto : sysRoleMenuDtos) {
            List<SysMenu> tree = new ArrayList<>();
            List<SysMenu> menus = sysRoleMenuDto.getMenus();
            // An empty menu list is swapped for a fresh empty list, so parseMenuTree only sees
            // non-empty input.
            if (menus.size() > 0) {
                tree = SysRoleServiceImpl.parseMenuTree(menus);
            }
            sysRoleMenuDto.setMenus(tree);
        }

        return sysRoleMenuDtos;
    }

    @Override
    public List<SysRole> queryRoleByIds(List<Long> ids) {
        LambdaQueryWrapper<SysRole> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(SysRole::getRoleId, ids);
        return baseMapper.selectList(wrapper);
    }

    @Override
    public SysRole addSysRole(SysRole role) {
        // A name already in use yields null and nothing is inserted; a role with no name skips the
        // check.
        if (role.getRoleName() != null) {
            SysRole sysRole = queryByRoleName(role.getRoleName());
            if (sysRole != null) return null;
        }
        role.setCreateTime(new Date());
        int insert = baseMapper.insert(role);
        if (insert == 0) return null;
        // addRoleMenu reads role.getRoleId(), so it runs only after the insert has reported a row.
        addRoleMenu(role);
        setMenus(role);
        return role;
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public SysRole updateByDataId(SysRole role) {
        //如果id为空，则返回null
        if (role == null || role.getRoleId() == null) return null;
        // A count of 0 means no row has that id, and the method returns before touching any links.
        int count = baseMapper.updateById(role);
        if (count == 0) return null;
        // Old links are deleted and rebuilt from menuIds, so the role's menu set is replaced, not
        // merged. A RuntimeException in a later step rolls back the update.
        roleMenuService.deleteByRoleId(role.getRoleId());
        addRoleMenu(role);
        setMenus(role);
        return role;
    }

    @Override
    public int deleteRole(Long roleId) {
        // The count returned is only for the role row; link rows are removed whether or not that
        // row existed.
        int i = baseMapper.deleteById(roleId);
        roleMenuService.deleteByRoleId(roleId);
        userRoleService.deleteByRoleId(roleId);
        return i;
    }

    @Override
    public List<SysRole> queryAllRole() {
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.orderByAsc("role_id");
        List<SysRole> sysRoles = baseMapper.selectList(queryWrapper);
        if (sysRoles == null || sysRoles.size() == 0) return sysRoles;
        for (SysRole role : sysRoles) {
            // Issues one link query and one menu query per role.
            querySetMenus(role);
        }
        return sysRoles;
    }

    @Override
    public SysRole queryByRoleName(String name) {
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_name", name);
        SysRole role = baseMapper.selectOne(queryWrapper);
        querySetMenus(role);
        return role;
    }

    /**
     * 根据roleId查询menuIds、menus
     *
     * @param role 为null时直接返回
     */
    @Override
    public void querySetMenus(SysRole role) {
        if (role == null) return;
        // The role id is narrowed to int for the link lookup.
        List<SysRoleMenu> roleMenuList = roleMenuService.queryByRoleId(role.getRoleId().intValue());
        if (roleMenuList == null || roleMenuList.size() == 0) {
            return;
        }

        // Duplicate link rows collapse, e.g. menu ids [3, 3, 5] become [3, 5]. With no links,
        // menuIds and menus keep their earlier values.
        List<Integer> menuIds =
                roleMenuList.stream().map(data -> data.getMenuId()).distinct().collect(Collectors.toList());
        List<SysMenu> menus = menuService.querySysMenuByIds(menuIds);

        role.setMenuIds(menuIds);
        role.setMenus(menus);
    }

    /**
     * 根据menuIds为menus赋值
     *
     * @param role role至少有menuIds属性
     */
    @Override
    public void setMenus(SysRole role) {
        // Uses menuIds as given, with no de-duplication.
        List<Integer> menuIds = role.getMenuIds();
        List<SysMenu> menus = menuService.querySysMenuByIds(menuIds);
        role.setMenus(menus);
    }

    /**
     * 根据menuIds 和roleId, 新增角色菜单权限地址
     *
     * @param role
     */
    private void addRoleMenu(SysRole role) {
        List<SysRoleMenu> list = new ArrayList<>();
        // With no menuIds, the link service is still called, with an empty list.
        if (role.getMenuIds() == null || role.getMenuIds().size() == 0) {
            roleMenuService.addRoleMenu(list);
            return;

        }
        // Builds one link per menu id, all under this role's id.
        for (Integer menuId : role.getMenuIds()) {
            SysRoleMenu menu = new SysRoleMenu();
            menu.setRoleId(role.getRoleId().intValue());
            menu.setMenuId(menuId);
            list.add(menu);
        }
        roleMenuService.addRoleMenu(list);
    }


    /**
     * @param list 菜单列表
     * @return 菜单树
     */
    public static List<SysMenu> parseMenuTree(List<SysMenu> list) {
        // Roots are the menus whose parentId is null.
        List<SysMenu> result = new ArrayList<SysMenu>();
        for (SysMenu menu : list) {
            if (null == menu.getParentId()) {
                result.add(menu);
            }
        }
        for (SysMenu parent : result) {
            parent = menuChild(parent, list);
        }
        return result;
    }

    /**
     * 递归获取子菜单列表
     *
     * @param parent 父菜单
     * @param list   所有的菜单
     * @return
     */
    public static SysMenu menuChild(SysMenu parent, List<SysMenu> list) {
        // Scans the whole list for each node. For A(id 1, no parent), B(id 2, parent 1) and C(id
        // 3, parent 2), the result is [A], with B in A's children and C in B's children.
        for (SysMenu menu : list) {
            if (Objects.equals(parent.getId(), menu.getParentId())) {
                parent.getChildren().add(menu);
                //递归
                menu = menuChild(menu, list);
            }
        }
        return parent;
    }

}
