/*
 * Carries one emergency team record: its organisation, named groups with their counts, duty point,
 * equipment counts, sync flags and audit fields. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, and Serializable lets instances be serialized whole.
 */
package com.cysalia.system.pojo.dto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 应急队伍表
 * </p>
 *
 */
@Data
@ApiModel(value="WjUrgentGroupDTO对象", description="")
public class WjUrgentGroupDTO implements Serializable{

    /**
     * Fixes the serialization version so it is not computed from the class shape; a stream is only
     * accepted when its version matches this value.
     */
    private static final long serialVersionUID=1L;

    private String id;

    private String orgId;

    /**
     * 队伍数量
     */
    private Integer urgentGroup;

    /**
     * Each text *Group field below sits beside an Integer *GroupNo field with the same prefix; the
     * class does not tie them together or check them against urgentGroup.
     */
    private String officeGroup;

    /**
     * Counts are boxed Integers, so null means unset, and unboxing a null into an int throws
     * NullPointerException.
     */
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
     * MyBatis-Plus fills this only on insert, through a registered meta-object handler, which must
     * supply a String since the field is not a date type.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    private String modifyBy;

    private String modifyTime;

    private String deleteBy;

    private String deleteTime;

    private Integer status;

    private Integer  dutyJdGroup;


    private String address;


    private String mark;

    /**
     * 考勤设备类型   人员信息识别仪=1 指纹识别仪=2
     */
    private String attendanceType;

    private String urgentName;

    private String dutyPointId;

    private String dutyPointName;

    private String  companyName;

    private String standbyDutyPoint;



    private Integer forceNumber;



    private String standbyroomPhone;

    /**
     * 实弹数量
     */
    private Integer liveAmmunition;

    /**
     * 空包弹数量
     */
    private Integer blankCartridge;

    /**
     * 95步枪数量
     */
    private Integer rifleNo;

    /**
     * 冲锋枪数量
     */
    private Integer submachineGun;

    /**
     * 手枪数量
     */
    private Integer pistol;

    /**
     * 184毫米滑膛炮数量
     */
    private Integer gun184mm;



    /**
     * 防暴盾牌
     */
    private Integer bud;



    /**
     * HESH(反坦克)
     */
    private Integer hesh;

    /**
     * 雷管
     */
    private Integer explosiveBooster;






    /**
     * 枪支存放位置
     *
     */
    private String storageLocation;
    /**
     * 主值班营部
     */
    private String urgentDutyTroops;

    /**
     * 副值班营部
     */
    private String urgentDutyTroopss;

    private Integer companyFlag;

    /**
     * 定位信息同步  是=1  否=0
     */
    private String urgentFieldOne;

    /**
     * 车辆信息同步  是=1  否=0
     */
    private String urgentFieldTwo;

    /**
     * 值班类型
     */
    private String standbyTypeCode;

    /**
     * 值班点位
     */
    private String standbyPositionCode;

    /**
     * These String slots carry no meaning or constraint fixed by this class.
     */
    private String urgentFieldThree;

    private String urgentFieldFour;

    private String urgentFieldFive;

    private String urgentFieldSix;

    private String urgentFieldSeven;

    /**
     * 副值班营部用于新增修改时输出给前端显示    非数据库字段
     */
    private String urgentDutyTroopssText;

}
