/*
 * Checks that Hibernate runs with the custom SqlServerDialect and that this dialect maps the
 * national character JDBC types to Hibernate type names.
 */
package com.privenex.framework.sql;

import static org.assertj.core.api.Assertions.assertThat;

import com.privenex.ServiceContextTest;

import java.sql.Types;

import javax.persistence.EntityManagerFactory;

import org.hibernate.dialect.Dialect;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SqlServerDialectTest extends ServiceContextTest {

    @Autowired
    EntityManagerFactory entityManagerFactory;

    @Test
    void mapsNationalTypes() {
        // The dialect in use is read from the session factory behind the JPA EntityManagerFactory.
        Dialect dialect = entityManagerFactory.unwrap(SessionFactoryImplementor.class).getJdbcServices().getDialect();
        assertThat(dialect).isInstanceOf(SqlServerDialect.class);
        // NCHAR depends on length: string is expected at 255, but character at 1 and at 256.
        assertThat(dialect.getHibernateTypeName(Types.NCHAR, 1, 0, 0)).isEqualTo("character");
        assertThat(dialect.getHibernateTypeName(Types.NCHAR, 255, 0, 0)).isEqualTo("string");
        assertThat(dialect.getHibernateTypeName(Types.NCHAR, 256, 0, 0)).isEqualTo("character");
        // The variable-length, long and clob national types are asked for without a length, and
        // each maps to one name.
        assertThat(dialect.getHibernateTypeName(Types.NVARCHAR)).isEqualTo("string");
        assertThat(dialect.getHibernateTypeName(Types.LONGNVARCHAR)).isEqualTo("text");
        assertThat(dialect.getHibernateTypeName(Types.NCLOB)).isEqualTo("clob");
    }
}
