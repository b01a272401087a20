/*
 * Carries one duty point's values for an insert request with no logic of its own, while Lombok's
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto.insertdto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value="WjDutyPointManageInsertDTO对象", description="")
@Data
public class WjDutyPointManageInsertDTO implements Serializable {

    /**
     * Kept constant so previously serialized instances still deserialize, and changing it would
     * reject them.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String dutyName;
    private String dutyAddress;
    private String postalCode;
    private String objectId;
    private String dutyPhone;
    /**
     * Integer rather than int, so an unset number stays null instead of becoming 0.
     */
    private Integer dutyNo;
    private String dutyObject;
    /**
     * Longitude is split over three fields where only the seconds part, a Double, can hold
     * fractions.
     */
    private Integer longitude;
    private Integer longitudeMinute;
    private Double longitudeSecond;
    /**
     * Latitude uses the same three-part split as longitude.
     */
    private Integer latitude;
    private Integer latitudeMinute;
    private Double latitudeSecond;
    private String fileId;
    private String creator;
    /**
     * Copied to the entity, whose insert fills createTime only when it is still null.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;
    /**
     * Audit times are plain Strings, so this type checks no date format.
     */
    private String modifyBy;
    private  String modifyTime;
    private  String deleteBy;
    private  String deleteTime;
    private  String remarks;
    private Integer status;
    private String dutyCode;
    private String isFull;
    private String mark;
    /**
     * Region codes are Integers, so any leading zeros are lost.
     */
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    private String exactAddress;
    private  String pointFieldOne;
    private  String pointFieldTwo;
    private  String pointDutyTroops;
    private  String pointDutyTroopss;
    private  String pointFieldThree;
    private  String pointFieldFour;
    private  String pointFieldFive;
    private  String pointFieldSix;
    private  String pointFieldSeven;
    private  String pointDutyTroopssText;



}
