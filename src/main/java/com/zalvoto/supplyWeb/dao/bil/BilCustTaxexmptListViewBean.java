/*
 * Holds one record of fifteen nullable values, filled either by the all-arguments constructor or
 * by the setters, and renders it as an XML fragment with the BeanUtility tag helpers. The
 * five-argument toXml is where the work happens, and the two shorter overloads and toString all
 * call it. Its bInclKeys flag controls whether eight Long identifier columns are written before
 * the seven text columns. The class keeps no other state and calls no other members, so fields can
 * be set in any order before rendering.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilCustTaxexmptListViewBean implements Exportable, java.io.Serializable {
	
	public static final String tableName ="BIL_CUST_TAXEXMPT_LIST_VIEW";
	
	protected Long BilTaxExemptId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected String TaxExemptIdTx = null;
	protected String CommentTx = null;
	/**
	 * Stored as text rather than as a Boolean, so the XML writer receives the raw string just as
	 * it was set, and the class never interprets or checks the value.
	 */
	protected String ExemptAllYn = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String TaxQualifierIdTx = null;
	protected Long BilTaxQualifierId = null;
	protected Long BilExemptedQualifierId = null;
	protected Long BilExemptedTaxCodeId = null;
	protected Long BilTaxCodeId = null;
	protected String TaxCodeIdTx = null;
	

	public BilCustTaxexmptListViewBean() {
		
	}
	
	/**
	 * Fifteen positional arguments. BilTaxQualifierId, BilExemptedQualifierId,
	 * BilExemptedTaxCodeId and BilTaxCodeId are four neighbouring Longs, so getting their order
	 * wrong compiles cleanly but stores each identifier in the wrong field.
	 */
	public BilCustTaxexmptListViewBean( Long BilTaxExemptId,Long EzBuyerId,Long EzFacilityId,Long EzShipToId,String TaxExemptIdTx,String CommentTx,String ExemptAllYn,String FacilityNm,String ShipToNm,String TaxQualifierIdTx,Long BilTaxQualifierId,Long BilExemptedQualifierId ,Long BilExemptedTaxCodeId,Long BilTaxCodeId,String TaxCodeIdTx ){
		this.BilTaxExemptId = BilTaxExemptId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.TaxExemptIdTx = TaxExemptIdTx;
		this.CommentTx = CommentTx;
		this.ExemptAllYn = ExemptAllYn;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.TaxQualifierIdTx = TaxQualifierIdTx;
		this.BilTaxQualifierId = BilTaxQualifierId;
		this.BilExemptedQualifierId  = BilExemptedQualifierId ;
		this.BilExemptedTaxCodeId = BilExemptedTaxCodeId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxCodeIdTx = TaxCodeIdTx;
	
	}

	public Long getBilTaxExemptId() {
		return BilTaxExemptId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public String getTaxExemptIdTx() {
		return TaxExemptIdTx;
	}

	public String getCommentTx() {
		return CommentTx;
	}

	public String getExemptAllYn() {
		return ExemptAllYn;
	}

	public String getFacilityNm() {
		return FacilityNm;
	}

	public String getShipToNm() {
		return ShipToNm;
	}

	public String getTaxQualifierIdTx() {
		return TaxQualifierIdTx;
	}

	public Long getBilTaxQualifierId() {
		return BilTaxQualifierId;
	}

	/**
	 * The space before the parentheses is legal Java and does not change the method name. A text
	 * search for the exact string getBilExemptedQualifierId() will miss this line.
	 */
	public Long getBilExemptedQualifierId ()  {
		return BilExemptedQualifierId ;
	}

	public Long getBilExemptedTaxCodeId() {
		return BilExemptedTaxCodeId;
	}

	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}

	public String getTaxCodeIdTx() {
		return TaxCodeIdTx;
	}

	public void setBilTaxExemptId(Long value) {
		this.BilTaxExemptId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setTaxExemptIdTx(String value) {
		this.TaxExemptIdTx = value;
	}

	public void setCommentTx(String value) {
		this.CommentTx = value;
	}

	public void setExemptAllYn(String value) {
		this.ExemptAllYn = value;
	}

	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}

	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}

	public void setTaxQualifierIdTx(String value) {
		this.TaxQualifierIdTx = value;
	}

	public void setBilTaxQualifierId(Long value) {
		this.BilTaxQualifierId = value;
	}

	public void setBilExemptedQualifierId (Long value) {
		this.BilExemptedQualifierId  = value;
	}

	public void setBilExemptedTaxCodeId(Long value) {
		this.BilExemptedTaxCodeId = value;
	}

	public void setBilTaxCodeId(Long value) {
		this.BilTaxCodeId = value;
	}

	public void setTaxCodeIdTx(String value) {
		this.TaxCodeIdTx = value;
	}

	
	/**
	 * Writes the start tag, then the eight identifier tags when bInclKeys is true, then the seven
	 * text tags, then the end tag. The output order comes from these appends, not from the field
	 * declarations. TAX_CODE_ID_TX, for example, comes last even though its id column is written
	 * in the key block.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		

		// This block is all-or-nothing: all eight identifier tags are written, or none are. A
		// caller that passes false gets a fragment with no way to link it back to a row by id.
		if( bInclKeys ) {
			sb.append( BeanUtility.createDataTag( "BIL_TAX_EXEMPT_ID", getBilTaxExemptId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) ); 
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) ); 
			sb.append( BeanUtility.createDataTag( "BIL_TAX_QUALIFIER_ID", getBilTaxQualifierId() ) );
			sb.append( BeanUtility.createDataTag( "BIL_EXEMPTED_QUALIFIER_ID",  getBilExemptedQualifierId () ) );
			sb.append( BeanUtility.createDataTag( "BIL_EXEMPTED_TAX_CODE_ID", getBilExemptedTaxCodeId() ) );
			sb.append( BeanUtility.createDataTag( "BIL_TAX_CODE_ID", getBilTaxCodeId() ) );
		}
	
		// These seven tags are written on every call. Their values may be null, and createDataTag
		// decides how such a value appears.
		sb.append( BeanUtility.createDataTag( "TAX_EXEMPT_ID_TX", getTaxExemptIdTx() ) );
		sb.append( BeanUtility.createDataTag( "COMMENT_TX", getCommentTx() ) );
		sb.append( BeanUtility.createDataTag( "EXEMPT_ALL_YN", getExemptAllYn() ) );
		sb.append( BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm() ) );
		sb.append( BeanUtility.createDataTag( "TAX_QUALIFIER_ID_TX", getTaxQualifierIdTx() ) );
		sb.append( BeanUtility.createDataTag( "TAX_CODE_ID_TX", getTaxCodeIdTx() ) );
	
		
		// Closes with the same strTag used to open the fragment, so the start and end tags always
		// match.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	 * Uses null tag, id and description and includes keys, so the fragment carries all fifteen
	 * data tags (eight identifiers plus seven text values).
	 */
	public String toXml() {
		return toXml( null, null, null, true, null );
	}

	/**
	 * Same as the full version with null id and description, leaving the tag name and the key flag
	 * to the caller.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user );
	}

	/**
	 * Delegates to toXml(), so printing a bean gives the full XML with every identifier in it.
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
