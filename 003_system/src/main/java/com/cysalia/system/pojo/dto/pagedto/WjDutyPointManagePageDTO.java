/*
 * Holds the filter fields for a paged query of duty point records and inherits the paging
 * parameters from PageDTO. Lombok generates the accessors, equality and string form. Every
 * instance field is a String or a wrapper type, so any criterion left unset stays null.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * DTO
 */
@ApiModel(value = "WjDutyPointManageDTO分页对象", description = "")
@Data
@EqualsAndHashCode
@ToString
public class WjDutyPointManagePageDTO extends PageDTO implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after edits that keep the field types
     * compatible.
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
     * Longitude and latitude are each split into two Integer parts and one Double part, so only
     * the last part can hold a fraction.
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
     * MyBatis-Plus applies this fill only on insert, through a registered fill handler.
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

    /**
     * The region codes are Integer, so a leading zero in a code is lost.
     */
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
