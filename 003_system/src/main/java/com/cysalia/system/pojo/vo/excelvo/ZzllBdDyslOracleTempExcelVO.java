/*
 * Row model for an Oracle temporary ammunition-strength table, read or written through EasyExcel.
 * Each field's @ExcelProperty header equals its Swagger description, so a sheet's headers must
 * match these Chinese labels exactly. Ten fields are Strings and only dysl is an Integer, so that
 * column must hold whole numbers; a blank cell leaves dysl null rather than 0. Lombok @Data
 * generates the accessors, equals and hashCode over all eleven fields.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: ZzllBdDyslOracleTemp对象
 */
@Data
@ApiModel(value = "ZzllBdDyslOracleTempExcelVO对象", description = "Oracle_弹药实力")
public class ZzllBdDyslOracleTempExcelVO implements Serializable {
    /**
     * Fixed serialization id; changing it breaks deserializing previously stored instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 部队内码
     */
    @ApiModelProperty(value = "部队内码")
    @ExcelProperty(value = "部队内码")
    private String bdnm;
    /**
     * 弹药实力内码
     */
    @ApiModelProperty(value = "弹药实力内码")
    @ExcelProperty(value = "弹药实力内码")
    private String dyslnm;
    /**
     * 弹药内码
     */
    @ApiModelProperty(value = "弹药内码")
    @ExcelProperty(value = "弹药内码")
    private String dynm;
    /**
     * 弹药分类内码
     */
    @ApiModelProperty(value = "弹药分类内码")
    @ExcelProperty(value = "弹药分类内码")
    private String dyflnm;
    /**
     * 弹药计量单位内码
     */
    @ApiModelProperty(value = "弹药计量单位内码")
    @ExcelProperty(value = "弹药计量单位内码")
    private String dyjldwnm;
    /**
     * 弹药数量
     */
    @ApiModelProperty(value = "弹药数量")
    @ExcelProperty(value = "弹药数量")
    private Integer dysl;
    /**
     * 存储类型内码
     */
    @ApiModelProperty(value = "存储类型内码")
    @ExcelProperty(value = "存储类型内码")
    private String cclxnm;
    /**
     * 存储仓库/部队
     */
    @ApiModelProperty(value = "存储仓库/部队")
    @ExcelProperty(value = "存储仓库/部队")
    private String ccckbd;
    /**
     * 存储状态
     */
    @ApiModelProperty(value = "存储状态")
    @ExcelProperty(value = "存储状态")
    private String cczt;
    /**
     * 使用装备
     */
    @ApiModelProperty(value = "使用装备")
    @ExcelProperty(value = "使用装备")
    private String syzb;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @ExcelProperty(value = "备注")
    private String bz;

}
