/*
 * Carries only the paging fields inherited from PageDTO; because callSuper is true, equals and
 * hashCode include those inherited fields.
 */
package com.cysalia.system.pojo.dto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CommonDTO", description = "公共数据查询")
public class CommonDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
