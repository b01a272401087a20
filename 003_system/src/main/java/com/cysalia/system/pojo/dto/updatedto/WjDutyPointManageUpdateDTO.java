/*
 * Carries the editable values of a duty point record as a serializable bean, with Lombok
 * generating getters, setters, equals, hashCode and toString from every field. Longitude and
 * latitude are each split into Integer degrees, Integer minutes and Double seconds. Region is held
 * as Integer province, city and county codes. Creator, modifier and deleter names and times are
 * plain Strings, and createTime is marked for MyBatis-Plus automatic filling on insert.
 */
package com.cysalia.system.pojo.dto.updatedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 勤务保障， 勤务点管理表
 * </p>
 *
 */

/**
 * @ClassName WjDutyPointManageUpdateDTO
 * @Description: WjDutyPointManageUpdateDTO对象
 */
@ApiModel(value = "WjDutyPointManageUpdateDTO对象", description = "")
@ToString
@EqualsAndHashCode
@Getter
@Setter
public class WjDutyPointManageUpdateDTO implements Serializable {

    /**
     * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */

    private String id;

    /**
     * 勤务点名称
     */
    private String dutyName;

    /**
     * 勤务点地址
     */
    private String dutyAddress;

    /**
     * Held as a String, so leading zeros survive, unlike the Integer region codes.
     */
    private String postalCode;

    /**
     * 所属GIS图层id
     */
    private String objectId;

    /**
     * 勤务电话
     */
    private String dutyPhone;

    /**
     * 勤务点编号
     */
    private Integer dutyNo;

    /**
     * 勤务点对象
     */
    private String dutyObject;

    /**
     * 经度读数
     */
    private Integer longitude;

    /**
     * 经度分
     */
    private Integer longitudeMinute;

    /**
     * 经度秒
     */
    private Double longitudeSecond;

    /**
     * 纬度读数
     */
    private Integer latitude;

    /**
     * 纬度分
     */
    private Integer latitudeMinute;

    /**
     * 纬度秒
     */
    private Double latitudeSecond;

    /**
     * 勤务点图片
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
     * 删除者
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
     * 勤务点审核状态
     */
    private Integer status;

    /**
     * 勤务点类型
     */
    private String dutyCode;

    /**
     * 是否完善
     */
    private String isFull;

    /**
     * 标识
     */
    private String mark;

    /**
     * 省级编码
     */
    private Integer provinceCode;

    /**
     * 地市编码
     */
    private Integer cityCode;

    /**
     * 区县编码
     */
    private Integer countyCode;

    /**
     * 准确地址
     */
    private String exactAddress;

    /**
     * 备用字段
     */
    private String pointFieldOne;

    /**
     * 备用字段2
     */
    private String pointFieldTwo;

    /**
     * Distinct from pointDutyTroopss; Lombok gives each its own accessor pair, getPointDutyTroops
     * versus getPointDutyTroopss, which differ by one letter.
     */
    private String pointDutyTroops;

    /**
     * Paired with pointDutyTroopssText, whose accessors likewise differ only by the Text suffix.
     */
    private String pointDutyTroopss;

    /**
     * Spare String field with no mapping annotation, as is pointFieldFour.
     */
    private String pointFieldThree;

    private String pointFieldFour;

    /**
     * 预留字段5
     */
    private String pointFieldFive;

    /**
     * 预留字段六
     */
    private String pointFieldSix;

    /**
     * 预留字段7
     */
    private String pointFieldSeven;

    /**
     * Like every other field, it takes part in the generated equals, hashCode and toString.
     */
    private String pointDutyTroopssText;
}
