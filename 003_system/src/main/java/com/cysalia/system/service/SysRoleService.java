package com.cysalia.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.entity.SysRole;

import java.util.List;

public interface SysRoleService extends IService<SysRole> {

    /**
     * Returns the same SysRoleMenuDto type as SysRoleMenuService.listRole.
     */
    List<SysRoleMenuDto> selectSysRoleMenu();

    /**
     * Role ids are Long here, as in deleteRole.
     */
    List<SysRole> queryRoleByIds(List<Long> roleIds);

    /**
     * 添加系统角色,初始设置为不可用,启用状态为禁用,非默认
     * @param sysRole
     * @return SysRole
     */
    SysRole addSysRole(SysRole sysRole);

    /**
     * 修改角色(在已有基础上仅可添加角色菜单,不能删除已有)
     * @param sysRole
     * @return SysRole
     */
    SysRole updateByDataId(SysRole sysRole);


    /**
     * 删除角色
     * @param roleId
     * @return int
     */
    int deleteRole(Long roleId);

    /**
     * Takes no filter, unlike queryRoleByIds.
     */
    List<SysRole> queryAllRole();

    /**
     * 根据角色名称查询角色对象
     * @param roleName
     * @return SysRole
     */
    SysRole queryByRoleName(String roleName);

    /**
     * 保存角色的默认菜单
     * @param sysRole
     */
    void setMenus(SysRole sysRole);

    /**
     * 查询角色的默认菜单,需要在表中保存
     * @param sysRole
     */
    void querySetMenus(SysRole sysRole);
}
