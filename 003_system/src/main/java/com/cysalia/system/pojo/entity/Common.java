/*
 * Maps one name/content row of the common data table through MyBatis-Plus. Each row has a
 * generated string key and a creation time that is filled at insert and sent to clients as
 * formatted text.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * One row of the common data table.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_GGSJ")
@ApiModel(value = "Common", description = "公共数据")
public class Common implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_UUID makes MyBatis-Plus generate a UUID string for id on insert when id is null; an
     * id that is already set is kept.
     */
    @TableId(value = "id", type = IdType.ASSIGN_UUID)
    private String id;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("内容")
    private String content;
    /**
     * The JSON pattern renders the time to the second; the GMT+8 zone does not shift a
     * LocalDateTime, which carries no zone.
     */
    @ApiModelProperty("创建时间")
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
