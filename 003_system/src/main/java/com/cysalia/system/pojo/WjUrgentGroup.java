/*
 * MyBatis-Plus entity for one row of the named emergency-group table, with Lombok generating the
 * accessors and equality. Its fields hold group names and counts, duty-point and company details,
 * equipment counts and audit columns. The id getter creates a key on first read through the
 * inherited keyGen, so any code that reads the id gives it a value.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared in this class,
 * so two objects that differ only in BaseDO fields are equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_YC_YJFZ")
@ApiModel(value="WjUrgentGroup", description="")
public class WjUrgentGroup extends BaseDO implements Serializable {

    /**
     * Keep this value fixed, or instances serialized earlier will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;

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
     * MyBatis-Plus auto-fill sets this only on insert, and only if a fill handler supplies it;
     * updates leave it alone.
     */
    @TableField(fill = FieldFill.INSERT)
	private String createTime;

	private String modifyBy;

	private String modifyTime;

	private String deleteBy;

	private String deleteTime;

	/**
	 * Maps to the DATA_STATUS column instead of the column name MyBatis-Plus would derive from the
	 * field name.
	 */
	@TableField("DATA_STATUS")
	private Integer status;

    private Integer dutyJdGroup;

	private String address;

	private String mark;

    private String attendanceType;

	/**
	 * 应急小组名称
	 */
	private String urgentName;
	/**
	 * 值班点ID
	 * */
	private String dutyPointId;
	/**
	 * 值班点名称
	 * */
	private String dutyPointName;
	/**
	 * 连队名称
	 * */
	private String companyName;
	/**
	 * 备勤点
	 * */
	private String standbyDutyPoint;
	/**
	 * 强装度
	 * */
	private Integer forceNumber;
	/**
	 * 备勤室电话
	 * */
	private String standbyroomPhone;
	/**
	 * 实弹
	 * */
	private Integer liveAmmunition;
	/**
	 * 空包弹
	 * */
	private Integer blankCartridge;
	/**
	 * 步枪
	 * */
	private Integer rifleNo;
	/**
	 * 冲锋枪
	 * */
	private Integer submachineGun;
	/**
	 * 手枪
	 * */
	private Integer pistol;
	/**
	 * 18.4mm火箭筒
	 * */
	private Integer gun184mm;
	/**
	 * 枪榴弹
	 * */
	private Integer bud;
	/**
	 * 防暴霰弹
	 * */
	private Integer hesh;
	/**
	 * 烟雾爆震弹
	 * */
	private Integer explosiveBooster;
	/**
	 * 弹药存放室(锁柜)
	 * */
	private String storageLocation;
	/**
	 * 应急值班分队
	 * */
	private String urgentDutyTroops;
	/**
	 * 应急值班分队
	 * */
	private String urgentDutyTroopss;
	/**
	 * 公司标志
	 * */
	private Integer companyFlag;
	/***
	 * 负责区域
	 */
	private String urgentFieldOne;
    /***
     * 信息录入人员
     */
	private String urgentFieldTwo;
	/***
	 *备勤类型 （数据字典）
	 */
	private String standbyTypeCode;
	/***
	 *备勤点岗位 （数据字典）
	 */
	private String standbyPositionCode;
	/***
	 *备勤点单位安全人员 （数据字典）
	 */
	private String urgentFieldThree;
	/***
	 *直通车单位安全人员 （数据字典）
	 */
	private String urgentFieldFour;
	/***
	 * 直通车0.5海里内
	 */
	private String urgentFieldFive;
	/***
	 * 直通车0.5-5海里内
	 */
	private String urgentFieldSix;
	/***
	 * 直通车5海里外
	 */
	private String urgentFieldSeven;

	/***
	 * 应急值班分队Text
	 */
	private String urgentDutyTroopssText;


	/**
	 * 主键为空时生成新主键
	 */
	public String getId() {
		// Lombok skips this getter because one is already declared; a null or empty id is replaced
		// once and stored, so later calls return the same key.
		if(id == null || id.isEmpty()) {
			id = keyGen();
		}
		return id;
	}


}
