/*
 * Plot-plan query bean with no fields, so Lombok @Data produces only equals, hashCode and
 * toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 标绘信息表查询条件，列表不按条件过滤
 */
@Data
@ApiModel(value = "SysPlotPlanDTO对象", description = "标绘信息表")
public class SysPlotPlanDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
