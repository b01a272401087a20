/*
 * Holds one duty point's record as a serializable bean whose accessors, equals, hashCode and
 * toString Lombok generates; location is kept both as province, city and county codes with address
 * text and as split longitude and latitude.
 */
package com.cysalia.system.pojo.vo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hashing compare only the fields declared here, because callSuper is false.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "WjDutyPointManageVO对象", description = "")
public class WjDutyPointManageVO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String dutyName;
    private String dutyAddress;
    private String postalCode;
    private String objectId;
    private String dutyPhone;
    private Integer dutyNo;
    private String dutyObject;
    /**
     * Longitude is whole degrees, with minutes and seconds in the next two fields, so 116° 23′
     * 17.5″ is stored as 116, 23 and 17.5.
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
     * MyBatis-Plus fills this field only on insert, not on update.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    private String modifyBy;
    private String modifyTime;
    private String deleteBy;
    private String deleteTime;
    private String remarks;
    private Integer status;
    private String dutyCode;
    private String isFull;
    private String mark;
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    private String exactAddress;
    private String pointFieldOne;
    private String pointFieldTwo;
    private String pointDutyTroops;
    private String pointDutyTroopss;
    private String pointFieldThree;
    private String pointFieldFour;
    private String pointFieldFive;
    private String pointFieldSix;
    private String pointFieldSeven;
    private String pointDutyTroopssText;

}
