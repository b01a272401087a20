package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * One menu given to one role.
 */
@Data
public class RoleMenuDto {
    @ApiModelProperty("角色id")
    private Integer roleId;
    @ApiModelProperty("菜单id")
    private Integer menuId;
}
