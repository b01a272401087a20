/*
 * Holds one spreadsheet row of five text columns, with each ExcelProperty header tying a field to
 * the column with that text for EasyExcel. Accessors, equality, hashing and the string form are
 * written out by hand. equals and hashCode both cover all five fields, so two rows with the same
 * text in every column compare equal and hash alike.
 */
package com.cysalia.system.pojo.vo.excelvo;

import com.alibaba.excel.annotation.ExcelProperty;

import java.io.Serializable;

/**
 * The parentUnitName column's header is 父级单位, shorter than its field comment, so that exact text
 * is the column name that is written and matched.
 */
public class ZzllBdZhongduiExcelVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @ExcelProperty(value = "名称")
    private String bdjc;

    /**
     * 勤务类型
     */
    @ExcelProperty(value = "勤务类型")
    private String qinwuleixing;

    /**
     * 父级单位名称
     */
    @ExcelProperty(value = "父级单位")
    private String parentUnitName;

    /**
     * 目标名称
     */
    @ExcelProperty(value = "目标名称")
    private String mubiaomingcheng;

    /**
     * 部队番号
     */
    @ExcelProperty(value = "部队番号")
    private String bdfh;

    public String getBdjc() {
        return bdjc;
    }

    public String getQinwuleixing() {
        return qinwuleixing;
    }

    public String getParentUnitName() {
        return parentUnitName;
    }

    public String getMubiaomingcheng() {
        return mubiaomingcheng;
    }

    public String getBdfh() {
        return bdfh;
    }

    /**
     * Setters store the value as given, with no trimming or null check, so an empty cell stays
     * null.
     */
    public void setBdjc(String bdjc) {
        this.bdjc = bdjc;
    }

    public void setQinwuleixing(String qinwuleixing) {
        this.qinwuleixing = qinwuleixing;
    }

    public void setParentUnitName(String parentUnitName) {
        this.parentUnitName = parentUnitName;
    }

    public void setMubiaomingcheng(String mubiaomingcheng) {
        this.mubiaomingcheng = mubiaomingcheng;
    }

    public void setBdfh(String bdfh) {
        this.bdfh = bdfh;
    }

    @Override
    public boolean equals(Object o) {
        // Same-instance shortcut that skips the field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof ZzllBdZhongduiExcelVO)) return false;
        final ZzllBdZhongduiExcelVO other = (ZzllBdZhongduiExcelVO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$bdjc = this.getBdjc();
        final Object other$bdjc = other.getBdjc();
        // Null-safe test: two nulls count as equal, while null against a non-null value is
        // unequal.
        if (this$bdjc == null ? other$bdjc != null : !this$bdjc.equals(other$bdjc)) return false;
        final Object this$qinwuleixing = this.getQinwuleixing();
        final Object other$qinwuleixing = other.getQinwuleixing();
        if (this$qinwuleixing == null ? other$qinwuleixing != null : !this$qinwuleixing.equals(other$qinwuleixing))
            return false;
        final Object this$parentUnitName = this.getParentUnitName();
        final Object other$parentUnitName = other.getParentUnitName();
        if (this$parentUnitName == null ? other$parentUnitName != null : !this$parentUnitName.equals(other$parentUnitName))
            return false;
        final Object this$mubiaomingcheng = this.getMubiaomingcheng();
        final Object other$mubiaomingcheng = other.getMubiaomingcheng();
        if (this$mubiaomingcheng == null ? other$mubiaomingcheng != null : !this$mubiaomingcheng.equals(other$mubiaomingcheng))
            return false;
        final Object this$bdfh = this.getBdfh();
        final Object other$bdfh = other.getBdfh();
        if (this$bdfh == null ? other$bdfh != null : !this$bdfh.equals(other$bdfh)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals must override this as well, or a base instance could
     * compare equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ZzllBdZhongduiExcelVO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 for
        // null. With all five fields null this gives 102, 6061, 357642, 21100921 and finally
        // 1244954382. Real string hashes make the sum wrap around silently in int.
        final int PRIME = 59;
        int result = 1;
        final Object $bdjc = this.getBdjc();
        result = result * PRIME + ($bdjc == null ? 43 : $bdjc.hashCode());
        final Object $qinwuleixing = this.getQinwuleixing();
        result = result * PRIME + ($qinwuleixing == null ? 43 : $qinwuleixing.hashCode());
        final Object $parentUnitName = this.getParentUnitName();
        result = result * PRIME + ($parentUnitName == null ? 43 : $parentUnitName.hashCode());
        final Object $mubiaomingcheng = this.getMubiaomingcheng();
        result = result * PRIME + ($mubiaomingcheng == null ? 43 : $mubiaomingcheng.hashCode());
        final Object $bdfh = this.getBdfh();
        result = result * PRIME + ($bdfh == null ? 43 : $bdfh.hashCode());
        return result;
    }

    /**
     * String concatenation prints a null field as the text null rather than failing.
     */
    public String toString() {
        return "ZzllBdZhongduiExcelVO(bdjc=" + this.getBdjc() + ", qinwuleixing=" + this.getQinwuleixing() + ", parentUnitName=" + this.getParentUnitName() + ", mubiaomingcheng=" + this.getMubiaomingcheng() + ", bdfh=" + this.getBdfh() + ")";
    }
}
