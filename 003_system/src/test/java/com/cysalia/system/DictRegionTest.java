/*
 * Checks the dictionary and region-code endpoints in the shared test application, using
 * RedisService directly to drop the cached dictionary tree. Dictionary values are built from
 * System.nanoTime, so each run creates entries of its own, and the test removes them at the end.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.redis.RedisService;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * /sys/sysDict and /sys/SysRegionCode.
 */
class DictRegionTest extends ApiTestBase {

    @Autowired
    private RedisService redisService;

    private JSONObject addDict(String value, String label, Long parentId) {
        return post("/sys/sysDict/addDict", new JSONObject().fluentPut("value", value).fluentPut("label", label).fluentPut("parentId", parentId));
    }

    @Test
    void dictionaryAddUpdateDeleteTreeQueriesAndPage() throws InterruptedException {
        String value = "dict" + System.nanoTime();
        // A null parentId is expected to come back as 0, marking a top-level entry.
        JSONObject top = addDict(value, "标签" + value, null).getJSONObject("data");
        long topId = top.getLongValue("id");
        assertThat(top.getLongValue("parentId")).isZero();
        // A second top-level entry with the same value is refused.
        assertThat(addDict(value, "again", 0L).getString("message")).isEqualTo("该名称的字典已经存在！");
        // The child reuses the parent's value and is accepted, since it sits under a different
        // parent.
        long childId = addDict(value, "子项", topId).getJSONObject("data").getLongValue("id");
        assertThat(post("/sys/sysDict/updateDict", new JSONObject().fluentPut("id", childId).fluentPut("label", "子项改")).getIntValue("code")).isEqualTo(200);
        // Update without an id is refused with its own message.
        assertThat(post("/sys/sysDict/updateDict", new JSONObject().fluentPut("label", "x")).getString("message")).isEqualTo("字典id不可以为null!");

        // The cached tree is rebuilt in the background after each write.
        JSONObject inTree = null;
        // Polls up to 50 times at 100 ms, about 5 seconds, until the top entry's first child shows
        // the updated label.
        for (int i = 0; i < 50 && inTree == null; i++) {
            Thread.sleep(100);
            inTree = call(HttpMethod.GET, "/sys/sysDict/allDict", null).getJSONArray("data").stream().map(JSONObject.class::cast)
                    .filter(d -> d.getLongValue("id") == topId && d.getJSONArray("children") != null
                            && "子项改".equals(d.getJSONArray("children").getJSONObject(0).getString("label"))).findFirst().orElse(null);
        }
        assertThat(inTree).isNotNull();
        assertThat(call(HttpMethod.GET, "/sys/sysDict/queryByName?name=" + value, null).getJSONObject("data").getLongValue("id")).isEqualTo(topId);
        // With no cached tree the value is looked up at every level, where the entry and its child share it.
        redisService.deleteObject("sysMouldUnitCache-queryAllDit");
        assertThat(call(HttpMethod.GET, "/sys/sysDict/queryByName?name=" + value, null).getJSONObject("data").getString("value")).isEqualTo(value);
        // queryByLabel answers the top entry with its single child.
        assertThat(call(HttpMethod.GET, "/sys/sysDict/queryByLabel?label=标签" + value, null).getJSONArray("data").getJSONObject(0)
                .getJSONArray("children")).hasSize(1);
        // Searching the page by value finds one top-level match, whose child carries the same
        // value.
        JSONObject page = post("/sys/sysDict/queryPage", new JSONObject().fluentPut("name", value)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(1);
        assertThat(page.getJSONArray("records").getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("value")).isEqualTo(value);

        // data holds the count removed: 2, the entry and its child.
        assertThat(post("/sys/sysDict/deleteByIds", Arrays.asList(topId, childId)).getIntValue("data")).isEqualTo(2);
        assertThat(post("/sys/sysDict/queryPage", new JSONObject().fluentPut("name", value)).getJSONObject("data").getIntValue("total")).isZero();
    }

    @Test
    void regionTreeChildrenAndNames() {
        // The region tree is expected to begin with code 37.
        JSONObject province = call(HttpMethod.GET, "/sys/SysRegionCode/allTree", null).getJSONArray("data").getJSONObject(0);
        assertThat(province.getString("regionCode")).isEqualTo("37");
        JSONArray cities = province.getJSONArray("children");
        // Each city's first child has a pid equal to that city's regionCode, so the tree nests by
        // pid.
        assertThat(cities.getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("pid")).isEqualTo(cities.getJSONObject(0).getString("regionCode"));
        // Without a code, queryByPid returns as many entries as the first province has cities.
        assertThat(call(HttpMethod.GET, "/sys/SysRegionCode/queryByPid", null).getJSONArray("data")).hasSize(cities.size());
        assertThat(call(HttpMethod.GET, "/sys/SysRegionCode/queryByPid?code=3702", null).getJSONArray("data")).hasSize(2);
        assertThat(call(HttpMethod.GET, "/sys/SysRegionCode/queryNameByCode?areaCode=370102", null).getString("data")).isEqualTo("历下区");
        // An unknown code gives null data rather than an error.
        assertThat(call(HttpMethod.GET, "/sys/SysRegionCode/queryNameByCode?areaCode=99", null).getString("data")).isNull();
    }
}
