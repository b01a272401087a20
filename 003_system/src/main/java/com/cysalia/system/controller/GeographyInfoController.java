/*
 * Serves REST endpoints under /system/geographyInfo for the geography data table: delete by ID
 * list, insert, update, fetch by ID, paged and filtered lists, Excel import and Excel export.
 * Every handler delegates in a single call to GeographyInfoService and passes its ResponseVO
 * straight back. Only @Validated bodies are checked here; everything else is left to the service.
 * Each handler carries an @Log title and business type, and exportExcel answers through the
 * servlet response instead of a return value.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.GeographyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.GeographyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.GeographyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.GeographyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.GeographyInfoVO;
import com.cysalia.system.service.GeographyInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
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
 * <p>
 * 地理信息数据表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/system/geographyInfo")
@Api(tags = "武警-地理信息数据")
@Slf4j
public class GeographyInfoController {

    /**
     * Set once by the constructor and shared by all handlers.
     */
    private final GeographyInfoService geographyInfoService;

    /**
     * 根据id集合删除
     *
     * @param ids id集合
     *
     */
    @Log(title = "地理信息数据-根据id集合删除",businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping(value = "/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // IDs are read from a JSON array in the DELETE body. Empty or repeated entries are
        // forwarded unchanged.
        return geographyInfoService.removeByIds(ids);
    }

    /**
     * 添加GeographyInfo信息
     *
     * @param saveDTO
     *
     */
    @Log(title = "地理信息数据-新增",businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加GeographyInfo信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated GeographyInfoInsertDTO saveDTO) {
        // @Validated enforces the insert DTO's constraint annotations first. An invalid body is
        // rejected by Spring before the service runs.
        return geographyInfoService.save(saveDTO);
    }

    /**
     * 根据主键id修改
     *
     * @param updateDTO 修改的对象
     *
     */
    @Log(title = "地理信息数据-根据id修改信息",businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated GeographyInfoUpdateDTO updateDTO) {
        // The update uses POST, not PUT, and its DTO is validated the same way as on insert.
        return geographyInfoService.updateByDTO(updateDTO);
    }

    /**
     * 根据主键id查询数据详情
     *
     * @param id
     *
     */
    @Log(title = "地理信息数据-根据id查询详情",businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<GeographyInfoVO> queryById(String id) {
        // id is unannotated, so it is bound from the ?id= query parameter. If the parameter is
        // absent, id is null rather than the request failing.
        return geographyInfoService.getById(id);
    }

    /**
     * 分页查询列表
     *
     * @param pageDTO 条件参数
     *
     */
    @Log(title = "地理信息数据-分页查询列表",businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping(value = "/pageInfo")
    public ResponseVO<IPage<GeographyInfoVO>> pageInfo(@RequestBody GeographyInfoPageDTO pageDTO) {
        // Paging values and filter fields all come in the POST body, and the service returns a
        // MyBatis-Plus IPage.
        return geographyInfoService.pageInfo(pageDTO);
    }

    /**
     * 条件查询列表
     *
     * @param queryDTO 条件参数
     *
     */
    @Log(title = "地理信息数据-条件查询列表",businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping(value = "/queryList")
    public ResponseVO<List<GeographyInfoVO>> queryList(@RequestBody GeographyInfoDTO queryDTO) {
        // This shares its DTO type with exportExcel.
        return geographyInfoService.queryList(queryDTO);
    }

    /**
     * Excel-导入
     *
     * @param file excel文件
     *
     */
    @Log(title = "地理信息数据-Excel导入",businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The upload must arrive as the multipart part named file.
        return geographyInfoService.uploadExcel(file);
    }

   /**
     * @param  queryDTO excel导出
     * @param  response
     *
     */
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping(value = "/exportExcel")
    @Log(title = "地理信息数据-导出excel表格",businessType = "导出excel")
    public void exportExcel(@RequestBody GeographyInfoDTO queryDTO, HttpServletResponse response) {
        // Nothing is returned, so the client sees only what the service writes into response.
        geographyInfoService.exportExcel(queryDTO, response);
    }
    /**
     * This is the only constructor, so Spring injects the service here.
     */
    public GeographyInfoController(GeographyInfoService geographyInfoService) {
        this.geographyInfoService = geographyInfoService;
    }
}
