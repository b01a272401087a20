/*
 * Carries the changes for one surrounding-entity record, keyed by id: name, type and a longitude
 * and latitude held as strings, which must be parsed before any numeric use.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 周边实体表修改参数
 */
@Data
@ApiModel(value = "SurroundingUpdateDTO对象", description = "周边实体表")
public class SurroundingUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("类型")
    private String type;

    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;
}
