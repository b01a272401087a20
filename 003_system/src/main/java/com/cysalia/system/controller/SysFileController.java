/*
 * Exposes create, read, update, delete and query endpoints under sys/sysFile for file records.
 * Each handler passes its bound request data straight to SysFileService and returns the service's
 * ResponseVO unchanged. Insert and update bodies pass bean validation before the service sees
 * them, and every handler carries @Log with a title and business type.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.SysFileDTO;
import com.cysalia.system.pojo.dto.insertdto.SysFileInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysFilePageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysFileUpdateDTO;
import com.cysalia.system.pojo.vo.SysFileVO;
import com.cysalia.system.service.SysFileService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (SysFile)表控制层
 */
@RestController
@RequestMapping("sys/sysFile")
@Api(tags = "文件记录表")
public class SysFileController {

    private static final Logger log = LoggerFactory.getLogger(SysFileController.class);
    /**
     * Set once in the only constructor, so Spring injects the service through it.
     */
    private final SysFileService sysFileService;

    @Log(title = "文件记录表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids){
        // The whole list of string ids from the JSON body goes to the service in one call, and its
        // ResponseVO is returned as is.
        return sysFileService.removeByIds(ids);
    }

    @Log(title = "文件记录表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加SysFile信息")
    @PostMapping(value = {"/save"})
    public ResponseVO insert(@RequestBody @Validated SysFileInsertDTO saveDTO){
        // @Validated on the parameter makes Spring reject a body that breaks the DTO's constraints
        // before this call runs.
        return sysFileService.save(saveDTO);
    }

    @Log(title = "文件记录表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated SysFileUpdateDTO updateDTO){
        // Validated the same way as insert; the DTO, not a path or query parameter, carries the id
        // of the record to change.
        return sysFileService.updateByDTO(updateDTO);
    }

    @Log(title = "文件记录表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<SysFileVO> queryById(String id) {
        // id is bound from a request parameter of the same name, and null is passed on when it is
        // absent.
        return sysFileService.getById(id);
    }

    @Log(title = "文件记录表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<SysFileVO>> pageInfo(@RequestBody SysFilePageDTO pageDTO){
            // Paging and filter fields both travel in the POST body, unlike queryById, which reads
            // a query parameter.
            return sysFileService.pageInfo(pageDTO);
    }

    @Log(title = "文件记录表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping(value = {"/queryList"})
    public ResponseVO<List<SysFileVO>> queryList(@RequestBody SysFileDTO queryDTO){
        // Same pass-through as pageInfo, but the service answers with a plain list rather than an
        // IPage.
        return sysFileService.queryList(queryDTO);
    }

    public SysFileController(SysFileService sysFileService) {
        this.sysFileService = sysFileService;
    }

}
