/*
 * Maps five endpoints under /system/sysPlotPlan to SysPlotPlanService: delete by ids, save,
 * update, fetch by id and paged query. Each method hands its bound argument to one service call
 * and returns the ResponseVO that call produces, so any result shaping or error reporting lives in
 * the service. Save and update bodies go through bean validation first, and the controller keeps
 * no state apart from the injected service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.insertdto.SysPlotPlanInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysPlotPlanPageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysPlotPlanUpdateDTO;
import com.cysalia.system.pojo.vo.SysPlotPlanVO;
import com.cysalia.system.service.SysPlotPlanService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  标绘信息表
 **/
@Slf4j
@RestController
@RequestMapping("/system/sysPlotPlan")
@Api(tags = "标绘信息表")
@RequiredArgsConstructor
public class SysPlotPlanController {

    /**
     * Filled by the constructor Lombok generates for final fields.
     */
    private final SysPlotPlanService sysPlotPlanService;

    @Log(title = "标绘信息表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The JSON array body becomes the id list as it stands; an empty array is still forwarded.
        return sysPlotPlanService.removeByIds(ids);
    }

    @Log(title = "标绘信息表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加SysPlotPlan信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated SysPlotPlanInsertDTO saveDTO) {
        return sysPlotPlanService.save(saveDTO);
    }

    @Log(title = "标绘信息表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated SysPlotPlanUpdateDTO updateDTO) {
        // A body that fails the update DTO's constraints stops in Spring's validation and never
        // reaches updateByDTO.
        return sysPlotPlanService.updateByDTO(updateDTO);
    }

    @Log(title = "标绘信息表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<SysPlotPlanVO> queryById(String id) {
        // id comes from the query string, for example ?id=42, and is null if absent.
        return sysPlotPlanService.getById(id);
    }

    @Log(title = "标绘信息表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<SysPlotPlanVO>> pageInfo(@RequestBody SysPlotPlanPageDTO pageDTO) {
        // The page DTO carries no Validated, so whatever paging values the client sends reach the
        // service without a check here.
        return sysPlotPlanService.pageInfo(pageDTO);
    }
}
