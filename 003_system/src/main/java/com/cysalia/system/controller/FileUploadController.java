/*
 * Starts zip uploads for business modules and reports on them as tasks. uploadZip hands the file
 * and module name to FileUploadService and returns a task id, which the caller then passes to
 * getTask to look the task up, while listTask returns the tasks, filtered by status when one is
 * given. Every endpoint wraps the service result with ResponseVO.successData, so a failure only
 * shows up here if the service throws.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.FileUploadTask;
import com.cysalia.system.service.FileUploadService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/system/upload")
@RequiredArgsConstructor
@Api(tags = "上传倾斜摄影和全景zip")
public class FileUploadController {

    /**
     * Injected by the Lombok-generated constructor because it is final.
     */
    private final FileUploadService fileUploadService;

    /**
     * 上传zip文件并自动解压
     * @param file   上传zip文件
     * @param module 业务模块名称（如：oblique、panorama）
     * @return 上传任务ID
     */
    @PostMapping("/uploadZip")
    @ApiOperation(value = "上传zip并自动解压", notes = "上传zip并自动解压")
    public ResponseVO<String> uploadZip(
        @ApiParam(value = "zip压缩文件", required = true)
        @RequestParam("file") MultipartFile file,
        @ApiParam(value = "业务模块名称（如：oblique、panorama）", required = true, example = "oblique")
        @RequestParam("module") String module) {
        // Only the id string from the service goes back to the client, to be used next in
        // /task/{taskId}.
        String taskId = fileUploadService.uploadAndUnzip(file, module);
        return ResponseVO.successData(taskId);
    }

    /**
     * 查询任务状态
     * @param taskId 任务ID
     * @return 任务详情
     */
    @GetMapping("/task/{taskId}")
    @ApiOperation("查询任务状态")
    public ResponseVO<FileUploadTask> getTask(@PathVariable String taskId) {
        // Spring prefers the literal /task/list over this pattern, so GET /task/list never lands
        // here with taskId set to list; the result is wrapped as success without a check, so
        // lookups that find nothing are the service's concern.
        return ResponseVO.successData(fileUploadService.getTask(taskId));
    }

    /**
     * 查询任务列表
     * @param status 任务状态（可选）
     * @return 任务列表
     */
    @GetMapping("/task/list")
    @ApiOperation("查询上传任务列表")
    public ResponseVO<List<FileUploadTask>> listTask(
        @RequestParam(required = false) String status) {
        // status is optional; when it is omitted it reaches the service as null, and the service
        // decides what that means for the filter.
        return ResponseVO.successData(fileUploadService.listTask(status));
    }

}
