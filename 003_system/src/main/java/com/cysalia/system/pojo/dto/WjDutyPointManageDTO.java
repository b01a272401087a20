/*
 * Holds one duty point's data for transfer between layers: name, address, postal code, phone, code
 * and region codes, location, attachment, audit fields and a validity status. Position is split
 * into whole degrees and minutes as integers with seconds as a double, for longitude and latitude
 * alike. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and
 * callSuper = false keeps equality to this class's own fields. All audit times are plain strings;
 * only createTime carries a MyBatis-Plus insert fill, so a registered meta-object handler can set
 * it when a row is inserted, while the other timestamps must be set by the caller. The status
 * comment gives 0 as valid and 1 as invalid.
 */
package com.cysalia.system.pojo.dto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * <p>
 * 值班点管理
 * </p>
 *
 */


@ApiModel(value = "WjDutyPointManageDTO对象", description = "")
@Data
@EqualsAndHashCode(callSuper = false)
public class WjDutyPointManageDTO implements Serializable {

    /**
     * A fixed version ID keeps the serialized form's identity stable when compatible fields are
     * added; it has to be changed by hand if a change should reject older serialized instances.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 标识
     */
    private String id;

    /**
     * 值班点名称
     */
    private String dutyName;

    /**
     * 值班点地址
     */
    private String dutyAddress;

    /**
     * 邮政编码
     */
    private String postalCode;

    /**
     * 对象标识
     */
    private String objectId;

    /**
     * 值班点联系电话
     */
    private String dutyPhone;

    /**
     * 值班所序号
     */
    private Integer dutyNo;

    /**
     * 国标码
     */
    private String dutyObject;

    /**
     * 定位信息：经度
     */
    private Integer longitude;

    /**
     * 定位信息：经分
     */
    private Integer longitudeMinute;

    /**
     * 定位信息：经秒
     */
    private Double longitudeSecond;

    /**
     * 定位信息：纬度
     */
    private Integer latitude;

    /**
     * 定位信息：纬分
     */
    private Integer latitudeMinute;

    /**
     * 定位信息：纬秒
     */
    private Double latitudeSecond;

    /**
     * 附件
     */
    private String fileId;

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
     * 备注
     */
    private String remarks;

    /**
     * 有效标识0：有效   1：无效
     */
    private Integer status;

    /**
     * 值班点编码
     */
    private String dutyCode;

    /**
     * 是否满编
     */
    private String isFull;

    /**
     * 类型（暂时不设置）
     */
    private String mark;

    /**
     * 省级区划代码
     */
    private Integer provinceCode;

    /**
     * 地市级区划代码
     */
    private Integer cityCode;

    /**
     * 县级区划代码
     */
    private Integer countyCode;

    /**
     * 详细地址
     */
    private String exactAddress;

    /**
     * 所属部队单位id
     */
    private String pointFieldOne;

    /**
     * 所属部队单位
     */
    private String pointFieldTwo;

    /**
     * 所属部队单位（特地）
     */
    private String pointDutyTroops;

    /**
     * 值班人员id
     */
    private String pointDutyTroopss;
    /**
     * 更新时间段
     */
    private String pointFieldThree;

    /**
     * 当前位置id
     */
    private String pointFieldFour;

    /**
     * 当前位置
     */
    private String pointFieldFive;

    /**
     * 消息方式
     */
    private String pointFieldSix;

    /**
     * 当班人员
     */
    private String pointFieldSeven;

    /**
     * 当班人员
     */
    private String pointDutyTroopssText;

}
