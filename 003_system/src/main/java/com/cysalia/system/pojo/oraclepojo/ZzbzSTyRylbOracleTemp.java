/*
 * Maps each row of the Oracle table ZZBZ_S_TY_RYLB to an object holding its three text columns.
 * Lombok generates the accessors, equals, hashCode and toString, and equality ignores the fields
 * inherited from BaseDO.
 */
package com.cysalia.system.pojo.oraclepojo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@TableName("ZZBZ_S_TY_RYLB")
@ApiModel(value = "ZzbzSTyRylbOracleTemp", description = "")
@Data
@EqualsAndHashCode(callSuper = false)
public class ZzbzSTyRylbOracleTemp extends BaseDO implements Serializable {

    /**
     * Keep this value fixed, since changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID=1L;

    /**
     * 人员类别内码
     */
    @TableField("RYLBNM")
    private String rylbnm;

    /**
     * 序号
     */
    @TableField("XH")
    private String xh;

    /**
     * 名称
     */
    @TableField("MC")
    private String mc;


}
