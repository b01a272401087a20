/*
 * Carries a single filter field, fanhao, for neighbouring-unit information queries; Lombok
 * generates its accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 友邻部队信息表条件查询参数
 */
@Data
@ApiModel(value = "ArmyInfoFriendDTO对象", description = "友邻部队信息表")
public class ArmyInfoFriendDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("番号")
    private String fanhao;
}
