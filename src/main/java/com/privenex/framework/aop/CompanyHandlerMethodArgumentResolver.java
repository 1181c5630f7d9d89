/*
 * Supplies controller parameters marked with CompanyInject by reading the Company stored under the
 * "loginCompany" key of the current Sa-Token session. Spring calls resolveArgument only for
 * parameters that supportsParameter accepted.
 */
package com.privenex.framework.aop;

import cn.dev33.satoken.stp.StpUtil;

import com.privenex.entity.Company;

import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * @Use 企业查询的实体注入
 */
@Component
public class CompanyHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {


    /**
     * The check looks only at the annotation, not the parameter's declared type.
     */
    @Override
    public boolean supportsParameter(MethodParameter methodParameter) {
        //如果参数加了该注解则尝试注入
        return methodParameter.hasParameterAnnotation(CompanyInject.class);
    }

    /**
     * @Use 注入企业实体
     */
    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer modelAndViewContainer, NativeWebRequest nativeWebRequest, WebDataBinderFactory webDataBinderFactory) throws Exception {
        // A missing session value gives the parameter null, and a stored value of another type
        // fails the cast with ClassCastException.
        return (Company) StpUtil.getSession().get("loginCompany");
    }

}
