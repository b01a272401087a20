/*
 * Serializable holder of three string values for one personnel category; Lombok's @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 人员类别
 * </p>
 *
 */
@Data
@ApiModel(value = "ZzbzSTyRylbOracleTempVO对象", description = "")
public class ZzbzSTyRylbOracleTempVO implements Serializable {

    private static final long serialVersionUID = 1L;


    private String rylbnm;

    private String xh;

    private String mc;

}
