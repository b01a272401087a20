/*
 * Returns a mixed record that joins notes on the duty area's weather and electromagnetic
 * surroundings with a policy-document reference made of an address, a name and a type. Every value
 * is a plain string apart from the audit times.
 */
package com.cysalia.system.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 其他资料返回对象
 */
@Data
@ApiModel(value = "OtherInfoVO对象", description = "其他资料")
public class OtherInfoVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "执勤目标区域气象信息")
    private String weatherInfo;
    @ApiModelProperty(value = "执勤目标周围电磁环境")
    private String electromagneticEnvironment;
    /**
     * Only the document's address string is held here, not its content.
     */
    @ApiModelProperty(value = "政策法规资料文件地址")
    private String policyUrl;
    @ApiModelProperty(value = "政策法规名称")
    private String name;
    /**
     * type is free text, and nothing in this class limits it to a fixed set of values.
     */
    @ApiModelProperty(value = "政策法规类型")
    private String type;
    /**
     * Jackson writes this through the pattern as 24-hour text with seconds.
     */
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
