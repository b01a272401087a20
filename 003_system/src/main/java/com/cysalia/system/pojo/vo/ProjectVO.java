/*
 * Returns a project row made of its id, a project type and the name of its target, all as strings.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 项目表返回对象
 */
@Data
@ApiModel(value = "ProjectVO对象", description = "项目表")
public class ProjectVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "项目类型")
    private String type;

    /**
     * The target's name is held here as plain text.
     */
    @ApiModelProperty(value = "目标名称")
    private String targetName;
}
