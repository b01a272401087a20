/*
 * Mapper routed by @DS to the datasource named oracle. test() runs SELECT 1 FROM DUAL, which
 * yields 1 over a working connection; the mapper also has the inherited ArmyInfo CRUD methods.
 */
package com.cysalia.system.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.ArmyInfo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 测试类
 */
@Mapper
@DS("oracle")
public interface OracleTestMapper extends BaseMapper<ArmyInfo> {

    @Select("Select 1 from DUAL")
    Integer test();

}
