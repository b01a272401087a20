/*
 * Carries a dynamic token to clients: a client id, a lifetime in seconds, a secret id and key, and
 * an HmacSHA256 signature. Unlike the other VOs, it is not Serializable.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "EarthVO", description = "星图云动态token")
public class EarthVO {

    @ApiModelProperty("客户端id")
    private String clientId;

    @ApiModelProperty("过期时间（秒）")
    private Long expireTime;

    @ApiModelProperty("secretId")
    private String secretId;

    @ApiModelProperty("secretKey")
    private String secretKey;

    @ApiModelProperty("HmacSHA256签名")
    private String sign;
}
