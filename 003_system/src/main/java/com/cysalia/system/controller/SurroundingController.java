/*
 * Serves create, read, update, delete, radius search, paging, Excel import and template export for
 * surrounding records under /system/surrounding. Each handler delegates one call to
 * SurroundingService, and each is recorded through the Log annotation. Most handlers return the
 * ResponseVO the service builds. searchByRadius is the exception: it wraps a raw IPage itself.
 * exportExcel writes straight to the servlet response.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.Surrounding;
import com.cysalia.system.pojo.dto.SurroundingDTO;
import com.cysalia.system.pojo.dto.insertdto.SurroundingInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.pagedto.SurroundingPageDTO;
import com.cysalia.system.pojo.dto.updatedto.SurroundingUpdateDTO;
import com.cysalia.system.pojo.vo.SurroundingVO;
import com.cysalia.system.service.SurroundingService;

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

/**
 * 周边实体表Controller
 *
 */
@RestController
@RequestMapping("/system/surrounding")
@Api(tags = "周边实体表")
public class SurroundingController {
    private static final Logger log = LoggerFactory.getLogger(SurroundingController.class);
    /**
     * The service is injected through the constructor at the end of the class.
     */
    private final SurroundingService surroundingService;

    @Log(title = "周边分析-分页查询列表", businessType = "查询")
    @ApiOperation(value = "周边分析-分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/searchByRadius")
    public ResponseVO<IPage<Surrounding>> searchByRadius(@RequestBody MilitaryPlanPageDTO militaryPlanPageDTO){
        // The search takes a MilitaryPlanPageDTO, not SurroundingPageDTO. It is the only handler
        // here that wraps the service result in successData itself.
        return ResponseVO.successData(surroundingService.searchByRadius(militaryPlanPageDTO));
    }

    @Log(title = "周边实体表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids){
        // The ids are strings taken from the body of a DELETE request, and the service's own
        // ResponseVO is returned as it is.
        return surroundingService.removeByIds(ids);
    }

    @Log(title = "周边实体表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加Surrounding信息")
    @PostMapping("/save")
    public ResponseVO insert(@Validated @RequestBody SurroundingInsertDTO saveDTO){
        // Validation on SurroundingInsertDTO runs before save is called, so a body failing its
        // constraints never reaches the service.
        return surroundingService.save(saveDTO);
    }

    @Log(title = "周边实体表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@Validated @RequestBody SurroundingUpdateDTO updateDTO){
        // Updates also go through a validated DTO, and the method is POST, not PUT.
        return surroundingService.updateByDTO(updateDTO);
    }

    @Log(title = "周边实体表-根据id查询详情", businessType = "查询")
    @GetMapping("/queryById")
	@ApiOperation(value = "根据id查询详情")
    public ResponseVO<SurroundingVO> queryById(String id) {
        // The id is a query parameter and is passed to the service without a null check.
        return surroundingService.getById(id);
    }

    @Log(title = "周边实体表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<SurroundingVO>> pageInfo(@RequestBody SurroundingPageDTO pageDTO){
        // Paging arguments come from the JSON body as a SurroundingPageDTO.
        return surroundingService.pageInfo(pageDTO);
    }

    @Log(title = "周边实体表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<SurroundingVO>> queryList(@RequestBody SurroundingDTO queryDTO){
        return surroundingService.queryList(queryDTO);
    }

	@Log(title = "民生目标-Excel导入", businessType = "导入excel数据")
	@ApiOperation(value = "民生目标Excel导入", httpMethod = "POST")
	@PostMapping("/uploadExcel")
	public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        // The multipart part must be named file, because RequestParam requires it and rejects a
        // request without it.
        return surroundingService.uploadExcel(file);
    }

	@Log(title = "民生目标-导出导入模板", businessType = "导出excel")
	@ApiOperation(value = "导出民生目标导入模板", notes = "仅导出可导入的业务字段标题")
	@PostMapping("/exportExcel")
	public void exportExcel(HttpServletResponse response) {
		// The method returns void because the service writes the template to the response output
		// directly.
		surroundingService.exportExcel(response);
	}

    /**
     * The constructor sets the single service field used by every handler.
     */
    public SurroundingController(SurroundingService surroundingService) {
        this.surroundingService = surroundingService;
    }
}
