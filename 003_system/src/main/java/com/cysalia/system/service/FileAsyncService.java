/*
 * Declares the operation that unzips a zip file into a directory under a task id.
 */
package com.cysalia.system.service;

import java.io.File;

public interface FileAsyncService {

    void asyncUnzip(String taskId, File zipFile, String unzipDirPath);
}
