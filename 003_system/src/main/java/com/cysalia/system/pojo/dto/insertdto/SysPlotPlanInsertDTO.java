/*
 * Serializable insert body for a plot plan holding a project id and a plot name.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 标绘信息表新增参数
 */
@Data
@ApiModel(value = "SysPlotPlanInsertDTO对象", description = "标绘信息表")
public class SysPlotPlanInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The project id is a String key.
     */
    @ApiModelProperty(value = "项目id")
    private String projectId;

    @ApiModelProperty(value = "标绘名称")
    private String name;
}
