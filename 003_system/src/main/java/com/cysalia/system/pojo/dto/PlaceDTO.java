/*
 * Carries one filter, a place name, for place-name and address queries, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 地名地址条件查询参数
 */
@Data
@ApiModel(value = "PlaceDTO对象", description = "地名地址")
public class PlaceDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("名称")
    private String name;
}
