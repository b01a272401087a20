package com.cysalia.common.security.pojo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A permission of the login user: a role name or a menu URL.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Permission {
    private String permission;
}
