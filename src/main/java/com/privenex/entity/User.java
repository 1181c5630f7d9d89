package com.privenex.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 用户 (user is a reserved word in SQL Server, hence the table name)
 */
@Data
@Entity
@Table(name = "sys_user")
public class User {
    /**
     * Login id passed to Sa-Token, and the key matched by Permission.userCode.
     */
    @Id
    private String code;
    private String roleCode;
    private String companyCode;
}
