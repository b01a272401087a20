/*
 * Serves sentry-post records under /system/wjDutySentryPost. Each handler binds the request,
 * validates insert and update bodies, and passes the data straight to the injected service. Every
 * result is the service's ResponseVO, except Excel export, which writes to the servlet response.
 * No per-request state is kept, so concurrent requests share only the service bean.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.WjDutySentryPostDTO;
import com.cysalia.system.pojo.dto.insertdto.WjDutySentryPostInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjDutySentryPostPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjDutySentryPostUpdateDTO;
import com.cysalia.system.pojo.vo.WjDutySentryPostVO;
import com.cysalia.system.service.WjDutySentryPostService;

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
 * 值勤岗哨管理 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("/system/wjDutySentryPost")
@RequiredArgsConstructor
@Api(tags = "")
public class WjDutySentryPostController {

    /**
     * The one collaborator, filled in through the constructor that Lombok generates for final
     * fields.
     */
    private final WjDutySentryPostService wjDutySentryPostService;


    /**
     * The ids are expected as a JSON list in the DELETE body rather than as path or query values,
     * and they are handed to the service untouched.
     */
    @Log(title = "-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return wjDutySentryPostService.removeByIds(ids);
    }


    @Log(title = "-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加WjDutySentryPost信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated WjDutySentryPostInsertDTO saveDTO) {
        return wjDutySentryPostService.save(saveDTO);
    }

    /**
     * Update uses POST rather than PUT. The update DTO passes the same constraint check as insert
     * before updateByDTO is reached.
     */
    @Log(title = "-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated WjDutySentryPostUpdateDTO updateDTO) {
        return wjDutySentryPostService.updateByDTO(updateDTO);
    }

    /**
     * id binds from the request parameter of the same name; when the parameter is absent, null is
     * forwarded rather than rejected here.
     */
    @Log(title = "-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<WjDutySentryPostVO> queryById(String id) {
        return wjDutySentryPostService.getById(id);
    }


    /**
     * Paging and filter criteria travel in a POST body, so callers send JSON instead of query
     * parameters; the page object comes back wrapped in ResponseVO.
     */
    @Log(title = "-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<WjDutySentryPostVO>> pageInfo(@RequestBody WjDutySentryPostPageDTO pageDTO) {
        return wjDutySentryPostService.pageInfo(pageDTO);
    }

    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<WjDutySentryPostVO>> queryList(@RequestBody WjDutySentryPostDTO queryDTO) {
        return wjDutySentryPostService.queryList(queryDTO);
    }

    /**
     * Spring rejects the request before this method runs when the required part named file is
     * missing.
     */
    @Log(title = "-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        return wjDutySentryPostService.uploadExcel(file);
    }

    /**
     * No value is returned; the service fills the response with the exported sheet for the rows
     * matched by dto, and Spring adds nothing after it.
     */
    @Log(title = "-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody WjDutySentryPostDTO dto, HttpServletResponse response) {
        wjDutySentryPostService.exportExcel(dto, response);
    }

}
