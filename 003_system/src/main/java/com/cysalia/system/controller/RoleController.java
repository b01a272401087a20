/*
 * Serves role management under sys/role: listing roles with their menus, creating, updating,
 * deleting and looking up roles by name, and creating, updating and deleting user-role links one
 * at a time or in batch. Every endpoint requires at least one of the admin, super_admin or
 * province_admin roles, because each carries RequiresRoles with Logical.OR, and every endpoint is
 * recorded through the Log annotation. Role work goes to SysRoleService and link work goes to
 * SysUserRoleService. Four handlers turn a null service result into an error response; the rest
 * wrap whatever the service returns as success data.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.security.annotation.Logical;
import com.cysalia.common.security.annotation.RequiresRoles;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.entity.SysRole;
import com.cysalia.system.pojo.entity.SysUserRole;
import com.cysalia.system.service.SysRoleService;
import com.cysalia.system.service.SysUserRoleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色管理
 **/
@RestController
@RequestMapping("sys/role")
@Api(value = "角色管理接口", tags = "角色管理接口")
public class RoleController {

    private static final Logger log = LoggerFactory.getLogger(RoleController.class);

    /**
     * Both service fields are set only by the constructor at the end of the class.
     */
    private final SysRoleService roleService;

    private final SysUserRoleService sysUserRoleService;

    @ApiOperation(value = "查询所有角色", notes = "查询所有角色", httpMethod = "GET")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @GetMapping("/query")
    @Log(title = "用户角色-查询所有角色", businessType = "查询")
    public ResponseVO<List<SysRole>> query(){
        // The wrapper has no filter, so every role row is read, sorted by roleId ascending.
        LambdaQueryWrapper<SysRole> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        //排序
        lambdaQueryWrapper.orderByAsc(SysRole::getRoleId);
        List<SysRole> list = roleService.list(lambdaQueryWrapper);
        // A null or empty result is returned as it is, skipping the per-role menu lookup.
        if (list == null || list.size() == 0){
            return ResponseVO.successData(list);
        }
        // Each role is filled in place by its own querySetMenus call, so ten roles cost ten extra
        // service calls after the list query.
        for (SysRole role : list) {
            roleService.querySetMenus(role);
        }
        return ResponseVO.successData(list);
    }

    @ApiOperation(value = "新增角色", notes = "新增角色")
    @PostMapping("/addRole")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-新增角色", businessType = "新增")
    public ResponseVO<SysRole> addRole(@RequestBody @Validated SysRole role){
        SysRole addedRole = roleService.addSysRole(role);
        // A null from addSysRole is the only failure signal here, and the message blames an
        // existing role.
        if (addedRole == null){
            return ResponseVO.error("添加失败，角色可能已经存在");
        }
        return ResponseVO.successData(addedRole);
    }

    @ApiOperation(value = "更新角色", notes = "更新角色")
    @PostMapping("/updateRoleById")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-更新角色", businessType = "更新")
    public ResponseVO<SysRole> updateRoleById(@RequestBody @Validated SysRole role){
        SysRole result = roleService.updateByDataId(role);
        // A null result is reported as a missing role id, whatever made the update return null.
        if (result == null){
            return ResponseVO.error("角色id不能为空");
        }
        return ResponseVO.successData(result);
    }

    @ApiOperation(value = "删除角色", notes = "删除角色")
    @DeleteMapping("/deleteRoleById")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-删除角色", businessType = "删除")
    public ResponseVO deleteRoleById(Long roleId){
        // roleId comes from a query parameter and reaches deleteRole without a null check; its
        // return value is sent back unchanged as success data.
        return ResponseVO.successData(roleService.deleteRole(roleId));
    }

    @ApiOperation(value = "根据角色名称查询角色", notes = "根据角色名称查询角色")
    @GetMapping("/queryRoleByName")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-根据角色名称查询角色", businessType = "查询")
    public ResponseVO<SysRole> queryRoleByName(String roleName){
        SysRole role = roleService.queryByRoleName(roleName);
        // An unknown name gives an error response instead of success data holding null.
        if (role == null){
            return ResponseVO.error("未查到该角色!");
        }
        return ResponseVO.successData(role);
    }

    @PostMapping("/addUserRole")
    @ApiOperation(value = "添加用户与角色的关联(超级管理员调用)", notes = "添加用户与角色的关联(超级管理员调用)")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-添加用户与角色的关联", businessType = "新增")
    public ResponseVO<SysUserRole> addUserRole(@RequestBody SysUserRole userRole){
        // Unlike addRole, the link body is not validated and no null check is made, so a null
        // result still goes out as success.
        return ResponseVO.successData(sysUserRoleService.addUserRole(userRole));
    }

    @PostMapping("/updateUserRole")
    @ApiOperation("修改用户角色关联信息")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-修改用户角色关联信息", businessType = "更新")
    public ResponseVO<SysUserRole> updateUserRole(@RequestBody SysUserRole userRole){
        SysUserRole updatedUserRole = sysUserRoleService.updateUserRole(userRole);
        // A null from updateUserRole is reported as a missing link id.
        if (updatedUserRole == null){
            return ResponseVO.error("修改失败，数据id不能为空");
        }
        return ResponseVO.successData(updatedUserRole);
    }

    @DeleteMapping("/deleteUserRoleById")
    @ApiOperation("根据id删除用户角色关联数据")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-根据id删除用户角色关联数据", businessType = "删除")
    public ResponseVO deleteUserRoleById(Long userRoleId){
        return ResponseVO.successData(sysUserRoleService.deleteByDataId(userRoleId));
    }

    @DeleteMapping("/deleteUserRoleByIds")
    @ApiOperation(value = "批量删除用户角色关联", notes = "批量删除用户角色关联")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"})
    @Log(title = "用户角色-批量删除用户角色关联", businessType = "删除")
    public ResponseVO deleteUserRoleByIds(@RequestBody List<Long> ids){
        // The ids arrive as a JSON array in the body of a DELETE request, not as query parameters.
        return ResponseVO.successData(sysUserRoleService.deleteByIds(ids));
    }

    /**
     * The constructor injects both services and fills the final fields used by every handler.
     */
    public RoleController(SysRoleService roleService, SysUserRoleService sysUserRoleService) {
        this.roleService = roleService;
        this.sysUserRoleService = sysUserRoleService;
    }
}
