/*
 * Saves each uploaded multipart file to the configured directory under a random name and records
 * one SysFile row per file, then returns every record in a success response. Files are written and
 * saved one at a time, so a failure partway leaves the earlier files stored and recorded.
 */
package com.cysalia.system.utils;

import cn.hutool.core.io.FileUtil;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.entity.SysFile;
import com.cysalia.system.service.SysFileService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stores uploaded files directly under system_file.path, each under a new name, and records each
 * as a SysFile row; the stored file is then served at /{storedName}.
 */
@Component
public class FileUploadUtils {

    @Value("${system_file.path}")
    private String uploadPath;

    private final SysFileService sysFileService;

    public FileUploadUtils(SysFileService sysFileService) {
        this.sysFileService = sysFileService;
    }

    public ResponseVO<List<SysFile>> uploadFilesRecords(MultipartFile[] files) throws IOException {
        // Resolves the configured path against the working directory and creates it, with any
        // missing parents, before any file is written.
        File dir = FileUtil.mkdir(new File(uploadPath).getAbsoluteFile());
        List<SysFile> records = new ArrayList<>();
        for (MultipartFile file : files) {
            // getName keeps only the last path segment of the name the client sent.
            String originalName = FileUtil.getName(file.getOriginalFilename());
            String type = FileUtil.extName(originalName);
            // Example: report.pdf becomes a 32-hex-character UUID plus .pdf, and a name with no
            // extension gets no dot.
            String storedName = UUID.randomUUID().toString().replace("-", "") + (type.isEmpty() ? "" : "." + type);
            File target = new File(dir, storedName);
            file.transferTo(target);
            SysFile record = new SysFile();
            record.setFileName(originalName);
            record.setStoredName(storedName);
            record.setFilePath(target.getAbsolutePath());
            record.setFileUrl("/" + storedName);
            record.setFileSize(file.getSize());
            record.setFileType(type);
            // The row is saved only after the transfer succeeds, so a failed write leaves no row
            // for that file.
            sysFileService.save(record);
            records.add(record);
        }
        // The records carry the values set above, including storedName and the absolute filePath.
        return ResponseVO.successData(records);
    }
}
