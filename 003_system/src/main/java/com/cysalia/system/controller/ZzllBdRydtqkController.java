/*
 * Exposes one POST route, /system/zzllBdRydtqk/queryList. It reads a ZzllBdRydtqkDTO from the JSON
 * body, hands it to the injected ZzllBdRydtqkService and returns what that service builds.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ZzllBdRydtqkDTO;
import com.cysalia.system.service.ZzllBdRydtqkService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 武警-K库-人员动态情况(ZzllBdRydtqk)表控制层
 */
@RestController
@RequestMapping("/system/zzllBdRydtqk")
@RequiredArgsConstructor
@Api(tags = "武警-K库-人员动态情况")
public class ZzllBdRydtqkController {

    private static final Logger log = LoggerFactory.getLogger(ZzllBdRydtqkController.class);

    private final ZzllBdRydtqkService zzllBdRydtqkService;

    /**
     * 条件查询
     *
     * @param queryDTO 查询对象
     * @return 查询结果
     */
    @Log(title = "人员动态情况-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<Map> queryList(@RequestBody ZzllBdRydtqkDTO queryDTO) {
        // The result is a raw Map inside ResponseVO, so its keys and value types are fixed only by
        // the service, not by any VO class. Clients must follow whatever the service puts there.
        return zzllBdRydtqkService.queryList(queryDTO);
    }

}
