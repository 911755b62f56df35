package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilDistributionCodeBean implements Exportable, Serializable {
    public static final String tableName = "BIL_DISTRIBUTION_CODE";
    /**
     * Holds -1 until a key is set; this is the only field that identity depends on.
     */
    protected long BilDistributionCodeId = -1L;
    protected Long EzFacilityId = null;
    protected Long EzBuyerId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String DistributionCodeIdTx = null;
    protected String DistributionDescrTx = null;
    protected String AccountNoId = null;
    /**
     * Because it is a Boolean wrapper, the flag has three states: true, false, and null for not
     * set.
     */
    protected Boolean ActiveYn = null;

    public BilDistributionCodeBean() {
    }

    /**
     * The short form for new codes: the key stays at -1 and the four audit fields stay null.
     */
    public BilDistributionCodeBean(Long EzFacilityId, Long EzBuyerId, String DistributionCodeIdTx, String DistributionDescrTx, String AccountNoId, Boolean ActiveYn) {
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerId = EzBuyerId;
        this.DistributionCodeIdTx = DistributionCodeIdTx;
        this.DistributionDescrTx = DistributionDescrTx;
        this.AccountNoId = AccountNoId;
        this.ActiveYn = ActiveYn;
    }

    /**
     * The full form, used when every column, including the key and audit values, is already known.
     */
    public BilDistributionCodeBean(long BilDistributionCodeId, Long EzFacilityId, Long EzBuyerId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String DistributionCodeIdTx, String DistributionDescrTx, String AccountNoId, Boolean ActiveYn) {
        this.BilDistributionCodeId = BilDistributionCodeId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerId = EzBuyerId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DistributionCodeIdTx = DistributionCodeIdTx;
        this.DistributionDescrTx = DistributionDescrTx;
        this.AccountNoId = AccountNoId;
        this.ActiveYn = ActiveYn;
    }

    /**
     * Reads the same field as getBilDistributionCodeId.
     */
    public long getPk() {
        return this.BilDistributionCodeId;
    }

    public long getBilDistributionCodeId() {
        return this.BilDistributionCodeId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getEzBuyerId() {
        return this.EzBuyerId;
    }

    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    public String getDistributionCodeIdTx() {
        return this.DistributionCodeIdTx;
    }

    public String getDistributionDescrTx() {
        return this.DistributionDescrTx;
    }

    public String getAccountNoId() {
        return this.AccountNoId;
    }

    public Boolean getActiveYn() {
        return this.ActiveYn;
    }

    void setPk(long value) {
        this.BilDistributionCodeId = value;
    }

    /**
     * A null key becomes -1, the value a newly built bean holds, so clearing the key this way
     * makes the bean equal to any other keyless one.
     */
    void setBilDistributionCodeId(Long value) {
        this.BilDistributionCodeId = (null == value ? -1 : value.longValue());
    }

    /**
     * The primitive overload stores the value exactly as given, including 0 or other negative
     * numbers.
     */
    void setBilDistributionCodeId(long value) {
        this.BilDistributionCodeId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    public void setDistributionCodeIdTx(String value) {
        this.DistributionCodeIdTx = value;
    }

    public void setDistributionDescrTx(String value) {
        this.DistributionDescrTx = value;
    }

    public void setAccountNoId(String value) {
        this.AccountNoId = value;
    }

    public void setActiveYn(Boolean value) {
        this.ActiveYn = value;
    }

    /**
     * With bInclKeys set, EZ_FACILITY_ID, EZ_BUYER_ID and both user ids are written first. The
     * timestamps, rendered with the given user, and the four descriptive columns follow in every
     * case. For example, toXml("code", false, u) writes the start tag, CREATE_TS, UPDATE_TS,
     * DISTRIBUTION_CODE_ID_TX, DISTRIBUTION_DESCR_TX, ACCOUNT_NO_ID, ACTIVE_YN and the end tag:
     * eight pieces in all.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DISTRIBUTION_CODE_ID_TX", getDistributionCodeIdTx()));
        sb.append(BeanUtility.createDataTag("DISTRIBUTION_DESCR_TX", getDistributionDescrTx()));
        sb.append(BeanUtility.createDataTag("ACCOUNT_NO_ID", getAccountNoId()));
        sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Includes all keys and passes null for the tag, id, description and user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Passes null for the id and description arguments of the start tag.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Gives the keyed XML form produced by the no-argument toXml.
     */
    public String toString() {
        return toXml();
    }

    /**
     * A match needs identical class names and equal keys; the code, description, account and flag
     * are ignored, so two differently described codes with the same key are equal.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
            return false;
        } else {
            BilDistributionCodeBean bean2 = (BilDistributionCodeBean) obj;
            if (getBilDistributionCodeId() != bean2.getBilDistributionCodeId())
                return false;
            return true;
        }
    }

    /**
     * A key-only hash that stays in step with equals; a key of 0 folds to 0 and gives 629 with the
     * default seed of 17 and multiplier of 37.
     */
    public int hashCode() {
        return new HashCodeBuilder().
                append(getBilDistributionCodeId()).
                toHashCode();
    }
}
