/*
 * Carries the fields for updating a target row: its key, its parent target id fid, its level, its
 * name and its type. The parent link through fid lets targets nest.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标表修改参数
 */
@Data
@ApiModel(value = "TargetUpdateDTO对象", description = "目标表")
public class TargetUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "父级目标id")
    private String fid;

    /**
     * level is an Integer, so an omitted value arrives as null rather than 0.
     */
    @ApiModelProperty(value = "目标级别")
    private Integer level;

    @ApiModelProperty(value = "目标名称")
    private String name;

    @ApiModelProperty(value = "目标类型")
    private String targetType;
}
