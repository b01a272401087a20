/*
 * Declares uploading files under a parent folder and publishing them as named, styled layers,
 * along with checks for existing layer names and server status.
 */
package com.cysalia.system.service;

import cn.hutool.json.JSONObject;

import com.cysalia.system.pojo.entity.LayerInfo;

import java.io.IOException;
import java.util.List;

public interface IcenterFileToLayerServer {
     String uploadFile(String filePath, Integer parentId) throws IOException;
     /**
      * Its Integer result has the same type that uploadFile takes as parentId.
      */
     Integer getParentId(List<String> folders);

     /**
      * The default ignores the path and returns null unless an implementer overrides it.
      */
     default String parserFile(String filePath) {
           return null;
      }




     /**
      * 发布图层
      * @param realPath
      * @param layerName
      * @param sldName
      * @param fileInfo
      * @return
      */
     LayerInfo releaseLayer(String realPath, String layerName, String sldName, JSONObject fileInfo);


     /**
      * 获取文件的真实路径
      * @param fileName
      * @return
      */
     String getRealPath(String fileName);


     /**
      * 是否存在重复图层名
      * @param layerName
      * @return
      */
     boolean layerNameExist(String layerName);

     LayerInfo upToLayer( String filePath,  List<String> folders,  String layerName,  String sldName) throws IOException;

     Integer getServerStatus(String layerName);
}
