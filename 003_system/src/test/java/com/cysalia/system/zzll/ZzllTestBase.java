package com.cysalia.system.zzll;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.cysalia.system.ApiTestBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Workbooks built and read with EasyExcel, multipart uploads, downloads and direct SQL on either datasource.
 */
abstract class ZzllTestBase extends ApiTestBase {
    /** Unit codes unique within a run, away from the root 911600000. */
    private static final AtomicInteger NEXT_NM = new AtomicInteger(300000000 + (int) (System.nanoTime() % 1000) * 10000);

    @Autowired
    private DataSource dataSource;

    protected static int nextNm() {
        return NEXT_NM.incrementAndGet();
    }

    protected JdbcTemplate jdbc(String name) {
        return new JdbcTemplate(((DynamicRoutingDataSource) dataSource).getDataSource(name));
    }

    /** An .xlsx with the header row and the data rows. */
    protected static byte[] xlsx(List<String> header, List<?>... rows) {
        List<List<String>> head = new ArrayList<>();
        header.forEach(h -> head.add(Arrays.asList(h)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(head).sheet("Sheet1").doWrite(Arrays.asList(rows));
        return out.toByteArray();
    }

    /** Every row of the first sheet, the header row included. */
    protected static List<Map<Integer, String>> readRows(byte[] workbook) {
        return EasyExcel.read(new ByteArrayInputStream(workbook)).sheet().headRowNumber(0).doReadSync();
    }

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

    protected byte[] download(String url, Object body) {
        return rest.exchange(url, HttpMethod.POST, json(body, adminToken()), byte[].class).getBody();
    }
}
