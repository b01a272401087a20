/*
 * Exposes HTTP endpoints under /system/army. Each endpoint hands its request body, query parameter
 * or uploaded file to the single ArmyService field. Every endpoint except the radius search
 * returns the service's ResponseVO unchanged. Insert and update bodies are bean-validated before
 * the service runs, the radius search wraps a bare page in a success response, and the template
 * export streams into the servlet response. No state is shared beyond the injected service, so the
 * endpoints can be called in any order.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.Army;
import com.cysalia.system.pojo.dto.ArmyDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyPageDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyVO;
import com.cysalia.system.service.ArmyService;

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
 * @description: 部队表控制层
 **/
@RestController()
@RequestMapping("/system/army")
@Slf4j
@Api(tags = "部队表")
@RequiredArgsConstructor
public class ArmyController {

    /**
     * Final, so Lombok's generated constructor takes it as an argument and Spring injects the
     * service through that constructor; every endpoint below uses only this field.
     */
    private final ArmyService armyService;


    /**
     * 兵力筹划分页查询列表。
     *
     * @return {@link ResponseVO<IPage<Army>>}
     */
    @Log(title = "部队表-兵力筹划", businessType = "查询")
    @ApiOperation(value = "兵力筹划-分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/searchByRadius")
    public ResponseVO<IPage<Army>> searchByRadius(@RequestBody
                                                          MilitaryPlanPageDTO militaryPlanPageDTO) {
        // The service returns a bare IPage here rather than a ResponseVO, so this line builds the
        // success envelope itself; an exception thrown by the service escapes instead of becoming
        // a failure response.
        return ResponseVO.successData(armyService.searchByRadius(militaryPlanPageDTO));
    }

    /**
     * 根据id集合删除
     */
    @Log(title = "部队表-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping(value = "/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // The body is a JSON array of id strings, for example ["a","b"], carried on a DELETE
        // request; the service's ResponseVO is passed back as is.
        return armyService.removeByIds(ids);
    }

    @Log(title = "部队表-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加Army信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated ArmyInsertDTO saveDTO) {
        // @Validated makes Spring check the ArmyInsertDTO constraints first; if any check fails,
        // the request is rejected and this call never happens.
        return armyService.save(saveDTO);
    }

    @Log(title = "部队表-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping(value = "/update")
    public ResponseVO update(@RequestBody @Validated ArmyUpdateDTO updateDTO) {
        return armyService.updateByDTO(updateDTO);
    }

    @Log(title = "部队表-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping(value = "/queryById")
    public ResponseVO<ArmyVO> queryById(String id) {
        // id has no @RequestParam, so Spring binds it from a query parameter of the same name as
        // optional; a request without it passes null to the service.
        return armyService.getById(id);
    }

    @Log(title = "部队表-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<ArmyVO>> pageInfo(@RequestBody ArmyPageDTO pageDTO) {
        return armyService.pageInfo(pageDTO);
    }

    @Log(title = "部队表-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ArmyVO>> queryList(@RequestBody ArmyDTO queryDTO) {
        return armyService.queryList(queryDTO);
    }

    @Log(title = "兵力抽组-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "兵力抽组Excel导入", httpMethod = "POST")
    @PostMapping(value = "/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam(value = "file") MultipartFile file) {
        return armyService.uploadExcel(file);
    }

    @Log(title = "兵力抽组-导出导入模板", businessType = "导出excel")
    @ApiOperation(value = "导出兵力抽组导入模板", notes = "仅导出可导入的业务字段标题")
    @PostMapping("/exportExcel")
    public void exportExcel(HttpServletResponse response) {
        // This export takes no filter body. The file is written straight to the response, which
        // is why the method returns nothing.
        armyService.exportExcel(response);
    }
}
