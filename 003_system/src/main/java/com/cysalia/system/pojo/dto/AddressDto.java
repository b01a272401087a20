package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Coordinates are kept as text and go into the lookup URL as sent.
 */
@Data
@ApiModel(value = "AddressDto", description = "地址逆解析")
public class AddressDto {

    @ApiModelProperty("0 百度优先，1 高德优先")
    private Integer type;

    @ApiModelProperty("纬度")
    private String latitude;

    @ApiModelProperty("经度")
    private String longitude;
}
