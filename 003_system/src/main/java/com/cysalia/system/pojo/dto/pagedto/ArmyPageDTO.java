/*
 * Army page query that adds one name filter to the paging fields taken from PageDTO.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 部队表分页查询参数
 */
@Data
@ApiModel(value = "ArmyPageDTO分页对象", description = "部队表")
public class ArmyPageDTO extends PageDTO {

    @ApiModelProperty(value = "部队名称(模糊查询)")
    private String name;
}
