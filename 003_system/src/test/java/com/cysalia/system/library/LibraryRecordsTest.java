/*
 * One parameterized test takes a record of every library module through save, lookup by id, the
 * full list, a one-record page, update and deletion. Each later step depends on the id that save
 * returned. A second test checks how the otherInfo list and page endpoints filter on name and
 * type. Names carry a nanoTime tag so the checks can find this run's records among older ones.
 */
package com.cysalia.system.library;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.ApiTestBase;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.http.HttpMethod;

/**
 * Records of each library module through its controller: save, queryById, queryList, pageInfo,
 * update, deleteByIds, and the other info filters.
 */
class LibraryRecordsTest extends ApiTestBase {

    static java.util.stream.Stream<LibraryModules> modules() {
        return LibraryModules.all();
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("modules")
    void savedRecordsListPageUpdateAndDelete(LibraryModules m) {
        String u = "rec-" + System.nanoTime();
        JSONObject saved = post(m.base + "/save", new JSONObject().fluentPut(m.key, u + "-a"));
        assertThat(saved.getIntValue("code")).isEqualTo(200);
        // The id of the first record drives every later lookup, update and delete.
        String id = saved.getJSONObject("data").getString("id");
        assertThat(id).isNotBlank();
        assertThat(saved.getJSONObject("data").getString("createTime")).isNotBlank();
        post(m.base + "/save", new JSONObject().fluentPut(m.key, u + "-b"));

        assertThat(byId(m, id).getString(m.key)).isEqualTo(u + "-a");
        JSONArray list = post(m.base + "/queryList", new JSONObject()).getJSONArray("data");
        assertThat(list.stream().map(r -> ((JSONObject) r).getString(m.key))).contains(u + "-a", u + "-b");
        JSONObject page = post(m.base + "/pageInfo", new JSONObject().fluentPut("size", 1)).getJSONObject("data");
        // With size 1 the page holds one record, while total counts all of them and must equal the
        // full list length.
        assertThat(page.getIntValue("total")).isEqualTo(list.size());
        assertThat(page.getJSONArray("records")).hasSize(1);

        assertThat(post(m.base + "/update", new JSONObject().fluentPut("id", id).fluentPut(m.key, u + "-c")).getIntValue("code")).isEqualTo(200);
        assertThat(byId(m, id).getString(m.key)).isEqualTo(u + "-c");
        // An update that sends only id and key must leave createTime in place.
        assertThat(byId(m, id).getString("createTime")).isNotBlank();
        // The bare tag matches no record id, so update answers 修改失败.
        assertThat(post(m.base + "/update", new JSONObject().fluentPut("id", u).fluentPut(m.key, "x")).getString("message")).isEqualTo("修改失败");

        assertThat(call(HttpMethod.DELETE, m.base + "/deleteByIds", Collections.singletonList(id)).getString("message")).isEqualTo("删除成功");
        assertThat(byId(m, id)).isNull();
        // Deleting the same id again finds nothing, so the answer turns to 删除失败.
        assertThat(call(HttpMethod.DELETE, m.base + "/deleteByIds", Arrays.asList(id)).getString("message")).isEqualTo("删除失败");
    }

    @Test
    void otherInfoFiltersByNameAndType() {
        String u = "oi-" + System.nanoTime();
        post("/system/otherInfo/save", new JSONObject().fluentPut("name", u + "条例").fluentPut("type", u + "法规"));
        post("/system/otherInfo/save", new JSONObject().fluentPut("name", u + "规定").fluentPut("type", u + "制度"));
        post("/system/otherInfo/save", new JSONObject().fluentPut("name", "别的" + u).fluentPut("type", u + "制度"));

        // The name filter matches part of a name: all three names contain u, including 别的 + u,
        // where u is not at the start.
        assertThat(post("/system/otherInfo/queryList", new JSONObject().fluentPut("name", u)).getJSONArray("data")).hasSize(3);
        // Filtering by type u制度 keeps the two records saved with that type.
        assertThat(post("/system/otherInfo/queryList", new JSONObject().fluentPut("type", u + "制度")).getJSONArray("data")).hasSize(2);
        // With both filters, u规 is part of only u规定, the one 制度 record it matches.
        JSONArray both = post("/system/otherInfo/queryList", new JSONObject().fluentPut("name", u + "规").fluentPut("type", u + "制度")).getJSONArray("data");
        assertThat(both).hasSize(1);
        assertThat(both.getJSONObject(0).getString("name")).isEqualTo(u + "规定");
        JSONObject page = post("/system/otherInfo/pageInfo", new JSONObject().fluentPut("type", u + "制度").fluentPut("size", 1)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(2);
        // The single record on the first page is the last one saved.
        assertThat(page.getJSONArray("records").getJSONObject(0).getString("name")).isEqualTo("别的" + u);
    }

    private JSONObject byId(LibraryModules m, String id) {
        // A deleted record comes back with null data, which the deletion check above relies on.
        return call(HttpMethod.GET, m.base + "/queryById?id=" + id, null).getJSONObject("data");
    }
}
