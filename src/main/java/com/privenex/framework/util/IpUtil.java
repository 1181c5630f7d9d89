/*
 * Returns the address of the request's direct peer, as the servlet container reports it.
 */
package com.privenex.framework.util;

import javax.servlet.http.HttpServletRequest;

public class IpUtil {

    /**
     * 获取请求客户端的IP地址
     */
    public static String getRequestIp(HttpServletRequest request) {
        return request.getRemoteAddr();
    }
}
