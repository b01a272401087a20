/*
 * Maps an organization node. Each row points to its parent by parentId and also keeps the whole
 * ancestor chain in parentIds, plus the parent's name. The child list holds sub-offices and is
 * built outside the table.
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
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * An office (company or department) in the office tree.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_ZZJG")
@ApiModel(value = "SysOffice", description = "机构")
public class SysOffice implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "office_id", type = IdType.AUTO)
    private Long officeId;
    @ApiModelProperty("上级机构id")
    private Long parentId;
    /**
     * parentIds lists each ancestor id separated by commas, so it has to be kept in step with
     * parentId whenever an office moves under another parent.
     */
    @ApiModelProperty("所有上级机构id,逗号分隔")
    private String parentIds;
    @ApiModelProperty("上级机构名称")
    private String parentName;
    @ApiModelProperty("机构名称")
    private String name;
    @ApiModelProperty("机构编码")
    private String encoded;
    private String createBy;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    private String updateBy;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    /**
     * child starts as an empty list, so a leaf office serializes as [] rather than null unless a
     * setter replaces the list.
     */
    @ApiModelProperty("下级机构")
    @TableField(exist = false)
    private List<SysOffice> child = new ArrayList<>();
}
