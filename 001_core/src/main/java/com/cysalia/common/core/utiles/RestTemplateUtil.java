/*
 * Spring bean that wraps an injected RestTemplate with helpers for GET, POST, PUT and DELETE
 * calls, returning the response body converted to the requested class. Public methods build an
 * HttpEntity through one of the private builders (JSON with a token header, JSON with arbitrary
 * headers, URL-encoded form, or multipart form), then hand it to the template. Several helpers
 * first overwrite entry 1 of the template's message-converter list with a UTF-8
 * StringHttpMessageConverter. Because that list belongs to the shared template, the change stays
 * in effect for every later call, including calls from the other methods.
 */
package com.cysalia.common.core.utiles;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.ObjectUtils;
import org.springframework.web.client.RestTemplate;

@Component
public class RestTemplateUtil {

    @Autowired
    private RestTemplate restTemplate;

    /**
     * Constructor injection means the bean cannot be created unless a RestTemplate bean exists in
     * the context.
     */
    @Autowired
    public RestTemplateUtil(RestTemplate restTemplate){
        this.restTemplate = restTemplate;
    }

    /**
     * Serialises request to JSON with fastjson and posts it with the given value in the "token"
     * header; returns the body converted to tClass, or null when the response has no body.
     */
    public <T> T postRequest(Class<T> tClass, Object request, String resourceServer,String token){
        HttpEntity<String> entity = buildHttpEntity(request,token);
        ResponseEntity<T> responseEntity = restTemplate.postForEntity(resourceServer, entity, tClass);
        return responseEntity.getBody();
    }

    public <T> T getRequest(Class<T> tClass, String url){
        ResponseEntity<T> responseEntity = restTemplate.getForEntity(url, tClass);
        T resp = responseEntity.getBody();
        // Both the body and the status code are written to standard output on every call.
        System.out.println(resp);
        System.out.println(responseEntity.getStatusCode());
        return resp;
    }

    public void putRequest(Object request, String resourceServer){
        // An empty string is sent as the token header, and the result of put is discarded.
        HttpEntity<String> entity = buildHttpEntity(request,"");
        restTemplate.put(resourceServer, entity);
    }
    /**
     * Accept is set to every media type, whereas buildHttpEntityMap accepts only JSON.
     */
    private static HttpEntity<String> buildHttpEntity(Object request,String token){
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAccept(Arrays.asList(MediaType.ALL));
        headers.add("token", token);
        String requestJson = JSONObject.toJSONString(request);
        return new HttpEntity<>(requestJson, headers);
    }
    private static HttpEntity<String> buildHttpEntityMap(Object request,Map<String,String> mapHeaders){
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        // mapHeaders must not be null, since keySet is called on it directly; postRequestHeaders
        // substitutes an empty map, but getRequestHeaders passes its argument through unchanged.
        Set<String> keys = mapHeaders.keySet();
        if(!keys.isEmpty()){
            for(String key : keys){
                // add appends rather than replaces, so a Content-Type or Accept key in the map
                // becomes a second value next to the ones set above.
                headers.add(key,mapHeaders.get(key));
            }
        }
        String requestJson = JSONObject.toJSONString(request);
        return new HttpEntity<>(requestJson, headers);
    }
    private static HttpEntity<MultiValueMap<String, String>> buildHttpEntityMapFormData(HashMap<String, Object> request,Map<String,String> mapHeaders){
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // Here too mapHeaders must be non-null; postRequestHeadersFormData passes its argument
        // straight through.
        Set<String> keys = mapHeaders.keySet();
        if(!keys.isEmpty()){
            for(String key : keys){
                headers.add(key,mapHeaders.get(key));
            }
        }
        MultiValueMap<String,String> param = new LinkedMultiValueMap<>();
        // Each value is sent as its toString text, so a null value throws NullPointerException,
        // and a null request map fails at forEach.
        request.forEach((k,v)->{
            param.add(k,v.toString());
        });
        return new HttpEntity<>(param, headers);
    }

    public <T> T getRequestHeader(Class<T> tClass, String url, Map<String, String> headerMap) {
        //添加头部并赋值
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        // ObjectUtils.isEmpty treats both null and an empty map as empty, so headerMap may be
        // omitted.
        if (!ObjectUtils.isEmpty(headerMap)){
            Set<Map.Entry<String, String>> entries = headerMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                headers.add(entry.getKey(),entry.getValue());
            }
        }
        // The entity carries headers only and no body; the MultiValueMap type argument is never
        // filled.
        HttpEntity<MultiValueMap<String,Object>> formEntity = new HttpEntity<>(headers);
        // exchange is used because it accepts an entity with custom headers, which getForEntity
        // does not.
        ResponseEntity<T> result = restTemplate.exchange(url, HttpMethod.GET, formEntity,tClass);
        return result.getBody();
    }

    public <T> T deleteRequestHeader(Class<T> tClass, String url, Map<String, String> headerMap) {
        //添加头部并赋值
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        if (!ObjectUtils.isEmpty(headerMap)){
            Set<Map.Entry<String, String>> entries = headerMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                headers.add(entry.getKey(),entry.getValue());
            }
        }
        HttpEntity<MultiValueMap<String,Object>> formEntity = new HttpEntity<>(headers);
        // Same flow as getRequestHeader but with the DELETE method; the converted response body is
        // returned.
        ResponseEntity<T> result = restTemplate.exchange(url, HttpMethod.DELETE, formEntity,tClass);
        return result.getBody();
    }

    public <T> T postRequestHeaders(Class<T> tClass, Object paramJson, String requestUrl ,Map<String , String> headers){
        // A null header map is replaced here because buildHttpEntityMap dereferences it.
        if(headers==null){
            headers =new HashMap<>();
        }
        HttpEntity<String> entity = buildHttpEntityMap(paramJson,headers);
        // set replaces the converter at index 1 rather than inserting one, so the template must
        // already hold at least two converters or List.set throws IndexOutOfBoundsException; the
        // replacement persists on the shared template.
        restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        ResponseEntity<T> responseEntity = restTemplate.postForEntity(requestUrl, entity, tClass);
        return responseEntity.getBody();
    }

    public <T> T postRequestHeadersFormData(Class<T> tClass, HashMap<String, Object> paramJson, String requestUrl , Map<String , String> headers){
        HttpEntity<MultiValueMap<String, String>> entity = buildHttpEntityMapFormData(paramJson,headers);
        // Same converter replacement as in postRequestHeaders; here headers and paramJson must
        // both be non-null.
        restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        ResponseEntity<T> responseEntity = restTemplate.postForEntity(requestUrl, entity, tClass);
        return responseEntity.getBody();
    }

    public <T> T getRequestHeaders(Class<T> tClass, Object paramJson, String requestUrl , Map<String , String> headers){
        HttpEntity<String> entity = buildHttpEntityMap(paramJson,headers);
        restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        // The JSON body built above travels with this GET because exchange sends the whole entity.
        ResponseEntity<T> responseEntity = restTemplate.exchange(requestUrl, HttpMethod.GET, entity, tClass);
        return responseEntity.getBody();
    }

    public <T> T postRequestFormData(Class<T> tClass, HashMap<String, Object> paramJson, String requestUrl , Map<String , String> headers){
        //设置表单的多部分流
        HttpHeaders httpHeaders=new HttpHeaders();
        // Content type is set to multipart first; entries from headers are then added, so a
        // Content-Type key in the map is appended as a second value.
        httpHeaders.setContentType(MediaType.MULTIPART_FORM_DATA);
        if (!ObjectUtils.isEmpty(headers)){
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                httpHeaders.add(entry.getKey(),entry.getValue());
            }
        }
        //将请求数据参数和头部添加进去
        MultiValueMap<String, Object> multiValueMap = buildMultipartBody(paramJson);
        HttpEntity<MultiValueMap<String,Object>> request=new HttpEntity<>(multiValueMap,httpHeaders);
        restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        ResponseEntity<T> tResponseEntity = restTemplate.postForEntity(requestUrl, request, tClass);
        // Only an exact 200 returns the body; any other status reaching this point, including 201
        // or 204, yields null.
        if (tResponseEntity.getStatusCodeValue() == 200 ){
            return  tResponseEntity.getBody();
        }else {
            return null;
        }
    }

    private MultiValueMap<String,Object> buildMultipartBody(HashMap<String,Object> paramJson){
        // A null map gives an empty multipart body rather than an exception.
        if (paramJson == null){
            paramJson=new HashMap<>();
        }
        /* 指定body的数据格式，以及内容 */
        MultiValueMap<String,Object> map=new LinkedMultiValueMap<>();
        Set<Map.Entry<String, Object>> entries = paramJson.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            // Values are added as objects, not strings, so the template's converters decide how
            // each part is written.
            map.add(entry.getKey(),entry.getValue());
        }
        return map;
    }

}
