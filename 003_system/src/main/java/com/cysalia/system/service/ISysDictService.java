package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.DictDto;
import com.cysalia.system.pojo.entity.SysDict;

import java.util.List;

/**
 * 描述：系统 Service 业务接口
 */
public interface ISysDictService {
    /**
     * 新增字典
     *
     * @param dict
     * @return
     */
    ResponseVO<SysDict> addDict(SysDict dict);

    /**
     * 修改字典
     *
     * @param dict
     * @return
     */
    ResponseVO<SysDict> updateDictById(SysDict dict);

    /**
     * 批量删除字典
     *
     * @param ids
     * @return
     */
    ResponseVO<Integer> deleteDictByIds(List<Long> ids);

    /**
     * 查询字典列表
     * @return
     */
    ResponseVO<List<SysDict>> queryAllDict();

    /**
     * 查询字典详情
     *
     * @param name
     * @return
     */
    ResponseVO<SysDict> queryDictByName(String name);

    /**
     * 根据父标签查询字典列表
     *
     * @param parentLabel
     * @return
     */
    ResponseVO<List<SysDict>> queryByLabel(String parentLabel);

    /**
     * 字典分页查询
     * @param dictDto
     * @return
     */
    ResponseVO<IPage<SysDict>> queryPage(DictDto dictDto);

}
