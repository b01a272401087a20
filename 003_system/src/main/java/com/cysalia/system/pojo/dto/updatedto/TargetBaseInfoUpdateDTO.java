/*
 * Carries the fields for updating a target base info row: the row key id and the owning targetId,
 * both strings. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标基础信息表修改参数
 */
@Data
@ApiModel(value = "TargetBaseInfoUpdateDTO对象", description = "目标基础信息表")
public class TargetBaseInfoUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
