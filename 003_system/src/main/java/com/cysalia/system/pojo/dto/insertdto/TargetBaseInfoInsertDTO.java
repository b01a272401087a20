/*
 * Serializable insert body for target base info holding one String targetId.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标基础信息表新增参数
 */
@Data
@ApiModel(value = "TargetBaseInfoInsertDTO对象", description = "目标基础信息表")
public class TargetBaseInfoInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;
}
