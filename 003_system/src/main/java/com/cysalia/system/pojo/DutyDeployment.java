/*
 * Maps one duty deployment row, which ties a target by targetId to a type and carries the audit
 * columns.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 执勤部署表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_BS")
@ApiModel(value = "DutyDeployment对象", description = "执勤部署表")
public class DutyDeployment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID generates the key on insert only when id is null.
     */
    @ApiModelProperty("主键")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the target's id as plain text. No relation is declared here, so any join is left to
     * the queries.
     */
    @ApiModelProperty("目标id")
    private String targetId;

    @ApiModelProperty("类型")
    private String type;


    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人id")
    private String createUserId;

    @ApiModelProperty("修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("修改人id")
    private String updateUserId;
}
