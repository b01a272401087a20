/*
 * Holds one organization record as a plain data carrier. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for every field. The Swagger annotations label each field
 * in the generated API docs. MyBatis-Plus's @TableId marks which field is the primary key.
 */
package com.cysalia.system.pojo.dto;

import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "ZzllBdDTO对象", description = "组织_力量_部队")
@Data
public class ZzllBdDTO implements Serializable {
    /**
     * A fixed serial version lets serialized instances stay readable after compatible field
     * changes, so bump it only when the layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is bound to the column named id and held as a String, not a number.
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

    /**
     * Integer matches the type of nm, so a record can refer to another record's nm. Being a
     * wrapper type, it may be null.
     */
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
     * Coordinates are stored as text, so this class applies no numeric parsing or range check to
     * them.
     */
    @ApiModelProperty("经度")
    private String lon;

    @ApiModelProperty("纬度")
    private String lat;

    @ApiModelProperty("边界范围")
    private String bianjiefanwei;

}
