/*
 * Carries one gallery picture record out to API clients as JSON, holding a name, a picture address
 * and audit fields. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * that the serializer and callers use.
 */
package com.cysalia.system.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 图库信息返回对象
 */
@Data
@ApiModel(value = "GalleryInfoVO对象", description = "图库信息")
public class GalleryInfoVO implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization keep reading older serialized forms after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "图片名称")
    private String name;
    @ApiModelProperty(value = "图片地址")
    private String url;
    /**
     * Jackson writes and parses this value with the pattern, giving 24-hour text with seconds and
     * no fraction.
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
