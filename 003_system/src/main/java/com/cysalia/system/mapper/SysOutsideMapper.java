/*
 * Gives BaseMapper CRUD for SysOutside entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.entity.SysOutside;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysOutsideMapper extends BaseMapper<SysOutside> {

}
