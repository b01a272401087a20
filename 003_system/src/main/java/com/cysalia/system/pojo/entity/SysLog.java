/*
 * Maps one operation-log row for a handled request: module and business type, method, HTTP verb,
 * user, URL, client address, parameters and result as text, a status flag, an error message and
 * the operation time.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * One row of the operation log.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_CZRZ")
@ApiModel(value = "SysLog", description = "操作日志")
public class SysLog implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The database's auto-increment assigns id, so a new log entry leaves it null.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    @ApiModelProperty("模块标题")
    private String title;
    @ApiModelProperty("业务类型")
    private String businessType;
    @ApiModelProperty("方法名称")
    private String method;
    @ApiModelProperty("请求方式")
    private String requestMethod;
    @ApiModelProperty("操作人员id")
    private String userId;
    @ApiModelProperty("操作人员")
    private String userName;
    @ApiModelProperty("请求url")
    private String operUrl;
    @ApiModelProperty("操作地址")
    private String operIp;
    @ApiModelProperty("请求参数")
    private String operParam;
    @ApiModelProperty("返回参数")
    private String jsonResult;
    /**
     * Per its note, status holds 0 for a normal call and 1 when the call failed; in that case
     * errorMsg carries the message.
     */
    @ApiModelProperty("操作状态 0正常 1异常")
    private Integer status;
    @ApiModelProperty("错误消息")
    private String errorMsg;
    /**
     * operTime has no insert fill, unlike createTime on other entities, so the code that writes
     * the log must set it or it stays null.
     */
    @ApiModelProperty("操作时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime operTime;
}
