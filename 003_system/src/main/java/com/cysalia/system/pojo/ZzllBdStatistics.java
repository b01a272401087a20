/*
 * Maps one row of unit sentry-post statistics through MyBatis-Plus, with Lombok accessors. bdnm
 * identifies the unit by number and type names a sentry category, while the Integer fields hold
 * totals of posts, forces, guns and ammunition. A second set of String fields holds
 * per-sentry-kind and per-weapon values as text, next to the unit name and target name.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 部队哨位统计表实体类
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_SWTJ")
@ApiModel(value = "ZzllBdStatistics", description = "部队哨位统计")
public class ZzllBdStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus assigns a new id on insert when none is set.
     */
    @ApiModelProperty("主键")
    @TableId("id")
    private String id;

    @ApiModelProperty("部队内码")
    private Integer bdnm;

    /**
     * The allowed values are listed only in the Swagger text; nothing here rejects any other
     * string.
     */
    @ApiModelProperty("类型：监墙哨、游动哨、自卫哨、暗哨")
    private String type;

    /**
     * Counts are boxed Integer, so an unset count is null rather than 0; code that sums them must
     * handle that.
     */
    @ApiModelProperty("哨位数量")
    private Integer sentryPostNum;

    @ApiModelProperty("执勤兵力数量")
    private Integer bingliNum;

    @ApiModelProperty("枪支数量")
    private Integer gunsNum;

    @ApiModelProperty("弹药数量")
    private Integer ammunitionNum;

    @ApiModelProperty("部队名称")
    private String name;

    @ApiModelProperty("目标名称")
    private String mubiaomingcheng;

    @ApiModelProperty("勤务类型")
    private String qinwuleixing;

    @ApiModelProperty("用兵系统")
    private String yongbingxitong;

    @ApiModelProperty("执勤安全监控员")
    private String anquanyuan;

    /**
     * These sentry and weapon entries are String, not Integer, so they need parsing before any
     * arithmetic.
     */
    @ApiModelProperty("自卫哨")
    private String ziweishao;

    @ApiModelProperty("楼门哨")
    private String loumenshao;

    @ApiModelProperty("监门哨")
    private String jianmenshao;

    @ApiModelProperty("围墙哨")
    private String weiqiangshao;

    @ApiModelProperty("洞口哨")
    private String dongkoushao;

    @ApiModelProperty("桥间哨")
    private String qiaojianshao;

    @ApiModelProperty("门卫哨")
    private String menweishao;

    @ApiModelProperty("游动哨")
    private String youdongshao;

    @ApiModelProperty("其他哨")
    private String qitashao;

    @ApiModelProperty("步枪")
    private String buqiang;

    @ApiModelProperty("手枪")
    private String shouqiang;

    @ApiModelProperty("弹药")
    private String danyao;

    @ApiModelProperty("防暴枪")
    private String fangbaoqiang;

    @ApiModelProperty("转轮手枪")
    private String zhuanlunshouqiang;

    @ApiModelProperty("非杀伤弹药")
    private String feishashangdanyao;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人")
    private String createUserId;

    @ApiModelProperty("修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("修改人")
    private String updateUserId;
}
