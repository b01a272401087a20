/*
 * Carries the changes for one stored-file record, keyed by id: the original and stored names,
 * path, url, size and type.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * A file record to change, by its id.
 */
@Data
public class SysFileUpdateDTO {
    @ApiModelProperty("主键")
    private String id;
    @ApiModelProperty("原始文件名")
    private String fileName;
    @ApiModelProperty("存储文件名")
    private String storedName;
    @ApiModelProperty("存储路径")
    private String filePath;
    @ApiModelProperty("访问地址")
    private String fileUrl;
    /**
     * A Long, so sizes past Integer.MAX_VALUE bytes, about 2 GiB, still fit.
     */
    @ApiModelProperty("文件大小(字节)")
    private Long fileSize;
    @ApiModelProperty("文件类型(扩展名)")
    private String fileType;
}
