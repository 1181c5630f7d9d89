/*
 * Checks how the global exception handler maps each exception thrown by the shared test controller
 * to an HTTP status and a failure body of success, code and message.
 */
package com.privenex.framework.aop;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.privenex.ServiceContextTest;

import org.junit.jupiter.api.Test;

class GlobalExceptionHandlerTest extends ServiceContextTest {

    /**
     * The kind in the path picks the exception, and any kind the switch does not name becomes a
     * NotLoginException of that type.
     */
    private void expect(String kind, int status, int code, String message) throws Exception {
        mockMvc.perform(get("/throw/" + kind))
                .andExpect(status().is(status))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.code").value(code))
                .andExpect(jsonPath("$.message").value(message));
    }

    @Test
    void eachExceptionGetsItsStatusAndBody() throws Exception {
        expect("business", 500, 600, "余额不足");
        // A missing role gives HTTP 401 but keeps the default error code 500 in the body.
        expect("role", 401, 500, "无角色权限");
        expect("authenticate", 401, 401, "密码错误");
        // JSON errors are reported with a fixed text, while the plain exception below keeps its
        // own message.
        expect("json", 500, 500, "服务异常!");
        expect("other", 500, 500, "boom");
    }

    @Test
    void notLoginTypesGetTheirMessages() throws Exception {
        // Types -1 to -6 each get their own message, all with status and code 401.
        expect("-1", 401, 401, "未提供token");
        expect("-2", 401, 401, "token无效");
        expect("-3", 401, 401, "token已过期");
        expect("-4", 401, 401, "token已被顶下线");
        expect("-5", 401, 401, "token已被踢下线");
        expect("-6", 401, 401, "当前会话未登录");
    }
}
