/*
 * Maps a user row and inherits from BaseDO. A user has a caller-set string key, credentials,
 * contact data, an owning company id and enable flags; roleIds and roles carry role links outside
 * the table. equals and hashCode ignore BaseDO's fields. getId fills the key on first use and is
 * hidden from JSON. The password is read from requests but is never written in responses.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A user of the system; its key userId is made from the username before the insert.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_YH")
@ApiModel(value = "SysUser", description = "用户")
public class SysUser extends BaseDO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * INPUT means MyBatis-Plus inserts whatever userId holds, so it must be set before the insert,
     * which getId can do.
     */
    @TableId(value = "user_id", type = IdType.INPUT)
    private String userId;
    @ApiModelProperty("用户名")
    private String username;
    @ApiModelProperty("密码")
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String password;
    @ApiModelProperty("真实姓名")
    private String realName;
    @ApiModelProperty("手机号")
    private String phoneNumber;
    @ApiModelProperty("城市")
    private String city;
    @ApiModelProperty("所属企业或部门id")
    private Long companyId;
    @ApiModelProperty("是否启用 1启用")
    private Integer enabled;
    @ApiModelProperty("启用是否过期")
    private Integer enableExpire;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    @ApiModelProperty("角色id")
    @TableField(exist = false)
    private List<Long> roleIds;
    @ApiModelProperty("角色")
    @TableField(exist = false)
    private List<SysRole> roles;

    /**
     * The key, assigned from the username when it is still empty, so it is known before the
     * insert.
     */
    @JsonIgnore
    public String getId() {
        // A null or empty userId counts as unset. The key made by keyGen is stored back, so later
        // calls return that same value instead of making a new one.
        if (userId == null || userId.isEmpty()) {
            userId = keyGen(new String[]{"username"});
        }
        return userId;
    }
}
