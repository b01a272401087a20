/*
 * Serves project records under /system/project by binding each request and delegating to
 * ProjectService, whose ResponseVO is returned unchanged. Spring validates insert and update
 * bodies first. Reads come as one record by id, a page, or an unpaged list matching a ProjectDTO.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ProjectDTO;
import com.cysalia.system.pojo.dto.insertdto.ProjectInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ProjectPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ProjectUpdateDTO;
import com.cysalia.system.pojo.vo.ProjectVO;
import com.cysalia.system.service.ProjectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目表(Project)表控制层
 */
@RestController
@RequestMapping("/system/project")
@Api(tags = "项目表")
public class ProjectController {

    private static final Logger log = LoggerFactory.getLogger(ProjectController.class);

// ==========================【构造函数】==========================

    private final ProjectService projectService;

    public ProjectController(ProjectService projectService) {
        this.projectService = projectService;
    }

// ==========================【删除】==========================

    @Log(title = "项目表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids travel as a JSON array in the DELETE body and go to the service as received,
        // including an empty or duplicated list.
        return projectService.removeByIds(ids);
    }

// ==========================【新增】==========================

    @Log(title = "项目表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加Project信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated ProjectInsertDTO saveDTO) {
        // @Validated runs the DTO's constraint checks first, so an invalid body is rejected with a
        // binding exception and never reaches the service.
        return projectService.save(saveDTO);
    }

// ==========================【修改】==========================

    @Log(title = "项目表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated ProjectUpdateDTO updateDTO) {
        return projectService.updateByDTO(updateDTO);
    }

// ==========================【查询】==========================

    @Log(title = "项目表-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<ProjectVO> queryById(String id) {
        // The id is bound from the query string as ?id=. Spring treats an unannotated String
        // parameter as an optional request parameter, so a missing id arrives here as null.
        return projectService.getById(id);
    }

    @Log(title = "项目表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<ProjectVO>> pageInfo(@RequestBody ProjectPageDTO pageDTO) {
        // Spring applies no validation to the paging DTO, so its page and filter values go to the
        // service exactly as sent.
        return projectService.pageInfo(pageDTO);
    }

    @Log(title = "项目表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ProjectVO>> queryList(@RequestBody ProjectDTO queryDTO) {
        // All matches come back in one list rather than a page, and the filter DTO is passed on
        // without validation.
        return projectService.queryList(queryDTO);
    }

}
