/*
 * Holds the values for inserting an emergency-group record as plain private fields. Lombok's @Data
 * generates their getters, setters, equals, hashCode and toString, and the class is serializable
 * and described for Swagger.
 */
package com.cysalia.system.pojo.dto.insertdto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, which loses
 * nothing because the class extends only Object.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "WjUrgentGroupInsertDTO对象", description = "")
public class WjUrgentGroupInsertDTO implements Serializable {

    /**
     * Fixed id for Java serialization; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String id;

    /**
     * 机构ID
     */
    private String orgId;

    /**
     * 应急小组
     */
    private Integer urgentGroup;

    /**
     * Each String group field is followed by an Integer companion field, and nothing here checks
     * that the two agree.
     */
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

    /**
     * 其他
     */
    private String otherGroup;

    private Integer otherGroupNo;

    /**
     * 创建人
     */
    private String creator;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    /**
     * 修改人
     */
    private String modifyBy;

    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * 删除人
     */
    private String deleteBy;

    /**
     * 删除时间
     */
    private String deleteTime;

    /**
     * 状态
     */
    private Integer status;

    private Integer dutyJdGroup;

    /**
     * 地址
     */
    private String address;

    /**
     * 备注
     */
    private String mark;

    /**
     * 出勤类型
     */
    private String attendanceType;

    /**
     * 应急班组名称
     */
    private String urgentName;

    /**
     * The point id and name are stored side by side, with nothing here keeping them consistent.
     */
    private String dutyPointId;

    private String dutyPointName;

    private String companyName;

    private String standbyDutyPoint;

    private Integer forceNumber;

    /**
     * 备勤室电话
     */
    private String standbyroomPhone;

    /**
     * Quantities are boxed Integers, so null means not supplied rather than zero.
     */
    private Integer liveAmmunition;

    private Integer blankCartridge;

    private Integer rifleNo;

    private Integer submachineGun;

    /**
     * 手枪
     */
    private Integer pistol;

    private Integer gun184mm;

    private Integer bud;

    private Integer hesh;

    private Integer explosiveBooster;

    /**
     * 存放地点
     */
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
     * Set on its own, like urgentDutyTroopss; nothing here derives either one from the other.
     */
    private String urgentDutyTroopssText;
}
