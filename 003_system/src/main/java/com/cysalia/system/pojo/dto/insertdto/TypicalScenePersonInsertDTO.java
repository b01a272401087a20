/*
 * Serializable insert body for a typical-scene person holding a target id and a person type.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景人员表新增参数
 */
@Data
@ApiModel(value = "TypicalScenePersonInsertDTO对象", description = "典型场景人员表")
public class TypicalScenePersonInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "人员类型")
    private String type;
}
