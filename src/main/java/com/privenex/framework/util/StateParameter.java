/*
 * Map keys and status strings for replies: "1" means success, "0" failure.
 */
package com.privenex.framework.util;

public class StateParameter {
    //成功返回
    public static final String SUCCESS = "1";
    //失败返回
    public static final String FAULT = "0";
    //数据返回
    public static final String DATA = "data";
    //状态返回
    public static final String STATE = "state";
}
