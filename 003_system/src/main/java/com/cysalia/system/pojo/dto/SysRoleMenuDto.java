/*
 * Groups a role's id, name and description with its SysMenu entities. The menus list starts out
 * empty, not null.
 */
package com.cysalia.system.pojo.dto;

import com.cysalia.system.pojo.entity.SysMenu;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A role with its menus.
 */
@Data
public class SysRoleMenuDto {
    private Long roleId;
    private String roleName;
    private String roleDesc;
    private List<SysMenu> menus = new ArrayList<>();
}
