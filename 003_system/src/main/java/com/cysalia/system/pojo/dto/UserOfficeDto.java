package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * The office to give one user.
 */
@Data
public class UserOfficeDto {
    @ApiModelProperty("用户id")
    private String userId;
    @ApiModelProperty("企业或部门id")
    private Long companyId;
}
