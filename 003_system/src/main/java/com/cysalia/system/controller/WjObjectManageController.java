/*
 * Provides REST endpoints for object-management records under /system/wjObjectManage, each one
 * delegating to the injected service with a single call. Bodies bind from JSON; insert and update
 * payloads are validated before that call, and query results come back as the service's
 * ResponseVO. Excel import reads a multipart file, and export writes to the servlet response
 * instead of returning a value. Only the final service field is shared across requests.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.WjObjectManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjObjectManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjObjectManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjObjectManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjObjectManageVO;
import com.cysalia.system.service.WjObjectManageService;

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
 * 对象管理 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/wjObjectManage")
@RequiredArgsConstructor
@Api(tags = "")
public class WjObjectManageController {


    /**
     * Supplied by Spring through the Lombok-generated constructor that covers this final field.
     */
    private final WjObjectManageService wjObjectManageService;


    /**
     * Takes the ids as a JSON array in the DELETE body, for example ["x","y"], and passes the list
     * to removeByIds without filtering.
     */
    @Log(title = "-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return wjObjectManageService.removeByIds(ids);
    }


    /**
     * The bound DTO goes through bean validation first, and a violation stops the request before
     * save.
     */
    @Log(title = "-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加WjObjectManage信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated WjObjectManageInsertDTO saveDTO) {
        return wjObjectManageService.save(saveDTO);
    }

    @Log(title = "-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated WjObjectManageUpdateDTO updateDTO) {
        return wjObjectManageService.updateByDTO(updateDTO);
    }

    /**
     * id is bound from the query string by parameter name; a missing parameter yields null, which
     * is forwarded to getById.
     */
    @Log(title = "-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<WjObjectManageVO> queryById(String id) {
        return wjObjectManageService.getById(id);
    }


    @Log(title = "-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<WjObjectManageVO>> pageInfo(@RequestBody WjObjectManagePageDTO pageDTO) {
        return wjObjectManageService.pageInfo(pageDTO);
    }

    /**
     * Unlike pageInfo, returns every record matching queryDTO with no paging, so the result size
     * depends on the data.
     */
    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<WjObjectManageVO>> queryList(@RequestBody WjObjectManageDTO queryDTO) {
        return wjObjectManageService.queryList(queryDTO);
    }

    /**
     * The required multipart part is named file; a request without it is rejected during binding.
     */
    @Log(title = "-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        return wjObjectManageService.uploadExcel(file);
    }

    /**
     * The service writes the export directly to the response; the void return with a servlet
     * response argument tells Spring that the response is already handled.
     */
    @Log(title = "-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody WjObjectManageDTO dto, HttpServletResponse response) {
        wjObjectManageService.exportExcel(dto, response);
    }

}
