package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Dao Bean that represents <code>PF_REASON</code> table.
 *
 */
public class PfReasonBean implements Exportable, Serializable {
    public static final String tableName = "PF_REASON"; // associated table name of this Dao Bean

    /**
     * -1 marks a row with no key assigned yet; the nullable setter also maps null back to this
     * value.
     */
    protected long PfReasonId = -1L;
    protected Long EzBuyerId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String ReasonSn = null;
    protected String ReasonNm = null;

    /** Null constructor **/
    public PfReasonBean() {
    }

    /** Constructor using primary or required keys and explicitly required properties **/
    public PfReasonBean(Long EzBuyerId, String ReasonSn, String ReasonNm) {
        this.EzBuyerId = EzBuyerId;
        this.ReasonSn = ReasonSn;
        this.ReasonNm = ReasonNm;
    }

    /** Constructor using all properties **/
    public PfReasonBean(long PfReasonId, Long EzBuyerId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ReasonSn, String ReasonNm) {
        this.PfReasonId = PfReasonId;
        this.EzBuyerId = EzBuyerId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ReasonSn = ReasonSn;
        this.ReasonNm = ReasonNm;
    }

    /**
     * Returns the same value as getPfReasonId, so both accessors must keep reading the one field.
     */
    public long getPk() {
        return PfReasonId;
    }

    /** Getter for PfReasonId **/
    public long getPfReasonId() {
        return PfReasonId;
    }

    /** Getter for EzBuyerId **/
    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    /** Getter for CreateUserId **/
    public Long getCreateUserId() {
        return CreateUserId;
    }

    /** Getter for CreateTs **/
    public EzDate getCreateTs() {
        return CreateTs;
    }

    /** Getter for UpdateUserId **/
    public Long getUpdateUserId() {
        return UpdateUserId;
    }

    /** Getter for UpdateTs **/
    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    /** Getter for ReasonSn **/
    public String getReasonSn() {
        return ReasonSn;
    }

    /** Getter for ReasonNm **/
    public String getReasonNm() {
        return ReasonNm;
    }

    /**
     * Package-private, like the PfReasonId setters, so only classes in this package can assign the
     * key.
     */
    void setPk(long value) {
        PfReasonId = value;
    }

    /** Setter for PfReasonId
     * @param value Column value; null sets -1
     */
    void setPfReasonId(Long value) {
        // Null becomes -1 rather than failing, which keeps the primitive field in step with the
        // "not yet assigned" value.
        PfReasonId = value == null ? -1L : value.longValue();
    }

    /** Setter for PfReasonId
     * @param value Column value
     */
    void setPfReasonId(long value) {
        PfReasonId = value;
    }

    /** Setter for EzBuyerId
     * @param value Column value; null is acceptable
     */
    public void setEzBuyerId(Long value) {
        EzBuyerId = value;
    }

    /** Setter for CreateUserId
     * @param value Column value; null is acceptable
     */
    public void setCreateUserId(Long value) {
        CreateUserId = value;
    }

    /** Setter for CreateTs
     * @param value Column value; null is acceptable
     */
    public void setCreateTs(EzDate value) {
        CreateTs = value;
    }

    /** Setter for UpdateUserId
     * @param value Column value; null is acceptable
     */
    public void setUpdateUserId(Long value) {
        UpdateUserId = value;
    }

    /** Setter for UpdateTs
     * @param value Column value; null is acceptable
     */
    public void setUpdateTs(EzDate value) {
        UpdateTs = value;
    }

    /** Setter for ReasonSn
     * @param value Column value; null is acceptable
     */
    public void setReasonSn(String value) {
        ReasonSn = value;
    }

    /** Setter for ReasonNm
     * @param value Column value; null is acceptable
     */
    public void setReasonNm(String value) {
        ReasonNm = value;
    }

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        
        // The user is handed on so timestamp tags can be formatted for that user; the other tags
        // take no user.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("REASON_SN", getReasonSn()));
        sb.append(BeanUtility.createDataTag("REASON_NM", getReasonNm()));
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    public String toXml() {
        // Uses a null tag, id and description, includes keys and passes no user, so timestamps get
        // no user-specific formatting.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null,null, bInclKeys, user);
    }
    @Override
    public String toString() {
        // toString yields the full XML form with keys, not a short summary.
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares class names, not Class objects, so a subclass instance never equals a
        // PfReasonBean.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        PfReasonBean bean2 = (PfReasonBean)obj;

        // Only the key takes part in equality; two beans with the same PfReasonId are equal even
        // when their other fields differ.
        if (this.getPfReasonId() != bean2.getPfReasonId()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();

        // Hashes the same single field that equals compares, so equal beans always share a hash
        // code.
        hcb.append(this.getPfReasonId());

        return hcb.toHashCode();
    }
}
