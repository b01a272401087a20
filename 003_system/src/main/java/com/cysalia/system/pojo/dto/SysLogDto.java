/*
 * Filters for the operation-log page, added to the paging fields taken from PageDTO. Because of
 * callSuper, equality and hash codes also cover those PageDTO fields.
 */
package com.cysalia.system.pojo.dto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filters of the operation-log page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysLogDto extends PageDTO {
    @ApiModelProperty("业务类型")
    private String businessType;
    @ApiModelProperty("模块标题")
    private String title;
    @ApiModelProperty("操作人员")
    private String userName;
    /**
     * A boxed Integer that is null until set; its annotation gives -1 as the value that selects
     * every status.
     */
    @ApiModelProperty("操作状态,-1全部")
    private Integer status;
    /**
     * Both time bounds are held as unparsed strings, so this class does not check their format.
     */
    @ApiModelProperty("开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;
    @ApiModelProperty("结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;
}
