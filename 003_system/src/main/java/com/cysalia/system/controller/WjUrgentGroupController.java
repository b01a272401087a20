/*
 * Exposes the WjUrgentGroup table over REST under /system/wjUrgentGroup: delete by ids, insert,
 * update, lookup by id, paged and filtered listing, and Excel import and export. Each handler does
 * no work of its own. It passes the bound request data straight to the injected
 * WjUrgentGroupService and returns what that service produces, so every rule beyond bean
 * validation lives in the service. Spring fills the final service field through the constructor
 * that RequiredArgsConstructor generates, and no handler needs another to be called first.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.WjUrgentGroupDTO;
import com.cysalia.system.pojo.dto.insertdto.WjUrgentGroupInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjUrgentGroupPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjUrgentGroupUpdateDTO;
import com.cysalia.system.pojo.vo.WjUrgentGroupVO;
import com.cysalia.system.service.WjUrgentGroupService;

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

/**
 * (WjUrgentGroup)表控制层
 */
@RestController
@RequestMapping("/system/wjUrgentGroup")
@RequiredArgsConstructor
@Api(tags = "")
public class WjUrgentGroupController {

    private static final Logger log = LoggerFactory.getLogger(WjUrgentGroupController.class);

    /**
     * Final and set once through the generated constructor, so the controller cannot be built
     * without the service and the reference stays the same across requests.
     */
    private final WjUrgentGroupService wjUrgentGroupService;

    /**
     * 根据id集合删除
     *
     * @param ids idList
     * @return 删除结果
     */
    @Log(title = "-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The id list is read from the JSON body of the DELETE request, for example ["a","b"]. It
        // goes to the service as sent, with no check here for an empty list or repeated ids.
        return wjUrgentGroupService.removeByIds(ids);
    }

    /**
     * 新增数据
     *
     * @param saveDTO 实体对象
     * @return 新增结果
     */
    @Log(title = "-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加WjUrgentGroup信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated WjUrgentGroupInsertDTO saveDTO) {
        // Because of @Validated, Spring checks the DTO's constraints before this line runs and
        // ends the request with a validation exception if any of them fails, so the service only
        // sees bodies that passed.
        return wjUrgentGroupService.save(saveDTO);
    }

    /**
     * 修改数据
     *
     * @param updateDTO 实体对象
     * @return 修改结果
     */
    @Log(title = "-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated WjUrgentGroupUpdateDTO updateDTO) {
        return wjUrgentGroupService.updateByDTO(updateDTO);
    }

    /**
     * 根据id查询详情
     *
     * @param id id
     * @return 查询结果
     */
    @Log(title = "-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<WjUrgentGroupVO> queryById(String id) {
        // With no binding annotation, id is taken from the request parameter of the same name, as
        // in /queryById?id=7. If the parameter is absent, null reaches the service.
        return wjUrgentGroupService.getById(id);
    }

    /**
     * 分页查询数据
     *
     * @param pageDTO 分页对象
     * @return 查询结果
     */
    @Log(title = "-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<WjUrgentGroupVO>> pageInfo(@RequestBody WjUrgentGroupPageDTO pageDTO) {
        // Unlike save and update, the paging body is not validated here, so the page values the
        // client sends go to the service as they are.
        return wjUrgentGroupService.pageInfo(pageDTO);
    }

    /**
     * 条件查询
     *
     * @param queryDTO 查询对象
     * @return 查询结果
     */
    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<WjUrgentGroupVO>> queryList(@RequestBody WjUrgentGroupDTO queryDTO) {
        return wjUrgentGroupService.queryList(queryDTO);
    }

    /**
     * 导入excel数据
     *
     * @param file excel文件
     * @return 导入结果
     */
    @Log(title = "-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The upload must be a multipart part named file. Spring rejects a request without that
        // part before this method runs.
        return wjUrgentGroupService.uploadExcel(file);
    }

    /**
     * 导出excel表格
     *
     * @param dto 查询条件
     * @param response 响应
     */
    @Log(title = "-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody WjUrgentGroupDTO dto, HttpServletResponse response) {
        // Returns nothing because the service is handed the raw HttpServletResponse and writes the
        // spreadsheet into it. It takes the same filter DTO type that queryList takes.
        wjUrgentGroupService.exportExcel(dto, response);
    }

}
