/*
 * Describes one exported row of neighbouring unit information. EasyExcel writes each field as a
 * column under its @ExcelProperty header, in declaration order because no column index is given.
 * It reads the values through the getters that Lombok @Data generates, and the Swagger annotations
 * document the same fields for the API.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 友邻部队信息表
 *
 */
@Data
@ApiModel(value = "ArmyInfoFriendExcelVO对象", description = "友邻部队信息表")
public class ArmyInfoFriendExcelVO implements Serializable {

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

    /**
     * Unlike the other columns, which are all String, this one is an Integer, so it is exported as
     * a number rather than text.
     */
    @ApiModelProperty("最大出动兵力")
    @ExcelProperty(value = "最大出动兵力")
    private Integer maxBingli;

    @ApiModelProperty("部署位置")
    @ExcelProperty(value = "部署位置")
    private String address;


}
