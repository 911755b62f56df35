/*
 * Holds one row of the KB_KANBAN_INTRNST_SIGNAL_VIEW view as a serializable bean. Callers fill its
 * twenty-one nullable fields either through the positional constructor or through the setters,
 * then read them back through the getters. toXml renders those fields as XML data tags through
 * BeanUtility, and every other toXml overload and toString route into the five-argument form.
 * Equality and hashing ignore the field values entirely and depend only on the runtime class.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbKanbanIntrnstSignalViewBean implements Exportable, Serializable{
	
	/**
	 * Holds the view name as a public constant; nothing inside this class reads it.
	 */
	public static final String tableName = "KB_KANBAN_INTRNST_SIGNAL_VIEW";
	
	/**
	 * Every field is a wrapper type that starts as null, so a value that was never set stays null
	 * rather than becoming zero and is passed as null into the XML tag calls.
	 */
	protected Long KbKanbanPartId	= null;
	protected Long PtBuyerPartMstrId	= null;
	protected Long EzShipToId	= null;
	protected Long EzBuyerSupplierId	= null;
	protected Double StandardPackAm	= null;
	protected Long KbSignalId	= null;
	protected EzDate IntransitTs	= null;
	protected Double IntransitQuantity	= null;
	protected Long PullSignalNo	= null;
	protected String SignalTypeCd	= null;
	protected Long EzShipAssnId	= null;
	protected Long EzFacilitySupplierId	= null;
	protected String ExShipFromIdTx	= null;
	protected Long ScShipperHdrId	= null;
	protected String BillOfLadingNoTx	= null;
	protected String ShipperIdTx	= null;
	protected EzDate ShipTs	= null;
	protected Long ScShipperLineItemId	= null;
	protected String PullSignalTx	= null;
	protected Double ShipQtyNo	= null;
	protected String PoNoTx	= null;
	
	/**
	 * Leaves all twenty-one fields null, so a bean built this way must be populated through the
	 * setters.
	 */
	public KbKanbanIntrnstSignalViewBean(){
		super();
	}
	
	/**
	 * Assigns each argument to the field of the same name, in declaration order, so a caller must
	 * pass all twenty-one values in exactly this order; swapping two Long arguments compiles but
	 * silently misassigns ids. References are stored as given, so a caller that later mutates a
	 * passed EzDate also changes the bean.
	 */
	public KbKanbanIntrnstSignalViewBean(Long KbKanbanPartId , Long PtBuyerPartMstrId , Long EzShipToId , Long EzBuyerSupplierId , Double StandardPackAm , Long KbSignalId , EzDate IntransitTs , Double IntransitQuantity , Long PullSignalNo , String SignalTypeCd , Long EzShipAssnId , Long EzFacilitySupplierId , String ExShipFromIdTx , Long ScShipperHdrId , String BillOfLadingNoTx , String ShipperIdTx , EzDate ShipTs , Long ScShipperLineItemId , String PullSignalTx , Double ShipQtyNo ,String PoNoTx ){
		
		this.KbKanbanPartId = KbKanbanPartId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.StandardPackAm = StandardPackAm;
		this.KbSignalId = KbSignalId;
		this.IntransitTs = IntransitTs;
		this.IntransitQuantity = IntransitQuantity;
		this.PullSignalNo = PullSignalNo;
		this.SignalTypeCd = SignalTypeCd;
		this.EzShipAssnId = EzShipAssnId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.ExShipFromIdTx = ExShipFromIdTx;
		this.ScShipperHdrId = ScShipperHdrId;
		this.BillOfLadingNoTx = BillOfLadingNoTx;
		this.ShipperIdTx = ShipperIdTx;
		this.ShipTs = ShipTs;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.PullSignalTx = PullSignalTx;
		this.ShipQtyNo = ShipQtyNo;
		this.PoNoTx = PoNoTx;
	}
	
	/**
	 * The getters return the stored values unchanged, and any of them may return null.
	 */
	public Long getKbKanbanPartId() {return KbKanbanPartId;}
	public Long getPtBuyerPartMstrId() {	return PtBuyerPartMstrId;	}
	public Long getEzShipToId() {	return EzShipToId;	}
	public Long getEzBuyerSupplierId() {	return EzBuyerSupplierId;	}
	public Double getStandardPackAm() {	return StandardPackAm;	}
	public Long getKbSignalId() {	return KbSignalId;	}
	public EzDate getIntransitTs() {	return IntransitTs;	}
	public Double getIntransitQuantity() {	return IntransitQuantity;	}
	public Long getPullSignalNo() {	return PullSignalNo;	}
	public String getSignalTypeCd() {	return SignalTypeCd;	}
	public Long getEzShipAssnId() {	return EzShipAssnId;	}
	public Long getEzFacilitySupplierId() {	return EzFacilitySupplierId;	}
	public String getExShipFromIdTx() {	return ExShipFromIdTx;	}
	public Long getScShipperHdrId() {	return ScShipperHdrId;	}
	public String getBillOfLadingNoTx() {	return BillOfLadingNoTx;	}
	public String getShipperIdTx() {	return ShipperIdTx;	}
	public EzDate getShipTs() {	return ShipTs;	}
	public Long getScShipperLineItemId() {	return ScShipperLineItemId;	}
	public String getPullSignalTx() {	return PullSignalTx;	}
	public Double getShipQtyNo() {	return ShipQtyNo;	}
	public String getPoNoTx() {	return PoNoTx;	}
	
	/**
	 * The setters apply no validation and accept null, which clears the field.
	 */
	public void setKbKanbanPartId(Long value){KbKanbanPartId = value;}
	public void setPtBuyerPartMstrId(Long value){PtBuyerPartMstrId = value;}
	public void setEzShipToId(Long value){EzShipToId = value;}
	public void setEzBuyerSupplierId(Long value){EzBuyerSupplierId = value;}
	public void setStandardPackAm(Double value){StandardPackAm = value;}
	public void setKbSignalId(Long value){KbSignalId = value;}
	public void setIntransitTs(EzDate value){IntransitTs = value;}
	public void setIntransitQuantity(Double value){IntransitQuantity = value;}
	public void setPullSignalNo(Long value){PullSignalNo = value;}
	public void setSignalTypeCd(String value){SignalTypeCd = value;}
	public void setEzShipAssnId(Long value){EzShipAssnId = value;}
	public void setEzFacilitySupplierId(Long value){EzFacilitySupplierId = value;}
	public void setExShipFromIdTx(String value){ExShipFromIdTx = value;}
	public void setScShipperHdrId(Long value){ScShipperHdrId = value;}
	public void setBillOfLadingNoTx(String value){BillOfLadingNoTx = value;}
	public void setShipperIdTx(String value){ShipperIdTx = value;}
	public void setShipTs(EzDate value){ShipTs = value;}
	public void setScShipperLineItemId(Long value){ScShipperLineItemId = value;}
	public void setPullSignalTx(String value){PullSignalTx = value;}
	public void setShipQtyNo(Double value){ShipQtyNo = value;}
	public void setPoNoTx(String value){PoNoTx = value;}
	
	/**
	 * Return a String containing an XML representation of the bean.
	 * 
	 * @param strTag
	 *            the XML tag to use, set to null for default tag name
	 * @param strId
	 *            the XML id attribute to use, set to null to ignore
	 * @param strDescr
	 *            the XML description attribute value, set to null to ignore
	 * @return String XML representation of the bean.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Accumulates the tags in the order they are appended here, which is the element order of
		// the output.
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag (strTag, strId, strDescr));
	
		// The flag gates the ten id columns, and PULL_SIGNAL_NO is grouped with them. For example,
		// toXml("row", false, user) emits the start tag, the eleven non-key tags and the end tag,
		// for thirteen appends in all.
		if (bInclKeys){
		sb.append(BeanUtility.createDataTag ("KB_KANBAN_PART_ID", getKbKanbanPartId()));
		sb.append(BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
		sb.append(BeanUtility.createDataTag ("EZ_SHIP_TO_ID", getEzShipToId()));
		sb.append(BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		sb.append(BeanUtility.createDataTag ("KB_SIGNAL_ID", getKbSignalId()));
		sb.append(BeanUtility.createDataTag ("PULL_SIGNAL_NO", getPullSignalNo()));
		sb.append(BeanUtility.createDataTag ("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
		sb.append(BeanUtility.createDataTag ("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
		sb.append(BeanUtility.createDataTag ("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		sb.append(BeanUtility.createDataTag ("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
		}
		sb.append(BeanUtility.createDataTag ("STANDARD_PACK_AM", getStandardPackAm()));
		// Only the two EzDate fields, INTRANSIT_TS and SHIP_TS, go through the createDataTag
		// overload that takes the user, so user affects only those two tags.
		sb.append(BeanUtility.createDataTag ("INTRANSIT_TS", getIntransitTs(), user));
		sb.append(BeanUtility.createDataTag ("INTRANSIT_QUANTITY", getIntransitQuantity()));
		sb.append(BeanUtility.createDataTag ("SIGNAL_TYPE_CD", getSignalTypeCd()));
		
		sb.append(BeanUtility.createDataTag ("EX_SHIP_FROM_ID_TX", getExShipFromIdTx()));
		sb.append(BeanUtility.createDataTag ("BILL_OF_LADING_NO_TX", getBillOfLadingNoTx()));
		sb.append(BeanUtility.createDataTag ("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag ("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag ("PULL_SIGNAL_TX", getPullSignalTx()));
		sb.append(BeanUtility.createDataTag ("SHIP_QTY_NO", getShipQtyNo()));
		sb.append(BeanUtility.createDataTag ("PO_NO_TX", getPoNoTx()));
		// Closes with the same strTag that opened the element, so the start and end tags are built
		// from one value.
		sb.append(BeanUtility.createXmlEndTag (strTag));
			
		return sb.toString();
	}
	
	/**
	 * Return a String containing an XML representation of the bean.
	 * 
	 * @return String XML representation of the bean.
	 */
    public String toXml () { 
       // Uses no tag, id or description, includes the key columns and passes a null user to the
       // date tags.
       return toXml(null, null, null, true, null);
    }

    /**
     * Keeps the caller's tag, key choice and user, and passes null for the id and description
     * attributes.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) { 
        return toXml(strTag, null, null, bInclKeys, user);
     }

	/**
	 * Return a String containing an XML representation of the bean.
	 * 
	 * @return String XML representation of the bean.
	 */
    public String toString (){
        // Builds the full XML, including keys, on every call, so logging a bean costs the same as
        // exporting it.
        return toXml();
    }
    
 	/**
	 * Compare if two objects are equal. 
	 * Any two beans of this class are considered equal.
	 * 
	 * @param obj the object to compare to "this".
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// Compares class names through getName, so an instance of a subclass is never equal to an
		// instance of this class.
		if (! obj.getClass().getName().equals(getClass().getName()))
			return false;

		// No field is compared, so two beans with entirely different contents return true here.
		return true;
	}
    
    public int hashCode() {
    	// Nothing is appended to the builder, so every instance returns the same hash code, which
    	// agrees with equals treating all instances of this class alike.
    	return new HashCodeBuilder().toHashCode();
 	}
}
