/*
 * Gives BaseMapper CRUD for ZzllBd entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.ZzllBd;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ZzllBdMapper extends BaseMapper<ZzllBd> {
}
