/*
 * Query object for paged lookups of ammunition-holdings records. Unit, holding, ammunition,
 * category and measurement-unit internal codes sit alongside quantity, storage type, storage
 * location, status, using equipment and remarks, with paging fields inherited from PageDTO. Lombok
 * @Data generates all accessors, equals and hashCode.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "ZzllBdDyslOracleTempDTO分页对象", description = "Oracle_弹药实力")
public class ZzllBdDyslOracleTempPageDTO extends PageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部队内码")
    private String bdnm;

    @ApiModelProperty(value = "弹药实力内码")
    private String dyslnm;

    @ApiModelProperty(value = "弹药内码")
    private String dynm;

    @ApiModelProperty(value = "弹药分类内码")
    private String dyflnm;

    @ApiModelProperty(value = "弹药计量单位内码")
    private String dyjldwnm;

    /**
     * A boxed Integer, the only non-String field here, so it can be null as well as zero.
     */
    @ApiModelProperty(value = "弹药数量")
    private Integer dysl;

    @ApiModelProperty(value = "存储类型内码")
    private String cclxnm;

    @ApiModelProperty(value = "存储仓库/部队")
    private String ccckbd;

    @ApiModelProperty(value = "存储状态")
    private String cczt;

    @ApiModelProperty(value = "使用装备")
    private String syzb;

    @ApiModelProperty(value = "备注")
    private String bz;

}
