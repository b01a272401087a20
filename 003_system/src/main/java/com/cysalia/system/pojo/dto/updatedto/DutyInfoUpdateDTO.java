/*
 * Carries the changes for one duty-info record, keyed by id: scheme, name, groupInfo and files.
 * Attachments travel in the single files string rather than as a list.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 执勤信息表修改参数
 */
@Data
@ApiModel(value = "DutyInfoUpdateDTO对象", description = "执勤信息表")
public class DutyInfoUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("执勤方案")
    private String scheme;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编组信息")
    private String groupInfo;

    @ApiModelProperty("附件")
    private String files;
}
