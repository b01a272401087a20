/*
 * Carries a paged duty-deployment query: PageDTO paging plus a target id and a type filter, with
 * Lombok equals and hashCode also comparing the inherited paging state since callSuper is true.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 执勤部署表分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DutyDeploymentPageDTO对象", description = "执勤部署表")
public class DutyDeploymentPageDTO extends PageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("目标id")
    private String targetId;

    @ApiModelProperty("类型")
    private String type;
}
