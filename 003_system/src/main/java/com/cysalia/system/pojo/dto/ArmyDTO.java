/*
 * Carries one filter, the army name, for army queries; Lombok supplies accessors, equals, hashCode
 * and toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 部队表条件查询参数
 */
@Data
@ApiModel(value = "ArmyDTO对象", description = "部队表")
public class ArmyDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部队名称")
    private String name;
}
