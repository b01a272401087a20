/*
 * Gives BaseMapper CRUD for WjFileManage entities, registered with MyBatis through @Mapper, with
 * no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.WjFileManage;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WjFileManageMapper extends BaseMapper<WjFileManage> {

}
