/*
 * Carries the changes for one intersection record, keyed by id: its name and a longitude and
 * latitude held as strings, which must be parsed before any numeric use.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 主要路口信息表修改参数
 */
@Data
@ApiModel(value = "RoadUpdateDTO对象", description = "主要路口信息表")
public class RoadUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("路口名称")
    private String name;

    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;
}
