/*
 * Body for adding or updating an office, with Lombok accessors; parentId places the new or changed
 * office under another one.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * An office to add or update.
 */
@Data
public class SysOfficeDto {
    @ApiModelProperty("机构id,更新时必填")
    private Long officeId;
    @ApiModelProperty("上级机构id")
    private Long parentId;
    @ApiModelProperty("机构名称")
    private String name;
}
