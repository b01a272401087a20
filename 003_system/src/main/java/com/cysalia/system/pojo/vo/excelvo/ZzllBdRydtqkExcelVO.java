/*
 * Describes one row of the personnel-status spreadsheet. Each field carries an EasyExcel
 * ExcelProperty header, which binds it to the column with that exact text, and an ApiModelProperty
 * with the same text for the Swagger model. Lombok @Data generates accessors, equals, hashCode and
 * toString over all eleven fields. The two codes and the four counts are Integer, while both
 * times, the source and the collection time stay String, so no date type is applied to those
 * columns.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: excel对象
 **/
@ApiModel(value = "ZzllBdRydtqkExcelVO对象", description = "人员动态情况")
@Data
public class ZzllBdRydtqkExcelVO implements Serializable {

    /**
     * Fixed serialization id: a stream written by one build stays readable by another only while
     * this value and compatible fields are kept.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 部队内码
     */
    @ApiModelProperty(value = "部队内码")
    @ExcelProperty(value = "部队内码")
    private Integer bdnm;

    /**
     * 人员类别内码
     */
    @ApiModelProperty(value = "人员类别内码")
    @ExcelProperty(value = "人员类别内码")
    private Integer rylbnm;

    /**
     * 天文时间
     */
    @ApiModelProperty(value = "天文时间")
    @ExcelProperty(value = "天文时间")
    private String twsj;

    /**
     * 作战时间
     */
    @ApiModelProperty(value = "作战时间")
    @ExcelProperty(value = "作战时间")
    private String zzsj;

    /**
     * 编制数
     */
    @ApiModelProperty(value = "编制数")
    @ExcelProperty(value = "编制数")
    private Integer bzs;

    /**
     * 现有数
     */
    @ApiModelProperty(value = "现有数")
    @ExcelProperty(value = "现有数")
    private Integer sys;

    /**
     * 在位数
     */
    @ApiModelProperty(value = "在位数")
    @ExcelProperty(value = "在位数")
    private Integer zws;

    /**
     * 可出动数
     */
    @ApiModelProperty(value = "可出动数")
    @ExcelProperty(value = "可出动数")
    private Integer kcds;

    /**
     * 数据来源
     */
    @ApiModelProperty(value = "数据来源")
    @ExcelProperty(value = "数据来源")
    private String sjly;

    /**
     * 数据采集时间
     */
    @ApiModelProperty(value = "数据采集时间")
    @ExcelProperty(value = "数据采集时间")
    private String sjcjsj;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    @ExcelProperty(value = "名称")
    private String mc;
}
