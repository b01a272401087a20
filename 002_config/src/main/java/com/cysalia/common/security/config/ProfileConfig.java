/*
 * Exposes the active Spring profile name to other beans.
 */
package com.cysalia.common.security.config;

import lombok.Getter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The active Spring profile.
 */
@Getter
@Component
public class ProfileConfig {
    /**
     * Falls back to "default" when no profile is set.
     */
    @Value("${spring.profiles.active:default}")
    private String activeProfile;
}
