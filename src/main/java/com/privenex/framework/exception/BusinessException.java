/*
 * Business rule failure; the handler test expects HTTP 500 with the thrown code.
 */
package com.privenex.framework.exception;

/**
 * 业务异常
 */
public class BusinessException extends ServiceException {

    public BusinessException(Integer code, String errorMessage) {
        super(code, errorMessage);
    }
}
