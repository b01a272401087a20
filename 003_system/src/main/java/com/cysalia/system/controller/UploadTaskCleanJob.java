/*
 * Runs once an hour and evicts finished upload tasks from the shared static
 * UploadTaskCache.TASK_MAP once they are more than seven days past creation. A task counts as
 * finished only when its status is SUCCESS or FAIL. Any other task stays in the cache whatever its
 * age. The number of removed entries is logged after each run.
 */
package com.cysalia.system.controller;

import com.cysalia.system.pojo.FileUploadTask;
import com.cysalia.system.pojo.UploadStatusConstant;
import com.cysalia.system.pojo.UploadTaskCache;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class UploadTaskCleanJob {

    private static final Logger log = LoggerFactory.getLogger(UploadTaskCleanJob.class);

    /**
     * 缓存保留时间：7天（单位：小时）
     */
    private static final long RETAIN_HOURS = 7 * 24;

    /**
     * 每小时执行一次清理
     */
    @Scheduled(cron = "0 0 * * * ?")
    public void cleanTask() {
        log.info("开始清理上传任务缓存");

        // 遍历所有任务
        Iterator<Map.Entry<String, FileUploadTask>> iterator = UploadTaskCache.TASK_MAP.entrySet().iterator();
        int cleanCount = 0;

        while (iterator.hasNext()) {
            Map.Entry<String, FileUploadTask> entry = iterator.next();
            FileUploadTask task = entry.getValue();

            // 1. 判断任务是否结束：SUCCESS 或 FAIL
            boolean finished = UploadStatusConstant.SUCCESS.equals(task.getStatus())
                    || UploadStatusConstant.FAIL.equals(task.getStatus());

            // Tasks in any other status are kept, so an unfinished upload is never evicted by this
            // job.
            if (!finished) {
                continue;
            }

            // 2. 判断是否超过7天
            LocalDateTime expireTime = task.getCreateTime().plusHours(RETAIN_HOURS);
            // The comparison is strict: a task created at 10:00 on day 1 expires at 10:00 on day
            // 8, so it survives the run at that exact time and goes in the 11:00 run.
            if (LocalDateTime.now().isAfter(expireTime)) {
                // 清理缓存
                iterator.remove();
                // Removing through the iterator deletes the entry from TASK_MAP itself while the
                // loop continues.
                cleanCount++;
            }
        }
        log.info("上传任务缓存清理完成，清理数量：{}", cleanCount);
    }
}
