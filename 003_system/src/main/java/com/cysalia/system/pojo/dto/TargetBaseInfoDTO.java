/*
 * Serializable query condition for target base info holding a single String targetId; Lombok @Data
 * generates its accessors.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标基础信息表查询条件
 */
@Data
@ApiModel(value = "TargetBaseInfoDTO对象", description = "目标基础信息表")
public class TargetBaseInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
