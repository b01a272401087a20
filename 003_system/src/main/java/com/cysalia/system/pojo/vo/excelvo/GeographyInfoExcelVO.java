/*
 * Row model for geographic data in Excel import or export: EasyExcel matches each of the four
 * String fields to the column whose header is the @ExcelProperty text, not to the field name.
 * Lombok @Data generates the accessors the library calls, and @ApiModelProperty supplies Swagger
 * descriptions.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description:GeographyInfo对象
 */
@Data
@ApiModel(value = "GeographyInfoExcelVO对象", description = "地理信息数据")
public class GeographyInfoExcelVO implements Serializable {
    /**
     * A fixed serialization id lets serialized copies still load after fields are added or
     * removed; changing it makes older copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 影像数据
     */
    @ApiModelProperty(value = "影像数据")
    @ExcelProperty(value = "精度")
    private String tif;
    /**
     * dem数据
     */
    @ApiModelProperty(value = "dem数据")
    @ExcelProperty(value = "数据名称")
    private String dem;
    /**
     * 矢量数据
     */
    @ApiModelProperty(value = "矢量数据")
    @ExcelProperty(value = "数据地址")
    private String shp;
    /**
     * 地名数据
     */
    @ApiModelProperty(value = "地名数据")
    @ExcelProperty(value = "数据类型")
    private String placeName;
}
