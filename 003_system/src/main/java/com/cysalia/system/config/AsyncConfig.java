/*
 * Turns on Spring's processing of @Async annotations in the application context.
 */
package com.cysalia.system.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;

@Configuration
@EnableAsync
public class AsyncConfig {
}
