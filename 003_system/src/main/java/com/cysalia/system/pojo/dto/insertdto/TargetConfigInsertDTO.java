/*
 * Serializable insert body for target configuration holding one String targetId.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标配置表新增参数
 */
@Data
@ApiModel(value = "TargetConfigInsertDTO对象", description = "目标配置表")
public class TargetConfigInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
