/*
 * Carries a paged duty-info query that adds no filters, so only the PageDTO paging state is sent;
 * equality still compares that inherited state because callSuper is true.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 执勤信息表分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DutyInfoPageDTO对象", description = "执勤信息表")
public class DutyInfoPageDTO extends PageDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
