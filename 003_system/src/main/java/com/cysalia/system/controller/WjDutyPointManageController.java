/*
 * Exposes duty-point records over HTTP under /system/wjDutyPointManage, turning each request into
 * a single call on the injected service and returning that call's ResponseVO unchanged. JSON
 * bodies are bound to DTOs, insert and update payloads are validated first, and Excel moves in
 * through a multipart upload and out through the raw servlet response. The controller holds no
 * state beyond the service reference, so the endpoints carry no call-order dependency of their
 * own.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.WjDutyPointManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjDutyPointManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjDutyPointManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjDutyPointManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjDutyPointManageVO;
import com.cysalia.system.service.WjDutyPointManageService;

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
 * 值勤点位管理 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/wjDutyPointManage")
@RequiredArgsConstructor
@Api(tags = "")
public class WjDutyPointManageController {


    /**
     * Final, so Lombok's generated constructor takes it as its only argument and Spring injects
     * the service bean through it.
     */
    private final WjDutyPointManageService wjDutyPointManageService;


    /**
     * Ids arrive as a JSON array in the body of a DELETE request, for example ["a","b"]; the list
     * reaches removeByIds as sent, so an empty array or unknown ids are left to the service.
     */
    @Log(title = "-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return wjDutyPointManageService.removeByIds(ids);
    }


    @Log(title = "-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加WjDutyPointManage信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated WjDutyPointManageInsertDTO saveDTO) {
        return wjDutyPointManageService.save(saveDTO);
    }

    @Log(title = "-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated WjDutyPointManageUpdateDTO updateDTO) {
        return wjDutyPointManageService.updateByDTO(updateDTO);
    }

    /**
     * With no binding annotation, id comes from the query string, as in ?id=42; if the parameter
     * is missing, id is null and is still passed to getById.
     */
    @Log(title = "-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<WjDutyPointManageVO> queryById(String id) {
        return wjDutyPointManageService.getById(id);
    }


    @Log(title = "-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<WjDutyPointManageVO>> pageInfo(@RequestBody WjDutyPointManagePageDTO pageDTO) {
        return wjDutyPointManageService.pageInfo(pageDTO);
    }

    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<WjDutyPointManageVO>> queryList(@RequestBody WjDutyPointManageDTO queryDTO) {
        return wjDutyPointManageService.queryList(queryDTO);
    }

    @Log(title = "-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        return wjDutyPointManageService.uploadExcel(file);
    }

    /**
     * Returns void because the service writes the workbook straight into the response; with a
     * servlet response argument and no return value, Spring treats the response as already handled
     * and writes no body of its own.
     */
    @Log(title = "-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody WjDutyPointManageDTO dto, HttpServletResponse response) {
        wjDutyPointManageService.exportExcel(dto, response);
    }

}
