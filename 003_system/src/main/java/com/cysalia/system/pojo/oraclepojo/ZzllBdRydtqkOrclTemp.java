/*
 * Maps one row of the Oracle table ZZLL_BD_RYDTQK, which holds personnel counts per unit and
 * personnel category, with accessors, equals and hashCode generated by Lombok. Its RYLBNM column
 * has the same name as the category key in ZZBZ_S_TY_RYLB. The count fields are Integer, so NULL
 * columns stay null. TWSJ and ZZSJ map to LocalDateTime, while SJCJSJ stays a String that is never
 * parsed as a date.
 */
package com.cysalia.system.pojo.oraclepojo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

@TableName("ZZLL_BD_RYDTQK")
@ApiModel(value = "ZzllBdRydtqkOrclTemp", description = "")
@Data
@EqualsAndHashCode(callSuper = false)
public class ZzllBdRydtqkOrclTemp extends BaseDO implements Serializable {

    /**
     * Changing this breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID=1L;

    /**
     * 部队内码
     */
    @TableField("BDNM")
    private String bdnm;


    /**
     * 人员类别内码
     */
    @TableField("RYLBNM")
    private String rylbnm;


    /**
     * 统计时间
     */
    @TableField("TWSJ")
    private LocalDateTime twsj;


    @TableField("ZZSJ")
    private LocalDateTime zzsj;


    /**
     * 编制数
     */
    @TableField("BZS")
    private Integer bzs;


    /**
     * 现实有
     */
    @TableField("SYS")
    private Integer sys;


    /**
     * 战损数
     */
    @TableField("ZWS")
    private Integer zws;


    /**
     * 亏差数
     */
    @TableField("KCDS")
    private Integer kcds;

    /**
     * 数据来源
     */
    @TableField("SJLY")
    private String sjly;


    /**
     * 数据采集时间
     */
    @TableField("SJCJSJ")
    private String sjcjsj;


}
