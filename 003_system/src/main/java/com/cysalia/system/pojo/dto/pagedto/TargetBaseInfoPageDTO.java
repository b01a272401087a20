/*
 * Sends only the PageDTO page settings for a paged target base-info query, since it adds no
 * filters of its own.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标基础信息表分页查询条件
 */
@Data
@ApiModel(value = "TargetBaseInfoPageDTO对象", description = "目标基础信息表")
public class TargetBaseInfoPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
