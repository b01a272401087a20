/*
 * Serializable data holder for one ammunition-strength record, as its Swagger description says,
 * with ten string fields and one Integer quantity. Lombok's Data, ToString and EqualsAndHashCode
 * generate accessors and value equality over all eleven instance fields, and Swagger reads the
 * annotations to document it.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(value = "ZzllBdDyslOracleTempInsertDTO对象", description = "Oracle_弹药实力")
@Data
@ToString
@EqualsAndHashCode
public class ZzllBdDyslOracleTempInsertDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部队内码")
    private String bdnm;

    @ApiModelProperty(value = "弹药实力内码")
    private String dyslnm;

    @ApiModelProperty(value = "弹药内码")
    private String dynm;

    @ApiModelProperty(value = "弹药分类内码")
    private String dyflnm;

    @ApiModelProperty(value = "弹药计量单位内码")
    private String dyjldwnm;

    /**
     * Boxed Integer, so a missing quantity stays null rather than defaulting to zero.
     */
    @ApiModelProperty(value = "弹药数量")
    private Integer dysl;

    @ApiModelProperty(value = "存储类型内码")
    private String cclxnm;

    @ApiModelProperty(value = "存储仓库/部队")
    private String ccckbd;

    @ApiModelProperty(value = "存储状态")
    private String cczt;

    @ApiModelProperty(value = "使用装备")
    private String syzb;

    @ApiModelProperty(value = "备注")
    private String bz;

}
