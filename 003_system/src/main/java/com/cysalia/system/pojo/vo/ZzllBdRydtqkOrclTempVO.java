/*
 * Serializable holder for one personnel status record. Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 人员动态情况
 * </p>
 *
 */
@Data
@ApiModel(value = "ZzllBdRydtqkOrclTempVO对象", description = "")
public class ZzllBdRydtqkOrclTempVO implements Serializable {

    private static final long serialVersionUID = 1L;


    private String bdnm;

    private String rylbnm;

    private LocalDateTime twsj;

    private LocalDateTime zzsj;

    /**
     * The counts are boxed Integers and may be null when not set.
     */
    private Integer bzs;

    private Integer sys;

    private Integer zws;

    private Integer kcds;

    private String sjly;

    /**
     * Kept as a plain String, unlike the two LocalDateTime fields, so no date parsing applies to
     * it.
     */
    private String sjcjsj;

}
