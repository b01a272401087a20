/*
 * Exposes system dictionary operations under sys/sysDict: add, update, batch delete, list all,
 * look up by exact name, look up by label, and page. Each handler makes one ISysDictService call
 * and returns the ResponseVO that the service builds unchanged, so status and messages are set
 * entirely in the service. Every handler except the exact-name lookup is recorded through the Log
 * annotation.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.DictDto;
import com.cysalia.system.pojo.entity.SysDict;
import com.cysalia.system.service.ISysDictService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统字典接口
 **/
@RestController
@RequestMapping("sys/sysDict")
@Api(value = "系统字典接口", tags = "系统字典接口")
public class SysDictController {
    private final ISysDictService dictService;

    /**
     * The service is injected through this Autowired constructor into the final field.
     */
    @Autowired
    public SysDictController(ISysDictService dictService){
        this.dictService = dictService;
    }

    @ApiOperation(value = "添加字典信息", notes = "添加字典信息")
    @PostMapping("/addDict")
    @Log(title = "系统字典-添加字典信息", businessType = "新增")
    public ResponseVO<SysDict> addDict(@RequestBody SysDict dict){
        return dictService.addDict(dict);
    }

    @ApiOperation(value = "修改字典信息", notes = "修改字典信息")
    @PostMapping("/updateDict")
    @Log(title = "系统字典-修改字典信息", businessType = "更新")
    public ResponseVO<SysDict> updateDict(@RequestBody SysDict dict){
        return dictService.updateDictById(dict);
    }

    @ApiOperation(value = "批量删除字典信息", notes = "批量删除字典信息")
    @PostMapping("/deleteByIds")
    @Log(title = "系统字典-批量删除字典信息", businessType = "删除")
    public ResponseVO<Integer> deleteByIds(@RequestBody List<Long> ids){
        // Batch delete uses POST with the ids as a JSON array in the body, and the service reports
        // an Integer result.
        return dictService.deleteDictByIds(ids);
    }

    @ApiOperation(value = "查询全部字典信息", notes = "查询全部字典信息")
    @GetMapping("/allDict")
    @Log(title = "系统字典-查询全部字典信息", businessType = "查询")
    public ResponseVO<List<SysDict>> queryAllDict(){
        return dictService.queryAllDict();
    }

    @ApiOperation(value = "根据名称精准查询字典信息", notes = "根据名称精准查询字典信息")
    @GetMapping("/queryByName")
    public ResponseVO<SysDict> queryDictByName(String name){
        // The name is a query parameter, and this lookup is the only handler here without a Log
        // annotation.
        return dictService.queryDictByName(name);
    }

    @ApiOperation(value = "根据label(中文名)查询字典信息", notes = "根据label(中文名)查询字典信息")
    @GetMapping("/queryByLabel")
    @Log(title = "系统字典-根据中文名查询字典信息", businessType = "查询")
    public ResponseVO<List<SysDict>> queryByLabel(String label){
        // The label lookup returns a list, so one label can match several entries.
        return dictService.queryByLabel(label);
    }

    @ApiOperation(value = "分页查询字典信息", notes = "分页查询字典信息")
    @PostMapping("/queryPage")
    @Log(title = "系统字典-分页查询字典信息", businessType = "查询")
    public ResponseVO<IPage<SysDict>> queryPageDict(@RequestBody DictDto dictDto){
        // The DictDto body carries both the paging and the filter values, and the service returns
        // a page of SysDict rows.
        return dictService.queryPage(dictDto);
    }
}
