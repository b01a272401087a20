/*
 * Exercises the user admin endpoints over HTTP, mostly as the admin login, and through as() with
 * tokens from login() for users made here. addUser creates each user with password "pw-" plus its
 * name and the given role ids, and checks that the answer hides the password; unique() keeps names
 * apart between runs. The tests cover adding with duplicate checks, paging and replacing roles,
 * password changes, office assignment and lookups, and menu trees. They also cover which endpoints
 * a user with only role 4 may call, ending with logout.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * /sys/user: adding, paging, updating, deleting, passwords, offices, menus, token parse, logout,
 * and the @RequiresRoles check.
 */
class UserAdminTest extends ApiTestBase {

    /** Adds a user with the role ids and answers its userId. */
    private String addUser(String username, String phone, Long... roleIds) {
        // With no roleIds given the list is empty, as for the second user in the office test.
        JSONObject added = post("/sys/user/addUser", new JSONObject().fluentPut("username", username)
                .fluentPut("password", "pw-" + username).fluentPut("realName", "实名" + username)
                .fluentPut("phoneNumber", phone).fluentPut("roleIds", Arrays.asList(roleIds)));
        assertThat(added.getIntValue("code")).isEqualTo(200);
        assertThat(added.getJSONObject("data")).doesNotContainKey("password");
        return added.getJSONObject("data").getString("userId");
    }

    private static String unique() {
        // Keeps the last nine digits of nanoTime so names stay short; clashes between runs are not
        // checked.
        return Long.toString(System.nanoTime() % 1_000_000_000L);
    }

    private JSONObject as(String token, HttpMethod method, String url, Object body) {
        // Sends with the given token instead of the admin one, and parses the body whatever the
        // HTTP status.
        return JSON.parseObject(rest.exchange(url, method, json(body, token), String.class).getBody());
    }

    @Test
    void addRefusesTakenNameTakenPhoneAndBadPhone() {
        String name = "u" + unique();
        // Pads the last eight digits to eight places so the number always has 11 digits; a
        // nanoTime ending in 12345 gives 13900012345.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        addUser(name, phone, 4L);
        // Only the username is sent, yet the taken-name message comes back, so the name is checked
        // before the other fields.
        assertThat(post("/sys/user/addUser", new JSONObject().fluentPut("username", name)).getString("message")).isEqualTo("该用户已经存在！");
        // A new name with the taken phone answers code 427; the five-digit phone 12345 answers
        // 429.
        assertThat(post("/sys/user/addUser", new JSONObject().fluentPut("username", name + "b").fluentPut("phoneNumber", phone))
                .getIntValue("code")).isEqualTo(427);
        assertThat(post("/sys/user/addUser", new JSONObject().fluentPut("username", name + "c").fluentPut("phoneNumber", "12345"))
                .getIntValue("code")).isEqualTo(429);
    }

    @Test
    void pageFiltersByRoleAndRealNameUpdateReplacesRolesAndDeleteRemoves() {
        String name = "p" + unique();
        String userId = addUser(name, null, 4L);
        // Filters by a role name and by the real name that addUser built, so only this user can
        // match.
        JSONObject page = post("/sys/user/queryPage", new JSONObject().fluentPut("roleName", "普通用户").fluentPut("realName", "实名" + name));
        JSONArray records = page.getJSONObject("data").getJSONArray("records");
        assertThat(records).hasSize(1);
        assertThat(records.getJSONObject(0).getJSONArray("roles").getJSONObject(0).getString("roleName")).isEqualTo("普通用户");
        assertThat(records.getJSONObject(0)).doesNotContainKey("password");

        // Roles 2 and 3 must replace role 4, since userInfo then lists exactly admin and
        // province_admin, in that order.
        post("/sys/user/updateById", new JSONObject().fluentPut("userId", userId).fluentPut("city", "青岛").fluentPut("roleIds", Arrays.asList(2, 3)));
        JSONObject info = call(HttpMethod.GET, "/sys/user/userInfo?userId=" + userId, null).getJSONObject("data");
        assertThat(info.getString("city")).isEqualTo("青岛");
        assertThat(info.getJSONArray("roles").stream().map(r -> ((JSONObject) r).getString("roleName"))).containsExactly("admin", "province_admin");
        // Without a userId the update is refused with its message.
        assertThat(post("/sys/user/updateById", new JSONObject().fluentPut("city", "x")).getString("message")).isEqualTo("数据必须携带用户id");

        // data is the count of users removed, 1 here.
        assertThat(post("/sys/user/deleteByIds", Arrays.asList(userId)).getIntValue("data")).isEqualTo(1);
        assertThat(post("/sys/user/queryPage", new JSONObject().fluentPut("name", name)).getJSONObject("data").getIntValue("total")).isZero();

        // A new role that no user holds must give an empty page with code 200, not an error.
        post("/sys/role/addRole", new JSONObject().fluentPut("roleName", "无人" + name).fluentPut("menuIds", Arrays.asList(1)));
        JSONObject nobody = post("/sys/user/queryPage", new JSONObject().fluentPut("roleName", "无人" + name));
        assertThat(nobody.getIntValue("code")).isEqualTo(200);
        assertThat(nobody.getJSONObject("data").getIntValue("total")).isZero();
        // A current that is not a number answers code 500 with the general server error message.
        JSONObject unreadable = post("/sys/user/queryPage", new JSONObject().fluentPut("current", "abc"));
        assertThat(unreadable.getIntValue("code")).isEqualTo(500);
        assertThat(unreadable.getString("message")).isEqualTo("服务器出错!");
    }

    @Test
    void passwordResetByAdminAndOwnChangeCheckingTheOldOne() {
        String name = "w" + unique();
        String userId = addUser(name, null, 4L);
        // The admin sets the password by id; an unknown id answers 500.
        assertThat(post("/sys/user/updatePasswordById?password=reset1&userId=" + userId, null).getIntValue("code")).isEqualTo(200);
        assertThat(post("/sys/user/updatePasswordById?password=reset1&userId=none" + name, null).getIntValue("code")).isEqualTo(500);
        // The token is the data of a successful login.
        String token = login(name, "reset1").getString("data");

        // A wrong old password answers 405 and leaves the password unchanged, so the next call
        // with reset1 still works.
        assertThat(as(token, HttpMethod.POST, "/sys/user/updatePasswordBySelf?oldPassword=bad&newPassword=own2", null).getIntValue("code")).isEqualTo(405);
        assertThat(as(token, HttpMethod.POST, "/sys/user/updatePasswordBySelf?oldPassword=reset1&newPassword=own2", null).getIntValue("code")).isEqualTo(200);
        assertThat(login(name, "own2").getIntValue("code")).isEqualTo(200);
    }

    @Test
    void officeAssignmentAndQueriesByCompanyKeyAndName() {
        String name = "o" + unique();
        String one = addUser(name, null, 4L);
        // The second user is named name plus x and has no roles. Both usernames contain name,
        // which queryByName and the office count rely on.
        String two = addUser(name + "x", null);
        JSONObject office = post("/sys/office/addOffice", new JSONObject().fluentPut("name", "用户单位" + name)).getJSONObject("data");
        long officeId = office.getLongValue("officeId");

        // updateOffice answers the updated user, whose companyId must now be the new office.
        assertThat(post("/sys/user/updateOffice?userId=" + one + "&companyId=" + officeId, null).getJSONObject("data").getLongValue("companyId")).isEqualTo(officeId);
        // One real user and one unknown id are sent, and only one user comes back, so unknown ids
        // are skipped rather than failing the call.
        JSONArray many = post("/sys/user/updateOffices", Arrays.asList(new JSONObject().fluentPut("userId", two).fluentPut("companyId", officeId),
                new JSONObject().fluentPut("userId", "none" + name).fluentPut("companyId", officeId))).getJSONArray("data");
        assertThat(many).hasSize(1);

        // Both users now belong to the office, so looking up by the office id gives two.
        assertThat(post("/sys/user/selectUserInfoById?id=" + officeId, null).getJSONArray("data")).hasSize(2);
        // The real name filter name plus x matches only the second user's real name.
        assertThat(post("/sys/user/queryUserInfoByKey", new JSONObject().fluentPut("id", officeId).fluentPut("realName", name + "x"))
                .getJSONArray("data").getJSONObject(0).getString("userId")).isEqualTo(two);
        assertThat(call(HttpMethod.GET, "/sys/user/queryByName?name=" + name, null).getJSONArray("data")).hasSize(2);

        // Gives the first user a known password so the test can log in as that user.
        post("/sys/user/updatePasswordById?password=m1&userId=" + one, null);
        // queryMenuByUsername answers the calling user's own record with its company, here the
        // office made above.
        JSONObject own = as(login(name, "m1").getString("data"), HttpMethod.GET, "/sys/user/queryMenuByUsername", null).getJSONObject("data");
        assertThat(own.getString("userName")).isEqualTo(name);
        assertThat(own.getJSONObject("company").getString("name")).isEqualTo("用户单位" + name);
        assertThat(own).doesNotContainKey("password");
    }

    @Test
    void menuTreesOfTheLoginUserAndOfEveryRoleAndTokenParse() {
        // sys=1 answers three roles and a menu tree whose first root has the user admin menu as
        // its first child; sys=2 answers no menus.
        JSONObject web = call(HttpMethod.GET, "/sys/user/queryMenuByUsername?sys=1", null).getJSONObject("data");
        assertThat(web.getJSONArray("roles")).hasSize(3);
        JSONObject root = web.getJSONArray("menus").getJSONObject(0);
        assertThat(root.getString("menuName")).isEqualTo("系统管理");
        assertThat(root.getJSONArray("children").getJSONObject(0).getString("menuName")).isEqualTo("用户管理");
        assertThat(call(HttpMethod.GET, "/sys/user/queryMenuByUsername?sys=2", null).getJSONObject("data").getJSONArray("menus")).isEmpty();

        // The first role in the answer must be super_admin with a non-empty tree, and no role may
        // have null menus.
        JSONArray roles = call(HttpMethod.GET, "/sys/user/selectSysRoleMenu", null).getJSONArray("data");
        JSONObject superAdmin = roles.getJSONObject(0);
        assertThat(superAdmin.getString("roleName")).isEqualTo("super_admin");
        assertThat(superAdmin.getJSONArray("menus").getJSONObject(0).getJSONArray("children")).isNotEmpty();
        assertThat(roles.stream().map(r -> ((JSONObject) r).getJSONArray("menus"))).doesNotContainNull();

        // parse answers the user behind the token, which here is admin.
        assertThat(call(HttpMethod.GET, "/sys/user/parse", null).getJSONObject("data").getString("username")).isEqualTo("admin");
    }

    @Test
    void rolesAreCheckedAndLogoutEndsTheLogin() {
        String name = "r" + unique();
        addUser(name, null, 4L);
        String token = login(name, "pw-" + name).getString("data");
        // A user with only role 4 gets 403 on deleteByIds, on resetting another user's password
        // and on reading an office, while parse still answers 200 for that user.
        ResponseEntity<String> refused = rest.exchange("/sys/user/deleteByIds", HttpMethod.POST, json(Arrays.asList("1"), token), String.class);
        assertThat(refused.getStatusCode()).isEqualTo(HttpStatus.FORBIDDEN);
        String other = addUser(name + "x", null, 4L);
        assertThat(rest.exchange("/sys/user/updatePasswordById?password=taken&userId=" + other, HttpMethod.POST, json(null, token), String.class)
                .getStatusCode()).isEqualTo(HttpStatus.FORBIDDEN);
        assertThat(rest.exchange("/sys/office/officeById?officeId=1", HttpMethod.GET, json(null, token), String.class).getStatusCode())
                .isEqualTo(HttpStatus.FORBIDDEN);
        assertThat(as(token, HttpMethod.GET, "/sys/user/parse", null).getIntValue("code")).isEqualTo(200);
        // The admin token is allowed the role query, so the 403s above come from the role check
        // and not from the endpoints themselves.
        assertThat(rest.exchange("/sys/role/query", HttpMethod.GET, json(null, adminToken()), String.class).getStatusCode()).isEqualTo(HttpStatus.OK);

        // After logout the same token gets 401 on parse, so the login is ended on the server side.
        assertThat(as(token, HttpMethod.GET, "/sys/user/logout", null).getIntValue("code")).isEqualTo(200);
        assertThat(rest.exchange("/sys/user/parse", HttpMethod.GET, json(null, token), String.class).getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }
}
