/*
 * Serves the ZzllBd table under /system/zzllBd with a tree read, delete, insert, update and paged
 * listing, plus two separate Excel flows for 中队 and 哨位 records. Each flow pairs an upload route
 * that takes a filled sheet with an export route that writes that sheet's import template to the
 * response. A client can therefore fetch a template, fill it and send it back to the matching
 * upload route. All handlers forward straight to the injected ZzllBdService and keep no state
 * between calls.
 */
package com.cysalia.system.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdVO;
import com.cysalia.system.service.ZzllBdService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 武警-K库-组织_力量_部队(ZzllBd)表控制层
 */
@RestController
@RequestMapping("/system/zzllBd")
@RequiredArgsConstructor
@Api(tags = "武警-K库-组织_力量_部队")
public class ZzllBdController {

    private static final Logger log = LoggerFactory.getLogger(ZzllBdController.class);

    private final ZzllBdService zzllBdService;

    /**
     * 树结构列表
     *
     * @return 树形结构
     */
    @Log(title = "组织_力量_部队-树结构列表", businessType = "查询")
    @ApiOperation(value = "树结构列表", notes = "树结构列表")
    @PostMapping("/treeList")
    public ResponseVO<ZzllBdVO> treeList() {
        // Takes no input, so the tree returned cannot depend on anything the client sends. It is
        // mapped to POST although no body is read, and it yields a single ZzllBdVO rather than a
        // list.
        return zzllBdService.treeList();
    }

    /**
     * 根据id集合删除
     *
     * @param ids idList
     * @return 删除结果
     */
    @Log(title = "组织_力量_部队-根据id集合删除", businessType = "删除")
    @ApiOperation(value = "根据id集合删除", notes = "根据id集合删除")
    @DeleteMapping("/deleteByIds")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        // Ids come from the JSON array in the DELETE body and are passed on as sent.
        return zzllBdService.removeByIds(ids);
    }

    /**
     * 新增数据
     *
     * @param saveDTO 实体对象
     * @return 新增结果
     */
    @Log(title = "组织_力量_部队-新增", businessType = "新增")
    @ApiOperation(value = "新增", notes = "添加ZzllBd信息")
    @PostMapping(value = "/save")
    public ResponseVO insert(@RequestBody @Validated ZzllBdInsertDTO saveDTO) {
        // @Validated makes Spring reject a body that breaks the DTO's constraints before the
        // service is called.
        return zzllBdService.save(saveDTO);
    }


    /**
     * 修改数据
     *
     * @param updateDTO 实体对象
     * @return 修改结果
     */
    @Log(title = "组织_力量_部队-根据id修改信息", businessType = "更新")
    @ApiOperation(value = "根据id修改信息", httpMethod = "POST")
    @PostMapping("/update")
    public ResponseVO update(@RequestBody @Validated ZzllBdUpdateDTO updateDTO) {
        // Update uses its own DTO type, separate from the insert one, so @Validated checks a
        // different set of constraints here.
        return zzllBdService.updateByDTO(updateDTO);
    }


    /**
     * 分页查询数据
     *
     * @param pageDTO 分页对象
     * @return 查询结果
     */
    @Log(title = "组织_力量_部队-分页查询列表", businessType = "查询")
    @ApiOperation(value = "分页查询列表", notes = "分页查询数据信息")
    @PostMapping("/pageInfo")
    public ResponseVO<IPage<ZzllBdVO>> pageInfo(@RequestBody ZzllBdPageDTO pageDTO) {
        // This class has no lookup-by-id or plain list route, so paged listing is its only
        // filtered read. The paging body is not validated.
        return zzllBdService.pageInfo(pageDTO);
    }

    /**
     * 导入中队Excel数据
     *
     * @param file excel文件
     * @return 导入结果
     */
    @Log(title = "组织_力量_部队-中队Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "中队Excel导入", httpMethod = "POST")
    @PostMapping("/uploadZhongduiExcel")
    public ResponseVO uploadZhongduiExcel(@RequestParam("file") MultipartFile file) {
        // The multipart part must be named file. Spring rejects a request without it before this
        // method runs.
        return zzllBdService.uploadZhongduiExcel(file);
    }

    /**
     * 导出中队导入模板
     *
     * @param response 响应
     */
    @Log(title = "组织_力量_部队-导出中队导入模板", businessType = "导出excel")
    @ApiOperation(value = "导出中队导入模板", notes = "名称、勤务类型、父级单位、目标名称、部队番号")
    @PostMapping("/exportZhongduiExcel")
    public void exportZhongduiExcel(HttpServletResponse response) {
        // No filter is taken because the template does not depend on the request. The ApiOperation
        // notes name its columns as 名称、勤务类型、父级单位、目标名称、部队番号. Nothing is returned because the
        // service writes the file into the response.
        zzllBdService.exportZhongduiExcel(response);
    }

    /**
     * 导入哨位Excel数据
     *
     * @param file excel文件
     * @return 导入结果
     */
    @Log(title = "组织_力量_部队-哨位Excel导入", businessType = "导入excel数据")
    @ApiOperation(value = "哨位Excel导入", httpMethod = "POST")
    @PostMapping("/uploadShaoweiExcel")
    public ResponseVO uploadShaoweiExcel(@RequestParam("file") MultipartFile file) {
        // A separate route from the 中队 upload, so each sheet kind goes to its own service method.
        return zzllBdService.uploadShaoweiExcel(file);
    }

    /**
     * 导出哨位导入模板
     *
     * @param response 响应
     */
    @Log(title = "组织_力量_部队-导出哨位导入模板", businessType = "导出excel")
    @ApiOperation(value = "导出哨位导入模板", notes = "导出全部业务字段标题")
    @PostMapping("/exportShaoweiExcel")
    public void exportShaoweiExcel(HttpServletResponse response) {
        // Like the 中队 template, this route takes no filter, and the service writes the file
        // straight into the response. Its notes say this template carries a title for every
        // business field.
        zzllBdService.exportShaoweiExcel(response);
    }
}
