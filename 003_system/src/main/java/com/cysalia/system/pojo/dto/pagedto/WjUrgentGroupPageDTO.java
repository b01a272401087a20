/*
 * Holds the paging parameters inherited from PageDTO together with the fields of an urgent-group
 * record, so one object carries both the page request and the field values a caller sets. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString for each declared field.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value="WjUrgentGroupDTO分页对象", description="")
@Data
public class WjUrgentGroupPageDTO extends PageDTO implements Serializable {

    /**
     * A fixed version id keeps Java serialization of this class compatible when fields are added
     * or removed.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String orgId;
    /**
     * Numeric fields use boxed Integer, so an unset value stays null instead of defaulting to 0.
     */
    private Integer urgentGroup;
    private String officeGroup;
    private Integer officeGroupNo;
    private String dutyGroup;
    private Integer dutyGroupNo;
    private String jdGroup;
    private Integer jdGroupNo;
    private String ywGroup;
    private Integer ywGroupNo;
    private String bzGroup;
    private Integer bzGroupNo;
    private String yxGroup;
    private Integer yxGroupNo;
    private String otherGroup;
    private Integer otherGroupNo;
    private String creator;
    /**
     * Marks createTime to be filled in by MyBatis-Plus's fill handler on insert.
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;
    private String modifyBy;
    /**
     * Timestamps are plain strings, so no date format is enforced by this class.
     */
    private String modifyTime;
    private String deleteBy;
    private String deleteTime;
    private Integer status;
    private Integer dutyJdGroup;
    private String address;
    private String mark;
    private String attendanceType;
    private String urgentName;
    private String dutyPointId;
    private String dutyPointName;
    private String companyName;
    private String standbyDutyPoint;
    private Integer forceNumber;
    private String standbyroomPhone;
    /**
     * Each of these quantities is a separate nullable count with no range check here.
     */
    private Integer liveAmmunition;
    private Integer blankCartridge;
    private Integer rifleNo;
    private Integer submachineGun;
    private Integer pistol;
    private Integer gun184mm;
    private Integer bud;
    private Integer hesh;
    private Integer explosiveBooster;
    private String storageLocation;
    private String urgentDutyTroops;
    private String urgentDutyTroopss;
    private Integer companyFlag;
    private String urgentFieldOne;
    private String urgentFieldTwo;
    private String standbyTypeCode;
    private String standbyPositionCode;
    private String urgentFieldThree;
    private String urgentFieldFour;
    private String urgentFieldFive;
    private String urgentFieldSix;
    private String urgentFieldSeven;
    private String urgentDutyTroopssText;
}
