/*
 * Maps a dictionary row. Rows form a tree through parentId, and the children list, which is not a
 * table column, holds the entries beneath a row once something fills it.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * A dictionary entry; top-level entries have parent 0 and carry their entries as children.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_ZD")
@ApiModel(value = "SysDict", description = "字典")
public class SysDict implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * AUTO leaves the key to the database's auto-increment, so id stays null until the insert
     * writes the generated value back.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    @ApiModelProperty("上级字典id,0为顶级")
    private Long parentId;
    @ApiModelProperty("字典值")
    private String value;
    @ApiModelProperty("字典标签(中文名)")
    private String label;
    private String createBy;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    private String updateBy;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    /**
     * Unlike SysOffice.child, this list has no initializer, so it is null, not empty, until it is
     * set.
     */
    @ApiModelProperty("下级字典")
    @TableField(exist = false)
    private List<SysDict> children;
}
