/*
 * Drives the sentry-post statistics endpoints: records go in through save or an Excel upload and
 * come back through queryList, queryById and an export download. Each test uses fresh unit codes
 * from nextNm, and stat builds a minimal save body.
 */
package com.cysalia.system.zzll;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Sentry-post statistics (/system/zzllBdStatistics): records by unit code and type, import and export.
 */
class ZzllBdStatisticsTest extends ZzllTestBase {

    @Test
    void recordsAreSavedFoundByUnitAndTypeUpdatedAndDeleted() {
        int unit = nextNm();
        // save answers with the stored record, which already carries its id and a createTime.
        JSONObject first = post("/system/zzllBdStatistics/save", stat(unit, "游动哨", 3)).getJSONObject("data");
        post("/system/zzllBdStatistics/save", stat(unit, "自卫哨", 2).fluentPut("bingliNum", 4));
        post("/system/zzllBdStatistics/save", stat(nextNm(), "游动哨", 1));
        assertThat(first.getString("createTime")).isNotNull();

        JSONArray byUnit = post("/system/zzllBdStatistics/queryList", new JSONObject().fluentPut("bdnm", unit)).getJSONArray("data");
        // The later-saved 自卫哨 record is expected first, and adding type narrows the unit's list to
        // one row.
        assertThat(byUnit).extracting(o -> ((JSONObject) o).getString("type")).containsExactly("自卫哨", "游动哨");
        JSONArray byBoth = post("/system/zzllBdStatistics/queryList", new JSONObject().fluentPut("bdnm", unit).fluentPut("type", "游动哨")).getJSONArray("data");
        assertThat(byBoth).hasSize(1);

        String id = first.getString("id");
        assertThat(call(HttpMethod.GET, "/system/zzllBdStatistics/queryById?id=" + id, null).getJSONObject("data").getIntValue("sentryPostNum")).isEqualTo(3);
        // The body names only sentryPostNum, yet type reads back unchanged, so fields left out
        // keep their stored values.
        post("/system/zzllBdStatistics/update", new JSONObject().fluentPut("id", id).fluentPut("sentryPostNum", 7));
        JSONObject after = call(HttpMethod.GET, "/system/zzllBdStatistics/queryById?id=" + id, null).getJSONObject("data");
        assertThat(after.getIntValue("sentryPostNum")).isEqualTo(7);
        assertThat(after.getString("type")).isEqualTo("游动哨");
        assertThat(post("/system/zzllBdStatistics/update", new JSONObject().fluentPut("id", "none").fluentPut("gunsNum", 1)).getString("message")).isEqualTo("修改失败");

        // Deleting the same id twice tells the cases apart: 删除成功 first, then null data from
        // queryById and 删除失败 on the repeat.
        assertThat(call(HttpMethod.DELETE, "/system/zzllBdStatistics/deleteByIds", Arrays.asList(id)).getString("message")).isEqualTo("删除成功");
        assertThat(call(HttpMethod.GET, "/system/zzllBdStatistics/queryById?id=" + id, null).get("data")).isNull();
        assertThat(call(HttpMethod.DELETE, "/system/zzllBdStatistics/deleteByIds", Arrays.asList(id)).getString("message")).isEqualTo("删除失败");
    }

    @Test
    void importStoresRowsAndExportWritesThem() {
        int unit = nextNm();
        List<String> header = Arrays.asList("部队内码", "类型", "哨位数量", "部队名称");
        // The upper-case s.XLSX is refused here, and a workbook holding only the header row
        // reports 导入失败.
        assertThat(upload("/system/zzllBdStatistics/uploadExcel", "s.XLSX", xlsx(header)).getString("message")).isEqualTo("文件格式错误");
        assertThat(upload("/system/zzllBdStatistics/uploadExcel", "s.xlsx", xlsx(header)).getString("message")).isEqualTo("导入失败");
        JSONObject good = upload("/system/zzllBdStatistics/uploadExcel", "s.xlsx", xlsx(header,
                Arrays.asList(unit, "监墙哨", 4, "统计" + unit), Arrays.asList(unit, "暗哨", 1, "统计" + unit)));
        assertThat(good.getString("message")).isEqualTo("导入成功");
        JSONArray rows = post("/system/zzllBdStatistics/queryList", new JSONObject().fluentPut("bdnm", unit)).getJSONArray("data");
        assertThat(rows).extracting(o -> ((JSONObject) o).getInteger("sentryPostNum")).containsExactlyInAnyOrder(4, 1);
        // Imported rows, unlike saved ones, come back without a createTime.
        assertThat(rows.getJSONObject(0).get("createTime")).isNull();

        // The export has 26 columns; the name given under 部队名称 on import lands in column 6, which
        // picks out this test's rows among all records.
        List<Map<Integer, String>> sheet = readRows(download("/system/zzllBdStatistics/exportExcel", new JSONObject()));
        assertThat(sheet.get(0)).hasSize(26).containsEntry(0, "部队内码").containsEntry(1, "类型").containsEntry(25, "非杀伤弹药");
        assertThat(sheet).filteredOn(r -> ("统计" + unit).equals(r.get(6))).extracting(r -> r.get(1)).containsExactlyInAnyOrder("监墙哨", "暗哨");
    }

    /**
     * name is derived from the unit code so export rows can be matched back to the test.
     */
    private static JSONObject stat(int unit, String type, int posts) {
        return new JSONObject().fluentPut("bdnm", unit).fluentPut("type", type).fluentPut("sentryPostNum", posts).fluentPut("name", "统计" + unit);
    }
}
