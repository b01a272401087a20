/*
 * Maps a one-column target basic-info spreadsheet row that holds a target id.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标基础信息表Excel导入导出的一行
 */
@Data
public class TargetBaseInfoExcelVO implements Serializable {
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
