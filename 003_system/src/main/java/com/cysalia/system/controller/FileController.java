/*
 * Offers one multi-file upload endpoint that rejects an empty file array itself and otherwise
 * passes the whole array to FileUploadUtils, returning its ResponseVO.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.utils.FileUploadUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api(value = "FileController", tags = "文件上传通用接口")
@RestController
@RequestMapping("sys/file")
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);

    @Autowired
    private FileUploadUtils fileUploadUtils;

    /**
     * Allows calls from any origin; browsers may cache the preflight answer for 3600 seconds, one
     * hour.
     */
    @CrossOrigin(origins = "*", maxAge = 3600)
    @PostMapping("uploadFilesRecords")
    @ApiOperation(value = "多文件上传: 返回文件对象列表", notes = "支持各种格式，前端可以通过网关访问上传完的文件")
    public ResponseVO uploadFilesRecords(@RequestParam(value = "files", required = true) MultipartFile[] files) throws IOException {
        // The files part is required, so a missing one fails earlier; this check catches an empty
        // array and answers with an error without calling the utility.
        if (files != null && files.length > 0) {
            return fileUploadUtils.uploadFilesRecords(files);
        }else
            return ResponseVO.error("上传失败");
    }



}
