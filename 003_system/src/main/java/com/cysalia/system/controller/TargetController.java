/*
 * Routes requests under /system/target to TargetService and hands back each ResponseVO it produces
 * without change. Apart from the final service reference, the controller keeps no state. Every
 * endpoint is a single delegating call, so behaviour changes belong in the service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.TargetDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetUpdateDTO;
import com.cysalia.system.pojo.vo.TargetVO;
import com.cysalia.system.service.TargetService;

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

@RestController
@RequestMapping("/system/target")
@Api(tags = "目标表")
public class TargetController {

    private static final Logger log = LoggerFactory.getLogger(TargetController.class);
    /**
     * 服务对象
     */
    private final TargetService targetService;

    /**
     * Reads nothing from the request, neither body nor parameters, even though it is mapped to
     * POST. The result depends only on the service and its data.
     */
    @Log(title = "目标表-类型统计", businessType = "查询")
    @ApiOperation(value = "类型统计", notes = "按条件查询集合")
    @PostMapping("/typeList")
    public ResponseVO typeList() {
        return targetService.typeList();
    }

    /**
     * The DELETE body must be a JSON array of id strings, which is forwarded unchanged with no
     * check for empty or duplicate entries.
     */
    @Log(title = "目标表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return targetService.removeByIds(ids);
    }

    /**
     * Bean validation on the insert DTO runs before this method. A body that breaks its
     * constraints never reaches the service.
     */
    @Log(title = "目标表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加Target信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated TargetInsertDTO saveDTO){
        return targetService.save(saveDTO);
    }

    /**
     * Uses the same validation as save, applied to the update DTO, and is sent over POST instead
     * of PUT.
     */
    @Log(title = "目标表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated TargetUpdateDTO updateDTO){
        return targetService.updateByDTO(updateDTO);
    }

    /**
     * 查询数据详情
     *
     * @param id 主键
     * @return 详情
     */
    @Log(title = "目标表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<TargetVO> queryById(String id) {
        // Because id has no annotation, Spring reads it from the query string. It passes null when
        // the parameter is missing.
        return targetService.getById(id);
    }


    /**
     * Page and filter values are forwarded without validation.
     */
    @Log(title = "目标表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<TargetVO>> pageInfo(@RequestBody TargetPageDTO pageDTO) {
        return targetService.pageInfo(pageDTO);
    }

    @Log(title = "目标表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<TargetVO>> queryList(@RequestBody TargetDTO queryDTO) {
        return targetService.queryList(queryDTO);
    }

    /**
     * Expects a multipart part named file. A request without it fails in Spring before reaching
     * the service.
     */
    @Log(title = "目标表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file")MultipartFile file) {
        return targetService.uploadExcel(file);
    }

    /**
     * Has no return value and takes the raw response as an argument, so the service alone writes
     * the export reply.
     */
    @Log(title = "目标表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody TargetDTO dto, HttpServletResponse response) {
        targetService.exportExcel(dto, response);
    }


    /**
     * Uses constructor injection: Spring passes the service in once, and the final field is shared
     * by all requests.
     */
    public TargetController(TargetService targetService){this.targetService=targetService;}

    }
