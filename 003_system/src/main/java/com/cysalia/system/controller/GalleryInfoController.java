/*
 * Serves REST endpoints under /system/galleryInfo for the gallery table: delete by ID list,
 * insert, update, fetch by ID, paged and filtered lists, Excel import and Excel export. Each
 * handler makes one call to GalleryInfoService and returns its result unchanged. Beyond
 * @Validated, all checks, persistence and result shaping are left to the service. The @Log
 * annotation on each handler records a title and business type, and exportExcel returns no body.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.GalleryInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.GalleryInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.GalleryInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.GalleryInfoUpdateDTO;
import com.cysalia.system.pojo.vo.GalleryInfoVO;
import com.cysalia.system.service.GalleryInfoService;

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
 * 标图图库表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/system/galleryInfo")
@Api(tags = "武警-标图图库表")
@Slf4j
public class GalleryInfoController {

    /**
     * Assigned only in the constructor, so every handler shares the one injected service.
     */
    private final GalleryInfoService galleryInfoService;

    /**
     * 根据id集合删除
     *
     * @param ids id集合
     *
     */
    @Log(title = "标图图库表-根据id集合删除",businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping(value = "/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // IDs arrive as a JSON array in the DELETE request body, not as query parameters. The list
        // is passed on as given, so empty or duplicate IDs reach the service unchanged.
        return galleryInfoService.removeByIds(ids);
    }

    /**
     * 添加GalleryInfo信息
     *
     * @param saveDTO
     *
     */
    @Log(title = "标图图库表-新增",businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加GalleryInfo信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated GalleryInfoInsertDTO saveDTO) {
        // @Validated applies the insert DTO's constraints before this line runs. If a body fails
        // them, Spring rejects the request and the service is never called.
        return galleryInfoService.save(saveDTO);
    }

    /**
     * 根据主键id修改
     *
     * @param updateDTO 修改的对象
     *
     */
    @Log(title = "标图图库表-根据id修改信息",businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated GalleryInfoUpdateDTO updateDTO) {
        // This is mapped as POST rather than PUT, and the update DTO is validated before the
        // service sees it.
        return galleryInfoService.updateByDTO(updateDTO);
    }

    /**
     * 根据主键id查询数据详情
     *
     * @param id
     *
     */
    @Log(title = "标图图库表-根据id查询详情",businessType = "查询")
    @ApiOperation("根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<GalleryInfoVO> queryById(String id) {
        // id has no binding annotation, so Spring reads it from the query string (?id=...). A
        // missing parameter arrives as null instead of producing a 400.
        return galleryInfoService.getById(id);
    }

    /**
     * 分页查询列表
     *
     * @param pageDTO 条件参数
     *
     */
    @Log(title = "标图图库表-分页查询列表",businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping(value = "/pageInfo")
    public ResponseVO<IPage<GalleryInfoVO>> pageInfo(@RequestBody GalleryInfoPageDTO pageDTO) {
        // Page settings and filters both travel in the POST body, and the result is a MyBatis-Plus
        // IPage of view objects.
        return galleryInfoService.pageInfo(pageDTO);
    }

    /**
     * 条件查询列表
     *
     * @param queryDTO 条件参数
     *
     */
    @Log(title = "标图图库表-条件查询列表",businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping(value = "/queryList")
    public ResponseVO<List<GalleryInfoVO>> queryList(@RequestBody GalleryInfoDTO queryDTO) {
        // This takes the same DTO type as exportExcel.
        return galleryInfoService.queryList(queryDTO);
    }

    /**
     * Excel-导入
     *
     * @param file excel文件
     *
     */
    @Log(title = "标图图库表-Excel导入",businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The file must be sent as a multipart form field named file.
        return galleryInfoService.uploadExcel(file);
    }

   /**
     * @param  queryDTO excel导出
     * @param  response
     *
     */
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping(value = "/exportExcel")
    @Log(title = "标图图库表-导出excel表格",businessType = "导出excel")
    public void exportExcel(@RequestBody GalleryInfoDTO queryDTO, HttpServletResponse response) {
        // The method returns void, so the client receives only what the service writes into
        // response.
        galleryInfoService.exportExcel(queryDTO, response);
    }
    /**
     * This is the only constructor, so Spring uses it to inject the service.
     */
    public GalleryInfoController(GalleryInfoService galleryInfoService) {
        this.galleryInfoService = galleryInfoService;
    }
}
