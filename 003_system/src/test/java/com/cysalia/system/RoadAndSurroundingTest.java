/*
 * Checks the road and surrounding endpoints through the shared API helpers. Roads must have both
 * coordinates, while surroundings may have none. Both store a geom point with SRID 4326 built from
 * string coordinates, support partial update, paging, radius search, deletion and Excel import.
 * Small longitude offsets at fixed latitudes put chosen records inside or outside a 1000 m radius.
 * Each test tags its names with nanoTime so results can be told apart from other rows.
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
 * Roads (/system/road) and surroundings (/system/surrounding): records, radius search, Excel import and template.
 */
class RoadAndSurroundingTest extends ForcesApiTestBase {
    private static final String ROAD = "/system/road";
    private static final String SURROUNDING = "/system/surrounding";

    @Test
    void roadRecordsNeedBothCoordinates() {
        String tag = "road-" + System.nanoTime();
        // Coordinates are sent as strings and parsed into doubles for the geom.
        String first = save(ROAD, new JSONObject().fluentPut("name", tag + "-1").fluentPut("longitude", "120").fluentPut("latitude", "30"));
        String second = save(ROAD, new JSONObject().fluentPut("name", tag + "-2").fluentPut("longitude", "120.5").fluentPut("latitude", "30"));
        // A road with no coordinates is refused.
        assertThat(post(ROAD + "/save", new JSONObject().fluentPut("name", tag)).getString("message")).isEqualTo("经度和纬度必须同时填写");
        // geom reads back as SRID=4326;POINT(120.0 30.0), with decimals added to the whole
        // numbers.
        assertThat(byId(ROAD, first).getString("geom")).isEqualTo("SRID=4326;POINT(120.0 30.0)");

        post(ROAD + "/update", new JSONObject().fluentPut("id", second).fluentPut("longitude", "121"));
        JSONObject two = byId(ROAD, second);
        assertThat(two.getString("name") + " " + two.getString("geom")).isEqualTo(tag + "-2 SRID=4326;POINT(121.0 30.0)");
        // A longitude that cannot be parsed is refused.
        assertThat(post(ROAD + "/update", new JSONObject().fluentPut("id", second).fluentPut("longitude", "abc"))
                .getString("message")).isEqualTo("经度格式错误");

        JSONArray list = post(ROAD + "/queryList", new JSONObject()).getJSONArray("data");
        JSONObject page = post(ROAD + "/pageInfo", new JSONObject().fluentPut("size", 1)).getJSONObject("data");
        // The page total is checked against the unpaged list, so both must count the same rows.
        assertThat(page.getIntValue("total")).isEqualTo(list.size());
        // With size 1, the single record on the first page is expected to be the second road.
        assertThat(names(page, "name")).containsExactly(tag + "-2");

        assertThat(api(HttpMethod.DELETE, ROAD + "/deleteByIds", Arrays.asList(first, second)).getString("message")).isEqualTo("删除成功");
        // After deletion, byId returns null for the removed id.
        assertThat(byId(ROAD, first)).isNull();
    }

    @Test
    void roadRadiusSearchAndImport() {
        String tag = "road-near-" + System.nanoTime();
        // At latitude -40, one degree of longitude is about 111.32 km × cos 40° ≈ 85.3 km. This
        // record, 0.002° away, is about 171 m from the centre, while the far one at 0.02° is about
        // 1706 m away, outside 1000 m.
        save(ROAD, new JSONObject().fluentPut("name", tag + "-b").fluentPut("longitude", "-70.002").fluentPut("latitude", "-40"));
        save(ROAD, new JSONObject().fluentPut("name", tag + "-far").fluentPut("longitude", "-70.02").fluentPut("latitude", "-40"));
        List<String> head = exportRows(ROAD + "/exportExcel", null).get(0);
        assertThat(head).containsExactly("路口名称", "经度", "纬度");
        assertThat(upload(ROAD + "/uploadExcel", "a.doc", "x".getBytes()).getString("message")).isEqualTo("文件格式错误，请上传xls或xlsx文件");
        // The second column is the longitude, so this row lacks only the latitude, and its error
        // names row 2 after the header.
        assertThat(upload(ROAD + "/uploadExcel", "a.xls", xlsx(head, Arrays.asList(tag + "-x", "-70", null)))
                .getString("message")).isEqualTo("第2行经纬度错误：经度和纬度必须同时填写");
        // This road lies 0.001° away, about 85 m, so it is nearer than the -b record.
        assertThat(upload(ROAD + "/uploadExcel", "a.xlsx", xlsx(head, Arrays.asList(tag + "-a", "-70.001", "-40")))
                .getString("message")).isEqualTo("导入成功");

        JSONObject query = new JSONObject().fluentPut("longitude", "-70").fluentPut("latitude", "-40").fluentPut("radius", 1000);
        JSONObject page = post(ROAD + "/searchByRadius", query).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(2);
        // Results run nearest first: -a at about 85 m, then -b at about 171 m.
        assertThat(names(page, "name")).containsExactly(tag + "-a", tag + "-b");
        // fluentPut changes the same query object, so only the radius differs from the search
        // above.
        assertThat(post(ROAD + "/searchByRadius", query.fluentPut("radius", -1)).getString("message")).isEqualTo("半径必须大于0");
    }

    @Test
    void surroundingRecordsFilterByType() {
        String tag = "sur-" + System.nanoTime();
        String first = save(SURROUNDING, new JSONObject().fluentPut("name", "一院").fluentPut("type", tag + "医院")
                .fluentPut("longitude", "100").fluentPut("latitude", "20"));
        String second = save(SURROUNDING, new JSONObject().fluentPut("name", "超市").fluentPut("type", tag + "超市"));
        assertThat(byId(SURROUNDING, second).getString("geom")).isNull();

        // Both records match the type filter "tag", although their full types differ.
        JSONObject page = post(SURROUNDING + "/pageInfo", new JSONObject().fluentPut("type", tag)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(2);
        // Type and latitude change together, and the longitude 100 is kept in the new geom.
        post(SURROUNDING + "/update", new JSONObject().fluentPut("id", first).fluentPut("type", tag + "学校").fluentPut("latitude", "21"));
        JSONObject one = byId(SURROUNDING, first);
        assertThat(one.getString("type") + " " + one.getString("geom")).isEqualTo(tag + "学校 SRID=4326;POINT(100.0 21.0)");
        // After the update, only the first record's type matches "tag学".
        assertThat(names(post(SURROUNDING + "/pageInfo", new JSONObject().fluentPut("type", tag + "学")).getJSONObject("data"), "id"))
                .containsExactly(first);
        assertThat(post(SURROUNDING + "/queryList", new JSONObject()).getJSONArray("data").stream()
                .map(r -> ((JSONObject) r).getString("id"))).contains(first, second);
        // Updating an id that does not exist is refused.
        assertThat(post(SURROUNDING + "/update", new JSONObject().fluentPut("id", "none-" + tag).fluentPut("latitude", "1"))
                .getString("message")).isEqualTo("数据不存在");

        assertThat(api(HttpMethod.DELETE, SURROUNDING + "/deleteByIds", Arrays.asList(first, second)).getString("message")).isEqualTo("删除成功");
        assertThat(byId(SURROUNDING, first)).isNull();
    }

    @Test
    void surroundingRadiusSearchFiltersByTypesAndNameAndImports() {
        String tag = "sur-near-" + System.nanoTime();
        // At latitude -5 one degree of longitude is about 110.9 km. The hospital here sits at the
        // centre and the school, 0.003° east, is about 333 m away.
        save(SURROUNDING, new JSONObject().fluentPut("name", tag + "第一医院").fluentPut("type", "医院").fluentPut("longitude", "80").fluentPut("latitude", "-5"));
        save(SURROUNDING, new JSONObject().fluentPut("name", tag + "学校").fluentPut("type", "学校").fluentPut("longitude", "80.003").fluentPut("latitude", "-5"));
        List<String> head = exportRows(SURROUNDING + "/exportExcel", null).get(0);
        assertThat(head).containsExactly("名称", "类型", "经度", "纬度");
        assertThat(upload(SURROUNDING + "/uploadExcel", "a.xlsx", xlsx(head)).getString("message")).isEqualTo("导入文件中没有数据");
        // The second imported row has no coordinates but is still accepted, because surroundings
        // do not require a position.
        assertThat(upload(SURROUNDING + "/uploadExcel", "a.xlsx", xlsx(head,
                Arrays.asList(tag + "第二医院", "医院", "80.001", "-5"), Arrays.asList(tag + "无位置", "超市")))
                .getString("message")).isEqualTo("导入成功");

        JSONObject query = new JSONObject().fluentPut("longitude", "80").fluentPut("latitude", "-5").fluentPut("radius", 1000);
        JSONObject all = post(SURROUNDING + "/searchByRadius", query).getJSONObject("data");
        // Nearest first: first hospital (0 m), second hospital (about 111 m), then the school
        // (about 333 m). The row without a position is left out.
        assertThat(names(all, "name")).containsExactly(tag + "第一医院", tag + "第二医院", tag + "学校");
        // typeList stays on the query object, so the next name search is still limited to
        // hospitals.
        JSONObject hospitals = post(SURROUNDING + "/searchByRadius", query.fluentPut("typeList", Arrays.asList("医院"))).getJSONObject("data");
        assertThat(names(hospitals, "type")).containsExactly("医院", "医院");
        JSONObject named = post(SURROUNDING + "/searchByRadius", query.fluentPut("name", "第二")).getJSONObject("data");
        // The name filter together with the type filter leaves only the second hospital.
        assertThat(named.getIntValue("total")).isEqualTo(1);
        assertThat(names(named, "name")).containsExactly(tag + "第二医院");
        // A fresh query without a longitude is refused before any search.
        assertThat(post(SURROUNDING + "/searchByRadius", new JSONObject().fluentPut("latitude", "-5").fluentPut("radius", 10))
                .getString("message")).isEqualTo("经度和纬度必须同时填写");
    }
}
