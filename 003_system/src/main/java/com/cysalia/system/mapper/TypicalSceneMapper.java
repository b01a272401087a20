/*
 * Gives BaseMapper CRUD for TypicalScene entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.TypicalScene;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TypicalSceneMapper extends BaseMapper<TypicalScene> {

}
