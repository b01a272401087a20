/*
 * Maps one row of the army table in schema WJBD_DXYY_ZQMBQJZX for MyBatis-Plus and describes it
 * for Swagger. Lombok's @Data generates accessors, equals, hashCode and toString over every field.
 * Head-counts are Integer; names, contacts, post and weapon fields are String; four audit columns
 * close the class.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 部队表实体类。经纬度为文本列，geom 为服务层写入的 EWKT 文本。
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_JBXX")
@ApiModel(value = "Army", description = "部队表")
public class Army implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not derive a version from the field list.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private String id;

    @ApiModelProperty(value = "部队名称")
    private String name;

    /**
     * Integer rather than int, so an unset count stays null instead of 0, and a null column maps
     * back without error.
     */
    @ApiModelProperty(value = "人数")
    private Integer peopleNum;

    @ApiModelProperty(value = "编制")
    private Integer bianzhiNum;

    @ApiModelProperty(value = "实有")
    private Integer shiyouNum;

    @ApiModelProperty(value = "昼夜哨")
    private Integer zhouyeshaoNum;

    @ApiModelProperty(value = "昼哨")
    private Integer zhoushaoNum;

    @ApiModelProperty(value = "夜哨")
    private Integer yeshaoNum;

    @ApiModelProperty(value = "经度")
    private String longitude;

    @ApiModelProperty(value = "纬度")
    private String latitude;

    @ApiModelProperty(value = "负责人")
    private String people;

    @ApiModelProperty(value = "内线")
    private String neixian;

    @ApiModelProperty(value = "外线")
    private String waixian;

    @ApiModelProperty(value = "地址")
    private String dizhi;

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

    @ApiModelProperty(value = "部队编码")
    private String buduibianma;

    @ApiModelProperty(value = "经纬度的几何图形")
    private String geom;

    @ApiModelProperty(value = "是否删除 0否 1是")
    private Integer isDeleted;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * Nothing in this class fills the creator or modifier ids or the modification time; callers
     * must set them.
     */
    @ApiModelProperty(value = "创建人")
    private String createUserId;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "修改人")
    private String updateUserId;
}
