/*
 * Project query bean with no fields, so Lombok @Data has no getters or setters to generate here.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 项目表查询条件，列表不按条件过滤
 */
@Data
@ApiModel(value = "ProjectDTO对象", description = "项目表")
public class ProjectDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
