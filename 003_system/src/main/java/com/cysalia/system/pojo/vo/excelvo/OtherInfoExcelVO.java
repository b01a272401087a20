/*
 * Row model for a sheet of other reference material: five String fields, each bound by EasyExcel
 * to the column whose header matches its @ExcelProperty text. The Swagger @ApiModelProperty text
 * documents the same field for the API and can differ from the Excel header. A cell therefore
 * lands in a field only when the sheet's header spells the annotation value exactly. Lombok @Data
 * supplies the getters and setters.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description:OtherInfo对象
 */
@Data
@ApiModel(value = "OtherInfoExcelVO对象", description = "其他资料表")
public class OtherInfoExcelVO implements Serializable {
    /**
     * Explicit id, so compatible field changes keep serialized instances readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 执勤目标区域气象信息
     */
    @ApiModelProperty(value = "执勤目标区域气象信息")
    @ExcelProperty(value = "基站分布")
    private String weatherInfo;
    /**
     * 执勤目标周围电磁环境
     */
    @ApiModelProperty(value = "执勤目标周围电磁环境")
    @ExcelProperty(value = "管控频段")
    private String electromagneticEnvironment;
    /**
     * 政策法规资料文件地址
     */
    @ApiModelProperty(value = "政策法规资料文件地址")
    @ExcelProperty(value = "电磁干扰")
    private String policyUrl;
    /**
     * 政策法规名称
     */
    @ApiModelProperty(value = "政策法规名称")
    @ExcelProperty(value = "名称")
    private String name;
    /**
     * 政策法规类型
     */
    @ApiModelProperty(value = "政策法规类型")
    @ExcelProperty(value = "类型")
    private String type;
}
