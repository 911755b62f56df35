/*
 * Carries one row of CLOSED_SHIPPER_VIEW in ten nullable fields, each with a plain getter and
 * setter, and renders that row as XML through BeanUtility. The five-argument toXml does all the
 * rendering. The other two toXml overloads and toString forward to it with default arguments. The
 * four id fields are written only when keys are requested, while the text, status and timestamp
 * fields are always written. Equality ignores field values, so any two instances of this class are
 * interchangeable, and a HashSet of them keeps at most one.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ClosedShipperViewBean implements Exportable, Serializable {
    
    /**
     * Public constant, so callers can name the source view without holding an instance.
     */
    public final static String tableName = "CLOSED_SHIPPER_VIEW";

	// Attributes
	protected Long ScAsnId ; 
	/**
	 * Every field is a boxed type and may be null; the four Long ids are the ones that toXml
	 * writes only when keys are requested.
	 */
	protected String AsnIdTx ; 
	protected Long ScShipperHdrId ; 
	protected Long EzShipAssnId ; 
	protected String ShipperIdTx ; 
	protected EzDate ShipTs ; 
	protected EzDate PublishTs ; 
	protected String StatusCd ; 
	protected Long RcReceiptHdrId ; 
	protected String ReceiptNoTx ; 
    
    // Constructors
    public ClosedShipperViewBean() {
    }

    /**
     * Assigns every field directly from its argument, while the no-argument constructor leaves all
     * ten fields null.
     */
    public ClosedShipperViewBean(
				Long ScAsnId,
				String AsnIdTx,
				Long ScShipperHdrId,
				Long EzShipAssnId,
				String ShipperIdTx,
				EzDate ShipTs,
				EzDate PublishTs,
				String StatusCd,
				Long RcReceiptHdrId,
				String ReceiptNoTx) {
			this.ScAsnId = ScAsnId;
			this.AsnIdTx = AsnIdTx;
			this.ScShipperHdrId = ScShipperHdrId;
			this.EzShipAssnId = EzShipAssnId;
			this.ShipperIdTx = ShipperIdTx;
			this.ShipTs = ShipTs;
			this.PublishTs = PublishTs;
			this.StatusCd = StatusCd;
			this.RcReceiptHdrId = RcReceiptHdrId;
			this.ReceiptNoTx = ReceiptNoTx;

    }

    // Methods
	public Long getScAsnId() { return ScAsnId; } 
	public String getAsnIdTx() { return AsnIdTx; } 
	public Long getScShipperHdrId() { return ScShipperHdrId; } 
	public Long getEzShipAssnId() { return EzShipAssnId; } 
	public String getShipperIdTx() { return ShipperIdTx; } 
	public EzDate getShipTs() { return ShipTs; } 
	public EzDate getPublishTs() { return PublishTs; } 
	public String getStatusCd() { return StatusCd; } 
	public Long getRcReceiptHdrId() { return RcReceiptHdrId; } 
	public String getReceiptNoTx() { return ReceiptNoTx; } 
 
	public void setScAsnId(Long value) { ScAsnId = value; } 
	public void setAsnIdTx(String value) { AsnIdTx = value; } 
	public void setScShipperHdrId(Long value) { ScShipperHdrId = value; } 
	public void setEzShipAssnId(Long value) { EzShipAssnId = value; } 
	public void setShipperIdTx(String value) { ShipperIdTx = value; } 
	public void setShipTs(EzDate value) { ShipTs = value; } 
	public void setPublishTs(EzDate value) { PublishTs = value; } 
	public void setStatusCd(String value) { StatusCd = value; } 
	public void setRcReceiptHdrId(Long value) { RcReceiptHdrId = value; } 
	public void setReceiptNoTx(String value) { ReceiptNoTx = value; } 
 
    
    /**
     * Builds the output in statement order: a start tag, the optional key block, six value tags in
     * a fixed order, then an end tag for the same strTag. The user argument is passed only to the
     * two timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // When bInclKeys is false, the four id tags are not appended at all.
        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
            sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
        }

		sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
		sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Uses no tag, id or description, includes the keys, and passes a null user to the timestamp
     * tags.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Returns the full XML including the keys, so printing or logging a bean emits its serialized
     * form.
     */
    public String toString()
    {
        return toXml();
    }

    // Only the class is compared; field values are not taken into account.
    public boolean equals(Object obj)
    {
        // Because class names are compared, a subclass instance is never equal. obj must be
        // non-null, since calling getClass() on null throws NullPointerException.
        if(!obj.getClass().getName().equals(this.getClass().getName())) return false;

        return true;
    }

    /**
     * Nothing is appended, so the builder returns its initial value for every instance, which
     * keeps hashing consistent with equals treating all instances as equal.
     */
    public int hashCode()
    {
        return new HashCodeBuilder()
            .toHashCode();
    }
    
}
