package com.cysalia.system.pojo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UploadTaskCache {

    /**
     * Shared in-memory map for the whole process. UploadTaskCleanJob removes finished tasks older
     * than seven days; all entries are lost on restart.
     */
    public static final Map<String,FileUploadTask> TASK_MAP= new ConcurrentHashMap<>();
}
