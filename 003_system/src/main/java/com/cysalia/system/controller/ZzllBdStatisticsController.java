/*
 * Maps the /system/zzllBdStatistics REST endpoints onto ZzllBdStatisticsService: delete by id
 * list, save, update, fetch by id, filtered list, Excel import and Excel export. Each handler
 * makes one delegating call and returns the service's result unchanged, so business rules belong
 * to the service. The controller adds only request binding, the @Validated checks and the @Log and
 * Swagger annotations. The service is the single field, supplied through the constructor Lombok
 * generates.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ZzllBdStatisticsDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdStatisticsInsertDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdStatisticsUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdStatisticsVO;
import com.cysalia.system.service.ZzllBdStatisticsService;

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

@RestController
@RequestMapping("/system/zzllBdStatistics")
@Api(tags = "部队哨位统计")
@RequiredArgsConstructor
@Slf4j
public class ZzllBdStatisticsController {

    private final ZzllBdStatisticsService zzllBdStatisticsService;

    /**
     * The ids come from the JSON request body rather than the URL, so a client must send an array
     * body with this DELETE call.
     */
    @Log(title = "部队哨位统计-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return zzllBdStatisticsService.removeByIds(ids);
    }

    @Log(title = "部队哨位统计-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加ZzllBdStatistics信息")
    @PostMapping("/save")
    public ResponseVO insert(@RequestBody @Validated ZzllBdStatisticsInsertDTO saveDTO) {
        return zzllBdStatisticsService.save(saveDTO);
    }

    @Log(title = "部队哨位统计-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated ZzllBdStatisticsUpdateDTO updateDTO) {
        return zzllBdStatisticsService.updateByDTO(updateDTO);
    }

    /**
     * id has no annotation, so Spring binds it from the query parameter named id; when that
     * parameter is absent the service receives null.
     */
    @Log(title = "部队哨位统计-根据id查询详情", businessType = "查询")
    @ApiOperation(value = "根据id查询详情")
    @GetMapping("/queryById")
    public ResponseVO<ZzllBdStatisticsVO> queryById(String id) {
        return zzllBdStatisticsService.getById(id);
    }

    @Log(title = "部队哨位统计-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ZzllBdStatisticsVO>> queryList(@RequestBody ZzllBdStatisticsDTO queryDTO) {
        return zzllBdStatisticsService.queryList(queryDTO);
    }

    @Log(title = "部队哨位统计-Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "Excel-导入", httpMethod = "POST")
    @PostMapping("/uploadExcel")
    public ResponseVO uploadExcel(@RequestParam("file") MultipartFile file) {
        return zzllBdStatisticsService.uploadExcel(file);
    }

    /**
     * POST lets the filter DTO travel as a JSON body. The servlet response is handed to the
     * service, which writes the file itself, hence the void return.
     */
    @Log(title = "部队哨位统计-导出excel表格", businessType = "导出excel")
    @ApiOperation(value = "导出excel表格", notes = "导出excel表格")
    @PostMapping("/exportExcel")
    public void exportExcel(@RequestBody ZzllBdStatisticsDTO dto, HttpServletResponse response) {
        zzllBdStatisticsService.exportExcel(dto, response);
    }
}
