/*
 * Holds one row of SC_SHP_ON_CANCELLED_SCHD_VIEW as a serializable bean with fourteen fields: a
 * Boolean, six Long ids, five Strings, a Double quantity and an EzDate timestamp. Values come in
 * through the all-column constructor or the setters, and the getters read them back. toXml uses
 * those getters to build an XML fragment with one data tag per column between a start tag and an
 * end tag. The two shorter toXml overloads and toString all lead into the five-argument form.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShpOnCancelledSchdViewBean implements Exportable, Serializable {

	/**
	 * Name of the view whose columns the fields and XML tag names follow; it is static, so callers
	 * can read it without an instance.
	 */
	public static final String tableName = "SC_SHP_ON_CANCELLED_SCHD_VIEW";

    /**
     * Every field is a wrapper type that starts null, so an unset value stays apart from false or
     * zero and reaches the XML writer as null.
     */
    protected Boolean TopPeckingOrderYn = null;

    protected Long EzBuyerId = null;

    protected Long EzSupplierId = null;

    protected Long EzBuyerSupplierId = null;

    protected Long EzFacilityId = null;

    protected Long EzShipToId = null;
    
    protected Long EzShipFromId = null;

    protected String BuyerNm = null;

    protected String ShipToNm = null;

    protected String BuyerPartNoTx = null;

    protected String PoNoTx = null;

    protected Double ShipQtyNo = null;

    protected String ShipperIdTx = null;

    protected EzDate ShipTs = null;

    //
    // Default constructor
    //
    public ScShpOnCancelledSchdViewBean() {
    }

    //
    // Pass in all none PK columns
    //
    public ScShpOnCancelledSchdViewBean
    (
            Boolean p_TopPeckingOrderYn,
            Long p_EzBuyerId,
            Long p_EzSupplierId,
            Long p_EzBuyerSupplierId,
            Long p_EzFacilityId,
            Long p_EzShipToId,
            Long p_EzShipFromId,
            String p_BuyerNm,
            String p_ShipToNm,
            String p_BuyerPartNoTx,
            String p_PoNoTx,
            Double p_ShipQtyNo,
            String p_ShipperIdTx,
            EzDate p_ShipTs
    ) {
        // Each argument is assigned directly, with no checks. Nulls are kept, and the EzDate field
        // holds the same reference that the caller passed in.
        TopPeckingOrderYn = p_TopPeckingOrderYn;
        EzBuyerId = p_EzBuyerId;
        EzSupplierId = p_EzSupplierId;
        EzBuyerSupplierId = p_EzBuyerSupplierId;
        EzFacilityId = p_EzFacilityId;
        EzShipToId = p_EzShipToId;
        EzShipFromId = p_EzShipFromId;
        BuyerNm = p_BuyerNm;
        ShipToNm = p_ShipToNm;
        BuyerPartNoTx = p_BuyerPartNoTx;
        PoNoTx = p_PoNoTx;
        ShipQtyNo = p_ShipQtyNo;
        ShipperIdTx = p_ShipperIdTx;
        ShipTs = p_ShipTs;
    }

    //
    // Get methods. These simply return the current values of the corresponding attributes
    //
    public Boolean getTopPeckingOrderYn() {
        return( TopPeckingOrderYn );
    }

    public Long getEzBuyerId() {
        return( EzBuyerId );
    }

    public Long getEzSupplierId() {
        return( EzSupplierId );
    }

    public Long getEzBuyerSupplierId() {
        return( EzBuyerSupplierId );
    }

    public Long getEzFacilityId() {
        return( EzFacilityId );
    }

    public Long getEzShipToId() {
        return( EzShipToId );
    }
    
    public Long getEzShipFromId() {
        return( EzShipFromId );
    }    

    public String getBuyerNm() {
        return( BuyerNm );
    }

    public String getShipToNm() {
        return( ShipToNm );
    }

    public String getBuyerPartNoTx() {
        return( BuyerPartNoTx );
    }

    public String getPoNoTx() {
        return( PoNoTx );
    }

    public Double getShipQtyNo() {
        return( ShipQtyNo );
    }

    public String getShipperIdTx() {
        return( ShipperIdTx );
    }

    public EzDate getShipTs() {
        return( ShipTs );
    }

    //
    // Set methods. These simply set the corresponding attributes to the passed value
    //
    public void setTopPeckingOrderYn(Boolean p) {
        TopPeckingOrderYn = p;
    }

    public void setEzBuyerId(Long p) {
        EzBuyerId = p;
    }

    public void setEzSupplierId(Long p) {
        EzSupplierId = p;
    }

    public void setEzBuyerSupplierId(Long p) {
        EzBuyerSupplierId = p;
    }

    public void setEzFacilityId(Long p) {
        EzFacilityId = p;
    }

    public void setEzShipToId(Long p) {
        EzShipToId = p;
    }
    
    public void setEzShipFromId(Long p) {
        EzShipFromId = p;
    }

    public void setBuyerNm(String p) {
        BuyerNm = p;
    }

    public void setShipToNm(String p) {
        ShipToNm = p;
    }

    public void setBuyerPartNoTx(String p) {
        BuyerPartNoTx = p;
    }

    public void setPoNoTx(String p) {
        PoNoTx = p;
    }

    public void setShipQtyNo(Double p) {
        ShipQtyNo = p;
    }

    public void setShipperIdTx(String p) {
        ShipperIdTx = p;
    }

    public void setShipTs(EzDate p) {
        ShipTs = p;
    }

    /**
     * XML Output
     */
    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, the six Long id tags are skipped. The flag, name, part, PO,
        // quantity, shipper and timestamp tags are written in either case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        }
        // The flag is written outside the key block, so it appears even when the ids are left out.
        sb.append(BeanUtility.createDataTag("TOP_PECKING_ORDER_YN", getTopPeckingOrderYn()));
        sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
        // The timestamp is the only tag here that goes through the createDataTag overload taking
        // the user. The user is passed on unchanged and is null when called from the no-argument
        // toXml.
        sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
        // The end tag is built from the same strTag as the start tag, so the pair matches.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }

    public String toXml() {
        // Calls the full form with a null tag, id and description, keys included and no user, so
        // every column is written.
        return(toXml(null, null, null, true, null));
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Only the id and the description are fixed to null; the tag, the key choice and the user
        // pass straight through.
        return(toXml(strTag, null, null, bInclKeys, user));
    }

    /*
    * Everything is inside of XML tags...so simply return the result
    * of toXml()...
    */
    @Override
    public String toString() {
        return(toXml());
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided by runtime class name alone and no field is read. Two beans of this
        // class with different quantities or ids still compare equal.
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same hash for every instance, which matches equals
        // treating all instances as equal.
        return(new HashCodeBuilder().toHashCode());
    }


}
