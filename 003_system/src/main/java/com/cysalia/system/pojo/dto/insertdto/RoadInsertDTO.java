/*
 * Serializable insert body for a road junction holding a name and its coordinates.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 主要路口信息表新增参数
 */
@Data
@ApiModel(value = "RoadInsertDTO对象", description = "主要路口信息表")
public class RoadInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("路口名称")
    private String name;

    /**
     * Longitude and latitude are Strings here, so they are not checked as numbers.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;
}
