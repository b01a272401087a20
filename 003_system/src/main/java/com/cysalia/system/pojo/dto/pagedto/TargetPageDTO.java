/*
 * Carries a paged target query: PageDTO paging plus four string filters, fid, level, name and
 * targetType. Lombok builds equals and hashCode from these four fields only, not from the
 * inherited paging state.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标表分页查询条件
 */
@Data
@ApiModel(value = "TargetPageDTO对象", description = "目标表")
public class TargetPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "父级目标id")
    private String fid;

    @ApiModelProperty(value = "目标级别")
    private String level;

    @ApiModelProperty(value = "目标名称")
    private String name;

    @ApiModelProperty(value = "目标类型")
    private String targetType;
}
