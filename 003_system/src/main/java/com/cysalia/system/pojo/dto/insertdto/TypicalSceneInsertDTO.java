/*
 * Serializable insert body for a typical scene holding a target id and a scene type.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景表新增参数
 */
@Data
@ApiModel(value = "TypicalSceneInsertDTO对象", description = "典型场景表")
public class TypicalSceneInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "场景类型")
    private String type;
}
