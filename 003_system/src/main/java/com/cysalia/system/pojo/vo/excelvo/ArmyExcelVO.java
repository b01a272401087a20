/*
 * Describes one spreadsheet row for EasyExcel: each annotated field is bound to the column whose
 * header matches its Chinese title, so reading fills one instance per row and writing emits those
 * titles as headers. Lombok's @Data generates the getters and setters EasyExcel uses to fill and
 * read the fields.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ArmyExcelVO implements Serializable {
    /**
     * Fixed at 1 so serialized rows stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    @ExcelProperty("部队名称")
    private String name;

    /**
     * Count columns use Integer, so an empty cell leaves the field null rather than 0; check
     * before unboxing.
     */
    @ExcelProperty("人数")
    private Integer peopleNum;

    @ExcelProperty("编制")
    private Integer bianzhiNum;

    @ExcelProperty("实有")
    private Integer shiyouNum;

    @ExcelProperty("昼夜哨")
    private Integer zhouyeshaoNum;

    @ExcelProperty("昼哨")
    private Integer zhoushaoNum;

    @ExcelProperty("夜哨")
    private Integer yeshaoNum;

    /**
     * Coordinates are kept as text, so no numeric parsing or range check happens here.
     */
    @ExcelProperty("经度")
    private String longitude;

    @ExcelProperty("纬度")
    private String latitude;

    @ExcelProperty("负责人")
    private String people;

    @ExcelProperty("内线")
    private String neixian;

    @ExcelProperty("外线")
    private String waixian;

    @ExcelProperty("地址")
    private String dizhi;

    @ExcelProperty("目标名称")
    private String mubiaomingcheng;

    @ExcelProperty("勤务类型")
    private String qinwuleixing;

    @ExcelProperty("用兵系统")
    private String yongbingxitong;

    @ExcelProperty("执勤安全监控员")
    private String anquanyuan;

    @ExcelProperty("自卫哨")
    private String ziweishao;

    @ExcelProperty("楼门哨")
    private String loumenshao;

    @ExcelProperty("监门哨")
    private String jianmenshao;

    @ExcelProperty("围墙哨")
    private String weiqiangshao;

    @ExcelProperty("洞口哨")
    private String dongkoushao;

    @ExcelProperty("桥间哨")
    private String qiaojianshao;

    @ExcelProperty("门卫哨")
    private String menweishao;

    @ExcelProperty("游动哨")
    private String youdongshao;

    @ExcelProperty("其他哨")
    private String qitashao;

    /**
     * Weapon and ammunition columns are strings, so any cell text passes through unchanged.
     */
    @ExcelProperty("步枪")
    private String buqiang;

    @ExcelProperty("手枪")
    private String shouqiang;

    @ExcelProperty("弹药")
    private String danyao;

    @ExcelProperty("防暴枪")
    private String fangbaoqiang;

    @ExcelProperty("转轮手枪")
    private String zhuanlunshouqiang;

    @ExcelProperty("非杀伤弹药")
    private String feishashangdanyao;

    @ExcelProperty("部队编码")
    private String buduibianma;
}
