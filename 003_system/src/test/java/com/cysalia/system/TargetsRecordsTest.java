/*
 * Drives the generic record endpoints of several modules over HTTP. Each test saves rows tagged
 * with a nanoTime value so filters see only its own data, then checks list, page and filter
 * results. Each test ends in updatedThenDeleted, which updates one row, reads it back, deletes it
 * and checks that a second delete fails. The small helpers only build the /system/module/job URL
 * and pull data, ids or records out of the JSON answers.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.http.HttpMethod;

/**
 * Records of targets, their sub-records, typical scenes and persons, projects and plot plans: save, read by id,
 * list, page, update, delete; the target type counts.
 */
class TargetsRecordsTest extends ApiTestBase {

    /**
     * Three level-2 targets, two of type uA and one of uB, plus one level-1 target of type uA.
     * typeList must answer uA 2 and uB 1, so the level-1 target d is left out of the counts.
     */
    @Test
    void targetsPageByLevelTextAndCountLevelTwoPerType() {
        String u = "t" + System.nanoTime();
        String a = save("target", target(u + "甲", 2, u + "A"));
        save("target", target(u + "乙", 2, u + "A"));
        save("target", target(u + "丙", 2, u + "B"));
        String d = save("target", target(u + "丁", 1, u + "A"));

        JSONObject counts = post("/system/target/typeList", null).getJSONObject("data");
        assertThat(counts.getIntValue(u + "A")).isEqualTo(2);
        assertThat(counts.getIntValue(u + "B")).isEqualTo(1);
        // The four names only share u as a prefix, yet the name filter u matches them, so name
        // matches by part; the level then narrows the result to the three level-2 rows.
        assertThat(page("target", new JSONObject().fluentPut("name", u).fluentPut("level", "2")).getIntValue("total")).isEqualTo(3);
        assertThat(ids(page("target", new JSONObject().fluentPut("name", u).fluentPut("level", "1")).getJSONArray("records"))).containsExactly(d);
        assertThat(ids(list("target", new JSONObject()))).contains(a, d);
        updatedThenDeleted("target", a, "name", u + "改");
    }

    @ParameterizedTest
    @ValueSource(strings = {"targetBaseInfo", "targetConfig", "targetPoint", "panorama"})
    void subRecordsListOnlyTheirTarget(String module) {
        String t = module + System.nanoTime();
        // Read before the saves so the page total afterwards can be checked as exactly three more.
        int before = module.equals("panorama") ? 0 : page(module, new JSONObject()).getIntValue("total");
        String a = save(module, new JSONObject().fluentPut("targetId", t + "1"));
        String b = save(module, new JSONObject().fluentPut("targetId", t + "1"));
        String c = save(module, new JSONObject().fluentPut("targetId", t + "2"));

        // a and b share targetId t1 while c has t2, so each list must hold only its own target's
        // records.
        assertThat(ids(list(module, new JSONObject().fluentPut("targetId", t + "1")))).containsExactlyInAnyOrder(a, b);
        assertThat(ids(list(module, new JSONObject().fluentPut("targetId", t + "2")))).containsExactly(c);
        if (!module.equals("panorama")) {
            // the panorama controller has no page endpoint
            assertThat(page(module, new JSONObject()).getIntValue("total")).isEqualTo(before + 3);
        }
        // This moves a to t3 and deletes it, leaving b as the only t1 record.
        updatedThenDeleted(module, a, "targetId", t + "3");
        assertThat(ids(list(module, new JSONObject().fluentPut("targetId", t + "1")))).containsExactly(b);
    }

    @ParameterizedTest
    @ValueSource(strings = {"typicalScene", "typicalScenePerson"})
    void scenesAndPersonsPageByTargetAndType(String module) {
        String t = module + System.nanoTime();
        String a = save(module, new JSONObject().fluentPut("targetId", t).fluentPut("type", "甲"));
        String b = save(module, new JSONObject().fluentPut("targetId", t).fluentPut("type", "乙"));
        String c = save(module, new JSONObject().fluentPut("targetId", t + "other").fluentPut("type", "甲"));

        // c's targetId starts with t, yet the total must be 2, so targetId is matched whole,
        // unlike the target name above.
        assertThat(page(module, new JSONObject().fluentPut("targetId", t)).getIntValue("total")).isEqualTo(2);
        assertThat(ids(page(module, new JSONObject().fluentPut("targetId", t).fluentPut("type", "乙")).getJSONArray("records"))).containsExactly(b);
        assertThat(ids(list(module, new JSONObject()))).contains(a, b, c);
        updatedThenDeleted(module, a, "type", "丙");
    }

    @Test
    void projectsPageByTypeAndTargetName() {
        String u = "p" + System.nanoTime();
        String a = save("project", new JSONObject().fluentPut("type", u).fluentPut("targetName", "甲目标"));
        String b = save("project", new JSONObject().fluentPut("type", u).fluentPut("targetName", "乙目标"));

        // b was saved after a and must come first, so pages list the newest rows first.
        assertThat(ids(page("project", new JSONObject().fluentPut("type", u)).getJSONArray("records"))).containsExactly(b, a);
        assertThat(ids(page("project", new JSONObject().fluentPut("type", u).fluentPut("targetName", "乙目标")).getJSONArray("records"))).containsExactly(b);
        assertThat(ids(list("project", new JSONObject()))).contains(a, b);
        updatedThenDeleted("project", a, "targetName", "丙目标");
    }

    @Test
    void plotPlansPageByProjectAndName() {
        String p = "pp" + System.nanoTime();
        String a = save("sysPlotPlan", new JSONObject().fluentPut("projectId", p).fluentPut("name", "标绘一"));
        String b = save("sysPlotPlan", new JSONObject().fluentPut("projectId", p).fluentPut("name", "标绘二"));

        // With one row per page and newest first, page 1 holds b and page 2 holds a, while total
        // still counts both.
        JSONObject second = page("sysPlotPlan", new JSONObject().fluentPut("projectId", p).fluentPut("size", 1).fluentPut("current", 2));
        assertThat(second.getIntValue("total")).isEqualTo(2);
        assertThat(ids(second.getJSONArray("records"))).containsExactly(a);
        assertThat(ids(page("sysPlotPlan", new JSONObject().fluentPut("projectId", p).fluentPut("name", "标绘二")).getJSONArray("records"))).containsExactly(b);
        updatedThenDeleted("sysPlotPlan", a, "name", "标绘一改");
    }

    /** An update shows in queryById, an unknown id fails it, and after deleteByIds the id finds nothing. */
    private void updatedThenDeleted(String module, String id, String field, String value) {
        assertThat(post(url(module, "update"), new JSONObject().fluentPut("id", id).fluentPut(field, value)).getBooleanValue("success")).isTrue();
        assertThat(byId(module, id).getString(field)).isEqualTo(value);
        // An id that no row has makes update answer its failure message instead of success.
        assertThat(post(url(module, "update"), new JSONObject().fluentPut("id", "missing").fluentPut(field, value)).getString("message")).isEqualTo("修改失败");
        assertThat(call(HttpMethod.DELETE, url(module, "deleteByIds"), List.of(id)).getString("message")).isEqualTo("删除成功");
        assertThat(byId(module, id)).isNull();
        // Deleting the same id again answers the failure message, so delete reports whether a row
        // was actually removed.
        assertThat(call(HttpMethod.DELETE, url(module, "deleteByIds"), List.of(id)).getString("message")).isEqualTo("删除失败");
    }

    private static JSONObject target(String name, int level, String type) {
        // level goes in as a number here, while the pageInfo queries send it as the text "2".
        return new JSONObject().fluentPut("fid", "0").fluentPut("level", level).fluentPut("name", name).fluentPut("targetType", type);
    }

    private String save(String module, JSONObject body) {
        // If save answers without data, getJSONObject gives null and getString throws
        // NullPointerException, so the test fails at this point.
        return post(url(module, "save"), body).getJSONObject("data").getString("id");
    }

    private JSONObject byId(String module, String id) {
        // The id goes in the query string. data is null when no row has the id, which
        // updatedThenDeleted relies on after the delete.
        return call(HttpMethod.GET, url(module, "queryById?id=" + id), null).getJSONObject("data");
    }

    private JSONArray list(String module, JSONObject query) {
        return post(url(module, "queryList"), query).getJSONArray("data");
    }

    private JSONObject page(String module, JSONObject query) {
        return post(url(module, "pageInfo"), query).getJSONObject("data");
    }

    private static List<String> ids(JSONArray rows) {
        // Keeps the order of the answer, which the containsExactly checks depend on; any element
        // that is not a JSONObject makes the cast throw.
        return rows.stream().map(r -> ((JSONObject) r).getString("id")).collect(Collectors.toList());
    }

    private static String url(String module, String job) {
        return "/system/" + module + "/" + job;
    }
}
