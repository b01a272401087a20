/*
 * Maps one row of target base information through MyBatis-Plus, with Lombok accessors; targetId
 * ties the row to a target, and the remaining fields are the key and audit data.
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
 * 目标基础信息表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_MBGL_MB_JCXX")
@ApiModel(value = "TargetBaseInfo", description = "目标基础信息表")
public class TargetBaseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * targetId is plain text; nothing here limits how many rows share one targetId.
     */
    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "创建人")
    private String createUserId;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty(value = "修改人")
    private String updateUserId;
}
