/*
 * Fronts outside map and location services through OutsideApi: reverse geocoding with fallback
 * between two providers, map tokens, client IP lookup, IP-to-city conversion and fuzzy place
 * search. Apart from choosing the geocoding provider, handlers pass input straight to OutsideApi
 * and return its result or wrap a returned token. Paths sit under sys/outside, not the /system
 * prefix of the other controllers.
 */
package com.cysalia.system.controller;

import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.api.OutsideApi;
import com.cysalia.system.pojo.dto.AddressDto;
import com.cysalia.system.pojo.dto.GaoDePlaceDto;
import com.cysalia.system.pojo.vo.EarthVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 外部通用接口
 * </p>
 *
 */
@Api(value = "OutsideController", tags = "外部通用接口访问")
@RestController
@RequestMapping("sys/outside")
@Slf4j
public class OutsideController {

    /**
     * Field-injected by Spring rather than set through a constructor, and not final.
     */
    @Autowired
    OutsideApi outsideApi;

    /**
     * @fun: 地址逆解析，通过经纬度获取详细地址；一方失败时改用另一方
     * @param addressDto
     */
    @PostMapping("GetAddress")
    @ApiOperation(value = "地址逆解析-通过经纬度获取详细地址")
    public ResponseVO AddressByBaiDu(@RequestBody AddressDto addressDto) {
       // The type picks the provider tried first: 0 starts with Baidu and falls back to Gaode,
       // while 1 does the reverse.
       if (addressDto.getType() == 0){  //百度地图调用
           ResponseVO responseVO = outsideApi.AddressByBaiDu(addressDto);
           // Only a result with the INTERNAL_SERVER_ERROR code triggers the fallback; any other
           // code, error or not, is returned as is. The fallback's result is returned unchecked,
           // so a request makes at most two provider calls.
           if (ResponseEnum.INTERNAL_SERVER_ERROR.getCode() == responseVO.getCode()){
               return outsideApi.getAddressByGaoDe(addressDto);
           }
           return responseVO;
        }else if (addressDto.getType() == 1){
           ResponseVO responseVO = outsideApi.getAddressByGaoDe(addressDto);   //高德地图调用
           if (ResponseEnum.INTERNAL_SERVER_ERROR.getCode() == responseVO.getCode()){
               return outsideApi.AddressByBaiDu(addressDto);
           }
           return responseVO;
       }else {
           // A type other than 0 or 1 gets an error response, and neither provider is called.
           return ResponseVO.error("未知传值");
       }
    }


    /**
     * @methodName: GetEarth
     * @description: 星图云-获取动态token
     * @return: com.cysalia.common.core.resultvo.ResponseVO<com.cysalia.system.pojo.vo.EarthVO>
     * @throws Exception
     */
    @PostMapping("GetEarth")
    @ApiOperation(value = "星图云-获取动态token")
    public ResponseVO<EarthVO> GetEarth() throws Exception {
        // Signing errors are not caught and leave through the declared throws Exception; on
        // success the EarthVO is wrapped with successData.
        EarthVO token = outsideApi.createHmacSign();
        return ResponseVO.successData(token);
    }


    /**
     * @methodName: getClientIp
     * @description: 通过请求获取ip地址
     * @param: request
     * @return: com.cysalia.common.core.resultvo.ResponseVO
     * @throws IOException
     */
    @GetMapping("/ip")
    @ApiOperation(value = "通过请求获取ip地址")
    public ResponseVO getClientIp(HttpServletRequest request) throws IOException {
        // The whole servlet request is passed on, so OutsideApi can read its headers and remote
        // address.
        return outsideApi.getPublicIp(request);
    }



    /**
     * @methodName: getCityByIp
     * @description: IP地址转换为城市信息
     * @param: ip
     * @param: request
     * @return: com.cysalia.common.core.resultvo.ResponseVO
     * @throws IOException
     */
    @GetMapping("/city")
    @ApiOperation(value = "IP地址转换为城市信息")
    public ResponseVO getCityByIp(@RequestParam(value = "ip",required = false) String ip ,HttpServletRequest request) throws IOException {
        // ip is optional and arrives null when omitted; the request goes along with it.
        return outsideApi.getCityByIp(ip,request);
    }


    /**
     * @methodName: GetMapBox
     * @description: mapBox-获取token
     * @return: com.cysalia.common.core.resultvo.ResponseVO
     * @throws Exception
     */
    @PostMapping("GetMapBox")
    @ApiOperation(value = "mapBox-获取token")
    public ResponseVO GetMapBox() throws Exception {
        String token = outsideApi.GetMapBox();
        // The token string is returned under the label mapBox.
        return ResponseVO.success("mapBox",token);
    }



    /**
     * @methodName: getPlace
     * @description: 模糊查询地址
     * @param: gaoDePlaceDto
     * @return: com.cysalia.common.core.resultvo.ResponseVO
     */
    @PostMapping("getPlace")
    @ApiOperation(value = "模糊查询地址")
    public ResponseVO getPlace(@RequestBody GaoDePlaceDto gaoDePlaceDto) {
        // Search criteria come from the JSON body and reach OutsideApi unchanged.
        return outsideApi.getPlace(gaoDePlaceDto);
    }

}
