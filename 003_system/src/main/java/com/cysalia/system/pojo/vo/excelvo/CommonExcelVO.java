/*
 * Maps a generic spreadsheet row with name, content and creation-time columns. EasyExcel matches
 * each header text against the sheet's header row when reading and writes it as the header when
 * exporting.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class CommonExcelVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    @ExcelProperty("名称")
    private String name;

    @ExcelProperty("内容")
    private String content;

    /**
     * EasyExcel converts this column between the cell and a LocalDateTime.
     */
    @ExcelProperty("创建时间")
    private LocalDateTime createTime;
}
