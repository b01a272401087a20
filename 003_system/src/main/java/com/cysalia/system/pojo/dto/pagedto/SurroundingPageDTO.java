/*
 * Holds PageDTO paging plus one type term for a paged query over surrounding entities, with Lombok
 * generating accessors, equals and hashCode.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 周边实体表分页查询参数
 */
@Data
@ApiModel(value = "SurroundingPageDTO分页对象", description = "周边实体表")
public class SurroundingPageDTO extends PageDTO {

    @ApiModelProperty("类型(模糊查询)")
    private String type;
}
