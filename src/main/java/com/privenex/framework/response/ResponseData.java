/*
 * Response body of success flag, code, message and data, built with all four values; 200 and 500
 * are the default codes.
 */
package com.privenex.framework.response;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 接口返回值 {success, code, message, data}
 */
@Data
@AllArgsConstructor
public class ResponseData {
    public static final Integer DEFAULT_SUCCESS_CODE = 200;
    public static final Integer DEFAULT_ERROR_CODE = 500;

    private Boolean success;
    private Integer code;
    private String message;
    private Object data;
}
