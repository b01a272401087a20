/*
 * Maps one row of the WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_DW table as a MyBatis-Plus entity, with
 * Lombok generating the accessors, equals, hashCode and toString. The status field is bound to the
 * DATA_STATUS column, and createTime is marked for filling on insert. The one hand-written
 * accessor, getId, assigns a key from the inherited keyGen() the first time it finds the id
 * missing, so reading the id also fills it in.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok skips any accessor that is already written, so getId below replaces the generated one
 * while setId is still generated.
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_BD_DW")
@ApiModel(value = "WjCompany", description = "")
public class WjCompany extends BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String id;

    /**
     * 组织代码
     */
    private String orgCode;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 简称
     */
    private String orgSimpleName;

    /**
     * 父组织ID
     */
    private String parentOrgId;

    /**
     * 本组织上级单位属性
     */
    private String grade;

    /**
     * 排序码
     */
    private Integer sortNo;

    /**
     * 组织层级
     */
    private Integer layer;

    /**
     * 状态
     */
    @TableField("DATA_STATUS")
    private Integer status;

    /**
     * 组织单位类型
     */
    private String orgType;

    /**
     * 地址
     */
    private String orgAddress;

    /**
     * 邮政编码
     */
    private String postalCode;

    /**
     * 电话
     */
    private String telephone;

    /**
     * 地理位置经度
     */
    private Integer longitude;

    /**
     * 地理位置经度 分
     */
    private Integer longitudeMinute;

    /**
     * 地理位置经度 秒
     */
    private Double longitudeSecond;

    /**
     * 地理位置纬度
     */
    private Integer latitude;

    /**
     * 地理位置纬度 分
     */
    private Integer latitudeMinute;

    /**
     * 地理位置纬度 秒
     */
    private Double latitudeSecond;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 创建人
     */
    private String creator;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    /**
     * 更新人
     */
    private String modifyBy;

    /**
     * 更新时间
     */
    private String modifyTime;

    /**
     * 删除人
     */
    private String deleteBy;

    /**
     * 删除时间
     */
    private String deleteTime;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 编制警员
     */
    private Integer compliePolice;

    /**
     * 编制职工
     */
    private Integer complieCivil;

    /**
     * 编制现役文职
     */
    private Integer complieNon;

    /**
     * Boxed Integer, like the other counts, so null means an unset count and is distinct from 0.
     */
    private Integer complieMan;

    /**
     * 编制学员
     */
    private Integer complieCollege;

    /**
     * 实有警员
     */
    private Integer practicalPolice;

    /**
     * 实有职工
     */
    private Integer practicalCivil;

    /**
     * 实有现役文职
     */
    private Integer practicalNon;

    private Integer practicalMan;

    /**
     * 实有学员
     */
    private Integer practicalCollege;

    /**
     * 单位类型
     */
    private String companyType;

    /**
     * 单位级别
     */
    private String companyLevel;

    /**
     * 单位性质标识
     */
    private String companyFlag;

    /**
     * 是否齐装
     */
    private String isFull;

    /**
     * 要素类型
     */
    private String elementType;

    /**
     * 是否齐装名称
     */
    private String isFullName;

    private String elementTypeName;

    private String departCode;

    /**
     * Stored as its own column. Nothing in this class adds up the complie* fields into it, so it
     * holds only what is set.
     */
    private Integer complieSum;

    private Integer practicalSum;

    private Integer nation;

    private String bzfh;

    private String recordTime;

    private String recorder;

    private Integer innerPhone;

    private String outPhone;

    private Integer provinceCode;

    private Integer cityCode;

    private Integer countyCode;

    private String exactAddress;

    private String warZoneCode;

    private String warZoneName;

    private String deploymentTypeCode;

    private Integer subordinateDutyPlatoonCount;

    private Integer subordinateDutySquadCount;

    /**
     * The id is created lazily. For a new WjCompany() whose id is null, the first call stores
     * keyGen()'s result, and every later call returns that same value.
     */
    public String getId() {
        // Empty counts as missing, but a whitespace-only id does not and is returned unchanged.
        if(this.id == null || this.id.isEmpty()){
            // The key is written back to the field, not just returned, so repeated calls keep the
            // same id.
            this.id = this.keyGen();
        }
        return this.id;
    }
}
