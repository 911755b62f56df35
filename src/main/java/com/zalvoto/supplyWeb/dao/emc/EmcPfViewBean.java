/*
 * Holds one row of the EMC_PF_VIEW view as nullable column fields, filled either through the
 * 29-argument constructor or through the individual setters. toXml turns the row into XML through
 * BeanUtility: a start tag, an optional block of eleven id columns, eighteen descriptive columns
 * in a fixed order, then a closing tag. The four EzDate columns are the only ones passed together
 * with a User. The shorter toXml overloads and toString all lead into the five-argument toXml.
 * equals and hashCode look only at the runtime class and never at field values.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The EmcPfViewBean bean class defines the resultset from the EmcPfViewBean Query.
 * This results in a single instance of a recordbeing filled in with data 
 */

public class EmcPfViewBean implements Exportable, Serializable {

    /**
     * Name of the view whose columns the fields below mirror; it is a public constant, so other
     * code can read it without an instance.
     */
    public static final String tableName             = "EMC_PF_VIEW";

	// Database columns:
	protected Long       PfAuthorizationId           = null;
	/**
	 * Every column field starts null and stays null until a setter or the full constructor assigns
	 * it. The Long id fields are written to XML only when keys are requested, while every String,
	 * Double and EzDate field is always written, even when it is null.
	 */
	protected String     AetcIdTx                    = null;
	protected String     DockTx                      = null;
	protected Double     RequiredQty                 = null;
	protected EzDate     RequiredTs                  = null;
	protected Double     ActualCostNo                = null;
	protected String     AuthStatusCd                = null;
	protected String     FacilityNm                  = null;
	protected Long       EzFacilityId                = null;
	protected String     ShipToNm                    = null;
	protected Long       EzShipToId                  = null;
	protected String     BuyerNm                     = null;
	protected Long       EzBuyerId                   = null;
	protected Long       EzBuyerSupplierId           = null;
	protected String     BuyerSupplierNm             = null;
	protected Long       ScAsnId                     = null;
	protected EzDate     AsnCreateTs                 = null;
	protected Long       ScShipperHdrId              = null;
	protected String     ShipperIdTx                 = null;
	protected EzDate     ShipArrivalTs               = null;
	protected EzDate     ShipTs                      = null;
	protected String     ShipperStatusCd             = null;
	protected Long       ScShipperLineItemId         = null;
	protected Double     ShipQtyNo                   = null;
	protected Long       RlDemandId                  = null;
	protected String     BuyerPartNoTx               = null;
	protected Long       PtBuyerPartMstrId           = null;
	protected Long       EzSupplierId                = null;
	protected String     SupplierNm                  = null;
	


	/**
	 * Leaves all 29 columns null, so the bean can be filled one column at a time through the
	 * setters.
	 */
	public EmcPfViewBean() {
	}
	
	/**
	 * Copies each argument into the field of the same name in parameter order. Long, String and
	 * Double parameters sit next to others of the same type, so swapping two of them still
	 * compiles and silently stores values in the wrong columns. Callers must follow this exact
	 * parameter sequence.
	 */
	public EmcPfViewBean(Long PfAuthorizationId,
					  String AetcIdTx,
					  String DockTx,
					  Double RequiredQty,
					  EzDate RequiredTs,
					  Double ActualCostNo,
					  String AuthStatusCd,
					  String FacilityNm,
					  Long EzFacilityId,
					  String ShipToNm,
					  Long EzShipToId,
					  String BuyerNm,
					  Long EzBuyerId,
					  Long EzBuyerSupplierId,
					  String BuyerSupplierNm,
					  Long ScAsnId,
					  EzDate AsnCreateTs,
					  Long ScShipperHdrId,
					  String ShipperIdTx,
					  EzDate ShipArrivalTs,
					  EzDate ShipTs,
					  String ShipperStatusCd,
					  Long ScShipperLineItemId,
					  Double ShipQtyNo,
					  Long RlDemandId,
					  String BuyerPartNoTx,
					  Long PtBuyerPartMstrId,
					  Long EzSupplierId,
					  String SupplierNm) {
		this.PfAuthorizationId        = PfAuthorizationId;
		this.AetcIdTx                 = AetcIdTx;
		this.DockTx                   = DockTx;
		this.RequiredQty              = RequiredQty;
		this.RequiredTs               = RequiredTs;
		this.ActualCostNo             = ActualCostNo;
		this.AuthStatusCd             = AuthStatusCd;
		this.FacilityNm               = FacilityNm;
		this.EzFacilityId             = EzFacilityId;
		this.ShipToNm                 = ShipToNm;
		this.EzShipToId               = EzShipToId;
		this.BuyerNm                  = BuyerNm;
		this.EzBuyerId                = EzBuyerId;
		this.EzBuyerSupplierId        = EzBuyerSupplierId;
		this.BuyerSupplierNm          = BuyerSupplierNm;
		this.ScAsnId                  = ScAsnId;
		this.AsnCreateTs              = AsnCreateTs;
		this.ScShipperHdrId           = ScShipperHdrId;
		this.ShipperIdTx              = ShipperIdTx;
		this.ShipArrivalTs            = ShipArrivalTs;
		this.ShipTs                   = ShipTs;
		this.ShipperStatusCd          = ShipperStatusCd;
		this.ScShipperLineItemId      = ScShipperLineItemId;
		this.ShipQtyNo                = ShipQtyNo;
		this.RlDemandId               = RlDemandId;
		this.BuyerPartNoTx            = BuyerPartNoTx;
		this.PtBuyerPartMstrId        = PtBuyerPartMstrId;
		this.EzSupplierId             = EzSupplierId;
		this.SupplierNm               = SupplierNm;
	}
		
	/**
	 * Each getter returns the stored reference itself, with no copy and no default, so a column
	 * that was never set comes back as null.
	 */
	public Long getPfAuthorizationId() {
		return PfAuthorizationId;
	}
	
	public String getAetcIdTx() {
		return AetcIdTx;
	}
	
	public String getDockTx() {
		return DockTx;
	}
	
	public Double getRequiredQty() {
		return RequiredQty;
	}
	
	public EzDate getRequiredTs() {
		return RequiredTs;
	}
	
	public Double getActualCostNo() {
		return ActualCostNo;
	}
	
	public String getAuthStatusCd() {
		return AuthStatusCd;
	}
	
	public String getFacilityNm() {
		return FacilityNm;
	}
	
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	
	public String getShipToNm() {
		return ShipToNm;
	}
	
	public Long getEzShipToId() {
		return EzShipToId;
	}
	
	public String getBuyerNm() {
		return BuyerNm;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	
	public Long getScAsnId() {
		return ScAsnId;
	}
	
	public EzDate getAsnCreateTs() {
		return AsnCreateTs;
	}
	
	public Long getScShipperHdrId() {
		return ScShipperHdrId;
	}
	
	public String getShipperIdTx() {
		return ShipperIdTx;
	}
	
	public EzDate getShipArrivalTs() {
		return ShipArrivalTs;
	}
	
	public EzDate getShipTs() {
		return ShipTs;
	}
	
	public String getShipperStatusCd() {
		return ShipperStatusCd;
	}
	
	public Long getScShipperLineItemId() {
		return ScShipperLineItemId;
	}
	
	public Double getShipQtyNo() {
		return ShipQtyNo;
	}
	
	public Long getRlDemandId() {
		return RlDemandId;
	}
	
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	
	public String getSupplierNm() {
		return SupplierNm;
	}
	

	/**
	 * Each setter stores its argument as given, null included, and does no validation or
	 * conversion.
	 */
	public void setPfAuthorizationId(Long value) {
		PfAuthorizationId = value;
	}
	
	public void setAetcIdTx(String value) {
		AetcIdTx = value;
	}
	
	public void setDockTx(String value) {
		DockTx = value;
	}
	
	public void setRequiredQty(Double value) {
		RequiredQty = value;
	}
	
	public void setRequiredTs(EzDate value) {
		RequiredTs = value;
	}
	
	public void setActualCostNo(Double value) {
		ActualCostNo = value;
	}
	
	public void setAuthStatusCd(String value) {
		AuthStatusCd = value;
	}
	
	public void setFacilityNm(String value) {
		FacilityNm = value;
	}
	
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	
	public void setShipToNm(String value) {
		ShipToNm = value;
	}
	
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	
	public void setBuyerNm(String value) {
		BuyerNm = value;
	}
	
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}
	
	public void setScAsnId(Long value) {
		ScAsnId = value;
	}
	
	public void setAsnCreateTs(EzDate value) {
		AsnCreateTs = value;
	}
	
	public void setScShipperHdrId(Long value) {
		ScShipperHdrId = value;
	}
	
	public void setShipperIdTx(String value) {
		ShipperIdTx = value;
	}
	
	public void setShipArrivalTs(EzDate value) {
		ShipArrivalTs = value;
	}
	
	public void setShipTs(EzDate value) {
		ShipTs = value;
	}
	
	public void setShipperStatusCd(String value) {
		ShipperStatusCd = value;
	}
	
	public void setScShipperLineItemId(Long value) {
		ScShipperLineItemId = value;
	}
	
	public void setShipQtyNo(Double value) {
		ShipQtyNo = value;
	}
	
	public void setRlDemandId(Long value) {
		RlDemandId = value;
	}
	
	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}
	
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}
	
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	
	public void setSupplierNm(String value) {
		SupplierNm = value;
	}
	
	

    /**
     * Create xml representing bean
     * @param strTag    the name to be used for the xml tag for this bean
     * @param bInclKeys true to include field defined as Keys in the xml
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        // One buffer collects the start tag, every data tag and the end tag, in that order, before
        // the string is returned.
        StringBuffer sb = new StringBuffer();

        // strId and strDescr are used only in the opening tag, while the closing tag below is
        // built from strTag alone. toXml() passes null for all three.
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

        // With keys included, the eleven Long id columns are written first, ahead of the
        // descriptive columns. With bInclKeys false the output holds only the eighteen data tags
        // between the start and end tags, so 29 tags shrink to 18.
        if ( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        }
		// These columns are written whatever bInclKeys is, and each value goes to createDataTag
		// unchanged, null included.
		sb.append(BeanUtility.createDataTag("AETC_ID_TX", getAetcIdTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		// Timestamp columns use the createDataTag overload that also takes the user. From toXml()
		// that user is null.
		sb.append(BeanUtility.createDataTag("REQUIRED_TS", getRequiredTs(), user));
		sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO", getActualCostNo()));
		sb.append(BeanUtility.createDataTag("AUTH_STATUS_CD", getAuthStatusCd()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", getAsnCreateTs(), user));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag("SHIPPER_STATUS_CD", getShipperStatusCd()));
		sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));

        // The closing tag uses the same strTag as the opening tag, so the two stay paired.
        sb.append( BeanUtility.createXmlEndTag( strTag ) );

        return sb.toString();
    }

    /**
     * Create xml representing bean using defaults for tag and keys
     * @return    xml representation of instance
     */
    public String toXml() {
        // Calls the full method with a null tag, id, description and user and with keys turned on,
        // so the output holds all 29 columns.
        return toXml(null, null, null,true, null);
    }

    /**
     * Passes null for the id and description attributes and forwards the tag, key flag and user
     * unchanged.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml( strTag, null, null, bInclKeys, user );
    }

    /**
     * Returns the xml representation of the instance as a string.
     * Override this to return a prettier format.
     */
     public String toString() {
        // Builds the full XML through toXml(), so printing or concatenating the bean serialises
        // every column, keys included.
        return toXml();
     }

    /**
     * Compares instances to see if they are of the same class
     * Subclasses should override this and compare
     */
     public boolean equals(Object obj) {
        // Compares fully qualified class names, so an instance of a subclass is never equal to a
        // plain EmcPfViewBean. Any two instances of the same class compare equal whatever their
        // column values.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()) ) {
           return false;
        } else {
           // Subclasses should override this and compare the attributes of the classes
           return true;
        }
     }
 
     /**
        Create integer code for instance
     **/
      public int hashCode(){
          // No fields are appended, so the builder returns its initial value. Every instance gets
          // the same hash code, which is consistent with equals treating all same-class instances
          // as equal.
          return new HashCodeBuilder()
               .toHashCode();
      }
}
