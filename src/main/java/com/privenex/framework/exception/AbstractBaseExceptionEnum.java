/*
 * Contract for exception enums exposing a numeric code and message.
 */
package com.privenex.framework.exception;

/**
 * 异常枚举的通用接口
 */
public interface AbstractBaseExceptionEnum {
    public abstract Integer getCode();
    public abstract String getMessage();

}
