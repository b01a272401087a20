/*
 * Serializable data holder with three string fields, each null until set; Lombok generates
 * accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(value = "ZzbzSTyRylbOracleTempInsertDTO对象", description = "")
@Data
@ToString
@EqualsAndHashCode
public class ZzbzSTyRylbOracleTempInsertDTO implements Serializable {

    /**
     * Fixed version id for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private String rylbnm;

    private String xh;

    private String mc;

}
