/*
 * Runs the unzip step of an upload on Spring's async executor and records the outcome on the
 * FileUploadTask kept in the static UploadTaskCache.TASK_MAP, which the uploader fills before
 * calling in.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.io.FileUtil;

import com.cysalia.system.pojo.FileUploadTask;
import com.cysalia.system.pojo.UploadStatusConstant;
import com.cysalia.system.pojo.UploadTaskCache;
import com.cysalia.system.service.FileAsyncService;
import com.cysalia.system.utils.ZipUtils;

import java.io.File;

import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FileAsyncServiceImpl implements FileAsyncService {

    @Async
    @Override
    public void asyncUnzip(String taskId, File zipFile, String unzipDirPath) {
        FileUploadTask task = UploadTaskCache.TASK_MAP.get(taskId);
        try {
            // Drops the last extension to name the folder, so a.b.zip unpacks into a.b; a name
            // with no dot makes substring throw, which the catch records as FAIL.
            String fileNameWithoutExt = zipFile.getName().substring(0, zipFile.getName().lastIndexOf("."));
            File targetDir = new File(unzipDirPath, fileNameWithoutExt);

            FileUtil.mkdir(targetDir);
            log.info("开始解压：{}", zipFile.getName());

            ZipUtils.unzip(zipFile, targetDir);
            // SUCCESS and the path are set only once unzip has returned.
            task.setStatus(UploadStatusConstant.SUCCESS);
            task.setUnzipPath(targetDir.getAbsolutePath());
            log.info("解压完成：{}", targetDir.getAbsolutePath());
        } catch (Exception e) {
            log.error("解压失败", e);
            task.setStatus(UploadStatusConstant.FAIL);
            task.setErrorMsg(e.getMessage());
        }
    }
}
