/*
 * Holds PageDTO paging plus a single name term for a paged place-name lookup, with Lombok
 * generating accessors, equals and hashCode.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 地名地址分页查询参数
 */
@Data
@ApiModel(value = "PlacePageDTO分页对象", description = "地名地址")
public class PlacePageDTO extends PageDTO {

    @ApiModelProperty("名称(完全匹配优先，其次前缀、后缀、包含)")
    private String name;
}
