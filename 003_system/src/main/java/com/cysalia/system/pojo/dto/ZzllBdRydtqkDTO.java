/*
 * Carries a single Integer unit code, with Lombok @Data generating its accessors and equality.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "ZzllBdRydtqkDTO对象", description = "人员动态情况")
@Data
public class ZzllBdRydtqkDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Setting required = true only flags the field in the generated API docs, and nothing here
     * rejects a null value.
     */
    @ApiModelProperty(value = "部队内码",required = true)
    private Integer bdnm;


}
