/*
 * Maps a one-column target-configuration spreadsheet row that holds a target id.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标配置表Excel导入导出的一行
 */
@Data
public class TargetConfigExcelVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Read as text, with no target check here.
     */
    @ExcelProperty("目标id")
    private String targetId;
}
