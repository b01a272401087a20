/*
 * Exposes REST endpoints under /system/typicalScenePerson for the typical scene person records:
 * delete by ids, insert, update, lookup by id, paged and filtered queries, Excel import and Excel
 * export. Each handler passes its bound request data straight to the injected
 * TypicalScenePersonService and returns that service's result unchanged. Insert and update bodies
 * go through bean validation first. Every endpoint carries a @Log annotation whose title and
 * business type describe the operation.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.TypicalScenePersonDTO;
import com.cysalia.system.pojo.dto.insertdto.TypicalScenePersonInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TypicalScenePersonPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TypicalScenePersonUpdateDTO;
import com.cysalia.system.pojo.vo.TypicalScenePersonVO;
import com.cysalia.system.service.TypicalScenePersonService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 典型场景人员表 前端控制器
 *
 */
@RestController
@RequestMapping("/system/typicalScenePerson")
@Api(tags = "武警-典型场景人员表")
public class TypicalScenePersonController {

    private static final Logger log = LoggerFactory.getLogger(TypicalScenePersonController.class);

    /**
     * Final and assigned only by the constructor, so every handler shares one service instance for
     * the controller's lifetime.
     */
    private final TypicalScenePersonService typicalScenePersonService;

    @Log(title = "典型场景人员表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids arrive as a JSON array in the body of a DELETE request, so clients must send a
        // body with this verb.
        return typicalScenePersonService.removeByIds(ids);
    }

    @Log(title = "典型场景人员表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加TypicalScenePerson信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated TypicalScenePersonInsertDTO saveDTO) {
        // Because of @Validated, a body that breaks the DTO's constraints is rejected by Spring
        // before this call is reached.
        return typicalScenePersonService.save(saveDTO);
    }

    @Log(title = "典型场景人员表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated TypicalScenePersonUpdateDTO updateDTO) {
        // Validation works as for insert, but against the update DTO's own constraints.
        return typicalScenePersonService.updateByDTO(updateDTO);
    }

    @Log(title = "典型场景人员表-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<TypicalScenePersonVO> queryById(String id) {
        // With no annotation, Spring binds the simple String from the query parameter named id; if
        // it is absent, null is passed to the service.
        return typicalScenePersonService.getById(id);
    }

    @Log(title = "典型场景人员表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<TypicalScenePersonVO>> pageInfo(@RequestBody TypicalScenePersonPageDTO pageDTO) {
        // Paging and filter values come together in the JSON body rather than in query parameters.
        return typicalScenePersonService.pageInfo(pageDTO);
    }

    @Log(title = "典型场景人员表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<TypicalScenePersonVO>> queryList(@RequestBody TypicalScenePersonDTO queryDTO) {
        // Takes the same DTO type as exportExcel, so one filter body can drive both the list and
        // the export.
        return typicalScenePersonService.queryList(queryDTO);
    }

    @Log(title = "典型场景人员表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The multipart part must be named file; @RequestParam makes it required, so a request
        // without it is rejected.
        return typicalScenePersonService.uploadExcel(file);
    }

    @Log(title = "典型场景人员表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody TypicalScenePersonDTO dto, HttpServletResponse response) {
        // Returns nothing: the service writes the export into the servlet response itself.
        this.typicalScenePersonService.exportExcel(dto, response);
    }

    public TypicalScenePersonController(TypicalScenePersonService typicalScenePersonService) {
        this.typicalScenePersonService = typicalScenePersonService;
    }
}
