/*
 * Runs the same record and import checks against both army-info endpoints through @ValueSource,
 * using save, byId, names, api and exportRows from ForcesApiTestBase. Every row is tagged with
 * System.nanoTime, so rows left by other tests in the shared database can be told apart.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.http.HttpMethod;

/**
 * Army info (/system/armyInfo) and friendly forces (/system/armyInfoFriend): records, Excel import and template.
 */
class ArmyInfoTest extends ForcesApiTestBase {

    @ParameterizedTest
    @ValueSource(strings = {"/system/armyInfo", "/system/armyInfoFriend"})
    void recordsSaveUpdatePageAndDelete(String base) {
        String tag = "info-" + System.nanoTime();
        String first = save(base, new JSONObject().fluentPut("fanhao", tag + "-1").fluentPut("address", "东门"));
        String second = save(base, new JSONObject().fluentPut("fanhao", tag + "-2").fluentPut("wuqi", "步枪"));
        assertThat(byId(base, first).getString("address")).isEqualTo("东门");

        // Update sends only address, and the fanhao given at save must survive it.
        post(base + "/update", new JSONObject().fluentPut("id", first).fluentPut("address", "西门"));
        JSONObject one = byId(base, first);
        assertThat(one.getString("fanhao") + one.getString("address")).isEqualTo(tag + "-1西门");
        // An unknown id reports 修改失败 instead of throwing.
        assertThat(post(base + "/update", new JSONObject().fluentPut("id", "none-" + tag).fluentPut("address", "x"))
                .getString("message")).isEqualTo("修改失败");

        JSONArray list = post(base + "/queryList", new JSONObject()).getJSONArray("data");
        // total must equal the full list size, and with size 1 the first page is expected to hold
        // the record saved last.
        JSONObject page = post(base + "/pageInfo", new JSONObject().fluentPut("size", 1)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(list.size());
        assertThat(names(page, "fanhao")).containsExactly(tag + "-2");

        assertThat(api(HttpMethod.DELETE, base + "/deleteByIds", Arrays.asList(first, second)).getString("message")).isEqualTo("删除成功");
        assertThat(byId(base, second)).isNull();
        // The second delete names an id already removed and expects 删除失败.
        assertThat(api(HttpMethod.DELETE, base + "/deleteByIds", Arrays.asList(first)).getString("message")).isEqualTo("删除失败");
    }

    @ParameterizedTest
    @ValueSource(strings = {"/system/armyInfo", "/system/armyInfoFriend"})
    void importSkipsBlankRowsAndExportGivesTheTemplate(String base) {
        String tag = "info-import-" + System.nanoTime();
        List<String> head = exportRows(base + "/exportExcel", new JSONObject()).get(0);
        // The friendly-force template has one extra column, 最大出动兵力, before 部署位置.
        List<String> expected = base.endsWith("Friend")
                ? Arrays.asList("番号", "编制实力", "关键岗位人员", "武器装备", "最大出动兵力", "部署位置")
                : Arrays.asList("番号", "编制实力", "关键岗位人员", "武器装备", "部署位置");
        assertThat(head).isEqualTo(expected);

        // Only the file name's extension is checked here, since the content is a single byte.
        assertThat(upload(base + "/uploadExcel", "a.csv", "x".getBytes()).getString("message")).isEqualTo("文件格式错误");
        // A row holding only a space and an empty string counts as blank, so the import is
        // reported empty.
        assertThat(upload(base + "/uploadExcel", "a.xlsx", xlsx(head, Arrays.asList(" ", "")))
                .getString("message")).isEqualTo("导入数据为空");
        // Of the three rows, the blank middle one is skipped and a row shorter than the header is
        // still accepted, so exactly two tagged fanhao values are stored.
        JSONObject good = upload(base + "/uploadExcel", "a.xlsx", xlsx(head,
                Arrays.asList(tag + "-1", "90人"), Arrays.asList("", " "), Arrays.asList(tag + "-2")));
        assertThat(good.getString("message")).isEqualTo("导入成功");
        List<String> stored = post(base + "/queryList", new JSONObject()).getJSONArray("data").stream()
                .map(r -> ((JSONObject) r).getString("fanhao")).filter(f -> f != null && f.startsWith(tag)).collect(Collectors.toList());
        assertThat(stored).containsExactlyInAnyOrder(tag + "-1", tag + "-2");
    }
}
