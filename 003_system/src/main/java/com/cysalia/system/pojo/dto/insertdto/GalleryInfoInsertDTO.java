/*
 * Serializable insert body for a gallery image holding a name and an image address, both Strings.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 图库信息新增参数
 */
@Data
@ApiModel(value = "GalleryInfoInsertDTO对象", description = "图库信息")
public class GalleryInfoInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "图片名称")
    private String name;
    @ApiModelProperty(value = "图片地址")
    private String url;
}
