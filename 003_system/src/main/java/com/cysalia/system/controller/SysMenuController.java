/*
 * Manages menus and role-to-menu links under sys/sysMenu, with each endpoint annotated
 * @RequiresRoles using Logical.OR over admin role names. Menu create, update and tree reads go to
 * SysMenuService, while link records go to SysRoleMenuService. Deletion is handled here:
 * deleteMenu removes a menu, then its role links, then walks down to its children, so removing one
 * menu clears its whole subtree. Most handlers wrap the service's boolean or list with
 * ResponseVO.successData, while addRoleMenus returns the service's own ResponseVO.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.security.annotation.Logical;
import com.cysalia.common.security.annotation.RequiresRoles;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.RoleMenuDto;
import com.cysalia.system.pojo.entity.SysMenu;
import com.cysalia.system.pojo.entity.SysRoleMenu;
import com.cysalia.system.service.SysMenuService;
import com.cysalia.system.service.SysRoleMenuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 菜单相关接口
 */
@RestController
@RequestMapping("sys/sysMenu")
@Api(tags = "菜单相关接口")
public class SysMenuController {

    private static final Logger logger = LoggerFactory.getLogger(SysMenuController.class);
    @Autowired
    private SysMenuService sysMenuService;
    @Autowired
    private SysRoleMenuService sysRoleMenuService;

    @ApiOperation(value = "新增菜单", notes = "新增菜单", httpMethod = "POST")
    @RequestMapping(value = "/insert", method = RequestMethod.POST)
    @RequiresRoles(logical = Logical.OR, value = {"admin", "province_admin", "super_admin"})
    @Log(title = "菜单-新增菜单", businessType = "新增")
    public ResponseVO<Boolean> insert(@RequestBody @Validated SysMenu sysMenu){
        // The service's boolean result becomes the response data as is.
        return ResponseVO.successData(sysMenuService.save(sysMenu));
    }

    @ApiOperation(value = "修改菜单", notes = "修改菜单", httpMethod = "POST")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @RequiresRoles(logical = Logical.OR, value = {"admin", "province_admin", "super_admin"})
    @Log(title = "菜单-修改菜单", businessType = "更新")
    public ResponseVO<Boolean> update(@RequestBody @Validated SysMenu sysMenu){
        logger.info("修改菜单");
        // updateById picks the row by the body's primary key; the log line only marks that an
        // update was requested.
        return ResponseVO.successData(sysMenuService.updateById(sysMenu));
    }

    @ApiOperation(value = "获取全部菜单,树状结构", notes = "获取全部菜单,树状结构")
    @GetMapping("/menuAll")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin", "super_admin"})
    @Log(title = "菜单-获取全部菜单", businessType = "查询")
    public ResponseVO<List<SysMenu>> queryAll() {
        // queryAllTree builds the nested menu structure; this handler only wraps it.
        return ResponseVO.successData(sysMenuService.queryAllTree());
    }

    @ApiOperation(value = "删除菜单", notes = "删除菜单")
    @RequestMapping(value = "/removeByIdArr", method = RequestMethod.POST)
    @RequiresRoles(logical = Logical.OR, value = {"admin", "province_admin", "super_admin"})
    @Log(title = "菜单-删除菜单", businessType = "删除")
    public ResponseVO removeByIdArr(@RequestBody Integer[] ids){
        // Ids are deleted one after another. An exception on any of them ends the loop, prints the
        // stack trace and turns the whole call into a 'fail' error response, while ids handled
        // earlier have already gone through deleteMenu.
        try{
            for(Integer id : ids){
                deleteMenu(id);
            }
            return ResponseVO.success("succ");
        }catch (Exception e){
            e.printStackTrace();
            return ResponseVO.error("fail");
        }

    }

    /**
     * 删除菜单及其角色关联，并递归删除子菜单
     */
    private void deleteMenu(Integer id){
        // The menu row goes first, then the role links pointing at it by menu_id, so no link is
        // left naming a deleted menu.
        sysMenuService.removeById(id);
        QueryWrapper<SysRoleMenu> queryWrapper = new QueryWrapper<SysRoleMenu>();
        queryWrapper.eq("menu_id",id);
        sysRoleMenuService.remove(queryWrapper);
        QueryWrapper<SysMenu> menuWrapper = new QueryWrapper<SysMenu>();
        menuWrapper.eq("parent_id",id);
        // Children are found by parent_id equal to this id, and each is deleted by this same
        // method, depth first. Example: deleting 3, whose child 7 has child 9, removes 3 and its
        // links, then 7, then 9.
        List<SysMenu> list = sysMenuService.list(menuWrapper);
        // A null or empty list ends the recursion at a leaf.
        if(list != null && !list.isEmpty()){
            for(SysMenu menu : list){
                deleteMenu(menu.getId());
            }
        }
    }

    @ApiOperation(value = "新增菜单权限", notes = "新增菜单权限", httpMethod = "POST")
    @RequestMapping(value = "/insertRole", method = RequestMethod.POST)
    @RequiresRoles(logical = Logical.OR, value = {"admin", "province_admin", "super_admin"})
    @Log(title = "菜单-新增菜单权限", businessType = "新增")
    public ResponseVO<Boolean> insertRole(@ApiParam("角色id")
                                          @RequestParam Integer roleId,
                                          @ApiParam("菜单id")
                                          @RequestParam Integer menuId) {
        SysRoleMenu sysRoleMenu = new SysRoleMenu();
        sysRoleMenu.setRoleId(roleId);
        sysRoleMenu.setMenuId(menuId);
        // Builds the link from the two query parameters alone, leaving other fields unset, and
        // reports save's boolean.
        return ResponseVO.successData(sysRoleMenuService.save(sysRoleMenu));
    }

    @ApiOperation(value = "批量设置角色菜单权限", notes = "批量设置角色菜单权限")
    @PostMapping("/addRoleMenus")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "province_admin", "super_admin"})
    @Log(title = "菜单-批量设置角色菜单权限", businessType = "新增")
    public ResponseVO<List<SysRoleMenu>> addRoleMenus(@RequestBody List<RoleMenuDto> roleMenus){
        // The batch goes to the service, which returns its own ResponseVO, so no wrapping happens
        // here.
        return sysRoleMenuService.addRoleMenus(roleMenus);
    }

    @ApiOperation(value = "修改菜单权限", notes = "修改菜单权限", httpMethod = "POST")
    @RequestMapping(value = "/updateRole", method = RequestMethod.POST)
    @RequiresRoles(logical = Logical.OR, value = {"admin", "province_admin", "super_admin"})
    @Log(title = "菜单-修改菜单权限", businessType = "更新")
    public ResponseVO<Boolean> updateRole(@ApiParam("角色菜单关联记录id")
                                          @RequestParam Integer id,
                                          @ApiParam("角色id")
                                          @RequestParam Integer roleId,
                                          @ApiParam("菜单id")
                                          @RequestParam Integer menuId) {
        // All four constructor arguments are set: the link id, role id and menu id from the
        // request, and a fixed 0 as the last.
        SysRoleMenu sysRoleMenu = new SysRoleMenu(id, roleId, menuId, 0);
        return ResponseVO.successData(sysRoleMenuService.updateById(sysRoleMenu));
    }
}
