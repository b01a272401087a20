/*
 * Holds one urgent-group row as a flat serializable record with no logic of its own. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString from the fields below.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
* <p>
* WjUrgentGroupExcelVO对象
* </p>
*
*/
@ApiModel(value="WjUrgentGroupExcelVO对象", description="")
@Data
public class WjUrgentGroupExcelVO implements Serializable {

    /**
     * Fixed at 1, so adding fields keeps older serialized instances readable; changing it makes
     * them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String orgId;
    /**
     * Counts and flags use Integer rather than int, so a missing value stays null instead of
     * becoming 0, and code that unboxes them must check for null first.
     */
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
     * This is the only field marked for insert fill, and it is a String rather than a date type;
     * MyBatis-Plus applies the fill only on insert.
     */
    @TableField(fill= FieldFill.INSERT)
    private String createTime;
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
    /** A separate property from urgentDutyTroops. */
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
    /**
     * Lombok names its accessors getUrgentDutyTroopssText and setUrgentDutyTroopssText, separate
     * from both troop fields above.
     */
    private String urgentDutyTroopssText;




}
