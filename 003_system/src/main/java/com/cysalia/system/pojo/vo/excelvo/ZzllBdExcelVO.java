/*
 * Describes one spreadsheet row for EasyExcel, which binds each field to the column whose header
 * matches its @ExcelProperty text. Lombok's @Data generates the getters, setters, equals, hashCode
 * and toString that the library and callers use.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ZzllBdExcelVO implements Serializable {

    /**
     * A fixed version id keeps serialized rows readable as long as the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Four columns are typed Integer: this one, xsjd, bdhfnm and sortnum. Their cells must hold
     * numbers, and a blank cell leaves the field null rather than zero.
     */
    @ExcelProperty("内码")
    private Integer nm;

    @ExcelProperty("名称")
    private String bdjc;

    @ExcelProperty("序号")
    private String bdxh;

    /**
     * The parent unit is carried as its name text, not as a numeric reference.
     */
    @ExcelProperty("父级单位")
    private String parentUnitName;

    @ExcelProperty("虚实节点")
    private Integer xsjd;

    @ExcelProperty("部队番号")
    private String bdfh;

    @ExcelProperty("部队划分内码")
    private Integer bdhfnm;

    @ExcelProperty("编制序号")
    private String bzxh;

    @ExcelProperty("编制番号")
    private String bzfh;

    @ExcelProperty("编制简称")
    private String bzjc;

    @ExcelProperty("排序号")
    private Integer sortnum;

    @ExcelProperty("部队名称")
    private String name;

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

    @ExcelProperty("部队编码")
    private String buduibianma;

    @ExcelProperty("非杀伤弹药")
    private String feishashangdanyao;

    /**
     * Longitude and latitude are stored as strings, so reading them performs no numeric parsing or
     * range check.
     */
    @ExcelProperty("经度")
    private String lon;

    @ExcelProperty("纬度")
    private String lat;

    /**
     * Headers are matched by exact text, so editing any label changes which column binds to its
     * field.
     */
    @ExcelProperty("边界范围")
    private String bianjiefanwei;

}
