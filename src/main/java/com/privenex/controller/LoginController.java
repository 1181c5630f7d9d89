/*
 * Handles login and the current-company query over HTTP. Login looks up the user by code, opens a
 * Sa-Token session for that code on the given device, stores the user's company in the session,
 * and returns the token with the user's roles and permissions. The company query takes the Company
 * filled by the registered argument resolver and asks that company's PostgreSQL connection for its
 * database name.
 */
package com.privenex.controller;

import cn.dev33.satoken.SaManager;
import cn.dev33.satoken.stp.StpUtil;

import com.privenex.entity.Company;
import com.privenex.entity.User;
import com.privenex.framework.aop.CompanyInject;
import com.privenex.framework.core.PostgresqlSourceManager;
import com.privenex.framework.exception.AuthenticateException;
import com.privenex.framework.response.SuccessResponseData;
import com.privenex.repository.CompanyRepository;
import com.privenex.repository.UserRepository;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Use 用户登录 与当前登录企业的查询
 */
@RestController
public class LoginController {

    @Autowired
    UserRepository userRepository;
    @Autowired
    CompanyRepository companyRepository;
    @Autowired
    PostgresqlSourceManager postgresqlSourceManager;

    /**
     * @Use 按用户编码登录 企业保存在会话的 loginCompany 中
     */
    @PostMapping("/login")
    public SuccessResponseData login(String code, String device) {
        // An unknown code ends here with a 401, before any session is created.
        User user = userRepository.findUserByCode(code);
        if (user == null) {
            throw new AuthenticateException(401, "用户不存在");
        }
        StpUtil.login(code, device);
        // The session exists only after StpUtil.login, so this step must come after it.
        StpUtil.getSession().set("loginCompany", companyRepository.findCompanyByCode(user.getCompanyCode()));
        Map<String, Object> data = new HashMap<>();
        data.put("tokenInfo", StpUtil.getTokenInfo());
        // Roles and permissions come from the registered StpInterface, keyed by login id and login
        // type.
        data.put("roles", SaManager.getStpInterface().getRoleList(code, StpUtil.getLoginType()));
        data.put("permissions", SaManager.getStpInterface().getPermissionList(code, StpUtil.getLoginType()));
        return new SuccessResponseData(data);
    }

    /**
     * @Use 当前登录企业 及其PostgreSQL数据库名称
     */
    @GetMapping("/company")
    public SuccessResponseData company(@CompanyInject Company company) throws SQLException {
        Map<String, Object> data = new HashMap<>();
        data.put("company", company);
        // Only the statement and result set are closed here; the connection belongs to the
        // manager, which hands out the same one again.
        try (Statement statement = postgresqlSourceManager.getConnection(company).createStatement();
             ResultSet resultSet = statement.executeQuery("select current_database()")) {
            // current_database() always returns one row, so the result is read without checking
            // the return of next().
            resultSet.next();
            data.put("database", resultSet.getString(1));
        }
        return new SuccessResponseData(data);
    }
}
