/*
 * Carries a paged file-management query with id, name, type, path, remarks and creation time
 * alongside PageDTO paging. createTime is a String marked for MyBatis-Plus insert fill, so any
 * fill handler that sets it must supply a String value.
 */
package com.cysalia.system.pojo.dto.pagedto;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.cysalia.common.core.pojo.PageDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "WjFileManagePageDTO对象", description = "文件管理")
public class WjFileManagePageDTO extends PageDTO implements Serializable {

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
}
