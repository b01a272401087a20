/*
 * Returns one duty sentry-post record, giving its identity, contact details, position and audit
 * fields. The position is split into separate integer and fractional parts for each axis.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "WjDutySentryPostVO对象", description = "值勤岗哨")
public class WjDutySentryPostVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String dutyPointId;
    private String sentryName;
    private String sentryCode;
    private String sentryType;
    private Integer sentryNo;
    private String sentryAddress;
    private String sentryPhone;
    /**
     * Each axis uses an integer longitude or latitude, an integer minute and a fractional second.
     * No decimal form is held.
     */
    private Integer longitude;
    private Integer longitudeMinute;
    private Double longitudeSecond;
    private Integer latitude;
    private Integer latitudeMinute;
    private Double latitudeSecond;
    private String creator;
    /**
     * Both time fields are plain strings, so they go out as stored, with no date formatting.
     */
    private String createTime;
    private String modifyBy;
    private String modifyTime;
    private String remarks;
    /**
     * status is a boxed Integer, so an unset state stays null.
     */
    private Integer status;
}
