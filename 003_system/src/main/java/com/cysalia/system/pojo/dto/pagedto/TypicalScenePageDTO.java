/*
 * Carries a paged typical-scene query: PageDTO paging plus a target id and a scene type filter,
 * with equals and hashCode built from those two fields only.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景表分页查询条件
 */
@Data
@ApiModel(value = "TypicalScenePageDTO对象", description = "典型场景表")
public class TypicalScenePageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "场景类型")
    private String type;
}
