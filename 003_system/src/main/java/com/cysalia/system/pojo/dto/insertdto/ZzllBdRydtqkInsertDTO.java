/*
 * Carries the values of one insert request as a serializable bean. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations only document each
 * field for the API description.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * ZzllBdRydtqkInsertDTO对象
 *
 */
@ApiModel(value = "ZzllBdRydtqkInsertDTO对象", description = "人员动态情况")
@Data
public class ZzllBdRydtqkInsertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("部队内码")
    private Integer bdnm;

    @ApiModelProperty("人员类别内码")
    private Integer rylbnm;

    /**
     * Both time fields are plain strings, so no date format is checked when this object is filled.
     */
    @ApiModelProperty("天文时间")
    private String twsj;

    @ApiModelProperty("作战时间")
    private String zzsj;

    @ApiModelProperty("编制数")
    private Integer bzs;

    @ApiModelProperty("现有数")
    private Integer sys;

    @ApiModelProperty("在位数")
    private Integer zws;

    @ApiModelProperty("可出动数")
    private Integer kcds;

    @ApiModelProperty("数据来源")
    private String sjly;

    @ApiModelProperty("数据采集时间")
    private String sjcjsj;

    @ApiModelProperty("名称")
    private String mc;



}
