/*
 * Builds the Swagger 2 document that Springfox serves for the controllers under
 * com.cysalia.system, and trims the handler mappings Springfox scans. docket selects handlers by
 * base package and accepts every path. The static post-processor reaches into
 * WebMvcRequestHandlerProvider once that bean is initialised and removes each mapping that has a
 * PathPatternParser.
 */
package com.cysalia.system.config;

import java.lang.reflect.Field;
import java.util.List;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.spi.DocumentationType;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.servlet.mvc.method.RequestMappingInfoHandlerMapping;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.spring.web.plugins.WebMvcRequestHandlerProvider;
import springfox.documentation.swagger2.annotations.EnableSwagger2WebMvc;

/**
 * The API document at /doc.html: every controller under com.cysalia.system.
 */
@Configuration
@EnableSwagger2WebMvc
public class Knife4jConfig {

    @Bean
    public Docket docket() {
        // Only the title and version of the API info are set; every other info field keeps the
        // builder's default.
        return new Docket(DocumentationType.SWAGGER_2)
                .apiInfo(new ApiInfoBuilder().title("cysalia system API").version("1.0").build())
                .select()
                .apis(RequestHandlerSelectors.basePackage("com.cysalia.system"))
                .paths(PathSelectors.any())
                .build();
    }

    /**
     * Springfox reads only ant-pattern handler mappings; the actuator's use path patterns, so they
     * are left out of the document.
     */
    @Bean
    public static BeanPostProcessor springfoxHandlerProviderBeanPostProcessor() {
        // The factory method is static so that Spring can create this post-processor before the
        // configuration class, which lets it see the provider bean while that bean is initialised.
        return new BeanPostProcessor() {
            @Override
            @SuppressWarnings("unchecked")
            public Object postProcessAfterInitialization(Object bean, String beanName) {
                if (bean instanceof WebMvcRequestHandlerProvider) {
                    // handlerMappings is read by reflection and then made accessible. The list is
                    // changed in place, so the provider's later scans see the shortened list.
                    Field field = ReflectionUtils.findField(bean.getClass(), "handlerMappings");
                    ReflectionUtils.makeAccessible(field);
                    ((List<RequestMappingInfoHandlerMapping>) ReflectionUtils.getField(field, bean))
                            .removeIf(mapping -> mapping.getPatternParser() != null);
                }
                // Every bean, matched or not, is returned as the same instance.
                return bean;
            }
        };
    }
}
