/*
 * Serves create, update, delete, single lookup, paged and filtered listing, and Excel import and
 * export for 内保情况 records under /system/neibao. Each handler binds its input from the request and
 * passes it unchanged to NeibaoService, returning the service's ResponseVO as is. All rules and
 * persistence live in the service. Insert and update bodies pass Spring validation first, so an
 * invalid DTO never reaches the service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.NeibaoDTO;
import com.cysalia.system.pojo.dto.insertdto.NeibaoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.NeibaoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.NeibaoUpdateDTO;
import com.cysalia.system.pojo.vo.NeibaoVO;
import com.cysalia.system.service.NeibaoService;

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
 * NeibaoController
 * </p>
 *
 */

@RestController
@RequestMapping("/system/neibao")
@RequiredArgsConstructor
@Api(tags = "武警-内保情况")
@Slf4j
public class NeibaoController {

    private final NeibaoService neibaoService;

    /**
    * @Description: 根据id集合删除
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "内保情况-根据id集合删除",businessType = "删除")
    @DeleteMapping("/deleteByIds")
    @ApiOperation(value = "根据id集合删除" , notes = "根据id集合删除")
    public ResponseVO deleteByIds(@RequestBody List<String> ids){
        // The ids come as a JSON array in the body of the DELETE request, not as query parameters,
        // and the list is handed over as given.
        return neibaoService.removeByIds(ids);
    }

    /**
    * @Description: 新增：添加Neibao信息
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "内保情况-新增",businessType = "新增")
    @PostMapping("/save")
    @ApiOperation(value = "新增" , notes = "添加Neibao信息")
    public ResponseVO insert(@RequestBody @Validated NeibaoInsertDTO saveDTO) {
        // Runs only when NeibaoInsertDTO passes its constraints; a failed check ends the request
        // in Spring's validation handling.
        return neibaoService.save(saveDTO);
    }

     /**
    * @title: update
    * @description: 根据id更新Neibao
    * @return com.cysalia.common.core.resultvo.ResponseVO
    */
    @Log(title = "内保情况-根据id修改信息",businessType = "更新")
    @PostMapping("/update")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    public ResponseVO update(@RequestBody @Validated NeibaoUpdateDTO updateDTO ) {
        // Update travels as POST rather than PUT, and the whole validated DTO goes to updateByDTO.
        return neibaoService.updateByDTO(updateDTO);
     }

    /**
     * @methodName: queryById
     * @description: 根据id查询详情
     */
    @Log(title = "内保情况-根据id查询详情",businessType = "查询")
    @GetMapping("/queryById")
    @ApiOperation("根据id查询详情")
    public ResponseVO<NeibaoVO> queryById(String id){
        // With no annotation, the String id is bound from the request parameter named id and is
        // not required, so a call without it passes null to the service.
        return neibaoService.getById(id);
    }

    /**
    * @Description: 分页查询数据
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "内保情况-分页查询列表",businessType = "查询")
    @PostMapping("/pageInfo")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    public ResponseVO<IPage<NeibaoVO>> pageInfo(@RequestBody NeibaoPageDTO pageDTO) {
        // Page and filter values come from the JSON body, which is why this read uses POST.
        return neibaoService.pageInfo(pageDTO);
    }


    /**
    * @Description: 按条件查询列表
    * @return: com.cysalia.common.core.resultvo.ResponseVO<java.util.List<com.cysalia.system.pojo.vo.NeibaoVO>>
    **/
    @Log(title = "内保情况-条件查询列表",businessType = "查询")
    @PostMapping("/queryList")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    public ResponseVO<List<NeibaoVO>> queryList(@RequestBody NeibaoDTO queryDTO) {
        // Filters from the body like pageInfo, but returns every match in one list, unpaged.
        return neibaoService.queryList(queryDTO);
    }


    /**
     * @methodName: uploadExcel
     * @description: 导入
     * @param: file
     */
    @Log(title = "内保情况-Excel导入",businessType = "导入excel数据")
    @PostMapping("/uploadExcel")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        // The multipart part must be named file; the parameter is required, so a request without
        // it fails before the service runs.
        return neibaoService.uploadExcel(file);
    }

    /**
     * @methodName: exportExcel
     * @description: 导出excel表格
     * @param: dto
     * @param: response
     * @return: void
     */
    @Log(title = "内保情况-导出excel表格",businessType = "导出excel")
    @PostMapping("/exportExcel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    public void exportExcel(@RequestBody NeibaoDTO dto, HttpServletResponse response) {
        // The service writes the spreadsheet straight into the servlet response; with a void
        // handler that takes the response, Spring adds no body of its own.
        neibaoService.exportExcel(dto,response);
    }


}
