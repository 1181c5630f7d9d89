/*
 * Failure response body with success false and no data; the one-argument constructor uses code
 * 500.
 */
package com.privenex.framework.response;

/**
 * API接口调用失败的时候返回值
 */
public class ErrorResponseData extends ResponseData {

    public ErrorResponseData(String message) {
        super(false, DEFAULT_ERROR_CODE, message, null);
    }

    public ErrorResponseData(Integer code, String message) {
        super(false, code, message, null);
    }
}
