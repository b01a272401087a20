/*
 * Calls external web services whose URL templates and tokens are stored as SysOutside records,
 * each looked up by a fixed id through the service's mapper just before use. The reverse-geocoding
 * methods fill the template with the token and coordinates, fetch a JSON string through
 * RestTemplate, and check a status field before they pull out formatted_address. createHmacSign
 * builds a signed credential set from two stored tokens. getCityByIp calls getPublicIp when no IP
 * is given. Most methods return ResponseVO, but the signature comes back as an EarthVO and the map
 * token as a plain string.
 */
package com.cysalia.system.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.system.pojo.dto.AddressDto;
import com.cysalia.system.pojo.dto.GaoDePlaceDto;
import com.cysalia.system.pojo.entity.SysOutside;
import com.cysalia.system.pojo.vo.EarthVO;
import com.cysalia.system.service.SysOutsideService;

import io.swagger.annotations.ApiOperation;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.client.RestTemplate;

@Component
public class OutsideApi {

    private static final Logger log = LoggerFactory.getLogger(OutsideApi.class);

    @Autowired
    RestTemplate restTemplate;

    @Autowired
    SysOutsideService sysOutsideService;

    @ApiOperation("百度地图-通过经纬度获取详细地址")
    public ResponseVO AddressByBaiDu(@RequestBody AddressDto addressDto) {
        String baiduAdressId = "xlokqcLUqY0SKYa6QQ36Smr2sGZmsE47";
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById(baiduAdressId);
        log.info("百度-传值对象:{}", JSON.toJSONString(addressDto));
        // The placeholders are filled as token, latitude, longitude, so the stored template must
        // expect them in that order.
        String address = restTemplate.getForObject(
                String.format(sysOutside.getUrl(), sysOutside.getToken(), addressDto.getLatitude(), addressDto.getLongitude()),
                String.class
        );
        log.info("百度-响应结果:{}", JSON.toJSONString(address));
        // Only a status of "0" counts as success. The body is parsed a second time to reach the
        // result object.
        if ("0".equals(JSON.parseObject(address).getString("status"))) {
            JSONObject jsonObject = JSON.parseObject(address).getJSONObject("result");
            return ResponseVO.success("百度地图", jsonObject.get("formatted_address"));
        } else {
            return ResponseVO.error("百度地址逆解析失败");
        }
    }

    @ApiOperation("高德地图-通过经纬度获取详细地址")
    public ResponseVO getAddressByGaoDe(@RequestBody AddressDto addressDto) {
        String gaodeAddressId = "71e6812445ff40359dad8efa549f43f5";
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById(gaodeAddressId);
        log.info("高德-传值对象:{}", JSON.toJSONString(addressDto));
        // Unlike the Baidu call, longitude comes before latitude here.
        String address = restTemplate.getForObject(
                String.format(sysOutside.getUrl(), sysOutside.getToken(), addressDto.getLongitude(), addressDto.getLatitude()),
                String.class
        );
        log.info("高德-响应结果:{}", JSON.toJSONString(address));
        // For this service success is a status of "1", and the address sits under regeocode rather
        // than result.
        if ("1".equals(JSON.parseObject(address).getString("status"))) {
            JSONObject jsonObject = JSON.parseObject(address).getJSONObject("regeocode");
            return ResponseVO.success("高德地图", jsonObject.get("formatted_address"));
        } else {
            return ResponseVO.error("高德地址逆解析失败");
        }
    }

    /**
     * Joins secretId, clientId and the expiry in epoch seconds with newlines, signs that string
     * with HMAC-SHA256 keyed by a second stored token, and returns the hex signature with the
     * values that were signed.
     */
    public EarthVO createHmacSign() throws Exception {
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById("10cdaeb08dcc4c8fa4227189167d422a");
        String secretId = sysOutside.getToken();
        LocalDateTime currentTime = LocalDateTime.now();
        LocalDateTime oneDayLater = currentTime.plus(1, ChronoUnit.DAYS);
        // The wall-clock time one day ahead is read as a UTC+8 local time when it is turned into
        // epoch seconds.
        long expireTime = oneDayLater.toEpochSecond(ZoneOffset.of("+8"));
        // A fresh random UUID per call makes each signed string, and so each signature, distinct.
        String clientId = UUID.randomUUID().toString();
        StringBuilder sb = new StringBuilder();
        sb.append(secretId).append("\n").append(clientId).append("\n").append(Long.toString(expireTime));
        String toSign = sb.toString();
        SysOutside secret = sysOutsideService.getBaseMapper().selectById("a5f4c0122e520e26dd9dc60883727188");
        String secretKey = secret.getToken();
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
        mac.init(secretKeySpec);
        byte[] bytes = mac.doFinal(toSign.getBytes());
        EarthVO earthVO = new EarthVO();
        earthVO.setExpireTime(expireTime);
        earthVO.setSecretId(secretId);
        earthVO.setSign(bytesToHex(bytes));
        earthVO.setClientId(clientId);
        return earthVO;
    }

    /**
     * Turns each byte into two lowercase hex characters, high nibble first, so the output is twice
     * the input length, and an empty array gives an empty string.
     */
    public String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF keeps bytes of 0x80 and above non-negative (0..255), so both table
            // indexes stay within 0..15.
            int v = bytes[j] & 0xFF;
            // For v = 0xAB, v >>> 4 is 10, giving 'a', and v & 0x0F below is 11, giving 'b', so
            // the pair is "ab".
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public ResponseVO getCityByIp(String ip, HttpServletRequest request) {
        log.info("获取IP-传值:{}", ip);
        String ip_city = "522e7ec93c8f4abeab8dbb018adb3fc8";
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById(ip_city);
        // With a null or empty ip, the caller's public address from getPublicIp is used instead;
        // its data is cast to String.
        if (StringUtils.isEmpty(ip)) {
            ResponseVO publicIp = getPublicIp(request);
            ip = (String) publicIp.getData();
        }
        // This template takes only the IP; the record's token is not used.
        String address = restTemplate.getForObject(
                String.format(sysOutside.getUrl(), ip),
                String.class
        );
        log.info("获取IP-响应:{}", address);
        // The whole parsed JSON object is returned with no status check.
        return ResponseVO.success("获取城市", JSON.parseObject(address));
    }

    /**
     * Returns just the stored token of the map record, with no remote call.
     */
    public String GetMapBox() {
        String mapBoxId = "ac895246239d4f7eb13e78aa5aa180d4";
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById(mapBoxId);
        return sysOutside.getToken();
    }

    public ResponseVO getPublicIp(HttpServletRequest request) {
        String publicIpId = "a806f2e5d03645c095eab940f4a2de92";
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById(publicIpId);
        HttpHeaders headers = new HttpHeaders();
        // The caller's remote address is sent as X-Forwarded-For on a GET that has no body.
        headers.add("X-Forwarded-For", request.getRemoteAddr());
        HttpEntity<String> entity = new HttpEntity<>(null, headers);
        ResponseEntity<String> response = restTemplate.exchange(sysOutside.getUrl(), HttpMethod.GET, entity, String.class);
        // The body is trimmed so surrounding whitespace, such as a trailing newline, is not part
        // of the returned address.
        String publicIp = response.getBody().trim();
        return ResponseVO.successData(publicIp);
    }

    public ResponseVO getPlace(GaoDePlaceDto gaoDePlaceDto) {
        String gaodePlaceId = "ad31bbbc5c9b449d9494f5e15c598a33";
        SysOutside sysOutside = sysOutsideService.getBaseMapper().selectById(gaodePlaceId);
        log.info("高德-传值对象:{}", JSON.toJSONString(gaoDePlaceDto));
        // The placeholders are filled in the order token, keyword, page size, page number. The
        // parsed response is returned as data without checking any status.
        String address = restTemplate.getForObject(
                String.format(sysOutside.getUrl(), sysOutside.getToken(), gaoDePlaceDto.getKeyworld(), gaoDePlaceDto.getPage_size(), gaoDePlaceDto.getPage_num()),
                String.class
        );
        return ResponseVO.successData(JSON.parseObject(address));
    }


}
