/*
 * Carries the fields for updating a typical-scene person row: its key, the targetId it belongs to
 * and a person type, all held as strings.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景人员表修改参数
 */
@Data
@ApiModel(value = "TypicalScenePersonUpdateDTO对象", description = "典型场景人员表")
public class TypicalScenePersonUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "人员类型")
    private String type;
}
