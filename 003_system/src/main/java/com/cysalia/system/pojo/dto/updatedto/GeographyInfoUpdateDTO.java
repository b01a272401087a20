/*
 * Carries the changes for one geography-data record, keyed by id: the tif, dem, shp and placeName
 * strings, each left null when the request omits it.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 地理信息数据修改参数
 */
@Data
@ApiModel(value = "GeographyInfoUpdateDTO对象", description = "地理信息数据")
public class GeographyInfoUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "影像数据")
    private String tif;
    @ApiModelProperty(value = "dem数据")
    private String dem;
    @ApiModelProperty(value = "矢量数据")
    private String shp;
    @ApiModelProperty(value = "地名数据")
    private String placeName;
}
