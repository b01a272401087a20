/*
 * Carries one row of per-unit sentry-post statistics as a plain Serializable holder. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, and the Swagger annotations label
 * each field in the generated API docs. Every value except the unit key is a String, so callers
 * get no numeric type checking on these values.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value="ZzllBdStatisticsDTO对象", description="部队哨位统计")
public class ZzllBdStatisticsDTO implements Serializable {

    /**
     * A fixed version id stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself reject older serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Integer, so it stays null until it is set.
     */
    @ApiModelProperty(value = "部队内码")
    private Integer bdnm;

    /**
     * The four categories are only described here, and any string is accepted.
     */
    @ApiModelProperty(value = "类型：监墙哨、游动哨、自卫哨、暗哨")
    private String type;

    @ApiModelProperty(value = "目标名称")
    private String mubiaomingcheng;

    @ApiModelProperty(value = "勤务类型")
    private String qinwuleixing;

    @ApiModelProperty(value = "用兵系统")
    private String yongbingxitong;

    @ApiModelProperty(value = "执勤安全监控员")
    private String anquanyuan;

    @ApiModelProperty(value = "自卫哨")
    private String  ziweishao;

    @ApiModelProperty(value = "楼门哨")
    private String loumenshao;

    @ApiModelProperty(value = "监门哨")
    private String jianmenshao;

    @ApiModelProperty(value = "围墙哨")
    private String weiqiangshao;

    @ApiModelProperty(value = "洞口哨")
    private String dongkoushao;

    @ApiModelProperty(value = "桥间哨")
    private String qiaojianshao;

    @ApiModelProperty(value = "门卫哨")
    private String  menweishao;

    @ApiModelProperty(value = "游动哨")
    private String youdongshao;

    @ApiModelProperty(value = "其他哨")
    private String  qitashao;

    /**
     * The weapon and ammunition fields start here, stored beside the post fields in the same row.
     */
    @ApiModelProperty(value = "步枪")
    private String buqiang;

    @ApiModelProperty(value = "手枪")
    private String shouqiang;

    @ApiModelProperty(value = "弹药")
    private String  danyao;

    @ApiModelProperty(value = "防暴枪")
    private String fangbaoqiang;

    @ApiModelProperty(value = "转轮手枪")
    private String zhuanlunshouqiang;

    @ApiModelProperty(value = "非杀伤弹药")
    private String feishashangdanyao;

}
