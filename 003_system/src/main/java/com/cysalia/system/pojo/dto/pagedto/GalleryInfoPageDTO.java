/*
 * Carries a paged gallery query: PageDTO paging plus image name and url filters, with
 * Lombok-generated accessors and with equals and hashCode built from those two fields only.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 图库信息分页查询参数
 */
@Data
@ApiModel(value = "GalleryInfoPageDTO对象", description = "图库信息")
public class GalleryInfoPageDTO extends PageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "图片名称")
    private String name;
    @ApiModelProperty(value = "图片地址")
    private String url;
}
