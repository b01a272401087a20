/*
 * Serializable query for external services holding an id and a URL template; unlike
 * SysOutsideInsertDTO it has no token field.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "SysOutsideDTO", description = "外部服务查询")
public class SysOutsideDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("地址模板")
    private String url;
}
