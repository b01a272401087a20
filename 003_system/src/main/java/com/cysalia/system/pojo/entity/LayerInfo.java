/*
 * Serializable description of a map layer, giving its name, server address, grid set and bounding
 * extent; Lombok generates accessors and Swagger annotations document each field.
 */
package com.cysalia.system.pojo.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "LayerInfo", description = "图层信息")
public class LayerInfo implements Serializable {
    @ApiModelProperty(value = "图层名称")
    private String layerName;
    @ApiModelProperty(value = "图层地址")
    private String serverAddress;
    @ApiModelProperty(value = "图层编码")
    private String gridSet;
    /**
     * Extent bounds are strings, so numeric comparison needs parsing first.
     */
    @ApiModelProperty(value = "最大经度")
    private String maxX;
    @ApiModelProperty(value = "最大纬度")
    private String maxY;
    @ApiModelProperty(value = "最小经度")
    private String minX;
    @ApiModelProperty(value = "最小纬度")
    private String minY;

}
