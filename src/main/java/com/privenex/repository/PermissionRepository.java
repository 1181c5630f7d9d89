/*
 * Derived query listing every permission row whose userCode matches, in no defined order.
 */
package com.privenex.repository;

import com.privenex.entity.Permission;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PermissionRepository extends JpaRepository<Permission, Long> {
    List<Permission> findPermissionByUserCode(String userCode);
}
