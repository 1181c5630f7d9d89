/*
 * Looks up a user by its code, which is also the entity id.
 */
package com.privenex.repository;

import com.privenex.entity.User;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, String> {
    User findUserByCode(String code);
}
