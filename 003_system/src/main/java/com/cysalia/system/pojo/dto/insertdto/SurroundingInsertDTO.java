/*
 * Serializable insert body for a surrounding entity holding a name, a type and coordinates.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 周边实体表新增参数
 */
@Data
@ApiModel(value = "SurroundingInsertDTO对象", description = "周边实体表")
public class SurroundingInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("类型")
    private String type;

    /**
     * The coordinates are Strings, not numeric values.
     */
    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;
}
