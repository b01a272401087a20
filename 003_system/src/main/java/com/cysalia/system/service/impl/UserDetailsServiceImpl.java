/*
 * Builds the Spring Security principal for a login name from the user's stored data. The user
 * record, with its roles and menus, is copied into SystemUserDetails, and the user's company
 * office is attached when one can be found. Each role is added three ways: as a granted authority,
 * as a Role with name and id, and as a Permission. Leaf menus add their URLs as further
 * Permissions, collected by a recursive walk of the menu tree.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.security.pojo.Permission;
import com.cysalia.common.security.pojo.Role;
import com.cysalia.common.security.pojo.SysOfficeDTO;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.system.pojo.dto.SysUserRoleDto;
import com.cysalia.system.pojo.entity.SysMenu;
import com.cysalia.system.pojo.entity.SysOffice;
import com.cysalia.system.service.ISysOfficeService;
import com.cysalia.system.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

/**
 * @Description: 自定义用户认证逻辑
 */
@Service
public class UserDetailsServiceImpl implements UserDetailsService {

    /**
     * Supplies the user record, including its roles and menus.
     */
    @Autowired
    private UserService userService;

    /**
     * Used only to resolve the company id into an office.
     */
    @Autowired
    private ISysOfficeService officeService;

    @Override
    public UserDetails loadUserByUsername(String userName) throws UsernameNotFoundException {
        // The lookup is by name only, with the second argument passed as null.
        SysUserRoleDto sysUserRoleDto = userService.userInfo(userName, null);
        // A missing user is reported as UsernameNotFoundException, which Spring Security treats as
        // a failed login.
        if (StringUtils.isEmpty(sysUserRoleDto)) {
            throw new UsernameNotFoundException("用户名" + userName + "不存在");
        }

        // officeId stays null when the user has no company, and the office lookup below is then
        // skipped.
        Long officeId = null;
        if (sysUserRoleDto.getCompanyId() != null) {
            officeId = sysUserRoleDto.getCompanyId();
        }

        SystemUserDetails systemUserDetails = new SystemUserDetails();
        // Properties are copied by matching name from the DTO into the principal.
        BeanUtils.copyProperties(sysUserRoleDto, systemUserDetails);
        if (officeId != null) {
            SysOffice office = officeService.queryOfficeById(officeId);
            // If no office has that id, company is left unset rather than raising an error.
            if (office != null) {
                SysOfficeDTO branch = new SysOfficeDTO();
                BeanUtils.copyProperties(office, branch);
                systemUserDetails.setCompany(branch);
            }
        }
        // 角色
        systemUserDetails.addAuthorities(sysUserRoleDto.getRoles().stream()
                .map(role -> new SimpleGrantedAuthority(role.getRoleName())).collect(Collectors.toList()));
        // 角色
        systemUserDetails.addUserRole(sysUserRoleDto.getRoles().stream()
                .map(role -> new Role(role.getRoleName(), role.getRoleId())).collect(Collectors.toList()));
        // 用户角色也放入permission
        systemUserDetails.addPermissions(sysUserRoleDto.getRoles().stream().map(role -> new Permission(role.getRoleName())).collect(Collectors.toList()));
        // A fresh list collects the menu URLs so that they are added to the permissions in one
        // call.
        List<Permission> menuPermissions = new ArrayList<>();
        // 菜单权限也加入权限认证
        getMenuPermissions(sysUserRoleDto.getMenus(), menuPermissions);
        systemUserDetails.addPermissions(menuPermissions);
        return systemUserDetails;
    }

    /**
     * The method appends to the list it is given instead of returning one, so the recursive calls
     * all share that list.
     */
    private void getMenuPermissions(List<SysMenu> menus, List<Permission> menuPermissions) {
        // A null or empty menu list ends the recursion at that branch.
        if (CollectionUtils.isEmpty(menus) || menuPermissions == null) {
            return;
        }
        for (SysMenu menu : menus) {
            // 没有子菜单的是视图菜单，放入其URL
            if (CollectionUtils.isEmpty(menu.getChildren())) {
                menuPermissions.add(new Permission(menu.getMenuUrl()));
            } else {
                // 递归处理子菜单
                getMenuPermissions(menu.getChildren(), menuPermissions);
            }
        }
    }
}
