/*
 * Declares role-to-menu link operations over MyBatis-Plus generic CRUD: add, query and delete,
 * keyed by role id.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.RoleMenuDto;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.entity.SysRoleMenu;

import java.util.List;

public interface SysRoleMenuService extends IService<SysRoleMenu> {
    List<SysRoleMenuDto> listRole();

    /**
     * 根据角色id 删除数据
     * @param roleId
     * @return int
     */
    int deleteByRoleId(Long roleId);

    /**
     * Takes RoleMenuDto input and wraps the result in a ResponseVO, whereas addRoleMenu takes
     * entities and returns a bare list.
     */
    ResponseVO<List<SysRoleMenu>> addRoleMenus(List<RoleMenuDto> roleMenus);

    List<SysRoleMenu> addRoleMenu(List<SysRoleMenu> menus);

    /**
     * The role id is an Integer here but a Long in deleteByRoleId and queryByRoleIds.
     */
    List<SysRoleMenu> queryByRoleId(Integer roleId);

    List<SysRoleMenu> queryByRoleIds(List<Long> roleIds);
}
