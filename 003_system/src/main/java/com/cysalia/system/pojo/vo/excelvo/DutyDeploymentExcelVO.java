/*
 * Maps a duty-deployment spreadsheet row made of a target id and a type. The @ExcelProperty text
 * is the header EasyExcel matches and writes.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤部署表
 */
@Data
@ApiModel(value = "DutyDeploymentExcelVO对象", description = "执勤部署表")
public class DutyDeploymentExcelVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The target id is read as text, with no existence check here.
     */
    @ApiModelProperty("目标id")
    @ExcelProperty(value = "目标id")
    private String targetId;

    /**
     * type is free text, not limited to a set.
     */
    @ApiModelProperty("类型")
    @ExcelProperty(value = "类型")
    private String type;
}
