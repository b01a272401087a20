/*
 * Publishes a GeoTIFF file as a tiled image layer on a remote service reached through the base URL
 * and token in IcInfo, and reports that layer's tiling status. upToLayer drives the flow: it
 * uploads the file into a folder, then looks the upload up again by name and folder to get its
 * stored path and record. releaseLayer then fetches image metadata for that path and posts a layer
 * definition built from it. Folder lookup, file queries, layer-name checks and the upload itself
 * are delegated to ShpIcenterFileToLayerServerImpl, with this class supplying the TIFF display
 * name, file type and MIME type. getServerStatus maps the remote tile status onto the codes 1, 2
 * and 3.
 */
package com.cysalia.system.service.impl;

import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.cysalia.common.core.exception.MyException;
import com.cysalia.system.pojo.entity.IcInfo;
import com.cysalia.system.pojo.entity.LayerInfo;
import com.cysalia.system.service.IcenterFileToLayerServer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tiffServer")
public class TiffIcenterFileToLayerServerImpl implements IcenterFileToLayerServer {

    /**
     * Supplies the base URL and authorization token used by every HTTP call in this class.
     */
    @Resource
    private IcInfo info;

    private static final String DISPLAY_NAME="GeoTIFF";

    private static final String FILE_TYPE="imageProcessedTiff";

    private static final String TYPE="image/tiff";

    /**
     * Performs the shared upload, folder and file-query calls; this class only adds the
     * TIFF-specific arguments.
     */
    @Resource
    private ShpIcenterFileToLayerServerImpl shpService;


    @Override
    public String uploadFile(String filePath, Integer parentId) throws IOException {
        // The returned string is the raw upload response, which upToLayer parses and checks for
        // code "00000".
        return shpService.icFileUpload(filePath,parentId,DISPLAY_NAME,FILE_TYPE,TYPE);
    }

    @Override
    public Integer getParentId(List<String> folders) {
        return shpService.getParentId(folders);
    }

    @Override
    public LayerInfo releaseLayer(String realPath, String layerName, String sldName, JSONObject fileInfo) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("path", realPath);
        // First request: a form post of the stored path to read the image metadata; a blank body
        // aborts the publish with an exception.
        String result = HttpRequest.post(info.getBaseUrl() +"/geodata/api/v1/layers/images/metadata")
                .header(Header.AUTHORIZATION, info.getIcToken()).form(paramMap).execute().body();
        if (StringUtils.isBlank(result)) {
            throw new MyException("获取元信息失败");
        }
        JSONObject metaData = JSONUtil.parseObj(result);
        // Layer definition: bounds, zoom levels and grid set come from the metadata, the entity id
        // and auth state come from the file record, and tiles are requested as PNG.
        JSONObject paramJson = new JSONObject();
        paramJson.set("authState", fileInfo.getInt("authState"));
        paramJson.set("dataEntityID", fileInfo.getInt("id"));
        paramJson.set("dataType", "image");
        paramJson.set("dmFilePath", realPath);
        paramJson.set("fromDm", true);
        paramJson.set("gridSet", metaData.getStr("gridSet"));

        paramJson.set("groupIds", new ArrayList<>());
        paramJson.set("isBase", true);
        paramJson.set("isEncrypt", true);
        paramJson.set("layerName", layerName);
        paramJson.set("maxLevel", metaData.getInt("maxLevel"));
        paramJson.set("maxX", metaData.getStr("maxX"));
        paramJson.set("maxY", metaData.getStr("maxY"));
        paramJson.set("mimeType", "PNG");
        paramJson.set("minLevel", metaData.getInt("minLevel"));
        paramJson.set("minX", metaData.getStr("minX"));
        paramJson.set("minY", metaData.getStr("minY"));
        paramJson.set("path", realPath);
        JSONObject bandsInfos = metaData.getJSONObject("bandsInfos");
        // Band keys become rgbIndex. With more than three keys only three are kept, and blank keys
        // are then dropped, so keys 1, 2, 3, 4 give a comma-joined string of three of them. With
        // bandsInfos missing or empty, no rgbIndex is sent.
        if(bandsInfos!=null&& CollectionUtils.isNotEmpty(bandsInfos.keySet())) {
            Set<String> keySet = metaData.getJSONObject("bandsInfos").keySet();
            //如果超过3个，就取前3个
            if (CollectionUtils.isNotEmpty(keySet)&&keySet.size()>3) {
                List<String> list = new ArrayList<>(keySet);
                List<String> subList = list.subList(0, 3);
                keySet = new HashSet<>(subList);
            }
            String collect = keySet.stream().filter(p -> !StringUtils.isBlank(p)).collect(Collectors.joining(","));

            paramJson.set("rgbIndex", collect);
        }
        paramJson.set("transparentColor", "");
        String layerResult = HttpRequest.post(info.getBaseUrl() + "/tilecache/api/v1/layers/tif").header(Header.AUTHORIZATION, info.getIcToken())
                .body(paramJson.toString())
                .execute().body();
        if (StringUtils.isBlank(layerResult)) {
            throw new MyException("tiff发布图层失败");
        }
        JSONObject entries = JSONUtil.parseObj(layerResult);
        // The publish counts as failed when the response carries no id; the service's own message
        // is used when present, otherwise a fixed one.
        if (entries.getInt("id") == null) {
            throw new MyException(entries.getStr("message") != null ? entries.getStr("message") : "ic发布tiff图层失败");
        }
        LayerInfo layerInfo = new LayerInfo();
        layerInfo.setLayerName(layerName);
        layerInfo.setMinY(metaData.getStr("minY"));
        layerInfo.setMinX(metaData.getStr("minX"));
        layerInfo.setMaxY(metaData.getStr("maxY"));
        layerInfo.setMaxX(metaData.getStr("maxX"));
        // The WMS address is built from the base URL and the layer name, with TILED=true; the
        // bounds and grid set repeat the metadata values.
        layerInfo.setServerAddress(info.getBaseUrl() + "/tilecache/service/wms?layer=" + layerName + "&TILED=true");
        layerInfo.setGridSet(metaData.getStr("gridSet"));
        return layerInfo;
    }

    @Override
    public String getRealPath(String fileName) {
        return shpService.getRealPath(fileName);
    }

    @Override
    public boolean layerNameExist(String layerName) {
        return shpService.layerNameExist(layerName);
    }

    @Override
    public LayerInfo upToLayer(String filePath, List<String> folders, String layerName, String sldName) throws IOException {
        File file = new File(filePath);
        // Used when no folders are given; otherwise the id is resolved from the folder names
        // through the shared service.
        Integer parentId=71;
        if(CollectionUtils.isNotEmpty(folders)){
            parentId=getParentId(folders);
        }
        //上传ic
        Integer fileParentId = parentId;
        String result = uploadFile(filePath, parentId);
        // Compares the response's code field with the string "00000"; any other value, including a
        // missing code, aborts.
        if(!"00000".equals(JSONUtil.parseObj(result).get("code"))){
            throw new MyException("文件上传ic失败");
        }
        JSONArray array = shpService.queryFileInfosByFileName(file.getName());
        if (CollectionUtils.isEmpty(array)) {
            throw new MyException("文件信息获取失败");
        }
        // Several files may share a name, so only records with this exact file name in the folder
        // just uploaded to are kept. The first of them supplies the dfsPath and the record handed
        // to releaseLayer.
        List<Object> collect = array.stream()
                .filter(p -> {
                    JSONObject entries = JSONUtil.parseObj(p);
                    return file.getName().equals(entries.get("fileName")) && fileParentId.equals(entries.getInt("pId"));
                }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(collect)) {
            throw new MyException("文件信息获取失败");
        }
        JSONObject entries = JSONUtil.parseObj(collect.get(0));
        String dfsPath = entries.getJSONObject("fileInfo").getStr("dfsPath");
        return releaseLayer(dfsPath, layerName, null, entries);
    }

    @Override
    public Integer getServerStatus(String layerName) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Asks for up to 50 image layers with this name in DESC order, but only the first one
        // returned is inspected.
        paramMap.put("page", 1);
        paramMap.put("pageSize", 50);
        paramMap.put("isBase", true);
        paramMap.put("order", "DESC");
        paramMap.put("layerType", "IMAGELAYER");
        paramMap.put("layerName", layerName);
        String result = HttpRequest.get(info.getBaseUrl() + "/tilecache/api/v1/layers").header(Header.AUTHORIZATION, info.getIcToken())
                .form(paramMap)
                .execute().body();
        // A blank response returns 1.
        if(StringUtils.isBlank(result)){
            return 1;
        }
        JSONObject entries = JSONUtil.parseObj(result);
        JSONArray data = entries.getJSONArray("data");
        // With no data rows, a response carrying a total returns 3, otherwise 1.
        if (CollectionUtils.isEmpty(data)) {
            if (entries.getInt("total") != null) {
                return 3;
            }
            return 1;
        }
        JSONObject jsonObject = data.getJSONObject(0);
        // Status mapping: FAILED or STOPPED give 3, SUCCESS gives 2, and RUNNING, PROCESS, READY
        // or WAITING give 1. Any other or missing status falls through to 3.
        if ("FAILED".equals(jsonObject.getStr("tileStatus"))) {
            return 3;
        }
        if ("STOPPED".equals(jsonObject.getStr("tileStatus"))) {
            return 3;
        }
        if ("SUCCESS".equals(jsonObject.getStr("tileStatus"))) {
            return 2;
        }
        if ("RUNNING".equals(jsonObject.getStr("tileStatus"))) {
            return 1;
        }
        if ("PROCESS".equals(jsonObject.getStr("tileStatus"))) {
            return 1;
        }
        if ("READY".equals(jsonObject.getStr("tileStatus"))) {
            return 1;
        }
        if ("WAITING".equals(jsonObject.getStr("tileStatus"))) {
            return 1;
        }
        return 3;
    }
}
