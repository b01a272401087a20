/*
 * Checks the place endpoints through the shared API helpers. Records are saved from longitude and
 * latitude numbers or from POINT text, updated in part, found through a ranked name search and
 * deleted. Excel import is checked for bad files, empty sheets and sheets with one bad row, and
 * the export header gives the template. Each test tags its names with nanoTime, so searches match
 * only that test's rows.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Places (/system/place): records from numbers or POINT text, the ranked name search, Excel import and template.
 */
class PlaceTest extends ForcesApiTestBase {
    private static final String BASE = "/system/place";

    /**
     * Posts a name filter and page size to pageInfo and returns the page under data, with total
     * and records.
     */
    private JSONObject search(String name, int size) {
        return post(BASE + "/pageInfo", new JSONObject().fluentPut("name", name).fluentPut("size", size)).getJSONObject("data");
    }

    @Test
    void recordsTakeNumbersOrPointText() {
        String tag = "P" + System.nanoTime();
        String first = save(BASE, new JSONObject().fluentPut("name", tag + "甲").fluentPut("dataType", "街道")
                .fluentPut("longitude", 116.4).fluentPut("latitude", 39.9).fluentPut("geom", "POINT(1 1)"));
        String second = save(BASE, new JSONObject().fluentPut("name", tag + "乙").fluentPut("geom", "SRID=4326;POINT(116.5 39.8)"));
        // A record with neither numbers nor geom text is refused.
        assertThat(post(BASE + "/save", new JSONObject().fluentPut("name", tag)).getString("message")).isEqualTo("地名地址必须提供经纬度");
        assertThat(post(BASE + "/save", new JSONObject().fluentPut("name", tag).fluentPut("geom", "LINESTRING(1 2, 3 4)"))
                .getString("message")).isEqualTo("geom 只支持 POINT 点数据");
        JSONObject page = search(tag, 10);
        // Only the two saved records match the tag, which shows that the refused saves stored
        // nothing.
        assertThat(page.getIntValue("total")).isEqualTo(2);
        JSONObject one = page.getJSONArray("records").getJSONObject(0);
        assertThat(one.getString("dataType") + " " + one.getString("geom")).isEqualTo("街道 SRID=4326;POINT(116.4 39.9)");
        JSONObject two = page.getJSONArray("records").getJSONObject(1);
        assertThat(two.getDoubleValue("longitude")).isEqualTo(116.5);

        // Updating only the latitude keeps the longitude, so geom becomes POINT(116.4 40.0).
        post(BASE + "/update", new JSONObject().fluentPut("id", first).fluentPut("latitude", 40.0));
        // New geom text without an SRID comes back with SRID=4326 and decimal coordinates.
        post(BASE + "/update", new JSONObject().fluentPut("id", second).fluentPut("geom", "POINT(117 38)"));
        assertThat(names(search(tag, 10), "geom")).containsExactly("SRID=4326;POINT(116.4 40.0)", "SRID=4326;POINT(117.0 38.0)");
        assertThat(post(BASE + "/update", new JSONObject().fluentPut("id", "none-" + tag).fluentPut("latitude", 1.0))
                .getString("message")).isEqualTo("数据不存在");

        // deleteByIds takes a JSON list of ids in a DELETE body.
        assertThat(api(HttpMethod.DELETE, BASE + "/deleteByIds", Arrays.asList(first, second)).getString("message")).isEqualTo("删除成功");
        assertThat(search(tag, 10).getIntValue("total")).isZero();
    }

    @Test
    void searchRanksExactThenPrefixSuffixAndInside() {
        String tag = "P" + System.nanoTime();
        // The names are saved in the opposite order to the expected ranking, so the result cannot
        // just follow insertion order.
        for (String name : Arrays.asList("新" + tag + "镇", "西" + tag, tag + "街", tag)) {
            save(BASE, new JSONObject().fluentPut("name", name).fluentPut("longitude", 110).fluentPut("latitude", 20));
        }
        // Expected ranking is exact match, then prefix, then suffix, then a match inside the name.
        assertThat(names(search(tag, 10), "name")).containsExactly(tag, tag + "街", "西" + tag, "新" + tag + "镇");
        JSONObject firstTwo = search(tag, 2);
        // total counts every match, while records holds only the first page of two.
        assertThat(firstTwo.getIntValue("total")).isEqualTo(4);
        assertThat(names(firstTwo, "name")).containsExactly(tag, tag + "街");
        // A null name matches every record, and the large size keeps this test's rows on the
        // single page.
        assertThat(names(search(null, 100000), "name")).contains(tag, "西" + tag);
    }

    @Test
    void importStoresOnlyWholeGoodSheetsAndExportGivesTheTemplate() {
        String tag = "P" + System.nanoTime();
        List<String> head = exportRows(BASE + "/exportExcel", null).get(0);
        // The template header has four columns: name, address, longitude, latitude.
        assertThat(head).containsExactly("名称", "地址", "经度", "纬度");
        assertThat(upload(BASE + "/uploadExcel", "a.txt", "x".getBytes()).getString("message")).isEqualTo("文件格式错误，请上传xls或xlsx文件");
        assertThat(upload(BASE + "/uploadExcel", "a.xlsx", xlsx(head)).getString("message")).isEqualTo("导入文件中没有数据");
        // The header is row 1, so the second data row, which lacks a longitude, is row 3 in the
        // message.
        assertThat(upload(BASE + "/uploadExcel", "a.xlsx", xlsx(head,
                Arrays.asList(tag + "丙", "丙地", 110.5, 25.5), Arrays.asList(tag + "丁", "丁地", null, 25.6)))
                .getString("message")).isEqualTo("第3行经纬度错误：经度和纬度必须同时填写");
        // The first row was valid, yet nothing was stored, so one bad row rejects the whole sheet.
        assertThat(search(tag, 10).getIntValue("total")).isZero();

        assertThat(upload(BASE + "/uploadExcel", "a.xlsx", xlsx(head,
                Arrays.asList(tag + "甲", "甲地", 110.5, 25.5), Arrays.asList(tag + "乙", "乙地", 110.6, 25.6)))
                .getString("message")).isEqualTo("导入成功");
        // containsExactlyInAnyOrder is used because both rows share the tag and the search does
        // not fix their order.
        assertThat(names(search(tag, 10), "geom")).containsExactlyInAnyOrder("SRID=4326;POINT(110.5 25.5)", "SRID=4326;POINT(110.6 25.6)");
    }
}
