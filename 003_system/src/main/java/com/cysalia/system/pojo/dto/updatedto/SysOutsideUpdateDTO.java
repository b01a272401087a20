/*
 * Carries the changes for one external-service record, keyed by id: its url template and token,
 * both strings that stay null when omitted.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "SysOutsideUpdateDTO", description = "外部服务修改")
public class SysOutsideUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("地址模板")
    private String url;
    @ApiModelProperty("密钥")
    private String token;
}
