/*
 * Returns one internal-security entry: a unit name, its headcount, duties, contact number and
 * equipment, plus audit fields. Lombok supplies the accessors that JSON serialization relies on.
 */
package com.cysalia.system.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 内保情况返回对象
 */
@Data
@ApiModel(value = "NeibaoVO对象", description = "内保情况")
public class NeibaoVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * num is a boxed Integer, so a missing headcount stays null instead of turning into zero.
     */
    @ApiModelProperty(value = "人数")
    private Integer num;
    @ApiModelProperty(value = "职责")
    private String job;
    /**
     * phone is kept as text, so leading zeros, dashes and extension marks survive unchanged.
     */
    @ApiModelProperty(value = "联系电话")
    private String phone;
    @ApiModelProperty(value = "装备器材")
    private String zhuangbeiqicai;
    /**
     * Jackson writes this through the pattern as 24-hour text with seconds.
     */
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
