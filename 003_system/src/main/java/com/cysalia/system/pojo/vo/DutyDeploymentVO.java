/*
 * Returns a duty deployment row for a target, with its type and with who created it, who last
 * changed it, and when.
 */
package com.cysalia.system.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 执勤部署表
 */
@Data
@ApiModel(value = "DutyDeploymentVO对象", description = "执勤部署表")
public class DutyDeploymentVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("目标id")
    private String targetId;

    @ApiModelProperty("类型")
    private String type;


    /**
     * The times are LocalDateTime with no format annotation, so their JSON form follows the global
     * Jackson settings.
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人id")
    private String createUserId;

    @ApiModelProperty("修改时间")
    private LocalDateTime updateTime;

    @ApiModelProperty("修改人id")
    private String updateUserId;
}
