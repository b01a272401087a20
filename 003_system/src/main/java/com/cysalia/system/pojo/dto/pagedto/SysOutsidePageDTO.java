/*
 * Carries a paged external-service query with no filters, only PageDTO paging, which equals and
 * hashCode compare because callSuper is true.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SysOutsidePageDTO", description = "外部服务分页查询")
public class SysOutsidePageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
