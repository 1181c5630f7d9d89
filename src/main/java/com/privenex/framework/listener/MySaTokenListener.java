/*
 * Implements the Sa-Token listener callbacks as a Spring bean, writing login and session-creation
 * events to the logger named loginLog. Every other callback has an empty body. The class keeps no
 * state beyond its two loggers.
 */
package com.privenex.framework.listener;

import cn.dev33.satoken.listener.SaTokenListener;
import cn.dev33.satoken.stp.SaLoginModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component

public class MySaTokenListener implements SaTokenListener {
    private static final Logger log = LoggerFactory.getLogger(MySaTokenListener.class);
    /**
     * Looked up by name rather than by class, so logging configuration can send these entries to a
     * separate output.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("loginLog");

    /**
     * 每次登录时触发
     */
    @Override
    public void doLogin(String loginType, Object loginId, SaLoginModel loginModel) {
        // Writes one tab-separated line of login type, login id and device, ending in a tab; a
        // null loginModel throws here.
        LOGGER.info(String.format ("登录 : %s\t%s\t%s\t", loginType, loginId, loginModel.getDevice()));
    }

    /**
     * 每次注销时触发
     */
    @Override
    public void doLogout(String loginType, Object loginId, String tokenValue) {
    }

    /**
     * 每次注销时触发
     */
    @Override
    public void doLogoutByLoginId(String loginType, Object loginId, String tokenValue, String device) {
    }

    /**
     * 每次被顶下线时触发
     */
    @Override
    public void doReplaced(String loginType, Object loginId, String tokenValue, String device) {
    }

    /**
     * 每次被封禁时触发
     */
    @Override
    public void doDisable(String loginType, Object loginId, long disableTime) {
    }

    /**
     * 每次被解封时触发
     */
    @Override
    public void doUntieDisable(String loginType, Object loginId) {
    }

    /**
     * 每次创建Session时触发
     */
    @Override
    public void doCreateSession(String id) {
        // Session ids go to the same loginLog stream as logins.
        LOGGER.info(String.format("create session %s", id));
    }

    /**
     * 每次注销Session时触发
     */
    @Override
    public void doLogoutSession(String id) {
    }

}
