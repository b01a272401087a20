/*
 * Serializable query condition for surrounding entities holding one name, with its accessors
 * generated by Lombok @Data.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 周边实体表条件查询参数
 */
@Data
@ApiModel(value = "SurroundingDTO对象", description = "周边实体表")
public class SurroundingDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("名称")
    private String name;
}
