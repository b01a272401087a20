/*
 * Carries the changes for one internal-security record, keyed by id: name, num, job, phone and
 * zhuangbeiqicai. num is a boxed Integer, so an omitted headcount is null rather than 0.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 内保情况修改参数
 */
@Data
@ApiModel(value = "NeibaoUpdateDTO对象", description = "内保情况")
public class NeibaoUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "人数")
    private Integer num;
    @ApiModelProperty(value = "职责")
    private String job;
    @ApiModelProperty(value = "联系电话")
    private String phone;
    @ApiModelProperty(value = "装备器材")
    private String zhuangbeiqicai;
}
