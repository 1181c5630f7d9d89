/*
 * Runtime exception carrying an error code beside its message. The message also goes to the
 * superclass so getMessage returns it, and subclasses only pass both through.
 */
package com.privenex.framework.exception;

import lombok.Getter;

/**
 * 服务异常 其他业务异常的基类 携带错误码和错误信息
 */
@Getter
public class ServiceException extends RuntimeException {
    private final Integer code;
    private final String errorMessage;

    public ServiceException(Integer code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }
}
