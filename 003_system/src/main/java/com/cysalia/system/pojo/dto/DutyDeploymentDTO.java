/*
 * Carries two filters for duty-deployment queries, a target id and a type, both Strings, with
 * Lombok accessors.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤部署表查询参数
 */
@Data
@ApiModel(value = "DutyDeploymentDTO对象", description = "执勤部署表")
public class DutyDeploymentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("目标id")
    private String targetId;

    @ApiModelProperty("类型")
    private String type;
}
