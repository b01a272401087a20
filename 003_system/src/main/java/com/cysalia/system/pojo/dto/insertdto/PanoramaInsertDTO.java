/*
 * Serializable insert body for a panorama holding just one String targetId.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 全景表新增参数
 */
@Data
@ApiModel(value = "PanoramaInsertDTO对象", description = "全景表")
public class PanoramaInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
