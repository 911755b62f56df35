/*
 * Holds one row of PO_UNPUB_DETAIL_ADJUSTMENT as a mutable bean: a long id that is -1 until
 * assigned, a nullable Long link to a PO_UNPUB_DETAIL row, creating and updating user ids with
 * their timestamps, and an adjustment code, amount and text. The no-argument and optional-fields
 * constructors both leave the id at -1 and the audit columns null, while the full constructor sets
 * every column. The five-argument toXml writes the columns and the other toXml overload and
 * toString route into it. equals and hashCode use the id alone.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoUnpubDetailAdjustmentBean implements Exportable, Serializable {
    /**
	 * Table name
	 */
    public static final String tableName = "PO_UNPUB_DETAIL_ADJUSTMENT";

    /**
	 * Primary Key accessor
	 */
    public long getPk() {
        return PoUnpubDetailAdjustmentId;
    }

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_UNPUB_DETAIL_ADJUSTMENT_ID"
	 * @hibernate.id generator-class="native"
	 */
    public long getPoUnpubDetailAdjustmentId() {
        return PoUnpubDetailAdjustmentId;
    }

    /**
     * -1 is the unassigned marker; getPk and getPoUnpubDetailAdjustmentId both return this field.
     */
    protected long PoUnpubDetailAdjustmentId = -1;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_UNPUB_DETAIL_ID"
	 */
    public Long getPoUnpubDetailId() {
        return PoUnpubDetailId;
    }

    /**
     * Boxed, so unlike the id it can be null; toXml writes it only when bInclKeys is true.
     */
    protected Long PoUnpubDetailId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="CREATE_USER_ID"
	 */
    public Long getCreateUserId() {
        return CreateUserId;
    }

    protected Long CreateUserId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="CREATE_TS"
	 */
    public EzDate getCreateTs() {
        return CreateTs;
    }

    protected EzDate CreateTs = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="UPDATE_USER_ID"
	 */
    public Long getUpdateUserId() {
        return UpdateUserId;
    }

    protected Long UpdateUserId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="UPDATE_TS"
	 */
    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    protected EzDate UpdateTs = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="ADJUST_CD"
	 */
    public String getAdjustCd() {
        return AdjustCd;
    }

    protected String AdjustCd = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="ADJUST_AM"
	 */
    public Double getAdjustAm() {
        return AdjustAm;
    }

    /**
     * A Double rather than a primitive, so null stays distinct from 0.0 and reaches createDataTag
     * as null.
     */
    protected Double AdjustAm = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="ADJUST_TX"
	 */
    public String getAdjustTx() {
        return AdjustTx;
    }

    protected String AdjustTx = null;

    /**
	 * No-Parameter Constructor
	 */
    public PoUnpubDetailAdjustmentBean() {
        super();
    }

    /**
	 * 
	 * Optional Fields Constructor
	 * 
	 */
    public PoUnpubDetailAdjustmentBean(Long PoUnpubDetailId, String AdjustCd, Double AdjustAm, String AdjustTx) {
        // Sets only the four content columns; the id stays -1 and both user ids and timestamps
        // stay null until a setter or other code fills them.
        this.PoUnpubDetailId = PoUnpubDetailId;
        this.AdjustCd = AdjustCd;
        this.AdjustAm = AdjustAm;
        this.AdjustTx = AdjustTx;
    }

    /**
	 * 
	 * Full Constructor
	 * 
	 */
    public PoUnpubDetailAdjustmentBean(long PoUnpubDetailAdjustmentId, Long PoUnpubDetailId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String AdjustCd, Double AdjustAm, String AdjustTx) {
        // Argument order follows the getter declarations; several neighbours share a type (three
        // Longs, two EzDates, two Strings), so swapped arguments compile without any error.
        this.PoUnpubDetailAdjustmentId = PoUnpubDetailAdjustmentId;
        this.PoUnpubDetailId = PoUnpubDetailId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.AdjustCd = AdjustCd;
        this.AdjustAm = AdjustAm;
        this.AdjustTx = AdjustTx;
    }

    /**
	 * Primary Key Setter
	 */
    void setPk(long value) {
        // Package-private, as are both setPoUnpubDetailAdjustmentId overloads, so only classes in
        // this package can change the identity used by equals and hashCode.
        this.PoUnpubDetailAdjustmentId = value;
    }

    void setPoUnpubDetailAdjustmentId(Long value) {
        // A null Long maps to -1, the same marker an unassigned bean holds.
        this.PoUnpubDetailAdjustmentId = (value == null) ? -1L : value.longValue();
    }

    void setPoUnpubDetailAdjustmentId(long value) {
        this.PoUnpubDetailAdjustmentId = value;
    }

    public void setPoUnpubDetailId(Long value) {
        this.PoUnpubDetailId = value;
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

    public void setAdjustCd(String value) {
        this.AdjustCd = value;
    }

    public void setAdjustAm(Double value) {
        this.AdjustAm = value;
    }

    public void setAdjustTx(String value) {
        this.AdjustTx = value;
    }

    /**
	 * 
	 * XML generator
	 * 
	 */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys true the parent detail id and both user ids are written; with false only
        // the timestamps and adjustment columns appear. The adjustment's own id is written in
        // neither case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PO_UNPUB_DETAIL_ID", this.getPoUnpubDetailId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
        }
        // Only the two date columns are handed the user; the code, amount and text columns are
        // written without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ADJUST_CD", this.getAdjustCd()));
        sb.append(BeanUtility.createDataTag("ADJUST_AM", this.getAdjustAm()));
        sb.append(BeanUtility.createDataTag("ADJUST_TX", this.getAdjustTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
	 * 
	 * Full XML Generator
	 * 
	 */
    public String toXml() {
        // bInclKeys is true here, so this output carries every column except the bean's own id,
        // with a null tag, id attribute, description and user.
        return toXml(null, null, null, true, null);
    }

    /**
	 * 
	 * XML Generator
	 * 
	 */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
	 * 
	 * Generate XML - standard routine
	 * 
	 */
    public String toString() {
        // Printing or logging a bean therefore builds its full XML.
        return toXml();
    }

    /**
	 * 
	 * Standard Equal
	 * 
	 */
    public boolean equals(Object obj) {
        // Null gives false, and matching on class name means a subclass instance never equals a
        // base instance with the same id.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        PoUnpubDetailAdjustmentBean testObj = (PoUnpubDetailAdjustmentBean) obj;

        // Only the id counts, so two beans that both still hold -1 compare equal even when their
        // adjustment columns differ.
        if (this.getPoUnpubDetailAdjustmentId() != testObj.getPoUnpubDetailAdjustmentId())
            return false;

        return true;
    }

    /**
	 * 
	 * Standard hashCode
	 * 
	 */
    public int hashCode() {
        // HashCodeBuilder starts at 17, multiplies by 37 and adds the long folded to an int: id 12
        // gives 629+12 = 641, and -1 folds to 0, giving 629.
        return new HashCodeBuilder().append(this.getPoUnpubDetailAdjustmentId()).toHashCode();
    }
}
