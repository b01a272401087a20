/*
 * Maps one user-to-role link row: an auto-increment key, the user's string id as SysUser keys it,
 * and the role's Long id as SysRole keys it.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

/**
 * A link between a user and a role.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_YHJS")
@ApiModel(value = "SysUserRole", description = "用户角色")
public class SysUserRole implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "user_role_id", type = IdType.AUTO)
    private Long userRoleId;
    private String userId;
    private Long roleId;
}
