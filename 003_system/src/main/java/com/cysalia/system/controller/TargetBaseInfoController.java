/*
 * Provides create, update, delete, fetch, list, paged query, and Excel import and export endpoints
 * under /system/targetBaseInfo, each delegating to one TargetBaseInfoService method. Seven
 * handlers return the service's ResponseVO unchanged, while export returns nothing and lets the
 * service write into the servlet response. JSON bodies carry the ids, DTOs and filters, and the
 * import takes a multipart upload. Save and update DTOs are validated before the call, and the
 * injected service is the only state.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.TargetBaseInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetBaseInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetBaseInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetBaseInfoUpdateDTO;
import com.cysalia.system.pojo.vo.TargetBaseInfoVO;
import com.cysalia.system.service.TargetBaseInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 *  目标基础信息表
 **/
@Slf4j
@RestController
@RequestMapping("/system/targetBaseInfo")
@Api(tags = "目标基础信息表")
@RequiredArgsConstructor
public class TargetBaseInfoController {

    /**
     * Final, so it is a parameter of the Lombok-generated constructor through which Spring injects
     * it.
     */
    private final TargetBaseInfoService targetBaseInfoService;

    @Log(title = "目标基础信息表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The DELETE body must be a JSON array of string ids. It is forwarded without removing
        // empty or duplicate entries.
        return targetBaseInfoService.removeByIds(ids);
    }

    @Log(title = "目标基础信息表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加TargetBaseInfo信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated TargetBaseInfoInsertDTO saveDTO) {
        // Runs only if the body passes the insert DTO's validation constraints.
        return targetBaseInfoService.save(saveDTO);
    }

    @Log(title = "目标基础信息表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated TargetBaseInfoUpdateDTO updateDTO) {
        // Same validation rule as insert, applied to the update DTO's constraints instead.
        return targetBaseInfoService.updateByDTO(updateDTO);
    }

    @Log(title = "目标基础信息表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<TargetBaseInfoVO> queryById(String id) {
        // id binds from the request parameter and is null when the client omits it.
        return targetBaseInfoService.getById(id);
    }

    @Log(title = "目标基础信息表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<TargetBaseInfoVO>> pageInfo(@RequestBody TargetBaseInfoPageDTO pageDTO) {
        // Returns one IPage of VOs, as selected by the paging values in the unvalidated page DTO.
        return targetBaseInfoService.pageInfo(pageDTO);
    }

    @Log(title = "目标基础信息表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<TargetBaseInfoVO>> queryList(@RequestBody TargetBaseInfoDTO queryDTO) {
        // Uses TargetBaseInfoDTO, the same type exportExcel takes, as a filter, and returns all
        // matches as a List instead of a page.
        return targetBaseInfoService.queryList(queryDTO);
    }

    @Log(title = "目标基础信息表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The upload must be a multipart part named file. Without it, Spring rejects the request
        // before this method runs, since RequestParam is required by default.
        return targetBaseInfoService.uploadExcel(file);
    }

    @Log(title = "目标基础信息表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody TargetBaseInfoDTO dto, HttpServletResponse response) {
        // With a void return and an HttpServletResponse argument, Spring treats the response as
        // handled. The service therefore has to write the Excel content itself, and nothing else
        // is sent.
        targetBaseInfoService.exportExcel(dto, response);
    }
}
