/*
 * Binds the /system/typicalScene endpoints to TypicalSceneService: each handler makes one call,
 * and its ResponseVO goes back to the client unchanged. Spring turns request bodies into DTOs and
 * validates only the save and update bodies. The only state held is the injected service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.TypicalSceneDTO;
import com.cysalia.system.pojo.dto.insertdto.TypicalSceneInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TypicalScenePageDTO;
import com.cysalia.system.pojo.dto.updatedto.TypicalSceneUpdateDTO;
import com.cysalia.system.pojo.vo.TypicalSceneVO;
import com.cysalia.system.service.TypicalSceneService;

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

@RestController
@RequestMapping("/system/typicalScene")
@Api(tags = "武警-典型场景表")
public class TypicalSceneController {

private static final Logger log = LoggerFactory.getLogger(TypicalSceneController.class);
/**
* 服务对象
*/
private final TypicalSceneService typicalSceneService;

/**
 * Expects a DELETE request whose body is a JSON array of id strings, forwarded without filtering.
 */
@Log(title = "典型场景表-根据id集合删除", businessType = "删除")
@ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
@DeleteMapping("/deleteByIds")
public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return typicalSceneService.removeByIds(ids);
}

/**
 * Spring validates the insert DTO before the method is entered. A failing body is rejected, and no
 * service call happens.
 */
@Log(title = "典型场景表-新增", businessType = "新增")
@ApiOperation(value = "新增", notes = "添加TypicalScene信息")
@PostMapping("/save")
public ResponseVO insert(@RequestBody @Validated TypicalSceneInsertDTO saveDTO){
        return typicalSceneService.save(saveDTO);
        }

/**
 * Validated the same way as save, but sent over POST to /update.
 */
@Log(title = "典型场景表-根据id修改信息", businessType = "更新")
@ApiOperation(value = "根据id修改信息", httpMethod = "POST")
@PostMapping("/update")
public ResponseVO update(@RequestBody @Validated TypicalSceneUpdateDTO updateDTO){
        return typicalSceneService.updateByDTO(updateDTO);
        }

/**
* 查询数据详情
*
* @param id 主键
* @return 详情
*/
@Log(title = "典型场景表-根据id查询详情", businessType = "查询")
@ApiOperation(value = "根据id查询详情")
@GetMapping("/queryById")
public ResponseVO<TypicalSceneVO> queryById(String id) {
        // The id parameter is unannotated, so it is taken from the query parameter of that name. A
        // request without it passes null to the service.
        return typicalSceneService.getById(id);
        }


/**
 * Paging and filter fields are not validated here.
 */
@Log(title = "典型场景表-分页查询列表", businessType = "查询")
@ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
@PostMapping("/pageInfo")
public ResponseVO<IPage<TypicalSceneVO>> pageInfo(@RequestBody TypicalScenePageDTO pageDTO) {
        return typicalSceneService.pageInfo(pageDTO);
}

@Log(title = "典型场景表-条件查询列表", businessType = "查询")
@ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
@PostMapping("/queryList")
public ResponseVO<List<TypicalSceneVO>> queryList(@RequestBody TypicalSceneDTO queryDTO) {
        return typicalSceneService.queryList(queryDTO);
}

/**
 * Needs a multipart part named file. Spring rejects a request lacking it before this method runs.
 */
@Log(title = "典型场景表-Excel导入", businessType = "导入excel数据")
@ApiOperation(value = "Excel-导入", httpMethod = "POST")
@PostMapping("/uploadExcel")
public ResponseVO uploadExcel(@RequestParam("file")MultipartFile file) {
        return typicalSceneService.uploadExcel(file);
}

/**
 * The void return together with the response argument means the service writes the export straight
 * into the response. Spring sends no body of its own.
 */
@Log(title = "典型场景表-导出excel表格", businessType = "导出excel")
@ApiOperation(value = "导出excel表格", notes = "导出excel表格")
@PostMapping("/exportExcel")
public void exportExcel(@RequestBody TypicalSceneDTO dto, HttpServletResponse response) {
        typicalSceneService.exportExcel(dto, response);
}


        /**
         * This is the sole constructor, so Spring injects the service here, and the final field
         * then serves every request.
         */
        public TypicalSceneController(TypicalSceneService typicalSceneService){this.typicalSceneService=typicalSceneService;}

        }
