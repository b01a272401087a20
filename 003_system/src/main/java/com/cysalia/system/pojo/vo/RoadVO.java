/*
 * Returns one major-intersection row: a name, a location given as string longitude and latitude
 * plus a geometry text, and a creation time.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 主要路口信息表返回对象
 */
@Data
@ApiModel(value = "RoadVO对象", description = "主要路口信息表")
public class RoadVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("路口名称")
    private String name;

    /**
     * Longitude and latitude are strings, so they go out exactly as stored, with no numeric
     * parsing or range check here.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;

    /**
     * EWKT text such as an SRID prefix followed by POINT(lng lat).
     */
    @ApiModelProperty("经纬度的几何图形(EWKT)")
    private String geom;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
