/*
 * Typical-scene person query bean with no fields; Lombok @Data therefore generates only equals,
 * hashCode and toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 典型场景人员表查询条件，列表不按条件过滤
 */
@Data
@ApiModel(value = "TypicalScenePersonDTO对象", description = "典型场景人员表")
public class TypicalScenePersonDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
