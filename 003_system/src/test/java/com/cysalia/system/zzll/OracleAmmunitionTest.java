/*
 * One test drives the oracle-backed ammunition endpoints through save, update, lookup and
 * deletion, with records keyed by dyslnm. The other imports two rows and checks them both directly
 * in ZZLL_BD_DYSL through jdbc("oracle") and in the exported sheet. Keys and unit codes come from
 * nextNm, so each run works on its own rows.
 */
package com.cysalia.system.zzll;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/**
 * Ammunition strength on the "oracle" datasource (/system/zzllBdDyslOracleTemp): records by DYSLNM, import, export.
 */
class OracleAmmunitionTest extends ZzllTestBase {
    private static final String URL = "/system/zzllBdDyslOracleTemp";

    @Test
    void recordsAreKeyedByDyslnm() {
        String key = "DY" + nextNm();
        post(URL + "/save", new JSONObject().fluentPut("dyslnm", key).fluentPut("bdnm", "911600100").fluentPut("dysl", 500).fluentPut("cczt", "在库"));
        // A save without dyslnm gets one generated and returned in data, and the test deletes it
        // later together with key.
        String generated = post(URL + "/save", new JSONObject().fluentPut("bdnm", key).fluentPut("dysl", 120)).getJSONObject("data").getString("dyslnm");
        assertThat(generated).isNotEmpty();
        long total = post(URL + "/pageInfo", new JSONObject().fluentPut("size", 1)).getJSONObject("data").getLongValue("total");
        // The pageInfo total must match the full list, and the two saves just made mean it is at
        // least 2.
        assertThat(total).isEqualTo(post(URL + "/queryList", new JSONObject()).getJSONArray("data").size()).isGreaterThanOrEqualTo(2);

        assertThat(post(URL + "/update", new JSONObject().fluentPut("dyslnm", key).fluentPut("dysl", 450)).getIntValue("code")).isEqualTo(200);
        JSONObject stored = call(HttpMethod.GET, URL + "/queryById?id=" + key, null).getJSONObject("data");
        assertThat(stored.getIntValue("dysl")).isEqualTo(450);
        // The update sent only dysl, so cczt keeps the value it was saved with.
        assertThat(stored.getString("cczt")).isEqualTo("在库");
        // No record has dyslnm none, so the update reports 修改失败.
        assertThat(post(URL + "/update", new JSONObject().fluentPut("dyslnm", "none").fluentPut("dysl", 1)).getString("message")).isEqualTo("修改失败");

        // Both keys go in one call; deleting key a second time finds nothing and answers 删除失败.
        assertThat(call(HttpMethod.DELETE, URL + "/deleteByIds", Arrays.asList(key, generated)).getString("message")).isEqualTo("删除成功");
        assertThat(call(HttpMethod.GET, URL + "/queryById?id=" + key, null).get("data")).isNull();
        assertThat(call(HttpMethod.DELETE, URL + "/deleteByIds", Arrays.asList(key)).getString("message")).isEqualTo("删除失败");
    }

    @Test
    void importWritesToTheOracleDatasourceAndExportListsTheRows() {
        String unit = "B" + nextNm();
        List<String> header = Arrays.asList("部队内码", "弹药实力内码", "弹药数量");
        // A .txt name is refused even though the bytes are an xlsx workbook.
        assertThat(upload(URL + "/uploadExcel", "d.txt", xlsx(header)).getString("message")).isEqualTo("文件格式错误");
        JSONObject good = upload(URL + "/uploadExcel", "d.xlsx", xlsx(header, Arrays.asList(unit, unit + "-1", 80), Arrays.asList(unit, unit + "-2", 60)));
        assertThat(good.getString("message")).isEqualTo("导入成功");
        // The sum 80 + 60 = 140 over this unit shows that both rows reached the oracle table.
        assertThat(jdbc("oracle").queryForObject("SELECT SUM(DYSL) FROM ZZLL_BD_DYSL WHERE BDNM = ?", Integer.class, unit)).isEqualTo(140);

        List<Map<Integer, String>> sheet = readRows(download(URL + "/exportExcel", new JSONObject()));
        assertThat(sheet.get(0).values()).containsExactly("部队内码", "弹药实力内码", "弹药内码", "弹药分类内码", "弹药计量单位内码",
                "弹药数量", "存储类型内码", "存储仓库/部队", "存储状态", "使用装备", "备注");
        // The unit code in column 0 picks out this run's rows, and column 1 must hold the two
        // codes given on import.
        assertThat(sheet).filteredOn(r -> unit.equals(r.get(0))).extracting(r -> r.get(1)).containsExactlyInAnyOrder(unit + "-1", unit + "-2");
    }
}
