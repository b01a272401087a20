package com.cysalia.common.security.pojo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * The login user, cached in Redis as JSON while its token lives.
 */
@Data
public class SystemUserDetails implements UserDetails {
    private String userId;
    private String username;
    private String password;
    private String realName;
    /** 1: enabled; LoginController answers any other value itself. */
    private Integer enabled;
    private SysOfficeDTO company;
    /** Null while the user has no role, so that LoginController falls back to 普通用户. */
    private List<Role> userRole;
    private List<Permission> permissions = new ArrayList<>();
    private List<String> authorityNames = new ArrayList<>();

    public void addAuthorities(Collection<? extends GrantedAuthority> authorities) {
        authorities.forEach(a -> authorityNames.add(a.getAuthority()));
    }

    public void addUserRole(List<Role> roles) {
        if (roles.isEmpty()) {
            return;
        }
        if (userRole == null) {
            userRole = new ArrayList<>();
        }
        userRole.addAll(roles);
    }

    public void addPermissions(List<Permission> list) {
        permissions.addAll(list);
    }

    @Override
    @JsonIgnore
    @JSONField(serialize = false)
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return authorityNames.stream().map(SimpleGrantedAuthority::new).collect(Collectors.toList());
    }

    @Override
    @JsonIgnore
    @JSONField(serialize = false)
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    @JsonIgnore
    @JSONField(serialize = false)
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    @JsonIgnore
    @JSONField(serialize = false)
    public boolean isCredentialsNonExpired() {
        return true;
    }

    /** Always true, so that the login reaches LoginController's own check of enabled. */
    @Override
    @JsonIgnore
    @JSONField(serialize = false)
    public boolean isEnabled() {
        return true;
    }
}
