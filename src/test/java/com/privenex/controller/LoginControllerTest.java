/*
 * Walks one session through login and the company query with MockMvc against the shared context
 * and its stub data. An unknown code is refused first, then admin logs in on device PC. The token
 * from that response authenticates the company request, and a request without it is refused.
 * Output is captured to check the login log line.
 */
package com.privenex.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.privenex.ServiceContextTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class LoginControllerTest extends ServiceContextTest {

    @Test
    void loginThenCompanyOfTheSession(CapturedOutput output) throws Exception {
        // The user lookup fails before login, so the body carries the 401 code from
        // AuthenticateException.
        mockMvc.perform(post("/login").param("code", "nobody"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value(401));

        // Roles and permissions come from the registered StpInterface for admin, so the stub data
        // must grant exactly these.
        String body = mockMvc.perform(post("/login").param("code", "admin").param("device", "PC"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.roles", containsInAnyOrder("admin")))
                .andExpect(jsonPath("$.data.permissions", containsInAnyOrder("user:add", "user:list")))
                .andReturn().getResponse().getContentAsString();
        // The login log line holds action, login id and device separated by tabs.
        assertThat(output).contains("loginLog").contains("登录 : login\tadmin\tPC");

        String token = JsonPath.read(body, "$.data.tokenInfo.tokenValue");
        // Sa-Token reads the token from the satoken header; the expected database name follows
        // from the demo company's connection string.
        mockMvc.perform(get("/company").header("satoken", token))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.company.code").value("demo"))
                .andExpect(jsonPath("$.data.database").value("privenex"));
        // Without a token the request is refused with 401 and the message for a missing token.
        mockMvc.perform(get("/company"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.message").value("未提供token"));
    }
}
