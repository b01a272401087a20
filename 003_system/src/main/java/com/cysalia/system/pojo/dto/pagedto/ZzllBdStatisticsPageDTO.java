package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 部队哨位统计分页对象: the page number and size only, as the paged query has no filter.
 */
@Data
@ApiModel(value = "ZzllBdStatisticsPageDTO分页对象", description = "部队哨位统计")
public class ZzllBdStatisticsPageDTO extends PageDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
