package com.cysalia.system;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Calls, uploads and workbooks shared by the forces and geography tests (one login per class).
 */
abstract class ForcesApiTestBase extends ApiTestBase {
    private String token;

    protected String token() {
        if (token == null) {
            token = adminToken();
        }
        return token;
    }

    protected JSONObject api(HttpMethod method, String url, Object body) {
        return JSON.parseObject(rest.exchange(url, method, json(body, token()), String.class).getBody());
    }

    protected JSONObject post(String url, Object body) {
        return api(HttpMethod.POST, url, body);
    }

    /** Saves the body and answers the new id. */
    protected String save(String base, JSONObject body) {
        JSONObject saved = post(base + "/save", body);
        return saved.getJSONObject("data").getString("id");
    }

    protected JSONObject byId(String base, String id) {
        return api(HttpMethod.GET, base + "/queryById?id=" + id, null).getJSONObject("data");
    }

    protected JSONObject upload(String url, String fileName, byte[] content) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.set(HttpHeaders.AUTHORIZATION, token());
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        return JSON.parseObject(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    /** A one-sheet workbook with the head row and the data rows. */
    protected static byte[] xlsx(List<String> head, List<?>... rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(head.stream().map(Arrays::asList).collect(Collectors.toList()))
                .sheet("s").doWrite(new ArrayList<>(Arrays.asList(rows)));
        return out.toByteArray();
    }

    /** Exports through the URL and answers every sheet row, the head row first. */
    protected List<List<String>> exportRows(String url, Object body) {
        byte[] file = rest.exchange(url, HttpMethod.POST, json(body, token()), byte[].class).getBody();
        List<Map<Integer, String>> rows = EasyExcel.read(new ByteArrayInputStream(file)).sheet().headRowNumber(0).doReadSync();
        return rows.stream().map(r -> new ArrayList<>(r.values())).collect(Collectors.toList());
    }

    protected static List<String> names(JSONObject page, String key) {
        return page.getJSONArray("records").stream().map(r -> ((JSONObject) r).getString(key)).collect(Collectors.toList());
    }
}
