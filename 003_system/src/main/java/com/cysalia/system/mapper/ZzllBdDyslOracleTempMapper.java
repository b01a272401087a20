/*
 * Gives BaseMapper CRUD for ZzllBdDyslOracleTemp and routes every call to the datasource named
 * oracle through dynamic-datasource's @DS.
 */
package com.cysalia.system.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.oraclepojo.ZzllBdDyslOracleTemp;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@DS("oracle")
public interface ZzllBdDyslOracleTempMapper extends BaseMapper<ZzllBdDyslOracleTemp> {
}
