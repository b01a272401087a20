/*
 * Returns one surrounding-entity row: a name, a type, a location given as string coordinates plus
 * a geometry text, and a creation time.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 周边实体表返回对象
 */
@Data
@ApiModel(value = "SurroundingVO对象", description = "周边实体表")
public class SurroundingVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("名称")
    private String name;

    /**
     * type is free text, and nothing here limits it to a set of values.
     */
    @ApiModelProperty("类型")
    private String type;

    /**
     * Coordinates are strings, so they go out as stored, with no numeric check.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;

    /**
     * EWKT means an SRID prefix before WKT such as POINT(lng lat).
     */
    @ApiModelProperty("经纬度的几何图形(EWKT)")
    private String geom;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
