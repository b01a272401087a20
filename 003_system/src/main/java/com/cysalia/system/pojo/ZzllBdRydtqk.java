/*
 * Maps one row of a personnel-status table, named by schema in @TableName for MyBatis-Plus, with
 * Swagger annotations that describe each column. The class holds eleven fields with plain getters
 * and setters. equals, hashCode and toString each use all eleven fields, so two instances are
 * equal exactly when every field matches, with null matching only null.
 */
package com.cysalia.system.pojo;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 人员动态情况
 * </p>
 */
@TableName("WJBD_DXYY_ZQMBQJZX.WJBD_ZZLL_RY_DTQK")
@ApiModel(value = "ZzllBdRydtqk", description = "人员动态情况")
public class ZzllBdRydtqk implements Serializable {

    /**
     * Java serialization rejects a stream whose serialVersionUID differs from this value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部队内码")
    private Integer bdnm;

    @ApiModelProperty(value = "人员类别内码")
    private Integer rylbnm;

    @ApiModelProperty(value = "天文时间")
    private String twsj;

    @ApiModelProperty(value = "作战时间")
    private String zzsj;

    @ApiModelProperty(value = "编制数")
    private Integer bzs;

    @ApiModelProperty(value = "现有数")
    private Integer sys;

    @ApiModelProperty(value = "在位数")
    private Integer zws;

    @ApiModelProperty(value = "可出动数")
    private Integer kcds;

    @ApiModelProperty(value = "数据来源")
    private String sjly;

    @ApiModelProperty(value = "数据采集时间")
    private String sjcjsj;

    @ApiModelProperty(value = "名称")
    private String mc;

    /**
     * The getters return the stored wrapper objects as they are, so any field left unset reads as
     * null.
     */
    public Integer getBdnm() {
        return bdnm;
    }

    public Integer getRylbnm() {
        return rylbnm;
    }

    public String getTwsj() {
        return twsj;
    }

    public String getZzsj() {
        return zzsj;
    }

    public Integer getBzs() {
        return bzs;
    }

    public Integer getSys() {
        return sys;
    }

    public Integer getZws() {
        return zws;
    }

    public Integer getKcds() {
        return kcds;
    }

    public String getSjly() {
        return sjly;
    }

    public String getSjcjsj() {
        return sjcjsj;
    }

    public String getMc() {
        return mc;
    }

    public void setBdnm(Integer bdnm) {
        this.bdnm = bdnm;
    }

    public void setRylbnm(Integer rylbnm) {
        this.rylbnm = rylbnm;
    }

    public void setTwsj(String twsj) {
        this.twsj = twsj;
    }

    public void setZzsj(String zzsj) {
        this.zzsj = zzsj;
    }

    public void setBzs(Integer bzs) {
        this.bzs = bzs;
    }

    public void setSys(Integer sys) {
        this.sys = sys;
    }

    public void setZws(Integer zws) {
        this.zws = zws;
    }

    public void setKcds(Integer kcds) {
        this.kcds = kcds;
    }

    public void setSjly(String sjly) {
        this.sjly = sjly;
    }

    public void setSjcjsj(String sjcjsj) {
        this.sjcjsj = sjcjsj;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early before any field is compared.
        if (o == this) return true;
        // instanceof is false for null, so null and unrelated types return false here.
        if (!(o instanceof ZzllBdRydtqk)) return false;
        final ZzllBdRydtqk other = (ZzllBdRydtqk) o;
        // The other object must also accept this one, so a subclass that narrows canEqual is never
        // equal to a plain instance in either direction.
        if (!other.canEqual(this)) return false;
        // The six Integer fields are compared first and then the five String fields; the first
        // mismatch returns false.
        final Object this$bdnm = this.getBdnm();
        final Object other$bdnm = other.getBdnm();
        // The ternary treats two nulls as equal and a null paired with a value as different, and
        // it never calls equals on null.
        if (this$bdnm == null ? other$bdnm != null : !this$bdnm.equals(other$bdnm)) return false;
        final Object this$rylbnm = this.getRylbnm();
        final Object other$rylbnm = other.getRylbnm();
        if (this$rylbnm == null ? other$rylbnm != null : !this$rylbnm.equals(other$rylbnm)) return false;
        final Object this$bzs = this.getBzs();
        final Object other$bzs = other.getBzs();
        if (this$bzs == null ? other$bzs != null : !this$bzs.equals(other$bzs)) return false;
        final Object this$sys = this.getSys();
        final Object other$sys = other.getSys();
        if (this$sys == null ? other$sys != null : !this$sys.equals(other$sys)) return false;
        final Object this$zws = this.getZws();
        final Object other$zws = other.getZws();
        if (this$zws == null ? other$zws != null : !this$zws.equals(other$zws)) return false;
        final Object this$kcds = this.getKcds();
        final Object other$kcds = other.getKcds();
        if (this$kcds == null ? other$kcds != null : !this$kcds.equals(other$kcds)) return false;
        final Object this$twsj = this.getTwsj();
        final Object other$twsj = other.getTwsj();
        if (this$twsj == null ? other$twsj != null : !this$twsj.equals(other$twsj)) return false;
        final Object this$zzsj = this.getZzsj();
        final Object other$zzsj = other.getZzsj();
        if (this$zzsj == null ? other$zzsj != null : !this$zzsj.equals(other$zzsj)) return false;
        final Object this$sjly = this.getSjly();
        final Object other$sjly = other.getSjly();
        if (this$sjly == null ? other$sjly != null : !this$sjly.equals(other$sjly)) return false;
        final Object this$sjcjsj = this.getSjcjsj();
        final Object other$sjcjsj = other.getSjcjsj();
        if (this$sjcjsj == null ? other$sjcjsj != null : !this$sjcjsj.equals(other$sjcjsj)) return false;
        final Object this$mc = this.getMc();
        final Object other$mc = other.getMc();
        if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
        // Reached only when all eleven fields matched.
        return true;
    }

    /**
     * A subclass can override this method to stop equality with its parent type while the relation
     * stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ZzllBdRydtqk;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running result by 59 and then adds its own hash, or 43 when
        // the field is null. With all fields null, the first step gives 1*59+43 = 102 and the
        // second gives 102*59+43 = 6061; int overflow then wraps silently.
        final int PRIME = 59;
        int result = 1;
        // These are the same fields in the same order as in equals, so equal objects always
        // produce equal hashes.
        final Object $bdnm = this.getBdnm();
        result = result * PRIME + ($bdnm == null ? 43 : $bdnm.hashCode());
        final Object $rylbnm = this.getRylbnm();
        result = result * PRIME + ($rylbnm == null ? 43 : $rylbnm.hashCode());
        final Object $bzs = this.getBzs();
        result = result * PRIME + ($bzs == null ? 43 : $bzs.hashCode());
        final Object $sys = this.getSys();
        result = result * PRIME + ($sys == null ? 43 : $sys.hashCode());
        final Object $zws = this.getZws();
        result = result * PRIME + ($zws == null ? 43 : $zws.hashCode());
        final Object $kcds = this.getKcds();
        result = result * PRIME + ($kcds == null ? 43 : $kcds.hashCode());
        final Object $twsj = this.getTwsj();
        result = result * PRIME + ($twsj == null ? 43 : $twsj.hashCode());
        final Object $zzsj = this.getZzsj();
        result = result * PRIME + ($zzsj == null ? 43 : $zzsj.hashCode());
        final Object $sjly = this.getSjly();
        result = result * PRIME + ($sjly == null ? 43 : $sjly.hashCode());
        final Object $sjcjsj = this.getSjcjsj();
        result = result * PRIME + ($sjcjsj == null ? 43 : $sjcjsj.hashCode());
        final Object $mc = this.getMc();
        result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and null fields print as the text "null".
        return "ZzllBdRydtqk(bdnm=" + this.getBdnm() + ", rylbnm=" + this.getRylbnm() + ", twsj=" + this.getTwsj() + ", zzsj=" + this.getZzsj() + ", bzs=" + this.getBzs() + ", sys=" + this.getSys() + ", zws=" + this.getZws() + ", kcds=" + this.getKcds() + ", sjly=" + this.getSjly() + ", sjcjsj=" + this.getSjcjsj() + ", mc=" + this.getMc() + ")";
    }
}
