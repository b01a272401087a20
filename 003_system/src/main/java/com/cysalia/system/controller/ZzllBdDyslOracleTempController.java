/*
 * Provides full CRUD for the ZzllBdDyslOracleTemp table under /system/zzllBdDyslOracleTemp: delete
 * by ids, insert, update, lookup by id, paged and filtered listing, and Excel import and export.
 * Each handler passes its bound input straight to the injected service and returns the service's
 * ResponseVO, so every check beyond bean validation happens there. queryList and exportExcel take
 * the same DTO type, so one filter object can drive both the on-screen list and the downloaded
 * sheet.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ZzllBdDyslOracleTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdDyslOracleTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdDyslOracleTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdDyslOracleTempUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdDyslOracleTempVO;
import com.cysalia.system.service.ZzllBdDyslOracleTempService;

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
 * Oracle_弹药实力(ZzllBdDyslOracleTemp)表控制层
 */
@RestController
@RequestMapping("/system/zzllBdDyslOracleTemp")
@RequiredArgsConstructor
@Api(tags = "Oracle_弹药实力")
public class ZzllBdDyslOracleTempController {

    private static final Logger log = LoggerFactory.getLogger(ZzllBdDyslOracleTempController.class);

    /**
     * Injected once through the constructor Lombok generates for final fields. All handlers share
     * it and hold no other state.
     */
    private final ZzllBdDyslOracleTempService zzllBdDyslOracleTempService;

    /**
     * 根据id集合删除
     *
     * @param ids idList
     * @return 删除结果
     */
    @Log(title = "Oracle_弹药实力-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The ids arrive as a JSON array in the DELETE body, not as query parameters. An empty or
        // repeated list goes to the service unchanged.
        return zzllBdDyslOracleTempService.removeByIds(ids);
    }

    /**
     * 新增数据
     *
     * @param saveDTO 实体对象
     * @return 新增结果
     */
    @Log(title = "Oracle_弹药实力-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加ZzllBdDyslOracleTemp信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated ZzllBdDyslOracleTempInsertDTO saveDTO) {
        // @Validated runs the insert DTO's constraints before this call. A failing body ends in a
        // validation exception, and the service is not reached.
        return zzllBdDyslOracleTempService.save(saveDTO);
    }

    /**
     * 修改数据
     *
     * @param updateDTO 实体对象
     * @return 修改结果
     */
    @Log(title = "Oracle_弹药实力-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated ZzllBdDyslOracleTempUpdateDTO updateDTO) {
        // Update has its own DTO type, separate from the insert one, so each can carry different
        // constraints for @Validated to check.
        return zzllBdDyslOracleTempService.updateByDTO(updateDTO);
    }

    /**
     * 根据id查询详情
     *
     * @param id id
     * @return 查询结果
     */
    @Log(title = "Oracle_弹药实力-根据id查询详情", businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<ZzllBdDyslOracleTempVO> queryById(String id) {
        // id has no binding annotation, so Spring reads it from the query string: ?id=12 gives
        // "12". Without the parameter, the service gets null.
        return zzllBdDyslOracleTempService.getById(id);
    }

    /**
     * 分页查询数据
     *
     * @param pageDTO 分页对象
     * @return 查询结果
     */
    @Log(title = "Oracle_弹药实力-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<ZzllBdDyslOracleTempVO>> pageInfo(@RequestBody ZzllBdDyslOracleTempPageDTO pageDTO) {
        // The page DTO is bound from the body without validation, so the service receives the
        // client's paging values as sent.
        return zzllBdDyslOracleTempService.pageInfo(pageDTO);
    }

    /**
     * 条件查询
     *
     * @param queryDTO 查询对象
     * @return 查询结果
     */
    @Log(title = "Oracle_弹药实力-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ZzllBdDyslOracleTempVO>> queryList(@RequestBody ZzllBdDyslOracleTempDTO queryDTO) {
        return zzllBdDyslOracleTempService.queryList(queryDTO);
    }

    /**
     * 导入excel数据
     *
     * @param file excel文件
     * @return 导入结果
     */
    @Log(title = "Oracle_弹药实力-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The upload must be a multipart part named file. A missing part is rejected by Spring
        // before the service sees anything.
        return zzllBdDyslOracleTempService.uploadExcel(file);
    }

    /**
     * 导出excel表格
     *
     * @param dto 查询条件
     * @param response 响应
     */
    @Log(title = "Oracle_弹药实力-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody ZzllBdDyslOracleTempDTO dto, HttpServletResponse response) {
        // Void because the service writes the sheet directly to the servlet response. The DTO has
        // the same type and form that queryList takes.
        zzllBdDyslOracleTempService.exportExcel(dto, response);
    }

}
