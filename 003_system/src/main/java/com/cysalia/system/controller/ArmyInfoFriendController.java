/*
 * Serves every endpoint under /system/armyInfoFriend with one call on ArmyInfoFriendService, and
 * returns that service's ResponseVO untouched. Insert and update bodies are validated before
 * delegation, while the other bodies are not. The Excel export accepts a posted ArmyInfoFriendDTO
 * and streams its result through the servlet response.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ArmyInfoFriendDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInfoFriendInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyInfoFriendPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyInfoFriendUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyInfoFriendVO;
import com.cysalia.system.service.ArmyInfoFriendService;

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
 * @description: 友邻部队信息表控制层
 **/
@RestController()
@RequestMapping("/system/armyInfoFriend")
@Slf4j
@Api(tags = "武警-友邻部队信息表")
@RequiredArgsConstructor
public class ArmyInfoFriendController {

    /**
     * Set once by the Lombok-generated constructor; there is no other field, so requests share
     * nothing else.
     */
    private final ArmyInfoFriendService armyInfoFriendService;

    @Log(title = "友邻部队信息表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping(value = "/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // A DELETE request whose JSON array body holds id strings; an empty array is still
        // forwarded to the service, since nothing here checks its size.
        return armyInfoFriendService.removeByIds(ids);
    }

    @Log(title = "友邻部队信息表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加ArmyInfoFriend信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated ArmyInfoFriendInsertDTO saveDTO) {
        // Constraint violations on ArmyInfoFriendInsertDTO reject the request before this line, so
        // save only receives validated input.
        return armyInfoFriendService.save(saveDTO);
    }

    @Log(title = "友邻部队信息表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated ArmyInfoFriendUpdateDTO updateDTO) {
        return armyInfoFriendService.updateByDTO(updateDTO);
    }

    @Log(title = "友邻部队信息表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<ArmyInfoFriendVO> queryById(String id) {
        // The id comes from a query parameter bound as optional, so omitting it hands null to the
        // service.
        return armyInfoFriendService.getById(id);
    }

    @Log(title = "友邻部队信息表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<ArmyInfoFriendVO>> pageInfo(@RequestBody ArmyInfoFriendPageDTO pageDTO) {
        return armyInfoFriendService.pageInfo(pageDTO);
    }

    @Log(title = "友邻部队信息表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ArmyInfoFriendVO>> queryList(@RequestBody ArmyInfoFriendDTO queryDTO) {
        // ArmyInfoFriendDTO carries the filter fields; without @Validated it is passed on exactly
        // as received.
        return armyInfoFriendService.queryList(queryDTO);
    }

    @Log(title = "友邻部队信息表-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        // Needs a multipart part named file; @RequestParam defaults to required, so a missing part
        // fails in Spring before reaching the service.
        return armyInfoFriendService.uploadExcel(file);
    }

    @Log(title = "友邻部队信息表-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody ArmyInfoFriendDTO dto,HttpServletResponse response) {
        // Nothing is returned because the service writes the export into response, filtered by the
        // posted dto.
        armyInfoFriendService.exportExcel(dto, response);
    }
}
