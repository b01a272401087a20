/*
 * Maps a row of the two-level region table: an auto-increment id, a region code kept as text and
 * the region name. The row has no parent link and no child list.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * A region of the two-level region table.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QY")
@ApiModel(value = "SysRegion", description = "两级行政区域")
public class SysRegion implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    @ApiModelProperty("行政区划编码")
    private String regionCode;
    @ApiModelProperty("区域名称")
    private String regionName;
}
