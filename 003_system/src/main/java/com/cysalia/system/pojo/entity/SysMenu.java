/*
 * Maps one row of a schema-qualified menu table to an ActiveRecord model, so each instance can
 * load and save itself through MyBatis-Plus. A children list holds the nested menus of a tree
 * built in memory, and a logical-delete flag hides removed rows.
 */
package com.cysalia.system.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 @description   目录实体类
 @package com.cysalia.system.pojo.entity
 */
@Data
@Accessors(chain = true)
@TableName(value = "WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_CD")
@ApiModel(value = "Menu对象", description = "")
public class SysMenu extends Model<SysMenu> {
	private static final
	long   serialVersionUID = 1L;
	/**
	 * The database assigns the id on insert through auto increment.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	private Integer id;
	@ApiModelProperty(value = "菜单名称", required = true)
	@NotBlank(message = "菜单名称不可以为空")
	private String  menuName;
	@ApiModelProperty(value = "菜单父id(null代表一级目录)")
	private Integer parentId;
	@ApiModelProperty(value = "菜单目录等级", required = true)
	@NotBlank(message = "目录等级必须设置")
	private String  menuOrder;
	@ApiModelProperty(value = "菜单url", required = true)
	@NotBlank(message = "目录路由必填")
	private String  menuUrl;
	@ApiModelProperty(value = "菜单图标名称")
	private String  menuImg;
	/**
	 * The field name differs from its column, so the column is named explicitly.
	 */
	@ApiModelProperty(value = "权限应用系统：1：web端；2：手机端")
	@TableField(value = "SYSTEM_CODE")
	private Integer system;
	/**
	 * Not a column, so MyBatis-Plus leaves it out of SQL; starting as an empty list lets callers
	 * append children without a null check.
	 */
	@TableField(exist = false)
	@ApiModelProperty(value = "子菜单")
	private List<SysMenu> children = new ArrayList<>();
	/**
	 * MyBatis-Plus turns deletes into an update of this flag and adds a not-deleted condition to
	 * its generated queries.
	 */
	@TableLogic
	private Integer isDeleted;
	@ApiModelProperty(value = "升序排序字段")
	private Integer menuIndex;
	@ApiModelProperty(value = "1:目录 2:菜单")
	private Integer menuType;
	@ApiModelProperty(value = "是否显示")
	private Boolean state;
	@ApiModelProperty(value = "是否开启外链")
	private Boolean openOutsideUrl;
	@ApiModelProperty(value = "组件地址")
	private String  moduleUrl;
	@ApiModelProperty(value = "是否开启缓存")
	private Boolean openCache;
	@ApiModelProperty(value = "外链地址")
	private String  outsideUrl;
	@ApiModelProperty(value = "是否开启启动页显示")
	private Boolean openStart;
	@ApiModelProperty(value = "是否开启顶部显示")
	private Boolean openTop;
	/**
	 * Model uses this value as the key for its by-id operations such as updateById and deleteById.
	 */
	@Override
	protected
	Serializable pkVal() {return this.id;}
}
