/*
 * Offers one GET endpoint that calls OracleTestMapper.test() and turns its result into a plain
 * text message about the Oracle connection.
 */
package com.cysalia.system.controller;

import com.cysalia.system.mapper.OracleTestMapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * OracleTestController
 * </p>
 *
 */

@RestController
@RequestMapping("/oracle/test")
@RequiredArgsConstructor
@Api(tags = "")
@Slf4j
public class OracleTestController {

    private final OracleTestMapper oracleTestMapper;

    @GetMapping("/test")
    @ApiOperation(value = "test", notes = "test")
    public String test() {
        // A non-null result counts as success and null as failure; if the mapper call throws, the
        // exception propagates instead of either message being returned.
        return oracleTestMapper.test() != null ? "Oracle 连接成功" : "Oracle 连接失败";
    }

}
