/*
 * Exposes the duty deployment table as REST endpoints under /system/dutyDeployment, and each
 * method hands its bound request straight to DutyDeploymentService and returns that service's
 * ResponseVO unchanged. The injected service is the only state held here, so calls need no
 * particular order. Create and update bodies pass bean validation before the service runs, and
 * export writes into the servlet response instead of returning a body.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.DutyDeploymentDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyDeploymentInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyDeploymentPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyDeploymentUpdateDTO;
import com.cysalia.system.pojo.vo.DutyDeploymentVO;
import com.cysalia.system.service.DutyDeploymentService;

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
 * 执勤部署表 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/dutyDeployment")
@RequiredArgsConstructor
@Api(tags = "武警-执勤部署表")
public class DutyDeploymentController{

    /**
     * Final, so the Lombok-generated constructor takes it and Spring injects the service by
     * constructor; every endpoint uses this one instance.
     */
    private final DutyDeploymentService dutyDeploymentService;

    @Log(title = "执勤部署表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids arrive as a JSON array in the body of the DELETE request, e.g. ["a","b"]; how an
        // empty list or unknown ids are handled is left to the service.
        return dutyDeploymentService.removeByIds(ids);
    }

    @Log(title = "执勤部署表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加DutyDeployment信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated DutyDeploymentInsertDTO saveDTO) {
        // @Validated checks the DTO's constraints before this line runs, so a body that fails them
        // is rejected by Spring and the service is never called.
        return dutyDeploymentService.save(saveDTO);
    }

    @Log(title = "执勤部署表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated DutyDeploymentUpdateDTO updateDTO) {
        // Validated like save, but against the update DTO's own constraints; the service receives
        // the whole DTO and decides what to write.
        return dutyDeploymentService.updateByDTO(updateDTO);
    }

    @Log(title = "执勤部署表-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<DutyDeploymentVO> queryById(String id) {
        // With no annotation, id is bound from the query parameter of the same name, e.g.
        // /queryById?id=42, and is optional, so a missing one reaches the service as null.
        return dutyDeploymentService.getById(id);
    }

    @Log(title = "执勤部署表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<DutyDeploymentVO>> pageInfo(@RequestBody DutyDeploymentPageDTO pageDTO) {
        // Paging and filter fields are read from the JSON body, which is why this read uses POST.
        return dutyDeploymentService.pageInfo(pageDTO);
    }

    @Log(title = "执勤部署表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<DutyDeploymentVO>> queryList(@RequestBody DutyDeploymentDTO queryDTO) {
        return dutyDeploymentService.queryList(queryDTO);
    }

    @Log(title = "执勤部署表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The multipart part must be named file; the parameter is required, so a request without
        // it fails before the service runs.
        return dutyDeploymentService.uploadExcel(file);
    }

    @Log(title = "执勤部署表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody DutyDeploymentDTO dto, HttpServletResponse response) {
        // Returns void because the service writes the spreadsheet into response itself; the same
        // DTO type as queryList is passed along as the export's conditions.
        dutyDeploymentService.exportExcel(dto,response);
    }
}
