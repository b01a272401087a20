/*
 * Holds one emergency or standby group record for the PC duty screens: the responsible group and
 * its sub-groups with their sizes, the duty point, the weapons and equipment counts and where they
 * are stored, plus audit and delete-flag fields. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString over every field, so adding or renaming a field changes all of
 * them. The counts use boxed Integer, so null means "not set" and is different from zero.
 * createTime is marked for MyBatis-Plus to fill on insert, so callers do not need to set it when
 * creating a row.
 */
package com.cysalia.system.pojo.vo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * @program: 执勤管理系统
 * @description: PC端 -- 组在任务信息
 **/

@Data
@ApiModel(value = "WjUrgentGroupVO对象", description = "")
public class WjUrgentGroupVO implements Serializable {

    /**
     * Fixed at 1L so that changing the fields does not change the serialized class identity;
     * altering this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The identifier is held as text, like orgId and dutyPointId, so callers must compare these
     * with equals rather than ==.
     */
    private String id;
    /**
     * 所属单位id
     */
    private String orgId;
    /**
     * 应急队负责人
     */
    private Integer urgentGroup;
    /**
     * 值班组长
     */
    private String officeGroup;
    /**
     * 值班组长人数
     */
    private Integer officeGroupNo;
    /**
     * 执勤组
     */
    private String dutyGroup;
    /**
     * 执勤组执勤组
     */
    private Integer dutyGroupNo;
    /**
     * 警动组
     */
    private String jdGroup;
    /**
     * 警动组人数
     */
    private Integer jdGroupNo;
    /**
     * 应急组
     */
    private String ywGroup;
    /**
     * 应急组组别
     */
    private Integer ywGroupNo;
    /**
     * 保障组
     */
    private String bzGroup;
    /**
     * 保障组
     */
    private Integer bzGroupNo;
    /**
     * 勤务保障组
     */
    private String yxGroup;
    /**
     * 勤务保障组组别
     */
    private Integer yxGroupNo;
    /**
     * 其他
     */
    private String otherGroup;
    /**
     * 其他组别
     */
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
     * 删除标志：0表示不删除，1表示删除
     */
    private Integer status;
    /**
     * 执勤警动组
     */
    private Integer dutyJdGroup;
    /**
     * 靶场地址
     */
    private String address;
    /**
     * 标识
     */
    private String mark;
    /**
     * 考勤方式
     */
    private String attendanceType;
    /**
     * 应急队名称
     */
    private String urgentName;

    /**
     * Duty point identifier, set independently of dutyPointName below; this class does not keep
     * the id and the name consistent.
     */
    private String dutyPointId;

    /**
     * Display name for the duty point above; it is a separate plain field, so it is stored and
     * returned exactly as set.
     */
    private String dutyPointName;

    /**
     * Unit name as free text; companyFlag further down separately records whether the unit is this
     * unit (1) or another unit (2).
     */
    private String companyName;

    /**
     * Holds the standby duty point as a single String. The multi-point fields below
     * (urgentFieldThree to urgentFieldSeven) likewise pack several ids or names into one String,
     * so callers must split them.
     */
    private String standbyDutyPoint;
    /**
     * 执勤兵力数
     */
    private Integer forceNumber;
    /**
     * 值班室电话
     */
    private String standbyroomPhone;
    /**
     * 实弹（只）
     */
    private Integer liveAmmunition;
    /**
     * 空包弹（枚）
     */
    private Integer blankCartridge;

    /**
     * 步枪（支）
     */
    private Integer rifleNo;

    /**
     * 冲锋枪（支）
     */
    private Integer submachineGun;

    /**
     * 手枪（支）
     */
    private Integer pistol;

    /**
     * 防暴枪（支）
     */
    private Integer gun184mm;

    /**
     * 警棍（根）
     */
    private Integer bud;

    /**
     * 防暴盾（面）
     */
    private Integer hesh;

    /**
     * 防爆器材
     */
    private Integer explosiveBooster;

    /**
     * 武器器材保管地点
     */
    private String storageLocation;

    /**
     * 取消应急队执勤兵力
     */
    private String urgentDutyTroops;

    /**
     * 取消靶场执勤兵力
     */
    private String urgentDutyTroopss;

    /**
     * 1本单位 2其他单位
     */
    private Integer companyFlag;
    /**
     * 靶场执勤兵力
     */
    private String urgentFieldOne;
    /**
     * 应急队执勤兵力
     */
    private String urgentFieldTwo;
    /**
     * 备勤类型代码
     */
    private String standbyTypeCode;
    /**
     * 备勤哨位代码
     */
    private String standbyPositionCode;
    /**
     * 应急队点位ids
     */
    private String urgentFieldThree;
    /**
     * 应急队点位names
     */
    private String urgentFieldFour;
    /**
     * 靶场点位ids
     */
    private String urgentFieldFive;
    /**
     * 靶场点位names
     */
    private String urgentFieldSix;
    /**
     * 更多点位names
     */
    private String urgentFieldSeven;
    /**
     * 取消应急队执勤兵力文字转换
     */
    private String urgentDutyTroopssText;

}
