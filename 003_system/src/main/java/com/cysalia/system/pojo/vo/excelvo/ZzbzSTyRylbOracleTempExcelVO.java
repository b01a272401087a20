/*
 * Plain serializable holder of three String values, with Lombok-generated accessors and no
 * @ExcelProperty header declared on any field.
 */
package com.cysalia.system.pojo.vo.excelvo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: ZzbzSTyRylbOracleTemp对象
 */
@Data
@ApiModel(value = "ZzbzSTyRylbOracleTempExcelVO对象", description = "")
public class ZzbzSTyRylbOracleTempExcelVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 内码
     */
    private String rylbnm;
    private String xh;
    private String mc;
}
