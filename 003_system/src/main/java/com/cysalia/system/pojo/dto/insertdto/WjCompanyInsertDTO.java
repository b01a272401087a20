/*
 * Carries the fields for inserting one company or organisation record. It holds no logic: Lombok
 * generates the accessors, and MyBatis-Plus reads its annotation on createTime. Position is stored
 * in degree, minute and second parts, and there is a per-category breakdown of complie and
 * practical counts with separate totals.
 */
package com.cysalia.system.pojo.dto.insertdto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, plus a
 * no-argument constructor, since no field is final.
 */
@Data
@ApiModel(value="WjCompanyInsertDTO对象", description="")
public class WjCompanyInsertDTO implements Serializable {

    /**
     * Fixed at 1L so that serialized instances stay compatible as long as the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String orgCode;

    private String orgName;

    private String orgSimpleName;

    private String parentOrgId;

    private String grade;

    private Integer sortNo;

    private Integer layer;

    private Integer status;

    private String orgType;

    private String orgAddress;

    private String postalCode;

    private String telephone;

    /**
     * Longitude is split into whole degrees and minutes with fractional seconds, so any sub-second
     * precision lives only in longitudeSecond; the latitude fields follow the same pattern.
     */
    private Integer longitude;

    private Integer longitudeMinute;

    private Double longitudeSecond;

    private Integer latitude;

    private Integer latitudeMinute;

    private Double latitudeSecond;

    private String fileId;

    private String creator;

    /**
     * This is the only field marked for auto-fill: MyBatis-Plus sets it during insert through a
     * registered fill handler rather than from the caller's value.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    private String modifyBy;

    private String modifyTime;

    private String deleteBy;

    private String deleteTime;

    private String remarks;

    private Integer compliePolice;

    private Integer complieCivil;

    private Integer complieNon;

    private Integer complieMan;

    private Integer complieCollege;

    private Integer practicalPolice;

    private Integer practicalCivil;

    private Integer practicalNon;

    private Integer practicalMan;

    private Integer practicalCollege;

    private String companyType;

    private String companyLevel;

    private String companyFlag;

    private String isFull;

    private String elementType;

    private String isFullName;

    private String elementTypeName;

    private String departCode;

    /**
     * The totals are ordinary fields; nothing here derives them from the per-category counts, so
     * callers must keep them consistent.
     */
    private Integer complieSum;

    private Integer practicalSum;


    /** 民族 **/
   private Integer nation;

    /**补综序号**/
    private String bzfh;

    /** 录入时间 **/
    private String recordTime;

    /** 录入人 **/
    private String recorder;

    /** 内线电话 **/
   private Integer innerPhone;

    /** 外线电话 **/
   private String outPhone;

    /** 省区码(代字) **/
   private Integer provinceCode;

    /** 地市码(代字) **/
   private Integer cityCode;

    /** 县区码(代字) **/
   private Integer countyCode;

    /** 详细地址 **/
   private String exactAddress;

    /** 战区 **/
   private String warZoneCode;

   private String warZoneName;

    /** 部署类型(描述性代字) **/
   private String deploymentTypeCode;

    /** 下属值班排数 **/
   private Integer subordinateDutyPlatoonCount;

                    /** 下属值班班数 **/
    private Integer subordinateDutySquadCount;

}
