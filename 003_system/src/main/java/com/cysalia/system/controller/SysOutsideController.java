/*
 * Exposes HTTP endpoints under /sys/sysOutside for deleting, creating, updating and querying
 * records held by SysOutsideService. Each handler passes its bound argument straight to one
 * service method and returns that method's ResponseVO unchanged. Spring injects the single final
 * service field through the constructor Lombok generates, and no state is kept between requests.
 * Request bodies arrive as JSON, and the insert and update bodies are validated before the service
 * sees them.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.IsOpenGzip;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.SysOutsideDTO;
import com.cysalia.system.pojo.dto.insertdto.SysOutsideInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysOutsidePageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysOutsideUpdateDTO;
import com.cysalia.system.pojo.vo.SysOutsideVO;
import com.cysalia.system.service.SysOutsideService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  外部token管理
 **/
@Slf4j
@RestController
@RequestMapping("/sys/sysOutside")
@Api(tags = "外部token管理")
@RequiredArgsConstructor
public class SysOutsideController {

    /**
     * Final, so Lombok's RequiredArgsConstructor includes it in the generated constructor, which
     * is how Spring supplies the service.
     */
    private final SysOutsideService sysOutsideService;

    @Log(title = "外部token管理-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids come from a JSON array in the DELETE body, for example ["a","b"]. The list is
        // handed on as received, with no check here for empty or repeated ids.
        return sysOutsideService.removeByIds(ids);
    }

    @Log(title = "外部token管理-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加SysOutside信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated SysOutsideInsertDTO saveDTO) {
        // Because of Validated, Spring rejects a body that breaks the insert DTO's constraints
        // before this call runs.
        return sysOutsideService.save(saveDTO);
    }

    @Log(title = "外部token管理-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated SysOutsideUpdateDTO updateDTO) {
        return sysOutsideService.updateByDTO(updateDTO);
    }

    @Log(title = "外部token管理-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<SysOutsideVO> queryById(String id) {
        // With no annotation, id is bound from the request parameter of the same name. It is null
        // when that parameter is missing, and the null is passed on to the service.
        return sysOutsideService.getById(id);
    }

    /**
     * Of the six handlers, only this one carries IsOpenGzip, here with gzip set to true.
     */
    @IsOpenGzip(gzip = true)
    @Log(title = "外部token管理-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<SysOutsideVO>> pageInfo(@RequestBody SysOutsidePageDTO pageDTO) {
        return sysOutsideService.pageInfo(pageDTO);
    }

    @Log(title = "外部token管理-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<SysOutsideVO>> queryList(@RequestBody SysOutsideDTO queryDTO) {
        // Unlike pageInfo, this takes the plain SysOutsideDTO as its filter and returns a List
        // rather than an IPage.
        return sysOutsideService.queryList(queryDTO);
    }
}
