/*
 * Declares no fields, so Lombok's equals treats any two instances as equal.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤信息表查询参数（列表与导出不按条件筛选）
 */
@Data
@ApiModel(value = "DutyInfoDTO对象", description = "执勤信息表")
public class DutyInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
