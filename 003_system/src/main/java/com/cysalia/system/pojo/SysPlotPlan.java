/*
 * Maps one plotting record through MyBatis-Plus, with Lombok accessors; each record has a name,
 * belongs to a project through projectId, and carries creator and modifier audit fields.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 标绘信息表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_BHXX")
@ApiModel(value = "SysPlotPlan", description = "标绘信息表")
public class SysPlotPlan implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A null id is filled on insert by MyBatis-Plus (ASSIGN_ID), with its generated number stored
     * as text; an id set beforehand is kept.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "项目id")
    private String projectId;

    @ApiModelProperty(value = "标绘名称")
    private String name;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "创建人")
    private String createUserId;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "修改人")
    private String updateUserId;
}
