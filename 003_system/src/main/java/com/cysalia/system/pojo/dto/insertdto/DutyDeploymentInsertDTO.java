/*
 * Serializable insert body for a duty deployment holding a String target id and a type, with
 * accessors generated by Lombok.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤部署表新增参数
 */
@Data
@ApiModel(value = "DutyDeploymentInsertDTO对象", description = "执勤部署表")
public class DutyDeploymentInsertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("目标id")
    private String targetId;

    @ApiModelProperty("类型")
    private String type;
}
