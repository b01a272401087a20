/*
 * A serializable data holder that carries the fields of a company record as input for an update,
 * documented as a Swagger model. It has no logic of its own: Lombok generates its accessors, and
 * its one persistence annotation marks a single field for MyBatis-Plus fill on insert.
 */
package com.cysalia.system.pojo.dto.updatedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below, so
 * adding or renaming a field changes that generated API.
 */
@Data
@ApiModel(value="WjCompanyUpdateDTO对象", description="")
public class WjCompanyUpdateDTO implements Serializable {

    /**
     * A fixed version id keeps serialized instances compatible as long as the field layout stays
     * compatible.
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
     * Each coordinate is split into whole degrees, whole minutes and fractional seconds, so a
     * value is read across three fields.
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
     * MyBatis-Plus fills this field only on insert.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;
    private String modifyBy;
    private String modifyTime;
    private String deleteBy;
    private String deleteTime;
    private String remarks;
    /**
     * The counts are boxed Integers, so an unset count arrives as null rather than zero.
     */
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
    private Integer complieSum;
    private Integer practicalSum;
    private Integer nation;
    private String bzfh;
    private String recordTime;
    private String recorder;
    private Integer innerPhone;
    private String outPhone;
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    private String exactAddress;
    private String warZoneCode;
    private String warZoneName;
    private String deploymentTypeCode;
    private Integer subordinateDutyPlatoonCount;
    private Integer subordinateDutySquadCount;

}
