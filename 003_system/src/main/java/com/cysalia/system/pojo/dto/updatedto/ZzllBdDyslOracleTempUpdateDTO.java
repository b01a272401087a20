/*
 * Holds one ammunition-strength record as an update payload: ten String fields and one Integer
 * count, each labelled with ApiModelProperty for the generated Swagger docs. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString, and Serializable lets the object be
 * written out as bytes.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Oracle_弹药实力
 */
@ApiModel(value = "ZzllBdDyslOracleTempUpdateDTO对象", description = "Oracle_弹药实力")
@Data
public class ZzllBdDyslOracleTempUpdateDTO implements Serializable {
    /**
     * Pinned at 1L so the serialized class id stays the same; without it Java derives one from the
     * class shape, which changes when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     *部队内码
     */
    @ApiModelProperty(value = "部队内码")
    private String bdnm;

    /**
     *弹药实力内码
     */
    @ApiModelProperty(value = "弹药实力内码")
    private String dyslnm;

    /**
     *弹药内码
     */
    @ApiModelProperty(value = "弹药内码")
    private String dynm;

    /**
     *弹药分类内码
     */
    @ApiModelProperty(value = "弹药分类内码")
    private String dyflnm;

    /**
     *弹药计量单位内码
     */
    @ApiModelProperty(value = "弹药计量单位内码")
    private String dyjldwnm;

    /**
     *弹药数量
     */
    @ApiModelProperty(value = "弹药数量")
    private Integer dysl;

    /**
     *存储类型内码
     */
    @ApiModelProperty(value = "存储类型内码")
    private String cclxnm;

    /**
     *存储仓库/部队
     */
    @ApiModelProperty(value = "存储仓库/部队")
    private String ccckbd;

    /**
     *存储状态
     */
    @ApiModelProperty(value = "存储状态")
    private String cczt;

    /**
     *使用装备
     */
    @ApiModelProperty(value = "使用装备")
    private String syzb;

    /**
     *备注
     */
    @ApiModelProperty(value = "备注")
    private String bz;
}
