/*
 * Serves the Common entity under sys/common, outside the /system prefix used by the other
 * controllers. Each request is delegated to CommonService, and its ResponseVO is returned. Every
 * body except the export's is bean-validated, delete and detail both take a BaseQueryDTO, and only
 * page and list carry a @RateLimit annotation.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.pojo.BaseQueryDTO;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.RateLimit;
import com.cysalia.system.pojo.dto.CommonDTO;
import com.cysalia.system.pojo.dto.CommonSaveDTO;
import com.cysalia.system.pojo.dto.CommonUpdateDTO;
import com.cysalia.system.pojo.entity.Common;
import com.cysalia.system.service.CommonService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  管理 - 控制层
 *
 */
@Slf4j
@RestController
@RequestMapping("sys/common")
@RequiredArgsConstructor
public class CommonController {

    /**
     * Injected through the Lombok-generated constructor and shared by all endpoints.
     */
    private final CommonService commonService;

    @ApiOperation(value = "分页查询列表", httpMethod = "POST")
    @PostMapping(value = "/page")
    @RateLimit(limit = 5, period = 60)
    public ResponseVO<IPage<Common>> page(@RequestBody @Validated CommonDTO pageDTO) {
        // Logged on each call that passes validation, before the service runs; list has no such
        // line.
        log.info("进入分页");
        return commonService.page(pageDTO);
    }

    @ApiOperation(value = "条件查询列表", notes = "current和size无需传递", httpMethod = "POST")
    @PostMapping(value = "/list")
    @RateLimit(limit = 5, period = 60)
    public ResponseVO<List<Common>> list(@RequestBody @Validated CommonDTO queryDTO) {
        // Takes the same CommonDTO and the same @RateLimit values (limit 5, period 60) as page,
        // but the service returns a plain list instead of a page.
        return commonService.list(queryDTO);
    }

    /**
     * 删除
     *
     * @param deleteDTO 删除model类
     * @return 是/否
     */
    @ApiOperation(value = "根据id删除", httpMethod = "DELETE")
    @DeleteMapping(value = "/delete")
    public ResponseVO delete(@RequestBody @Validated BaseQueryDTO deleteDTO) {
        // Takes a validated BaseQueryDTO body rather than the id array the army controllers use,
        // and hands the whole DTO to the service.
        return commonService.removeById(deleteDTO);
    }

    /**
     * 保存
     *
     * @param saveDTO 保存model类
     * @return 是/否
     */
    @ApiOperation(value = "新增", httpMethod = "POST")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated CommonSaveDTO saveDTO) {
        return commonService.add(saveDTO);
    }

    /**
     * 更新
     * @param updateDTO 更新类
     * @return 是/否
     */
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated CommonUpdateDTO updateDTO) {
        return commonService.updateByDTO(updateDTO);
    }

    @ApiOperation(value = "根据id查询详情", httpMethod = "POST")
    @PostMapping(value = "/detail")
    public ResponseVO<Common> detail(@RequestBody @Validated BaseQueryDTO queryDTO) {
        // Detail lookup is a POST with the same BaseQueryDTO body as delete, instead of a GET with
        // a query parameter.
        return commonService.getById(queryDTO);
    }

    @ApiOperation(value = "导出excel表格", notes = "导出excel表格", produces = "stream")
    @PostMapping(value = "/exportExcel")
    public void exportExcel(@RequestBody CommonDTO queryDTO,HttpServletResponse response) {
        // This is the only body here without @Validated; the service writes the spreadsheet into
        // response, so nothing is returned.
        commonService.exportExcel(queryDTO,response);
    }

}
