package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 部队信息表分页查询参数
 */
@Data
@ApiModel(value = "ArmyInfoPageDTO分页对象", description = "部队信息表")
public class ArmyInfoPageDTO extends PageDTO {
}
