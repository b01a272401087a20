/*
 * Turns a login user into a signed JWT and back again: the username goes in as the subject, and
 * userId, realName and roleId go in as claims. The key is static, so every instance, including
 * those the filters create with new, signs and verifies alike.
 */
package com.cysalia.common.core.utiles.jwt;

import com.cysalia.common.core.constant.CacheConstants;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * Signs and reads the login tokens (HS256). The key comes from the JWT_SECRET environment variable.
 */
@Component
public class JwtTokenUtil {
    private static final String BEARER = "Bearer ";
    /**
     * Twelve hours from CacheConstants, that is 43,200,000 ms, matching the lifetime of the Redis
     * entry.
     */
    private static final long EXPIRE_MILLIS = CacheConstants.TOKEN_KEY_EXPIRE_TIME_UNIT.toMillis(CacheConstants.TOKEN_KEY_EXPIRE_TIME);
    private static final Key KEY = Keys.hmacShaKeyFor(secret().getBytes(StandardCharsets.UTF_8));

    private static String secret() {
        String env = System.getenv("JWT_SECRET");
        // Keys.hmacShaKeyFor rejects keys under 256 bits, so a variable shorter than 32 characters
        // is ignored and the built-in default is used instead.
        return env != null && env.length() >= 32 ? env : "cysalia-jwt-signing-key-change-me-0123456789";
    }

    public String generateToken(IJWTInfo info) {
        Date now = new Date();
        return Jwts.builder()
                .setSubject(info.getUniqueName())
                .claim("userId", info.getId())
                .claim("realName", info.getName())
                .claim("roleId", info.getRoleId())
                .setIssuedAt(now)
                .setExpiration(new Date(now.getTime() + EXPIRE_MILLIS))
                .signWith(KEY)
                .compact();
    }

    /**
     * The claims of a token, given bare or as the Authorization header ("Bearer ..."); a bad or
     * expired token throws io.jsonwebtoken.JwtException.
     */
    public JWTInfo getInfoFromToken(String token) {
        // Only the exact prefix "Bearer " is stripped; a null token reaches the parser, which
        // throws.
        String raw = token != null && token.startsWith(BEARER) ? token.substring(BEARER.length()) : token;
        Claims claims = Jwts.parserBuilder().setSigningKey(KEY).build().parseClaimsJws(raw).getBody();
        return new JWTInfo(claims.getSubject(), claims.get("userId", String.class),
                claims.get("realName", String.class), claims.get("roleId", String.class));
    }
}
