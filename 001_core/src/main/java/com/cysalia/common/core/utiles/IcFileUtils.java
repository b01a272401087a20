package com.cysalia.common.core.utiles;

import cn.hutool.core.io.resource.InputStreamResource;
import cn.hutool.crypto.SecureUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * File helpers for the chunked uploads to the iCenter server.
 */
public class IcFileUtils {
    /**
     * The hex MD5 of the file's bytes from start up to end (or the file's end, when shorter).
     */
    public static String md5(File file, long start, long end) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long to = Math.min(end, raf.length());
            byte[] bytes = new byte[(int) Math.max(0, to - start)];
            raf.seek(start);
            raf.readFully(bytes);
            return SecureUtil.md5().digestHex(bytes);
        }
    }

    /**
     * The bytes as a named stream, sent as a multipart file part.
     */
    public static InputStreamResource getInputStreamResource(String fileName, byte[] content) {
        return new InputStreamResource(new ByteArrayInputStream(content), fileName);
    }
}
