/*
 * Serializable road-junction query condition holding one name, with the getter, setter, equals and
 * toString generated by Lombok @Data.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 主要路口信息表条件查询参数
 */
@Data
@ApiModel(value = "RoadDTO对象", description = "主要路口信息表")
public class RoadDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("名称")
    private String name;
}
