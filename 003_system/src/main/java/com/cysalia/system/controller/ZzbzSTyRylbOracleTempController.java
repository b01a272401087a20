/*
 * Offers one read-only REST endpoint for the ZzbzSTyRylbOracleTemp table: a POST to
 * /system/zzbzSTyRylbOracleTemp/queryList whose JSON body becomes the filter DTO. The controller
 * only forwards that DTO to the injected service and returns the service's list wrapped in
 * ResponseVO. This class has no insert, update or delete route.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ZzbzSTyRylbOracleTempDTO;
import com.cysalia.system.pojo.vo.ZzbzSTyRylbOracleTempVO;
import com.cysalia.system.service.ZzbzSTyRylbOracleTempService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Oracle_人员类别字典(ZzbzSTyRylbOracleTemp)表控制层
 */
@RestController
@RequestMapping("/system/zzbzSTyRylbOracleTemp")
@RequiredArgsConstructor
@Api(tags = "Oracle_人员类别字典")
public class ZzbzSTyRylbOracleTempController {

    private static final Logger log = LoggerFactory.getLogger(ZzbzSTyRylbOracleTempController.class);

    private final ZzbzSTyRylbOracleTempService zzbzSTyRylbOracleTempService;

    /**
     * 条件查询
     *
     * @param queryDTO 查询对象
     * @return 查询结果
     */
    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<List<ZzbzSTyRylbOracleTempVO>> queryList(@RequestBody ZzbzSTyRylbOracleTempDTO queryDTO) {
        // The body is not validated here, so filtering and any handling of empty fields happen in
        // the service.
        return zzbzSTyRylbOracleTempService.queryList(queryDTO);
    }

}
