/*
 * MyBatis-Plus mapper giving Neibao the inherited BaseMapper CRUD methods only.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.Neibao;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NeibaoMapper extends BaseMapper<Neibao> {

}
