/*
 * Carries the target id used to look up panorama rows; it matches the targetId field of Panorama
 * and has Lombok accessors.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 全景表查询条件
 */
@Data
@ApiModel(value = "PanoramaDTO对象", description = "全景表")
public class PanoramaDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
