/*
 * Exposes endpoints under /system/targetPoint, each delegating straight to TargetPointService and
 * returning its ResponseVO as is. Spring binds requests to DTOs and validates only the save and
 * update bodies. The controller adds no logic or state of its own.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.TargetPointDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetPointInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetPointPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetPointUpdateDTO;
import com.cysalia.system.pojo.vo.TargetPointVO;
import com.cysalia.system.service.TargetPointService;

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
@RequestMapping("/system/targetPoint")
@Api(tags = "目标点位表")
public class TargetPointController {

private static final Logger log = LoggerFactory.getLogger(TargetPointController.class);
/**
* 服务对象
*/
private final TargetPointService targetPointService;

/**
 * Reads a JSON array of id strings from the DELETE body. Empty or duplicate ids are not filtered
 * here.
 */
@Log(title = "目标点位表-根据id集合删除", businessType = "删除")
@ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
@DeleteMapping("/deleteByIds")
public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return targetPointService.removeByIds(ids);
}

@Log(title = "目标点位表-新增", businessType = "新增")
@ApiOperation(value = "新增", notes = "添加TargetPoint信息")
@PostMapping("/save")
public ResponseVO insert(@RequestBody @Validated TargetPointInsertDTO saveDTO){
        return targetPointService.save(saveDTO);
        }

/**
 * Mapped to POST rather than PUT, and the update DTO is validated first, as on save.
 */
@Log(title = "目标点位表-根据id修改信息", businessType = "更新")
@ApiOperation(value = "根据id修改信息", httpMethod = "POST")
@PostMapping("/update")
public ResponseVO update(@RequestBody @Validated TargetPointUpdateDTO updateDTO){
        return targetPointService.updateByDTO(updateDTO);
        }

/**
* 查询数据详情
*
* @param id 主键
* @return 详情
*/
@Log(title = "目标点位表-根据id查询详情", businessType = "查询")
@ApiOperation(value = "根据id查询详情")
@GetMapping("/queryById")
public ResponseVO<TargetPointVO> queryById(String id) {
        // The id parameter has no binding annotation, so it comes from the query parameter id and
        // is null when that parameter is absent.
        return targetPointService.getById(id);
        }


/**
 * The page DTO is passed on unvalidated.
 */
@Log(title = "目标点位表-分页查询列表", businessType = "查询")
@ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
@PostMapping("/pageInfo")
public ResponseVO<IPage<TargetPointVO>> pageInfo(@RequestBody TargetPointPageDTO pageDTO) {
        return targetPointService.pageInfo(pageDTO);
}

@Log(title = "目标点位表-条件查询列表", businessType = "查询")
@ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
@PostMapping("/queryList")
public ResponseVO<List<TargetPointVO>> queryList(@RequestBody TargetPointDTO queryDTO) {
        return targetPointService.queryList(queryDTO);
}

/**
 * The multipart part must be named file. If it is missing, Spring fails the request before this
 * method runs.
 */
@Log(title = "目标点位表-Excel导入", businessType = "导入excel数据")
@ApiOperation(value = "Excel-导入", httpMethod = "POST")
@PostMapping("/uploadExcel")
public ResponseVO uploadExcel(@RequestParam("file")MultipartFile file) {
        return targetPointService.uploadExcel(file);
}

/**
 * The method is void and is given the response, so it leaves the whole reply to what the service
 * writes into the response.
 */
@Log(title = "目标点位表-导出excel表格", businessType = "导出excel")
@ApiOperation(value = "导出excel表格", notes = "导出excel表格")
@PostMapping("/exportExcel")
public void exportExcel(@RequestBody TargetPointDTO dto, HttpServletResponse response) {
        targetPointService.exportExcel(dto, response);
}


        /**
         * Spring supplies the service through this only constructor, and the final reference is
         * shared across requests.
         */
        public TargetPointController(TargetPointService targetPointService){this.targetPointService=targetPointService;}

        }
