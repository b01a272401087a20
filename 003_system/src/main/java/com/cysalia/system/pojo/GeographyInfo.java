/*
 * Maps one geography information row with four text columns, tif, dem, shp and placeName, plus the
 * audit columns.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 地理信息数据表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XXK_DLXX")
@ApiModel(value = "GeographyInfo对象", description = "地理信息数据")
public class GeographyInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID generates the key on insert only when id is null.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;
    /**
     * Each data column is a String, so large data sets are held as text the caller supplies.
     */
    @ApiModelProperty(value = "影像数据")
    private String tif;
    @ApiModelProperty(value = "dem数据")
    private String dem;
    @ApiModelProperty(value = "矢量数据")
    private String shp;
    @ApiModelProperty(value = "地名数据")
    private String placeName;
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
