/*
 * Serializable Lombok data holder for three string values with generated accessors, equals and
 * hashCode.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 实体对象
 * </p>
 */
@ApiModel(value = "ZzbzSTyRylbOracleTempDTO对象", description = "")
@Data
public class ZzbzSTyRylbOracleTempDTO implements Serializable {

    /**
     * Fixed so recompiles keep serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private String rylbnm;

    private String xh;

    private String mc;

}
