/*
 * Exercises /system/army end to end: coordinate normalising and the geom derived from it, paging
 * by name, radius search, and Excel import with its export template. Each test tags names with
 * System.nanoTime and filters by that tag, because all test classes share one database.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Army units (/system/army): records, coordinates with geom, radius search, Excel import and template.
 */
class ArmyTest extends ForcesApiTestBase {
    private static final String BASE = "/system/army";

    @Test
    void recordsKeepCoordinatesAndGeomTogether() {
        String tag = "army-" + System.nanoTime();
        // The longitude is sent with spaces and a geom that disagrees with the coordinates; the
        // test expects it trimmed, 116.40 shortened to 116.4, and geom rebuilt from longitude and
        // latitude instead of taken from the request.
        String first = save(BASE, new JSONObject().fluentPut("name", tag + "-1").fluentPut("peopleNum", 30)
                .fluentPut("longitude", " 116.40 ").fluentPut("latitude", "39.90").fluentPut("geom", "POINT(0 0)"));
        String second = save(BASE, new JSONObject().fluentPut("name", tag + "-2"));
        JSONObject one = byId(BASE, first);
        assertThat(one.getString("longitude")).isEqualTo("116.4");
        // geom is EWKT with SRID 4326 and longitude first.
        assertThat(one.getString("geom")).isEqualTo("SRID=4326;POINT(116.4 39.9)");
        // A record with no coordinates is expected to have no geom.
        assertThat(byId(BASE, second).getString("geom")).isNull();

        JSONObject page = post(BASE + "/pageInfo", new JSONObject().fluentPut("name", tag).fluentPut("size", 1)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(2);
        // Both records match the tag, and with size 1 the first page holds only the one saved
        // later.
        assertThat(names(page, "name")).containsExactly(tag + "-2");
        JSONArray list = post(BASE + "/queryList", new JSONObject()).getJSONArray("data");
        assertThat(list.stream().map(r -> ((JSONObject) r).getString("id"))).contains(first, second);

        // Only latitude is sent; the stored longitude 116.4 must be kept, geom recomputed from
        // both, and peopleNum left at 30.
        post(BASE + "/update", new JSONObject().fluentPut("id", first).fluentPut("latitude", "40").fluentPut("name", tag + "-1b"));
        one = byId(BASE, first);
        assertThat(one.getString("name")).isEqualTo(tag + "-1b");
        // Latitude sent as 40 is expected back as 40.0.
        assertThat(one.getString("longitude") + " " + one.getString("latitude")).isEqualTo("116.4 40.0");
        assertThat(one.getString("geom")).isEqualTo("SRID=4326;POINT(116.4 40.0)");
        assertThat(one.getIntValue("peopleNum")).isEqualTo(30);

        // A save with only one coordinate is rejected.
        JSONObject half = post(BASE + "/save", new JSONObject().fluentPut("name", tag).fluentPut("longitude", "116"));
        assertThat(half.getString("message")).isEqualTo("经度和纬度必须同时填写");
        assertThat(post(BASE + "/update", new JSONObject().fluentPut("id", "none-" + tag).fluentPut("latitude", "1"))
                .getString("message")).isEqualTo("数据不存在");

        JSONObject deleted = api(HttpMethod.DELETE, BASE + "/deleteByIds", Arrays.asList(first, second));
        assertThat(deleted.getString("message")).isEqualTo("删除成功");
        assertThat(byId(BASE, first)).isNull();
    }

    @Test
    void radiusSearchGivesRowsWithinMetresNearestFirst() {
        String tag = "radius-" + System.nanoTime();
        // Around the centre (30, 50), -b lies 0.001° north, about 111 m away.
        save(BASE, new JSONObject().fluentPut("name", tag + "-b").fluentPut("longitude", "30").fluentPut("latitude", "50.001"));
        // 0.01° north is about 1.1 km, outside the 500 m radius.
        save(BASE, new JSONObject().fluentPut("name", tag + "-far").fluentPut("longitude", "30").fluentPut("latitude", "50.01"));
        // 0.0005° east at latitude 50 is about 0.0005 × 111 320 × cos 50° ≈ 36 m, so -a is nearest
        // and comes before -b.
        save(BASE, new JSONObject().fluentPut("name", tag + "-a").fluentPut("longitude", "30.0005").fluentPut("latitude", "50"));
        // A row with no coordinates must never appear in a radius result.
        save(BASE, new JSONObject().fluentPut("name", tag + "-none"));
        JSONObject query = new JSONObject().fluentPut("longitude", "30").fluentPut("latitude", "50").fluentPut("radius", 500);
        JSONObject page = post(BASE + "/searchByRadius", query).getJSONObject("data");
        assertThat(names(page, "name")).containsExactly(tag + "-a", tag + "-b");
        // fluentPut changes query in place, so page 2 of size 1 must still report total 2 and hold
        // only the second-nearest row.
        JSONObject second = post(BASE + "/searchByRadius", query.fluentPut("size", 1).fluentPut("current", 2)).getJSONObject("data");
        assertThat(second.getIntValue("total")).isEqualTo(2);
        assertThat(names(second, "name")).containsExactly(tag + "-b");

        // 179.9995 and -179.9995 are 0.001° apart across the 180° meridian, about 110 m at
        // latitude -10, so the search must match across that line.
        save(BASE, new JSONObject().fluentPut("name", tag + "-east").fluentPut("longitude", "179.9995").fluentPut("latitude", "-10"));
        JSONObject west = new JSONObject().fluentPut("longitude", "-179.9995").fluentPut("latitude", "-10").fluentPut("radius", 500);
        assertThat(names(post(BASE + "/searchByRadius", west).getJSONObject("data"), "name")).containsExactly(tag + "-east");

        JSONObject noCentre = post(BASE + "/searchByRadius", new JSONObject().fluentPut("longitude", "30").fluentPut("radius", 500));
        assertThat(noCentre.getString("message")).isEqualTo("经度和纬度必须同时填写");
        // query still carries size 1 and current 2 from the earlier call; here only the zero
        // radius matters.
        JSONObject badRadius = post(BASE + "/searchByRadius", query.fluentPut("radius", 0));
        assertThat(badRadius.getString("message")).isEqualTo("半径必须大于0");
    }

    @Test
    void importStoresOnlyWholeGoodSheetsAndExportGivesTheTemplate() {
        String tag = "import-" + System.nanoTime();
        List<String> head = Arrays.asList("部队名称", "人数", "经度", "纬度");
        // The extension is checked before any content is read.
        assertThat(upload(BASE + "/uploadExcel", "a.txt", "x".getBytes()).getString("message")).isEqualTo("文件格式错误，请上传xls或xlsx文件");
        // A sheet with only the header row counts as empty.
        assertThat(upload(BASE + "/uploadExcel", "a.xlsx", xlsx(head)).getString("message")).isEqualTo("导入文件中没有数据");
        JSONObject bad = upload(BASE + "/uploadExcel", "a.XLSX", xlsx(head,
                Arrays.asList(tag + "-x", 1, "61", "61"), Arrays.asList(tag + "-y", 2, "200", "61")));
        // Row 3 is named because the header is row 1 and the second data row has longitude 200;
        // the upper-case .XLSX passes the extension check.
        assertThat(bad.getString("message")).isEqualTo("第3行经纬度错误：经度范围错误(-180~180)");
        // The valid first row was not stored either, so one bad row rejects the whole sheet.
        assertThat(post(BASE + "/pageInfo", new JSONObject().fluentPut("name", tag)).getJSONObject("data").getIntValue("total")).isZero();

        // Blank coordinates are allowed and the row is stored without a position, so a 10 m search
        // at 61.5, 61.5 finds only -1.
        JSONObject good = upload(BASE + "/uploadExcel", "a.xlsx", xlsx(head,
                Arrays.asList(tag + "-1", 11, "61.5", "61.5"), Arrays.asList(tag + "-2", 12, null, null)));
        assertThat(good.getString("message")).isEqualTo("导入成功");
        assertThat(post(BASE + "/pageInfo", new JSONObject().fluentPut("name", tag)).getJSONObject("data").getIntValue("total")).isEqualTo(2);
        JSONObject near = new JSONObject().fluentPut("longitude", "61.5").fluentPut("latitude", "61.5").fluentPut("radius", 10);
        assertThat(names(post(BASE + "/searchByRadius", near).getJSONObject("data"), "name")).containsExactly(tag + "-1");

        List<List<String>> template = exportRows(BASE + "/exportExcel", null);
        assertThat(template).hasSize(1);
        // The template is the header row alone, 33 columns from 部队名称 to 部队编码.
        assertThat(template.get(0)).hasSize(33).startsWith("部队名称", "人数").endsWith("非杀伤弹药", "部队编码");
    }
}
