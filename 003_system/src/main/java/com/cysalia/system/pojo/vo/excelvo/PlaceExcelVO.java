/*
 * Maps a place spreadsheet row with name, address and numeric coordinate columns, read by header
 * name through EasyExcel.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 地名地址Excel导入模板，列按字段顺序
 */
@Data
public class PlaceExcelVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ExcelProperty("名称")
    private String name;

    @ExcelProperty("地址")
    private String address;

    /**
     * The coordinates are Doubles, so EasyExcel has to convert these cells to numbers on read.
     */
    @ExcelProperty("经度")
    private Double longitude;

    @ExcelProperty("纬度")
    private Double latitude;
}
