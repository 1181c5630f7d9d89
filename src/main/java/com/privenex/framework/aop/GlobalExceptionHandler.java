/*
 * Turns exceptions thrown from controllers into ErrorResponseData bodies with a fixed HTTP status.
 * Business, JSON and any other failures become 500, while Sa-Token login and role failures and
 * AuthenticateException become 401. Spring picks the handler whose declared type is closest to the
 * thrown exception, so the Exception handler only receives what no more specific handler matches.
 * The role and authentication handlers do not log.
 */
package com.privenex.framework.aop;

import cn.dev33.satoken.exception.NotLoginException;
import cn.dev33.satoken.exception.NotRoleException;

import com.alibaba.fastjson.JSONException;
import com.privenex.framework.exception.AuthenticateException;
import com.privenex.framework.exception.BusinessException;
import com.privenex.framework.response.ErrorResponseData;
import com.privenex.framework.util.IpUtil;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Order -1 ranks this advice ahead of advice beans with higher order values when several could
 * handle the same exception.
 */
@ControllerAdvice
@Order(-1)
public class GlobalExceptionHandler {
    /**
     * The logger is named after the runtime class of this bean.
     */
    private final Logger log = LoggerFactory.getLogger(this.getClass());

    @ExceptionHandler(BusinessException.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ResponseBody
    public ErrorResponseData business(BusinessException e) {
        //业务异常统一处理
        log.error("业务异常:",e);
        // The exception's own code goes into the body, but the HTTP status stays 500 whatever that
        // code is.
        return new ErrorResponseData(e.getCode(),e.getMessage());
    }

    @ExceptionHandler(NotRoleException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ResponseBody
    public ErrorResponseData exception(NotRoleException e) {
        // Only a fixed message is returned, without a code, so the missing role is not reported.
        return new ErrorResponseData("无角色权限");
    }

    /**
     * This is the fallback for everything not caught above, including subclasses of Exception
     * without their own handler.
     */
    @ExceptionHandler(Exception.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ResponseBody
    public ErrorResponseData exception(Exception e) {
        log.error("业务异常:",e);
        // The body echoes the raw exception message, which is null for exceptions created without
        // one.
        return new ErrorResponseData(e.getMessage());
    }
    @ExceptionHandler(JSONException.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ResponseBody
    public ErrorResponseData jsonException(JSONException e) {
        // Only the message is logged, with no stack trace, and the client sees a generic text
        // instead of the parser's message.
        log.error("JSON异常:  " + e.getMessage());
        return new ErrorResponseData("服务异常!");
    }
    @ExceptionHandler(NotLoginException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ResponseBody
    public ErrorResponseData notLoginException(NotLoginException nle, HttpServletRequest request) {
        // The caller's IP is logged so that requests without a valid login can be traced.
        log.error("未登录:"+ IpUtil.getRequestIp(request));
        String message = "";
        // Maps Sa-Token's NotLoginException type to a readable reason; any unlisted type falls to
        // the default message.
        switch (nle.getType()) {
            case NotLoginException.NOT_TOKEN:
                message = "未提供token";
                break;
            case NotLoginException.INVALID_TOKEN:
                message = "token无效";
                break;
            case NotLoginException.TOKEN_TIMEOUT:
                message = "token已过期";
                break;
            case NotLoginException.BE_REPLACED:
                message = "token已被顶下线";
                break;
            case NotLoginException.KICK_OUT:
                message = "token已被踢下线";
                break;
            default:
                message = "当前会话未登录";
                break;
        }
        // The body code 401 matches the HTTP status set on this handler.
        return new ErrorResponseData(401, message);
    }

    @ExceptionHandler(AuthenticateException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ResponseBody
    public ErrorResponseData authenticateException(AuthenticateException authenticateException) {
        // Uses getErrorMessage rather than getMessage for the client text.
        return new ErrorResponseData(401, authenticateException.getErrorMessage());
    }
}
