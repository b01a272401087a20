/*
 * Request body for changing a common-data entry: id picks the entry, and name and content carry
 * the new values; no field is marked required.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CommonUpdateDTO", description = "公共数据修改")
public class CommonUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("内容")
    private String content;
}
