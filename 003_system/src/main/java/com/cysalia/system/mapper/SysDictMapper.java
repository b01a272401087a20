/*
 * Adds three dictionary queries to BaseMapper CRUD for SysDict: all entries, one by name, and
 * queryByLabel taking a parameter named name.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.entity.SysDict;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysDictMapper extends BaseMapper<SysDict> {
    public List<SysDict> queryAllDict();

    SysDict queryByName(String name);

    List<SysDict> queryByLabel(String name);
}
