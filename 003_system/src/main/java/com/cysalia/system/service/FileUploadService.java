/*
 * Declares uploading a file for a module, plus looking up upload tasks by id or listing them by
 * status.
 */
package com.cysalia.system.service;

import com.cysalia.system.pojo.FileUploadTask;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface FileUploadService {

    String uploadAndUnzip(MultipartFile file, String module);

    FileUploadTask getTask(String taskId);

    List<FileUploadTask> listTask(String status);
}
