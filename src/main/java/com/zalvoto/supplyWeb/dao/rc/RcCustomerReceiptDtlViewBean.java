/*
 * Holds one row of RC_CUSTOMER_RECEIPT_DTL_VIEW data, including quantities, as nullable fields and
 * writes it out as an XML element through BeanUtility. Values come in through the all-arguments
 * constructor or the setters. They go out through the getters, which toXml uses for every value.
 * The five-argument toXml does the building, and the other overloads and toString call it with
 * null for the arguments they lack. equals and hashCode both cover all 23 fields, so two beans
 * match only when every value matches.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Any field type added here must be serializable too, or Java serialization of the bean throws
 * NotSerializableException.
 */
public class RcCustomerReceiptDtlViewBean implements Exportable, Serializable {

	/**
	 * Public constant naming the view these rows describe; it is not written into the XML output.
	 */
	public final static String tableName = "RC_CUSTOMER_RECEIPT_DTL_VIEW";

    /**
     * All fields start null. The ten Long ids from here through EzSupplierId, plus
     * PtBuyerPartMstrId, are the eleven values toXml writes only when bInclKeys is true.
     */
    protected Long RcReceiptHdrId = null;
	protected Long EzFacilityId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long ScShipperHdrId = null;
	protected Long EzShipToId = null;
	protected Long RcReceiptDtlId = null;
	protected Long ScShipperLineItemId = null;
	protected Long EzBuyerId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzSupplierId = null;
	/**
	 * The four EzDate fields are formatted with the user in toXml. ShipperIdTx, declared among
	 * them, is plain text and is written without the user.
	 */
	protected EzDate PublishTs = null;
	protected EzDate CreateTs = null;
	protected EzDate ReceiptTs = null;
	protected String ShipperIdTx = null;
	protected EzDate ShipmentTs = null;
	/**
	 * Quantities are boxed Doubles, so null stays distinct from 0.0. equals compares them with
	 * Double.equals, under which NaN equals NaN but 0.0 and -0.0 differ.
	 */
	protected Double QtyReceivedAm = null;
	protected Double QtyRejectedAm = null;
	protected Double AsnQtyAm = null;
	protected String BuyerPartNoTx = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String BuyerSupplierNm = null;
	/**
	 * Declared last among the fields, yet toXml writes it as the final tag of the key block, so it
	 * is left out whenever keys are excluded.
	 */
	protected Long PtBuyerPartMstrId = null;
	
    /**
     * Leaves every field null until the setters fill them.
     */
    public RcCustomerReceiptDtlViewBean() {
    }

    /**
     * Arguments are stored positionally in declaration order. Eleven are Long and three are
     * Double, so a swapped pair still compiles and lands in the wrong fields. EzFacilityId also
     * comes before EzFacilitySupplierId here, the reverse of RcCustHdrViewBean's constructor, so
     * call sites cannot be copied between the two.
     */
    public RcCustomerReceiptDtlViewBean(
        Long RcReceiptHdrId,
		Long EzFacilityId,
		Long EzFacilitySupplierId,
		Long ScShipperHdrId,
		Long EzShipToId,
		Long RcReceiptDtlId,
		Long ScShipperLineItemId,
		Long EzBuyerId,
		Long EzBuyerSupplierId,
		Long EzSupplierId,
		EzDate PublishTs,
		EzDate CreateTs,
		EzDate ReceiptTs,
		String ShipperIdTx,
		EzDate ShipmentTs,
		Double QtyReceivedAm,
		Double QtyRejectedAm,
		Double AsnQtyAm,
		String BuyerPartNoTx,
		String FacilityNm,
		String ShipToNm,
		String BuyerSupplierNm,
		Long PtBuyerPartMstrId		
    ) {
        this.RcReceiptHdrId = RcReceiptHdrId;
		this.EzFacilityId = EzFacilityId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzShipToId = EzShipToId;
		this.RcReceiptDtlId = RcReceiptDtlId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.EzBuyerId = EzBuyerId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzSupplierId = EzSupplierId;
		this.PublishTs = PublishTs;
		this.CreateTs = CreateTs;
		this.ReceiptTs = ReceiptTs;
		this.ShipperIdTx = ShipperIdTx;
		this.ShipmentTs = ShipmentTs;
		this.QtyReceivedAm = QtyReceivedAm;
		this.QtyRejectedAm = QtyRejectedAm;
		this.AsnQtyAm = AsnQtyAm;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    }

    //-------------------------------------------------------------------------
    // Getters
    //-------------------------------------------------------------------------
    
    public Long getRcReceiptHdrId() {
        // toXml, equals and hashCode behave differently on this point. toXml goes through these
        // getters, while equals and hashCode read the fields directly, so a subclass override
        // changes the export but not equality.
        return RcReceiptHdrId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }

    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getRcReceiptDtlId() {
        return RcReceiptDtlId;
    }

    public Long getScShipperLineItemId() {
        return ScShipperLineItemId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public EzDate getPublishTs() {
        return PublishTs;
    }

    public EzDate getCreateTs() {
        return CreateTs;
    }

    public EzDate getReceiptTs() {
        return ReceiptTs;
    }

    public String getShipperIdTx() {
        return ShipperIdTx;
    }

    public EzDate getShipmentTs() {
        return ShipmentTs;
    }

    public Double getQtyReceivedAm() {
        return QtyReceivedAm;
    }

    public Double getQtyRejectedAm() {
        return QtyRejectedAm;
    }

    public Double getAsnQtyAm() {
        return AsnQtyAm;
    }

    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    //-------------------------------------------------------------------------
    // Setters
    //-------------------------------------------------------------------------
    
    public void setRcReceiptHdrId(Long value) {
        // Setters store the given reference without checks. Changing a field changes the hashCode,
        // so a bean should not be mutated while it sits in a hash-based collection.
        this.RcReceiptHdrId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setRcReceiptDtlId(Long value) {
        this.RcReceiptDtlId = value;
    }

    public void setScShipperLineItemId(Long value) {
        this.ScShipperLineItemId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    public void setPublishTs(EzDate value) {
        this.PublishTs = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setReceiptTs(EzDate value) {
        this.ReceiptTs = value;
    }

    public void setShipperIdTx(String value) {
        this.ShipperIdTx = value;
    }

    public void setShipmentTs(EzDate value) {
        this.ShipmentTs = value;
    }

    public void setQtyReceivedAm(Double value) {
        this.QtyReceivedAm = value;
    }

    public void setQtyRejectedAm(Double value) {
        this.QtyRejectedAm = value;
    }

    public void setAsnQtyAm(Double value) {
        this.AsnQtyAm = value;
    }

    public void setBuyerPartNoTx(String value) {
        this.BuyerPartNoTx = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    /**
     * Returns a well-formed XML <item> element containing all fields. Also
     * optionally includes names of the primary key fields. Assumes the
     * following:
     * <ul>
     * <li>Date/timestamps are converted to user's timezone and formatted
     * <li>User defined item_id and item_descr data
     * </ul>
     * 
     * @param strTag tag to use for enclosing element
     * @param strId value for the item_id attribute
     * @param strDescr value for the item_descr attribute
     * @param bInclKeys determines if key fields are included
     * @param user user object needed for timestamp conversion and formatting
     * @return XML elements 
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // Pieces are appended in a fixed order: start tag, optional keys, the remaining fields as
        // listed below, then the end tag.
        StringBuffer sb = new StringBuffer();
        
        // The tag, id and description may each be null when reached from the shorter overloads;
        // BeanUtility decides what start tag results.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // With bInclKeys false only these eleven id tags are skipped. The twelve tags after the
        // block are always written, even when their values are null.
        if (bInclKeys) {
                sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
				sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
				sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
				sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
				sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
				sb.append(BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", getRcReceiptDtlId()));
				sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
				sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
        }
            
        // Timestamps go through the three-argument createDataTag with the user, which is null when
        // called through toXml() or toString.
        sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
		// ShipperIdTx sits between two timestamps in the output, so element order mixes formatted
		// dates and plain text.
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("SHIPMENT_TS", getShipmentTs(), user));
		// Quantities use the two-argument createDataTag, so their formatting depends only on
		// BeanUtility and not on the user.
		sb.append(BeanUtility.createDataTag("QTY_RECEIVED_AM", getQtyReceivedAm()));
		sb.append(BeanUtility.createDataTag("QTY_REJECTED_AM", getQtyRejectedAm()));
		sb.append(BeanUtility.createDataTag("ASN_QTY_AM", getAsnQtyAm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        
        // Closing with the same strTag keeps the start and end tags paired.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Returns a well-formed XML <item> element containing all fields. Assumes
     * timestamps are unformatted and that the timezone is GMT.
     * 
     * @return XML elements 
     */
    public String toXml() {
        // Passes true for keys and null for the rest, so the result includes all eleven ids and no
        // user-based formatting.
        return toXml(null, null, null, true, null);
    }
    
    /**
     * Returns a well-formed XML <item> element containing all fields. Also
     * optionally includes names of the primary key fields. Assumes timestamps
     * are unformatted and that the timezone is GMT.
     * 
     * @param strTag tag to use for enclosing element
     * @param bInclKeys determines whether key ids should be included or not
     * @param user user object needed for timestamp conversion and formatting
     * @return XML elements 
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Supplies null for item_id and item_descr and keeps the caller's tag, key choice and
        // user.
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Return the bean as an XML string. 
     */
    public String toString() {
        // Building the full XML here means that logging or concatenating the bean performs a whole
        // export, ids included.
        return toXml();
    }
    
    /**
     * Tests that the objects class names are the same and that all fields are equal.
     */
    public boolean equals(Object obj) {
        // The names are compared with getName, so even a subclass instance fails this check.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            // Instances of other classes are never equal to this bean.
            return false;
        }
         
        // The name check above has already returned false for objects of other types, so only
        // same-named objects reach this cast.
        RcCustomerReceiptDtlViewBean other = (RcCustomerReceiptDtlViewBean) obj;
        // EqualsBuilder checks the pairs in order. The same reference or two nulls pass, a single
        // null fails, and otherwise the left value's equals decides. Once one pair differs, the
        // remaining pairs are not compared. Example: two beans alike except QtyRejectedAm of 2.0
        // versus null are unequal.
        return new EqualsBuilder()
            .append(RcReceiptHdrId, other.RcReceiptHdrId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzFacilitySupplierId, other.EzFacilitySupplierId)
            .append(ScShipperHdrId, other.ScShipperHdrId)
            .append(EzShipToId, other.EzShipToId)
            .append(RcReceiptDtlId, other.RcReceiptDtlId)
            .append(ScShipperLineItemId, other.ScShipperLineItemId)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(EzSupplierId, other.EzSupplierId)
            .append(PublishTs, other.PublishTs)
            .append(CreateTs, other.CreateTs)
            .append(ReceiptTs, other.ReceiptTs)
            .append(ShipperIdTx, other.ShipperIdTx)
            .append(ShipmentTs, other.ShipmentTs)
            .append(QtyReceivedAm, other.QtyReceivedAm)
            .append(QtyRejectedAm, other.QtyRejectedAm)
            .append(AsnQtyAm, other.AsnQtyAm)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(FacilityNm, other.FacilityNm)
            .append(ShipToNm, other.ShipToNm)
            .append(BuyerSupplierNm, other.BuyerSupplierNm)
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .isEquals();
    }

    /**
     * Hashes the same fields that equals compares.
     */
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each value, multiplies the total by 37 and adds
        // that value's hashCode, or 0 for null, in wrapping int arithmetic. With every field null
        // the result is 17 times 37 to the 23rd power, wrapped to an int. Keep this list matching
        // equals: a field hashed here but missing from equals would let equal beans hash
        // differently.
        return new HashCodeBuilder()
            .append(RcReceiptHdrId)
            .append(EzFacilityId)
            .append(EzFacilitySupplierId)
            .append(ScShipperHdrId)
            .append(EzShipToId)
            .append(RcReceiptDtlId)
            .append(ScShipperLineItemId)
            .append(EzBuyerId)
            .append(EzBuyerSupplierId)
            .append(EzSupplierId)
            .append(PublishTs)
            .append(CreateTs)
            .append(ReceiptTs)
            .append(ShipperIdTx)
            .append(ShipmentTs)
            .append(QtyReceivedAm)
            .append(QtyRejectedAm)
            .append(AsnQtyAm)
            .append(BuyerPartNoTx)
            .append(FacilityNm)
            .append(ShipToNm)
            .append(BuyerSupplierNm)
            .append(PtBuyerPartMstrId)
            .toHashCode();
    }
}
