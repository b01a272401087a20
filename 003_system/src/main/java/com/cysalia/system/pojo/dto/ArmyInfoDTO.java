/*
 * Carries a single filter field, fanhao, for army-information queries, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 部队信息表条件查询参数
 */
@Data
@ApiModel(value = "ArmyInfoDTO对象", description = "部队信息表")
public class ArmyInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("番号")
    private String fanhao;
}
