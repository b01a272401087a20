/*
 * Returns one geographic data record. The imagery, DEM, vector and place-name data are each held
 * as a single string, next to creator, editor and time stamps, with accessors generated by Lombok.
 */
package com.cysalia.system.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 地理信息数据返回对象
 */
@Data
@ApiModel(value = "GeographyInfoVO对象", description = "地理信息数据")
public class GeographyInfoVO implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization keep reading older serialized forms after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    /**
     * The tif, dem, shp and placeName values are plain strings, so this object does no format
     * parsing or content check of its own.
     */
    @ApiModelProperty(value = "影像数据")
    private String tif;
    @ApiModelProperty(value = "dem数据")
    private String dem;
    @ApiModelProperty(value = "矢量数据")
    private String shp;
    @ApiModelProperty(value = "地名数据")
    private String placeName;
    /**
     * Jackson renders this through the pattern, as 24-hour text down to whole seconds.
     */
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
