/*
 * Maps the duty info data under /system/dutyInfo to REST endpoints that only bind the request and
 * delegate to DutyInfoService, returning its ResponseVO as is. No state beyond the injected
 * service is kept, so the endpoints can be called in any order. Insert and update DTOs are
 * validated first, and the Excel export streams its output through the servlet response rather
 * than a return value.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.DutyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.DutyInfoVO;
import com.cysalia.system.service.DutyInfoService;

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
 * <p>
 * 执勤信息数据 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/dutyInfo")
@RequiredArgsConstructor
@Api(tags = "武警-执勤信息数据")
public class DutyInfoController {

    /**
     * Injected through the constructor that Lombok generates for final fields; shared by all
     * endpoints of this controller.
     */
    private final DutyInfoService dutyInfoService;

    @Log(title = "执勤信息数据-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The body is a JSON array of id strings sent with DELETE, e.g. ["1","2"]; the service
        // decides what an empty list or a missing id does.
        return dutyInfoService.removeByIds(ids);
    }

    @Log(title = "执勤信息数据-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加DutyInfo信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated DutyInfoInsertDTO saveDTO) {
        // If the insert DTO breaks any of its validation constraints, Spring rejects the request
        // before this call is reached.
        return dutyInfoService.save(saveDTO);
    }

    @Log(title = "执勤信息数据-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated DutyInfoUpdateDTO updateDTO) {
        // Same validation step as insert, applied to the update DTO; the service gets the DTO
        // whole.
        return dutyInfoService.updateByDTO(updateDTO);
    }

    @Log(title = "执勤信息数据-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<DutyInfoVO> queryById(String id) {
        // id has no binding annotation, so Spring reads it from the query string, e.g.
        // /queryById?id=7; it is not required and arrives as null when absent.
        return dutyInfoService.getById(id);
    }

    @Log(title = "执勤信息数据-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<DutyInfoVO>> pageInfo(@RequestBody DutyInfoPageDTO pageDTO) {
        // The page request travels in a JSON body, so a read is sent as POST here.
        return dutyInfoService.pageInfo(pageDTO);
    }

    @Log(title = "执勤信息数据-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<DutyInfoVO>> queryList(@RequestBody DutyInfoDTO queryDTO) {
        // Conditions come from the JSON body; the service builds the unpaged list from them.
        return dutyInfoService.queryList(queryDTO);
    }

    @Log(title = "执勤信息数据-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // Requires a multipart part named file; without it Spring fails the request and the
        // service is not called.
        return dutyInfoService.uploadExcel(file);
    }

    @Log(title = "执勤信息数据-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody DutyInfoDTO dto, HttpServletResponse response) {
        // Nothing is returned because the service writes the file into response directly; the
        // query DTO is handed over unchanged.
        dutyInfoService.exportExcel(dto,response);
    }
}
