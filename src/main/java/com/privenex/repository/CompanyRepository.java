/*
 * Spring Data queries derived from method names: companies by active flag, and one company by
 * code.
 */
package com.privenex.repository;

import com.privenex.entity.Company;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CompanyRepository extends JpaRepository<Company, String> {
    List<Company> findCompanyByIsActive(Boolean isActive);

    Company findCompanyByCode(String code);
}
