/*
 * Maps a gallery spreadsheet row with picture-name and picture-address columns. EasyExcel matches
 * the @ExcelProperty header texts when reading and writes them as headers when exporting, and
 * @ApiModelProperty repeats the same text for the API docs.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description:GalleryInfo对象
 */
@Data
@ApiModel(value = "GalleryInfoExcelVO对象", description = "图库信息")
public class GalleryInfoExcelVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 图片名称
     */
    @ApiModelProperty(value = "图片名称")
    @ExcelProperty(value = "图片名称")
    private String name;
    /**
     * 图片地址
     */
    @ApiModelProperty(value = "图片地址")
    @ExcelProperty(value = "图片地址")
    private String url;
}
