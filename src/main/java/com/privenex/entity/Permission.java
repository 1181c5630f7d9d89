/*
 * Permission code granted to one user, linked by userCode rather than a relation.
 */
package com.privenex.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

/**
 * 用户拥有的权限码
 */
@Data
@Entity
public class Permission {
    @Id
    private Long id;
    private String code;
    private String userCode;
}
