/*
 * Seeds personnel-dynamics rows by SQL into the master and oracle datasources, then reads them
 * back through the query endpoints. Each test checks the grouped list, the rows of one unit and
 * the four totals. Codes and category values come from nextNm, so rows from other runs fall into
 * other groups.
 */
package com.cysalia.system.zzll;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

/**
 * Personnel dynamics on both datasources and the personnel categories; the rows come in by SQL, as these
 * endpoints only read.
 */
class PersonnelDynamicsTest extends ZzllTestBase {

    @Test
    void primaryDynamicsSumPerCategoryOrListOneUnit() {
        // The cadre name is shared by two rows of different units, so the unfiltered query must
        // add them together.
        int unit = nextNm();
        String cadre = "干部" + unit;
        String sql = "INSERT INTO WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_RY_DTQK (bdnm, rylbnm, bzs, sys, zws, kcds, mc) VALUES (?, ?, ?, ?, ?, ?, ?)";
        jdbc("master").update(sql, unit, 2, 100, 95, 90, 80, "士兵" + unit);
        jdbc("master").update(sql, unit, 1, 10, 9, 8, 7, cadre);
        jdbc("master").update(sql, nextNm(), 1, 5, 5, 4, 4, cadre);

        // With no bdnm the list groups by mc across units, so the cadre group adds 9 + 5 = 14 for
        // sys and 7 + 4 = 11 for kcds.
        JSONObject all = post("/system/zzllBdRydtqk/queryList", new JSONObject()).getJSONObject("data");
        JSONObject group = find(all.getJSONArray("list"), "mc", cadre);
        assertThat(group.getIntValue("sys")).isEqualTo(14);
        assertThat(group.getIntValue("kcds")).isEqualTo(11);
        assertTotalsAreListSums(all, "sys", "zws", "bzs", "kcds");

        // For one unit the rows are expected in rylbnm order, 1 then 2, and the totals cover only
        // its rows: sys 95 + 9 = 104, zws 90 + 8 = 98, bzs 100 + 10 = 110, kcds 80 + 7 = 87.
        JSONObject one = post("/system/zzllBdRydtqk/queryList", new JSONObject().fluentPut("bdnm", unit)).getJSONObject("data");
        assertThat(one.getJSONArray("list")).extracting(o -> ((JSONObject) o).getIntValue("rylbnm")).containsExactly(1, 2);
        assertThat(one.getIntValue("现有数")).isEqualTo(104);
        assertThat(one.getIntValue("在位数")).isEqualTo(98);
        assertThat(one.getIntValue("编制数")).isEqualTo(110);
        assertThat(one.getIntValue("可出动数")).isEqualTo(87);
        // A fresh code has no rows, so 现有数 reads zero.
        assertThat(post("/system/zzllBdRydtqk/queryList", new JSONObject().fluentPut("bdnm", nextNm())).getJSONObject("data").getIntValue("现有数")).isZero();
    }

    @Test
    void oracleDynamicsReadUpperCaseSumsAndSkipNulls() {
        String unit = String.valueOf(nextNm());
        String category = "L" + unit;
        String sql = "INSERT INTO ZZLL_BD_RYDTQK (BDNM, RYLBNM, BZS, SYS, ZWS, KCDS) VALUES (?, ?, ?, ?, ?, ?)";
        jdbc("oracle").update(sql, unit, category, 10, 9, 8, 7);
        jdbc("oracle").update(sql, unit, "M" + unit, 100, 95, null, 80);
        jdbc("oracle").update(sql, String.valueOf(nextNm()), category, 5, 5, 4, 4);

        // An empty bdnm counts as no filter; the grouped rows use upper-case keys, and the
        // category group adds 9 + 5 = 14 for SYS and 8 + 4 = 12 for ZWS.
        JSONObject all = post("/webservice/zzllBdRydtqkOrclTemp/queryList", new JSONObject().fluentPut("bdnm", "")).getJSONObject("data");
        JSONObject group = find(all.getJSONArray("list"), "RYLBNM", category);
        assertThat(group.getIntValue("SYS")).isEqualTo(14);
        assertThat(group.getIntValue("ZWS")).isEqualTo(12);
        assertTotalsAreListSums(all, "SYS", "ZWS", "BZS", "KCDS");

        // One unit's rows carry a lower-case rylbnm, with L before M; the M row's null ZWS is
        // skipped, so 在位数 is 8 while 现有数 is 9 + 95 = 104.
        JSONObject one = post("/webservice/zzllBdRydtqkOrclTemp/queryList", new JSONObject().fluentPut("bdnm", unit)).getJSONObject("data");
        assertThat(one.getJSONArray("list")).extracting(o -> ((JSONObject) o).getString("rylbnm")).containsExactly(category, "M" + unit);
        assertThat(one.getIntValue("现有数")).isEqualTo(104);
        assertThat(one.getIntValue("在位数")).isEqualTo(8);
    }

    @Test
    void personnelCategoriesAreListedFromTheOracleTable() {
        String code = "C" + nextNm();
        jdbc("oracle").update("INSERT INTO ZZBZ_S_TY_RYLB (RYLBNM, XH, MC) VALUES (?, ?, ?)", code, "1", "文职" + code);
        // This endpoint gives the categories as a bare array under data.
        JSONArray list = post("/system/zzbzSTyRylbOracleTemp/queryList", new JSONObject()).getJSONArray("data");
        assertThat(find(list, "rylbnm", code).getString("mc")).isEqualTo("文职" + code);
    }

    /** 现有数, 在位数, 编制数 and 可出动数 are the sums of the listed groups' columns, in this order. */
    private static void assertTotalsAreListSums(JSONObject data, String sys, String zws, String bzs, String kcds) {
        String[] keys = {"现有数", "在位数", "编制数", "可出动数"};
        String[] columns = {sys, zws, bzs, kcds};
        // Columns pair with keys by position, and getIntValue counts a missing or null value as
        // zero.
        for (int i = 0; i < keys.length; i++) {
            int sum = 0;
            for (Object row : data.getJSONArray("list")) {
                sum += ((JSONObject) row).getIntValue(columns[i]);
            }
            assertThat(data.getIntValue(keys[i])).as(keys[i]).isEqualTo(sum);
        }
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object row : list) {
            // Compares as strings, so numbers match their decimal text; the first match wins, and
            // none fails the test with the whole list in the message.
            if (value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        throw new AssertionError(value + " not in " + list);
    }
}
