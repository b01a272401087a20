/*
 * Holds one ammunition-strength record as flat fields: string codes for the unit, record,
 * ammunition, category and measuring unit, an Integer quantity, and storage, equipment and remark
 * text. Lombok @Data generates getters, setters, equals, hashCode and toString, and the Swagger
 * annotations only label fields in the generated API docs.
 */
package com.cysalia.system.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "ZzllBdDyslOracleTempDTO对象", description = "Oracle_弹药实力")
@Data
public class ZzllBdDyslOracleTempDTO implements Serializable{

    /**
     * A fixed version id lets stored serialized instances still load after compatible field
     * changes.
     */
    private static final long serialVersionUID=1L;

    /**
     * 部队-内码
     */
    @ApiModelProperty(value = "部队内码")
    private String bdnm;

    /**
     * 弹药实力-内码
     */
    @ApiModelProperty(value = "弹药实力内码")
    private String dyslnm;

    /**
     * 弹药-内码
     */
    @ApiModelProperty(value = "弹药内码")
    private String dynm;

    /**
     * 弹药分类
     */
    @ApiModelProperty(value = "弹药分类内码")
    private String dyflnm;

    /**
     * 计量单位
     */
    @ApiModelProperty(value = "弹药计量单位内码")
    private String dyjldwnm;

    /**
     * 弹药数量
     */
    @ApiModelProperty(value = "弹药数量")
    private Integer dysl;

    /**
     * 存储类型
     */
    @ApiModelProperty(value = "存储类型内码")
    private String cclxnm;

    /**
     * 存储仓库/部队
     */
    @ApiModelProperty(value = "存储仓库/部队")
    private String ccckbd;

    /**
     * 存储状态
     */
    @ApiModelProperty(value = "存储状态")
    private String cczt;

    /**
     * 使用装备
     */
    @ApiModelProperty(value = "使用装备")
    private String syzb;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String bz;


}
