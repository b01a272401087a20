/*
 * Has no fields of its own, so its Lombok equals holds for any two instances and hashCode is
 * constant.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤目标信息表查询参数（列表与导出不按条件筛选）
 */
@Data
@ApiModel(value = "DutyTargetInfoDTO对象", description = "执勤目标信息表")
public class DutyTargetInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
