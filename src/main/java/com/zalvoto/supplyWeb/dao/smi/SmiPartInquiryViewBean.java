/*
 * Holds one row of SMI_PART_INQUIRY_VIEW as four nullable fields, filled through the constructors
 * or setters and read back through the getters. The five-argument toXml builds the export: a start
 * tag from BeanUtility, then one data tag per column in field order, then the end tag. The shorter
 * toXml overloads and toString all delegate to it. The bean has no id field of its own, so its
 * equality treats every instance alike.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SmiPartInquiryViewBean implements Exportable , Serializable
	{
	public static final String tableName = "SMI_PART_INQUIRY_VIEW";

	protected Long PtBuyerPartMstrId = null;
	protected Boolean SmiPartYn = null;
	protected String BuyerPartNoTx = null;
	protected String PartDescrTx = null;

	public SmiPartInquiryViewBean ()
		{
		}

	public SmiPartInquiryViewBean ( Long PtBuyerPartMstrId, Boolean SmiPartYn, String BuyerPartNoTx, String PartDescrTx )
		{
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.SmiPartYn = SmiPartYn;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.PartDescrTx = PartDescrTx;
		}
	/**
	* Get the value for SMI_PART_INQUIRY_VIEW.PT_BUYER_PART_MSTR_ID
	*/
	public Long getPtBuyerPartMstrId ()
		{
		return this.PtBuyerPartMstrId;
		}
	/**
	* Get the value for SMI_PART_INQUIRY_VIEW.SMI_PART_YN
	*/
	public Boolean getSmiPartYn ()
		{
		return this.SmiPartYn;
		}
	/**
	* Get the value for SMI_PART_INQUIRY_VIEW.BUYER_PART_NO_TX
	*/
	public String getBuyerPartNoTx ()
		{
		return this.BuyerPartNoTx;
		}
	/**
	* Get the value for SMI_PART_INQUIRY_VIEW.PART_DESCR_TX
	*/
	public String getPartDescrTx ()
		{
		return this.PartDescrTx;
		}

	/**
	* Set the value for SMI_PART_INQUIRY_VIEW.PT_BUYER_PART_MSTR_ID
	*/
	public void setPtBuyerPartMstrId (Long PtBuyerPartMstrId)
		{
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		}
	/**
	* Set the value for SMI_PART_INQUIRY_VIEW.SMI_PART_YN
	*/
	public void setSmiPartYn (Boolean SmiPartYn)
		{
		this.SmiPartYn = SmiPartYn;
		}
	/**
	* Set the value for SMI_PART_INQUIRY_VIEW.BUYER_PART_NO_TX
	*/
	public void setBuyerPartNoTx (String BuyerPartNoTx)
		{
		this.BuyerPartNoTx = BuyerPartNoTx;
		}
	/**
	* Set the value for SMI_PART_INQUIRY_VIEW.PART_DESCR_TX
	*/
	public void setPartDescrTx (String PartDescrTx)
		{
		this.PartDescrTx = PartDescrTx;
		}

	public String toXml ( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
		{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		// The buyer part master id is written only when keys are requested; the other three
		// columns are appended whatever the flag says.
		if ( bInclKeys )
			{
	sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ) );
			}
	sb.append( BeanUtility.createDataTag( "SMI_PART_YN", getSmiPartYn() ) );
	sb.append( BeanUtility.createDataTag( "BUYER_PART_NO_TX", getBuyerPartNoTx() ) );
	sb.append( BeanUtility.createDataTag( "PART_DESCR_TX", getPartDescrTx() ) );
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
		}
	
	public String toXml ()
		{
		// Passes a null tag, id and description, includes keys and passes no user, so this default
		// export always carries the key column.
		return toXml ( null, null, null, true, (User) null );
		}
	public String toXml ( String strTag, boolean bInclKeys, User user )
		{
		return toXml ( strTag, null, null, bInclKeys, user );
		}
	public String toString ()
		{
		return toXml();
		}
	
	/**
	 * Compares class names only, so any two instances of exactly this class are equal whatever
	 * their fields hold, while a subclass instance is not.
	 */
	public boolean equals ( Object obj )
		{
		if ( !obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;
		return true;
		}

	/**
	 * Appends nothing to the builder, so every instance gets the same hash, which keeps hashCode
	 * consistent with equals.
	 */
	public int hashCode ()
		{
		return new HashCodeBuilder()
			.toHashCode();
		}
	}
