/*
 * Carries the 24 columns of KB_KANBAN_SIGNALS_VIEW as a mutable, serializable bean and renders
 * them as XML through BeanUtility. Callers fill it either with the 24-argument constructor or with
 * the no-argument constructor and then the setters, and the getters hand back the stored
 * references. Every toXml overload ends in the five-argument version, which writes a start tag,
 * the id and number columns when asked, the descriptive columns and an end tag. Equality rests on
 * the signal id alone, and toString returns the full XML with keys.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbKanbanSignalsViewBean implements Exportable, Serializable {
	/**
	 * Not read anywhere in this class; it is public so callers can name the source of these
	 * columns alongside the bean.
	 */
	public static final String tableName = "KB_KANBAN_SIGNALS_VIEW";
	
    /**
     * Every field is a boxed type that starts at null, so a column that was never set stays null
     * rather than zero, and any getter may return null.
     */
    protected Long KbKanbanPartId = null;
    protected String PlannerTx = null;
    protected Long EzShipToId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long KbSignalId = null;
    protected Long KbStatusId = null;
    protected String ShipToNm = null;
    protected String BuyerSupplierNm = null;
    protected String BuyerPartNoTx = null;
    protected Long PullSignalNo = null;
    protected Double DueQuantity = null;
    protected Double RecvQuantity = null;
    protected EzDate DueTs = null;
    protected EzDate ReceivedTs = null;
    protected EzDate ConsumedTs = null;
    protected EzDate ArchivedTs = null;
    protected EzDate CreatedTs = null;
    protected EzDate SentTs = null;
    protected EzDate UnconsumedTs = null;
    protected EzDate CancelTs = null;
    protected Double IntransitQuantity = null;
    protected String SignalTypeCd = null;
    protected Long StatusTcd = null;

	/**
	 * Leaves every field null; populate the bean through the setters afterwards.
	 */
	public KbKanbanSignalsViewBean() {
	}

	/**
	 * Copies each argument into the field of the same name without checks, so callers must pass
	 * arguments in exactly this order. Five Long parameters follow PlannerTx and eight EzDate
	 * parameters sit in a row, so swapping two of them still compiles and silently stores values
	 * in the wrong fields.
	 */
	public KbKanbanSignalsViewBean(
		Long KbKanbanPartId,
		String PlannerTx,
		Long EzShipToId,
		Long EzBuyerSupplierId,
		Long PtBuyerPartMstrId,
		Long KbSignalId,
		Long KbStatusId,
		String ShipToNm,
		String BuyerSupplierNm,
		String BuyerPartNoTx,
		Long PullSignalNo,
		Double DueQuantity,
		Double RecvQuantity,
		EzDate DueTs,
		EzDate ReceivedTs,
		EzDate ConsumedTs,
		EzDate ArchivedTs,
		EzDate CreatedTs,
		EzDate SentTs,
		EzDate UnconsumedTs,
		EzDate CancelTs,
		Double IntransitQuantity,
		String SignalTypeCd,
		Long StatusTcd
	) {
        this.KbKanbanPartId = KbKanbanPartId;
        this.PlannerTx = PlannerTx;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.KbSignalId = KbSignalId;
        this.KbStatusId = KbStatusId;
        this.ShipToNm = ShipToNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PullSignalNo = PullSignalNo;
        this.DueQuantity = DueQuantity;
        this.RecvQuantity = RecvQuantity;
        this.DueTs = DueTs;
        this.ReceivedTs = ReceivedTs;
        this.ConsumedTs = ConsumedTs;
        this.ArchivedTs = ArchivedTs;
        this.CreatedTs = CreatedTs;
        this.SentTs = SentTs;
        this.UnconsumedTs = UnconsumedTs;
        this.CancelTs = CancelTs;
        this.IntransitQuantity = IntransitQuantity;
        this.SignalTypeCd = SignalTypeCd;
        this.StatusTcd = StatusTcd;
	}

    /**
     * The getters return the stored reference with no copying or defaulting, so a column that was
     * never set comes back as null.
     */
    public Long getKbKanbanPartId() {
        return this.KbKanbanPartId;
    }

    public String getPlannerTx() {
        return this.PlannerTx;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    public Long getPtBuyerPartMstrId() {
        return this.PtBuyerPartMstrId;
    }

    public Long getKbSignalId() {
        return this.KbSignalId;
    }

    public Long getKbStatusId() {
        return this.KbStatusId;
    }

    public String getShipToNm() {
        return this.ShipToNm;
    }

    public String getBuyerSupplierNm() {
        return this.BuyerSupplierNm;
    }

    public String getBuyerPartNoTx() {
        return this.BuyerPartNoTx;
    }

    public Long getPullSignalNo() {
        return this.PullSignalNo;
    }

    public Double getDueQuantity() {
        return this.DueQuantity;
    }

    public Double getRecvQuantity() {
        return this.RecvQuantity;
    }

    public EzDate getDueTs() {
        return this.DueTs;
    }

    public EzDate getReceivedTs() {
        return this.ReceivedTs;
    }

    public EzDate getConsumedTs() {
        return this.ConsumedTs;
    }

    public EzDate getArchivedTs() {
        return this.ArchivedTs;
    }

    public EzDate getCreatedTs() {
        return this.CreatedTs;
    }

    public EzDate getSentTs() {
        return this.SentTs;
    }

    public EzDate getUnconsumedTs() {
        return this.UnconsumedTs;
    }

    public EzDate getCancelTs() {
        return this.CancelTs;
    }

    public Double getIntransitQuantity() {
        return this.IntransitQuantity;
    }

    public String getSignalTypeCd() {
        return this.SignalTypeCd;
    }

    public Long getStatusTcd() {
        return this.StatusTcd;
    }

    /**
     * The setters accept null and do no validation; toXml writes whatever value was set last.
     */
    public void setKbKanbanPartId(Long value) {
        this.KbKanbanPartId = value;
    }

    public void setPlannerTx(String value) {
        this.PlannerTx = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setKbSignalId(Long value) {
        this.KbSignalId = value;
    }

    public void setKbStatusId(Long value) {
        this.KbStatusId = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    public void setBuyerPartNoTx(String value) {
        this.BuyerPartNoTx = value;
    }

    public void setPullSignalNo(Long value) {
        this.PullSignalNo = value;
    }

    public void setDueQuantity(Double value) {
        this.DueQuantity = value;
    }

    public void setRecvQuantity(Double value) {
        this.RecvQuantity = value;
    }

    public void setDueTs(EzDate value) {
        this.DueTs = value;
    }

    public void setReceivedTs(EzDate value) {
        this.ReceivedTs = value;
    }

    public void setConsumedTs(EzDate value) {
        this.ConsumedTs = value;
    }

    public void setArchivedTs(EzDate value) {
        this.ArchivedTs = value;
    }

    public void setCreatedTs(EzDate value) {
        this.CreatedTs = value;
    }

    public void setSentTs(EzDate value) {
        this.SentTs = value;
    }

    public void setUnconsumedTs(EzDate value) {
        this.UnconsumedTs = value;
    }

    public void setCancelTs(EzDate value) {
        this.CancelTs = value;
    }

    public void setIntransitQuantity(Double value) {
        this.IntransitQuantity = value;
    }

    public void setSignalTypeCd(String value) {
        this.SignalTypeCd = value;
    }

    public void setStatusTcd(Long value) {
        this.StatusTcd = value;
    }

	/**
	 * Builds the XML in a fixed order: the start tag, then the eight id and number columns
	 * (PULL_SIGNAL_NO and STATUS_TCD among them) only when bInclKeys is true, then the text,
	 * quantity and timestamp columns, then the end tag. Tag names are literal strings, so renaming
	 * a field does not change the XML.
	 */
	public String toXml(
		String strTag,
		String strId,
		String strDescr,
		boolean bInclKeys,
		User user) { 
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false a call writes 16 data tags; with true it writes all 24, one per
		// field.
		if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("KB_SIGNAL_ID", getKbSignalId()));
            sb.append(BeanUtility.createDataTag("KB_STATUS_ID", getKbStatusId()));
            sb.append(BeanUtility.createDataTag("PULL_SIGNAL_NO", getPullSignalNo()));
            sb.append(BeanUtility.createDataTag("STATUS_TCD", getStatusTcd()));
        }
        sb.append(BeanUtility.createDataTag("PLANNER_TX", getPlannerTx()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("DUE_QUANTITY", getDueQuantity()));
        sb.append(BeanUtility.createDataTag("RECV_QUANTITY", getRecvQuantity()));
        // Only the eight timestamp tags use the overload that also takes user, so the caller's
        // User reaches the date tags alone.
        sb.append(BeanUtility.createDataTag("DUE_TS", getDueTs(), user));
        sb.append(BeanUtility.createDataTag("RECEIVED_TS", getReceivedTs(), user));
        sb.append(BeanUtility.createDataTag("CONSUMED_TS", getConsumedTs(), user));
        sb.append(BeanUtility.createDataTag("ARCHIVED_TS", getArchivedTs(), user));
        sb.append(BeanUtility.createDataTag("CREATED_TS", getCreatedTs(), user));
        sb.append(BeanUtility.createDataTag("SENT_TS", getSentTs(), user));
        sb.append(BeanUtility.createDataTag("UNCONSUMED_TS", getUnconsumedTs(), user));
        sb.append(BeanUtility.createDataTag("CANCEL_TS", getCancelTs(), user));
        sb.append(BeanUtility.createDataTag("INTRANSIT_QUANTITY", getIntransitQuantity()));
        sb.append(BeanUtility.createDataTag("SIGNAL_TYPE_CD", getSignalTypeCd()));
        // The end tag uses strTag only; strId and strDescr appear solely in the start tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	/**
	 * Passes a null tag, id, description and user, with keys included; toString relies on this
	 * form.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Convenience form that passes null for the id and the description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Returns the complete XML including keys, so printing a bean shows every column.
	 */
	public String toString() {
		return toXml();
	}
	
	public boolean equals(Object obj) {
        // Comparing class names instead of using instanceof means an instance of a subclass never
        // equals a plain bean; a null argument returns false before the cast.
        if (obj == null || ! obj.getClass().getName().equals(getClass().getName()))
            // TODO could do field by field compare
            return false;
        // two instances count as equal when they hold the same signal id
        Long otherId = ((KbKanbanSignalsViewBean) obj).KbSignalId;
        // Null-safe comparison, for example ids 7 and 7 give true, 7 and null give false, and two
        // null ids give true.
        return KbSignalId == null ? otherId == null : KbSignalId.equals(otherId);
	}
	
	/**
	 * Returns the hash of an empty builder, the same for every instance; this stays consistent
	 * with equals whatever the signal id.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().toHashCode());
	}
}
