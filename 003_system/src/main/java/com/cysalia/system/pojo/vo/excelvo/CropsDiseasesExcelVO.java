/*
 * Maps one crop pest-and-disease row for spreadsheet import and export. Each field has the same
 * text in @ApiModelProperty and @ExcelProperty, so the API docs and the sheet headers stay
 * aligned, and EasyExcel matches those headers when reading. All values are strings, and the image
 * list stays one comma-joined cell, so any splitting happens outside this class.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description:CropsDiseases对象
 */
@Data
@ApiModel(value = "CropsDiseasesExcelVO对象", description = "农作物病虫害信息")
public class CropsDiseasesExcelVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 作物名称
     */
    @ApiModelProperty(value = "作物名称")
    @ExcelProperty(value = "作物名称")
    private String cropsName;
    /**
     * 类型(病害/虫害/正样本)
     */
    @ApiModelProperty(value = "类型(病害/虫害/正样本)")
    @ExcelProperty(value = "类型(病害/虫害/正样本)")
    private String type;
    /**
     * 病虫害名称
     */
    @ApiModelProperty(value = "病虫害名称")
    @ExcelProperty(value = "病虫害名称")
    private String name;
    /**
     * 详细页面地址
     */
    @ApiModelProperty(value = "详细页面地址")
    @ExcelProperty(value = "详细页面地址")
    private String html;
    /**
     * 简介
     */
    @ApiModelProperty(value = "简介")
    @ExcelProperty(value = "简介")
    private String introduction;
    /**
     * 防治方法
     */
    @ApiModelProperty(value = "防治方法")
    @ExcelProperty(value = "防治方法")
    private String treatmentMethods;
    /**
     * 图片地址(逗号分隔)
     */
    @ApiModelProperty(value = "图片地址(逗号分隔)")
    @ExcelProperty(value = "图片地址(逗号分隔)")
    private String imgUrl;
}
