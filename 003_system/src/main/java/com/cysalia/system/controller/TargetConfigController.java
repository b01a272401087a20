/*
 * Maps HTTP requests under /system/targetConfig onto TargetConfigService, one endpoint per service
 * call, and returns the service's ResponseVO unchanged. Apart from the injected service, the
 * controller keeps no state. All query, paging, import and export rules therefore live in that
 * service.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.TargetConfigDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetConfigInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetConfigPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetConfigUpdateDTO;
import com.cysalia.system.pojo.vo.TargetConfigVO;
import com.cysalia.system.service.TargetConfigService;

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
@RequestMapping("/system/targetConfig")
@Api(tags = "目标配置表")
public class TargetConfigController {

private static final Logger log = LoggerFactory.getLogger(TargetConfigController.class);
/**
* 服务对象
*/
private final TargetConfigService targetConfigService;

/**
 * Takes a JSON array of id strings from the DELETE body and forwards it as received, without
 * filtering empty or repeated ids.
 */
@Log(title = "目标配置表-根据id集合删除", businessType = "删除")
@ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
@DeleteMapping("/deleteByIds")
public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return targetConfigService.removeByIds(ids);
}

@Log(title = "目标配置表-新增", businessType = "新增")
@ApiOperation(value = "新增", notes = "添加TargetConfig信息")
@PostMapping("/save")
public ResponseVO insert(@RequestBody @Validated TargetConfigInsertDTO saveDTO){
        return targetConfigService.save(saveDTO);
        }

/**
 * Updates are sent over POST rather than PUT, and the body is validated the same way as on save.
 */
@Log(title = "目标配置表-根据id修改信息", businessType = "更新")
@ApiOperation(value = "根据id修改信息", httpMethod = "POST")
@PostMapping("/update")
public ResponseVO update(@RequestBody @Validated TargetConfigUpdateDTO updateDTO){
        return targetConfigService.updateByDTO(updateDTO);
        }

/**
* 查询数据详情
*
* @param id 主键
* @return 详情
*/
@Log(title = "目标配置表-根据id查询详情", businessType = "查询")
@ApiOperation(value = "根据id查询详情")
@GetMapping("/queryById")
public ResponseVO<TargetConfigVO> queryById(String id) {
        // The id parameter has no annotation, so Spring binds it from the query parameter of that
        // name. If that parameter is absent, null is passed on to the service.
        return targetConfigService.getById(id);
        }


/**
 * The page DTO is not validated, so paging and filter values reach the service exactly as sent.
 */
@Log(title = "目标配置表-分页查询列表", businessType = "查询")
@ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
@PostMapping("/pageInfo")
public ResponseVO<IPage<TargetConfigVO>> pageInfo(@RequestBody TargetConfigPageDTO pageDTO) {
        return targetConfigService.pageInfo(pageDTO);
}

@Log(title = "目标配置表-条件查询列表", businessType = "查询")
@ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
@PostMapping("/queryList")
public ResponseVO<List<TargetConfigVO>> queryList(@RequestBody TargetConfigDTO queryDTO) {
        return targetConfigService.queryList(queryDTO);
}

/**
 * The upload must be a multipart part named file. Without it, Spring rejects the request before
 * this method runs.
 */
@Log(title = "目标配置表-Excel导入", businessType = "导入excel数据")
@ApiOperation(value = "Excel-导入", httpMethod = "POST")
@PostMapping("/uploadExcel")
public ResponseVO uploadExcel(@RequestParam("file")MultipartFile file) {
        return targetConfigService.uploadExcel(file);
}

/**
 * The method returns void and takes the response as an argument, so Spring leaves the reply to the
 * service. Whatever the service writes into the response is the whole reply.
 */
@Log(title = "目标配置表-导出excel表格", businessType = "导出excel")
@ApiOperation(value = "导出excel表格", notes = "导出excel表格")
@PostMapping("/exportExcel")
public void exportExcel(@RequestBody TargetConfigDTO dto, HttpServletResponse response) {
        targetConfigService.exportExcel(dto, response);
}


        /**
         * Spring injects the service through this sole constructor, and the final field is then
         * shared by every request.
         */
        public TargetConfigController(TargetConfigService targetConfigService){this.targetConfigService=targetConfigService;}

        }
