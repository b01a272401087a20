/*
 * Maps a duty-information spreadsheet row of plan, name, group and attachment columns, all read as
 * text by EasyExcel through their header names.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤信息表
 */
@Data
@ApiModel(value = "DutyInfoExcelVO对象", description = "执勤信息表")
public class DutyInfoExcelVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("执勤方案")
    @ExcelProperty(value = "执勤方案")
    private String scheme;

    @ApiModelProperty("名称")
    @ExcelProperty(value = "名称")
    private String name;

    /**
     * Group details fit into one text cell, and this class does no parsing.
     */
    @ApiModelProperty("编组信息")
    @ExcelProperty(value = "编组信息")
    private String groupInfo;

    /**
     * Attachments are kept as one text cell, and any splitting happens outside this class.
     */
    @ApiModelProperty("附件")
    @ExcelProperty(value = "附件")
    private String files;
}
