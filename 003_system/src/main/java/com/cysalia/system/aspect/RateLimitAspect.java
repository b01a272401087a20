package com.cysalia.system.aspect;

import com.cysalia.common.core.exception.RateLimitExceededException;
import com.cysalia.system.annotation.RateLimit;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

/**
 * 限流
 */
@Aspect
@Component
public class RateLimitAspect {

    private static final String RATE_LIMIT_KEY_PREFIX = "rate_limit_";
    private final HttpServletRequest request;

    public RateLimitAspect(HttpServletRequest request) {
        this.request = request;
    }

    @Around("@annotation(rateLimit)")
    public Object rateLimit(ProceedingJoinPoint joinPoint, RateLimit rateLimit) throws Throwable {
        // toLongString includes modifiers, return type and parameter types, so overloaded methods
        // get separate counters.
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        String methodKey = signature.toLongString();

        int limit = rateLimit.limit();
        int period = rateLimit.period();
        // Epoch seconds; each map key is one second and its value the number of calls in that
        // second.
        long now = System.currentTimeMillis() / 1000;

        // 获取 session
        HttpSession session = request.getSession();
        // Counters live in the caller's session, so each session is limited on its own; getSession
        // creates a session if none exists.
        String sessionKey = RATE_LIMIT_KEY_PREFIX + methodKey;

        // 从 session 中获取当前请求计数
        Map<Long, Integer> requestCounts = (Map<Long, Integer>) session.getAttribute(sessionKey);

        if (requestCounts == null) {
            requestCounts = new HashMap<>();
            session.setAttribute(sessionKey, requestCounts);
        }

        // 清理过期的请求记录
        requestCounts.entrySet().removeIf(entry -> now - entry.getKey() > period);

        // 获取当前时间窗口内的请求数量
        int count = requestCounts.values().stream().mapToInt(Integer::intValue).sum();

        // The check runs before the current call is recorded, so rejected calls never add to the
        // count. A limit of 0 rejects every call.
        if (count >= limit) {
            throw new RateLimitExceededException("Too many requests for method: " + methodKey +
                                                 ",sessionID: " + session.getId() + "");
        }

        // 记录当前请求
        requestCounts.put(now, requestCounts.getOrDefault(now, 0) + 1);
        session.setAttribute(sessionKey, requestCounts);

        return joinPoint.proceed();
    }
}
