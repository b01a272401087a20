/*
 * Gives BaseMapper CRUD for SysFile entities, registered with MyBatis through @Mapper, with no
 * custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.entity.SysFile;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysFileMapper extends BaseMapper<SysFile> {

}
