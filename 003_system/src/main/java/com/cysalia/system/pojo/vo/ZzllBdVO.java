/*
 * Carries one unit record for display or API output: identity and coding fields, duty-post and
 * weapon fields held as text, coordinates and a boundary value, plus a list of child records of
 * the same type so the records can be returned as a tree. Holds data only; code elsewhere fills
 * the fields and the child list.
 */
package com.cysalia.system.pojo.vo;

import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including children,
 * so comparing or printing a record also walks its whole subtree.
 */
@Data
@ApiModel(value = "ZzllBdVO对象", description = "组织_力量_部队")
public class ZzllBdVO implements Serializable {
    /**
     * A fixed serial version lets Java serialization read back older instances after fields
     * change, leaving absent fields at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus treats this as the primary key mapped to the "id" column.
     */
    @ApiModelProperty("主键")
    @TableId(value = "id")
    private String id;

    @ApiModelProperty("内码")
    private Integer nm;

    @ApiModelProperty("名称")
    private String bdjc;

    @ApiModelProperty("序号")
    private String bdxh;

    @ApiModelProperty("父级内码")
    private Integer fjnm;

    @ApiModelProperty("虚实节点")
    private Integer xsjd;

    @ApiModelProperty("部队番号")
    private String bdfh;

    @ApiModelProperty("部队划分内码")
    private Integer bdhfnm;

    @ApiModelProperty("编制序号")
    private String bzxh;

    @ApiModelProperty("编制番号")
    private String bzfh;

    @ApiModelProperty("编制简称")
    private String bzjc;

    @ApiModelProperty("部队名称")
    private String name;

    @ApiModelProperty("目标名称")
    private String mubiaomingcheng;

    @ApiModelProperty("勤务类型")
    private String qinwuleixing;

    @ApiModelProperty("用兵系统")
    private String yongbingxitong;

    @ApiModelProperty("执勤安全监控员")
    private String anquanyuan;

    @ApiModelProperty("自卫哨")
    private String ziweishao;

    @ApiModelProperty("楼门哨")
    private String loumenshao;

    @ApiModelProperty("监门哨")
    private String jianmenshao;

    @ApiModelProperty("围墙哨")
    private String weiqiangshao;

    @ApiModelProperty("洞口哨")
    private String dongkoushao;

    @ApiModelProperty("桥间哨")
    private String qiaojianshao;

    @ApiModelProperty("门卫哨")
    private String menweishao;

    @ApiModelProperty("游动哨")
    private String youdongshao;

    @ApiModelProperty("其他哨")
    private String qitashao;

    @ApiModelProperty("步枪")
    private String buqiang;

    @ApiModelProperty("手枪")
    private String shouqiang;

    @ApiModelProperty("弹药")
    private String danyao;

    @ApiModelProperty("防暴枪")
    private String fangbaoqiang;

    @ApiModelProperty("转轮手枪")
    private String zhuanlunshouqiang;

    @ApiModelProperty("非杀伤弹药")
    private String feishashangdanyao;

    /**
     * Coordinates are kept as strings, so any numeric parsing or range checking happens in the
     * code that uses them.
     */
    @ApiModelProperty("经度")
    private String lon;

    @ApiModelProperty("纬度")
    private String lat;

    @ApiModelProperty("边界范围")
    private String bianjiefanwei;

    /**
     * Starts as an empty list, so a leaf has [] instead of null and callers can add children
     * without a null check.
     */
    private List<ZzllBdVO> children = new ArrayList<>();
}
