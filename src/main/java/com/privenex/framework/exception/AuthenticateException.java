/*
 * Service error for failed authentication; login throws it with code 401.
 */
package com.privenex.framework.exception;

/**
 * 认证异常
 */
public class AuthenticateException extends ServiceException {

    public AuthenticateException(Integer code, String errorMessage) {
        super(code, errorMessage);
    }
}
