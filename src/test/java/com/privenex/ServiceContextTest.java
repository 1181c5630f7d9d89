package com.privenex;

import cn.dev33.satoken.exception.NotLoginException;
import cn.dev33.satoken.exception.NotRoleException;
import cn.dev33.satoken.stp.StpUtil;

import com.alibaba.fastjson.JSONException;
import com.privenex.framework.exception.AuthenticateException;
import com.privenex.framework.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * One application context for every test, started as the README starts the service (stubs/
 * settings): the company connections live in a static map, so a second context would find them taken.
 */
@SpringBootTest(properties = {"spring.config.additional-location=file:stubs/", "file.tempDir=target/export"})
@AutoConfigureMockMvc
@Import(ServiceContextTest.ThrowingController.class)
public abstract class ServiceContextTest {

    // Every subclass has identical configuration, so Spring caches and reuses one context for all
    // of them.
    @Autowired
    protected MockMvc mockMvc;

    /**
     * Throws the exception named in the path, for the exception handler tests; any other name is
     * taken as a NotLoginException type.
     */
    @RestController
    public static class ThrowingController {
        /**
         * Each kind selects one branch. GlobalExceptionHandlerTest lists the HTTP status, code and
         * message expected for each.
         */
        @GetMapping("/throw/{kind}")
        public void raise(@PathVariable String kind) {
            switch (kind) {
                case "business": throw new BusinessException(600, "余额不足");
                case "role": throw new NotRoleException("admin");
                case "authenticate": throw new AuthenticateException(401, "密码错误");
                case "json": throw new JSONException("unexpected token");
                case "other": throw new IllegalStateException("boom");
                // Names -1 to -6 select the NotLoginException types; each type has its own
                // expected message.
                default: throw NotLoginException.newInstance(StpUtil.TYPE, kind);
            }
        }
    }
}
