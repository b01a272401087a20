/*
 * MyBatis-Plus entity for one row of the schema-qualified table named below; Lombok generates the
 * accessors, and the id is created on first read by calling the inherited keyGen().
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@TableName(value = "WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_DWWL")
@ApiModel(value = "WjDutyPointManage", description = "")
public class WjDutyPointManage extends BaseDO implements Serializable {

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
     * Longitude and latitude are each stored as two Integer parts plus a Double seconds part, so a
     * fractional value lives only in the seconds field.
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
     * Filled by MyBatis-Plus on insert only, through whatever fill handler the application
     * registers; updates leave it unchanged.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    private String modifyBy;

    private String modifyTime;

    private String deleteBy;

    private String deleteTime;

    private String remarks;

    /**
     * Maps to the DATA_STATUS column instead of the name MyBatis-Plus would derive from the field.
     */
    @TableField(value = "DATA_STATUS")
    private Integer status;

    private String dutyCode;

    private String isFull;

    /**
     * 标注
     */
    private String mark;

    /**
     * 省行政区块代码
     */
    private Integer provinceCode;

    /**
     * 市行政区块代码
     */
    private Integer cityCode;

    /**
     * 县行政区块代码
     */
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

    /**
     * Generates an id on first access when none is set.
     */
    public String getId() {
        // Null and empty ids both trigger generation. The generated value is stored, so later
        // calls return the same id. Lombok's toString and equals read fields through getters by
        // default, so calling either on a new object also assigns an id.
        if (id == null || id.isEmpty()){
            id = keyGen();
        }
        return id;
    }
}
