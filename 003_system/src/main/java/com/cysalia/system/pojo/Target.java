/*
 * Maps one target row through MyBatis-Plus, with Lombok accessors; fid links a target to its
 * parent target's id, so rows form a tree whose depth is also stored in level.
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
 * 目标表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_MB")
@ApiModel(value = "Target", description = "目标表")
public class Target implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Left null, id is filled on insert by MyBatis-Plus (ASSIGN_ID).
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "父级目标id")
    private String fid;

    /**
     * level is a plain stored value; nothing in this class checks it against the chain of fid
     * links.
     */
    @ApiModelProperty(value = "目标级别")
    private Integer level;

    @ApiModelProperty(value = "目标名称")
    private String name;

    @ApiModelProperty(value = "目标类型")
    private String targetType;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "创建人")
    private String createUserId;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "修改人")
    private String updateUserId;
}
