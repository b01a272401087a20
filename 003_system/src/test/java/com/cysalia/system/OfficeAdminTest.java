/*
 * Drives /sys/office to check the encoded codes and parentIds given on add and move, how the
 * /allOffice tree catches up, subtree and name lookups, deletes with descendants, and the role
 * check on batch delete. add() posts a name and an optional parent and answers the saved office.
 * find() searches a returned tree depth-first through child arrays. allOfficeWhen() polls
 * /allOffice until a condition holds, because the tree is rebuilt after changes rather than at
 * once. Names carry a nanoTime suffix so that name lookups match only this run's offices.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

/**
 * /sys/office: codes and parents on add and move, the cached tree kept fresh, subtrees, deletes.
 */
class OfficeAdminTest extends ApiTestBase {

    private JSONObject add(String name, Long parentId) {
        // A null parentId adds a top-level office.
        return post("/sys/office/addOffice", new JSONObject().fluentPut("name", name).fluentPut("parentId", parentId)).getJSONObject("data");
    }

    private static JSONObject find(JSONArray tree, String name) {
        // A missing child array is treated as empty, which ends the recursion at leaves.
        for (Object o : tree == null ? new JSONArray() : tree) {
            JSONObject office = (JSONObject) o;
            // The node itself is checked before its children, so the first match in tree order is
            // returned.
            JSONObject found = name.equals(office.getString("name")) ? office : find(office.getJSONArray("child"), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The /allOffice tree once it satisfies the condition; it is rebuilt in the background after a change. */
    private JSONArray allOfficeWhen(Predicate<JSONArray> condition) throws InterruptedException {
        JSONArray tree = null;
        // Up to 50 tries 200 ms apart, about ten seconds.
        for (int i = 0; i < 50; i++) {
            tree = call(HttpMethod.GET, "/sys/office/allOffice", null).getJSONArray("data");
            if (condition.test(tree)) {
                return tree;
            }
            Thread.sleep(200);
        }
        // Answers the last tree even when the condition never held, so the caller's assertions
        // report the failure.
        return tree;
    }

    @Test
    void codesParentsTreesAndDeletesWithDescendants() throws InterruptedException {
        String name = "机构" + System.nanoTime();
        JSONObject root = add(name, null);
        long rootId = root.getLongValue("officeId");
        String code = root.getString("encoded");
        // A top-level office gets a four-digit code.
        assertThat(code).matches("\\d{4}");
        JSONObject first = add(name + "-1", rootId);
        JSONObject second = add(name + "-2", rootId);
        JSONObject grand = add(name + "-1-1", first.getLong("officeId"));
        // Each child appends a four-digit sequence to its parent's code; for root 0012, the
        // children are 00120001 and 00120002 and the grandchild is 001200010001.
        assertThat(first.getString("encoded")).isEqualTo(code + "0001");
        assertThat(second.getString("encoded")).isEqualTo(code + "0002");
        assertThat(grand.getString("encoded")).isEqualTo(code + "00010001");
        // parentIds lists the ancestors root first, comma-separated, without the office itself.
        assertThat(grand.getString("parentIds")).isEqualTo(rootId + "," + first.getLong("officeId"));
        assertThat(grand.getString("parentName")).isEqualTo(name + "-1");
        // Parent -1 does not exist, so the add is refused with a message.
        assertThat(post("/sys/office/addOffice", new JSONObject().fluentPut("name", "x").fluentPut("parentId", -1)).getString("message"))
                .isEqualTo("设置的上级机构不存在!");

        // Waits for the grandchild, the last office added, to appear in the cached tree.
        JSONArray tree = allOfficeWhen(t -> find(t, name + "-1-1") != null);
        assertThat(find(tree, name).getJSONArray("child")).hasSize(2);

        JSONObject other = add(name + "另", null);
        JSONObject moved = post("/sys/office/updateOffice", new JSONObject().fluentPut("officeId", second.getLong("officeId"))
                .fluentPut("name", name + "-2改").fluentPut("parentId", other.getLong("officeId"))).getJSONObject("data");
        // The other office has no children yet, so the moved office takes the first sequence under
        // it.
        assertThat(moved.getString("encoded")).isEqualTo(other.getString("encoded") + "0001");
        assertThat(moved.getString("parentName")).isEqualTo(name + "另");
        tree = allOfficeWhen(t -> find(t, name + "-2改") != null);
        assertThat(find(tree, name + "另").getJSONArray("child").getJSONObject(0).getString("name")).isEqualTo(name + "-2改");
        // The old parent keeps only its first child once the tree is rebuilt.
        assertThat(find(tree, name).getJSONArray("child")).hasSize(1);

        JSONObject subtree = call(HttpMethod.GET, "/sys/office/officeById?officeId=" + rootId, null).getJSONObject("data");
        assertThat(subtree.getJSONArray("child").getJSONObject(0).getJSONArray("child").getJSONObject(0).getString("name")).isEqualTo(name + "-1-1");
        JSONArray byName = call(HttpMethod.GET, "/sys/office/officeByName?name=" + name + "-1", null).getJSONArray("data");
        // Two matches show the name query finds name-1 and also name-1-1, which contains it.
        assertThat(byName).hasSize(2);

        // data is 1 even though the grandchild is removed with it.
        assertThat(call(HttpMethod.DELETE, "/sys/office/deleteByOficeId?officeId=" + first.getLong("officeId"), null).getIntValue("data")).isEqualTo(1);
        assertThat(call(HttpMethod.GET, "/sys/office/officeById?officeId=" + grand.getLong("officeId"), null).getString("message")).isEqualTo("该机构不存在");
        // Deleting both top-level offices removes the moved office too, since it now sits under
        // the other.
        assertThat(post("/sys/office/deleteBatch", Arrays.asList(rootId, other.getLong("officeId"))).getIntValue("data")).isEqualTo(2);
        assertThat(call(HttpMethod.GET, "/sys/office/officeById?officeId=" + moved.getLong("officeId"), null).getString("message")).isEqualTo("该机构不存在");
        assertThat(find(allOfficeWhen(t -> find(t, name) == null), name)).isNull();
    }

    @Test
    void aMoveCarriesTheDescendantsAndNoOfficeMovesUnderItsOwnSubtree() {
        String name = "迁移" + System.nanoTime();
        JSONObject branch = add(name + "-1", add(name, null).getLong("officeId"));
        JSONObject leaf = add(name + "-1-1", branch.getLong("officeId"));
        long otherId = add(name + "另", null).getLongValue("officeId");
        JSONObject moved = post("/sys/office/updateOffice", new JSONObject().fluentPut("officeId", branch.getLong("officeId"))
                .fluentPut("parentId", otherId)).getJSONObject("data");
        JSONObject leafNow = call(HttpMethod.GET, "/sys/office/officeById?officeId=" + leaf.getLong("officeId"), null).getJSONObject("data");
        // The leaf's ancestors are rewritten to follow its moved parent.
        assertThat(leafNow.getString("parentIds")).isEqualTo(otherId + "," + branch.getLong("officeId"));
        // The leaf's code is rebuilt from the moved parent's new code.
        assertThat(leafNow.getString("encoded")).isEqualTo(moved.getString("encoded") + "0001");
        JSONObject subtree = call(HttpMethod.GET, "/sys/office/officeById?officeId=" + otherId, null).getJSONObject("data");
        assertThat(subtree.getJSONArray("child").getJSONObject(0).getJSONArray("child").getJSONObject(0).getString("name")).isEqualTo(name + "-1-1");

        // The leaf now sits under other, so both the office itself and its descendant are refused
        // as a new parent.
        for (Long parentId : Arrays.asList(otherId, leaf.getLong("officeId"))) {
            assertThat(post("/sys/office/updateOffice", new JSONObject().fluentPut("officeId", otherId).fluentPut("parentId", parentId))
                    .getString("message")).isEqualTo("上级机构不能是本机构或其下级机构!");
        }
        // The refused moves leave the other office in place.
        assertThat(call(HttpMethod.GET, "/sys/office/officeByName?name=" + name + "另", null).getIntValue("code")).isEqualTo(200);

        String admin = "a" + System.nanoTime();
        // The user is given role id 2, which is expected to be refused the batch delete.
        post("/sys/user/addUser", new JSONObject().fluentPut("username", admin).fluentPut("password", "pw-" + admin).fluentPut("roleIds", Arrays.asList(2)));
        String token = login(admin, "pw-" + admin).getString("data");
        // This call uses the new user's token, so it is refused with 403.
        assertThat(rest.exchange("/sys/office/deleteBatch", HttpMethod.POST, json(Arrays.asList(otherId), token), String.class).getStatusCode())
                .isEqualTo(HttpStatus.FORBIDDEN);
        // The forbidden delete removed nothing.
        assertThat(call(HttpMethod.GET, "/sys/office/officeById?officeId=" + otherId, null).getIntValue("code")).isEqualTo(200);
    }
}
