/*
 * Maps one managed-object record (name, type, address, remarks) through MyBatis-Plus; Lombok
 * writes the accessors except getId, and equals and hashCode skip the BaseDO fields.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.cysalia.common.core.pojo.BaseDO;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 对象管理
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_DXGL")
@ApiModel(value = "WjObjectManage", description = "对象管理")
public class WjObjectManage extends BaseDO implements Serializable {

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

    /**
     * 主键为空时生成新主键
     */
    public String getId() {
        // A null or empty id gets a keyGen() value stored on first read, so repeated calls agree;
        // Lombok's equals, hashCode and toString go through getId and may trigger this.
        if (id == null || id.isEmpty()) {
            id = keyGen();
        }
        return id;
    }
}
