/*
 * Picks the client address from the forwarding headers first, then from the socket peer.
 */
package com.cysalia.common.core.utiles;

import javax.servlet.http.HttpServletRequest;

/**
 * The client's address, through proxies when they say it.
 */
public class IpUtils {
    public static String getIpAddr(HttpServletRequest request) {
        if (request == null) {
            return "unknown";
        }
        for (String header : new String[]{"X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP", "X-Real-IP"}) {
            String ip = request.getHeader(header);
            if (ip != null && !ip.isEmpty() && !"unknown".equalsIgnoreCase(ip)) {
                // A proxy chain lists the client first, so only the part before the first comma is
                // returned, trimmed.
                return ip.split(",")[0].trim();
            }
        }
        String ip = request.getRemoteAddr();
        return "0:0:0:0:0:0:0:1".equals(ip) ? "127.0.0.1" : ip;
    }
}
