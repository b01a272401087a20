/*
 * Exposes one POST endpoint, sys/spatialAnalysis/RouterService.json, which validates a routing
 * request body and hands it to RoadNetworkRouterService. The service's RouterResultVO is returned
 * as the raw response body, not wrapped in ResponseVO as in the other controllers.
 */
package com.cysalia.system.controller;

import com.cysalia.system.pojo.dto.RouterRequestDTO;
import com.cysalia.system.pojo.vo.RouterResultVO;
import com.cysalia.system.service.RoadNetworkRouterService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 空间分析相关接口聚合
 */
@Api(value = "SpatialAnalysisController", tags = "空间分析")
@RestController
@RequestMapping("sys/spatialAnalysis")
public class SpatialAnalysisController {

    private final RoadNetworkRouterService routerService;

    public SpatialAnalysisController(RoadNetworkRouterService routerService) {
        this.routerService = routerService;
    }

    @PostMapping("RouterService.json")
    @ApiOperation(value = "道路机动路径分析", notes = "读取本地Shapefile路网并计算路径")
    public RouterResultVO routerService(@Validated @RequestBody RouterRequestDTO request) {
        // The validated request is passed straight through, so the service alone decides the path
        // and any failure handling.
        return routerService.route(request);
    }
}
