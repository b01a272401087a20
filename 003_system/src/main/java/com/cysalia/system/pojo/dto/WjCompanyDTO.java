/*
 * A plain serializable data carrier for an organisational unit's basic record: identity,
 * hierarchy, location, contact, audit, staffing-strength and deployment fields. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class holds no logic of
 * its own. Only createTime carries a MyBatis-Plus insert-fill annotation.
 */
package com.cysalia.system.pojo.dto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 连按下来的都是基础信息
 */
@ApiModel(value="WjCompanyDTO对象", description="")
@Data
public class WjCompanyDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键id
     */
    private String id;

    /**
     * 单位代码
     */
    private String orgCode;

    /**
     * 单位名称
     */
    private String orgName;


    /**
     * 单位简称
     */
    private String orgSimpleName;


    /**
     * 父级单位的id
     */
    private String parentOrgId;



    /**
     * 编制级别
     */
    private String grade;


    /**
     * 排序
     */
    private Integer sortNo;



    /**
     * Uses the Integer wrapper, so an unset value stays null rather than defaulting to 0.
     */
    private Integer layer;


    private Integer status;

    /**
     * 单位分类
     */
    private String orgType;

    /**
     * 单位地址
     */
    private String orgAddress;


    /**
     * 邮政编码
     */
    private String postalCode;

    /**
     * 值班电话
     */
    private String telephone;

    /**
     * 经度度
     */
    private Integer longitude;

    /**
     * 经度分
     */
    private Integer longitudeMinute;

    /**
     * 经度秒
     */
    private Double longitudeSecond;

    /**
     * 纬度度
     */
    private Integer latitude;

    /**
     * 纬度分
     */
    private Integer latitudeMinute;

    /**
     * 纬度秒
     */
    private Double latitudeSecond;


    /**
     * 附件id
     */
    private String fileId;

    /**
     * Audit fields are plain Strings, so no date or user format is checked here.
     */
    private String creator;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    private String modifyBy;

    private String modifyTime;

    private String deleteBy;

    private String deleteTime;

    private String remarks;

    //编制警力
    private Integer compliePolice;
    /**
     * The compile fields pair one-for-one with the practical fields below, and complieSum is a
     * separate stored field. The generated getter returns whatever was set, without adding these
     * counts.
     */
    private Integer complieCivil;
    private Integer complieNon;
    private Integer complieMan;
    private Integer complieCollege;

    //实有警力
    private Integer practicalPolice;
    /**
     * Mirrors the compile counts, and practicalSum is likewise stored rather than derived.
     */
    private Integer practicalCivil;
    private Integer practicalNon;
    private Integer practicalMan;
    private Integer practicalCollege;

    //单位分类
    private String companyType;

    //编制级别
    private String companyLevel;

    //单位标志
    private String companyFlag;

    //是否满编
    private String isFull;

    //满编类型
    private String elementType;

    /**
     * isFullName and elementTypeName sit beside the code fields isFull and elementType, and
     * nothing here keeps each code and its name in step.
     */
    private String isFullName;

    private String elementTypeName;

    private String departCode;

    //编制警力总数
    private Integer complieSum;

    //实有警力总数
    private Integer practicalSum;

    //公安民族
    private Integer nation;

    //部署番号
    private String bzfh;

    //备案日期
    private String recordTime;

    //填表人
    private String recorder;

    //内线电话
    private Integer innerPhone;

    //外线电话
    private String outPhone;

    //省份
    private Integer provinceCode;

    //地市
    private Integer cityCode;

    //县区
    private Integer countyCode;

    //详细地址
    private String exactAddress;
    /**
     * The code and name are set independently, so they can disagree.
     */
    private String warZoneCode;
    private String warZoneName;
    private String deploymentTypeCode;

    private Integer subordinateDutyPlatoonCount;
    private Integer subordinateDutySquadCount;
}
