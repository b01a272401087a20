package com.cysalia.system.aspect;

import com.cysalia.common.core.exception.RateLimitExceededException;
import com.cysalia.common.core.utiles.IpUtils;
import com.cysalia.system.annotation.RateLimit;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * 限流
 */
@Aspect
@Component
public class RateLimitAspect {

    private static final String RATE_LIMIT_KEY_PREFIX = "rate_limit_";
    private final HttpServletRequest request;
    /** Request counts by method and client address; each map holds calls per epoch second. */
    private final Map<String, Map<Long, Integer>> counters = new ConcurrentHashMap<>();

    public RateLimitAspect(HttpServletRequest request) {
        this.request = request;
    }

    @Around("@annotation(rateLimit)")
    public Object rateLimit(ProceedingJoinPoint joinPoint, RateLimit rateLimit) throws Throwable {
        // toLongString includes modifiers, return type and parameter types, so overloaded methods
        // get separate counters.
        String methodKey = joinPoint.getSignature().toLongString();

        int limit = rateLimit.limit();
        int period = rateLimit.period();
        // Epoch seconds; each map key is one second and its value the number of calls in that
        // second.
        long now = System.currentTimeMillis() / 1000;

        // 获取客户端IP
        String clientIp = IpUtils.getIpAddr(request);
        // Counters are kept per client address, so a caller that drops its session cookie is still
        // limited; calls from one address share one counter per method.
        String clientKey = RATE_LIMIT_KEY_PREFIX + methodKey + "_" + clientIp;

        // 获取当前客户端的请求计数
        Map<Long, Integer> requestCounts = counters.computeIfAbsent(clientKey, key -> new HashMap<>());

        // Concurrent calls from one client take turns, so none slips past the check below.
        synchronized (requestCounts) {
            // 清理过期的请求记录
            requestCounts.entrySet().removeIf(entry -> now - entry.getKey() > period);

            // 获取当前时间窗口内的请求数量
            int count = requestCounts.values().stream().mapToInt(Integer::intValue).sum();

            // The check runs before the current call is recorded, so rejected calls never add to
            // the count. A limit of 0 rejects every call.
            if (count >= limit) {
                throw new RateLimitExceededException("Too many requests for method: " + methodKey +
                                                     ",clientIP: " + clientIp + "");
            }

            // 记录当前请求
            requestCounts.put(now, requestCounts.getOrDefault(now, 0) + 1);
        }

        return joinPoint.proceed();
    }
}
