/*
 * Checks the role and menu admin endpoints. Roles are created with menu ids, updated, found by
 * name, linked to a new user and deleted along with their user links. Menus are built as a
 * three-level chain, renamed and linked to a role singly or as a list, and then removed from the
 * top, which takes the descendants and the role's menu links with it. Menu ids are not returned on
 * insert, so they are found by name in the full tree.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.service.SysMenuService;
import com.cysalia.system.service.SysUserRoleService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * /sys/role and /sys/sysMenu: roles with their menus and user links, the menu tree and its links.
 */
class RoleMenuAdminTest extends ApiTestBase {

    @Autowired
    private SysMenuService sysMenuService;
    @Autowired
    private SysUserRoleService sysUserRoleService;

    /**
     * The nanoTime value cut to nine digits gives role and menu names that differ between runs.
     */
    private static String unique() {
        return Long.toString(System.nanoTime() % 1_000_000_000L);
    }

    /** Inserts a menu and answers its id, read back from the whole tree. */
    private int addMenu(String name, Integer parentId) {
        assertThat(post("/sys/sysMenu/insert", new JSONObject().fluentPut("menuName", name).fluentPut("parentId", parentId)
                .fluentPut("menuOrder", "1").fluentPut("menuUrl", "/" + name).fluentPut("system", 1)).getBooleanValue("data")).isTrue();
        JSONObject found = find(call(HttpMethod.GET, "/sys/sysMenu/menuAll", null).getJSONArray("data"), name);
        return found.getIntValue("id");
    }

    /**
     * Searches depth-first, checking each node before its children. It returns the first menu
     * whose menuName equals name, or null when none matches.
     */
    private static JSONObject find(JSONArray tree, String name) {
        for (Object o : tree) {
            JSONObject menu = (JSONObject) o;
            if (name.equals(menu.getString("menuName"))) {
                return menu;
            }
            JSONObject inChild = find(menu.getJSONArray("children"), name);
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }

    /**
     * Reads the user's roles from userInfo and keeps only their names.
     */
    private List<String> roleNamesOf(String userId) {
        return call(HttpMethod.GET, "/sys/user/userInfo?userId=" + userId, null).getJSONObject("data").getJSONArray("roles")
                .stream().map(r -> ((JSONObject) r).getString("roleName")).collect(Collectors.toList());
    }

    @Test
    void rolesAddUpdateQueryDeleteWithTheirLinks() {
        String name = "role" + unique();
        JSONObject role = post("/sys/role/addRole", new JSONObject().fluentPut("roleName", name).fluentPut("menuIds", Arrays.asList(1, 2)))
                .getJSONObject("data");
        long roleId = role.getLongValue("roleId");
        // Menu ids 1 and 2 are seeded menus, and the first one returned is expected to carry the
        // seeded name.
        assertThat(role.getJSONArray("menus").getJSONObject(0).getString("menuName")).isEqualTo("系统管理");
        // A second role with the same name is refused.
        assertThat(post("/sys/role/addRole", new JSONObject().fluentPut("roleName", name)).getString("message")).isEqualTo("添加失败，角色可能已经存在");

        post("/sys/role/updateRoleById", new JSONObject().fluentPut("roleId", roleId).fluentPut("roleDesc", "改").fluentPut("menuIds", Arrays.asList(1)));
        JSONObject byName = call(HttpMethod.GET, "/sys/role/queryRoleByName?roleName=" + name, null).getJSONObject("data");
        assertThat(byName.getString("roleDesc")).isEqualTo("改");
        assertThat(byName.getJSONArray("menuIds")).containsExactly(1);
        assertThat(call(HttpMethod.GET, "/sys/role/query", null).getJSONArray("data").stream()
                .anyMatch(r -> name.equals(((JSONObject) r).getString("roleName")) && ((JSONObject) r).getJSONArray("menus").size() == 1)).isTrue();

        String userId = post("/sys/user/addUser", new JSONObject().fluentPut("username", "ru" + name)).getJSONObject("data").getString("userId");
        long linkId = post("/sys/role/addUserRole", new JSONObject().fluentPut("userId", userId).fluentPut("roleId", roleId))
                .getJSONObject("data").getLongValue("userRoleId");
        assertThat(roleNamesOf(userId)).containsExactly(name);
        // Pointing the link at seeded role 4 changes the user's only role name to that role's
        // name.
        post("/sys/role/updateUserRole", new JSONObject().fluentPut("userRoleId", linkId).fluentPut("userId", userId).fluentPut("roleId", 4));
        assertThat(roleNamesOf(userId)).containsExactly("普通用户");
        // Each delete reports one removed row, first by a single id and then by a one-item id
        // list.
        assertThat(call(HttpMethod.DELETE, "/sys/role/deleteUserRoleById?userRoleId=" + linkId, null).getIntValue("data")).isEqualTo(1);
        long second = post("/sys/role/addUserRole", new JSONObject().fluentPut("userId", userId).fluentPut("roleId", roleId))
                .getJSONObject("data").getLongValue("userRoleId");
        assertThat(call(HttpMethod.DELETE, "/sys/role/deleteUserRoleByIds", Arrays.asList(second)).getIntValue("data")).isEqualTo(1);
        assertThat(roleNamesOf(userId)).isEmpty();

        post("/sys/role/addUserRole", new JSONObject().fluentPut("userId", userId).fluentPut("roleId", roleId));
        assertThat(call(HttpMethod.DELETE, "/sys/role/deleteRoleById?roleId=" + roleId, null).getIntValue("data")).isEqualTo(1);
        assertThat(sysUserRoleService.queryByRoleId(roleId)).isEmpty();
        assertThat(call(HttpMethod.GET, "/sys/role/queryRoleByName?roleName=" + name, null).getString("message")).isEqualTo("未查到该角色!");
    }

    @Test
    void menusTreeUpdateLinksAndRemovalWithChildrenAndLinks() {
        String name = "m" + unique();
        // Builds the chain top, child, grandchild, each one parented to the previous.
        int top = addMenu(name, null);
        int child = addMenu(name + "c", top);
        int grandchild = addMenu(name + "g", child);
        assertThat(post("/sys/sysMenu/update", new JSONObject().fluentPut("id", child).fluentPut("menuName", name + "c2")
                .fluentPut("menuOrder", "2").fluentPut("menuUrl", "/c2")).getBooleanValue("data")).isTrue();
        JSONObject tree = find(call(HttpMethod.GET, "/sys/sysMenu/menuAll", null).getJSONArray("data"), name);
        assertThat(tree.getJSONArray("children").getJSONObject(0).getString("menuName")).isEqualTo(name + "c2");
        // The grandchild is still under the renamed child, so the update kept the parent link.
        assertThat(tree.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(0).getIntValue("id")).isEqualTo(grandchild);

        long roleId = post("/sys/role/addRole", new JSONObject().fluentPut("roleName", "mr" + name).fluentPut("menuIds", Arrays.asList(1)))
                .getJSONObject("data").getLongValue("roleId");
        // insertRole takes its ids as query parameters and links one menu.
        assertThat(post("/sys/sysMenu/insertRole?roleId=" + roleId + "&menuId=" + child, null).getBooleanValue("data")).isTrue();
        JSONArray links = post("/sys/sysMenu/addRoleMenus", Arrays.asList(new JSONObject().fluentPut("roleId", roleId).fluentPut("menuId", top),
                new JSONObject().fluentPut("roleId", roleId).fluentPut("menuId", grandchild))).getJSONArray("data");
        // After the list call, only top and grandchild are the role's menu ids. Neither menu 1
        // from addRole nor child from insertRole is among them.
        assertThat(menuIdsOf("mr" + name)).containsExactlyInAnyOrder(top, grandchild);
        // An empty list is refused.
        assertThat(post("/sys/sysMenu/addRoleMenus", Arrays.asList()).getString("message")).isEqualTo("未设置权限数据");
        // The link at index 1 is the grandchild link, following the order sent above; it is moved
        // to child.
        post("/sys/sysMenu/updateRole?id=" + links.getJSONObject(1).getIntValue("id") + "&roleId=" + roleId + "&menuId=" + child, null);
        assertThat(menuIdsOf("mr" + name)).containsExactlyInAnyOrder(top, child);

        assertThat(post("/sys/sysMenu/removeByIdArr", Arrays.asList(top)).getString("message")).isEqualTo("succ");
        assertThat(find(call(HttpMethod.GET, "/sys/sysMenu/menuAll", null).getJSONArray("data"), name)).isNull();
        assertThat(sysMenuService.getById(grandchild)).isNull();
        // With its menus gone, the role has no menuIds at all: null, not an empty list.
        assertThat(menuIdsOf("mr" + name)).isNull();
    }

    private JSONArray menuIdsOf(String roleName) {
        return call(HttpMethod.GET, "/sys/role/queryRoleByName?roleName=" + roleName, null).getJSONObject("data").getJSONArray("menuIds");
    }
}
