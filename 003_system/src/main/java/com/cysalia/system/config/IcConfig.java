/*
 * Registers IcInfo as a configuration-properties bean, so its fields are bound from the
 * application's external configuration.
 */
package com.cysalia.system.config;

import com.cysalia.system.pojo.entity.IcInfo;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({IcInfo.class})

public class IcConfig {
}
