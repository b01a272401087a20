/*
 * Maps one crop disease or pest record for MyBatis-Plus. The crop is named by the cropsName text
 * rather than by a key. The id is generated on insert, and createTime is filled as text by
 * CreateTimeMetaObjectHandler.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 农作物病虫害信息表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XXK_NZWBCH")
@ApiModel(value = "CropsDiseases对象", description = "农作物病虫害信息")
public class CropsDiseases implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an id on insert only when id is still null; the id is
     * stored as a String.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty(value = "作物名称")
    private String cropsName;
    @ApiModelProperty(value = "类型(病害/虫害/正样本)")
    private String type;
    @ApiModelProperty(value = "病虫害名称")
    private String name;
    @ApiModelProperty(value = "详细页面地址")
    private String html;
    @ApiModelProperty(value = "简介")
    private String introduction;
    @ApiModelProperty(value = "防治方法")
    private String treatmentMethods;
    /**
     * Several addresses are joined by commas in one column, so a single address cannot itself
     * contain a comma.
     */
    @ApiModelProperty(value = "图片地址(逗号分隔)")
    private String imgUrl;
    /**
     * Because this property is a String, the insert fill writes the formatted text, and strict
     * fill keeps any value the caller already set.
     */
    @ApiModelProperty(value = "创建时间")
    @TableField(fill = FieldFill.INSERT)
    private String createTime;
}
