package com.cysalia.system.zzll;

import com.alibaba.excel.EasyExcel;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.cysalia.system.ApiTestBase;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Workbooks read with EasyExcel, downloads and direct SQL on either datasource.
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

    /** Every row of the first sheet, the header row included. */
    protected static List<Map<Integer, String>> readRows(byte[] workbook) {
        return EasyExcel.read(new ByteArrayInputStream(workbook)).sheet().headRowNumber(0).doReadSync();
    }

    protected byte[] download(String url, Object body) {
        return rest.exchange(url, HttpMethod.POST, json(body, adminToken()), byte[].class).getBody();
    }
}
