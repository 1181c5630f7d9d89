/*
 * Raised when a company connection is added twice; tests expect message 连接重复.
 */
package com.privenex.framework.exception;

/**
 * 数据库连接已存在
 */
public class ConnectionAlreadyExist extends ServiceException {

    public ConnectionAlreadyExist(Integer code, String errorMessage) {
        super(code, errorMessage);
    }
}
