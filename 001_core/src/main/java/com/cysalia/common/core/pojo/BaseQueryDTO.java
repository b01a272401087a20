package com.cysalia.common.core.pojo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * A query by one id.
 */
@Data
public class BaseQueryDTO {
    @ApiModelProperty("主键")
    private String id;
}
