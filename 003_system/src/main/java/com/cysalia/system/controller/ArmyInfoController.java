/*
 * Routes /system/armyInfo requests to ArmyInfoService with one delegating call per endpoint, and
 * returns whatever ResponseVO the service builds. Save and update bodies pass bean validation
 * first, while query and page bodies are not validated. Export writes the file into the servlet
 * response and uses the posted ArmyInfoDTO as its filter.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ArmyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyInfoVO;
import com.cysalia.system.service.ArmyInfoService;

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
 * @description: 部队信息表控制层
 **/
@RestController()
@RequestMapping("/system/armyInfo")
@Slf4j
@Api(tags = "武警-部队信息表")
@RequiredArgsConstructor
public class ArmyInfoController {

    /**
     * Set by the Lombok-generated constructor; it is the controller's only state.
     */
    private final ArmyInfoService armyInfoService;

    @Log(title = "部队信息表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping(value = "/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // Ids arrive as a JSON array in the DELETE body; the service's ResponseVO is returned
        // unchanged.
        return armyInfoService.removeByIds(ids);
    }

    @Log(title = "部队信息表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加ArmyInfo信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated ArmyInfoInsertDTO saveDTO) {
        return armyInfoService.save(saveDTO);
    }

    @Log(title = "部队信息表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated ArmyInfoUpdateDTO updateDTO) {
        // Validation failures on ArmyInfoUpdateDTO stop the request before this call, so the
        // service only sees bodies that passed the constraints.
        return armyInfoService.updateByDTO(updateDTO);
    }

    @Log(title = "部队信息表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<ArmyInfoVO> queryById(String id) {
        // Without @RequestParam the id query parameter is optional, so a missing id reaches the
        // service as null.
        return armyInfoService.getById(id);
    }

    @Log(title = "部队信息表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<ArmyInfoVO>> pageInfo(@RequestBody ArmyInfoPageDTO pageDTO) {
        // No @Validated on this body, so ArmyInfoPageDTO reaches the service without any
        // constraint checks.
        return armyInfoService.pageInfo(pageDTO);
    }

    @Log(title = "部队信息表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ArmyInfoVO>> queryList(@RequestBody ArmyInfoDTO queryDTO) {
        return armyInfoService.queryList(queryDTO);
    }

    @Log(title = "部队信息表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        // The multipart part must be named file; @RequestParam makes it required, so a request
        // without it fails before the service is called.
        return armyInfoService.uploadExcel(file);
    }

    @Log(title = "部队信息表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody ArmyInfoDTO dto,HttpServletResponse response) {
        // The same ArmyInfoDTO shape that queryList uses is posted here as the export filter; the
        // method returns nothing because the service writes the file into response.
        armyInfoService.exportExcel(dto, response);
    }
}
