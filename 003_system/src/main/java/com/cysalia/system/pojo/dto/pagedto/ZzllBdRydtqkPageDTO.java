/*
 * Carries paged query filters for personnel status, and the Swagger annotations describe each
 * field in the API docs. Unlike ZzllBdRydtqkOrclTempPageDTO, it holds the unit and category codes
 * as Integer and both time fields as strings, and it adds a name field. Lombok @Data equals and
 * hashCode leave out the inherited PageDTO fields.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 人员动态情况实体
 * </p>
 */
@Data
@ApiModel(value = "ZzllBdRydtqkDTO分页对象", description = "人员动态情况")
public class ZzllBdRydtqkPageDTO extends PageDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @ApiModelProperty("部队内码")
  private Integer bdnm;

  @ApiModelProperty("人员类别内码")
  private Integer rylbnm;

  /**
   * Kept as text, so binding accepts any value without checking a date format.
   */
  @ApiModelProperty("天文时间")
  private String twsj;

  @ApiModelProperty("作战时间")
  private String zzsj;

  @ApiModelProperty("编制数")
  private Integer bzs;

  @ApiModelProperty("现有数")
  private Integer sys;

  @ApiModelProperty("在位数")
  private Integer zws;

  @ApiModelProperty("可出动数")
  private Integer kcds;

  @ApiModelProperty("数据来源")
  private String sjly;

  @ApiModelProperty("数据采集时间")
  private String sjcjsj;

  /**
   * 名称
   */
  @ApiModelProperty("名称")
  private String mc;
}
