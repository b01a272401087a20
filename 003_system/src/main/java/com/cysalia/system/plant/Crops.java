package com.cysalia.system.plant;

import lombok.Data;

/**
 * 农作物, one row of the crop table the scraper reads: name, disease/pest summary, detail page and
 * picture addresses.
 */
@Data
public class Crops {
    /**
     * 作物名称
     */
    private String name;
    /**
     * 病虫害情况
     */
    private String detail;
    /**
     * 详细页面地址
     */
    private String html;
    /**
     * 图片地址
     */
    private String img;
}
