package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Users of one company whose real name contains the text.
 */
@Data
public class CompanyAndNameDto {
    @ApiModelProperty("企业或部门id")
    private Long id;
    @ApiModelProperty("真实姓名")
    private String realName;
}
