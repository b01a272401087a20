/*
 * Describes one row of the 部队哨位统计 sheet. Each field has the same label in its Swagger model
 * property and its Excel column header, so the API docs and the spreadsheet use the same names.
 * The totals for sentry posts, duty strength, guns and ammunition are Integer, as is bdnm. The
 * per-post-type and per-weapon-type breakdowns further down are plain text.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 部队哨位统计 Excel row; columns are matched to fields by the header text.
 */
@Data
@ApiModel(value = "ZzllBdStatisticsExcelVO对象", description = "部队哨位统计")
public class ZzllBdStatisticsExcelVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer, so a blank cell leaves it null rather than zero, and a cell that cannot be
     * converted to a whole number fails the read.
     */
    @ApiModelProperty("部队内码")
    @ExcelProperty("部队内码")
    private Integer bdnm;

    /**
     * The listed kinds are only documentation; nothing here limits type to them.
     */
    @ApiModelProperty("类型：监墙哨、游动哨、自卫哨、暗哨")
    @ExcelProperty("类型")
    private String type;

    /**
     * The four count columns from here share the Integer rules of bdnm.
     */
    @ApiModelProperty("哨位数量")
    @ExcelProperty("哨位数量")
    private Integer sentryPostNum;

    @ApiModelProperty("执勤兵力数量")
    @ExcelProperty("执勤兵力数量")
    private Integer bingliNum;

    @ApiModelProperty("枪支数量")
    @ExcelProperty("枪支数量")
    private Integer gunsNum;

    @ApiModelProperty("弹药数量")
    @ExcelProperty("弹药数量")
    private Integer ammunitionNum;

    /**
     * Free-text columns from here are read exactly as written in the cell.
     */
    @ApiModelProperty("部队名称")
    @ExcelProperty("部队名称")
    private String name;

    @ApiModelProperty("目标名称")
    @ExcelProperty("目标名称")
    private String mubiaomingcheng;

    @ApiModelProperty("勤务类型")
    @ExcelProperty("勤务类型")
    private String qinwuleixing;

    @ApiModelProperty("用兵系统")
    @ExcelProperty("用兵系统")
    private String yongbingxitong;

    @ApiModelProperty("执勤安全监控员")
    @ExcelProperty("执勤安全监控员")
    private String anquanyuan;

    /**
     * Every post-type and weapon-type column from here to the end is a String, so a value such as
     * 3 is kept as text and gets no numeric check.
     */
    @ApiModelProperty("自卫哨")
    @ExcelProperty("自卫哨")
    private String ziweishao;

    @ApiModelProperty("楼门哨")
    @ExcelProperty("楼门哨")
    private String loumenshao;

    @ApiModelProperty("监门哨")
    @ExcelProperty("监门哨")
    private String jianmenshao;

    @ApiModelProperty("围墙哨")
    @ExcelProperty("围墙哨")
    private String weiqiangshao;

    @ApiModelProperty("洞口哨")
    @ExcelProperty("洞口哨")
    private String dongkoushao;

    @ApiModelProperty("桥间哨")
    @ExcelProperty("桥间哨")
    private String qiaojianshao;

    @ApiModelProperty("门卫哨")
    @ExcelProperty("门卫哨")
    private String menweishao;

    @ApiModelProperty("游动哨")
    @ExcelProperty("游动哨")
    private String youdongshao;

    @ApiModelProperty("其他哨")
    @ExcelProperty("其他哨")
    private String qitashao;

    @ApiModelProperty("步枪")
    @ExcelProperty("步枪")
    private String buqiang;

    @ApiModelProperty("手枪")
    @ExcelProperty("手枪")
    private String shouqiang;

    @ApiModelProperty("弹药")
    @ExcelProperty("弹药")
    private String danyao;

    @ApiModelProperty("防暴枪")
    @ExcelProperty("防暴枪")
    private String fangbaoqiang;

    @ApiModelProperty("转轮手枪")
    @ExcelProperty("转轮手枪")
    private String zhuanlunshouqiang;

    @ApiModelProperty("非杀伤弹药")
    @ExcelProperty("非杀伤弹药")
    private String feishashangdanyao;
}
