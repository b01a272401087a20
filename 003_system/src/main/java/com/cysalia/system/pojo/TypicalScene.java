/*
 * Maps one typical-scene row through MyBatis-Plus, with Lombok accessors; each scene belongs to a
 * target through targetId and is classified by a free-text type.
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
 * 典型场景表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_DXCJ")
@ApiModel(value = "TypicalScene", description = "典型场景表")
public class TypicalScene implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Left null, id is filled on insert by MyBatis-Plus (ASSIGN_ID).
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    /**
     * type is an unchecked String; no enum or validation annotation restricts its values here.
     */
    @ApiModelProperty(value = "场景类型")
    private String type;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "创建人")
    private String createUserId;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "修改人")
    private String updateUserId;
}
