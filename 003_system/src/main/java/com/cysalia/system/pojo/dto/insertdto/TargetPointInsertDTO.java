/*
 * Serializable insert body for a target point holding one String targetId.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标点位表新增参数
 */
@Data
@ApiModel(value = "TargetPointInsertDTO对象", description = "目标点位表")
public class TargetPointInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
