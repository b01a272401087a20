/*
 * Carries the changes for one duty-deployment record, keyed by id: its target id and type, both
 * strings that stay null when left out.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤部署表修改参数
 */
@Data
@ApiModel(value = "DutyDeploymentUpdateDTO对象", description = "执勤部署表")
public class DutyDeploymentUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("目标id")
    private String targetId;

    @ApiModelProperty("类型")
    private String type;
}
