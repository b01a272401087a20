/*
 * A serializable value object that carries one row of personnel-status figures (establishment,
 * existing, present and deployable counts) with its times, source and name, and exposes them
 * through Swagger model metadata.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from these fields.
 */
@Data
@ApiModel(value = "ZzllBdRydtqkVO对象", description = "人员动态情况")
public class ZzllBdRydtqkVO implements Serializable {
    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID=1L;
    @ApiModelProperty(value = "部队内码")
    private Integer bdnm;
    @ApiModelProperty(value = "人员类别内码")
    private Integer rylbnm;
    /**
     * Times stay as plain strings, so no format is parsed or checked here.
     */
    @ApiModelProperty(value = "天文时间")
    private String twsj;
    @ApiModelProperty(value = "作战时间")
    private String zzsj;
    /**
     * The counts are boxed Integers and may be null when unset.
     */
    @ApiModelProperty(value = "编制数")
    private Integer bzs;
    @ApiModelProperty(value = "现有数")
    private Integer sys;
    @ApiModelProperty(value = "在位数")
    private Integer zws;
    @ApiModelProperty(value = "可出动数")
    private Integer kcds;
    @ApiModelProperty(value = "数据来源")
    private String sjly;
    @ApiModelProperty(value = "数据采集时间")
    private String sjcjsj;
    @ApiModelProperty(value = "名称")
    private String mc;
}
