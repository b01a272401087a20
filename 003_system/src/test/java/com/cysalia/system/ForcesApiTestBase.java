/*
 * Gives subclasses authenticated JSON calls and export reading on top of ApiTestBase's rest and
 * json helpers. token() fetches the admin token on first use and caches it. api(), post(), save()
 * and byId() all send that cached token.
 */
package com.cysalia.system;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.http.HttpMethod;

/**
 * Calls and exports shared by the forces and geography tests (one login per class).
 */
abstract class ForcesApiTestBase extends ApiTestBase {
    /**
     * Null until the first call to token(); after that, calls on this instance reuse the same
     * admin token.
     */
    private String token;

    protected String token() {
        if (token == null) {
            token = adminToken();
        }
        return token;
    }

    protected JSONObject api(HttpMethod method, String url, Object body) {
        // Sends the body as JSON with the cached token and parses the response text as one JSON
        // object.
        return JSON.parseObject(rest.exchange(url, method, json(body, token()), String.class).getBody());
    }

    protected JSONObject post(String url, Object body) {
        return api(HttpMethod.POST, url, body);
    }

    /** Saves the body and answers the new id. */
    protected String save(String base, JSONObject body) {
        JSONObject saved = post(base + "/save", body);
        // Does not check the response code; it reads the id straight from data.
        return saved.getJSONObject("data").getString("id");
    }

    protected JSONObject byId(String base, String id) {
        return api(HttpMethod.GET, base + "/queryById?id=" + id, null).getJSONObject("data");
    }

    /** Exports through the URL and answers every sheet row, the head row first. */
    protected List<List<String>> exportRows(String url, Object body) {
        byte[] file = rest.exchange(url, HttpMethod.POST, json(body, token()), byte[].class).getBody();
        // headRowNumber(0) keeps the head row in the result, so it comes back as the first
        // element.
        List<Map<Integer, String>> rows = EasyExcel.read(new ByteArrayInputStream(file)).sheet().headRowNumber(0).doReadSync();
        // Each row becomes its cell values in the map's iteration order.
        return rows.stream().map(r -> new ArrayList<>(r.values())).collect(Collectors.toList());
    }

    protected static List<String> names(JSONObject page, String key) {
        // Reads the records array of a page object and collects one string property from each
        // record.
        return page.getJSONArray("records").stream().map(r -> ((JSONObject) r).getString(key)).collect(Collectors.toList());
    }
}
