/*
 * Carries a road route analysis request: waypoints and avoidance polygons as longitude-latitude
 * number lists, a road level, a policy and an analysis type. Bean Validation rejects a missing
 * level and fewer than two waypoints, while avoid starts as an empty list and policy and type
 * default to 0.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 道路机动路径分析请求
 */
@ApiModel(value = "RouterRequestDTO", description = "道路机动路径分析请求")
@Data
public class RouterRequestDTO implements Serializable {

    /**
     * An explicit serialVersionUID stops the JVM deriving one from the class shape, so recompiling
     * alone does not break deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 规避区域，每个数组按经度、纬度依次组成多边形
     */
    @ApiModelProperty(value = "规避区域；每个数组按经度、纬度依次组成多边形", example = "[[]]")
    private List<List<Double>> avoid = new ArrayList<>();

    /**
     * 道路级别：0省道、1县道、2国道
     */
    @NotNull(message = "道路级别不能为空")
    @ApiModelProperty(value = "道路级别：0省道、1县道、2国道", required = true, example = "2")
    private Integer level;

    /**
     * 路径点，经度在前、纬度在后
     */
    @NotNull(message = "路径点不能为空")
    @Size(min = 2, message = "路径点至少需要起点和终点")
    @ApiModelProperty(value = "路径点，经度在前、纬度在后", required = true)
    private List<List<Double>> lnglats;

    /**
     * 策略：0综合、1时间优先、2距离优先、3高速优先
     */
    @ApiModelProperty(value = "策略：0综合、1时间优先、2距离优先、3高速优先", example = "0")
    private Integer policy = 0;

    /**
     * 分析类型，默认0
     */
    @ApiModelProperty(value = "分析类型，默认0", example = "0")
    private Integer type = 0;
}
