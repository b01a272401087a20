/*
 * Offers two POST endpoints under sys/syslog for operation log records. One stores a SysLog given
 * in the body, and the other returns a page of them for the filters in SysLogDto. Each gets a raw
 * result from SysLogService and wraps it with ResponseVO.successData, so the success payload is
 * built here rather than in the service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.SysLogDto;
import com.cysalia.system.pojo.entity.SysLog;
import com.cysalia.system.service.SysLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统操作日志接口
 */
@RestController
@RequestMapping("sys/syslog")
@Api(value = "系统操作日志", tags = {"系统操作日志"})
public class SysLogController {
    // Injected through the @Autowired constructor and never reassigned.
    private final SysLogService logService;

    @Autowired
    public SysLogController(SysLogService logService) {
        this.logService = logService;
    }
    /**
     * 添加操作日志
     *
     * @param sysLog 日志信息
     * @return 保存日志后对象
     */
    @PostMapping("/addLog")
    @ApiOperation(value = "添加操作记录", notes = "添加操作记录")
    public ResponseVO<SysLog> addLog(@RequestBody SysLog sysLog) {
        // Only queryPage carries @Log; this handler takes the log entity straight from the body
        // and returns whatever recordLog gives back.
        return ResponseVO.successData(logService.recordLog(sysLog));
    }
    /**
     * 查询指定页数的日志数据
     *
     * @param logDto 查询参数
     * @return 日志数据
     */
    @PostMapping("/queryPage")
    @ApiOperation(value = "分页查询操作记录", notes = "分页查询操作记录")
    @Log(title = "系统操作日志-分页查询操作记录", businessType = "查询")
    public ResponseVO<IPage<SysLog>> queryPage(@RequestBody SysLogDto logDto) {
        // The IPage from the service already holds the records and paging totals; this line only
        // wraps it.
        return ResponseVO.successData(logService.queryPage(logDto));
    }
}
