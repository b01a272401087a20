/*
 * Serializable insert body for an external service holding a URL template and a token.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "SysOutsideInsertDTO", description = "外部服务新增")
public class SysOutsideInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("地址模板")
    private String url;
    /**
     * The token is a plain String stored next to the URL template.
     */
    @ApiModelProperty("密钥")
    private String token;
}
