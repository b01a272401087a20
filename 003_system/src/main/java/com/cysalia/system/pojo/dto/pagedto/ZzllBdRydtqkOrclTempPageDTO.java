/*
 * Carries filter values for a paged query of personnel status records, added to the paging fields
 * inherited from PageDTO. Lombok @Data generates the accessors and toString, and its equals and
 * hashCode skip the inherited fields.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 分页实体
 * </p>
 */
@Data
@ApiModel(value = "ZzllBdRydtqkOrclTempDTO分页对象", description = "")
public class ZzllBdRydtqkOrclTempPageDTO extends PageDTO implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * 部队内码
   */
  private String bdnm;

  /**
   * 人员类别内码
   */
  private String rylbnm;

  /**
   * 天文时间
   */
  private LocalDateTime twsj;

  /**
   * 作战时间
   */
  private LocalDateTime zzsj;

  /**
   * 编制数
   */
  private Integer bzs;

  /**
   * 现有数
   */
  private Integer sys;

  /**
   * 在位数
   */
  private Integer zws;

  /**
   * 可出动数
   */
  private Integer kcds;

  /**
   * 数据来源
   */
  private String sjly;

  /**
   * 数据采集时间
   */
  private String sjcjsj;

}
