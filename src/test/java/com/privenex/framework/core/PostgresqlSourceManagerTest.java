/*
 * Checks the per-company PostgreSQL connection manager. Startup connects the active companies
 * only. addConnection, getConnection and removeConnection keep one connection per company. A
 * missing connection surfaces as a NullPointerException whose message names the company.
 */
package com.privenex.framework.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.privenex.ServiceContextTest;
import com.privenex.entity.Company;
import com.privenex.framework.exception.ConnectionAlreadyExist;
import com.privenex.framework.exception.ServiceException;
import com.privenex.repository.CompanyRepository;

import java.sql.Connection;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PostgresqlSourceManagerTest extends ServiceContextTest {

    @Autowired
    PostgresqlSourceManager manager;
    @Autowired
    CompanyRepository companyRepository;

    @Test
    void startConnectsActiveCompaniesOnly() throws Exception {
        assertThat(manager.getConnection(companyRepository.findCompanyByCode("demo")).isValid(2)).isTrue();
        // The closed company got no connection at startup, and the message uses its name, Closed.
        assertThatThrownBy(() -> manager.getConnection(companyRepository.findCompanyByCode("closed")))
                .isInstanceOf(NullPointerException.class).hasMessage("请启动Closed数据库");
    }

    @Test
    void connectionRules() throws Exception {
        Company company = new Company();
        company.setCode("temp");
        company.setName("Temp");
        // An empty connection string is refused with a NullPointerException, not a connect error.
        company.setConnectionString("");
        assertThatThrownBy(() -> manager.addConnection(company))
                .isInstanceOf(NullPointerException.class).hasMessage("连接地址不能为空");
        // An unreachable address fails to connect and is reported as a plain ServiceException, not
        // a subclass.
        company.setConnectionString("jdbc:postgresql://localhost:1/none");
        assertThatThrownBy(() -> manager.addConnection(company))
                .isExactlyInstanceOf(ServiceException.class).hasMessage("数据库连接异常!");

        // Reusing the demo database's connection string lets the temp company connect for real.
        company.setConnectionString(companyRepository.findCompanyByCode("demo").getConnectionString());
        manager.addConnection(company);
        Connection first = manager.getConnection(company);
        // A second add for the same company fails with ConnectionAlreadyExist and leaves the first
        // connection in place and valid.
        assertThatThrownBy(() -> manager.addConnection(company))
                .isInstanceOf(ConnectionAlreadyExist.class).hasMessage("连接重复");
        assertThat(manager.getConnection(company)).isSameAs(first);
        assertThat(first.isValid(2)).isTrue();

        // Removing closes the connection and drops it, so a later get fails as if it had never
        // been added.
        manager.removeConnection(company);
        assertThat(first.isClosed()).isTrue();
        assertThatThrownBy(() -> manager.getConnection(company))
                .isInstanceOf(NullPointerException.class).hasMessage("请启动Temp数据库");
    }
}
