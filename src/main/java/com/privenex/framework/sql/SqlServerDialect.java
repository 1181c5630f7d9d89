/*
 * SQL Server 2012 dialect that adds Hibernate type mappings for the national character JDBC types
 * NCHAR, NVARCHAR, LONGNVARCHAR and NCLOB, so columns of these types can be read.
 */
package com.privenex.framework.sql;

import java.sql.Types;

import org.hibernate.dialect.SQLServer2012Dialect;
import org.hibernate.type.StandardBasicTypes;

public class SqlServerDialect extends SQLServer2012Dialect {

    public SqlServerDialect() {
        super();
        this.registerHibernateType(Types.NCHAR, StandardBasicTypes.CHARACTER.getName());
        // Sized entries take precedence over the unsized default: Hibernate picks the smallest
        // registered capacity that fits, so NCHAR(1) maps to character and NCHAR(10) to string.
        this.registerHibernateType(Types.NCHAR, 1, StandardBasicTypes.CHARACTER.getName());
        this.registerHibernateType(Types.NCHAR, 255, StandardBasicTypes.STRING.getName());
        this.registerHibernateType(Types.NVARCHAR, StandardBasicTypes.STRING.getName());
        // LONGNVARCHAR is read as text.
        this.registerHibernateType(Types.LONGNVARCHAR, StandardBasicTypes.TEXT.getName());
        this.registerHibernateType(Types.NCLOB, StandardBasicTypes.CLOB.getName());
    }
}
