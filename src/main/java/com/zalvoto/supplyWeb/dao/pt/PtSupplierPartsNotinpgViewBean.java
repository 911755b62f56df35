/*
 * Holds one row of PT_SUPPLIER_PARTS_NOTINPG_VIEW: six columns linking a buyer part and its part
 * number to a user contact, buyer, supplier and buyer-supplier id. Unlike the table beans in this
 * package, it has no primitive id field, no getPk and no package-private key setters, and all of
 * its setters are public. toXml writes the five ids behind the bInclKeys switch and the part
 * number always. toString prints that output.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtSupplierPartsNotinpgViewBean
	implements Exportable, Serializable {

	public static final String 		tableName            = "PT_SUPPLIER_PARTS_NOTINPG_VIEW";
	
	// database-level keys
	protected Long					PtBuyerPartMstrId	 = null;
	/**
	 * Every field is a wrapper or a String, so any column may be null; no -1 marker is used here.
	 */
	protected Long					EzUserContactId		 = null;
	protected Long					EzBuyerId			 = null;
	protected Long					EzSupplierId         = null;
	protected String				BuyerPartNoTx        = null;	
	protected Long					EzBuyerSupplierId	 = null;
	
	// constructors
	public PtSupplierPartsNotinpgViewBean() {
	}

	// Create, no keys
	public PtSupplierPartsNotinpgViewBean(
			Long			PtBuyerPartMstrId, 	
			Long			EzUserContactId, 	
			Long			EzBuyerId, 	
			Long			EzSupplierId, 	
			String			BuyerPartNoTx, 	
			Long			EzBuyerSupplierId	) {
		// Sets all six columns at once, whereas the no-argument form leaves every one null.
		this.PtBuyerPartMstrId	 = PtBuyerPartMstrId;
		this.EzUserContactId	 = EzUserContactId;
		this.EzBuyerId			 = EzBuyerId;
		this.EzSupplierId        = EzSupplierId;
		this.BuyerPartNoTx       = BuyerPartNoTx;
		this.EzBuyerSupplierId	 = EzBuyerSupplierId;
	}

	//Getters
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	
	public Long getEzUserContactId() {
		return EzUserContactId;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	// Setters
	public void setPtBuyerPartMstrId(Long val) {
		this.PtBuyerPartMstrId = val;
	}
	
	public void setEzUserContactId(Long val) {
		this.EzUserContactId = val;
	}
	
	public void setEzBuyerId(Long val) {
		this.EzBuyerId = val;
	}
	
	public void setEzSupplierId(Long val) {
		this.EzSupplierId = val;
	}

	public void setBuyerPartNoTx(String val) {
		this.BuyerPartNoTx = val;
	}

	public void setEzBuyerSupplierId(Long val) {
		this.EzBuyerSupplierId = val;
	}

	public String toXml(
			String			strTag,
			String			strId,
			String			strDescr,
			boolean			bInclKeys,
			User			user	) {

		StringBuffer sb = new StringBuffer();

		// The order is start tag, the five id tags when bInclKeys is true, BUYER_PART_NO_TX, then
		// the end tag.
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		
		// EzBuyerSupplierId is written last among the ids, although it is declared after
		// BuyerPartNoTx; with bInclKeys false, only the part number remains.
		if ( bInclKeys )  {
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));      
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID",	getEzUserContactId()	));      
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",			getEzBuyerId()			));      
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",	 	getEzSupplierId()	  	));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",	getEzBuyerSupplierId()	));      
		}
		
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",  	getBuyerPartNoTx()			));
		
		sb.append( BeanUtility.createXmlEndTag( strTag ) );

		return sb.toString();
	}

	public String toXml() {
		// Defaults to no tag, id, description or user, with the ids included.
		return toXml( null, null, null, true, null );
	}

	public String toXml(
			String			strTag,
			boolean			bInclKeys,
			User			user	) {
		// Passes a null id and description to the five-argument form.
		return toXml( strTag, null, null, bInclKeys, user );
	}

	public String toString() {
		return toXml();
	}

	// the view has no primary key, so two instances compare equal when all their columns match
	public boolean equals(Object obj) {

		// Null and other classes are never equal; rows of this class compare by their columns.
		if ( obj == null || ! obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;

		// Fields are read directly from the other bean rather than through getters; EqualsBuilder
		// counts two nulls as equal, so two beans with every column unset match.
		PtSupplierPartsNotinpgViewBean other = (PtSupplierPartsNotinpgViewBean) obj;
		return new EqualsBuilder()
			.append( PtBuyerPartMstrId, other.PtBuyerPartMstrId )
			.append( EzUserContactId, other.EzUserContactId )
			.append( EzBuyerId, other.EzBuyerId )
			.append( EzSupplierId, other.EzSupplierId )
			.append( BuyerPartNoTx, other.BuyerPartNoTx )
			.append( EzBuyerSupplierId, other.EzBuyerSupplierId )
			.isEquals();
	}

	/**
	 * HashCodeBuilder accepts null fields, so beans with unset columns still hash; a column added
	 * to equals needs adding here too.
	 */
	public int hashCode() {
		// Builds a hash from all columns, consistent with equals comparing all columns.
		return new HashCodeBuilder()
			.append( PtBuyerPartMstrId )
			.append( EzUserContactId )
			.append( EzBuyerId )
			.append( EzSupplierId )
			.append( BuyerPartNoTx )
			.append( EzBuyerSupplierId )
			.toHashCode();
	}

}
