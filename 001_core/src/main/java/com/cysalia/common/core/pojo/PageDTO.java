package com.cysalia.common.core.pojo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Page number and size of a paged query.
 */
@Data
public class PageDTO {
    @ApiModelProperty("当前页")
    private Long current = 1L;
    @ApiModelProperty("每页条数")
    private Long size = 10L;
}
