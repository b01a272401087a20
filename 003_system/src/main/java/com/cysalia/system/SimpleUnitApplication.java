/*
 * Boots the Spring application. It scans every package under com.cysalia for components and
 * switches on asynchronous methods, scheduled tasks and the Spring Boot Admin server.
 */
package com.cysalia.system;

import de.codecentric.boot.admin.server.config.EnableAdminServer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

@EnableAsync
@EnableScheduling
@EnableAdminServer
@SpringBootApplication(scanBasePackages = "com.cysalia")
public class SimpleUnitApplication {

    public static void main(String[] args) {
        SpringApplication.run(SimpleUnitApplication.class, args);
    }
}
