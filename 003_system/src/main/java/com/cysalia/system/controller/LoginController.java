/*
 * Logs users in through Spring Security and returns a JWT, while Redis counts failed logins per
 * client IP under captcha:ip:<ip>. Once that count is 5 or more, doLogin also requires a captcha.
 * Its answer is the one getCodeNew stored under captcha:code:<session ID>, so both calls must use
 * the same HTTP session. A successful login caches the user details as JSON and deletes the IP
 * counter, and a rejected password increments the counter. getCode stores its answer under a
 * random UUID key instead.
 */
package com.cysalia.system.controller;

import cn.hutool.captcha.CaptchaUtil;
import cn.hutool.captcha.LineCaptcha;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.cysalia.common.core.constant.CacheConstants;
import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.IpUtils;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.core.utiles.jwt.JWTInfo;
import com.cysalia.common.core.utiles.jwt.JwtTokenUtil;
import com.cysalia.common.security.config.ProfileConfig;
import com.cysalia.common.security.pojo.Role;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.redis.RedisService;
import com.cysalia.system.pojo.dto.LoginDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import lombok.extern.slf4j.Slf4j;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @RestController注解相当于@ResponseBody与@Controller的组合，这样我创建的所有方法都不需要加@ResponseBody注解了
 * @className: LoginController
 */
@RestController
@RequestMapping("sys/code")
@Api(value = "登录接口", tags = "登录接口")
@Slf4j
public class LoginController {
    /**
     * authenticate() throws AuthenticationException for rejected credentials, and doLogin turns
     * that into a counter increment.
     */
    private final AuthenticationManager authenticationManager;
    private final RedisService redisService;
    private final ProfileConfig profileConfig;
    /**
     * The constructor overwrites this default instance with the injected bean before any request
     * is handled.
     */
    JwtTokenUtil jwtTokenUtil=new JwtTokenUtil();
    /**
     * Compared using Integer.equals, so a null value or any value other than 1 from getEnabled()
     * means the account is disabled.
     */
    private static final Integer IS_ENABLE=1;

    /**
     * 登录
     */
    @PostMapping("doLogin")
    @ApiOperation(value = "用户登录", notes = "用户登录")
    public ResponseVO doLogin(@RequestBody @Validated LoginDto loginDto, HttpServletRequest request) {
        // 获取当前的Session
        HttpSession session = request.getSession();
        // 获取当前Session的ID
        String sessionId = session.getId();
        log.info("》》》》》》》》》》》》》》》》》》》》》》》Session ID: {}", sessionId);
        // 失败次数按客户端IP计数，丢弃会话cookie不会清零
        String clientIp = IpUtils.getIpAddr(request);
        // Only AuthenticationException is caught. Any other failure in this block propagates
        // without changing the counter.
        try {
            // 根据客户端IP判断当前是否需要进行验证码的校验步骤
            Object obj = redisService.getCacheKey("captcha:ip:" + clientIp);
            // The threshold is inclusive. For example, after four failures the count is 4, so this
            // attempt skips the captcha; if it fails, the count becomes 5 and the next attempt
            // needs one.
            if (ObjectUtil.isNotEmpty(obj) && Integer.parseInt(obj.toString())>=5 ) {
                // 当前登录已有5次失败的记录，进行登录验证码的校验步骤
                if (StringUtils.isEmpty(loginDto.getCode())) {
                    // This returns before the stored answer is deleted, so the session's captcha
                    // stays usable.
                    return ResponseVO.error("验证码不能为空");
                }
                String redisCode = redisService.getCacheObject("captcha:code:" + sessionId);
                // Only the submitted code is lowercased; the Redis value is compared exactly as
                // stored.
                String lowerCode = loginDto.getCode().toLowerCase();
                // 无论验证码是否正确，都需要删除redis中的sessionId验证码值
                redisService.deleteObject("captcha:code:" + sessionId);
                // A missing stored answer, for example because getCodeNew was never called in this
                // session or its 300-minute TTL ran out, fails like a wrong one. Captcha failures
                // do not increment the IP counter.
                if (StringUtils.isEmpty(loginDto.getCode()) || StringUtils.isEmpty(redisCode) || !lowerCode.equals(redisCode)) {
                    return ResponseVO.enumMessage(ResponseEnum.LOGIN_CODE_FAIL,"验证码错误！");
                }
            }
            // 模拟框架内部的登录进行验证
            UsernamePasswordAuthenticationToken authRequest = new UsernamePasswordAuthenticationToken(loginDto.getUsername(),
                    loginDto.getPassword(),
                    AuthorityUtils.commaSeparatedStringToAuthorityList(""));
            // Authentication是用于表示当前的认证信息，包括用户身份、权限、认证状态等
            Authentication auth =  authenticationManager.authenticate(authRequest);
            // 将认证信息存放到SecurityContext中，供后续使用
            SecurityContextHolder.getContext().setAuthentication(auth);
            // This cast requires the authentication provider to return a SystemUserDetails
            // principal. Any other type throws ClassCastException, which the catch below does not
            // handle.
            SystemUserDetails userDetails = (SystemUserDetails)auth.getPrincipal();
            // This check runs after the security context is set. A disabled account returns
            // NOT_ENABLE with no token and leaves the IP counter untouched.
            if (!IS_ENABLE.equals(userDetails.getEnabled())) {
                return ResponseVO.enumMessage(ResponseEnum.NOT_ENABLE);
            }
            String userId = userDetails.getUserId();
            String username = userDetails.getUsername();
            String realName = userDetails.getRealName();
            // A null role list falls back to one role with ID 4. A non-null list is used as it is,
            // so it must hold at least one role for get(0), and only that first role's ID goes
            // into the token.
            List<Role> roles = Optional.ofNullable(userDetails.getUserRole())
                    .orElse(Collections.singletonList(new Role("普通用户", 4L)));
            Long roleId = roles.get(0).getRoleId();
            // 封装当前登录用户的信息
            JWTInfo jwtInfo = new JWTInfo(username, userId, realName, roleId.toString());
            // 获取Jwt的Token
            String token = jwtTokenUtil.generateToken(jwtInfo);
            // 将当前用户信息进行缓存
            String userDetailsString = JSONObject.toJSONString(userDetails);
            // The entry is keyed by user ID, so a later login by the same user replaces it. Its
            // lifetime comes from CacheConstants.
            redisService.setCacheObject(CacheConstants.getUserTokenKey(userDetails.getUserId()), userDetailsString, CacheConstants.TOKEN_KEY_EXPIRE_TIME, CacheConstants.TOKEN_KEY_EXPIRE_TIME_UNIT);
            redisService.deleteObject("captcha:ip:" + clientIp);
            return ResponseVO.enumMessage(ResponseEnum.OK, token);
        }catch (AuthenticationException e) {
            // 如果捕获了账号密码错误的异常，需要更新当前登录接口的失败次数
            Object num = redisService.getCacheKey("captcha:ip:" + clientIp);
            // Each failure adds 1 and rewrites the key with a fresh 600-minute TTL, so the count
            // expires 600 minutes after the latest failure. For example, a stored 2 becomes 3, and
            // a missing key becomes 1.
            Integer count = 1;
            if (ObjectUtil.isNotEmpty(num)) {
                Integer num_i = Integer.parseInt(num.toString());
                num_i = num_i + count;
                redisService.setCacheObject("captcha:ip:" + clientIp, num_i, 600L,TimeUnit.MINUTES);
            }else {
                redisService.setCacheObject("captcha:ip:" + clientIp, count, 600L,TimeUnit.MINUTES);
            }
            return ResponseVO.enumMessage(ResponseEnum.PASSWORDERROR,"账号或密码错误！");
        }
    }

    /**
     * 生成验证码
     *
     * @param response
     */
    @PostMapping("/getCode")
    @ApiOperation(value = "生成验证码", notes = "生成验证码")
    public ResponseVO<Map<String, String>> getCode(HttpServletResponse response) {
        // Builds a 200x100 PNG captcha with 4 characters and 300 noise lines, stores the answer
        // for 300 minutes under captcha:code:<UUID>, and returns the image as a data URI plus that
        // UUID as codeKey. doLogin reads the session-ID key, not this one.
        Map<String, String> result = new HashMap<>();
        try {
            LineCaptcha captcha = CaptchaUtil.createLineCaptcha(200, 100, 4, 300);
            response.setHeader("Pragma", "No-cache");
            // 拼装base64图片的data URI前缀
            String imageBase64 = "data:image/png;base64," + captcha.getImageBase64();
            log.info("生成的图片验正码");
            String codeKey = UUID.randomUUID().toString();
            // 存入redis并设置过期时间为300分钟
            redisService.setCacheObject("captcha:code:"+codeKey, captcha.getCode(), 300L, TimeUnit.MINUTES);
            result.put("code", imageBase64);
            result.put("codeKey", codeKey);
        } catch (Exception e) {
            log.error("生成图片验正码异常", e);
            return ResponseVO.error("获取图片失败");
        }
        return ResponseVO.success("获取图片成功", result);
    }

    /**
     * Issues an image only when the caller's IP has 5 or more recorded failures. Below that, it
     * returns success with the count and no image, for example a count of 3 after three failures,
     * or 0 when no counter exists.
     */
    @PostMapping("/getCodeNew")
    @ApiOperation(value = "生成验证码(基于sessionid)", notes = "生成验证码")
    public ResponseVO<Map<String, String>> getCodeNew(HttpServletResponse response, HttpServletRequest request) {
        // getSession() creates a session if none exists. The client must send this same session
        // back on its next doLogin.
        HttpSession session = request.getSession();
        String sessionId = session.getId();
        Object num = redisService.getCacheKey("captcha:ip:" + IpUtils.getIpAddr(request));
        if (!ObjectUtil.isEmpty(num) && !(Integer.parseInt(num.toString())<5) ) {
        Map<String, String> result = new HashMap<>();
        try {
            LineCaptcha captcha = CaptchaUtil.createLineCaptcha(200, 100, 4, 300);
            response.setHeader("Pragma", "No-cache");
            // 拼装base64图片的data URI前缀
            String imageBase64 = "data:image/png;base64," + captcha.getImageBase64();
           log.info("生成的图片验正码");
            // 存入redis并设置过期时间为300分钟
            redisService.setCacheObject("captcha:code:"+sessionId, captcha.getCode(), 300L, TimeUnit.MINUTES);
            result.put("code", imageBase64);
        } catch (Exception e) {
            log.error("生成图片验正码异常", e);
            return ResponseVO.error("获取图片失败");
        }
        return ResponseVO.success("获取图片成功", result);
        }else {
            Integer count = ObjectUtil.isEmpty(num) ? 0 : Integer.parseInt(num.toString());
            return ResponseVO.success("未到达次数，当前错误次数：" + count);
        }

    }



    public LoginController(AuthenticationManager authenticationManager, RedisService redisService, ProfileConfig profileConfig, JwtTokenUtil jwtTokenUtil) {
        this.authenticationManager = authenticationManager;
        this.redisService = redisService;
        this.profileConfig = profileConfig;
        this.jwtTokenUtil = jwtTokenUtil;
    }
}
