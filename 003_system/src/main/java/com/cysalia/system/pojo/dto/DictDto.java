/*
 * Adds name and label filters to the paging fields of PageDTO; equals and hashCode also compare
 * the inherited fields.
 */
package com.cysalia.system.pojo.dto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filters of the dictionary page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DictDto extends PageDTO {
    @ApiModelProperty("字典值")
    private String name;
    @ApiModelProperty("字典标签(中文名)")
    private String label;
}
