/*
 * Answers Sa-Token's permission and role queries by looking up the logged-in user in the
 * repositories, treating loginId as the user code. loginType is never used, so every login type
 * gets the same answer.
 */
package com.privenex.framework.authenticate;

import cn.dev33.satoken.stp.StpInterface;

import com.privenex.entity.Permission;
import com.privenex.entity.User;
import com.privenex.repository.PermissionRepository;
import com.privenex.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Use Sa-Token 权限认证操作
 */
@Component
public class StpInterfaceImpl implements StpInterface {

    @Autowired
    UserRepository userRepository;
    @Autowired
    PermissionRepository permissionRepository;
    private static final Logger LOGIN_LOG = LoggerFactory.getLogger("LoginLog");
    /**
     * 返回一个账号所拥有的权限码集合
     */
    @Override
    public List<String> getPermissionList(Object loginId, String loginType){
        // The cast requires loginId to be a String; any other type throws ClassCastException.
        List<Permission> permissions=permissionRepository.findPermissionByUserCode((String) loginId);
        // Only the code of each Permission is passed to Sa-Token.
        return permissions.stream().map(Permission::getCode).collect(Collectors.toList());
    }

    /**
     * 返回一个账号所拥有的角色标识集合
     */
    @Override
    public List<String> getRoleList(Object loginId, String loginType){
        User user =userRepository.findUserByCode((String) loginId);
        List<String> role=new ArrayList<>();
        // Each user has exactly one role. If findUserByCode returns null, this throws
        // NullPointerException.
        role.add(user.getRoleCode());
        return role;
    }


}
