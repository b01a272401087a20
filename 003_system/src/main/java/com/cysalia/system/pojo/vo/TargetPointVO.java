/*
 * Returns a target point row that carries only its own id and the id of its target.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标点位表返回对象
 */
@Data
@ApiModel(value = "TargetPointVO对象", description = "目标点位表")
public class TargetPointVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    /**
     * A plain id string that refers to a target, unchecked here.
     */
    @ApiModelProperty(value = "目标id")
    private String targetId;
}
