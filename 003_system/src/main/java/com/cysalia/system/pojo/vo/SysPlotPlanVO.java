/*
 * Returns a plot record made of its id, the id of the project it belongs to and a plot name.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 标绘信息表返回对象
 */
@Data
@ApiModel(value = "SysPlotPlanVO对象", description = "标绘信息表")
public class SysPlotPlanVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    /**
     * The project link is a bare id string that this class does not check.
     */
    @ApiModelProperty(value = "项目id")
    private String projectId;

    @ApiModelProperty(value = "标绘名称")
    private String name;
}
