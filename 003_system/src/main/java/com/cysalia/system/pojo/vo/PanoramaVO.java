/*
 * Returns a panorama row that carries only its own id and the id of the target it belongs to.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 全景表返回对象
 */
@Data
@ApiModel(value = "PanoramaVO对象", description = "全景表")
public class PanoramaVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    /**
     * The link to the target is a plain id string, and nothing in this class checks that the
     * target exists.
     */
    @ApiModelProperty(value = "目标id")
    private String targetId;
}
