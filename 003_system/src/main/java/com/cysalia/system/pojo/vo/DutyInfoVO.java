/*
 * Returns a duty information row: plan, name, grouping and attachments as text, with the creator,
 * the modifier and their times.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 执勤信息表
 */
@Data
@ApiModel(value = "DutyInfoVO对象", description = "执勤信息表")
public class DutyInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("执勤方案")
    private String scheme;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("编组信息")
    private String groupInfo;

    /**
     * Attachments share one string field, so any list of files is encoded within it by whatever
     * writes it.
     */
    @ApiModelProperty("附件")
    private String files;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人id")
    private String createUserId;

    @ApiModelProperty("修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("修改人id")
    private String updateUserId;
}
