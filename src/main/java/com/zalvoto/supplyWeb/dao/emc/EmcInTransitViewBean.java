/*
 * Holds one row of in-transit shipment data as a mutable, serializable bean and renders it as XML
 * for export. A row is filled either by the all-argument constructor or by the no-argument
 * constructor followed by setters. toXml reads the row back through the getters. It wraps ten
 * identifier fields, written only when keys are requested, and fourteen descriptive fields between
 * a start tag and an end tag built by BeanUtility. The shorter toXml overloads and toString all
 * delegate to the five-argument form, while equals and hashCode both walk all twenty-four fields
 * in the same order.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Exportable is met through the toXml overloads. Every field is a Long, String or EzDate
 * reference, and each stays null until a constructor or setter assigns it.
 */
public class EmcInTransitViewBean implements Exportable, java.io.Serializable{

    /**
     * Name of the table or view whose column names the XML tags in toXml follow. It is public and
     * static so callers can use it without an instance.
     */
    public static final String tableName="EMC_IN_TRANSIT_VIEW";

    // Fields    

     protected java.lang.Long EzBuyerSupplierId = null;
     /**
      * This Long identifier and the others declared with it through EzShipFromId are key fields.
      * toXml writes them only when bInclKeys is true.
      */
     protected java.lang.Long EzBuyerId = null;
     protected java.lang.Long EzFacilityId = null;
     protected java.lang.Long EzShipToId = null;
     protected java.lang.Long EzFacilitySupplierId = null;
     protected java.lang.Long EzSupplierId = null;
     protected java.lang.Long EzShipFromId = null;
     /**
      * These String fields, and the EzDate fields below, are written by toXml on every call
      * whatever bInclKeys says.
      */
     protected java.lang.String BuyerNm = null;
     protected java.lang.String BuyerSupplierNm = null;
     protected java.lang.String FacilityNm = null;
     protected java.lang.String ShipToNm = null;
     protected java.lang.String ShdShipperIdTx = null;
     /**
      * ShdShipTs, ShdPublishTs, ShipArrivalTs and AsnCreateTs are the only fields toXml hands to
      * BeanUtility together with the User.
      */
     protected EzDate ShdShipTs = null;
     protected java.lang.String ShdDock = null;
     /**
      * Although declared among the shipment fields, this id is written only in toXml's key block
      * and is omitted when bInclKeys is false.
      */
     protected java.lang.Long ShdShipperHdrId = null;
     protected java.lang.String ShdScacTx = null;
     protected EzDate ShdPublishTs = null;
     protected java.lang.String ShdStatusCd = null;
     protected EzDate ShipArrivalTs = null;
     protected java.lang.String VehicleNumberTx = null;
     /**
      * Like ShdShipperHdrId, this id belongs to toXml's key block rather than the descriptive
      * tags.
      */
     protected java.lang.Long AsnScAsnId = null;
     protected java.lang.String AsnIdTx = null;
     protected EzDate AsnCreateTs = null;
     /**
      * This Long is the last of the ten key values and is exported only when bInclKeys is true.
      */
     protected java.lang.Long SpurAsnPurposeTxTcd = null;


    // Constructors

    public EmcInTransitViewBean() {
    }

	/**
	 * Assigns each of the twenty-four arguments to the field of the same name, in declaration
	 * order. The parameters shadow the fields, so the this. prefix is what makes each assignment
	 * store into the field instead of reassigning the parameter. Null arguments are kept as null.
	 */
	public EmcInTransitViewBean(java.lang.Long EzBuyerSupplierId, java.lang.Long EzBuyerId, java.lang.Long EzFacilityId, java.lang.Long EzShipToId, java.lang.Long EzFacilitySupplierId, java.lang.Long EzSupplierId, java.lang.Long EzShipFromId, java.lang.String BuyerNm, java.lang.String BuyerSupplierNm, java.lang.String FacilityNm, java.lang.String ShipToNm, java.lang.String ShdShipperIdTx, EzDate ShdShipTs, java.lang.String ShdDock, java.lang.Long ShdShipperHdrId, java.lang.String ShdScacTx, EzDate ShdPublishTs, java.lang.String ShdStatusCd, EzDate ShipArrivalTs, java.lang.String VehicleNumberTx, java.lang.Long AsnScAsnId, java.lang.String AsnIdTx, EzDate AsnCreateTs, java.lang.Long SpurAsnPurposeTxTcd) {
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzSupplierId = EzSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.BuyerNm = BuyerNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.ShdShipperIdTx = ShdShipperIdTx;
        this.ShdShipTs = ShdShipTs;
        this.ShdDock = ShdDock;
        this.ShdShipperHdrId = ShdShipperHdrId;
        this.ShdScacTx = ShdScacTx;
        this.ShdPublishTs = ShdPublishTs;
        this.ShdStatusCd = ShdStatusCd;
        this.ShipArrivalTs = ShipArrivalTs;
        this.VehicleNumberTx = VehicleNumberTx;
        this.AsnScAsnId = AsnScAsnId;
        this.AsnIdTx = AsnIdTx;
        this.AsnCreateTs = AsnCreateTs;
        this.SpurAsnPurposeTxTcd = SpurAsnPurposeTxTcd;
    }
   

    // Property accessors

   	public java.lang.Long getEzBuyerSupplierId() {
        // Getters return the stored reference directly. toXml reads through them, but equals and
        // hashCode read the fields themselves. A subclass that overrides a getter therefore
        // changes what is exported but not what is compared or hashed.
        return this.EzBuyerSupplierId;
    }
    
    public java.lang.Long getEzBuyerId() {
        return this.EzBuyerId;
    }
    
    public java.lang.Long getEzFacilityId() {
        return this.EzFacilityId;
    }
    
    public java.lang.Long getEzShipToId() {
        return this.EzShipToId;
    }
    
    public java.lang.Long getEzFacilitySupplierId() {
        return this.EzFacilitySupplierId;
    }
    
    public java.lang.Long getEzSupplierId() {
        return this.EzSupplierId;
    }
    
    public java.lang.Long getEzShipFromId() {
        return this.EzShipFromId;
    }
    
    public java.lang.String getBuyerNm() {
        return this.BuyerNm;
    }
    
    public java.lang.String getBuyerSupplierNm() {
        return this.BuyerSupplierNm;
    }
    
    public java.lang.String getFacilityNm() {
        return this.FacilityNm;
    }
    
    public java.lang.String getShipToNm() {
        return this.ShipToNm;
    }
    
    public java.lang.String getShdShipperIdTx() {
        return this.ShdShipperIdTx;
    }
    
    public EzDate getShdShipTs() {
        return this.ShdShipTs;
    }
    
    public java.lang.String getShdDock() {
        return this.ShdDock;
    }
    
    public java.lang.Long getShdShipperHdrId() {
        return this.ShdShipperHdrId;
    }
    
    public java.lang.String getShdScacTx() {
        return this.ShdScacTx;
    }
    
    public EzDate getShdPublishTs() {
        return this.ShdPublishTs;
    }
    
    public java.lang.String getShdStatusCd() {
        return this.ShdStatusCd;
    }
    
    public EzDate getShipArrivalTs() {
        return this.ShipArrivalTs;
    }
    
    public java.lang.String getVehicleNumberTx() {
        return this.VehicleNumberTx;
    }
    
    public java.lang.Long getAsnScAsnId() {
        return this.AsnScAsnId;
    }
    
    public java.lang.String getAsnIdTx() {
        return this.AsnIdTx;
    }
    
    public EzDate getAsnCreateTs() {
        return this.AsnCreateTs;
    }
    
    public java.lang.Long getSpurAsnPurposeTxTcd() {
        return this.SpurAsnPurposeTxTcd;
    }
    

	/**
	 * Setters store the value as given, null included, with no checks. Because hashCode reads
	 * these fields, changing one while the bean is held in a HashSet or used as a HashMap key
	 * leaves it filed under its old hash.
	 */
	public void setEzBuyerSupplierId(java.lang.Long value) {
        this.EzBuyerSupplierId = value;
    }

	public void setEzBuyerId(java.lang.Long value) {
        this.EzBuyerId = value;
    }

	public void setEzFacilityId(java.lang.Long value) {
        this.EzFacilityId = value;
    }

	public void setEzShipToId(java.lang.Long value) {
        this.EzShipToId = value;
    }

	public void setEzFacilitySupplierId(java.lang.Long value) {
        this.EzFacilitySupplierId = value;
    }

	public void setEzSupplierId(java.lang.Long value) {
        this.EzSupplierId = value;
    }

	public void setEzShipFromId(java.lang.Long value) {
        this.EzShipFromId = value;
    }

	public void setBuyerNm(java.lang.String value) {
        this.BuyerNm = value;
    }

	public void setBuyerSupplierNm(java.lang.String value) {
        this.BuyerSupplierNm = value;
    }

	public void setFacilityNm(java.lang.String value) {
        this.FacilityNm = value;
    }

	public void setShipToNm(java.lang.String value) {
        this.ShipToNm = value;
    }

	public void setShdShipperIdTx(java.lang.String value) {
        this.ShdShipperIdTx = value;
    }

	public void setShdShipTs(EzDate value) {
        this.ShdShipTs = value;
    }

	public void setShdDock(java.lang.String value) {
        this.ShdDock = value;
    }

	public void setShdShipperHdrId(java.lang.Long value) {
        this.ShdShipperHdrId = value;
    }

	public void setShdScacTx(java.lang.String value) {
        this.ShdScacTx = value;
    }

	public void setShdPublishTs(EzDate value) {
        this.ShdPublishTs = value;
    }

	public void setShdStatusCd(java.lang.String value) {
        this.ShdStatusCd = value;
    }

	public void setShipArrivalTs(EzDate value) {
        this.ShipArrivalTs = value;
    }

	public void setVehicleNumberTx(java.lang.String value) {
        this.VehicleNumberTx = value;
    }

	public void setAsnScAsnId(java.lang.Long value) {
        this.AsnScAsnId = value;
    }

	public void setAsnIdTx(java.lang.String value) {
        this.AsnIdTx = value;
    }

	public void setAsnCreateTs(EzDate value) {
        this.AsnCreateTs = value;
    }

	public void setSpurAsnPurposeTxTcd(java.lang.Long value) {
        this.SpurAsnPurposeTxTcd = value;
    }


	/**
	 * Builds the XML for one row in four steps: a start tag from strTag, strId and strDescr, then
	 * the key tags if requested, then the descriptive tags, then the end tag. For example, with
	 * bInclKeys false the output is the start tag, fourteen data tags from BUYER_NM to
	 * ASN_CREATE_TS, and the end tag. With bInclKeys true, ten more tags precede them.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	   StringBuffer sb = new StringBuffer();
	   sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	   
	   
            // Key tags come in a fixed order: the seven Ez ids, then the shipper header, ASN and
            // purpose ids.
            if ( bInclKeys ) {
                   sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
                   sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
                   sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
                   sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
                   sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
                   sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
                   sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
                   sb.append(BeanUtility.createDataTag("SHD_SHIPPER_HDR_ID", this.getShdShipperHdrId()));
                   sb.append(BeanUtility.createDataTag("ASN_SC_ASN_ID", this.getAsnScAsnId()));
                   sb.append(BeanUtility.createDataTag("SPUR_ASN_PURPOSE_TX_TCD", this.getSpurAsnPurposeTxTcd()));
            
            }

            // Output Information fields.
            sb.append(BeanUtility.createDataTag("BUYER_NM", this.getBuyerNm()));
            sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
            sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
            sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
            sb.append(BeanUtility.createDataTag("SHD_SHIPPER_ID_TX", this.getShdShipperIdTx()));
            // Date fields use the createDataTag overload that also takes the user. The user
            // argument therefore reaches only SHD_SHIP_TS, SHD_PUBLISH_TS, SHIP_ARRIVAL_TS and
            // ASN_CREATE_TS.
            sb.append(BeanUtility.createDataTag("SHD_SHIP_TS", this.getShdShipTs(), user));
            sb.append(BeanUtility.createDataTag("SHD_DOCK", this.getShdDock()));
            sb.append(BeanUtility.createDataTag("SHD_SCAC_TX", this.getShdScacTx()));
            sb.append(BeanUtility.createDataTag("SHD_PUBLISH_TS", this.getShdPublishTs(), user));
            sb.append(BeanUtility.createDataTag("SHD_STATUS_CD", this.getShdStatusCd()));
            sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", this.getShipArrivalTs(), user));
            sb.append(BeanUtility.createDataTag("VEHICLE_NUMBER_TX", this.getVehicleNumberTx()));
            sb.append(BeanUtility.createDataTag("ASN_ID_TX", this.getAsnIdTx()));
            sb.append(BeanUtility.createDataTag("ASN_CREATE_TS", this.getAsnCreateTs(), user));
            // The end tag is built from strTag alone, so it pairs with the start tag only through
            // that shared argument.
            sb.append(BeanUtility.createXmlEndTag(strTag));
            return sb.toString();
	}

	/**
	 * Full export with keys and with null tag, id, description and user. Whatever BeanUtility
	 * produces for those nulls decides the wrapper and the date text.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}


	/**
	 * Same as the five-argument form, with strId and strDescr passed as null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the keyed XML from toXml(), so logging a bean or concatenating it into a string
	 * produces the whole record.
	 */
	public String toString() {
		return toXml();
	}
    public boolean equals(Object obj) {
        // Compares runtime class names rather than using instanceof, so a subclass instance never
        // equals an EmcInTransitViewBean and the reverse. A null argument returns false before any
        // cast.
        if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        } else {
            EmcInTransitViewBean other = (EmcInTransitViewBean) obj;
            // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
            // against a value as unequal. Every field counts, descriptive ones included. For
            // example, two rows with identical ids but different BuyerNm values are unequal.
            return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
                .append(this.EzBuyerId, other.EzBuyerId)
                .append(this.EzFacilityId, other.EzFacilityId)
                .append(this.EzShipToId, other.EzShipToId)
                .append(this.EzFacilitySupplierId, other.EzFacilitySupplierId)
                .append(this.EzSupplierId, other.EzSupplierId)
                .append(this.EzShipFromId, other.EzShipFromId)
                .append(this.BuyerNm, other.BuyerNm)
                .append(this.BuyerSupplierNm, other.BuyerSupplierNm)
                .append(this.FacilityNm, other.FacilityNm)
                .append(this.ShipToNm, other.ShipToNm)
                .append(this.ShdShipperIdTx, other.ShdShipperIdTx)
                .append(this.ShdShipTs, other.ShdShipTs)
                .append(this.ShdDock, other.ShdDock)
                .append(this.ShdShipperHdrId, other.ShdShipperHdrId)
                .append(this.ShdScacTx, other.ShdScacTx)
                .append(this.ShdPublishTs, other.ShdPublishTs)
                .append(this.ShdStatusCd, other.ShdStatusCd)
                .append(this.ShipArrivalTs, other.ShipArrivalTs)
                .append(this.VehicleNumberTx, other.VehicleNumberTx)
                .append(this.AsnScAsnId, other.AsnScAsnId)
                .append(this.AsnIdTx, other.AsnIdTx)
                .append(this.AsnCreateTs, other.AsnCreateTs)
                .append(this.SpurAsnPurposeTxTcd, other.SpurAsnPurposeTxTcd)
                .isEquals();
        }
    }


    /**
     * Hashes the same twenty-four fields in the same order as equals, which keeps equal beans
     * hashing alike. A null field adds a fixed contribution instead of failing. A field added to
     * one of the two methods must also be added to the other, or equal beans could hash
     * differently.
     */
    public int hashCode() {
        return (new org.apache.commons.lang.builder.HashCodeBuilder())
            .append(this.EzBuyerSupplierId)
            .append(this.EzBuyerId)
            .append(this.EzFacilityId)
            .append(this.EzShipToId)
            .append(this.EzFacilitySupplierId)
            .append(this.EzSupplierId)
            .append(this.EzShipFromId)
            .append(this.BuyerNm)
            .append(this.BuyerSupplierNm)
            .append(this.FacilityNm)
            .append(this.ShipToNm)
            .append(this.ShdShipperIdTx)
            .append(this.ShdShipTs)
            .append(this.ShdDock)
            .append(this.ShdShipperHdrId)
            .append(this.ShdScacTx)
            .append(this.ShdPublishTs)
            .append(this.ShdStatusCd)
            .append(this.ShipArrivalTs)
            .append(this.VehicleNumberTx)
            .append(this.AsnScAsnId)
            .append(this.AsnIdTx)
            .append(this.AsnCreateTs)
            .append(this.SpurAsnPurposeTxTcd)
	   		
            .toHashCode();

    }


   

}
