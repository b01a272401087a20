/*
 * Maps one sentry post row through MyBatis-Plus. Lombok generates the accessors except getId,
 * which is written by hand, and equals and hashCode leave out the BaseDO fields. dutyPointId ties
 * each post to a duty point. Position is split into degrees, minutes and seconds across six
 * fields, e.g. 116.3917 degrees becomes 116, 23 and 30.0 (116 + 23/60 + 30/3600).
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
 * 值勤岗哨管理，哨位属于一个值勤点位（WjDutyPointManage）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_GS")
@ApiModel(value = "WjDutySentryPost", description = "值勤岗哨")
public class WjDutySentryPost extends BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 值勤点位id
     */
    private String dutyPointId;

    /**
     * 哨位名称
     */
    private String sentryName;

    /**
     * 哨位编码
     */
    private String sentryCode;

    /**
     * 哨位类型
     */
    private String sentryType;

    /**
     * 哨位序号
     */
    private Integer sentryNo;

    /**
     * 哨位地址
     */
    private String sentryAddress;

    /**
     * 哨位电话
     */
    private String sentryPhone;

    /**
     * 经度 度
     */
    private Integer longitude;

    /**
     * 经度 分
     */
    private Integer longitudeMinute;

    /**
     * 经度 秒
     */
    private Double longitudeSecond;

    /**
     * 纬度 度
     */
    private Integer latitude;

    /**
     * 纬度 分
     */
    private Integer latitudeMinute;

    /**
     * 纬度 秒
     */
    private Double latitudeSecond;

    /**
     * 创建人
     */
    private String creator;

    /**
     * 创建时间，新增时由 MyBatis-Plus 填充
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    /**
     * 更新人
     */
    private String modifyBy;

    /**
     * 更新时间
     */
    private String modifyTime;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 状态
     */
    @TableField("DATA_STATUS")
    private Integer status;

    /**
     * 主键为空时生成新主键
     */
    public String getId() {
        // An empty string counts as missing, the same as null; on the first such read a new key
        // from keyGen() is stored, so later calls return that same key.
        if (id == null || id.isEmpty()) {
            // Lombok's equals, hashCode and toString read through getters by default, so even
            // printing a new object fixes its id.
            id = keyGen();
        }
        return id;
    }
}
