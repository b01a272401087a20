/*
 * Carries the editable fields of a unit record as a serializable bean. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every field, while the Swagger annotations
 * only describe each field in the API documentation. No logic or validation lives here, so checks
 * on values must happen wherever the object is consumed.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 组织_力量_部队
 * </p>
 *
 */
@Data
@ApiModel(value = "ZzllBdUpdateDTO对象", description = "组织_力量_部队")
public class ZzllBdUpdateDTO implements Serializable {

    /**
     * Fixed serialization version: changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID=1L;


    /**
     * The key is a String, unlike the Integer nm and fjnm fields, so the two identifiers are not
     * interchangeable.
     */
    @ApiModelProperty(value = "主键")
    private String id;

    /**
     * Boxed Integer, so an omitted value stays null instead of defaulting to zero.
     */
    @ApiModelProperty(value = "内码")
    private Integer nm;

    @ApiModelProperty(value = "名称")
    private String bdjc;

    @ApiModelProperty(value = "序号")
    private String bdxh;

    @ApiModelProperty(value = "父级内码")
    private Integer fjnm;

    @ApiModelProperty(value = "虚实节点")
    private Integer xsjd;

    @ApiModelProperty(value = "部队番号")
    private String bdfh;

    @ApiModelProperty(value = "部队划分内码")
    private Integer bdhfnm;

    @ApiModelProperty(value = "编制序号")
    private String bzxh;

    @ApiModelProperty(value = "编制番号")
    private String bzfh;

    @ApiModelProperty(value = "编制简称")
    private String bzjc;

    @ApiModelProperty(value = "部队名称")
    private String name;

    @ApiModelProperty(value = "目标名称")
    private String mubiaomingcheng;

    @ApiModelProperty(value = "勤务类型")
    private String qinwuleixing;

    @ApiModelProperty(value = "用兵系统")
    private String yongbingxitong;

    @ApiModelProperty(value = "执勤安全监控员")
    private String anquanyuan;

    @ApiModelProperty(value = "自卫哨")
    private String ziweishao;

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
    private String menweishao;

    @ApiModelProperty(value = "游动哨")
    private String youdongshao;

    @ApiModelProperty(value = "其他哨")
    private String qitashao;

    /**
     * Weapon and ammunition entries are free-form Strings, so nothing here enforces numeric
     * content or non-negative amounts.
     */
    @ApiModelProperty(value = "步枪")
    private String buqiang;

    @ApiModelProperty(value = "手枪")
    private String shouqiang;

    @ApiModelProperty(value = "弹药")
    private String danyao;

    @ApiModelProperty(value = "防暴枪")
    private String fangbaoqiang;

    @ApiModelProperty(value = "转轮手枪")
    private String zhuanlunshouqiang;

    @ApiModelProperty(value = "非杀伤弹药")
    private String feishashangdanyao;

    /**
     * Coordinates are kept as text with no parsing or range check.
     */
    @ApiModelProperty(value = "经度")
    private String lon;

    @ApiModelProperty(value = "纬度")
    private String lat;

    /**
     * The boundary is an unconstrained String, and no format is imposed by this class.
     */
    @ApiModelProperty(value = "边界范围")
    private String bianjiefanwei;
}
