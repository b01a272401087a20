/*
 * Carries the fields for updating a managed object: id, name, type, address and remarks, plus a
 * string createTime marked for MyBatis-Plus insert fill.
 */
package com.cysalia.system.pojo.dto.updatedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * FieldFill.INSERT acts only on inserts, so an update made from this object does not refill
 * createTime.
 */
@Data
@ApiModel(value = "WjObjectManageUpdateDTO对象", description = "对象管理")
public class WjObjectManageUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 对象名称
     */
    private String objectName;

    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 对象地址
     */
    private String objectAddress;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 创建时间, filled on insert
     */
    @TableField(fill = FieldFill.INSERT)
    private String createTime;
}
