/*
 * Request body for creating a common-data entry: a name and its content, both plain Strings with
 * no validation annotations.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CommonSaveDTO", description = "公共数据新增")
public class CommonSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("内容")
    private String content;
}
