/*
 * Target query bean with no fields, so Lombok @Data has no accessors to generate.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 目标表查询条件，列表不按条件过滤
 */
@Data
@ApiModel(value = "TargetDTO对象", description = "目标表")
public class TargetDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
