/*
 * Maps an outside-service row: a URL template with String.format placeholders, the key used with
 * it, a UUID key and a creation time filled at insert.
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
 * One outside service: its URL template (String.format placeholders) and key. OutsideApi reads the
 * rows by fixed ids.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WBFW")
@ApiModel(value = "SysOutside", description = "外部服务")
public class SysOutside implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_UUID)
    private String id;
    /**
     * The template's placeholders must match the arguments passed to String.format. A template
     * with two %s given one argument throws MissingFormatArgumentException, while surplus
     * arguments are ignored.
     */
    @ApiModelProperty("地址模板")
    private String url;
    @ApiModelProperty("密钥")
    private String token;
    @ApiModelProperty("创建时间")
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
