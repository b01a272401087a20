/*
 * Binds the base address and permanent token configured under the "ic" prefix, such as
 * ic.base-url, into this Lombok bean.
 */
package com.cysalia.system.pojo.entity;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "ic")
public class IcInfo {

    @ApiModelProperty(value = "基础地址")
    private String baseUrl;

    @ApiModelProperty(value = "永久令牌")
    private String icToken;

}
