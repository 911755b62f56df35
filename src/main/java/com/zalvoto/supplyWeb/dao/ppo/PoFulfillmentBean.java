package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The instances of this class represent a record in the PO_FULFILLMENT table.
 * 
 */
public class PoFulfillmentBean implements Exportable, Serializable
{
	/***************************************************************************************************/
	/** PUBLIC CONSTANTS */
	// CHECKSTYLE:OFF
	
	public static final String tableName = "PO_FULFILLMENT";
	
	/**
	 * The value -1 marks a bean that has no primary key yet; setPoFulfillmentId(Long) also falls
	 * back to -1 when given null.
	 */
	protected long PoFulfillmentId = -1;		// primary key
	protected Long PoHeaderId = null;			// foreign key to parent
	protected Long PoDetailId = null;		// foreign key to parent
    protected Long RcReceiptHdrId = null;		// foreign key to parent
    protected Long RcReceiptDtlId = null;		// foreign key to parent
    
    // data columns
    // ------------
	protected Long CreateUserId = null;			// foreign key to EZ_USER table
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;			// foreign key to EZ_USER table
	protected EzDate UpdateTs = null;
    protected String PoNoTx = null;
    protected String PoLineNoTx = null;
    protected Double OrderQtyAm = null;
    protected Double ReceivedQtyAm = null;
    
    // CHECKSTYLE:OFF


	/***************************************************************************************************/
	/** PUBLIC CONSTRUCTORS */

    
	/**
	 * Normal JavaBeans empty constructor.
	 */
	public PoFulfillmentBean()
 	{
 	}

 
	/**
	 * Constructor to create a new bean.  Use when we need to create a new one in
     * our program, but not for insert into the database.
	 */
	public PoFulfillmentBean(
		Long PoHeaderId,
		Long PoDetailId,
		Long RcReceiptHdrId,
		Long RcReceiptDtlId,
		String PoNoTx,
		String PoLineNoTx,
		Double OrderQtyAm,
		Double ReceivedQtyAm
	)
 	{
         // all non-primary-key attributes
         this.PoHeaderId = PoHeaderId;
         this.PoDetailId = PoDetailId;
         this.RcReceiptHdrId = RcReceiptHdrId;
         this.RcReceiptDtlId = RcReceiptDtlId;
         this.PoNoTx = PoNoTx;
         this.PoLineNoTx = PoLineNoTx;
         this.OrderQtyAm = OrderQtyAm;
         this.ReceivedQtyAm = ReceivedQtyAm;
 	}
     
 
	/**
	 * Constructor to reconstitute a bean from its parts loaded from the DB.
	 */
	public PoFulfillmentBean(
		long PoFulfillmentId,
		Long PoHeaderId,
		Long PoDetailId,
		Long RcReceiptHdrId,
		Long RcReceiptDtlId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		String PoNoTx,
		String PoLineNoTx,
		Double OrderQtyAm,
		Double ReceivedQtyAm
	)
 	{
        // store all attributes which were loaded from DB
        //
		this.PoFulfillmentId = PoFulfillmentId;
		this.PoHeaderId = PoHeaderId;
		this.PoDetailId = PoDetailId;
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.RcReceiptDtlId = RcReceiptDtlId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PoNoTx = PoNoTx;
		this.PoLineNoTx = PoLineNoTx;
		this.OrderQtyAm = OrderQtyAm;
		this.ReceivedQtyAm = ReceivedQtyAm;
 	}
 
 
 

	/***************************************************************************************************/
	/** PUBLIC METHODS */
 
 	// accessor methods
 	// ----------------
    public long getPk() { return PoFulfillmentId; }
	/**
	 * Returns the same value as getPk; equals and hashCode compare beans by this id alone.
	 */
	public long getPoFulfillmentId() { return PoFulfillmentId; }

	public Long getPoHeaderId() { return PoHeaderId; }

	public Long getPoDetailId() { return PoDetailId; }

	public Long getRcReceiptHdrId() { return RcReceiptHdrId; }

	public Long getRcReceiptDtlId() { return RcReceiptDtlId; }

	public Long getCreateUserId() { return CreateUserId; }

	public EzDate getCreateTs() { return CreateTs; }

	public Long getUpdateUserId() { return UpdateUserId; }

	public EzDate getUpdateTs() { return UpdateTs; }

	public String getPoNoTx() { return PoNoTx; }

	public String getPoLineNoTx() { return PoLineNoTx; }

	public Double getOrderQtyAm() { return OrderQtyAm; }

	public Double getReceivedQtyAm() { return ReceivedQtyAm; }


    // accessor methods
    // ----------------
 	void setPk(long PoFulfillmentId)
    { this.PoFulfillmentId = PoFulfillmentId; }


 	/**
 	 * A null id maps back to -1, so the field never holds null and equals can compare it with !=.
 	 */
 	void setPoFulfillmentId(Long PoFulfillmentId)
    { this.PoFulfillmentId = (PoFulfillmentId==null)?-1:PoFulfillmentId.longValue(); }
 	
 	// primitive long version
 	void setPoFulfillmentId(long PoFulfillmentId)
    { this.PoFulfillmentId = PoFulfillmentId; }
    

	public void setPoHeaderId(Long PoHeaderId)
	{ this.PoHeaderId = PoHeaderId; }

	public void setPoDetailId(Long PoDetailId)
	{ this.PoDetailId = PoDetailId; }

	public void setRcReceiptHdrId(Long RcReceiptHdrId)
	{ this.RcReceiptHdrId = RcReceiptHdrId; }

	public void setRcReceiptDtlId(Long RcReceiptDtlId)
	{ this.RcReceiptDtlId = RcReceiptDtlId; }

	public void setCreateUserId(Long CreateUserId)
	{ this.CreateUserId = CreateUserId; }

	public void setCreateTs(EzDate CreateTs)
	{ this.CreateTs = CreateTs; }

	public void setUpdateUserId(Long UpdateUserId)
	{ this.UpdateUserId = UpdateUserId; }

	public void setUpdateTs(EzDate UpdateTs)
	{ this.UpdateTs = UpdateTs; }

	public void setPoNoTx(String PoNoTx)
	{ this.PoNoTx = PoNoTx; }

	public void setPoLineNoTx(String PoLineNoTx)
	{ this.PoLineNoTx = PoLineNoTx; }

	public void setOrderQtyAm(Double OrderQtyAm)
	{ this.OrderQtyAm = OrderQtyAm; }

	public void setReceivedQtyAm(Double ReceivedQtyAm)
	{ this.ReceivedQtyAm = ReceivedQtyAm; }

    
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
		// StringBuffer keeps the appends synchronized; the result is built in one pass and
		// returned as a string.
		StringBuffer    sb = new StringBuffer();        
		sb.append (BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
        // The key flag controls only the foreign key and user id columns; the timestamps and data
        // columns below are always written.
        if ( bInclKeys )
        {
			sb.append (BeanUtility.createDataTag("PO_HEADER_ID", getPoHeaderId()));
			sb.append (BeanUtility.createDataTag("PO_DETAIL_ID", getPoDetailId()));
			sb.append (BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
			sb.append (BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", getRcReceiptDtlId()));
			sb.append (BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append (BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
		// The dates take the user argument, which the no-argument toXml passes as null.
		sb.append (BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append (BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append (BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append (BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
		sb.append (BeanUtility.createDataTag("ORDER_QTY_AM", getOrderQtyAm()));
		sb.append (BeanUtility.createDataTag("RECEIVED_QTY_AM", getReceivedQtyAm()));
        
		sb.append (BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	public String toXml()
	{
		// This gives no wrapping tag, keys included and a null user. toString uses it, so printing
		// a bean shows its XML.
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
 		// Classes are compared by name, so a subclass instance never equals this bean. A null
 		// argument throws NullPointerException instead of returning false.
 		if(!o.getClass().getName().equals(this.getClass().getName())) return false;
        PoFulfillmentBean bean2 = (PoFulfillmentBean)o;
 		// Only the primary key is compared. Two unsaved beans, both at -1, count as equal even
 		// when their other fields differ.
 		if(this.getPoFulfillmentId() != bean2.getPoFulfillmentId()) return false;
 		return true;
 	}

	public int hashCode() 
	{
		// The hash is built from the same id that equals compares, so equal beans always share a
		// hash code.
		return new HashCodeBuilder().append(this.getPoFulfillmentId()).toHashCode();
	}
 	
}
