/*
 * Exposes one POST endpoint, /webservice/zzllBdRydtqkOrclTemp/queryList. It binds the JSON body to
 * ZzllBdRydtqkOrclTempDTO and passes it to ZzllBdRydtqkOrclTempService.queryList. Its only state
 * is that service, which Lombok's @RequiredArgsConstructor injects through the constructor.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.ZzllBdRydtqkOrclTempDTO;
import com.cysalia.system.service.ZzllBdRydtqkOrclTempService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/webservice/zzllBdRydtqkOrclTemp")
@Api(tags = "Oracle_人员编制实力")
@RequiredArgsConstructor
@Slf4j
public class ZzllBdRydtqkOrclTempController {

    private final ZzllBdRydtqkOrclTempService zzllBdRydtqkOrclTempService;

    @Log(title = "-条件查询列表", businessType = "查询")
    @ApiOperation(value = "条件查询列表", notes = "按条件查询集合")
    @PostMapping("/queryList")
    public ResponseVO<Map> queryList(@RequestBody ZzllBdRydtqkOrclTempDTO queryDTO) {
        // The service's ResponseVO of a raw Map is returned unchanged, so the service alone
        // decides the filtering and the shape of the result.
        return zzllBdRydtqkOrclTempService.queryList(queryDTO);
    }

}
