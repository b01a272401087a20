/*
 * Carries a paged radius search: PageDTO paging, a center point given as two strings, a Double
 * radius, and typeList and name filters; the two strings must become numbers before any distance
 * can be computed with the radius.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 兵力筹划/路口分析/周边分析：按中心点和半径分页查询
 */
@Data
@ApiModel(value = "MilitaryPlanPageDTO分页对象", description = "半径查询")
public class MilitaryPlanPageDTO extends PageDTO {

    @ApiModelProperty(value = "中心点经度")
    private String longitude;

    @ApiModelProperty(value = "中心点纬度")
    private String latitude;

    @ApiModelProperty(value = "半径(米)")
    private Double radius;

    @ApiModelProperty(value = "类型集合(周边分析)")
    private List<String> typeList;

    @ApiModelProperty(value = "名称(周边分析,模糊查询)")
    private String name;
}
