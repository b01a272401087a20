/*
 * Gives BaseMapper CRUD for WjDutyPointManage entities, registered with MyBatis through @Mapper,
 * with no custom queries.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.WjDutyPointManage;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WjDutyPointManageMapper extends BaseMapper<WjDutyPointManage> {

}
