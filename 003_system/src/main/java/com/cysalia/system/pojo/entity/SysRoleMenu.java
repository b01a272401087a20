/*
 * Maps one role-to-menu link row with an auto-increment id, the role and menu ids, and an
 * isDeleted flag.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A link between a role and a menu.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JSCD")
@ApiModel(value = "SysRoleMenu", description = "角色菜单")
public class SysRoleMenu implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The all-arguments constructor takes id, roleId, menuId and isDeleted in that order; passing
     * null for id lets the database assign it.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    private Integer roleId;
    private Integer menuId;
    private Integer isDeleted;
}
