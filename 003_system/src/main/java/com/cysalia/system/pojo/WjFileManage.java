/*
 * Maps one managed-file record through MyBatis-Plus; Lombok writes the accessors except the
 * hand-written getId, and equals and hashCode ignore the BaseDO fields.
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
 * 文件管理
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZBZQ_ZQ_WJGL")
@ApiModel(value = "WjFileManage", description = "文件管理")
public class WjFileManage extends BaseDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件地址
     */
    private String filePath;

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
        // A null or empty id is replaced by keyGen() on first read and then kept; because Lombok's
        // equals, hashCode and toString call getId, they can assign the key too.
        if (id == null || id.isEmpty()) {
            id = keyGen();
        }
        return id;
    }
}
