/*
 * Carries the fields for updating a target configuration row: its key id and the targetId it
 * belongs to, both strings with Lombok-generated accessors.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标配置表修改参数
 */
@Data
@ApiModel(value = "TargetConfigUpdateDTO对象", description = "目标配置表")
public class TargetConfigUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
