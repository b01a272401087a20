/*
 * Handles the organisation (office) structure under sys/office, passing each request to
 * ISysOfficeService. Create, update and both deletes are limited by @RequiresRoles to super_admin,
 * and the id and name lookups accept super_admin or admin. The full tree read has no role
 * annotation. Some service methods return a ResponseVO that is passed through, while
 * deleteSysOffice and queryAllOffice return raw values that are wrapped here with successData.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.security.annotation.Logical;
import com.cysalia.common.security.annotation.RequiresRoles;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.SysOfficeDto;
import com.cysalia.system.pojo.entity.SysOffice;
import com.cysalia.system.service.ISysOfficeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName SysOfficeController.java
 * @Description 公司组织管理类
 */
@RestController
@RequestMapping("sys/office")
@Api(value = "公司组织架构管理", tags = {"公司组织架构管理"})
public class SysOfficeController {

    // Set only by the constructor, which Spring uses for injection since it is the only one.
    private final ISysOfficeService officeService;

    public SysOfficeController(ISysOfficeService officeService) {
        this.officeService = officeService;
    }

    @ApiOperation(value = "添加组织机构内容", notes = "添加组织机构内容")
    @PostMapping(value = {"/addOffice"})
    @Log(title = "添加组织架构", businessType = "新增")
    @RequiresRoles(logical= Logical.OR, value = "super_admin")
    public ResponseVO<SysOffice> addOffice(@RequestBody SysOfficeDto office) {
        // Creation and update both take a SysOfficeDto body without @Validated, so no bean
        // validation runs before the service call.
        return officeService.addSysOffice(office);
    }

    @ApiOperation(value = "根据officeId更新机构信息", notes = "根据officeId更新机构信息")
    @PostMapping(value = {"/updateOffice"})
    @Log(title = "更新机构信息", businessType = "更新")
    @RequiresRoles(logical= Logical.OR, value = "super_admin")
    public ResponseVO<SysOffice> updateOffice(@RequestBody SysOfficeDto office) {
        return officeService.updateSysOffice(office);
    }

    @ApiOperation(value = "根据officeId删除机构数据", notes = "根据officeId删除机构数据")
    @DeleteMapping(value = {"/deleteByOficeId"})
    @Log(title = "删除机构", businessType = "删除")
    @RequiresRoles(logical= Logical.OR, value = "super_admin")
    public ResponseVO<Integer> deleteByOfficeId(Long officeId) {
        // officeId is read from a query parameter and is null when absent; the Integer the service
        // returns is sent as the response data.
        return ResponseVO.successData(officeService.deleteSysOffice(officeId));
    }

    @ApiOperation(value = "获取全部机构，树状结构", notes = "获取全部机构，树状结构")
    @GetMapping("/allOffice")
    @Log(title = "获取全部机构", businessType = "查询")
    public ResponseVO<List<SysOffice>> allOffice() {
        // No @RequiresRoles here, unlike the lookups below; the result list is wrapped as data.
        return ResponseVO.successData(officeService.queryAllOffice());
    }

    @ApiOperation(value = "根据officeId查询机构信息", notes = "根据officeId查询机构信息")
    @GetMapping("officeById")
    @Log(title = "根据id获取机构", businessType = "查询")
    @RequiresRoles(logical= Logical.OR, value = {"super_admin","admin"})
    public ResponseVO<SysOffice> officeById(Long officeId) {
        // Like delete, the id comes from a query parameter, but here the service's ResponseVO is
        // returned without wrapping.
        return officeService.queryByOfficeId(officeId);
    }

    @ApiOperation(value = "根据机构名称查询机构信息", notes = "根据机构名称查询机构信息")
    @GetMapping("officeByName")
    @Log(title = "根据名称获取机构", businessType = "查询")
    @RequiresRoles(logical= Logical.OR, value = {"super_admin","admin"})
    public ResponseVO<List<SysOffice>> officeByName(String name) {
        // name comes from a query parameter and the service returns a list, so several offices can
        // match one name.
        return officeService.queryByName(name);
    }

    @ApiOperation(value = "批量删除组织架构", notes = "批量删除组织架构")
    @PostMapping("/deleteBatch")
    @Log(title = "批量删除组织架构信息", businessType = "删除")
    @RequiresRoles(logical= Logical.OR, value = "super_admin")
    public ResponseVO<Integer> deleteBatch(@RequestBody List<Long> officeIds){
        // Ids arrive as a JSON array in the POST body and go to the service together in one call.
        return officeService.deleteBatch(officeIds);
    }

}
