/*
 * Holds the state of one zip upload and its unzipping. It has no @TableName, so it is a plain
 * object rather than a table row; @Data generates the accessors.
 */
package com.cysalia.system.pojo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * An upload of a zip and its unzipping, kept in UploadTaskCache.
 */
@Data
@ApiModel(value = "FileUploadTask", description = "上传解压任务")
public class FileUploadTask {
    @ApiModelProperty("任务id")
    private String taskId;
    @ApiModelProperty("原始文件名")
    private String fileName;
    @ApiModelProperty("业务模块名称")
    private String module;
    /**
     * Plain text; nothing in this class limits it to the three values in the label.
     */
    @ApiModelProperty("状态 UNZIPPING/SUCCESS/FAIL")
    private String status;
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    @ApiModelProperty("解压目录")
    private String unzipPath;
    @ApiModelProperty("失败原因")
    private String errorMsg;
}
