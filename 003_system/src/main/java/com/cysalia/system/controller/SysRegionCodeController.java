/*
 * Serves read-only region lookups under sys/SysRegionCode from SysRegionCodeService: the full
 * tree, the children of one code, and the name for one code. The first two return the service's
 * ResponseVO directly, while the name lookup wraps a plain String itself.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.entity.SysRegionCode;
import com.cysalia.system.service.SysRegionCodeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 区域编码表
 **/
@Slf4j
@RestController
@RequestMapping("sys/SysRegionCode")
@Api(tags = "区域编码接口")
@RequiredArgsConstructor
public class SysRegionCodeController {

    private final SysRegionCodeService sysRegionCodeService;

    @GetMapping("/allTree")
    @ApiOperation(value = "获取全国树状区域", notes = "无参获取树状区域")
    @Log(title = "省市县信息-获取全国树状区域", businessType = "查询")
    public ResponseVO<List<SysRegionCode>> allTree() {
        // Takes no input; the tree list is built in the service.
        return sysRegionCodeService.allTree();
    }

    @GetMapping("/queryByPid")
    @ApiOperation(value = "根据编码获取子级区域", notes = "根据编码获取子级区域")
    @Log(title = "省市县信息-根据编码获取子级区域", businessType = "查询")
    public ResponseVO<List<SysRegionCode>> queryByPid(@RequestParam(value = "code", defaultValue = "37") String code) {
        // If the code parameter is missing or empty, Spring substitutes "37", so a bare
        // /queryByPid call still returns the children of that code.
        return sysRegionCodeService.queryByPid(code);
    }

    @GetMapping("/queryNameByCode")
    @ApiOperation(value = "查询行政编码代表的区域", notes = "查询行政编码代表的区域")
    public ResponseVO<String> queryNameByCode(String areaCode) {
        // The service returns a bare String here, so successData wraps it in a ResponseVO. This
        // handler also has no Log annotation, unlike the other two.
        return ResponseVO.successData(sysRegionCodeService.queryNameByCode(areaCode));
    }
}
