/*
 * Carries the filter and result fields for a paged query over organization records, and inherits
 * its paging parameters from PageDTO. Lombok generates the accessors, so the class only holds data
 * and does no checking or computing. Positions are split into degree, minute and second fields for
 * longitude and latitude: degrees and minutes are Integer and seconds are Double. The complieSum
 * and practicalSum totals are plain stored fields. Their comments describe them as sums of the
 * allocated counts, but nothing here computes them or keeps them in step, so whoever fills the
 * object must set them.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * here. Two objects that differ only in the paging values inherited from PageDTO are therefore
 * equal, which matters when instances are used in sets or as map keys. The TableField fill on
 * createTime is MyBatis-Plus metadata that asks for the value to be filled on insert.
 */
@ApiModel(value = "WjCompanyDTO分页对象", description = "")
@Data
@EqualsAndHashCode(callSuper = false)
public class WjCompanyPageDTO extends PageDTO  implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The identifier is a String, the same type as parentOrgId, so any comparison between a record
     * and its parent reference is a string comparison.
     */
    private String id;

    /**
     * 组织机构代码
     */
    private String orgCode;

    /**
     * 组织机构名称
     */
    private String orgName;

    /**
     * 组织机构简称
     */
    private String orgSimpleName;

    /**
     * 父组织机构id
     */
    private String parentOrgId;

    /**
     * 级别
     */
    private String grade;

    /**
     * 排序号
     */
    private Integer sortNo;

    /**
     * 层级
     */
    private Integer layer;

    /**
     * 启用标记（根部门默认为0）
     */
    private Integer status;

    /**
     * 组织类型（执勤组织ZQZZ/规划区划GHQH）
     */
    private String orgType;

    /**
     * 组织机构地址
     */
    private String orgAddress;

    /**
     * 组织机构邮编地址
     */
    private String postalCode;

    /**
     * 组织机构电话
     */
    private String telephone;

    /**
     * 责任经度
     */
    private Integer longitude;

    /**
     * 经度分
     */
    private Integer longitudeMinute;

    /**
     * 经度秒
     */
    private Double longitudeSecond;

    /**
     * 责任纬度
     */
    private Integer latitude;

    /**
     * 纬度分
     */
    private Integer latitudeMinute;

    /**
     * 纬度秒
     */
    private Double latitudeSecond;

    /**
     * 业务中心绑定文件管理id
     */
    private String fileId;

    /**
     * 创建者
     */
    private String creator;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    /**
     * 修改者
     */
    private String modifyBy;

    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * 删除者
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
     * 编制警力
     */
    private Integer compliePolice;

    /**
     * 编制文职
     */
    private Integer complieCivil;

    /**
     * 编制非人员
     */
    private Integer complieNon;

    /**
     * 编制人员警力已分配
     */
    private Integer complieMan;

    /**
     * 编制院校警力已分配
     */
    private Integer complieCollege;

    /**
     * 实有警力
     */
    private Integer practicalPolice;

    /**
     * 文职实有
     */
    private Integer practicalCivil;

    /**
     * 非人员实有
     */
    private Integer practicalNon;

    /**
     * 人员实有警力已分配
     */
    private Integer practicalMan;

    /**
     * 人员实有院校警力已分配
     */
    private Integer practicalCollege;

    /**
     * 单位属性
     */
    private String companyType;

    /**
     * 单位级别
     */
    private String companyLevel;

    /**
     * 单位标识
     */
    private String companyFlag;

    /**
     * 是否满编
     */
    private String isFull;

    /**
     * 主要要素类别
     */
    private String elementType;

    /**
     * 是否满编中文
     */
    private String isFullName;

    /**
     * 主要要素类别中文
     */
    private String elementTypeName;

    /**
     * 机构部门代码
     */
    private String departCode;

    /**
     * 编制总警力=编制人员警力已分配+编制院校警力已分配
     */
    private Integer complieSum;

    /**
     * 实有总警力=人员实有警力已分配+人员实有院校警力已分配
     */
    private Integer practicalSum;

    /**
     * 包含国籍数
     */
    private Integer nation;

    /**
     * 班组编号
     */
    private String bzfh;

    /**
     * 录入时间
     */
    private String recordTime;

    /**
     * 录入人
     */
    private String recorder;

    /**
     * 内警电话
     */
    private Integer innerPhone;

    /**
     * 外警电话
     */
    private String outPhone;

    /**
     * 所属省
     */
    private Integer provinceCode;

    /**
     * 所属市
     */
    private Integer cityCode;

    /**
     * 所属县
     */
    private Integer countyCode;

    /**
     * 详细地址
     */
    private String exactAddress;

    /**
     * 所属战区代码
     */
    private String warZoneCode;

    /**
     * 所属战区名称
     */
    private String warZoneName;

    /**
     * 部署类型代码
     */
    private String deploymentTypeCode;

    /**
     * 下属值班排个数
     */
    private Integer subordinateDutyPlatoonCount;

    /**
     * 下属值班班个数
     */
    private Integer subordinateDutySquadCount;

}
