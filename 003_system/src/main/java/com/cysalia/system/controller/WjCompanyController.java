/*
 * Maps HTTP routes for WjCompany records onto WjCompanyService: delete by ids, insert, update,
 * lookup by id, paged and filtered lists, and Excel import and export. The service returns a ready
 * ResponseVO for each call except export, so the controller adds no logic of its own beyond
 * binding and bean validation of the insert and update bodies. Each endpoint is recorded through
 * @Log.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.WjCompanyDTO;
import com.cysalia.system.pojo.dto.insertdto.WjCompanyInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjCompanyPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjCompanyUpdateDTO;
import com.cysalia.system.pojo.vo.WjCompanyVO;
import com.cysalia.system.service.WjCompanyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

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

@RestController
@RequestMapping("/system/wjCompany")
@Api(tags = "")
@RequiredArgsConstructor
public class WjCompanyController {
    private static final Logger log = LoggerFactory.getLogger(WjCompanyController.class);

    private final WjCompanyService wjCompanyService;


    @Log(title = "-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The service returns the ResponseVO directly, so the outcome of the delete, including
        // failures, is decided there.
        return wjCompanyService.removeByIds(ids);
    }

    @Log(title = "-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加WjCompany信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated WjCompanyInsertDTO saveDTO) {
        return wjCompanyService.save(saveDTO);
    }


    @Log(title = "-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated WjCompanyUpdateDTO updateDTO) {
        // The update DTO is validated the same way as the insert DTO before updateByDTO runs.
        return wjCompanyService.updateByDTO(updateDTO);
    }

    @Log(title = "-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<WjCompanyVO> queryById(String id) {
        return wjCompanyService.getById(id);
    }


    @Log(title = "-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping(value = "/pageInfo")
    public ResponseVO<IPage<WjCompanyVO>> pageInfo(@RequestBody WjCompanyPageDTO pageDTO) {
        // Paging and filter values both travel in the POST body rather than the query string.
        return wjCompanyService.pageInfo(pageDTO);
    }

    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping(value = "/queryList")
    public ResponseVO<List<WjCompanyVO>> queryList(@RequestBody WjCompanyDTO queryDTO) {
        return wjCompanyService.queryList(queryDTO);
    }


    @Log(title = "-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        return wjCompanyService.uploadExcel(file);
    }


    @Log(title = "-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping(value = "/exportExcel")
    public void exportExcel(@RequestBody WjCompanyDTO dto, HttpServletResponse response) {
        wjCompanyService.exportExcel(dto, response);
    }


}
