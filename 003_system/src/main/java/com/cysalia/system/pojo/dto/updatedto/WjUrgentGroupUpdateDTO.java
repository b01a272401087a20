/*
 * Holds the values of an urgent-group record sent in an update request. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, so the class keeps state only and has no logic of
 * its own.
 */
package com.cysalia.system.pojo.dto.updatedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value="WjUrgentGroupUpdateDTO对象", description="")
public class WjUrgentGroupUpdateDTO implements Serializable {

    /**
     * An explicit value stops Java serialization from deriving one from the class shape, so adding
     * a field does not by itself change it.
     */
    private static final long serialVersionUID=1L;

    private String id;

    private String orgId;

    private Integer urgentGroup;

    private String officeGroup;

    private Integer officeGroupNo;

    private String dutyGroup;

    private Integer dutyGroupNo;

    private String jdGroup;

    private Integer jdGroupNo;

    private String ywGroup;

    private Integer ywGroupNo;

    private String bzGroup;

    private Integer bzGroupNo;

    private String yxGroup;

    private Integer yxGroupNo;

    private String otherGroup;

    private Integer otherGroupNo;

    private String creator;

    /**
     * MyBatis-Plus treats FieldFill.INSERT as a fill on insert only, when a fill handler is
     * registered; it does not refill this on update.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    /**
     * Audit times are plain strings, so their format is not checked here.
     */
    private String modifyBy;

    private String modifyTime;

    private String deleteBy;

    private String deleteTime;

    private Integer status;

    private Integer dutyJdGroup;

    private String address;

    private String mark;

    private String attendanceType;

    private String urgentName;

    private String dutyPointId;

    private String dutyPointName;

    private String companyName;

    private String standbyDutyPoint;

    private Integer forceNumber;

    private String standbyroomPhone;

    private Integer liveAmmunition;

    private Integer blankCartridge;

    private Integer rifleNo;

    private Integer submachineGun;

    private Integer pistol;

    private Integer gun184mm;

    private Integer bud;

    private Integer hesh;

    private Integer explosiveBooster;

    private String storageLocation;

    private String urgentDutyTroops;

    /** urgentDutyTroops, urgentDutyTroopss and urgentDutyTroopssText are separate properties. */
    private String urgentDutyTroopss;

    private Integer companyFlag;

    private String urgentFieldOne;

    private String urgentFieldTwo;

    private String standbyTypeCode;

    private String standbyPositionCode;

    private String urgentFieldThree;

    private String urgentFieldFour;

    private String urgentFieldFive;

    private String urgentFieldSix;

    private String urgentFieldSeven;

    private String urgentDutyTroopssText;

}
