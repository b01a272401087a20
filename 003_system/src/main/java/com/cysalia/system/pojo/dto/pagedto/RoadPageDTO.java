package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 主要路口信息表分页查询参数
 */
@Data
@ApiModel(value = "RoadPageDTO分页对象", description = "主要路口信息表")
public class RoadPageDTO extends PageDTO {
}
