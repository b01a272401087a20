/*
 * Tests the file endpoints over HTTP: sysFile records, multi-file upload with fetching of the
 * stored file, and zip uploads that return a task id and unpack in the background. awaitTask polls
 * a task until it leaves UNZIPPING. multipart() and file() build the admin-authorised form parts
 * that each upload needs. The cleanup test writes tasks straight into the static
 * UploadTaskCache.TASK_MAP and runs UploadTaskCleanJob by hand.
 */
package com.cysalia.system.files;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.ApiTestBase;
import com.cysalia.system.controller.UploadTaskCleanJob;
import com.cysalia.system.pojo.FileUploadTask;
import com.cysalia.system.pojo.UploadTaskCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * File records, multi-file upload and serving, zip upload tasks and their cleanup.
 */
class FilesTest extends ApiTestBase {

    /**
     * Called directly so the cleanup runs at once rather than on its schedule.
     */
    @Autowired
    private UploadTaskCleanJob cleanJob;

    @Test
    void fileRecordsSaveUpdateFindPageListDelete() {
        String name = "rec-" + System.nanoTime();
        String id = post("/sys/sysFile/save", new JSONObject().fluentPut("fileName", name).fluentPut("fileSize", 3))
                .getJSONObject("data").getString("id");
        post("/sys/sysFile/save", new JSONObject().fluentPut("fileName", name + "-2"));
        assertThat(post("/sys/sysFile/update", new JSONObject().fluentPut("id", id).fluentPut("fileName", name + "-new"))
                .getBooleanValue("success")).isTrue();
        assertThat(call(HttpMethod.GET, "/sys/sysFile/queryById?id=" + id, null).getJSONObject("data").getString("fileName"))
                .isEqualTo(name + "-new");
        // The page total must equal the full list size even with one row per page.
        int total = post("/sys/sysFile/queryList", new JSONObject()).getJSONArray("data").size();
        JSONObject page = post("/sys/sysFile/pageInfo", new JSONObject().fluentPut("size", 1)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(total);
        assertThat(page.getJSONArray("records")).hasSize(1);
        // Delete takes the ids as a JSON array in the DELETE body.
        assertThat(call(HttpMethod.DELETE, "/sys/sysFile/deleteByIds", new JSONArray().fluentAdd(id)).getBooleanValue("success")).isTrue();
        assertThat(call(HttpMethod.GET, "/sys/sysFile/queryById?id=" + id, null).getJSONObject("data")).isNull();
    }

    @Test
    void uploadedFilesAreRecordedAndServedWithoutToken() {
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // Both files go under the same part name, files, and the answer keeps this order, so
        // record 1 is b.txt.
        parts.add("files", file("a.txt", "first".getBytes(StandardCharsets.UTF_8)));
        parts.add("files", file("b.txt", "second".getBytes(StandardCharsets.UTF_8)));
        JSONArray records = JSON.parseObject(rest.postForObject("/sys/file/uploadFilesRecords", multipart(parts), String.class)).getJSONArray("data");
        assertThat(records).hasSize(2);
        String url = records.getJSONObject(1).getString("fileUrl");
        // getForObject sends no Authorization header, so the stored file must be served without a
        // token.
        assertThat(rest.getForObject(url, String.class)).isEqualTo("second");
        String id = records.getJSONObject(0).getString("id");
        assertThat(call(HttpMethod.GET, "/sys/sysFile/queryById?id=" + id, null).getJSONObject("data").getString("fileName")).isEqualTo("a.txt");
    }

    @Test
    void zipUploadUnzipsUtf8AndGbkNamesOrFails() throws Exception {
        // Entry names are written in UTF-8 here and in GBK below; both must come out under their
        // right names in unzipPath.
        JSONObject utf8 = awaitTask(uploadZip("utf8.zip", zip("图层.txt", StandardCharsets.UTF_8), "oblique"));
        assertThat(utf8.getString("status")).isEqualTo("SUCCESS");
        assertThat(new java.io.File(utf8.getString("unzipPath"), "图层.txt")).exists();
        JSONObject gbk = awaitTask(uploadZip("gbk.zip", zip("全景.txt", Charset.forName("GBK")), "panorama"));
        assertThat(new java.io.File(gbk.getString("unzipPath"), "全景.txt")).exists();
        // Bytes that are not a zip still yield a task id, and that task ends FAIL with an error
        // message.
        JSONObject broken = awaitTask(uploadZip("broken.zip", "not a zip".getBytes(StandardCharsets.UTF_8), "oblique"));
        assertThat(broken.getString("status")).isEqualTo("FAIL");
        assertThat(broken.getString("errorMsg")).isNotBlank();

        JSONArray failed = JSON.parseObject(get("/system/upload/task/list?status=FAIL")).getJSONArray("data");
        assertThat(failed).allMatch(t -> "FAIL".equals(((JSONObject) t).getString("status")));
        JSONArray all = JSON.parseObject(get("/system/upload/task/list")).getJSONArray("data");
        // The list must be newest first. createTime is compared as text, which orders correctly
        // only for a fixed-width time format.
        assertThat(all.getJSONObject(0).getString("createTime")).isGreaterThanOrEqualTo(all.getJSONObject(all.size() - 1).getString("createTime"));
    }

    @Test
    void zipUploadRefusesOtherFilesAndBadModules() throws Exception {
        // A non-zip name is refused before any task starts, and a module name containing ../ is
        // refused as illegal.
        assertThat(JSON.parseObject(uploadZipRaw("a.txt", "x".getBytes(StandardCharsets.UTF_8), "oblique")).getString("message")).isEqualTo("仅支持ZIP文件");
        assertThat(JSON.parseObject(uploadZipRaw("a.zip", zip("a.txt", StandardCharsets.UTF_8), "../x")).getString("message")).isEqualTo("模块名称非法");
    }

    @Test
    void cleanupDropsOnlyOldFinishedTasks() {
        // A 200-hour-old SUCCESS task must be dropped. A 200-hour-old UNZIPPING task is kept
        // because it is not finished, and a one-hour-old FAIL task is kept because it is recent.
        FileUploadTask oldDone = task("SUCCESS", 200);
        FileUploadTask oldRunning = task("UNZIPPING", 200);
        FileUploadTask newDone = task("FAIL", 1);
        cleanJob.cleanTask();
        assertThat(UploadTaskCache.TASK_MAP).doesNotContainKey(oldDone.getTaskId())
                .containsKeys(oldRunning.getTaskId(), newDone.getTaskId());
    }

    private static FileUploadTask task(String status, long hoursAgo) {
        FileUploadTask task = new FileUploadTask();
        // nanoTime keeps each id unique in the shared static map.
        task.setTaskId("clean-" + status + hoursAgo + System.nanoTime());
        task.setStatus(status);
        task.setCreateTime(LocalDateTime.now().minusHours(hoursAgo));
        UploadTaskCache.TASK_MAP.put(task.getTaskId(), task);
        return task;
    }

    private JSONObject awaitTask(String taskId) throws InterruptedException {
        // Up to 100 tries 100 ms apart, about 10 seconds, before failing with an AssertionError.
        for (int i = 0; i < 100; i++) {
            JSONObject task = JSON.parseObject(get("/system/upload/task/" + taskId)).getJSONObject("data");
            if (!"UNZIPPING".equals(task.getString("status"))) {
                return task;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("task " + taskId + " still unzipping");
    }

    private String uploadZip(String name, byte[] content, String module) {
        // data of the upload answer is the task id.
        return JSON.parseObject(uploadZipRaw(name, content, module)).getString("data");
    }

    private String uploadZipRaw(String name, byte[] content, String module) {
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        parts.add("file", file(name, content));
        parts.add("module", module);
        return rest.postForObject("/system/upload/uploadZip", multipart(parts), String.class);
    }

    private String get(String url) {
        ResponseEntity<String> response = rest.exchange(url, HttpMethod.GET, json(null, adminToken()), String.class);
        // Checks the status first, so a refused call fails here rather than in the JSON parsing.
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
        return response.getBody();
    }

    private HttpEntity<MultiValueMap<String, Object>> multipart(MultiValueMap<String, Object> parts) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // Every upload is sent as the admin.
        headers.set(HttpHeaders.AUTHORIZATION, adminToken());
        return new HttpEntity<>(parts, headers);
    }

    private static ByteArrayResource file(String name, byte[] content) {
        // ByteArrayResource has no file name by default. Giving it one makes Spring write the part
        // as a file with that name, which the server then checks for its extension.
        return new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return name;
            }
        };
    }

    private static byte[] zip(String entryName, Charset charset) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The charset encodes the entry names, which is what lets the test build a GBK-named zip;
        // the entry content is always the text content.
        try (ZipOutputStream out = new ZipOutputStream(bytes, charset)) {
            out.putNextEntry(new ZipEntry(entryName));
            out.write("content".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }
}
