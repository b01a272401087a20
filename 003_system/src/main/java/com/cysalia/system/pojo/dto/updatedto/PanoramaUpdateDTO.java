/*
 * Carries the changes for one panorama record, keyed by id, where the only changeable value is the
 * target id it belongs to.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 全景表修改参数
 */
@Data
@ApiModel(value = "PanoramaUpdateDTO对象", description = "全景表")
public class PanoramaUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
