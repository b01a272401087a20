/*
 * Enables Spring's detection and running of @Scheduled methods.
 */
package com.cysalia.system.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@EnableScheduling
public class ScheduleConfig {

}
