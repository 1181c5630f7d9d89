/*
 * Success reply: each constructor passes true as the flag to ResponseData, using the default
 * success code and the message "请求成功" where the caller omits them.
 */
package com.privenex.framework.response;

/**
 * API接口调用成功的时候返回值
 *
 */
public class SuccessResponseData extends ResponseData{

    public SuccessResponseData() {
        super(true, DEFAULT_SUCCESS_CODE, "请求成功", null);
    }

    public SuccessResponseData(Object object) {
        super(true, DEFAULT_SUCCESS_CODE, "请求成功", object);
    }

    public SuccessResponseData( String message) {
        super(true, DEFAULT_SUCCESS_CODE, message, null);
    }

    /**
     * The only constructor that sets its own code; the success flag stays true whatever code is
     * given.
     */
    public SuccessResponseData(Integer code, String message, Object object){
        super(true, code, message, object);
    }


}
