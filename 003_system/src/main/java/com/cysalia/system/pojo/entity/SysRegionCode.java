/*
 * Maps an administrative division row. Rows link upward by pid, which holds the parent's region
 * code rather than its id, and children collects sub-divisions outside the table.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * An administrative region code (GB/T 2260): a province, city or county under its parent's code.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_XZQH")
@ApiModel(value = "SysRegionCode", description = "行政区划代码")
public class SysRegionCode implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    @ApiModelProperty("行政区划编码")
    private String regionCode;
    @ApiModelProperty("区域名称")
    private String regionName;
    @ApiModelProperty("上级区域编码")
    private String pid;
    /**
     * type is text, so compare it against "0", "1" or "2" as strings, not as numbers.
     */
    @ApiModelProperty("类型 0:省 1:市 2:县")
    private String type;
    /**
     * children starts empty, so a county with no children serializes as [] rather than null.
     */
    @ApiModelProperty("下级区域")
    @TableField(exist = false)
    private List<SysRegionCode> children = new ArrayList<>();
}
