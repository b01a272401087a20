/*
 * Maps the same user table as SysUser but declares no password, no key annotation and no role
 * fields, so column lists built from it leave the password out.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * A user row as stored, password left out.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_YH")
public class SysUserCopy implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String username;
    private String realName;
    private String phoneNumber;
    private String city;
    private Long companyId;
    private Integer enabled;
    private Integer enableExpire;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
