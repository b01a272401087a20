/*
 * Publishes a local zipped vector file as a tiled map layer on a remote data service reached
 * through the injected info bean, which supplies the base URL and authorization token used by
 * every request. upToLayer drives the flow: it refuses a layer name that already exists, looks the
 * file up by name, and if it is absent resolves or creates the folder chain, uploads the file in
 * chunks and looks it up again. releaseLayer then sends the stored path to the vector parser and
 * uses the parser's first result to create the layer. Success is judged by a "00000" code or a
 * returned id, and several failures surface as null returns that callers turn into MyException.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.io.resource.InputStreamResource;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.cysalia.common.core.exception.MyException;
import com.cysalia.common.core.utiles.IcFileUtils;
import com.cysalia.system.pojo.entity.IcInfo;
import com.cysalia.system.pojo.entity.LayerInfo;
import com.cysalia.system.service.IcenterFileToLayerServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("shpServer")
public class ShpIcenterFileToLayerServerImpl implements IcenterFileToLayerServer {

    /**
     * Supplies the base URL and token for every HTTP call in this class, so it must be populated
     * before any method runs.
     */
    @Resource
    private IcInfo info;

    /**
     * Passed with FILE_TYPE and TYPE through uploadFile into the final merge request of
     * icFileUpload.
     */
    private static final String DISPLAY_NAME = "ESRI Shapefile（ZIP）";

    private static final String FILE_TYPE = "vectorOriginZip";

    private static final String TYPE = "application/x-zip-compressed";

    @Override
    public String uploadFile(String filePath, Integer parentId) throws IOException {
        return icFileUpload(filePath,
                parentId, DISPLAY_NAME, FILE_TYPE, TYPE);
    }

    @Override
    public Integer getParentId(List<String> folders) {
        // -1 is the root folder id; it is returned unchanged when no folders are given.
        Integer parentId = -1;
        if (CollectionUtils.isEmpty(folders)) {
            return parentId;
        }
        // Folders are walked in order, each looked up under the id found for the previous one, so
        // the list is a path from the root down. For example, with ["a","b"], if "a" exists with
        // id 7 and "b" does not, "b" is created under 7 and its new id is returned.
        for (String folder : folders) {
            String body = HttpRequest.get(info.getBaseUrl() + String.format("/datamanager/api/v1/folders?page=1&pageSize=50&parentId=-1&name=%s&orderColumn=createTime&orderType=desc&isDir=true", URLEncoder.encode(folder, StandardCharsets.UTF_8)))
                    .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                    .execute().body();

            JSONObject res = JSONUtil.parseObj(body);
            if ("00000".equals(res.get("code")) && res.get("data") != null) {
                Object data = JSONUtil.parseObj(res.get("data")).get("items");
                if (data != null) {
                    JSONArray arrayData = JSONUtil.parseArray(data);
                    Integer flagId = -1;
                    for (Object item : arrayData) {
                        JSONObject entries = JSONUtil.parseObj(item);

                        // A match needs both the exact name and the current parent id; if several
                        // items match, the last one in the page wins.
                        if (folder.equals(entries.get("fileName")) && parentId.equals(entries.getInt("pId"))) {
                            flagId = Integer.valueOf(String.valueOf(entries.get("id")));
                        }

                    }
                    // No matching folder under the current parent, so one is created there and its
                    // id becomes the parent for the next folder.
                    if (flagId == -1) {
                        parentId = mkdir(folder, parentId);
                    } else {
                        parentId = flagId;
                    }
                }


            } else {
                // An unsuccessful or data-less listing is handled like a missing folder and leads
                // straight to creating it.
                parentId = mkdir(folder, parentId);
            }
        }
        return parentId;
    }

    @Override
    public String parserFile(String realPath) {
        JSONObject paramJson = new JSONObject();
        paramJson.set("dataEntityId", 12345);
        paramJson.set("dataType", "矢量");
        paramJson.set("filePath", realPath);
        paramJson.set("storagePath", "/home/iCenter/service-data/datamanager/parseData/Vector-Analysis/");

        return HttpRequest.post(info.getBaseUrl() + "/geodata/api/v1/vectors/vipParser")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .body(paramJson.toString())
                .execute().body();
    }

    @Override
    public LayerInfo releaseLayer(String realPath, String layerName, String sldName, JSONObject fileInfo) {
        String parserJson = parserFile(realPath);
        if (StringUtils.isBlank(parserJson)) {
            throw new MyException("ic目录获取失败");
        }
        JSONArray entries = JSONUtil.parseArray(parserJson);
        if (CollectionUtils.isEmpty(entries)) {
            throw new MyException("ic目录获取失败");
        }

        JSONObject entry = JSONUtil.parseObj(entries.get(0));
        String shpName = entry.getStr("fileName");
        // Takes the first listed character code, so a missing or empty charCode list fails here.
        String charCode = entry.getBeanList("charCode", String.class).get(0);
        // 投影坐标系代码
        String epsgCode = entry.getStr("gridSet");
        int minLevel = entry.getInt("minLevel");
        int maxLevel = entry.getInt("maxLevel");

        JSONObject paramJson = new JSONObject();
        paramJson.set("authState", "0");
        paramJson.set("charCode", charCode);
        paramJson.set("dataEntityId", null);
        paramJson.set("dataLocation", "/"+shpName);
        paramJson.set("dataType", "vector");
        paramJson.set("epsg", epsgCode);
        // The same gridSet value is sent as both epsg and gridSet and is also stored on the
        // returned LayerInfo.
        paramJson.set("gridSet", epsgCode);
        paramJson.set("filePath", realPath);
        paramJson.set("groupIds", null);
        paramJson.set("layerName", layerName);
        paramJson.set("minLevel", minLevel);
        paramJson.set("maxLevel", maxLevel);
        paramJson.set("mimeType", "PNG");
        paramJson.set("needSeed", true);
        paramJson.set("shpName", shpName);
        paramJson.set("styleName", sldName);

        // 加载图层
        String result = HttpRequest.post(info.getBaseUrl() + "/geodata/api/v1/layers")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .body(paramJson.toString())
                .execute().body();
        // 创建图层成功
        if (!(StringUtils.isBlank(realPath) || JSONUtil.parseObj(result).getInt("id") == null)) {
            LayerInfo layerInfo = new LayerInfo();
            layerInfo.setLayerName(layerName);
            layerInfo.setGridSet(epsgCode);
            // The service address is a tiled WMS URL built from the base URL and the layer name.
            layerInfo.setServerAddress(info.getBaseUrl() + "/geoserverplus/gwc/service/wms?layer=icenter:" + layerName + "&TILED=true");
            layerInfo.setMaxX(entry.getStr("maxX"));
            layerInfo.setMaxY(entry.getStr("maxY"));
            layerInfo.setMinX(entry.getStr("minX"));
            layerInfo.setMinY(entry.getStr("minY"));
            return layerInfo;
        } else {
            throw new MyException("发布图层失败");
        }
    }

    @Override
    public String getRealPath(String fileName) {
        JSONArray array = queryFileInfosByFileName(fileName);
        if (CollectionUtils.isEmpty(array)) {
            return null;
        }
        return array.getJSONObject(0).getJSONObject("fileInfo").getStr("dfsPath");
    }

    @Override
    public boolean layerNameExist(String layerName) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", 1);
        paramMap.put("pageSize", 50);
        paramMap.put("isBase", false);
        paramMap.put("layerType", "VECTORLAYER");
        paramMap.put("layerName", layerName);
        String result = HttpRequest.get(info.getBaseUrl() + "/geodata/api/v1/layers")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .form(paramMap)
                .execute().body();
        // An empty response counts as "exists", so upToLayer refuses to publish when the lookup
        // gets no answer.
        if (StrUtil.isEmpty(result)) {
            return true;
        }
        JSONObject layerResult = JSONUtil.parseObj(result);
        if (layerResult.getInt("total") == 0) {
            return false;
        }
        JSONArray layers = layerResult.getJSONArray("data");
        for (int i =0; i < layers.size(); i++) {
            JSONObject layer = layers.getJSONObject(i);
            if (layerName.equals(layer.getStr("layerName"))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LayerInfo upToLayer(String filePath, List<String> folders, String layerName, String sldName) throws IOException {
        // 先判断图层是否存在，其次判断文件是否存在
        if (layerNameExist(layerName)) {
            throw new MyException("图层已经存在,无法发布");
        }

        File file = new File(filePath);
        String realPath = getRealPath(file.getName());
        if (StringUtils.isBlank(realPath)) {
            // 按目录层级获取iCenter目录id，不存在则创建
            Integer parentId = -1;
            // Without folders the upload goes to the root id -1.
            if (CollectionUtils.isNotEmpty(folders)) {
                parentId = getParentId(folders);
            }

            String result = uploadFile(filePath, parentId);
            // A null result from icFileUpload means a chunk failed and is reported here as an
            // upload failure.
            if (StringUtils.isBlank(result) || !"00000".equals(JSONUtil.parseObj(result).get("code"))) {
                throw new MyException("文件上传ic失败");
            }
            // The stored path is read back by file name because the merge response is only checked
            // for its code.
            realPath = getRealPath(file.getName());
        }
        if (StringUtils.isBlank(realPath)) {
            throw new MyException("ic目录获取失败");
        }

        return releaseLayer(realPath, layerName, sldName, null);
    }

    @Override
    public Integer getServerStatus(String layerName) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", 1);
        paramMap.put("pageSize", 50);
        paramMap.put("isBase", false);
        paramMap.put("order", "DESC");
        paramMap.put("layerType", "VECTORLAYER");
        paramMap.put("layerName", layerName);
        String result = HttpRequest.get(info.getBaseUrl() + "/geodata/api/v1/layers")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .form(paramMap)
                .execute().body();

        if (StringUtils.isBlank(result)) {
            return 1;
        }
        JSONObject entries = JSONUtil.parseObj(result);
        JSONArray data = entries.getJSONArray("data");
        if (CollectionUtils.isEmpty(data)) {
            // An empty data list with a total present means the service answered but has no such
            // layer, which counts as failure (3) rather than pending.
            if (entries.getInt("total") != null) {
                return 3;
            }
            return 1;
        }
        JSONObject jsonObject = data.getJSONObject(0);
        if ("FAILED".equals(jsonObject.getStr("status"))) {
            return 3;
        } else if ("SUCCESS".equals(jsonObject.getStr("status"))) {
            return 2;
        } else if ("PROCESSING".equals(jsonObject.getStr("status"))) {
            return 1;
        } else if ("NEW".equals(jsonObject.getStr("status"))) {
            return 1;
        } else {
            return 3;
        }
    }


    /**
     * Creates one folder under parentId and returns its new id, null on an empty response, or
     * throws when the code is not "00000".
     */
    public Integer mkdir(String dirName, Integer parentId){
        JSONObject param = new JSONObject();
        param.set("dirState", 1);
        param.set("name", dirName);
        param.set("parentId", parentId);

        String result = HttpRequest.post(info.getBaseUrl() + "/datamanager/api/v1/folders")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .body(param.toString())
                .execute().body();
        if (StringUtils.isBlank(result)) {
            return null;
        }
        JSONObject resultJsonOb = JSONUtil.parseObj(result);
        Object code = resultJsonOb.get("code");
        if (!"00000".equals(code)) {
            throw new MyException("调用ic创建文件夹失败");
        }
        JSONObject dataJsonOb = JSONUtil.parseObj(resultJsonOb.get("data"));
        Object idOb = dataJsonOb.get("id");
        return Integer.valueOf(String.valueOf(idOb));
    }


    /**
     * Sends the file in 5 MB chunks, each as a multipart form with the whole-file MD5, chunk
     * count, index and byte range, then asks the service to merge them; returns null as soon as
     * any chunk gets an empty or unsuccessful reply.
     */
    public String icFileUpload(String filePath, Integer parentId, String displayName, String fileType, String type) throws IOException {
        File file = new File(filePath);
        long fileLength = file.length();
        // 按5MB分片，MD5取文件前10MB计算
        int chunks = (int) ((fileLength + 5242879L) / 5242880L);
        String md5 = IcFileUtils.md5(file, 0L, 10485760L);
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("wholeMd5", md5);
        paramMap.put("chunks", chunks);
        byte[] content = new byte[5242880];
        int length;
        int chunk = 0;

        FileInputStream fileInputStream = new FileInputStream(file);
        try {
        while ((length = fileInputStream.read(content)) != -1) {
            // Only the bytes read this time are sent; the rest of the buffer still holds the last chunk.
            InputStreamResource inputStreamResource = IcFileUtils.getInputStreamResource(file.getName(), Arrays.copyOf(content, length));
            // The start offset comes from the chunk index and the end adds the bytes actually
            // read; for the third chunk of that 12 MB file, start is 10485760 and end is 12582912.
            long startPos = chunk * 5242880L;
            paramMap.put("file", inputStreamResource);
            paramMap.put("chunk", chunk);
            paramMap.put("start", startPos);
            paramMap.put("end", startPos + length);
            String result = HttpRequest.post(info.getBaseUrl() + "/datamanager/api/v1/files/upload")
                    .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                    .form(paramMap)
                    .execute().body();

            if (StrUtil.isEmpty(result)) {
                fileInputStream.close();
                return null;
            }
            JSONObject resultJson = JSONUtil.parseObj(result);
            if (!"00000".equals(resultJson.getStr("code"))) {
                fileInputStream.close();
                return null;
            }
            chunk++;
        }
        } finally {
            fileInputStream.close();
        }

        // The merge request identifies the uploaded chunks by the same MD5 and file name and
        // places the result under parentId.
        JSONObject paramJson = new JSONObject();
        paramJson.set("md5", md5);
        paramJson.set("name", file.getName());
        paramJson.set("size", fileLength);
        paramJson.set("parentId", parentId);
        paramJson.set("groupIds", null);
        paramJson.set("authState", "0");
        paramJson.set("fileType", fileType);
        paramJson.set("displayName", displayName);
        paramJson.set("fileType", "other");
        paramJson.set("displayName", null);
        paramJson.set("type", type);
        paramJson.set("type", null);


        return HttpRequest.post(info.getBaseUrl() + "/datamanager/api/v1/files/mergeChunks")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .body(paramJson.toString())
                .execute().body();
    }

    /**
     * Searches files (not folders) by name, newest first, returning the items of the first page of
     * 50, or null for an empty response, a non-"00000" code or a total of 0.
     */
    public JSONArray queryFileInfosByFileName(String fileName) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", 1);
        paramMap.put("pageSize", 50);
        paramMap.put("parentId", -1);
        paramMap.put("orderColumn", "createTime");
        paramMap.put("orderType", "desc");
        paramMap.put("isDir", false);
        paramMap.put("name", fileName);
        String result = HttpRequest.get(info.getBaseUrl() + "/datamanager/api/v1/folders")
                .header(Header.AUTHORIZATION, info.getIcToken())//头信息，多个头信息多次调用此方法即可
                .form(paramMap)
                .execute().body();


        if (StrUtil.isEmpty(result)) {
            return null;
        }
        JSONObject resultJson = JSONUtil.parseObj(result);
        if (!"00000".equals(resultJson.getStr("code"))) {
            return null;
        }
        JSONObject dataJson = resultJson.getJSONObject("data");
        if (dataJson.getInt("total") == 0) {
            return null;
        }
        return dataJson.getJSONArray("items");
    }
}
