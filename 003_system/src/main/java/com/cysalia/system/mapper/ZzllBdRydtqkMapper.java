/*
 * Gives BaseMapper CRUD for ZzllBdRydtqk entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.ZzllBdRydtqk;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ZzllBdRydtqkMapper extends BaseMapper<ZzllBdRydtqk> {
}
