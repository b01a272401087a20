package com.cysalia.common.core.utiles.jwt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The claims of a login token: username, user id, real name and role id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class JWTInfo implements IJWTInfo {
    private String username;
    private String userId;
    private String realName;
    private String roleId;

    @Override
    public String getUniqueName() {
        return username;
    }

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public String getName() {
        return realName;
    }
}
