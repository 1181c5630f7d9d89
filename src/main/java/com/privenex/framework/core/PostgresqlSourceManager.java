package com.privenex.framework.core;

import com.privenex.entity.Company;
import com.privenex.framework.exception.ConnectionAlreadyExist;
import com.privenex.framework.exception.ServiceException;
import com.privenex.repository.CompanyRepository;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Use PostgreSQL数据库管理器(单例 需要保持所有PostgreSQL数据库连接 启动加载企业列表 同时应提供方法可以添加或删除PostgreSQL数据库连接地址 从而保持动态连接)
 */
@Component
public class PostgresqlSourceManager {
    private final static Logger log = LoggerFactory.getLogger(PostgresqlSourceManager.class);

    /**
     * The map is static, so every instance shares it. add, remove and get are synchronized to
     * serialize access to it.
     */
    private final static Map<String, Connection> CONNECTIONS = new HashMap<>();
    CompanyRepository companyRepository;

    /**
     * @Use 构造方法初始化时 查询启用的企业列表 创建PostgreSQL数据库连接实例
     */
    @Autowired
    public PostgresqlSourceManager(CompanyRepository companyRepository){
        this.companyRepository=companyRepository;

        log.info("=============init mongodb companies=================");

        // Connections for active companies are opened while the bean is being built. If one
        // company fails, the ServiceException aborts construction of the bean.
        List<Company> companies = companyRepository.findCompanyByIsActive(true);

        //初始化所有企业的PostgreSQL数据库连接
        for (Company company : companies) {
            addConnection(company);
            log.info(company.getName() + "init success!");

        }

    }

    /**
     * @Use 添加一个企业的PostgreSQL数据库连接
     */
    public synchronized void addConnection(Company company) {
        // An empty connection string is rejected before any connection attempt. A null string
        // throws from isEmpty() itself.
        if(company.getConnectionString().isEmpty()){
            throw new NullPointerException("连接地址不能为空");
        }
        // A duplicate company code is refused before the try, so it is not rewrapped below.
        if (CONNECTIONS.containsKey(company.getCode())) {
            throw new ConnectionAlreadyExist(500, "连接重复");
        }
        try {
            Class.forName("org.postgresql.Driver");
            Connection conn = DriverManager.getConnection(company.getConnectionString());
            CONNECTIONS.put(company.getCode(), conn);
        } catch (Exception e) {
            throw new ServiceException(500, "数据库连接异常!");
        }
    }

    /**
     * @Use  移除一个企业的PostgreSQL数据库连接
     */
    public synchronized void removeConnection(Company company) {
        // The map entry is removed and its Connection closed.
        Connection conn = CONNECTIONS.remove(company.getCode());
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            throw new ServiceException(500, "数据库连接异常!");
        }
    }

    /**
     * @Use 获得一个PostgreSQL数据库连接
     */
    public synchronized Connection getConnection(Company company) {
        // An unknown company code produces a NullPointerException whose message names the company.
        if (CONNECTIONS.containsKey(company.getCode())) {
            return CONNECTIONS.get(company.getCode());
        } else {
            throw new NullPointerException("请启动" + company.getName() + "数据库");

        }
    }





}
