/*
 * Accepts a ZIP upload for a named module, validates both, records a FileUploadTask in the static
 * UploadTaskCache.TASK_MAP, saves the archive under basePath and hands unzipping to
 * FileAsyncService. The task id is returned without waiting for the unzip. The task starts as
 * UNZIPPING and ends as SUCCESS or FAIL after the unzip, or FAIL at once if saving fails. getTask
 * and listTask read the same map, so callers poll by id or by status.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.lang.UUID;

import com.cysalia.system.pojo.FileUploadTask;
import com.cysalia.system.pojo.UploadStatusConstant;
import com.cysalia.system.pojo.UploadTaskCache;
import com.cysalia.system.service.FileAsyncService;
import com.cysalia.system.service.FileUploadService;
import com.cysalia.system.utils.ZipUtils;

import java.io.File;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Slf4j
@Service
public class FileUploadServiceImpl implements FileUploadService {

    @Value("${upload.base-path}")
    private String basePath;

    @Resource
    private FileAsyncService fileAsyncService; // 注入异步Service

    @Override
    public String uploadAndUnzip(MultipartFile file, String module) {
        // 1. 生成任务ID
        String taskId = UUID.randomUUID().toString();
        FileUploadTask task = new FileUploadTask();
        task.setTaskId(taskId);
        task.setFileName(file.getOriginalFilename());
        task.setModule(module);
        task.setStatus(UploadStatusConstant.UNZIPPING);
        task.setCreateTime(LocalDateTime.now());

        // 2. 模块名称校验
        if (null == module || module.trim().isEmpty()) {throw new RuntimeException("模块名称不能为空");}
        // Only letters, digits, underscore and hyphen pass, so the module stays one path segment:
        // duty_2 is accepted, ../x is refused.
        if (!module.matches("^[a-zA-Z0-9_-]+$")) {throw new RuntimeException("模块名称非法");}

        // 3. 文件校验
        String originalFilename = file.getOriginalFilename();
        if (null == originalFilename) {throw new RuntimeException("文件名不能为空");}
        // Lower-cased first, so DATA.ZIP is accepted as well.
        if (!originalFilename.toLowerCase().endsWith(".zip")) {throw new RuntimeException("仅支持ZIP文件");}

        // The task is stored only once the checks above have passed, so a refused upload leaves no
        // task behind.
        UploadTaskCache.TASK_MAP.put(taskId, task);

        // With basePath data and module duty, the archive goes to the absolute data path plus
        // duty/zip and is unpacked under duty/unzip; the same file name in the same module maps to
        // the same paths.
        try {
            // 4. 基础目录
            String zipDirPath = new File(basePath).getAbsolutePath() + File.separator + module + File.separator + "zip";
            String unzipDirPath = new File(basePath).getAbsolutePath() + File.separator + module + File.separator + "unzip";

            FileUtil.mkdir(zipDirPath);
            FileUtil.mkdir(unzipDirPath);

            // 5. 保存ZIP（只取文件名部分，防止路径穿越）
            File zipFile = new File(zipDirPath, FileUtil.getName(originalFilename));
            file.transferTo(zipFile);
            log.info("ZIP上传成功：{}", zipFile.getAbsolutePath());

            // Returns at once; the status changes later from the async thread.
            fileAsyncService.asyncUnzip(taskId, zipFile, unzipDirPath);

        } catch (Exception e) {
            log.error("ZIP上传失败", e);
            // The task is already in the map, so pollers see FAIL with the cause.
            task.setStatus(UploadStatusConstant.FAIL);
            task.setErrorMsg(e.getMessage());
            // The caller receives a fixed message; the task keeps the cause.
            throw new RuntimeException("ZIP上传失败");
        }

        // 6. 立即返回taskId
        return taskId;
    }

    @Async
    public void asyncUnzip(String taskId, File zipFile, String unzipDirPath) {
        // Same steps as FileAsyncServiceImpl.asyncUnzip: fetch the task, unpack into a folder
        // named after the archive minus its extension, then mark SUCCESS with the path or FAIL
        // with the message.
        FileUploadTask task = UploadTaskCache.TASK_MAP.get(taskId);
        try {
            String fileNameWithoutExt = zipFile.getName().substring(0, zipFile.getName().lastIndexOf("."));
            File targetDir = new File(unzipDirPath, fileNameWithoutExt);

            FileUtil.mkdir(targetDir);
            log.info("开始解压：{}", zipFile.getName());

            ZipUtils.unzip(zipFile, targetDir);
            task.setStatus(UploadStatusConstant.SUCCESS);
            task.setUnzipPath(targetDir.getAbsolutePath());
            log.info("解压完成：{}", targetDir.getAbsolutePath());
        } catch (Exception e) {
            log.error("解压失败", e);
            task.setStatus(UploadStatusConstant.FAIL);
            task.setErrorMsg(e.getMessage());
        }
    }

    @Override
    public FileUploadTask getTask(String taskId) {
        // An id never stored yields no task.
        return UploadTaskCache.TASK_MAP.get(taskId);
    }

    @Override
    public List<FileUploadTask> listTask(String status) {
        // A null or blank status returns every task, otherwise the status must match exactly, case
        // included; results come newest createTime first.
        return UploadTaskCache.TASK_MAP.values().stream()
                .filter(task -> {
                    if (null == status || status.trim().isEmpty()) {return true;}
                    return status.equals(task.getStatus());
                })
                .sorted((a, b) -> b.getCreateTime().compareTo(a.getCreateTime()))
                .collect(Collectors.toList());
    }
}
