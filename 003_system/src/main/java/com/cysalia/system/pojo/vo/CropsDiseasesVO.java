/*
 * Returns a crop pest or disease entry: crop, kind, name, detail page, introduction, treatment,
 * images and creation time, all as text.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 农作物病虫害信息返回对象
 */
@Data
@ApiModel(value = "CropsDiseasesVO对象", description = "农作物病虫害信息")
public class CropsDiseasesVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "作物名称")
    private String cropsName;
    @ApiModelProperty(value = "类型(病害/虫害/正样本)")
    private String type;
    @ApiModelProperty(value = "病虫害名称")
    private String name;
    @ApiModelProperty(value = "详细页面地址")
    private String html;
    @ApiModelProperty(value = "简介")
    private String introduction;
    @ApiModelProperty(value = "防治方法")
    private String treatmentMethods;
    /**
     * Several image addresses share one string; splitting on commas turns "a.jpg,b.jpg" into two
     * entries.
     */
    @ApiModelProperty(value = "图片地址(逗号分隔)")
    private String imgUrl;
    /**
     * createTime is a string here, unlike the LocalDateTime used in the other VOs.
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;
}
