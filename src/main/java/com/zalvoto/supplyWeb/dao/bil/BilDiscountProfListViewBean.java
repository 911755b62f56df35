/*
 * Holds one record of eleven nullable values, filled either by the all-arguments constructor or by
 * the setters, and serializes it to an XML fragment through the BeanUtility tag helpers. The
 * five-argument toXml produces the output, and the two shorter overloads and toString all route
 * into it. Its bInclKeys flag chooses whether the five Long identifier columns come before the six
 * descriptive columns. The class keeps no other state, so fields can be set in any order before
 * rendering.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilDiscountProfListViewBean implements Exportable, java.io.Serializable {
	
	public static final String tableName ="BIL_DISCOUNT_PROF_LIST_VIEW";
	
	protected Long BilDiscountProfileId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected String PoNoTx = null;
	/**
	 * Nullable like every other field. The class applies no range or sign check, so whatever
	 * Double is set here is exported as it is.
	 */
	protected Double DiscountPercentAm = null;
	protected String CommentTx = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String ShipFromNm = null;
	

	public BilDiscountProfListViewBean() {
		
	}
	
	/**
	 * The first five parameters are all Long identifiers, so reordering them still compiles but
	 * silently assigns, for example, a ship-from id to the facility field.
	 */
	public BilDiscountProfListViewBean( Long BilDiscountProfileId,Long EzBuyerSupplierId,Long EzShipFromId,Long EzFacilityId,Long EzShipToId,String PoNoTx,Double DiscountPercentAm,String CommentTx,String FacilityNm,String ShipToNm,String ShipFromNm ){
		this.BilDiscountProfileId = BilDiscountProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.PoNoTx = PoNoTx;
		this.DiscountPercentAm = DiscountPercentAm;
		this.CommentTx = CommentTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.ShipFromNm = ShipFromNm;
	
	}

	public Long getBilDiscountProfileId() {
		return BilDiscountProfileId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public String getPoNoTx() {
		return PoNoTx;
	}

	public Double getDiscountPercentAm() {
		return DiscountPercentAm;
	}

	public String getCommentTx() {
		return CommentTx;
	}

	public String getFacilityNm() {
		return FacilityNm;
	}

	public String getShipToNm() {
		return ShipToNm;
	}

	public String getShipFromNm() {
		return ShipFromNm;
	}

	public void setBilDiscountProfileId(Long value) {
		this.BilDiscountProfileId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}

	public void setDiscountPercentAm(Double value) {
		this.DiscountPercentAm = value;
	}

	public void setCommentTx(String value) {
		this.CommentTx = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setShipFromNm(String value) {
		this.ShipFromNm = value;
	}

	
	/**
	 * Writes the start tag, then the optional five identifier tags, then the six descriptive tags,
	 * then the end tag. Element order in the output is fixed by this sequence of appends.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		

		// With bInclKeys false the five identifier tags are skipped, leaving just the six
		// descriptive tags between the start and end tags.
		if( bInclKeys ) {
			sb.append( BeanUtility.createDataTag( "BIL_DISCOUNT_PROFILE_ID", getBilDiscountProfileId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) ); 
		}
	
		// These six tags are written on every call whatever their values. How null is rendered is
		// decided by createDataTag.
		sb.append( BeanUtility.createDataTag( "PO_NO_TX", getPoNoTx() ) );
		sb.append( BeanUtility.createDataTag( "DISCOUNT_PERCENT_AM", getDiscountPercentAm() ) );
		sb.append( BeanUtility.createDataTag( "COMMENT_TX", getCommentTx() ) );
		sb.append( BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_FROM_NM", getShipFromNm() ) );
	
		
		// Uses the same strTag as the start tag, so the opening and closing names always match.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	 * Uses null tag, id and description and always includes keys, so the output has all eleven
	 * data tags (five identifiers plus six values).
	 */
	public String toXml() {
		return toXml( null, null, null, true, null );
	}

	/**
	 * Same as the full version with null id and description; the caller picks the tag and whether
	 * keys appear.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user );
	}

	/**
	 * Delegates to toXml(), so string conversion yields the full XML including all five
	 * identifiers.
	 */
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

	    if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
	        return false;
	    }
	    
	    return true;

	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
