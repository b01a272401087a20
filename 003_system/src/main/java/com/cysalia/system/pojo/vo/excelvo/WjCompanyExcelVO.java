/*
 * Serializable holder for one organization record: identity and hierarchy fields, address and
 * coordinates, audit stamps, staffing counts and location codes. Lombok's @Data generates
 * accessors, equals, hashCode and toString for each field, and no method here computes, validates
 * or converts a value, so callers copy data in and out as is.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 连对象
 * </p>
 *
 */
@Data
@ApiModel(value = "WjCompanyExcelVO对象", description = "")
public class WjCompanyExcelVO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String orgCode;

    private String orgName;

    private String orgSimpleName;

    private String parentOrgId;

    private String grade;

    private Integer sortNo;

    private Integer layer;

    private Integer status;

    private String orgType;

    private String orgAddress;

    private String postalCode;

    private String telephone;

    /**
     * A longitude is split across degrees, minutes and seconds, with only the seconds fractional;
     * for example 116°23'17.5" is stored as 116, 23 and 17.5, and latitude below uses the same
     * layout.
     */
    private Integer longitude;

    private Integer longitudeMinute;

    private Double longitudeSecond;

    private Integer latitude;

    private Integer latitudeMinute;

    private Double latitudeSecond;

    private String fileId;

    private String creator;

    /**
     * Marked for MyBatis-Plus fill on insert; no other audit time in this class carries that mark.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    private String modifyBy;

    private String modifyTime;

    private String deleteBy;
    private String deleteTime;

    private String remarks;

    private Integer compliePolice;


    private Integer complieCivil;

    private Integer complieNon;


    private Integer complieMan;

    private Integer complieCollege;

    private Integer practicalPolice;

    private Integer practicalCivil;

    private Integer practicalNon;

    private Integer practicalMan;

    private Integer practicalCollege;

    private String companyType;

    private String companyLevel;

    private String companyFlag;

    private String isFull;

    private String elementType;

    private String isFullName;

    private String elementTypeName;

    private String departCode;

    /**
     * These totals are stored, not derived; nothing here keeps them equal to the sum of the
     * per-category counts above.
     */
    private Integer complieSum;
    private Integer practicalSum;
    private Integer nation;
    private String bzfh;  //编制番号
    private String recordTime;
    private String recorder;
    private Integer innerPhone; //内线电话
    private String outPhone; //外线电话
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    private String exactAddress;
    private String warZoneCode;
    private String warZoneName;
    private String deploymentTypeCode;

    /**
     * Written out by hand; Lombok does not generate an accessor that already exists, so these take
     * the place of the generated ones rather than adding a second copy.
     */
    public Integer getSubordinateDutyPlatoonCount() {
        return subordinateDutyPlatoonCount;
    }

    public void setSubordinateDutyPlatoonCount(Integer subordinateDutyPlatoonCount) {
        this.subordinateDutyPlatoonCount = subordinateDutyPlatoonCount;
    }

    public Integer getSubordinateDutySquadCount() {
        return subordinateDutySquadCount;
    }

    public void setSubordinateDutySquadCount(Integer subordinateDutySquadCount) {
        this.subordinateDutySquadCount = subordinateDutySquadCount;
    }

    private Integer subordinateDutyPlatoonCount;
    private Integer subordinateDutySquadCount;


}
