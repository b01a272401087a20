/*
 * Serves the duty target info table under /system/dutyTargetInfo, with each endpoint binding its
 * input and forwarding it to DutyTargetInfoService, whose ResponseVO is returned unchanged. The
 * controller keeps no state of its own apart from that service, so no call order is required.
 * Bodies for adding and updating are validated before delegation, and export writes to the servlet
 * response instead of producing a return value.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.DutyTargetInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyTargetInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyTargetInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyTargetInfoUpdateDTO;
import com.cysalia.system.pojo.vo.DutyTargetInfoVO;
import com.cysalia.system.service.DutyTargetInfoService;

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
 * 执勤目标信息表 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/dutyTargetInfo")
@RequiredArgsConstructor
@Api(tags = "武警-执勤目标信息表")
public class DutyTargetInfoController {

    /**
     * A final field, so Lombok's constructor receives it and Spring injects it there; all handlers
     * below use the same instance.
     */
    private final DutyTargetInfoService dutyTargetInfoService;

    @Log(title = "执勤目标信息表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // Ids come as a JSON array in the DELETE body, e.g. ["x","y"]; an empty or partly unknown
        // list is handled by the service, not here.
        return dutyTargetInfoService.removeByIds(ids);
    }

    @Log(title = "执勤目标信息表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加DutyTargetInfo信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated DutyTargetInfoInsertDTO saveDTO) {
        // @Validated makes Spring check the insert DTO's constraints first; a failing body never
        // reaches this line.
        return dutyTargetInfoService.save(saveDTO);
    }

    @Log(title = "执勤目标信息表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated DutyTargetInfoUpdateDTO updateDTO) {
        // Validated the same way against the update DTO's constraints before the service is called
        // with the full DTO.
        return dutyTargetInfoService.updateByDTO(updateDTO);
    }

    @Log(title = "执勤目标信息表-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<DutyTargetInfoVO> queryById(String id) {
        // Without an annotation, id binds from the query parameter id, e.g. /queryById?id=5, and
        // is optional, so the service can receive null.
        return dutyTargetInfoService.getById(id);
    }

    @Log(title = "执勤目标信息表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<DutyTargetInfoVO>> pageInfo(@RequestBody DutyTargetInfoPageDTO pageDTO) {
        // Page number, size and filters are sent as a JSON body, so POST is used even though this
        // only reads.
        return dutyTargetInfoService.pageInfo(pageDTO);
    }

    @Log(title = "执勤目标信息表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<DutyTargetInfoVO>> queryList(@RequestBody DutyTargetInfoDTO queryDTO) {
        // The filter DTO from the body is passed on unchanged; no paging is applied at this level.
        return dutyTargetInfoService.queryList(queryDTO);
    }

    @Log(title = "执勤目标信息表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The file must come as a multipart part named file; that part is required, so its absence
        // fails the request before delegation.
        return dutyTargetInfoService.uploadExcel(file);
    }

    @Log(title = "执勤目标信息表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody DutyTargetInfoDTO dto, HttpServletResponse response) {
        // With a void return, the service is the one that writes the spreadsheet into response;
        // the DTO is forwarded as the export's conditions.
        dutyTargetInfoService.exportExcel(dto,response);
    }
}
