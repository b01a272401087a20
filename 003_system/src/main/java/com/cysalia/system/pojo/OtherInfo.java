/*
 * Maps one row of other information, which combines weather and electromagnetic-environment text
 * with one policy document's address, name and type, plus the audit columns.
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
 * 其他资料表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XXK_QTZL")
@ApiModel(value = "OtherInfo对象", description = "其他资料")
public class OtherInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID generates the key on insert only when id is null.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty(value = "执勤目标区域气象信息")
    private String weatherInfo;
    @ApiModelProperty(value = "执勤目标周围电磁环境")
    private String electromagneticEnvironment;
    /**
     * Holds the document's address, not its content.
     */
    @ApiModelProperty(value = "政策法规资料文件地址")
    private String policyUrl;
    @ApiModelProperty(value = "政策法规名称")
    private String name;
    @ApiModelProperty(value = "政策法规类型")
    private String type;
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
