/*
 * Gives BaseMapper CRUD for WjObjectManage entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.WjObjectManage;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WjObjectManageMapper extends BaseMapper<WjObjectManage> {

}
