/*
 * Serializable insert body for a place-name record holding names, codes, hierarchy data and a
 * position. The position is given either as separate longitude and latitude Doubles or as EWKT
 * text in geom.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 地名地址新增参数
 */
@Data
@ApiModel(value = "PlaceInsertDTO对象", description = "地名地址")
public class PlaceInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * fid is a Long, while parentId below is a String.
     */
    @ApiModelProperty("要素编号")
    private Long fid;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("英文名称")
    private String nameEn;

    @ApiModelProperty("上级名称(中文)")
    private String fnameCn;

    @ApiModelProperty("上级名称(英文)")
    private String fnameEn;

    @ApiModelProperty("ISO编码")
    private String codingIso;

    @ApiModelProperty("国内编码")
    private String codingCn;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("等级")
    private String dataLevel;

    @ApiModelProperty("类型")
    private String dataType;

    @ApiModelProperty("值")
    private String dataValue;

    @ApiModelProperty("父级id")
    private String parentId;

    /**
     * A Double, so fractional lengths are kept.
     */
    @ApiModelProperty("长度")
    private Double length;

    @ApiModelProperty("级别码")
    private String jbm;

    /**
     * A boxed Integer, null when not supplied.
     */
    @ApiModelProperty("层级")
    private Integer lv;

    @ApiModelProperty("地理编码")
    private String geocode;

    @ApiModelProperty("名称简拼")
    private String nameSs;

    /**
     * Decimal-degree Doubles, unlike the String coordinates used by RoadInsertDTO.
     */
    @ApiModelProperty("经度")
    private Double longitude;

    @ApiModelProperty("纬度")
    private Double latitude;

    /**
     * EWKT text such as SRID=4326;POINT(116.4 39.9) lists x before y.
     */
    @ApiModelProperty("点位(EWKT, 无经纬度时解析 POINT 文本)")
    private String geom;
}
