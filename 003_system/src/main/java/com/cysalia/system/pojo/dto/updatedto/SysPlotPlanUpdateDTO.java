/*
 * Carries the changes for one plot record, keyed by id: the project id it belongs to and its plot
 * name, both strings.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 标绘信息表修改参数
 */
@Data
@ApiModel(value = "SysPlotPlanUpdateDTO对象", description = "标绘信息表")
public class SysPlotPlanUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "项目id")
    private String projectId;

    @ApiModelProperty(value = "标绘名称")
    private String name;
}
