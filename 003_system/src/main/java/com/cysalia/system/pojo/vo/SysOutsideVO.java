/*
 * Returns one external-service entry: an address template, its token and its creation time. Lombok
 * generates the accessors that JSON serialization uses.
 */
package com.cysalia.system.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
@ApiModel(value = "SysOutsideVO", description = "外部服务")
public class SysOutsideVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;
    /**
     * The template string is held as given, and no placeholder substitution happens in this class.
     */
    @ApiModelProperty("地址模板")
    private String url;
    /**
     * The token goes out along with the other fields whenever this object is serialized.
     */
    @ApiModelProperty("密钥")
    private String token;
    /**
     * Jackson writes this through the pattern as 24-hour text.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
