/*
 * Gives BaseMapper CRUD for WjDutySentryPost entities, registered with MyBatis through @Mapper,
 * with no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.WjDutySentryPost;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WjDutySentryPostMapper extends BaseMapper<WjDutySentryPost> {

}
