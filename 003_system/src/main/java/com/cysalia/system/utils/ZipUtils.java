package com.cysalia.system.utils;

import cn.hutool.core.util.ZipUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ZipUtils {

    /**
     * 解压 ZIP 文件到指定目录，自动处理中文等多字节文件名
     *
     * @param zipFile   ZIP 文件
     * @param targetDir 解压到的目录
     */
    public static void unzip(File zipFile, File targetDir) {
        // 尝试使用 UTF-8，如果失败可尝试 GBK
        try {
            // Any failure retries with GBK, even one partway through, so files from the first
            // attempt may already be in targetDir. A GBK failure propagates.
            ZipUtil.unzip(zipFile, targetDir, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // 如果 UTF-8 解压失败，尝试 GBK
            ZipUtil.unzip(zipFile, targetDir, Charset.forName("GBK"));
        }
    }
}
