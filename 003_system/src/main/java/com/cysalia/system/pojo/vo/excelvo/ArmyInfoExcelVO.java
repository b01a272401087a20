/*
 * Holds one exported row of unit information for EasyExcel. Each field becomes a column headed by
 * its @ExcelProperty label, and the columns follow the order the fields are declared in because no
 * index is set. Lombok @Data supplies the getters that supply the cell values.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 部队信息表Excel导出
 *
 */
@Data
@ApiModel(value = "ArmyInfoExcelVO对象", description = "部队信息表")
public class ArmyInfoExcelVO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible for as long as it stays
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("番号")
    @ExcelProperty(value = "番号")
    private String fanhao;

    @ApiModelProperty("编制实力")
    @ExcelProperty(value = "编制实力")
    private String bianzhishili;

    @ApiModelProperty("关键岗位人员")
    @ExcelProperty(value = "关键岗位人员")
    private String gangweirenyuan;

    @ApiModelProperty("武器装备")
    @ExcelProperty(value = "武器装备")
    private String wuqi;

    @ApiModelProperty("部署位置")
    @ExcelProperty(value = "部署位置")
    private String address;

}
