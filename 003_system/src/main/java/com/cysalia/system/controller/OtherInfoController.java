/*
 * Handles 其他资料表 records under /system/otherInfo: deletion by id list, insert, update, lookup by
 * id, paged and filtered queries, and Excel import and export. Every handler is a thin
 * pass-through. Spring binds the request into a DTO, id or file, OtherInfoService does the work,
 * and its ResponseVO is returned untouched. Validation runs only on the insert and update bodies,
 * before the service call.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.OtherInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.OtherInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.OtherInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.OtherInfoUpdateDTO;
import com.cysalia.system.pojo.vo.OtherInfoVO;
import com.cysalia.system.service.OtherInfoService;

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
 * OtherInfoController
 * </p>
 *
 */

@RestController
@RequestMapping("/system/otherInfo")
@RequiredArgsConstructor
@Api(tags = "武警-其他资料表")
@Slf4j
public class OtherInfoController {

    /**
     * Injected through the constructor Lombok generates for final fields; handlers share it and it
     * holds no per-request data.
     */
    private final OtherInfoService otherInfoService;

    /**
    * @Description: 根据id集合删除
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "其他资料表-根据id集合删除",businessType = "删除")
    @DeleteMapping("/deleteByIds")
    @ApiOperation(value = "根据id集合删除" , notes = "根据id集合删除")
    public ResponseVO deleteByIds(@RequestBody List<String> ids){
        // Ids are read from the request body even though this is a DELETE mapping, so clients must
        // send a JSON array there; an empty array is passed on as is.
        return otherInfoService.removeByIds(ids);
    }

    /**
    * @Description: 新增：添加OtherInfo信息
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "其他资料表-新增",businessType = "新增")
    @PostMapping("/save")
    @ApiOperation(value = "新增" , notes = "添加OtherInfo信息")
    public ResponseVO insert(@RequestBody @Validated OtherInfoInsertDTO saveDTO) {
        // @Validated makes Spring check OtherInfoInsertDTO's constraints first; a violation
        // produces an error and save is never called.
        return otherInfoService.save(saveDTO);
    }

     /**
    * @title: update
    * @description: 根据id更新OtherInfo
    * @return com.cysalia.common.core.resultvo.ResponseVO
    */
    @Log(title = "其他资料表-根据id修改信息",businessType = "更新")
    @PostMapping("/update")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    public ResponseVO update(@RequestBody @Validated OtherInfoUpdateDTO updateDTO ) {
        // Mapped to POST, not PUT; the validated DTO is handed whole to updateByDTO.
        return otherInfoService.updateByDTO(updateDTO);
     }

    /**
     * @methodName: queryById
     * @description: 根据id查询详情
     */
    @Log(title = "其他资料表-根据id查询详情",businessType = "查询")
    @GetMapping("/queryById")
    @ApiOperation("根据id查询详情")
    public ResponseVO<OtherInfoVO> queryById(String id){
        // id has no binding annotation, so Spring reads the request parameter of the same name,
        // optionally; when it is absent the service receives null.
        return otherInfoService.getById(id);
    }

    /**
    * @Description: 分页查询数据
    * @return: com.cysalia.common.core.resultvo.ResponseVO
    **/
    @Log(title = "其他资料表-分页查询列表",businessType = "查询")
    @PostMapping("/pageInfo")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    public ResponseVO<IPage<OtherInfoVO>> pageInfo(@RequestBody OtherInfoPageDTO pageDTO) {
        // This read uses POST because paging and filter values arrive in the JSON body; the
        // service's IPage of view objects is returned directly.
        return otherInfoService.pageInfo(pageDTO);
    }


    /**
    * @Description: 按条件查询列表
    * @return: com.cysalia.common.core.resultvo.ResponseVO<java.util.List<com.cysalia.system.pojo.vo.OtherInfoVO>>
    **/
    @Log(title = "其他资料表-条件查询列表",businessType = "查询")
    @PostMapping("/queryList")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    public ResponseVO<List<OtherInfoVO>> queryList(@RequestBody OtherInfoDTO queryDTO) {
        // Same body-based filter style as pageInfo, but the full matching list comes back in one
        // response.
        return otherInfoService.queryList(queryDTO);
    }


    /**
     * @methodName: uploadExcel
     * @description: 导入
     * @param: file
     */
    @Log(title = "其他资料表-Excel导入",businessType = "导入excel数据")
    @PostMapping("/uploadExcel")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        // Expects a multipart part named file; because the parameter is required, its absence is
        // rejected before the service is reached.
        return otherInfoService.uploadExcel(file);
    }

    /**
     * @methodName: exportExcel
     * @description: 导出excel表格
     * @param: dto
     * @param: response
     * @return: void
     */
    @Log(title = "其他资料表-导出excel表格",businessType = "导出excel")
    @PostMapping("/exportExcel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    public void exportExcel(@RequestBody OtherInfoDTO dto, HttpServletResponse response) {
        // No return value: the service gets the raw response and writes the Excel file into it,
        // and Spring, seeing a void handler with a response argument, sends nothing else.
        otherInfoService.exportExcel(dto,response);
    }


}
