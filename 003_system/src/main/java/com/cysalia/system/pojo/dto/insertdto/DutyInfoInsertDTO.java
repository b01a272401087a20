/*
 * Serializable insert body for duty info made up of four String fields, including scheme and group
 * info.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤信息表新增参数
 */
@Data
@ApiModel(value = "DutyInfoInsertDTO对象", description = "执勤信息表")
public class DutyInfoInsertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("执勤方案")
    private String scheme;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编组信息")
    private String groupInfo;

    /**
     * Attachments are held in one String rather than a list.
     */
    @ApiModelProperty("附件")
    private String files;
}
