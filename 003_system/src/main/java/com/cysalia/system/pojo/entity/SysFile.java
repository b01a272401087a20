/*
 * Maps one stored-file record: the upload's name, the name it is stored under, its path and access
 * URL, its size in bytes and its extension. The record has a UUID key and a creation time filled
 * at insert.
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
 * A record of a stored file.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_WJ")
@ApiModel(value = "SysFile", description = "文件记录")
public class SysFile implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.ASSIGN_UUID)
    private String id;
    @ApiModelProperty("原始文件名")
    private String fileName;
    @ApiModelProperty("存储文件名")
    private String storedName;
    @ApiModelProperty("存储路径")
    private String filePath;
    @ApiModelProperty("访问地址")
    private String fileUrl;
    /**
     * fileSize is a Long, so sizes above Integer.MAX_VALUE bytes, about 2 GiB, still fit.
     */
    @ApiModelProperty("文件大小(字节)")
    private Long fileSize;
    @ApiModelProperty("文件类型(扩展名)")
    private String fileType;
    /**
     * createTime has an insert fill, so writers need not set it, and it is sent to clients as
     * yyyy-MM-dd HH:mm:ss text.
     */
    @ApiModelProperty("创建时间")
    @TableField(fill = FieldFill.INSERT)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
