/*
 * Serves road-junction records under /system/road: create, update, delete, id lookup, paged and
 * unpaged lists, Excel import and a template download. Each of these delegates to RoadService and
 * passes its ResponseVO back unchanged. searchByRadius is the exception: the service returns a
 * bare page of Road entities, so this controller wraps it in a success response itself. Spring
 * validates insert and update bodies before the service runs.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.Road;
import com.cysalia.system.pojo.dto.RoadDTO;
import com.cysalia.system.pojo.dto.insertdto.RoadInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.pagedto.RoadPageDTO;
import com.cysalia.system.pojo.dto.updatedto.RoadUpdateDTO;
import com.cysalia.system.pojo.vo.RoadVO;
import com.cysalia.system.service.RoadService;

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
 * 路口(Road)表控制层
 */
@RestController
@RequestMapping("/system/road")
@Api(tags = "路口")
public class RoadController {

    private static final Logger log = LoggerFactory.getLogger(RoadController.class);

// ==========================【构造函数】==========================

    private final RoadService roadService;

    /**
     * As the single constructor, Spring injects the service through it, and the final field is
     * shared by all requests.
     */
    public RoadController(RoadService roadService) {
        this.roadService = roadService;
    }

// ==========================【查询】==========================

    @Log(title = "路口分析-分页查询列表", businessType = "查询")
    @ApiOperation(value = "路口分析-分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/searchByRadius")
    public ResponseVO<IPage<Road>> searchByRadius(@RequestBody MilitaryPlanPageDTO militaryPlanPageDTO) {
        // The service hands back the page itself, so it is wrapped in ResponseVO.successData here.
        // The rows are Road entities rather than RoadVO, and the body is read as a
        // MilitaryPlanPageDTO, not a RoadPageDTO.
        return ResponseVO.successData(roadService.searchByRadius(militaryPlanPageDTO));
    }

// ==========================【删除】==========================

    @Log(title = "路口-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids are a JSON array in the DELETE body and reach the service as received, even when
        // empty or repeated.
        return roadService.removeByIds(ids);
    }

// ==========================【新增】==========================

    @Log(title = "路口-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加Road信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated RoadInsertDTO saveDTO) {
        // @Validated checks the DTO's constraints before this call, so an invalid body ends in a
        // binding exception instead of a save.
        return roadService.save(saveDTO);
    }

// ==========================【修改】==========================

    @Log(title = "路口-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated RoadUpdateDTO updateDTO) {
        return roadService.updateByDTO(updateDTO);
    }

// ==========================【查询】==========================

    @Log(title = "路口-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<RoadVO> queryById(String id) {
        // The id is read from the query string as ?id=. An unannotated String is an optional
        // request parameter in Spring, so an absent id arrives as null.
        return roadService.getById(id);
    }

    @Log(title = "路口-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<RoadVO>> pageInfo(@RequestBody RoadPageDTO pageDTO) {
        // This paged list returns RoadVO rows from a RoadPageDTO, unlike searchByRadius above, and
        // the DTO is not validated.
        return roadService.pageInfo(pageDTO);
    }

    @Log(title = "路口-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<RoadVO>> queryList(@RequestBody RoadDTO queryDTO) {
        // Every match comes back in one unpaged list, and the filter DTO is passed on without
        // validation.
        return roadService.queryList(queryDTO);
    }

    @Log(title = "主要路口-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "主要路口Excel导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The upload must be a multipart part named file. Because @RequestParam is required by
        // default, a request without it fails before the service is called.
        return roadService.uploadExcel(file);
    }

    @Log(title = "主要路口-导出导入模板", businessType = "导出excel")
    @ApiOperation(value = "导出主要路口导入模板", notes = "仅导出可导入的业务字段标题")
    @PostMapping("/exportExcel")
    public void exportExcel(HttpServletResponse response) {
        // With a void return and the raw response as its argument, Spring adds no body, so the
        // template download consists only of what the service writes to the response.
        roadService.exportExcel(response);
    }

}
