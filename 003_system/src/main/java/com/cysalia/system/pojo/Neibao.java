/*
 * Maps one Neibao row: a name, a head-count, a job, a phone number and equipment, plus the audit
 * columns.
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
 * 内保情况表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XXK_NBQK")
@ApiModel(value = "Neibao对象", description = "内保情况")
public class Neibao implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID generates the key on insert only when id is null.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * An Integer, so an unset count stays null.
     */
    @ApiModelProperty(value = "人数")
    private Integer num;
    @ApiModelProperty(value = "职责")
    private String job;
    /**
     * Kept as a String, so leading zeros and separators survive; a number such as 0123 would lose
     * its leading zero as a number.
     */
    @ApiModelProperty(value = "联系电话")
    private String phone;
    @ApiModelProperty(value = "装备器材")
    private String zhuangbeiqicai;
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
