/*
 * Serializable insert body for a project holding a project type and a target name, both Strings.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 项目表新增参数
 */
@Data
@ApiModel(value = "ProjectInsertDTO对象", description = "项目表")
public class ProjectInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "项目类型")
    private String type;

    @ApiModelProperty(value = "目标名称")
    private String targetName;
}
