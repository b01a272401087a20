/*
 * Serializable query condition for target configuration holding a single String targetId; Lombok
 * @Data supplies its accessors.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标配置表查询条件
 */
@Data
@ApiModel(value = "TargetConfigDTO对象", description = "目标配置表")
public class TargetConfigDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
