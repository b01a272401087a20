package com.cysalia.common.security.config;

import com.cysalia.common.security.filter.TokenUsernamePasswordAuthenticationFilter;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Beans SecurityConfig uses, kept apart from it so that they don't close a cycle through the
 * user service.
 */
@Configuration
public class SecurityBeanConfig {

    @Bean
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }

    /** The login filter runs inside Spring Security's chain only, not again as a servlet filter. */
    @Bean
    public FilterRegistrationBean<TokenUsernamePasswordAuthenticationFilter> tokenLoginFilterRegistration(TokenUsernamePasswordAuthenticationFilter filter) {
        FilterRegistrationBean<TokenUsernamePasswordAuthenticationFilter> registration = new FilterRegistrationBean<>(filter);
        registration.setEnabled(false);
        return registration;
    }
}
