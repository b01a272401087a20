/*
 * Maps file-management records to endpoints under /system/wjFileManage and forwards every request
 * to the injected service without extra logic. Insert and update bodies pass bean validation
 * before delegation, lookups and queries return the service's ResponseVO as is, and the two Excel
 * endpoints use multipart input and direct output to the servlet response. The service reference
 * is the only shared member.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.WjFileManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjFileManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjFileManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjFileManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjFileManageVO;
import com.cysalia.system.service.WjFileManageService;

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
 * 文件管理 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/wjFileManage")
@RequiredArgsConstructor
@Api(tags = "")
public class WjFileManageController {


    private final WjFileManageService wjFileManageService;


    /**
     * The request body must be a JSON array of ids even though the verb is DELETE; an empty list
     * is forwarded without a check here.
     */
    @Log(title = "-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return wjFileManageService.removeByIds(ids);
    }


    /**
     * Validation runs on the bound insert DTO first, so constraint failures surface as Spring
     * errors and save is never called for them.
     */
    @Log(title = "-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加WjFileManage信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated WjFileManageInsertDTO saveDTO) {
        return wjFileManageService.save(saveDTO);
    }

    @Log(title = "-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated WjFileManageUpdateDTO updateDTO) {
        return wjFileManageService.updateByDTO(updateDTO);
    }

    /**
     * The id is taken from the query parameter by name, for example ?id=7; if it is omitted,
     * getById receives null.
     */
    @Log(title = "-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<WjFileManageVO> queryById(String id) {
        return wjFileManageService.getById(id);
    }


    /**
     * The page request is read from the JSON body of a POST, and the service returns the
     * MyBatis-Plus page inside ResponseVO.
     */
    @Log(title = "-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<WjFileManageVO>> pageInfo(@RequestBody WjFileManagePageDTO pageDTO) {
        return wjFileManageService.pageInfo(pageDTO);
    }

    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<WjFileManageVO>> queryList(@RequestBody WjFileManageDTO queryDTO) {
        return wjFileManageService.queryList(queryDTO);
    }

    /**
     * The upload part is required and must be named file; anything else fails binding before
     * delegation.
     */
    @Log(title = "-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        return wjFileManageService.uploadExcel(file);
    }

    /**
     * Void return: the service streams the export into the response itself, and Spring, seeing a
     * servlet response argument, does not render a body afterwards.
     */
    @Log(title = "-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody WjFileManageDTO dto, HttpServletResponse response) {
        wjFileManageService.exportExcel(dto, response);
    }

}
