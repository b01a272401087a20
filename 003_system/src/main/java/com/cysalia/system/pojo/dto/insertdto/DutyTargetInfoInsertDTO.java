/*
 * Serializable insert body for a duty target's details: text fields, four boxed Integer counts and
 * two LocalDateTime values.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 执勤目标信息表新增参数
 */
@Data
@ApiModel(value = "DutyTargetInfoInsertDTO对象", description = "执勤目标信息表")
public class DutyTargetInfoInsertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("单位名称")
    private String name;

    @ApiModelProperty("位置")
    private String address;

    @ApiModelProperty("隶属关系")
    private String lishu;

    /**
     * Area is free text, so the caller decides the unit and format.
     */
    @ApiModelProperty("占地面积")
    private String area;

    @ApiModelProperty("建设时间")
    private LocalDateTime constructionTime;

    /**
     * The counts are boxed Integers, left null rather than zero when not supplied.
     */
    @ApiModelProperty("设计关押量")
    private Integer imprisonNum;

    @ApiModelProperty("内保人员数量")
    private Integer neibaoNum;

    @ApiModelProperty("库存量")
    private Integer inventoryNum;

    @ApiModelProperty("工作人员数量")
    private Integer workerNum;

    @ApiModelProperty("运行时间")
    private LocalDateTime runTime;

    @ApiModelProperty("设哨位置")
    private String whistleAddress;

    @ApiModelProperty("设哨数量")
    private Integer whistleNum;

    @ApiModelProperty("三维模型地址")
    private String modelUrl;

    @ApiModelProperty("vr全景影像地址")
    private String vrUrl;
}
