/*
 * Maps one gallery row, holding a picture's name and address plus the audit columns.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 图库信息表
 */
@Data
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_XXK_TKXX")
@ApiModel(value = "GalleryInfo对象", description = "图库信息")
public class GalleryInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID generates the key on insert only when id is null.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty(value = "图片名称")
    private String name;
    /**
     * Only the picture's address is stored, not the image bytes.
     */
    @ApiModelProperty(value = "图片地址")
    private String url;
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "创建人id")
    private String createUserId;
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime updateTime;
    @ApiModelProperty(value = "修改人id")
    private String updateUserId;
}
