/*
 * Carries the changes for one gallery image, keyed by id: its name and url, both strings that stay
 * null when the request leaves them out.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 图库信息修改参数
 */
@Data
@ApiModel(value = "GalleryInfoUpdateDTO对象", description = "图库信息")
public class GalleryInfoUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "图片名称")
    private String name;
    @ApiModelProperty(value = "图片地址")
    private String url;
}
