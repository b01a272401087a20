package com.cysalia.common.security.pojo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A role of the login user.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Role {
    private String roleName;
    private Long roleId;
}
