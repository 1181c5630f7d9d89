/*
 * Registers the company argument resolver with Spring MVC. Controller parameters that the resolver
 * supports, such as the Company annotated with CompanyInject in LoginController, are then filled
 * by that resolver when a request is handled.
 */
package com.privenex.framework.config;

import com.privenex.framework.aop.CompanyHandlerMethodArgumentResolver;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * @Use 注册企业实体注入
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {

    @Autowired
    CompanyHandlerMethodArgumentResolver companyHandlerMethodArgumentResolver;

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        resolvers.add(companyHandlerMethodArgumentResolver);
    }
}
