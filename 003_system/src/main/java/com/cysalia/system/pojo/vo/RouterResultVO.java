/*
 * Describes a road-route analysis answer as a tree. The top level holds the outcome flags and the
 * routing policy, and each Plan splits into Routes by area, each of which splits into Steps by
 * road section. Every coordinate in the tree is a list with the longitude first and the latitude
 * second. Lombok generates accessors on all four classes.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 道路机动路径分析结果
 */
@ApiModel(value = "RouterResultVO", description = "道路机动路径分析结果")
@Data
public class RouterResultVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * isSuccess is a Short flag and status carries the finer code. Both are boxed, so an unset
     * value leaves null.
     */
    @ApiModelProperty(value = "是否成功：1成功、0失败")
    private Short isSuccess;

    @ApiModelProperty(value = "状态码：200成功、201参数错误或无路径、500服务异常")
    private Integer status;

    /**
     * Success and failure texts use separate fields: read msg when isSuccess is 1 and message when
     * it is 0.
     */
    @ApiModelProperty(value = "成功时的结果说明")
    private String msg;

    @ApiModelProperty(value = "失败时的原因")
    private String message;

    /**
     * policy holds the numeric strategy code as a boxed Integer.
     */
    @ApiModelProperty(value = "策略：0综合、1时间优先、2距离优先、3高速优先")
    private Integer policy;

    /**
     * Each Plan is one candidate path computed under the given policy.
     */
    @ApiModelProperty(value = "路径方案，失败时为空")
    private List<Plan> plans;

    /**
     * 路径方案
     */
    @Data
    public static class Plan implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A plan's distance is in metres and its duration in minutes, so 2500.0 with 1.5 means two
         * and a half kilometres in ninety seconds.
         */
        @ApiModelProperty(value = "总距离（米）")
        private Double distance;

        @ApiModelProperty(value = "耗时（分钟）")
        private Double duration;

        /**
         * The routes split this plan into stretches, one per area.
         */
        @ApiModelProperty(value = "路线")
        private List<Route> routes;
    }

    /**
     * 路线
     */
    @Data
    public static class Route implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "区域名称")
        private String areaName;

        /**
         * areaId is a numeric Long code, while areaName is its readable label.
         */
        @ApiModelProperty(value = "区域编码")
        private Long areaId;

        @ApiModelProperty(value = "距离（米）")
        private Double distance;

        /**
         * Each inner list is one point, for example [120.5, 30.2], so a stretch drawn through n
         * points holds n inner lists.
         */
        @ApiModelProperty(value = "按行进顺序的坐标，经度在前、纬度在后")
        private List<List<Double>> path;

        /**
         * Steps break the stretch into road sections that carry turn guidance.
         */
        @ApiModelProperty(value = "分段导航")
        private List<Step> steps;
    }

    /**
     * 分段导航，每条路段一段
     */
    @Data
    public static class Step implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "路段距离（米）")
        private Double distance;

        /**
         * One starting point per section, unlike the point list held in path.
         */
        @ApiModelProperty(value = "路段起点，经度在前、纬度在后")
        private List<Double> lnglat;

        @ApiModelProperty(value = "道路名称")
        private String roadName;

        @ApiModelProperty(value = "道路类型（原始要素编号）")
        private String roadType;

        /**
         * turnAngle gives the angle in degrees, and turnType holds the matching label, such as the
         * start, straight, left or right value.
         */
        @ApiModelProperty(value = "转角（度）")
        private Double turnAngle;

        @ApiModelProperty(value = "转向：起始、直行、左转、右转")
        private String turnType;
    }
}
