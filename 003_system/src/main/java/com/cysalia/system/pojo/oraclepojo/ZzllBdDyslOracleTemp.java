/*
 * Holds one row of the Oracle ammunition-holdings table ZZLL_BD_DYSL, with MyBatis-Plus mapping
 * each annotated field to the column it names and Lombok supplying accessors, equals, hashCode and
 * toString. DYSLNM, marked @TableId, is the key MyBatis-Plus uses for by-id selects, updates and
 * deletes. The quantity DYSL is an Integer, so a NULL column comes back as null rather than zero
 * and must be checked before unboxing. Equality ignores the BaseDO superclass fields, so two
 * objects with the same column values compare equal even if the inherited fields differ.
 */
package com.cysalia.system.pojo.oraclepojo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * <p>
 * Oracle_弹药实力
 * </p>
 */
@TableName("ZZLL_BD_DYSL")
@ApiModel(value = "ZzllBdDyslOracleTemp", description = "Oracle_弹药实力")
@Data
@EqualsAndHashCode(callSuper = false)
public class ZzllBdDyslOracleTemp extends BaseDO implements Serializable {

    /**
     * This version tag must stay unchanged, or instances serialized earlier can no longer be read
     * back.
     */
    private static final long serialVersionUID=1L;

    /**
     * 部队内码
     */
    @TableField("BDNM")
    @ApiModelProperty("部队内码")
    private String bdnm;


    /**
     * 弹药实力内码
     */
    @TableId("DYSLNM")
    @ApiModelProperty("弹药实力内码")
    private String dyslnm;

    /**
     * 弹药内码
     */
    @TableField("DYNM")
    @ApiModelProperty("弹药内码")
    private String dynm;


    /**
     * 弹药分类内码
     */
    @TableField("DYFLNM")
    @ApiModelProperty("弹药分类内码")
    private String dyflnm;


    /**
     * 弹药计量单位内码
     */
    @TableField("DYJLDWNM")
    @ApiModelProperty("弹药计量单位内码")
    private String dyjldwnm;


    /**
     * 弹药数量
     */
    @TableField("DYSL")
    @ApiModelProperty("弹药数量")
    private Integer dysl;


    /**
     * 存储类型内码
     */
    @TableField("CCLXNM")
    @ApiModelProperty("存储类型内码")
    private String cclxnm;


    /**
     * 存储仓库/部队
     */
    @TableField("CCCKBD")
    @ApiModelProperty("存储仓库/部队")
    private String ccckbd;


    /**
     * 存储状态
     */
    @TableField("CCZT")
    @ApiModelProperty("存储状态")
    private String cczt;


    /**
     * 使用装备
     */
    @TableField("SYZB")
    @ApiModelProperty("使用装备")
    private String syzb;


    /**
     * 备注
     */
    @TableField("BZ")
    @ApiModelProperty("备注")
    private String bz;


}
