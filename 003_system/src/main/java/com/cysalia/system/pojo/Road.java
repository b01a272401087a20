/*
 * Maps one main-intersection row through MyBatis-Plus, with Lombok accessors. There is no
 * @TableId, so the field named id serves as key, and position is held both as text coordinates and
 * as geom.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 主要路口信息表实体类。经纬度为文本列，geom 为服务层写入的 EWKT 文本。
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_JT_LK")
@ApiModel(value = "Road", description = "主要路口信息表")
public class Road implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("路口名称")
    private String name;

    @ApiModelProperty("经度")
    private String longitude;

    @ApiModelProperty("纬度")
    private String latitude;

    @ApiModelProperty("经纬度的几何图形(EWKT)")
    private String geom;

    @ApiModelProperty("是否删除 0否 1是")
    private Integer isDeleted;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人")
    private String createUserId;

    @ApiModelProperty("修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("修改人")
    private String updateUserId;
}
