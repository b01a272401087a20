/*
 * Carries a paged query over typical-scene personnel: PageDTO paging plus a target id and a person
 * type filter, with equals and hashCode built from those two only.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景人员表分页查询条件
 */
@Data
@ApiModel(value = "TypicalScenePersonPageDTO对象", description = "典型场景人员表")
public class TypicalScenePersonPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "人员类型")
    private String type;
}
