/*
 * Gives BaseMapper CRUD for WjCompany entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.WjCompany;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WjCompanyMapper extends BaseMapper<WjCompany> {
}
