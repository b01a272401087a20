/*
 * Holds the same personnel-status values in typed form: the two codes as String, the two times as
 * LocalDateTime and the counts as Integer. It has no Excel headers and no mc field, and Lombok
 * @Data supplies its accessors and equality.
 */
package com.cysalia.system.pojo.vo.excelvo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * @description: 导入oracle对象
 **/
@ApiModel(value = "ZzllBdRydtqkOrclTempExcelVO对象", description = "")
@Data
public class ZzllBdRydtqkOrclTempExcelVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 部队内码
     */
    private String bdnm;

    /**
     * 人员类别内码
     */
    private String rylbnm;

    /**
     * 天文时间
     */
    private LocalDateTime twsj;

    /**
     * 作战时间
     */
    private LocalDateTime zzsj;

    /**
     * 编制数
     */
    private Integer bzs;

    /**
     * 现有数
     */
    private Integer sys;

    /**
     * 在位数
     */
    private Integer zws;

    /**
     * 可出动数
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
