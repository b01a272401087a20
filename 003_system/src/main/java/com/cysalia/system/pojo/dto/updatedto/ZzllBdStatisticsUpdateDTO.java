/*
 * Holds one update of sentry-post statistics as a mutable bean with no behaviour beyond storing
 * and comparing values. Callers fill it through the setters and read it through the getters, and
 * the Swagger annotations only supply field descriptions for generated API documentation. The
 * equals, hashCode and toString methods read every field through its getter, so the three agree
 * with each other: instances equal field by field also hash to the same int and print the same
 * text. Before comparing any field, equals asks the other object's canEqual whether it accepts the
 * match, so a subclass can refuse equality with a base instance.
 */
package com.cysalia.system.pojo.dto.updatedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body for updating one unit's sentry-post statistics. No constructor is declared, so Java
 * supplies a public no-argument one and every field starts as null. The equals, hashCode and
 * toString methods below read all 27 fields, so a field added here must also be added to each of
 * them, or those methods will silently ignore it.
 */
@ApiModel(value="ZzllBdStatisticsUpdateDTO对象", description="部队哨位统计")
public class ZzllBdStatisticsUpdateDTO implements Serializable {

    /**
     * Java serialization checks this fixed value instead of a computed one, so a stream written
     * before a field was added still reads back, and any field missing from that stream is left
     * null.
     */
    private static final long serialVersionUID=1L;

    /**
     * Compared with String.equals, so ids that differ only in letter case make two instances
     * unequal.
     */
    @ApiModelProperty(value = "主键")
    private String id;

    /**
     * A boxed Integer rather than int, so a request can leave it null, and equals treats null as
     * matching only another null.
     */
    @ApiModelProperty(value = "部队内码")
    private Integer bdnm;

    /**
     * The field takes any String; nothing in this class limits it to the kinds named in the
     * annotation text, and equals compares it exactly, so a trailing space makes two otherwise
     * equal instances differ.
     */
    @ApiModelProperty(value = "类型：监墙哨、游动哨、自卫哨、暗哨")
    private String type;

    /**
     * This and the next three counts are Integer values, unlike the per-post and weapon fields
     * further down, which hold their figures as text.
     */
    @ApiModelProperty(value = "哨位数量")
    private Integer sentryPostNum;

    @ApiModelProperty(value = "执勤兵力数量")
    private Integer bingliNum;

    @ApiModelProperty(value = "枪支数量")
    private Integer gunsNum;

    @ApiModelProperty(value = "弹药数量")
    private Integer ammunitionNum;

    @ApiModelProperty(value = "部队名称")
    private String name;

    @ApiModelProperty(value = "目标名称")
    private String mubiaomingcheng;

    @ApiModelProperty(value = "勤务类型")
    private String qinwuleixing;

    @ApiModelProperty(value = "用兵系统")
    private String yongbingxitong;

    @ApiModelProperty(value = "执勤安全监控员")
    private String anquanyuan;

    /**
     * This field and the other per-post and weapon fields below are Strings, so equals compares
     * text, not numbers: "05" and "5" are unequal even if both mean five.
     */
    @ApiModelProperty(value = "自卫哨")
    private String ziweishao;

    @ApiModelProperty(value = "楼门哨")
    private String loumenshao;

    @ApiModelProperty(value = "监门哨")
    private String jianmenshao;

    @ApiModelProperty(value = "围墙哨")
    private String weiqiangshao;

    @ApiModelProperty(value = "洞口哨")
    private String dongkoushao;

    @ApiModelProperty(value = "桥间哨")
    private String qiaojianshao;

    @ApiModelProperty(value = "门卫哨")
    private String menweishao;

    @ApiModelProperty(value = "游动哨")
    private String youdongshao;

    @ApiModelProperty(value = "其他哨")
    private String qitashao;

    /**
     * Like the post fields above, each weapon field is free text, and nothing here parses or sums
     * it together with gunsNum or ammunitionNum.
     */
    @ApiModelProperty(value = "步枪")
    private String buqiang;

    @ApiModelProperty(value = "手枪")
    private String shouqiang;

    @ApiModelProperty(value = "弹药")
    private String danyao;

    @ApiModelProperty(value = "防暴枪")
    private String fangbaoqiang;

    @ApiModelProperty(value = "转轮手枪")
    private String zhuanlunshouqiang;

    @ApiModelProperty(value = "非杀伤弹药")
    private String feishashangdanyao;

    /**
     * equals, hashCode and toString read fields through these getters rather than directly, so a
     * subclass that overrides a getter changes all three at once.
     */
    public String getId() {
        return id;
    }

    public Integer getBdnm() {
        return bdnm;
    }

    public String getType() {
        return type;
    }

    public Integer getSentryPostNum() {
        return sentryPostNum;
    }

    public Integer getBingliNum() {
        return bingliNum;
    }

    public Integer getGunsNum() {
        return gunsNum;
    }

    public Integer getAmmunitionNum() {
        return ammunitionNum;
    }

    public String getName() {
        return name;
    }

    public String getMubiaomingcheng() {
        return mubiaomingcheng;
    }

    public String getQinwuleixing() {
        return qinwuleixing;
    }

    public String getYongbingxitong() {
        return yongbingxitong;
    }

    public String getAnquanyuan() {
        return anquanyuan;
    }

    public String getZiweishao() {
        return ziweishao;
    }

    public String getLoumenshao() {
        return loumenshao;
    }

    public String getJianmenshao() {
        return jianmenshao;
    }

    public String getWeiqiangshao() {
        return weiqiangshao;
    }

    public String getDongkoushao() {
        return dongkoushao;
    }

    public String getQiaojianshao() {
        return qiaojianshao;
    }

    public String getMenweishao() {
        return menweishao;
    }

    public String getYoudongshao() {
        return youdongshao;
    }

    public String getQitashao() {
        return qitashao;
    }

    public String getBuqiang() {
        return buqiang;
    }

    public String getShouqiang() {
        return shouqiang;
    }

    public String getDanyao() {
        return danyao;
    }

    public String getFangbaoqiang() {
        return fangbaoqiang;
    }

    public String getZhuanlunshouqiang() {
        return zhuanlunshouqiang;
    }

    public String getFeishashangdanyao() {
        return feishashangdanyao;
    }

    /**
     * Setters store the argument as given, null included, with no checks. Changing a field after
     * the object has been put in a HashSet or used as a HashMap key changes its hashCode, and the
     * collection will then fail to find it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setBdnm(Integer bdnm) {
        this.bdnm = bdnm;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSentryPostNum(Integer sentryPostNum) {
        this.sentryPostNum = sentryPostNum;
    }

    public void setBingliNum(Integer bingliNum) {
        this.bingliNum = bingliNum;
    }

    public void setGunsNum(Integer gunsNum) {
        this.gunsNum = gunsNum;
    }

    public void setAmmunitionNum(Integer ammunitionNum) {
        this.ammunitionNum = ammunitionNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMubiaomingcheng(String mubiaomingcheng) {
        this.mubiaomingcheng = mubiaomingcheng;
    }

    public void setQinwuleixing(String qinwuleixing) {
        this.qinwuleixing = qinwuleixing;
    }

    public void setYongbingxitong(String yongbingxitong) {
        this.yongbingxitong = yongbingxitong;
    }

    public void setAnquanyuan(String anquanyuan) {
        this.anquanyuan = anquanyuan;
    }

    public void setZiweishao(String ziweishao) {
        this.ziweishao = ziweishao;
    }

    public void setLoumenshao(String loumenshao) {
        this.loumenshao = loumenshao;
    }

    public void setJianmenshao(String jianmenshao) {
        this.jianmenshao = jianmenshao;
    }

    public void setWeiqiangshao(String weiqiangshao) {
        this.weiqiangshao = weiqiangshao;
    }

    public void setDongkoushao(String dongkoushao) {
        this.dongkoushao = dongkoushao;
    }

    public void setQiaojianshao(String qiaojianshao) {
        this.qiaojianshao = qiaojianshao;
    }

    public void setMenweishao(String menweishao) {
        this.menweishao = menweishao;
    }

    public void setYoudongshao(String youdongshao) {
        this.youdongshao = youdongshao;
    }

    public void setQitashao(String qitashao) {
        this.qitashao = qitashao;
    }

    public void setBuqiang(String buqiang) {
        this.buqiang = buqiang;
    }

    public void setShouqiang(String shouqiang) {
        this.shouqiang = shouqiang;
    }

    public void setDanyao(String danyao) {
        this.danyao = danyao;
    }

    public void setFangbaoqiang(String fangbaoqiang) {
        this.fangbaoqiang = fangbaoqiang;
    }

    public void setZhuanlunshouqiang(String zhuanlunshouqiang) {
        this.zhuanlunshouqiang = zhuanlunshouqiang;
    }

    public void setFeishashangdanyao(String feishashangdanyao) {
        this.feishashangdanyao = feishashangdanyao;
    }

    /**
     * String concatenation turns each null field into the text "null", so a fresh instance prints
     * as "ZzllBdStatisticsUpdateDTO(id=null, bdnm=null, ..." through all 27 entries without
     * throwing.
     */
    public String toString() {
        return "ZzllBdStatisticsUpdateDTO(id=" + this.getId() + ", bdnm=" + this.getBdnm() + ", type=" + this.getType() + ", sentryPostNum=" + this.getSentryPostNum() + ", bingliNum=" + this.getBingliNum() + ", gunsNum=" + this.getGunsNum() + ", ammunitionNum=" + this.getAmmunitionNum() + ", name=" + this.getName() + ", mubiaomingcheng=" + this.getMubiaomingcheng() + ", qinwuleixing=" + this.getQinwuleixing() + ", yongbingxitong=" + this.getYongbingxitong() + ", anquanyuan=" + this.getAnquanyuan() + ", ziweishao=" + this.getZiweishao() + ", loumenshao=" + this.getLoumenshao() + ", jianmenshao=" + this.getJianmenshao() + ", weiqiangshao=" + this.getWeiqiangshao() + ", dongkoushao=" + this.getDongkoushao() + ", qiaojianshao=" + this.getQiaojianshao() + ", menweishao=" + this.getMenweishao() + ", youdongshao=" + this.getYoudongshao() + ", qitashao=" + this.getQitashao() + ", buqiang=" + this.getBuqiang() + ", shouqiang=" + this.getShouqiang() + ", danyao=" + this.getDanyao() + ", fangbaoqiang=" + this.getFangbaoqiang() + ", zhuanlunshouqiang=" + this.getZhuanlunshouqiang() + ", feishashangdanyao=" + this.getFeishashangdanyao() + ")";
    }

    /**
     * Compares every field pairwise and returns false at the first mismatch; a true result needs
     * all of them equal, with null counted as equal only to null.
     */
    public boolean equals(final Object o) {
        // Same reference: no field can differ, so the walk below is skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing
        // when it casts.
        if (!(o instanceof ZzllBdStatisticsUpdateDTO)) return false;
        final ZzllBdStatisticsUpdateDTO other = (ZzllBdStatisticsUpdateDTO) o;
        // Asks the other object, not this one, so a subclass that narrows canEqual blocks equality
        // from both sides and a.equals(b) stays the same as b.equals(a).
        if (!other.canEqual(this)) return false;
        // Boxed Integers are compared with equals rather than ==, because == compares references
        // and only small cached values such as 5 would share one; 1000 boxed twice can be two
        // objects.
        final Object this$bdnm = this.getBdnm();
        final Object other$bdnm = other.getBdnm();
        // Both null: the check passes. This one null and the other set: unequal. This one set:
        // Integer.equals decides, and it also returns false when the other is null.
        if (this$bdnm == null ? other$bdnm != null : !this$bdnm.equals(other$bdnm)) return false;
        final Object this$sentryPostNum = this.getSentryPostNum();
        final Object other$sentryPostNum = other.getSentryPostNum();
        if (this$sentryPostNum == null ? other$sentryPostNum != null : !this$sentryPostNum.equals(other$sentryPostNum))
            return false;
        final Object this$bingliNum = this.getBingliNum();
        final Object other$bingliNum = other.getBingliNum();
        if (this$bingliNum == null ? other$bingliNum != null : !this$bingliNum.equals(other$bingliNum)) return false;
        final Object this$gunsNum = this.getGunsNum();
        final Object other$gunsNum = other.getGunsNum();
        if (this$gunsNum == null ? other$gunsNum != null : !this$gunsNum.equals(other$gunsNum)) return false;
        final Object this$ammunitionNum = this.getAmmunitionNum();
        final Object other$ammunitionNum = other.getAmmunitionNum();
        if (this$ammunitionNum == null ? other$ammunitionNum != null : !this$ammunitionNum.equals(other$ammunitionNum))
            return false;
        // The Integer fields are checked first and the Strings after. The order only changes which
        // check returns first on a mismatch, never the result.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // id goes through the same null-safe check, so two new objects with no id set are not told
        // apart by it.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$mubiaomingcheng = this.getMubiaomingcheng();
        final Object other$mubiaomingcheng = other.getMubiaomingcheng();
        if (this$mubiaomingcheng == null ? other$mubiaomingcheng != null : !this$mubiaomingcheng.equals(other$mubiaomingcheng))
            return false;
        final Object this$qinwuleixing = this.getQinwuleixing();
        final Object other$qinwuleixing = other.getQinwuleixing();
        if (this$qinwuleixing == null ? other$qinwuleixing != null : !this$qinwuleixing.equals(other$qinwuleixing))
            return false;
        final Object this$yongbingxitong = this.getYongbingxitong();
        final Object other$yongbingxitong = other.getYongbingxitong();
        if (this$yongbingxitong == null ? other$yongbingxitong != null : !this$yongbingxitong.equals(other$yongbingxitong))
            return false;
        final Object this$anquanyuan = this.getAnquanyuan();
        final Object other$anquanyuan = other.getAnquanyuan();
        if (this$anquanyuan == null ? other$anquanyuan != null : !this$anquanyuan.equals(other$anquanyuan))
            return false;
        final Object this$ziweishao = this.getZiweishao();
        final Object other$ziweishao = other.getZiweishao();
        // String.equals is case- and whitespace-sensitive; for example "A" against "a" returns
        // false here.
        if (this$ziweishao == null ? other$ziweishao != null : !this$ziweishao.equals(other$ziweishao)) return false;
        final Object this$loumenshao = this.getLoumenshao();
        final Object other$loumenshao = other.getLoumenshao();
        if (this$loumenshao == null ? other$loumenshao != null : !this$loumenshao.equals(other$loumenshao))
            return false;
        final Object this$jianmenshao = this.getJianmenshao();
        final Object other$jianmenshao = other.getJianmenshao();
        if (this$jianmenshao == null ? other$jianmenshao != null : !this$jianmenshao.equals(other$jianmenshao))
            return false;
        final Object this$weiqiangshao = this.getWeiqiangshao();
        final Object other$weiqiangshao = other.getWeiqiangshao();
        if (this$weiqiangshao == null ? other$weiqiangshao != null : !this$weiqiangshao.equals(other$weiqiangshao))
            return false;
        final Object this$dongkoushao = this.getDongkoushao();
        final Object other$dongkoushao = other.getDongkoushao();
        if (this$dongkoushao == null ? other$dongkoushao != null : !this$dongkoushao.equals(other$dongkoushao))
            return false;
        final Object this$qiaojianshao = this.getQiaojianshao();
        final Object other$qiaojianshao = other.getQiaojianshao();
        if (this$qiaojianshao == null ? other$qiaojianshao != null : !this$qiaojianshao.equals(other$qiaojianshao))
            return false;
        final Object this$menweishao = this.getMenweishao();
        final Object other$menweishao = other.getMenweishao();
        if (this$menweishao == null ? other$menweishao != null : !this$menweishao.equals(other$menweishao))
            return false;
        final Object this$youdongshao = this.getYoudongshao();
        final Object other$youdongshao = other.getYoudongshao();
        if (this$youdongshao == null ? other$youdongshao != null : !this$youdongshao.equals(other$youdongshao))
            return false;
        final Object this$qitashao = this.getQitashao();
        final Object other$qitashao = other.getQitashao();
        if (this$qitashao == null ? other$qitashao != null : !this$qitashao.equals(other$qitashao)) return false;
        final Object this$buqiang = this.getBuqiang();
        final Object other$buqiang = other.getBuqiang();
        if (this$buqiang == null ? other$buqiang != null : !this$buqiang.equals(other$buqiang)) return false;
        final Object this$shouqiang = this.getShouqiang();
        final Object other$shouqiang = other.getShouqiang();
        if (this$shouqiang == null ? other$shouqiang != null : !this$shouqiang.equals(other$shouqiang)) return false;
        final Object this$danyao = this.getDanyao();
        final Object other$danyao = other.getDanyao();
        if (this$danyao == null ? other$danyao != null : !this$danyao.equals(other$danyao)) return false;
        final Object this$fangbaoqiang = this.getFangbaoqiang();
        final Object other$fangbaoqiang = other.getFangbaoqiang();
        if (this$fangbaoqiang == null ? other$fangbaoqiang != null : !this$fangbaoqiang.equals(other$fangbaoqiang))
            return false;
        final Object this$zhuanlunshouqiang = this.getZhuanlunshouqiang();
        final Object other$zhuanlunshouqiang = other.getZhuanlunshouqiang();
        if (this$zhuanlunshouqiang == null ? other$zhuanlunshouqiang != null : !this$zhuanlunshouqiang.equals(other$zhuanlunshouqiang))
            return false;
        final Object this$feishashangdanyao = this.getFeishashangdanyao();
        final Object other$feishashangdanyao = other.getFeishashangdanyao();
        if (this$feishashangdanyao == null ? other$feishashangdanyao != null : !this$feishashangdanyao.equals(other$feishashangdanyao))
            return false;
        // Reached only after all 27 field checks have passed.
        return true;
    }

    /**
     * Exists so equals can check it on the argument; a subclass that adds fields can override it
     * to accept only its own type, which keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ZzllBdStatisticsUpdateDTO;
    }

    public int hashCode() {
        // Each step multiplies the running hash by 59, so a field's place in the order changes the
        // result, and two instances that hold the same values in swapped fields usually hash
        // differently.
        final int PRIME = 59;
        // Starts at 1 rather than 0, so the first field's contribution is multiplied through all
        // later steps.
        int result = 1;
        final Object $bdnm = this.getBdnm();
        // A null field adds the constant 43 instead of calling hashCode on null. With bdnm null
        // the result becomes 1 × 59 + 43 = 102; with bdnm = 1 it becomes 1 × 59 + 1 = 60, and the
        // next null field makes that 60 × 59 + 43 = 3583.
        result = result * PRIME + ($bdnm == null ? 43 : $bdnm.hashCode());
        final Object $sentryPostNum = this.getSentryPostNum();
        result = result * PRIME + ($sentryPostNum == null ? 43 : $sentryPostNum.hashCode());
        final Object $bingliNum = this.getBingliNum();
        result = result * PRIME + ($bingliNum == null ? 43 : $bingliNum.hashCode());
        final Object $gunsNum = this.getGunsNum();
        result = result * PRIME + ($gunsNum == null ? 43 : $gunsNum.hashCode());
        final Object $ammunitionNum = this.getAmmunitionNum();
        result = result * PRIME + ($ammunitionNum == null ? 43 : $ammunitionNum.hashCode());
        // Every field that equals compares is folded in here in the same order, so objects that
        // equals calls equal always hash alike, while objects that hash alike may still differ.
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $type = this.getType();
        // String.hashCode depends only on the characters, so two distinct String objects with the
        // same text give the same value here, as equals needs.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $mubiaomingcheng = this.getMubiaomingcheng();
        result = result * PRIME + ($mubiaomingcheng == null ? 43 : $mubiaomingcheng.hashCode());
        final Object $qinwuleixing = this.getQinwuleixing();
        result = result * PRIME + ($qinwuleixing == null ? 43 : $qinwuleixing.hashCode());
        final Object $yongbingxitong = this.getYongbingxitong();
        result = result * PRIME + ($yongbingxitong == null ? 43 : $yongbingxitong.hashCode());
        final Object $anquanyuan = this.getAnquanyuan();
        result = result * PRIME + ($anquanyuan == null ? 43 : $anquanyuan.hashCode());
        final Object $ziweishao = this.getZiweishao();
        result = result * PRIME + ($ziweishao == null ? 43 : $ziweishao.hashCode());
        final Object $loumenshao = this.getLoumenshao();
        result = result * PRIME + ($loumenshao == null ? 43 : $loumenshao.hashCode());
        final Object $jianmenshao = this.getJianmenshao();
        result = result * PRIME + ($jianmenshao == null ? 43 : $jianmenshao.hashCode());
        final Object $weiqiangshao = this.getWeiqiangshao();
        result = result * PRIME + ($weiqiangshao == null ? 43 : $weiqiangshao.hashCode());
        final Object $dongkoushao = this.getDongkoushao();
        result = result * PRIME + ($dongkoushao == null ? 43 : $dongkoushao.hashCode());
        final Object $qiaojianshao = this.getQiaojianshao();
        result = result * PRIME + ($qiaojianshao == null ? 43 : $qiaojianshao.hashCode());
        final Object $menweishao = this.getMenweishao();
        result = result * PRIME + ($menweishao == null ? 43 : $menweishao.hashCode());
        final Object $youdongshao = this.getYoudongshao();
        result = result * PRIME + ($youdongshao == null ? 43 : $youdongshao.hashCode());
        final Object $qitashao = this.getQitashao();
        result = result * PRIME + ($qitashao == null ? 43 : $qitashao.hashCode());
        final Object $buqiang = this.getBuqiang();
        result = result * PRIME + ($buqiang == null ? 43 : $buqiang.hashCode());
        final Object $shouqiang = this.getShouqiang();
        result = result * PRIME + ($shouqiang == null ? 43 : $shouqiang.hashCode());
        final Object $danyao = this.getDanyao();
        result = result * PRIME + ($danyao == null ? 43 : $danyao.hashCode());
        final Object $fangbaoqiang = this.getFangbaoqiang();
        result = result * PRIME + ($fangbaoqiang == null ? 43 : $fangbaoqiang.hashCode());
        final Object $zhuanlunshouqiang = this.getZhuanlunshouqiang();
        result = result * PRIME + ($zhuanlunshouqiang == null ? 43 : $zhuanlunshouqiang.hashCode());
        final Object $feishashangdanyao = this.getFeishashangdanyao();
        // Last field folded in; a field added to the class must also get a step here and a
        // matching check in equals, or equal objects could hash differently.
        result = result * PRIME + ($feishashangdanyao == null ? 43 : $feishashangdanyao.hashCode());
        // The int arithmetic wraps on overflow, which Java permits. With 27 fields the value
        // usually wraps, so a negative hash is normal.
        return result;
    }
}
