package com.cysalia.system;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.FileSystemUtils;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Runs the whole program on a random port, over H2 databases of its own under target/test-data
 * (made anew once a test run) and the real Redis; one context serves every test class.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"app.data-dir=./target/test-data", "netty.websocket.port=0"})
public abstract class ApiTestBase {
    static {
        FileSystemUtils.deleteRecursively(new File("target/test-data"));
    }

    @Autowired
    protected TestRestTemplate rest;

    /** POSTs the JSON body to /sys/code/doLogin and answers the ResponseVO. */
    protected JSONObject login(String username, String password) {
        return JSON.parseObject(rest.postForObject("/sys/code/doLogin",
                json(new JSONObject().fluentPut("username", username).fluentPut("password", password), null), String.class));
    }

    protected String adminToken() {
        return login("admin", "admin123").getString("data");
    }

    /** A JSON request with the token, when one is given, as the Authorization header. */
    protected HttpEntity<String> json(Object body, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set(HttpHeaders.AUTHORIZATION, token);
        }
        return new HttpEntity<>(body == null ? null : JSON.toJSONString(body), headers);
    }

    /** Calls the URL as the administrator and answers the body as JSON. */
    protected JSONObject call(HttpMethod method, String url, Object body) {
        ResponseEntity<String> response = rest.exchange(url, method, json(body, adminToken()), String.class);
        return JSON.parseObject(response.getBody());
    }

    protected JSONObject post(String url, Object body) {
        return call(HttpMethod.POST, url, body);
    }

    /** POSTs the content as the multipart file part "file", as the administrator. */
    protected JSONObject upload(String url, String fileName, byte[] content) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.set(HttpHeaders.AUTHORIZATION, adminToken());
        return JSON.parseObject(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    /** An .xlsx with the header row and the data rows. */
    protected static byte[] xlsx(List<String> header, List<?>... rows) {
        List<List<String>> head = new ArrayList<>();
        header.forEach(h -> head.add(Arrays.asList(h)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(head).sheet("Sheet1").doWrite(Arrays.asList(rows));
        return out.toByteArray();
    }
}
