/*
 * Maps an internal-security spreadsheet row with name, headcount, duties, phone and equipment
 * columns. num is an Integer, so EasyExcel has to convert that cell to a number, while phone stays
 * text and keeps leading zeros.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description:Neibao对象
 */
@Data
@ApiModel(value = "NeibaoExcelVO对象", description = "内保情况")
public class NeibaoExcelVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    @ExcelProperty(value = "名称")
    private String name;
    /**
     * 人数
     */
    @ApiModelProperty(value = "人数")
    @ExcelProperty(value = "人数")
    private Integer num;
    /**
     * 职责
     */
    @ApiModelProperty(value = "职责")
    @ExcelProperty(value = "职责")
    private String job;
    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话")
    @ExcelProperty(value = "联系电话")
    private String phone;
    /**
     * 装备器材
     */
    @ApiModelProperty(value = "装备器材")
    @ExcelProperty(value = "装备器材")
    private String zhuangbeiqicai;
}
