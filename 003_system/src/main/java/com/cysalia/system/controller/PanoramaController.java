/*
 * Manages 全景表 records under /system/panorama: deletion by id list, insert, update, lookup by id,
 * filtered listing, and Excel import and export. Each endpoint binds its input and defers to
 * PanoramaService, returning whatever ResponseVO it yields. Listing goes only through queryList,
 * which returns the whole filtered result with no paging. Insert and update DTOs are validated by
 * Spring before the service runs.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.PanoramaDTO;
import com.cysalia.system.pojo.dto.insertdto.PanoramaInsertDTO;
import com.cysalia.system.pojo.dto.updatedto.PanoramaUpdateDTO;
import com.cysalia.system.pojo.vo.PanoramaVO;
import com.cysalia.system.service.PanoramaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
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
 * PanoramaController
 * </p>
 *
 */

@RestController
@RequestMapping("/system/panorama")
@RequiredArgsConstructor
@Api(tags = "武警-全景表")
@Slf4j
public class PanoramaController {

    /**
     * Final, so it is set once through the Lombok-generated constructor and shared by all
     * handlers.
     */
    private final PanoramaService panoramaService;

    /**
    * @Description: 根据id集合删除
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "全景表-根据id集合删除",businessType = "删除")
    @DeleteMapping("/deleteByIds")
    @ApiOperation(value = "根据id集合删除" , notes = "根据id集合删除")
    public ResponseVO deleteByIds(@RequestBody List<String> ids){
        // The id list is taken from the DELETE request's JSON body rather than the URL.
        return panoramaService.removeByIds(ids);
    }

    /**
    * @Description: 新增：添加Panorama信息
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "全景表-新增",businessType = "新增")
    @PostMapping("/save")
    @ApiOperation(value = "新增" , notes = "添加Panorama信息")
    public ResponseVO insert(@RequestBody @Validated PanoramaInsertDTO saveDTO) {
        // A PanoramaInsertDTO that breaks its constraints is rejected by Spring, so save only ever
        // sees validated input.
        return panoramaService.save(saveDTO);
    }

     /**
    * @title: update
    * @description: 根据id更新Panorama
    * @return com.cysalia.common.core.resultvo.ResponseVO
    */
    @Log(title = "全景表-根据id修改信息",businessType = "更新")
    @PostMapping("/update")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    public ResponseVO update(@RequestBody @Validated PanoramaUpdateDTO updateDTO ) {
        // Bound to POST; after validation the DTO is passed whole to updateByDTO.
        return panoramaService.updateByDTO(updateDTO);
     }

    /**
     * @methodName: queryById
     * @description: 根据id查询详情
     */
    @Log(title = "全景表-根据id查询详情",businessType = "查询")
    @GetMapping("/queryById")
    @ApiOperation("根据id查询详情")
    public ResponseVO<PanoramaVO> queryById(String id){
        // Without an annotation, id is filled from the optional request parameter of that name and
        // is null when the parameter is missing.
        return panoramaService.getById(id);
    }


    /**
    * @Description: 按条件查询列表
    * @return: com.cysalia.common.core.resultvo.ResponseVO<java.util.List<com.cysalia.system.pojo.vo.PanoramaVO>>
    **/
    @Log(title = "全景表-条件查询列表",businessType = "查询")
    @PostMapping("/queryList")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    public ResponseVO<List<PanoramaVO>> queryList(@RequestBody PanoramaDTO queryDTO) {
        // Filters arrive in the JSON body, hence POST for a read, and every matching record comes
        // back in one list.
        return panoramaService.queryList(queryDTO);
    }


    /**
     * @methodName: uploadExcel
     * @description: 导入
     * @param: file
     */
    @Log(title = "全景表-Excel导入",businessType = "导入excel数据")
    @PostMapping("/uploadExcel")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        // The upload must be a multipart part named file; it is required, so a missing part fails
        // before the service runs.
        return panoramaService.uploadExcel(file);
    }

    /**
     * @methodName: exportExcel
     * @description: 导出excel表格
     * @param: dto
     * @param: response
     * @return: void
     */
    @Log(title = "全景表-导出excel表格",businessType = "导出excel")
    @PostMapping("/exportExcel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    public void exportExcel(@RequestBody PanoramaDTO dto, HttpServletResponse response) {
        // The service streams the workbook into the servlet response itself; since the handler is
        // void and takes the response, Spring writes no body afterwards.
        panoramaService.exportExcel(dto,response);
    }


}
