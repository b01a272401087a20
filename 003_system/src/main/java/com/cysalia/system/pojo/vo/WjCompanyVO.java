/*
 * Holds one organisation record as a mutable, serializable bean. It has sixty-two private instance
 * fields, each read and written through a plain getter and setter with no validation, conversion
 * or defaults, so every field starts as null until set. The annotations only mark the type for
 * Swagger model documentation and mark createTime for MyBatis-Plus insert-time filling; the class
 * itself never acts on them. toString, equals and hashCode all read through the getters and cover
 * every instance field. equals and hashCode walk the same fields in the same order, so equal
 * objects hash alike, and equals calls canEqual on the other object to keep equality symmetric
 * across subclasses.
 */
package com.cysalia.system.pojo.vo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * The ApiModel annotation only feeds generated API documentation, naming the model with the given
 * value and an empty description. It adds no behaviour to the getters, setters, toString or
 * equality, so removing or renaming it changes only what documentation tools show.
 */
@ApiModel(value="WjCompanyVO对象", description="")
public class WjCompanyVO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. While it stays 1L, a stream written before a
     * compatible field change still deserializes, and fields added since are left null. Because it
     * is static, equals, hashCode and toString ignore it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Compared by equals like every other field. Two objects with the same id but any other
     * differing value, even only remarks, are therefore unequal and hash differently.
     */
    private String id;

    private String orgCode;

    private String orgName;

    private String orgSimpleName;

    /**
     * Stored as plain text with no check against any id in this or another object. A null, an
     * empty string and a blank string are all kept as given and are distinct values for equals.
     */
    private String parentOrgId;

    /**
     * grade is text while sortNo and layer below are Integer. A caller that sorts or compares by
     * these must handle null itself, since nothing here substitutes a default such as 0.
     */
    private String grade;

    private Integer sortNo;

    private Integer layer;

    /**
     * Integer rather than int, so an unset status is null, not 0. equals treats null as equal only
     * to null, and hashCode gives null a contribution of 43 where Integer 0 gives 0.
     */
    private Integer status;

    private String orgType;

    private String orgAddress;

    private String postalCode;

    private String telephone;

    /**
     * Longitude and latitude are each split over three fields: two Integer parts and a Double last
     * part. The class neither combines the parts nor checks ranges or signs, so a longitudeMinute
     * of 75 or a negative longitude is stored and compared exactly as set.
     */
    private Integer longitude;

    private Integer longitudeMinute;

    /**
     * Only the last part of each coordinate can carry a fraction, so a value such as 29.5 fits
     * here while the two parts above take whole numbers only.
     */
    private Double longitudeSecond;

    private Integer latitude;

    private Integer latitudeMinute;

    private Double latitudeSecond;

    private String fileId;

    /**
     * creator, modifyBy and deleteBy are free text with no link to any other field. A value set
     * for deleteBy does not alter any other field or the behaviour of this object.
     */
    private String creator;

    /**
     * When this type is written through a MyBatis-Plus insert, FieldFill.INSERT marks the field
     * for a registered MetaObjectHandler to supply. Without such a handler, or outside an insert,
     * the field keeps only what the setter stored, and the INSERT setting does not cover updates.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;

    /**
     * The audit fields from modifyBy to deleteTime carry no annotation, so unlike createTime
     * nothing marks them for automatic filling. Like createTime they are Strings, and any date or
     * time format is left entirely to the caller.
     */
    private String modifyBy;

    private String modifyTime;

    private String deleteBy;

    private String deleteTime;

    private String remarks;

    /**
     * The five complie counts and the five practical counts below are independent Integers.
     * Nothing here adds them into complieSum or practicalSum, so a caller that changes one part
     * must also set the matching sum if the two are to agree.
     */
    private Integer compliePolice;

    private Integer complieCivil;

    private Integer complieNon;

    private Integer complieMan;

    private Integer complieCollege;

    /**
     * Mirrors the five complie fields one for one, with the same null rules: an unset count is
     * null, not 0, and unboxing it into an int throws NullPointerException.
     */
    private Integer practicalPolice;

    private Integer practicalCivil;

    private Integer practicalNon;

    private Integer practicalMan;

    private Integer practicalCollege;

    private String companyType;

    private String companyLevel;

    private String companyFlag;

    /**
     * isFull and elementType each sit beside a separate Name field, isFullName and
     * elementTypeName. Setting one of a pair leaves the other unchanged, and equals compares all
     * four independently.
     */
    private String isFull;

    private String elementType;

    private String isFullName;

    private String elementTypeName;

    private String departCode;

    /**
     * Stored, never derived. For example, with complie parts 3, 2, 0, 1 and 4, complieSum stays
     * null until set, and setting it to 9 is kept as 9 even though the parts add to 10. equals
     * then compares the parts and the sum each on their own.
     */
    private Integer complieSum;

    private Integer practicalSum;
    /**
     * Integer, so null and 0 are distinct; it takes part in equals and hashCode like the other
     * numeric fields.
     */
    private Integer nation;
    /**
     * Plain String, compared by content and hashed with String.hashCode, so two objects with the
     * same text here match on this field.
     */
    private String bzfh;
    /**
     * Stored as text like the other time fields, with no parsing; "" and null are different values
     * for equals.
     */
    private String recordTime;
    private String recorder;
    /**
     * Held as an Integer while outPhone below is a String. innerPhone therefore keeps only a
     * numeric value, so leading zeros are not kept and the value must fit the int range up to
     * 2147483647. outPhone keeps its text, separators included.
     */
    private Integer innerPhone;
    private String outPhone;
    /**
     * The three region codes are Integers stored independently. Nothing checks that cityCode
     * belongs to provinceCode or that countyCode belongs to cityCode.
     */
    private Integer provinceCode;
    private Integer cityCode;
    private Integer countyCode;
    private String exactAddress;
    /**
     * warZoneCode and warZoneName are separate Strings; setting one does not update the other, and
     * equals compares both.
     */
    private String warZoneCode;
    private String warZoneName;
    private String deploymentTypeCode;
    /**
     * Left null until set. Zero and null are distinct for equals, and in hashCode null contributes
     * 43 while Integer 0 contributes 0.
     */
    private Integer subordinateDutyPlatoonCount;
    private Integer subordinateDutySquadCount;

    /**
     * Every getter returns the stored reference directly. All field types here are String, Integer
     * or Double, which are immutable, so a caller cannot change this object's state through a
     * returned value.
     */
    public String getId() {
        return this.id;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgSimpleName() {
        return this.orgSimpleName;
    }

    public String getParentOrgId() {
        return this.parentOrgId;
    }

    public String getGrade() {
        return this.grade;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public Integer getLayer() {
        return this.layer;
    }

    /**
     * May return null. A caller comparing it with an int literal through == unboxes it and throws
     * NullPointerException when the field is unset.
     */
    public Integer getStatus() {
        return this.status;
    }

    public String getOrgType() {
        return this.orgType;
    }

    public String getOrgAddress() {
        return this.orgAddress;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getTelephone() {
        return this.telephone;
    }

    /**
     * The six coordinate getters return the parts exactly as set. A caller needing a single
     * numeric coordinate must combine the parts itself and decide how to treat a null part.
     */
    public Integer getLongitude() {
        return this.longitude;
    }

    public Integer getLongitudeMinute() {
        return this.longitudeMinute;
    }

    /**
     * Returns the Double as stored, so NaN or negative zero set earlier come back unchanged.
     */
    public Double getLongitudeSecond() {
        return this.longitudeSecond;
    }

    public Integer getLatitude() {
        return this.latitude;
    }

    public Integer getLatitudeMinute() {
        return this.latitudeMinute;
    }

    public Double getLatitudeSecond() {
        return this.latitudeSecond;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getCreator() {
        return this.creator;
    }

    /**
     * Returns the stored text as is; no parsing, formatting or time zone handling is applied.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getModifyBy() {
        return this.modifyBy;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public String getDeleteBy() {
        return this.deleteBy;
    }

    public String getDeleteTime() {
        return this.deleteTime;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * May return null. Callers summing the complie counts must treat null themselves, since
     * unboxing a null Integer throws NullPointerException.
     */
    public Integer getCompliePolice() {
        return this.compliePolice;
    }

    public Integer getComplieCivil() {
        return this.complieCivil;
    }

    public Integer getComplieNon() {
        return this.complieNon;
    }

    public Integer getComplieMan() {
        return this.complieMan;
    }

    public Integer getComplieCollege() {
        return this.complieCollege;
    }

    public Integer getPracticalPolice() {
        return this.practicalPolice;
    }

    public Integer getPracticalCivil() {
        return this.practicalCivil;
    }

    public Integer getPracticalNon() {
        return this.practicalNon;
    }

    public Integer getPracticalMan() {
        return this.practicalMan;
    }

    public Integer getPracticalCollege() {
        return this.practicalCollege;
    }

    public String getCompanyType() {
        return this.companyType;
    }

    public String getCompanyLevel() {
        return this.companyLevel;
    }

    public String getCompanyFlag() {
        return this.companyFlag;
    }

    public String getIsFull() {
        return this.isFull;
    }

    public String getElementType() {
        return this.elementType;
    }

    public String getIsFullName() {
        return this.isFullName;
    }

    public String getElementTypeName() {
        return this.elementTypeName;
    }

    public String getDepartCode() {
        return this.departCode;
    }

    /**
     * Returns the stored sum, not a fresh total of the five complie parts; after a part changes,
     * this still returns the earlier value until setComplieSum is called.
     */
    public Integer getComplieSum() {
        return this.complieSum;
    }

    /**
     * Like getComplieSum, returns the stored value rather than adding the five practical parts.
     */
    public Integer getPracticalSum() {
        return this.practicalSum;
    }

    public Integer getNation() {
        return this.nation;
    }

    public String getBzfh() {
        return this.bzfh;
    }

    public String getRecordTime() {
        return this.recordTime;
    }

    public String getRecorder() {
        return this.recorder;
    }

    /**
     * Returns an Integer that may be null; converting it to text with a fixed width needs explicit
     * zero padding, since the number itself holds no leading zeros.
     */
    public Integer getInnerPhone() {
        return this.innerPhone;
    }

    public String getOutPhone() {
        return this.outPhone;
    }

    public Integer getProvinceCode() {
        return this.provinceCode;
    }

    public Integer getCityCode() {
        return this.cityCode;
    }

    public Integer getCountyCode() {
        return this.countyCode;
    }

    public String getExactAddress() {
        return this.exactAddress;
    }

    public String getWarZoneCode() {
        return this.warZoneCode;
    }

    public String getWarZoneName() {
        return this.warZoneName;
    }

    public String getDeploymentTypeCode() {
        return this.deploymentTypeCode;
    }

    public Integer getSubordinateDutyPlatoonCount() {
        return this.subordinateDutyPlatoonCount;
    }

    public Integer getSubordinateDutySquadCount() {
        return this.subordinateDutySquadCount;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or range check. Because
     * equals and hashCode read every field, calling any setter on an object already kept in a
     * HashSet or used as a HashMap key changes its hash and can make it unfindable there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgSimpleName(String orgSimpleName) {
        this.orgSimpleName = orgSimpleName;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * No range or sign check: negative values and a minute of 60 or more are kept exactly as
     * passed.
     */
    public void setLongitude(Integer longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeMinute(Integer longitudeMinute) {
        this.longitudeMinute = longitudeMinute;
    }

    /**
     * Accepts any Double, including NaN and negative zero, which equals then compares under
     * Double.equals rules rather than ==.
     */
    public void setLongitudeSecond(Double longitudeSecond) {
        this.longitudeSecond = longitudeSecond;
    }

    public void setLatitude(Integer latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeMinute(Integer latitudeMinute) {
        this.latitudeMinute = latitudeMinute;
    }

    public void setLatitudeSecond(Double latitudeSecond) {
        this.latitudeSecond = latitudeSecond;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Stores the text unchecked; an empty string and null remain distinct values for equals and
     * hashCode.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setDeleteBy(String deleteBy) {
        this.deleteBy = deleteBy;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Changes only this count; complieSum keeps its previous value.
     */
    public void setCompliePolice(Integer compliePolice) {
        this.compliePolice = compliePolice;
    }

    public void setComplieCivil(Integer complieCivil) {
        this.complieCivil = complieCivil;
    }

    public void setComplieNon(Integer complieNon) {
        this.complieNon = complieNon;
    }

    public void setComplieMan(Integer complieMan) {
        this.complieMan = complieMan;
    }

    public void setComplieCollege(Integer complieCollege) {
        this.complieCollege = complieCollege;
    }

    public void setPracticalPolice(Integer practicalPolice) {
        this.practicalPolice = practicalPolice;
    }

    public void setPracticalCivil(Integer practicalCivil) {
        this.practicalCivil = practicalCivil;
    }

    public void setPracticalNon(Integer practicalNon) {
        this.practicalNon = practicalNon;
    }

    public void setPracticalMan(Integer practicalMan) {
        this.practicalMan = practicalMan;
    }

    public void setPracticalCollege(Integer practicalCollege) {
        this.practicalCollege = practicalCollege;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCompanyLevel(String companyLevel) {
        this.companyLevel = companyLevel;
    }

    public void setCompanyFlag(String companyFlag) {
        this.companyFlag = companyFlag;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setIsFullName(String isFullName) {
        this.isFullName = isFullName;
    }

    public void setElementTypeName(String elementTypeName) {
        this.elementTypeName = elementTypeName;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    /**
     * Stores the sum independently of the five complie parts; nothing compares or recomputes them.
     */
    public void setComplieSum(Integer complieSum) {
        this.complieSum = complieSum;
    }

    /**
     * Stores the practical sum independently of the five practical parts, just as setComplieSum
     * does for the complie parts.
     */
    public void setPracticalSum(Integer practicalSum) {
        this.practicalSum = practicalSum;
    }

    public void setNation(Integer nation) {
        this.nation = nation;
    }

    public void setBzfh(String bzfh) {
        this.bzfh = bzfh;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    /**
     * The argument must already be an int-range number, so any text form of a phone number has to
     * be parsed before this call.
     */
    public void setInnerPhone(Integer innerPhone) {
        this.innerPhone = innerPhone;
    }

    public void setOutPhone(String outPhone) {
        this.outPhone = outPhone;
    }

    /**
     * Stored as given with no lookup; the province, city and county codes can be set in any order
     * and are never cross-checked.
     */
    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(Integer countyCode) {
        this.countyCode = countyCode;
    }

    public void setExactAddress(String exactAddress) {
        this.exactAddress = exactAddress;
    }

    public void setWarZoneCode(String warZoneCode) {
        this.warZoneCode = warZoneCode;
    }

    public void setWarZoneName(String warZoneName) {
        this.warZoneName = warZoneName;
    }

    public void setDeploymentTypeCode(String deploymentTypeCode) {
        this.deploymentTypeCode = deploymentTypeCode;
    }

    /**
     * Accepts negative values and null alike, since there is no check.
     */
    public void setSubordinateDutyPlatoonCount(Integer subordinateDutyPlatoonCount) {
        this.subordinateDutyPlatoonCount = subordinateDutyPlatoonCount;
    }

    public void setSubordinateDutySquadCount(Integer subordinateDutySquadCount) {
        this.subordinateDutySquadCount = subordinateDutySquadCount;
    }

    /**
     * Builds the text through the getters in declaration order, so a subclass that overrides a
     * getter changes the output. A null field prints as the word null, because string
     * concatenation turns a null reference into that text. Every field is included, the phone and
     * address fields among them, so anything that logs this string carries all stored values with
     * it.
     */
    public String toString() {
        return "WjCompanyVO(id=" + this.getId() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", orgSimpleName=" + this.getOrgSimpleName() + ", parentOrgId=" + this.getParentOrgId() + ", grade=" + this.getGrade() + ", sortNo=" + this.getSortNo() + ", layer=" + this.getLayer() + ", status=" + this.getStatus() + ", orgType=" + this.getOrgType() + ", orgAddress=" + this.getOrgAddress() + ", postalCode=" + this.getPostalCode() + ", telephone=" + this.getTelephone() + ", longitude=" + this.getLongitude() + ", longitudeMinute=" + this.getLongitudeMinute() + ", longitudeSecond=" + this.getLongitudeSecond() + ", latitude=" + this.getLatitude() + ", latitudeMinute=" + this.getLatitudeMinute() + ", latitudeSecond=" + this.getLatitudeSecond() + ", fileId=" + this.getFileId() + ", creator=" + this.getCreator() + ", createTime=" + this.getCreateTime() + ", modifyBy=" + this.getModifyBy() + ", modifyTime=" + this.getModifyTime() + ", deleteBy=" + this.getDeleteBy() + ", deleteTime=" + this.getDeleteTime() + ", remarks=" + this.getRemarks() + ", compliePolice=" + this.getCompliePolice() + ", complieCivil=" + this.getComplieCivil() + ", complieNon=" + this.getComplieNon() + ", complieMan=" + this.getComplieMan() + ", complieCollege=" + this.getComplieCollege() + ", practicalPolice=" + this.getPracticalPolice() + ", practicalCivil=" + this.getPracticalCivil() + ", practicalNon=" + this.getPracticalNon() + ", practicalMan=" + this.getPracticalMan() + ", practicalCollege=" + this.getPracticalCollege() + ", companyType=" + this.getCompanyType() + ", companyLevel=" + this.getCompanyLevel() + ", companyFlag=" + this.getCompanyFlag() + ", isFull=" + this.getIsFull() + ", elementType=" + this.getElementType() + ", isFullName=" + this.getIsFullName() + ", elementTypeName=" + this.getElementTypeName() + ", departCode=" + this.getDepartCode() + ", complieSum=" + this.getComplieSum() + ", practicalSum=" + this.getPracticalSum() + ", nation=" + this.getNation() + ", bzfh=" + this.getBzfh() + ", recordTime=" + this.getRecordTime() + ", recorder=" + this.getRecorder() + ", innerPhone=" + this.getInnerPhone() + ", outPhone=" + this.getOutPhone() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", countyCode=" + this.getCountyCode() + ", exactAddress=" + this.getExactAddress() + ", warZoneCode=" + this.getWarZoneCode() + ", warZoneName=" + this.getWarZoneName() + ", deploymentTypeCode=" + this.getDeploymentTypeCode() + ", subordinateDutyPlatoonCount=" + this.getSubordinateDutyPlatoonCount() + ", subordinateDutySquadCount=" + this.getSubordinateDutySquadCount() + ")";
    }

    /**
     * Compares the numeric fields first and the String fields after, stopping at the first
     * difference. Each comparison treats two nulls as equal and a null against a value as unequal:
     * id null against id null matches, while id null against id "1" does not.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal to itself without reading any field.
        if (o == this) return true;
        // Rejects null and any object that is not this type or a subclass; instanceof is false for
        // null, so equals(null) returns false.
        if (!(o instanceof WjCompanyVO)) return false;
        final WjCompanyVO other = (WjCompanyVO) o;
        // Asks the other object whether it accepts this one. A subclass whose canEqual rejects
        // plain instances thus makes both a.equals(b) and b.equals(a) false, rather than only one
        // of them.
        if (!other.canEqual(this)) return false;
        // Each block reads one field through the getters on both sides and applies the null-safe
        // ternary. When this side is null the other must also be null; otherwise equals on the
        // boxed value decides.
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$layer = this.getLayer();
        final Object other$layer = other.getLayer();
        if (this$layer == null ? other$layer != null : !this$layer.equals(other$layer)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        final Object this$longitudeMinute = this.getLongitudeMinute();
        final Object other$longitudeMinute = other.getLongitudeMinute();
        if (this$longitudeMinute == null ? other$longitudeMinute != null : !this$longitudeMinute.equals(other$longitudeMinute))
            return false;
        // Double.equals compares bit patterns, so a longitudeSecond of 0.0 and one of -0.0 are
        // unequal, while NaN and NaN are equal, the opposite of the == operator in both cases.
        final Object this$longitudeSecond = this.getLongitudeSecond();
        final Object other$longitudeSecond = other.getLongitudeSecond();
        if (this$longitudeSecond == null ? other$longitudeSecond != null : !this$longitudeSecond.equals(other$longitudeSecond))
            return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        final Object this$latitudeMinute = this.getLatitudeMinute();
        final Object other$latitudeMinute = other.getLatitudeMinute();
        if (this$latitudeMinute == null ? other$latitudeMinute != null : !this$latitudeMinute.equals(other$latitudeMinute))
            return false;
        final Object this$latitudeSecond = this.getLatitudeSecond();
        final Object other$latitudeSecond = other.getLatitudeSecond();
        if (this$latitudeSecond == null ? other$latitudeSecond != null : !this$latitudeSecond.equals(other$latitudeSecond))
            return false;
        // Counts are compared one by one. Objects whose complie parts differ are unequal even when
        // their complieSum values match, for example compliePolice 1 and complieCivil 2 against 2
        // and 1.
        final Object this$compliePolice = this.getCompliePolice();
        final Object other$compliePolice = other.getCompliePolice();
        if (this$compliePolice == null ? other$compliePolice != null : !this$compliePolice.equals(other$compliePolice))
            return false;
        final Object this$complieCivil = this.getComplieCivil();
        final Object other$complieCivil = other.getComplieCivil();
        if (this$complieCivil == null ? other$complieCivil != null : !this$complieCivil.equals(other$complieCivil))
            return false;
        final Object this$complieNon = this.getComplieNon();
        final Object other$complieNon = other.getComplieNon();
        if (this$complieNon == null ? other$complieNon != null : !this$complieNon.equals(other$complieNon))
            return false;
        final Object this$complieMan = this.getComplieMan();
        final Object other$complieMan = other.getComplieMan();
        if (this$complieMan == null ? other$complieMan != null : !this$complieMan.equals(other$complieMan))
            return false;
        final Object this$complieCollege = this.getComplieCollege();
        final Object other$complieCollege = other.getComplieCollege();
        if (this$complieCollege == null ? other$complieCollege != null : !this$complieCollege.equals(other$complieCollege))
            return false;
        final Object this$practicalPolice = this.getPracticalPolice();
        final Object other$practicalPolice = other.getPracticalPolice();
        if (this$practicalPolice == null ? other$practicalPolice != null : !this$practicalPolice.equals(other$practicalPolice))
            return false;
        final Object this$practicalCivil = this.getPracticalCivil();
        final Object other$practicalCivil = other.getPracticalCivil();
        if (this$practicalCivil == null ? other$practicalCivil != null : !this$practicalCivil.equals(other$practicalCivil))
            return false;
        final Object this$practicalNon = this.getPracticalNon();
        final Object other$practicalNon = other.getPracticalNon();
        if (this$practicalNon == null ? other$practicalNon != null : !this$practicalNon.equals(other$practicalNon))
            return false;
        final Object this$practicalMan = this.getPracticalMan();
        final Object other$practicalMan = other.getPracticalMan();
        if (this$practicalMan == null ? other$practicalMan != null : !this$practicalMan.equals(other$practicalMan))
            return false;
        final Object this$practicalCollege = this.getPracticalCollege();
        final Object other$practicalCollege = other.getPracticalCollege();
        if (this$practicalCollege == null ? other$practicalCollege != null : !this$practicalCollege.equals(other$practicalCollege))
            return false;
        // complieSum and practicalSum are compared as stored values, not recomputed from their
        // parts.
        final Object this$complieSum = this.getComplieSum();
        final Object other$complieSum = other.getComplieSum();
        if (this$complieSum == null ? other$complieSum != null : !this$complieSum.equals(other$complieSum))
            return false;
        final Object this$practicalSum = this.getPracticalSum();
        final Object other$practicalSum = other.getPracticalSum();
        if (this$practicalSum == null ? other$practicalSum != null : !this$practicalSum.equals(other$practicalSum))
            return false;
        final Object this$nation = this.getNation();
        final Object other$nation = other.getNation();
        if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation)) return false;
        final Object this$innerPhone = this.getInnerPhone();
        final Object other$innerPhone = other.getInnerPhone();
        if (this$innerPhone == null ? other$innerPhone != null : !this$innerPhone.equals(other$innerPhone))
            return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$countyCode = this.getCountyCode();
        final Object other$countyCode = other.getCountyCode();
        if (this$countyCode == null ? other$countyCode != null : !this$countyCode.equals(other$countyCode))
            return false;
        final Object this$subordinateDutyPlatoonCount = this.getSubordinateDutyPlatoonCount();
        final Object other$subordinateDutyPlatoonCount = other.getSubordinateDutyPlatoonCount();
        if (this$subordinateDutyPlatoonCount == null ? other$subordinateDutyPlatoonCount != null : !this$subordinateDutyPlatoonCount.equals(other$subordinateDutyPlatoonCount))
            return false;
        final Object this$subordinateDutySquadCount = this.getSubordinateDutySquadCount();
        final Object other$subordinateDutySquadCount = other.getSubordinateDutySquadCount();
        if (this$subordinateDutySquadCount == null ? other$subordinateDutySquadCount != null : !this$subordinateDutySquadCount.equals(other$subordinateDutySquadCount))
            return false;
        // String fields follow the numeric ones. The order only decides how soon a mismatch ends
        // the method, not the result.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$orgSimpleName = this.getOrgSimpleName();
        final Object other$orgSimpleName = other.getOrgSimpleName();
        if (this$orgSimpleName == null ? other$orgSimpleName != null : !this$orgSimpleName.equals(other$orgSimpleName))
            return false;
        final Object this$parentOrgId = this.getParentOrgId();
        final Object other$parentOrgId = other.getParentOrgId();
        if (this$parentOrgId == null ? other$parentOrgId != null : !this$parentOrgId.equals(other$parentOrgId))
            return false;
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) return false;
        final Object this$orgType = this.getOrgType();
        final Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) return false;
        final Object this$orgAddress = this.getOrgAddress();
        final Object other$orgAddress = other.getOrgAddress();
        if (this$orgAddress == null ? other$orgAddress != null : !this$orgAddress.equals(other$orgAddress))
            return false;
        final Object this$postalCode = this.getPostalCode();
        final Object other$postalCode = other.getPostalCode();
        if (this$postalCode == null ? other$postalCode != null : !this$postalCode.equals(other$postalCode))
            return false;
        final Object this$telephone = this.getTelephone();
        final Object other$telephone = other.getTelephone();
        if (this$telephone == null ? other$telephone != null : !this$telephone.equals(other$telephone)) return false;
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        // createTime is compared like any other field, so two objects alike in everything but the
        // createTime text are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$modifyBy = this.getModifyBy();
        final Object other$modifyBy = other.getModifyBy();
        if (this$modifyBy == null ? other$modifyBy != null : !this$modifyBy.equals(other$modifyBy)) return false;
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        final Object this$deleteBy = this.getDeleteBy();
        final Object other$deleteBy = other.getDeleteBy();
        if (this$deleteBy == null ? other$deleteBy != null : !this$deleteBy.equals(other$deleteBy)) return false;
        final Object this$deleteTime = this.getDeleteTime();
        final Object other$deleteTime = other.getDeleteTime();
        if (this$deleteTime == null ? other$deleteTime != null : !this$deleteTime.equals(other$deleteTime))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$companyType = this.getCompanyType();
        final Object other$companyType = other.getCompanyType();
        if (this$companyType == null ? other$companyType != null : !this$companyType.equals(other$companyType))
            return false;
        final Object this$companyLevel = this.getCompanyLevel();
        final Object other$companyLevel = other.getCompanyLevel();
        if (this$companyLevel == null ? other$companyLevel != null : !this$companyLevel.equals(other$companyLevel))
            return false;
        final Object this$companyFlag = this.getCompanyFlag();
        final Object other$companyFlag = other.getCompanyFlag();
        if (this$companyFlag == null ? other$companyFlag != null : !this$companyFlag.equals(other$companyFlag))
            return false;
        final Object this$isFull = this.getIsFull();
        final Object other$isFull = other.getIsFull();
        if (this$isFull == null ? other$isFull != null : !this$isFull.equals(other$isFull)) return false;
        final Object this$elementType = this.getElementType();
        final Object other$elementType = other.getElementType();
        if (this$elementType == null ? other$elementType != null : !this$elementType.equals(other$elementType))
            return false;
        final Object this$isFullName = this.getIsFullName();
        final Object other$isFullName = other.getIsFullName();
        if (this$isFullName == null ? other$isFullName != null : !this$isFullName.equals(other$isFullName))
            return false;
        final Object this$elementTypeName = this.getElementTypeName();
        final Object other$elementTypeName = other.getElementTypeName();
        if (this$elementTypeName == null ? other$elementTypeName != null : !this$elementTypeName.equals(other$elementTypeName))
            return false;
        final Object this$departCode = this.getDepartCode();
        final Object other$departCode = other.getDepartCode();
        if (this$departCode == null ? other$departCode != null : !this$departCode.equals(other$departCode))
            return false;
        final Object this$bzfh = this.getBzfh();
        final Object other$bzfh = other.getBzfh();
        if (this$bzfh == null ? other$bzfh != null : !this$bzfh.equals(other$bzfh)) return false;
        final Object this$recordTime = this.getRecordTime();
        final Object other$recordTime = other.getRecordTime();
        if (this$recordTime == null ? other$recordTime != null : !this$recordTime.equals(other$recordTime))
            return false;
        final Object this$recorder = this.getRecorder();
        final Object other$recorder = other.getRecorder();
        if (this$recorder == null ? other$recorder != null : !this$recorder.equals(other$recorder)) return false;
        final Object this$outPhone = this.getOutPhone();
        final Object other$outPhone = other.getOutPhone();
        if (this$outPhone == null ? other$outPhone != null : !this$outPhone.equals(other$outPhone)) return false;
        final Object this$exactAddress = this.getExactAddress();
        final Object other$exactAddress = other.getExactAddress();
        if (this$exactAddress == null ? other$exactAddress != null : !this$exactAddress.equals(other$exactAddress))
            return false;
        final Object this$warZoneCode = this.getWarZoneCode();
        final Object other$warZoneCode = other.getWarZoneCode();
        if (this$warZoneCode == null ? other$warZoneCode != null : !this$warZoneCode.equals(other$warZoneCode))
            return false;
        final Object this$warZoneName = this.getWarZoneName();
        final Object other$warZoneName = other.getWarZoneName();
        if (this$warZoneName == null ? other$warZoneName != null : !this$warZoneName.equals(other$warZoneName))
            return false;
        final Object this$deploymentTypeCode = this.getDeploymentTypeCode();
        final Object other$deploymentTypeCode = other.getDeploymentTypeCode();
        if (this$deploymentTypeCode == null ? other$deploymentTypeCode != null : !this$deploymentTypeCode.equals(other$deploymentTypeCode))
            return false;
        // Reached only when all sixty-two instance fields matched.
        return true;
    }

    /**
     * Returns true for any instance of this type or a subclass. A subclass that adds fields to
     * equality can override it to accept only its own type, and because equals calls it on the
     * other object, the check runs from both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WjCompanyVO;
    }

    /**
     * Folds every field into result with result = result * 59 + fieldHash, using 43 for a null
     * field, in the same order equals compares fields, so objects equal under equals get equal
     * hashes. Example over the first two fields: with sortNo null and layer 5, result goes from 1
     * to 1*59+43 = 102, then to 102*59+5 = 6023. int overflow wraps silently.
     */
    public int hashCode() {
        // The multiplier applied at each step. Changing it or the field order changes every hash
        // value but keeps equal objects consistent, as long as equals and hashCode still cover the
        // same fields.
        final int PRIME = 59;
        int result = 1;
        final Object $sortNo = this.getSortNo();
        // A null field adds the fixed constant 43, so a null and an Integer 0, which hashes to 0,
        // give different contributions.
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $layer = this.getLayer();
        result = result * PRIME + ($layer == null ? 43 : $layer.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $longitudeMinute = this.getLongitudeMinute();
        result = result * PRIME + ($longitudeMinute == null ? 43 : $longitudeMinute.hashCode());
        final Object $longitudeSecond = this.getLongitudeSecond();
        // Double.hashCode mixes the bits of the value, matching Double.equals, so 0.0 and -0.0
        // hash differently just as they compare unequal.
        result = result * PRIME + ($longitudeSecond == null ? 43 : $longitudeSecond.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $latitudeMinute = this.getLatitudeMinute();
        result = result * PRIME + ($latitudeMinute == null ? 43 : $latitudeMinute.hashCode());
        final Object $latitudeSecond = this.getLatitudeSecond();
        result = result * PRIME + ($latitudeSecond == null ? 43 : $latitudeSecond.hashCode());
        final Object $compliePolice = this.getCompliePolice();
        result = result * PRIME + ($compliePolice == null ? 43 : $compliePolice.hashCode());
        final Object $complieCivil = this.getComplieCivil();
        result = result * PRIME + ($complieCivil == null ? 43 : $complieCivil.hashCode());
        final Object $complieNon = this.getComplieNon();
        result = result * PRIME + ($complieNon == null ? 43 : $complieNon.hashCode());
        final Object $complieMan = this.getComplieMan();
        result = result * PRIME + ($complieMan == null ? 43 : $complieMan.hashCode());
        final Object $complieCollege = this.getComplieCollege();
        result = result * PRIME + ($complieCollege == null ? 43 : $complieCollege.hashCode());
        final Object $practicalPolice = this.getPracticalPolice();
        result = result * PRIME + ($practicalPolice == null ? 43 : $practicalPolice.hashCode());
        final Object $practicalCivil = this.getPracticalCivil();
        result = result * PRIME + ($practicalCivil == null ? 43 : $practicalCivil.hashCode());
        final Object $practicalNon = this.getPracticalNon();
        result = result * PRIME + ($practicalNon == null ? 43 : $practicalNon.hashCode());
        final Object $practicalMan = this.getPracticalMan();
        result = result * PRIME + ($practicalMan == null ? 43 : $practicalMan.hashCode());
        final Object $practicalCollege = this.getPracticalCollege();
        result = result * PRIME + ($practicalCollege == null ? 43 : $practicalCollege.hashCode());
        final Object $complieSum = this.getComplieSum();
        // Hashed as stored, like every other field, rather than from the five complie parts.
        result = result * PRIME + ($complieSum == null ? 43 : $complieSum.hashCode());
        final Object $practicalSum = this.getPracticalSum();
        result = result * PRIME + ($practicalSum == null ? 43 : $practicalSum.hashCode());
        final Object $nation = this.getNation();
        result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
        final Object $innerPhone = this.getInnerPhone();
        result = result * PRIME + ($innerPhone == null ? 43 : $innerPhone.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $countyCode = this.getCountyCode();
        result = result * PRIME + ($countyCode == null ? 43 : $countyCode.hashCode());
        final Object $subordinateDutyPlatoonCount = this.getSubordinateDutyPlatoonCount();
        result = result * PRIME + ($subordinateDutyPlatoonCount == null ? 43 : $subordinateDutyPlatoonCount.hashCode());
        final Object $subordinateDutySquadCount = this.getSubordinateDutySquadCount();
        result = result * PRIME + ($subordinateDutySquadCount == null ? 43 : $subordinateDutySquadCount.hashCode());
        final Object $id = this.getId();
        // String hashes depend only on content, so two distinct String objects with the same text
        // contribute the same amount.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgSimpleName = this.getOrgSimpleName();
        result = result * PRIME + ($orgSimpleName == null ? 43 : $orgSimpleName.hashCode());
        final Object $parentOrgId = this.getParentOrgId();
        result = result * PRIME + ($parentOrgId == null ? 43 : $parentOrgId.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        final Object $orgAddress = this.getOrgAddress();
        result = result * PRIME + ($orgAddress == null ? 43 : $orgAddress.hashCode());
        final Object $postalCode = this.getPostalCode();
        result = result * PRIME + ($postalCode == null ? 43 : $postalCode.hashCode());
        final Object $telephone = this.getTelephone();
        result = result * PRIME + ($telephone == null ? 43 : $telephone.hashCode());
        final Object $fileId = this.getFileId();
        result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $createTime = this.getCreateTime();
        // createTime takes part in the hash, so setting or filling it after the object is placed
        // in a hash-based collection changes the object's bucket.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $modifyBy = this.getModifyBy();
        result = result * PRIME + ($modifyBy == null ? 43 : $modifyBy.hashCode());
        final Object $modifyTime = this.getModifyTime();
        result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        final Object $deleteBy = this.getDeleteBy();
        result = result * PRIME + ($deleteBy == null ? 43 : $deleteBy.hashCode());
        final Object $deleteTime = this.getDeleteTime();
        result = result * PRIME + ($deleteTime == null ? 43 : $deleteTime.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $companyType = this.getCompanyType();
        result = result * PRIME + ($companyType == null ? 43 : $companyType.hashCode());
        final Object $companyLevel = this.getCompanyLevel();
        result = result * PRIME + ($companyLevel == null ? 43 : $companyLevel.hashCode());
        final Object $companyFlag = this.getCompanyFlag();
        result = result * PRIME + ($companyFlag == null ? 43 : $companyFlag.hashCode());
        final Object $isFull = this.getIsFull();
        result = result * PRIME + ($isFull == null ? 43 : $isFull.hashCode());
        final Object $elementType = this.getElementType();
        result = result * PRIME + ($elementType == null ? 43 : $elementType.hashCode());
        final Object $isFullName = this.getIsFullName();
        result = result * PRIME + ($isFullName == null ? 43 : $isFullName.hashCode());
        final Object $elementTypeName = this.getElementTypeName();
        result = result * PRIME + ($elementTypeName == null ? 43 : $elementTypeName.hashCode());
        final Object $departCode = this.getDepartCode();
        result = result * PRIME + ($departCode == null ? 43 : $departCode.hashCode());
        final Object $bzfh = this.getBzfh();
        result = result * PRIME + ($bzfh == null ? 43 : $bzfh.hashCode());
        final Object $recordTime = this.getRecordTime();
        result = result * PRIME + ($recordTime == null ? 43 : $recordTime.hashCode());
        final Object $recorder = this.getRecorder();
        result = result * PRIME + ($recorder == null ? 43 : $recorder.hashCode());
        final Object $outPhone = this.getOutPhone();
        result = result * PRIME + ($outPhone == null ? 43 : $outPhone.hashCode());
        final Object $exactAddress = this.getExactAddress();
        result = result * PRIME + ($exactAddress == null ? 43 : $exactAddress.hashCode());
        final Object $warZoneCode = this.getWarZoneCode();
        result = result * PRIME + ($warZoneCode == null ? 43 : $warZoneCode.hashCode());
        final Object $warZoneName = this.getWarZoneName();
        result = result * PRIME + ($warZoneName == null ? 43 : $warZoneName.hashCode());
        final Object $deploymentTypeCode = this.getDeploymentTypeCode();
        result = result * PRIME + ($deploymentTypeCode == null ? 43 : $deploymentTypeCode.hashCode());
        // May be negative once the products overflow; HashMap and HashSet accept any int.
        return result;
    }

}
