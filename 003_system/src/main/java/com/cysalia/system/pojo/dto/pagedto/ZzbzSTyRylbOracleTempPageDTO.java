/*
 * Query object for paged lookups of personnel-category records, with category code, sequence
 * number and name alongside the paging fields inherited from PageDTO; Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "ZzbzSTyRylbOracleTempDTO分页对象", description = "")
@Data
public class ZzbzSTyRylbOracleTempPageDTO extends PageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 人员类别内码
     */
    private String rylbnm;

    /**
     * 序号
     */
    private String xh;

    /**
     * 名称
     */
    private String mc;


}
