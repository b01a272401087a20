package com.cysalia.common.security.aspect;

import com.cysalia.common.core.exception.NotRoleException;
import com.cysalia.common.security.annotation.Logical;
import com.cysalia.common.security.annotation.RequiresRoles;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.common.security.pojo.Role;
import com.cysalia.common.security.pojo.SystemUserDetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;

/**
 * Checks @RequiresRoles before the method runs: the login user's role names must hold all the
 * roles (AND) or one of them (OR), else NotRoleException (403). No login user holds no role.
 */
@Aspect
@Component
public class RequiresRolesAspect {

    @Before("@annotation(requiresRoles)")
    public void checkRoles(RequiresRoles requiresRoles) {
        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        Set<String> roleNames = loginUser == null || loginUser.getUserRole() == null ? Collections.<String>emptySet()
                : loginUser.getUserRole().stream().map(Role::getRoleName).collect(Collectors.toSet());
        String[] roles = requiresRoles.value();
        boolean passed = requiresRoles.logical() == Logical.AND
                ? roleNames.containsAll(Arrays.asList(roles))
                : Arrays.stream(roles).anyMatch(roleNames::contains);
        if (!passed) {
            throw new NotRoleException(roles);
        }
    }
}
