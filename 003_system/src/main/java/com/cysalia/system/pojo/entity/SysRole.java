/*
 * Maps a role row with a name and a description. menuIds and menus are not columns; they carry the
 * role's menu links, either as ids or as full menus.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * A role and, outside the table, its menus.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS")
@ApiModel(value = "SysRole", description = "角色")
public class SysRole implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "role_id", type = IdType.AUTO)
    private Long roleId;
    @ApiModelProperty("角色名称")
    private String roleName;
    @ApiModelProperty("角色描述")
    private String roleDesc;
    /**
     * createTime is a java.util.Date, so, unlike the LocalDateTime fields elsewhere, Jackson
     * converts the instant into GMT+8 before applying the pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /**
     * SysRoleMenu stores ids as Integer, matching menuIds, while roleId here is a Long, so
     * building links converts it.
     */
    @ApiModelProperty("菜单id")
    @TableField(exist = false)
    private List<Integer> menuIds;
    @ApiModelProperty("菜单")
    @TableField(exist = false)
    private List<SysMenu> menus;
}
