/*
 * Carries a paged plot query: PageDTO paging plus a project id and a plot name filter, with equals
 * and hashCode built from those two fields only.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 标绘信息表分页查询条件
 */
@Data
@ApiModel(value = "SysPlotPlanPageDTO对象", description = "标绘信息表")
public class SysPlotPlanPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "项目id")
    private String projectId;

    @ApiModelProperty(value = "标绘名称")
    private String name;
}
