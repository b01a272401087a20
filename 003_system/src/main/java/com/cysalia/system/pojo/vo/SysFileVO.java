/*
 * Describes a stored file for API answers: the original and stored names, its path and access
 * address, its size, extension and creation time. Unlike most classes in this package it neither
 * implements Serializable nor carries @ApiModel.
 */
package com.cysalia.system.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.time.LocalDateTime;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * A file record as answered.
 */
@Data
public class SysFileVO {
    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("原始文件名")
    private String fileName;
    /**
     * The name the file is actually stored under, kept apart from the uploaded name shown to
     * users.
     */
    @ApiModelProperty("存储文件名")
    private String storedName;
    @ApiModelProperty("存储路径")
    private String filePath;
    @ApiModelProperty("访问地址")
    private String fileUrl;
    /**
     * The size is counted in bytes, so a 2 MiB file gives 2097152.
     */
    @ApiModelProperty("文件大小(字节)")
    private Long fileSize;
    @ApiModelProperty("文件类型(扩展名)")
    private String fileType;
    /**
     * Jackson writes this through the pattern as 24-hour text with seconds.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
