/*
 * Serves place-and-address records under /system/place by binding each request and handing it to
 * PlaceService, whose ResponseVO is returned unchanged. Besides delete, save, update and paged
 * listing, it takes an Excel upload for bulk import and sends an import template back through the
 * servlet response. The controller keeps no state of its own apart from the injected service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.insertdto.PlaceInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.PlacePageDTO;
import com.cysalia.system.pojo.dto.updatedto.PlaceUpdateDTO;
import com.cysalia.system.pojo.vo.PlaceVO;
import com.cysalia.system.service.PlaceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 地名地址(Place)表控制层
 */
@RestController
@RequestMapping("/system/place")
@Api(tags = "武警-K库-地名地址")
public class PlaceController {

    private static final Logger log = LoggerFactory.getLogger(PlaceController.class);

// ==========================【构造函数】==========================

    private final PlaceService placeService;

    public PlaceController(PlaceService placeService) {
        this.placeService = placeService;
    }

// ==========================【删除】==========================

    @Log(title = "地名地址-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids come as a JSON array in the body of the DELETE request and are passed on as they
        // are, so an empty or repeated list reaches the service unchanged.
        return placeService.removeByIds(ids);
    }

// ==========================【新增】==========================

    @Log(title = "地名地址-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加Place信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated PlaceInsertDTO saveDTO) {
        // @Validated makes Spring check the DTO's constraints before this line runs, so a failing
        // body ends in a binding exception and the service is never called.
        return placeService.save(saveDTO);
    }

// ==========================【修改】==========================

    @Log(title = "地名地址-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated PlaceUpdateDTO updateDTO) {
        return placeService.updateByDTO(updateDTO);
    }

// ==========================【查询】==========================

    @Log(title = "地名地址-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<PlaceVO>> pageInfo(@RequestBody PlacePageDTO pageDTO) {
        // The paging DTO carries no @Validated, so Spring runs no constraint checks on it before
        // the service call.
        return placeService.pageInfo(pageDTO);
    }

    @Log(title = "地名地址-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "地名地址Excel导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The multipart part must be named file, and since @RequestParam is required by default, a
        // request without it fails before the service is reached.
        return placeService.uploadExcel(file);
    }

    @Log(title = "地名地址-导出导入模板", businessType = "导出excel")
    @ApiOperation(value = "导出地名地址导入模板", notes = "仅导出可导入的业务字段标题")
    @PostMapping("/exportExcel")
    public void exportExcel(HttpServletResponse response) {
        // The method returns void and takes the raw response, so Spring writes no body of its own,
        // and the downloaded template is whatever the service puts into the response.
        placeService.exportExcel(response);
    }

}
