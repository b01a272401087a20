/*
 * Maps one duty target record to an export row. EasyExcel turns each field into a column headed by
 * its @ExcelProperty label, ordered as the fields are declared because no index is set. The fields
 * mix String, Integer and LocalDateTime, so each column's cell type follows the converter
 * EasyExcel picks for that Java type.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 执勤目标信息表
 *
 */
@Data
@ApiModel(value = "DutyTargetInfoExcelVO对象", description = "执勤目标信息表")
public class DutyTargetInfoExcelVO implements Serializable {

    private static final long serialVersionUID = 1L;


    @ApiModelProperty("单位名称")
    @ExcelProperty(value = "单位名称")
    private String name;

    @ApiModelProperty("位置")
    @ExcelProperty(value = "位置")
    private String address;

    @ApiModelProperty("隶属关系")
    @ExcelProperty(value = "隶属关系")
    private String lishu;

    @ApiModelProperty("占地面积")
    @ExcelProperty(value = "占地面积")
    private String area;

    /**
     * This column is a date-time rather than text. No format annotation is given, so how it
     * appears depends on the LocalDateTime converter available to EasyExcel.
     */
    @ApiModelProperty("建设时间")
    @ExcelProperty(value = "建设时间")
    private LocalDateTime constructionTime;

    /**
     * This and the other count fields below are Integer, so an unset count stays null rather than
     * becoming zero.
     */
    @ApiModelProperty("设计关押量")
    @ExcelProperty(value = "设计关押量")
    private Integer imprisonNum;

    @ApiModelProperty("内保人员数量")
    @ExcelProperty(value = "内保人员数量")
    private Integer neibaoNum;

    @ApiModelProperty("库存量")
    @ExcelProperty(value = "库存量")
    private Integer inventoryNum;

    @ApiModelProperty("工作人员数量")
    @ExcelProperty(value = "工作人员数量")
    private Integer workerNum;

    @ApiModelProperty("运行时间")
    @ExcelProperty(value = "运行时间")
    private LocalDateTime runTime;

    @ApiModelProperty("设哨位置")
    @ExcelProperty(value = "设哨位置")
    private String whistleAddress;

    @ApiModelProperty("设哨数量")
    @ExcelProperty(value = "设哨数量")
    private Integer whistleNum;

    @ApiModelProperty("三维模型地址")
    @ExcelProperty(value = "三维模型地址")
    private String modelUrl;

    @ApiModelProperty("vr全景影像地址")
    @ExcelProperty(value = "vr全景影像地址")
    private String vrUrl;


}
