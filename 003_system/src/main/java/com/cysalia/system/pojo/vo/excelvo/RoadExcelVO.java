/*
 * Maps an intersection spreadsheet row with a name and text coordinates, matched by header name
 * through EasyExcel.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 主要路口信息表Excel导入模板，列按字段顺序
 */
@Data
public class RoadExcelVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ExcelProperty("路口名称")
    private String name;

    /**
     * The coordinates are strings, so any cell value is accepted as text without a numeric check.
     */
    @ExcelProperty("经度")
    private String longitude;

    @ExcelProperty("纬度")
    private String latitude;
}
