/*
 * Gives BaseMapper CRUD for WjUrgentGroup entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.WjUrgentGroup;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WjUrgentGroupMapper extends BaseMapper<WjUrgentGroup> {

}
