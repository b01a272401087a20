/*
 * Serializable insert body of five String fields: ArmyInfoFriendInsertDTO's fields minus
 * maxBingli. Lombok @Data generates the accessors.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 部队信息表新增参数
 */
@Data
@ApiModel(value = "ArmyInfoInsertDTO对象", description = "部队信息表")
public class ArmyInfoInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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
}
