package com.cysalia.system.pojo.dto;

import com.cysalia.system.pojo.entity.SysMenu;
import com.cysalia.system.pojo.entity.SysOffice;
import com.cysalia.system.pojo.entity.SysRole;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A user with its roles, its menus and its office.
 */
@Data
public class SysUserRoleDto {
    private String userId;
    private String username;
    private String password;
    private String realName;
    private String phoneNumber;
    private String city;
    private Long companyId;
    private Integer enabled;
    private Integer enableExpire;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    private SysOffice company;
    private List<SysRole> roles = new ArrayList<>();
    private List<SysMenu> menus = new ArrayList<>();

    /** A null, as copied from a user without roles, leaves the list empty. */
    public void setRoles(List<SysRole> roles) {
        this.roles = roles == null ? new ArrayList<>() : roles;
    }
}
