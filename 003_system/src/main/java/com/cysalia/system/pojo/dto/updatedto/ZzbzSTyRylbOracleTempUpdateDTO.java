/*
 * Serializable update payload of three String fields; Lombok's @Data generates their getters,
 * setters, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "ZzbzSTyRylbOracleTempUpdateDTO对象", description = "")
@Data
public class ZzbzSTyRylbOracleTempUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String rylbnm;
    private String xh;
    private String mc;
}
