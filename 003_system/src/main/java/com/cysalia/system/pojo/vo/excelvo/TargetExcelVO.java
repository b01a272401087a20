/*
 * Maps a target spreadsheet row with parent id, level, name and type columns, matched by header
 * name through EasyExcel.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标表Excel导入导出的一行
 */
@Data
public class TargetExcelVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ExcelProperty("父级目标id")
    private String fid;

    /**
     * level is an Integer, so EasyExcel has to convert this cell to a number.
     */
    @ExcelProperty("目标级别")
    private Integer level;

    @ExcelProperty("目标名称")
    private String name;

    @ExcelProperty("目标类型")
    private String targetType;
}
