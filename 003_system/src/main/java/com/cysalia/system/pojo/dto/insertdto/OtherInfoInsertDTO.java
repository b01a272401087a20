/*
 * Serializable insert body for other material: weather and electromagnetic text, plus the address,
 * name and type of a policy file.
 */
package com.cysalia.system.pojo.dto.insertdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 其他资料新增参数
 */
@Data
@ApiModel(value = "OtherInfoInsertDTO对象", description = "其他资料")
public class OtherInfoInsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "执勤目标区域气象信息")
    private String weatherInfo;
    @ApiModelProperty(value = "执勤目标周围电磁环境")
    private String electromagneticEnvironment;
    /**
     * Only an address of the policy document is held here, not its content.
     */
    @ApiModelProperty(value = "政策法规资料文件地址")
    private String policyUrl;
    @ApiModelProperty(value = "政策法规名称")
    private String name;
    @ApiModelProperty(value = "政策法规类型")
    private String type;
}
