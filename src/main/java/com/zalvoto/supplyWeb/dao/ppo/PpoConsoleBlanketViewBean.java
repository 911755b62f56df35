package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The instances of this class represent a record in the PPO_CONSOLE_BLANKET_VIEW
 * view
 * 
 */
public class PpoConsoleBlanketViewBean implements Exportable, Serializable
{
	/***************************************************************************************************/
	/** PUBLIC CONSTANTS */
	// CHECKSTYLE:OFF
	
	public static final String tableName = "PPO_CONSOLE_BLANKET_VIEW";
	
	/**
	 * This view bean has no single long key and no getPk. The fields marked (pk) together form its
	 * key, and all of them may be null.
	 */
	protected Long EzBuyerSupplierId = null;	// (pk) foreign key to parent
	protected Long PtBuyerPartMstrId = null;	// (pk) foreign key to parent
	protected Long EzFacilityId = null;		    // (pk) foreign key to parent
	protected Long EzShipToId = null;		    // (pk) foreign key to parent
	protected Long EzBuyerId = null;		    // (pk) foreign key to parent
	protected EzDate PoDt = null;				// (pk)
	protected Long PoBlanketHeaderId = null;	// foreign key to parent
    
    // CHECKSTYLE:OFF


	/***************************************************************************************************/
	/** PUBLIC CONSTRUCTORS */

    
	/**
	 * Normal JavaBeans empty constructor.
	 */
	public PpoConsoleBlanketViewBean()
 	{
 	}

 
	/**
	 * Constructor to create a new bean.  Use when we need to create a new one in
     * our program, but not for insert into the database.
	 */
	public PpoConsoleBlanketViewBean(
		Long EzBuyerSupplierId,
		Long PtBuyerPartMstrId,
		Long EzFacilityId,
		Long EzShipToId,
		Long EzBuyerId,
		EzDate PoDt,
		Long PoBlanketHeaderId
	)
 	{
         // all attributes
         this.EzBuyerSupplierId = EzBuyerSupplierId;
         // Unlike the table beans, this constructor sets every field, because the view has no
         // generated id.
         this.PtBuyerPartMstrId = PtBuyerPartMstrId;
         this.EzFacilityId = EzFacilityId;
         this.EzShipToId = EzShipToId;
         this.EzBuyerId = EzBuyerId;
         this.PoDt = PoDt;
         this.PoBlanketHeaderId = PoBlanketHeaderId;
 	}
     
 

	/***************************************************************************************************/
	/** PUBLIC METHODS */
 
 	// accessor methods
 	// ----------------
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }

	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }

	public Long getEzFacilityId() { return EzFacilityId; }

	public Long getEzShipToId() { return EzShipToId; }

	public Long getEzBuyerId() { return EzBuyerId; }

	public EzDate getPoDt() { return PoDt; }

	public Long getPoBlanketHeaderId() { return PoBlanketHeaderId; }


    // accessor methods
    // ----------------
    
	public void setEzBuyerSupplierId(Long EzBuyerSupplierId)
	{ this.EzBuyerSupplierId = EzBuyerSupplierId; }

	public void setPtBuyerPartMstrId(Long PtBuyerPartMstrId)
	{ this.PtBuyerPartMstrId = PtBuyerPartMstrId; }

	public void setEzFacilityId(Long EzFacilityId)
	{ this.EzFacilityId = EzFacilityId; }

	public void setEzShipToId(Long EzShipToId)
	{ this.EzShipToId = EzShipToId; }

	public void setEzBuyerId(Long EzBuyerId)
	{ this.EzBuyerId = EzBuyerId; }

	public void setPoDt(EzDate PoDt)
	{ this.PoDt = PoDt; }

	public void setPoBlanketHeaderId(Long PoBlanketHeaderId)
	{ this.PoBlanketHeaderId = PoBlanketHeaderId; }

    
 	// export methods
 	// --------------
 	/**
	 * Export object as an XML fragment.
	 * <br>
	 * If the tag name is null, then no start or end tags are created.
	 * Otherwise, the tag parameter is used as the tag name.
	 * If strId param is null, then this code looks for a dynamically set
	 * Id field in the bean and uses its value.  The fid and description
	 * params can be set to null if you don't want to include those
	 * fields.  They can be set to a string value if you want these
	 * fields to be included.
	 * <br>
	 * NOTE: this code really only handles the case where tag or strId is null ...
	 * you probably shouldn't be using strId ... strId and strDescr also will break when
	 * multiple node types implement Exportable
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
	{
		StringBuffer    sb = new StringBuffer();        
		sb.append (BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
        // Every id, including PO_BLANKET_HEADER_ID, is written only when keys are included. PO_DT
        // is always written.
        if ( bInclKeys )
        {
			sb.append (BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append (BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append (BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append (BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append (BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append (BeanUtility.createDataTag("PO_BLANKET_HEADER_ID", getPoBlanketHeaderId()));
        }
		sb.append (BeanUtility.createDataTag("PO_DT", getPoDt(), user));
        
		sb.append (BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}
	public String toXml( String strTag, boolean bInclKeys, User user )
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
 	public String toString()
 	{
		return toXml();
 	}
 	
 	public boolean equals(Object o) 
 	{
 		// Equality looks only at the class name, so any two instances of this view bean are equal
 		// whatever their fields hold. A null argument throws NullPointerException.
 		if(!o.getClass().getName().equals(this.getClass().getName())) return false;
 		return true;
 	}

	public int hashCode() 
	{
		// The builder is given no fields, so every instance gets the same constant hash. This
		// stays consistent with equals, but all instances fall into one hash bucket.
		return new HashCodeBuilder().toHashCode();
	}
 	
}
