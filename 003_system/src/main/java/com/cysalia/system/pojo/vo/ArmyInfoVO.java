/*
 * Returns a unit record to clients, with designation, strength, key personnel, weapons and
 * location all as free text.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 部队信息表返回对象
 */
@Data
@ApiModel(value = "ArmyInfoVO对象", description = "部队信息表")
public class ArmyInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("番号")
    private String fanhao;

    @ApiModelProperty("编制实力")
    private String bianzhishili;

    @ApiModelProperty("关键岗位人员")
    private String gangweirenyuan;

    @ApiModelProperty("武器装备")
    private String wuqi;

    @ApiModelProperty("部署位置")
    private String address;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
