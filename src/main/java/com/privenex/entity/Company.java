/*
 * Company row keyed by code, holding its PostgreSQL connection string and an active flag.
 */
package com.privenex.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

/**
 * 企业 每个企业拥有一个PostgreSQL数据库
 */
@Data
@Entity
public class Company {
    @Id
    private String code;
    private String name;
    private String connectionString;
    private Boolean isActive;
}
