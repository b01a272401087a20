/*
 * Carries a paged project query: PageDTO paging plus a project type and a target name filter, with
 * equals and hashCode built from those two fields only.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 项目表分页查询条件
 */
@Data
@ApiModel(value = "ProjectPageDTO对象", description = "项目表")
public class ProjectPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "项目类型")
    private String type;

    @ApiModelProperty(value = "目标名称")
    private String targetName;
}
