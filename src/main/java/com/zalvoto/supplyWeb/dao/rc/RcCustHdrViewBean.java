/*
 * Holds one row of RC_CUST_HDR_VIEW data as nullable fields and writes it out as an XML element
 * through BeanUtility. Values come in through the all-arguments constructor or the setters. They
 * go out through the getters, which toXml reads for every value instead of touching the fields.
 * The five-argument toXml does all the building. The shorter overloads and toString call it and
 * pass null for whatever they do not take. Equality looks only at the class name, so any two
 * instances of this class compare equal and share one hash code.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Serializable means any field type added here must itself be serializable, or writing the bean
 * with Java serialization throws NotSerializableException.
 */
public class RcCustHdrViewBean implements Exportable, Serializable {

	/**
	 * Public constant naming the view these rows describe; toXml does not write it into the
	 * element.
	 */
	public final static String tableName = "RC_CUST_HDR_VIEW";

    /**
     * Every field starts as null, and toXml hands nulls straight to BeanUtility, so BeanUtility
     * alone decides how an unset value appears. The eight Long ids from here through EzSupplierId,
     * plus PtBuyerPartMstrId, are the key set that toXml writes only when bInclKeys is true.
     */
    protected Long RcReceiptHdrId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long ScShipperHdrId = null;
	protected Long EzFacilityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	/**
	 * ReceiptTs, ShipmentTs, PublishTs and AsnCreateTs are the only values toXml passes to
	 * BeanUtility together with the User, so only they can vary with the user's timezone and
	 * format.
	 */
	protected EzDate ReceiptTs = null;
	protected EzDate ShipmentTs = null;
	protected EzDate PublishTs = null;
	/**
	 * Text fields are written without the user, so their output is the same for every caller.
	 */
	protected String ReceiptNoTx = null;
	protected String ReasonCd = null;
	protected String ReasonTx = null;
	protected EzDate AsnCreateTs = null;
	protected String VehicleNoTx = null;
	protected String ShipperIdTx = null;
	protected String AcceptRejectCd = null;
	protected String ScacTx = null;
	protected String VehicleTypeTx = null;
	protected String TransportationMethodTx = null;
	protected String FacilityNm = null;
	protected String BuyerSupplierNm = null;
	protected String ShipToNm = null;
	/**
	 * Declared after the names but written inside the key block in toXml, as the last key tag; it
	 * is therefore dropped from the output whenever keys are excluded.
	 */
	protected Long PtBuyerPartMstrId = null;
	
    /**
     * Leaves every field null until the setters fill them.
     */
    public RcCustHdrViewBean() {
    }

    /**
     * Arguments are stored positionally in declaration order. Nine of them are Long, so swapping
     * two ids at a call site still compiles and silently stores each in the other's field.
     */
    public RcCustHdrViewBean(
        Long RcReceiptHdrId,
		Long EzFacilitySupplierId,
		Long ScShipperHdrId,
		Long EzFacilityId,
		Long EzBuyerSupplierId,
		Long EzBuyerId,
		Long EzShipToId,
		Long EzSupplierId,
		EzDate ReceiptTs,
		EzDate ShipmentTs,
		EzDate PublishTs,
		String ReceiptNoTx,
		String ReasonCd,
		String ReasonTx,
		EzDate AsnCreateTs,
		String VehicleNoTx,
		String ShipperIdTx,
		String AcceptRejectCd,
		String ScacTx,
		String VehicleTypeTx,
		String TransportationMethodTx,
		String FacilityNm,
		String BuyerSupplierNm,
		String ShipToNm,
		Long PtBuyerPartMstrId		
    ) {
        this.RcReceiptHdrId = RcReceiptHdrId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.ReceiptTs = ReceiptTs;
		this.ShipmentTs = ShipmentTs;
		this.PublishTs = PublishTs;
		this.ReceiptNoTx = ReceiptNoTx;
		this.ReasonCd = ReasonCd;
		this.ReasonTx = ReasonTx;
		this.AsnCreateTs = AsnCreateTs;
		this.VehicleNoTx = VehicleNoTx;
		this.ShipperIdTx = ShipperIdTx;
		this.AcceptRejectCd = AcceptRejectCd;
		this.ScacTx = ScacTx;
		this.VehicleTypeTx = VehicleTypeTx;
		this.TransportationMethodTx = TransportationMethodTx;
		this.FacilityNm = FacilityNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.ShipToNm = ShipToNm;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    }

    //-------------------------------------------------------------------------
    // Getters
    //-------------------------------------------------------------------------
    
    public Long getRcReceiptHdrId() {
        // toXml reads every value through these getters, so a subclass that overrides one also
        // changes the exported XML.
        return RcReceiptHdrId;
    }

    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }

    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public EzDate getReceiptTs() {
        return ReceiptTs;
    }

    public EzDate getShipmentTs() {
        return ShipmentTs;
    }

    public EzDate getPublishTs() {
        return PublishTs;
    }

    public String getReceiptNoTx() {
        return ReceiptNoTx;
    }

    public String getReasonCd() {
        return ReasonCd;
    }

    public String getReasonTx() {
        return ReasonTx;
    }

    public EzDate getAsnCreateTs() {
        return AsnCreateTs;
    }

    public String getVehicleNoTx() {
        return VehicleNoTx;
    }

    public String getShipperIdTx() {
        return ShipperIdTx;
    }

    public String getAcceptRejectCd() {
        return AcceptRejectCd;
    }

    public String getScacTx() {
        return ScacTx;
    }

    public String getVehicleTypeTx() {
        return VehicleTypeTx;
    }

    public String getTransportationMethodTx() {
        return TransportationMethodTx;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    //-------------------------------------------------------------------------
    // Setters
    //-------------------------------------------------------------------------
    
    public void setRcReceiptHdrId(Long value) {
        // Setters store the given reference without checks; passing null simply clears the value.
        this.RcReceiptHdrId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    public void setReceiptTs(EzDate value) {
        this.ReceiptTs = value;
    }

    public void setShipmentTs(EzDate value) {
        this.ShipmentTs = value;
    }

    public void setPublishTs(EzDate value) {
        this.PublishTs = value;
    }

    public void setReceiptNoTx(String value) {
        this.ReceiptNoTx = value;
    }

    public void setReasonCd(String value) {
        this.ReasonCd = value;
    }

    public void setReasonTx(String value) {
        this.ReasonTx = value;
    }

    public void setAsnCreateTs(EzDate value) {
        this.AsnCreateTs = value;
    }

    public void setVehicleNoTx(String value) {
        this.VehicleNoTx = value;
    }

    public void setShipperIdTx(String value) {
        this.ShipperIdTx = value;
    }

    public void setAcceptRejectCd(String value) {
        this.AcceptRejectCd = value;
    }

    public void setScacTx(String value) {
        this.ScacTx = value;
    }

    public void setVehicleTypeTx(String value) {
        this.VehicleTypeTx = value;
    }

    public void setTransportationMethodTx(String value) {
        this.TransportationMethodTx = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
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
        // The buffer collects pieces in a fixed order: start tag, optional key tags, the remaining
        // fields in the order below, then the end tag.
        StringBuffer sb = new StringBuffer();
        
        // strTag, strId and strDescr can all be null when reached from the shorter overloads;
        // BeanUtility decides what start tag that produces.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // With bInclKeys false only the nine id tags are skipped. Every other tag is always
        // written, even when its value is null.
        if (bInclKeys) {
                sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
				sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
				sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
				sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
				sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
				sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
        }
            
        // Timestamps use the three-argument createDataTag with the user. That user is null when
        // called through toXml() or toString.
        sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
		sb.append(BeanUtility.createDataTag("SHIPMENT_TS", getShipmentTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		// Plain values use the two-argument createDataTag. The order of these calls is the element
		// order consumers receive, so reorder them with care.
		sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
		sb.append(BeanUtility.createDataTag("REASON_CD", getReasonCd()));
		sb.append(BeanUtility.createDataTag("REASON_TX", getReasonTx()));
		sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", getAsnCreateTs(), user));
		sb.append(BeanUtility.createDataTag("VEHICLE_NO_TX", getVehicleNoTx()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("ACCEPT_REJECT_CD", getAcceptRejectCd()));
		sb.append(BeanUtility.createDataTag("SCAC_TX", getScacTx()));
		sb.append(BeanUtility.createDataTag("VEHICLE_TYPE_TX", getVehicleTypeTx()));
		sb.append(BeanUtility.createDataTag("TRANSPORTATION_METHOD_TX", getTransportationMethodTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        
        // The closing tag is built from the same strTag as the opening one, which keeps the
        // element balanced.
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
        // Passes true for keys and null for tag, id, description and user, so the result holds all
        // nine ids and no user-based formatting.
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
        // Because this builds the full XML, logging the bean or concatenating it into a string
        // performs a complete export, key ids included.
        return toXml();
    }
    
    /**
     * Only tests if the objects class names are the same.
     */
    public boolean equals(Object obj) {
        // Names are compared with getName, so a subclass instance is unequal even though it is
        // also this type. Field values are never read, so two beans with entirely different data
        // still compare equal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
         
        return true;
    }

    /**
     * Same constant value for every instance.
     */
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its starting value, 17 with the default
        // constructor. This matches equals treating all instances alike, and it means a HashSet of
        // these beans keeps only the first one added.
        return new HashCodeBuilder().toHashCode();
    }
}
