/*
 * Holds one personnel-status row keyed by unit and personnel-category codes, with two
 * LocalDateTime timestamps, several Integer headcounts, and source and collection-time text.
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value = "ZzllBdRydtqkOrclTempDTO对象", description = "")
@Data
public class ZzllBdRydtqkOrclTempDTO implements Serializable{

    private static final long serialVersionUID=1L;

    /**
     * 部队内码
     */
    private String bdnm;

    /**
     * 人员类别内码
     */
    private String rylbnm;

    /**
     * 统完时间
     */
    private LocalDateTime twsj;

    /**
     * 作战时间
     */
    private LocalDateTime zzsj;

    /**
     * 在编人数
     */
    private Integer bzs;

    /**
     * 实有人数
     */
    private Integer sys;

    /**
     * 在位人员
     */
    private Integer zws;

    /**
     * It is boxed like the other counts, so an unset value stays null rather than defaulting to
     * zero.
     */
    private Integer kcds;

    /**
     * 数据来源
     */
    private String sjly;

    /**
     * 数据采集时间
     */
    private String sjcjsj;


}
