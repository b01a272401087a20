/*
 * Covers the unit endpoints: record CRUD and paging, the nested tree from treeList, and two Excel
 * imports that rewrite units and their parents. saveUnit creates units with nm codes from nextNm
 * under ROOT, so each test builds its own subtree, and child and nms walk the tree JSON. Both
 * imports are expected to accept or refuse a file whole. After a good zhongdui import the tree is
 * read from Redis under NMTREE, which shows the cache was rebuilt.
 */
package com.cysalia.system.zzll;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.redis.RedisService;
import com.cysalia.system.pojo.vo.ZzllBdVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * Units (/system/zzllBd): records, the unit tree and its Redis cache, the squadron and sentry-post imports and templates.
 */
class ZzllBdUnitTreeTest extends ZzllTestBase {
    /**
     * The nm of the node treeList returns as its root; units saved with this fjnm appear among its
     * children.
     */
    private static final int ROOT = 911600000;
    /**
     * Header rows of the import workbooks, in column order; SHAOWEI is only a subset of the 35
     * exported shaowei columns.
     */
    private static final List<String> ZHONGDUI = Arrays.asList("名称", "勤务类型", "父级单位", "目标名称", "部队番号");
    private static final List<String> SHAOWEI = Arrays.asList("内码", "名称", "序号", "父级单位", "自卫哨");

    @Autowired
    private RedisService redisService;

    @Test
    void unitsAreSavedPagedUpdatedAndDeleted() {
        String tag = "单位" + nextNm();
        String id1 = saveUnit(nextNm(), tag + "甲", "1", ROOT).getString("id");
        saveUnit(nextNm(), tag + "乙", "2", ROOT);
        // Both units contain the bdjc tag, so total is 2 while size 1 limits records to one.
        JSONObject page = post("/system/zzllBd/pageInfo", new JSONObject().fluentPut("bdjc", tag).fluentPut("size", 1)).getJSONObject("data");
        assertThat(page.getIntValue("total")).isEqualTo(2);
        assertThat(page.getJSONArray("records")).hasSize(1);

        JSONObject updated = post("/system/zzllBd/update", new JSONObject().fluentPut("id", id1).fluentPut("bdfh", tag + "番号"));
        assertThat(updated.getIntValue("code")).isEqualTo(200);
        // Only a prefix of the new bdfh is sent, and it still finds the updated unit.
        JSONObject byBdfh = post("/system/zzllBd/pageInfo", new JSONObject().fluentPut("bdfh", tag + "番")).getJSONObject("data");
        assertThat(byBdfh.getJSONArray("records").getJSONObject(0).getString("bdjc")).isEqualTo(tag + "甲");
        assertThat(post("/system/zzllBd/update", new JSONObject().fluentPut("id", "no-such-unit").fluentPut("bdjc", "x")).getString("message")).isEqualTo("修改失败");

        assertThat(call(HttpMethod.DELETE, "/system/zzllBd/deleteByIds", Arrays.asList(id1)).getString("message")).isEqualTo("删除成功");
        assertThat(post("/system/zzllBd/pageInfo", new JSONObject().fluentPut("bdjc", tag)).getJSONObject("data").getIntValue("total")).isEqualTo(1);
        assertThat(call(HttpMethod.DELETE, "/system/zzllBd/deleteByIds", Arrays.asList(id1)).getString("message")).isEqualTo("删除失败");
    }

    @Test
    void treeHangsChildrenUnderParentsSortedByNumber() {
        int parent = nextNm();
        saveUnit(parent, "树" + parent, "1", ROOT);
        // Codes are taken third, first, second, so the expected child order cannot come from nm.
        int third = nextNm();
        int first = nextNm();
        int second = nextNm();
        saveUnit(third, "树" + third, "A1", parent);
        // The expected order first, second, third means bdxh is trimmed and compared as a number,
        // " 2 " before "10", with the non-numeric "A1" last; string order would put "10" first.
        saveUnit(first, "树" + first, " 2 ", parent);
        saveUnit(second, "树" + second, "10", parent);
        // Parent 123 is no saved unit, so this orphan must not reach the tree.
        saveUnit(nextNm(), "孤" + parent, "1", 123);

        JSONObject root = post("/system/zzllBd/treeList", null).getJSONObject("data");
        assertThat(root.getIntValue("nm")).isEqualTo(ROOT);
        JSONObject node = child(root, parent);
        assertThat(nms(node.getJSONArray("children"))).containsExactly(first, second, third);
        assertThat(root.toJSONString()).doesNotContain("孤" + parent);
    }

    @Test
    void zhongduiImportMovesUnitsOrRefusesTheFileWhole() {
        assertThat(readRows(download("/system/zzllBd/exportZhongduiExcel", null)).get(0).values()).containsExactlyElementsOf(ZHONGDUI);
        int a = nextNm();
        int b = nextNm();
        saveUnit(a, "中队" + a, "1", ROOT);
        saveUnit(b, "中队" + b, "2", ROOT);

        assertThat(upload("/system/zzllBd/uploadZhongduiExcel", "a.txt", new byte[]{1}).getString("message")).isEqualTo("文件格式错误，请上传xls或xlsx文件");
        assertThat(upload("/system/zzllBd/uploadZhongduiExcel", "a.xlsx", xlsx(ZHONGDUI)).getString("message")).isEqualTo("导入文件中没有数据");
        // Row 2 is valid but row 3 names no unit; messages count the header as row 1, and the
        // later tree check shows row 2 was not applied either.
        JSONObject bad = upload("/system/zzllBd/uploadZhongduiExcel", "a.xlsx", xlsx(ZHONGDUI,
                Arrays.asList("中队" + b, "守卫", "中队" + a, "目标", "番号"), Arrays.asList("无此单位" + a, "", "总队", "", "")));
        assertThat(bad.getString("message")).isEqualTo("第3行名称对应的单位不存在或不唯一：无此单位" + a);
        assertThat(upload("/system/zzllBd/uploadZhongduiExcel", "a.xlsx", xlsx(ZHONGDUI, Arrays.asList("中队" + b, "", "", "", "")))
                .getString("message")).isEqualTo("第2行父级单位不能为空");
        // These two names differ only by a leading space, so once trimmed both match 同名, which is
        // refused as a parent and as a unit to move.
        saveUnit(nextNm(), "同名" + a, "3", ROOT);
        saveUnit(nextNm(), " 同名" + a, "4", ROOT);
        assertThat(upload("/system/zzllBd/uploadZhongduiExcel", "a.xlsx", xlsx(ZHONGDUI, Arrays.asList("中队" + b, "", "同名" + a, "", "")))
                .getString("message")).isEqualTo("第2行父级单位不存在或不唯一：同名" + a);
        assertThat(upload("/system/zzllBd/uploadZhongduiExcel", "a.xlsx", xlsx(ZHONGDUI, Arrays.asList("同名" + a, "", "中队" + a, "", "")))
                .getString("message")).isEqualTo("第2行名称对应的单位不存在或不唯一：同名" + a);
        assertThat(child(post("/system/zzllBd/treeList", null).getJSONObject("data"), b)).isNotNull();

        // Padding around the name is trimmed and the XLSX extension is accepted; the row moves b
        // under a and sets its 勤务类型 and 部队番号.
        JSONObject good = upload("/system/zzllBd/uploadZhongduiExcel", "a.XLSX", xlsx(ZHONGDUI,
                Arrays.asList(" 中队" + b + " ", "守卫", "中队" + a, "目标" + b, "番号" + b)));
        assertThat(good.getString("message")).isEqualTo("导入成功");
        // The cached tree is rooted like treeList's; a now holds b as its only child, with
        // qinwuleixing and bdfh from the row.
        ZzllBdVO cached = redisService.getCacheObject("NMTREE");
        ZzllBdVO movedParent = cached.getChildren().stream().filter(v -> v.getNm() == a).findFirst().get();
        assertThat(movedParent.getChildren()).extracting(ZzllBdVO::getNm).containsExactly(b);
        assertThat(movedParent.getChildren().get(0).getQinwuleixing()).isEqualTo("守卫");
        assertThat(movedParent.getChildren().get(0).getBdfh()).isEqualTo("番号" + b);
    }

    @Test
    void shaoweiImportAddsAndOverwritesUnitsByCode() {
        Map<Integer, String> header = readRows(download("/system/zzllBd/exportShaoweiExcel", null)).get(0);
        assertThat(header).hasSize(35).containsValues("内码", "名称", "序号", "父级单位", "边界范围");
        int old = nextNm();
        saveUnit(old, "哨位" + old, "1", ROOT);
        int parent = nextNm();
        int post = nextNm();

        assertThat(upload("/system/zzllBd/uploadShaoweiExcel", "s.csv", new byte[]{1}).getString("message")).isEqualTo("文件格式错误，请上传xls或xlsx文件");
        // Row 2 would be valid; row 3 lacks first its 内码, then its parent, and after both refusals
        // the row-2 unit is still absent.
        JSONObject noNm = upload("/system/zzllBd/uploadShaoweiExcel", "s.xlsx", xlsx(SHAOWEI,
                Arrays.asList(parent, "哨位" + parent, "2", "总队", ""), Arrays.asList(null, "无内码", "1", "总队", "")));
        assertThat(noNm.getString("message")).isEqualTo("第3行内码不能为空");
        JSONObject noParent = upload("/system/zzllBd/uploadShaoweiExcel", "s.xlsx", xlsx(SHAOWEI,
                Arrays.asList(parent, "哨位" + parent, "2", "总队", ""), Arrays.asList(post, "哨位" + post, "1", "", "")));
        assertThat(noParent.getString("message")).isEqualTo("第3行父级单位不能为空");
        assertThat(post("/system/zzllBd/pageInfo", new JSONObject().fluentPut("bdjc", "哨位" + parent)).getJSONObject("data").getIntValue("total")).isZero();

        // The post row names a parent defined only in the next row, and the last row reuses old's
        // code, which moves that existing unit under parent with 自卫哨 5 instead of adding one.
        JSONObject good = upload("/system/zzllBd/uploadShaoweiExcel", "s.xlsx", xlsx(SHAOWEI,
                Arrays.asList(post, "哨位" + post, "3", "哨位" + parent, "2"),
                Arrays.asList(parent, "哨位" + parent, "2", "总队", ""),
                Arrays.asList(old, "哨位" + old, "1", "哨位" + parent, "5")));
        assertThat(good.getString("message")).isEqualTo("导入成功");
        // Parent lands directly under the tree root, and its children sort by 序号, old (1) before
        // post (3).
        JSONObject parentNode = child(post("/system/zzllBd/treeList", null).getJSONObject("data"), parent);
        assertThat(nms(parentNode.getJSONArray("children"))).containsExactly(old, post);
        assertThat(child(parentNode, old).getString("ziweishao")).isEqualTo("5");
        assertThat(post("/system/zzllBd/pageInfo", new JSONObject().fluentPut("bdjc", "哨位" + old)).getJSONObject("data").getIntValue("total")).isEqualTo(1);
    }

    /**
     * Fails the test unless code is 200; the returned data holds the new record with its id.
     */
    private JSONObject saveUnit(int nm, String name, String number, int parent) {
        JSONObject saved = post("/system/zzllBd/save", new JSONObject().fluentPut("nm", nm).fluentPut("bdjc", name)
                .fluentPut("bdxh", number).fluentPut("fjnm", parent));
        assertThat(saved.getIntValue("code")).isEqualTo(200);
        return saved.getJSONObject("data");
    }

    /**
     * Returns the first direct child with that nm, or null so callers can test for absence.
     */
    private static JSONObject child(JSONObject node, int nm) {
        for (Object c : node.getJSONArray("children")) {
            if (((JSONObject) c).getIntValue("nm") == nm) {
                return (JSONObject) c;
            }
        }
        return null;
    }

    /**
     * Keeps the children's order so assertions can check sorting.
     */
    private static List<Integer> nms(JSONArray nodes) {
        List<Integer> result = new ArrayList<>();
        nodes.forEach(n -> result.add(((JSONObject) n).getInteger("nm")));
        return result;
    }
}
