/*
 * Gives BaseMapper CRUD for TypicalScenePerson entities, registered with MyBatis through @Mapper,
 * with no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.TypicalScenePerson;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TypicalScenePersonMapper extends BaseMapper<TypicalScenePerson> {
}
