/*
 * Typical-scene query bean with no fields, so Lombok @Data produces only equals, hashCode and
 * toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景表查询条件，列表不按条件过滤
 */
@Data
@ApiModel(value = "TypicalSceneDTO对象", description = "典型场景表")
public class TypicalSceneDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
