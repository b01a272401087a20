/*
 * Carries a keyword place search with page size and page number; Lombok generates accessors named
 * after the underscored fields.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class GaoDePlaceDto {

    @ApiModelProperty("关键字")
    private String keyworld;

    @ApiModelProperty("页面大小")
    private Integer page_size;

    @ApiModelProperty("当前页码")
    private Integer page_num;

}
