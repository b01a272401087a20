/*
 * Exercises startup pages, three ways of logging in, logout, token checks, the captcha that
 * follows repeated failures, and the operation log against the running server. Logins go through
 * the inherited login and adminToken helpers, the form endpoint /user/tlogin and the captcha
 * endpoint /sys/code/doLogin. Captcha answers are read straight from Redis through RedisService
 * under keys prefixed captcha:code:. The captcha test first clears the counter under captcha:ip:
 * for its own fixed X-Forwarded-For address, so failures from earlier runs do not count toward its
 * five.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.redis.RedisService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Start, log in and out, the captcha after five failures, tokens on protected endpoints.
 */
class LoginAndSecurityTest extends ApiTestBase {

    @Autowired
    private RedisService redisService;

    @Test
    void startsWithDocumentAndAdminServerOpen() {
        // Both pages answer 200 without any token.
        assertThat(rest.getForEntity("/doc.html", String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(rest.getForEntity("/monitoring/", String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    void loginGivesTokenThatOpensProtectedEndpoints() {
        JSONObject login = login("admin", "admin123");
        assertThat(login.getIntValue("code")).isEqualTo(200);
        ResponseEntity<String> page = rest.exchange("/sys/syslog/queryPage", HttpMethod.POST,
                json(new JSONObject(), "Bearer " + login.getString("data")), String.class);
        assertThat(page.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(JSON.parseObject(page.getBody()).getBooleanValue("success")).isTrue();
    }

    @Test
    void userWithoutRolesLogsInAsPlainUser() {
        String name = "norole" + System.nanoTime();
        // No roleIds are given, so the account has no roles.
        post("/sys/user/addUser", new JSONObject().fluentPut("username", name).fluentPut("password", "pw123456"));
        JSONObject login = login(name, "pw123456");
        assertThat(login.getIntValue("code")).isEqualTo(200);
        JSONObject parsed = JSON.parseObject(rest.exchange("/sys/user/parse", HttpMethod.GET, json(null, login.getString("data")), String.class).getBody());
        // The parse endpoint decodes the token passed as returned; a user without roles is
        // expected to carry roleId "4".
        assertThat(parsed.getJSONObject("data").getString("roleId")).isEqualTo("4");
    }

    @Test
    void formLoginRefusesADisabledAccount() {
        String name = "disabled" + System.nanoTime();
        // enabled set to 0 creates the account already disabled.
        post("/sys/user/addUser", new JSONObject().fluentPut("username", name).fluentPut("password", "pw123456").fluentPut("enabled", 0));
        JSONObject refused = formLogin(name, "pw123456");
        // A disabled account gets code 411 and no token in data.
        assertThat(refused.getIntValue("code")).isEqualTo(411);
        assertThat(refused.getString("data")).isNull();

        JSONObject admin = formLogin("admin", "admin123");
        assertThat(admin.getIntValue("code")).isEqualTo(200);
        ResponseEntity<String> page = rest.exchange("/sys/syslog/queryPage", HttpMethod.POST,
                json(new JSONObject(), admin.getString("data")), String.class);
        assertThat(page.getStatusCode()).isEqualTo(HttpStatus.OK);
    }

    @Test
    void missingOrBadTokenIsRefusedWith401() {
        // A null token leaves the request without credentials.
        ResponseEntity<String> none = rest.exchange("/sys/syslog/queryPage", HttpMethod.POST, json(new JSONObject(), null), String.class);
        assertThat(none.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
        // The JSON body also carries code 401, besides the HTTP status.
        assertThat(JSON.parseObject(none.getBody()).getIntValue("code")).isEqualTo(401);
        ResponseEntity<String> bad = rest.exchange("/sys/syslog/queryPage", HttpMethod.POST, json(new JSONObject(), "not-a-token"), String.class);
        assertThat(bad.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }

    @Test
    void logoutMakesTheTokenRefused() {
        String token = adminToken();
        // Only the side effect matters, so the logout response is ignored.
        rest.exchange("/logout", HttpMethod.GET, json(null, token), String.class);
        ResponseEntity<String> after = rest.exchange("/sys/syslog/queryPage", HttpMethod.POST, json(new JSONObject(), token), String.class);
        assertThat(after.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }

    @Test
    void fiveFailuresFromOneAddressAskForTheSessionCaptchaThoughNoCookieIsSent() {
        // Clears this address's failure count so that earlier runs or tests do not change when the
        // captcha kicks in.
        redisService.deleteObject("captcha:ip:" + CLIENT);
        for (int i = 0; i < 5; i++) {
            ResponseEntity<String> failed = rest.postForEntity("/sys/code/doLogin", withCookie(body("admin", "wrong"), null), String.class);
            // Each wrong password gets code 405 while the count rises.
            assertThat(JSON.parseObject(failed.getBody()).getIntValue("code")).isEqualTo(405);
        }
        // After five failures even the right password is refused until a captcha code is sent.
        JSONObject noCode = JSON.parseObject(rest.postForObject("/sys/code/doLogin", withCookie(body("admin", "admin123"), null), String.class));
        assertThat(noCode.getString("message")).isEqualTo("验证码不能为空");

        // No cookie is sent here; the answer sets a new session cookie, and the captcha answer is
        // stored under that session.
        ResponseEntity<String> image = rest.postForEntity("/sys/code/getCodeNew", withCookie(null, null), String.class);
        assertThat(JSON.parseObject(image.getBody()).getJSONObject("data").getString("code")).startsWith("data:image/png;base64,");
        // Keeps only the name=value part of the first Set-Cookie header, which is what a Cookie
        // header carries.
        String cookie = image.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
        // The session id after '=' is the Redis key suffix under which the captcha answer is
        // stored.
        String code = redisService.getCacheObject("captcha:code:" + cookie.substring(cookie.indexOf('=') + 1));
        JSONObject withCode = JSON.parseObject(rest.postForObject("/sys/code/doLogin",
                withCookie(body("admin", "admin123").fluentPut("code", code), cookie), String.class));
        assertThat(withCode.getIntValue("code")).isEqualTo(200);
    }

    @Test
    void captchaByKeyIsStoredUnderItsKey() {
        // With no body, getCode answers a codeKey alongside the image.
        JSONObject answer = JSON.parseObject(rest.postForObject("/sys/code/getCode", null, String.class));
        JSONObject data = answer.getJSONObject("data");
        assertThat(data.getString("code")).startsWith("data:image/png;base64,");
        // The stored answer has four characters.
        assertThat((String) redisService.getCacheObject("captcha:code:" + data.getString("codeKey"))).hasSize(4);
    }

    @Test
    void loggedCallsWriteRowsThatPageAndFilter() {
        String title = "manual-" + System.nanoTime();
        post("/sys/syslog/addLog", new JSONObject().fluentPut("title", title).fluentPut("businessType", "新增"));
        post("/sys/syslog/addLog", new JSONObject().fluentPut("title", title).fluentPut("businessType", "删除"));
        // Filtering by the unique title leaves only the two rows added here; a size of 1 still
        // reports total 2.
        JSONObject page = post("/sys/syslog/queryPage", new JSONObject().fluentPut("title", title).fluentPut("size", 1));
        assertThat(page.getJSONObject("data").getIntValue("total")).isEqualTo(2);
        assertThat(page.getJSONObject("data").getJSONArray("records")).hasSize(1);

        // Reads the rows logged for queryPage calls themselves, found by their fixed title, and
        // checks the first record returned.
        JSONObject logged = post("/sys/syslog/queryPage", new JSONObject().fluentPut("title", "系统操作日志-分页查询操作记录").fluentPut("size", 100));
        JSONObject row = logged.getJSONObject("data").getJSONArray("records").getJSONObject(0);
        assertThat(row.getString("userName")).isEqualTo("admin");
        assertThat(row.getString("operUrl")).isEqualTo("/sys/syslog/queryPage");
        assertThat(row.getString("requestMethod")).isEqualTo("POST");
        // Status 0 is what the logged row is expected to carry for this successful call.
        assertThat(row.getIntValue("status")).isEqualTo(0);
    }

    private JSONObject formLogin(String username, String password) {
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("username", username);
        form.add("password", password);
        // Posts form fields rather than JSON and parses the answer as a JSON object.
        return JSON.parseObject(rest.postForObject("/user/tlogin", form, String.class));
    }

    private static JSONObject body(String username, String password) {
        return new JSONObject().fluentPut("username", username).fluentPut("password", password);
    }

    /** The client address that the captcha test sends as X-Forwarded-For, so its failure count is its own. */
    private static final String CLIENT = "198.51.100.7";

    private HttpEntity<String> withCookie(JSONObject body, String cookie) {
        // Built without a token; only its headers and body are reused.
        HttpEntity<String> entity = json(body, null);
        HttpHeaders headers = new HttpHeaders();
        headers.putAll(entity.getHeaders());
        // The server is expected to count failures by this header, so every call in the captcha
        // test shares one counter.
        headers.set("X-Forwarded-For", CLIENT);
        if (cookie != null) {
            headers.set(HttpHeaders.COOKIE, cookie);
        }
        return new HttpEntity<>(entity.getBody(), headers);
    }
}
