/*
 * Sends only the PageDTO page settings for a paged target-point query, since it adds no filters.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标点位表分页查询条件
 */
@Data
@ApiModel(value = "TargetPointPageDTO对象", description = "目标点位表")
public class TargetPointPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
