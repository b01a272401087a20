/*
 * Checks the outside-service records at /sys/sysOutside and the common records at /sys/common,
 * plus a per-address limit on /sys/common/page. The outside page is fetched with java.net.http's
 * HttpClient instead of rest, so the raw gzip body and its Content-Encoding header can be
 * inspected. The rate-limit test builds its requests with from(), which sets X-Forwarded-For and
 * sends no cookie, so each address has its own count.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.pojo.vo.excelvo.CommonExcelVO;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * The outside-service records (/sys/sysOutside, its page sent gzip-compressed) and the common records
 * (/sys/common, page and list limited to five calls a minute per client address).
 */
class OutsideAndCommonRecordsTest extends ApiTestBase {

    @Test
    void outsideRecordsSaveUpdateFindListPageAndDelete() throws Exception {
        // Stored as text and compared back; the nanoTime part keeps it unique.
        String url = "http://127.0.0.1:1/records-" + System.nanoTime() + "?key=%s";
        String id = post("/sys/sysOutside/save", new JSONObject().fluentPut("url", url).fluentPut("token", "k1")).getJSONObject("data").getString("id");
        // A new id is 32 characters long.
        assertThat(id).hasSize(32);
        assertThat(post("/sys/sysOutside/update", new JSONObject().fluentPut("id", id).fluentPut("token", "k2")).getBooleanValue("success")).isTrue();
        assertThat(post("/sys/sysOutside/update", new JSONObject().fluentPut("id", "no-" + id).fluentPut("token", "k2")).getString("message")).isEqualTo("修改失败");
        JSONObject found = call(HttpMethod.GET, "/sys/sysOutside/queryById?id=" + id, null).getJSONObject("data");
        assertThat(found.getString("url")).isEqualTo(url);
        assertThat(found.getString("token")).isEqualTo("k2");
        assertThat(found.getString("createTime")).isNotBlank();
        // The new record is expected first in the list, as the newest one.
        assertThat(post("/sys/sysOutside/queryList", new JSONObject()).getJSONArray("data").getJSONObject(0).getString("id")).isEqualTo(id);

        // The Authorization header takes adminToken() exactly as returned.
        HttpResponse<byte[]> page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(rest.getRootUri() + "/sys/sysOutside/pageInfo"))
                .header("Content-Type", "application/json").header("Authorization", adminToken())
                .POST(HttpRequest.BodyPublishers.ofString("{\"current\":1,\"size\":2}")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertThat(page.headers().firstValue("Content-Encoding")).hasValue("gzip");
        // Decompresses the body by hand and decodes it as UTF-8 before parsing.
        JSONObject pageData = JSON.parseObject(new String(new GZIPInputStream(new ByteArrayInputStream(page.body())).readAllBytes(), "UTF-8")).getJSONObject("data");
        assertThat(pageData.getJSONArray("records")).hasSize(2);
        // The total is expected to be at least nine, counting rows stored before this test.
        assertThat(pageData.getIntValue("total")).isGreaterThanOrEqualTo(9);

        assertThat(call(HttpMethod.DELETE, "/sys/sysOutside/deleteByIds", List.of(id)).getString("message")).isEqualTo("删除成功");
        // Deleting the same id a second time fails because the row is gone.
        assertThat(call(HttpMethod.DELETE, "/sys/sysOutside/deleteByIds", List.of(id)).getString("message")).isEqualTo("删除失败");
    }

    @Test
    void commonRecordsSaveListUpdateDetailPageExportAndDelete() {
        String name = "common-" + System.nanoTime();
        assertThat(post("/sys/common/save", new JSONObject().fluentPut("name", name).fluentPut("content", "c1")).getString("message")).isEqualTo("新增成功");
        // save answers only a message, so the id is found by the unique name in the list.
        String id = post("/sys/common/list", new JSONObject()).getJSONArray("data").toJavaList(JSONObject.class).stream()
                .filter(row -> name.equals(row.getString("name"))).findFirst().orElseThrow().getString("id");
        assertThat(post("/sys/common/update", new JSONObject().fluentPut("id", id).fluentPut("content", "c2")).getString("message")).isEqualTo("更新成功");
        // An unknown id gives code 400.
        assertThat(post("/sys/common/update", new JSONObject().fluentPut("id", "no-" + id).fluentPut("content", "c2")).getIntValue("code")).isEqualTo(400);
        JSONObject detail = post("/sys/common/detail", new JSONObject().fluentPut("id", id)).getJSONObject("data");
        assertThat(detail.getString("content")).isEqualTo("c2");
        assertThat(detail.getString("createTime")).isNotBlank();
        JSONObject page = post("/sys/common/page", new JSONObject().fluentPut("current", 1).fluentPut("size", 100)).getJSONObject("data");
        assertThat(page.getJSONArray("records").toJavaList(JSONObject.class).stream().map(row -> row.getString("id"))).contains(id);

        // Sent with no token.
        ResponseEntity<byte[]> excel = rest.exchange("/sys/common/exportExcel", HttpMethod.POST, json(new JSONObject(), null), byte[].class);
        // Reads typed rows; EasyExcel consumes the head row itself here.
        List<CommonExcelVO> rows = EasyExcel.read(new ByteArrayInputStream(excel.getBody())).head(CommonExcelVO.class).sheet().doReadSync();
        // Exactly one exported row has this name, and it holds the updated content.
        assertThat(rows.stream().filter(row -> name.equals(row.getName())).map(CommonExcelVO::getContent).collect(Collectors.toList())).containsExactly("c2");

        assertThat(call(HttpMethod.DELETE, "/sys/common/delete", new JSONObject().fluentPut("id", id)).getString("message")).isEqualTo("已删除");
        assertThat(call(HttpMethod.DELETE, "/sys/common/delete", new JSONObject().fluentPut("id", id)).getIntValue("code")).isEqualTo(400);
    }

    @Test
    void aSixthPageCallFromOneAddressGets429ThoughNoCookieIsSentWhileListAndOtherAddressesGoOn() {
        for (int i = 1; i <= 6; i++) {
            ResponseEntity<String> page = rest.exchange("/sys/common/page", HttpMethod.POST, from("198.51.100.21"), String.class);
            // Calls 1 to 5 get 200 and the sixth gets 429.
            assertThat(page.getStatusCode()).isEqualTo(i <= 5 ? HttpStatus.OK : HttpStatus.TOO_MANY_REQUESTS);
        }
        // list still answers from the blocked address, so page and list are counted apart.
        assertThat(rest.exchange("/sys/common/list", HttpMethod.POST, from("198.51.100.21"), String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
        // A different address starts its own count.
        assertThat(rest.exchange("/sys/common/page", HttpMethod.POST, from("198.51.100.22"), String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    /** A request with no session cookie from the client address given as X-Forwarded-For. */
    private org.springframework.http.HttpEntity<String> from(String address) {
        HttpHeaders headers = new HttpHeaders();
        // Copies the JSON headers from json(), with no token, then adds the client address.
        headers.putAll(json(new JSONObject(), null).getHeaders());
        headers.set("X-Forwarded-For", address);
        return new org.springframework.http.HttpEntity<>("{}", headers);
    }
}
