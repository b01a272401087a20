/*
 * Carries a paged user query: PageDTO paging plus five string filters, name, roleName, city, id
 * and realName; equals and hashCode also compare the inherited paging state because callSuper is
 * true.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filters of the user page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserPageDto extends PageDTO {
    @ApiModelProperty("用户名")
    private String name;
    @ApiModelProperty("角色名称")
    private String roleName;
    @ApiModelProperty("城市")
    private String city;
    @ApiModelProperty("用户id")
    private String id;
    @ApiModelProperty("真实姓名")
    private String realName;
}
