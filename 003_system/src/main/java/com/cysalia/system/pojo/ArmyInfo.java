/*
 * Maps one row of the army information table. fanhao, bianzhishili, gangweirenyuan, wuqi and
 * address are each a single String column, followed by the audit columns; @Data generates the
 * accessors.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 部队信息表实体类
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_BDXX")
@ApiModel(value = "ArmyInfo", description = "部队信息表")
public class ArmyInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("番号")
    private String fanhao;

    @ApiModelProperty("编制实力")
    private String bianzhishili;

    @ApiModelProperty("关键岗位人员")
    private String gangweirenyuan;

    @ApiModelProperty("武器装备")
    private String wuqi;

    @ApiModelProperty("部署位置")
    private String address;

    /**
     * No fill annotation, so the insert handler does not set it and callers supply it.
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人")
    private String createUserId;

    @ApiModelProperty("修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("修改人")
    private String updateUserId;
}
