package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Base Bean for table
 * RL_CUM_SHIPPED_HISTORY_UPDATE_VIEW
 * 
 * <p/>
 */

public class RlCumShippedHistoryUpdateViewBean implements Exportable,  Serializable
{
	/**
	 * Table Name
	 */
	public static final String tableName = "RL_CUM_SHIPPED_HISTORY_UPDATE_VIEW";

	
	/**
	 * Variables - Instance of the table
	 */
	protected Long				PtBuyerPartMstrId 			= null;
					
	/**
	 * Only PT_BUYER_PART_MSTR_ID is declared above this field; the remaining ids follow here, and
	 * all of them, ShipperIdTx aside, are written by toXml only when key fields are requested.
	 */
	protected Long				ScShipperHdrId 				= null;
					
	protected Long				RlDemandId 					= null;
					
	protected Long				RlScheduleId 				= null;
					
	protected Long				GwDocumentTypeId 			= null;
					
	/**
	 * The one non-key column, and therefore the only field that toXml writes when bInclKeys is
	 * false.
	 */
	protected String 			ShipperIdTx 				= null;
					
	protected Long				ScAsnId 					= null;
					

	/**
	 * default constructor
	 * 
	 */
	public RlCumShippedHistoryUpdateViewBean() {}
	
	/**
	 * constructor for all applicable fields
	 * 
	 * 
	 */
	public RlCumShippedHistoryUpdateViewBean(
               Long    PtBuyerPartMstrId 
	,          Long    ScShipperHdrId 
	,          Long    RlDemandId 
	,          Long    RlScheduleId 
	,          Long    GwDocumentTypeId 
	,          String  ShipperIdTx 
	,          Long    ScAsnId 
	){
					// Arguments are stored as given, with no null checks, so any field may stay
					// null.
					this.PtBuyerPartMstrId 		= PtBuyerPartMstrId ; 
					this.ScShipperHdrId 		= ScShipperHdrId ; 
					this.RlDemandId 			= RlDemandId ; 
					this.RlScheduleId 			= RlScheduleId ; 
					this.GwDocumentTypeId 		= GwDocumentTypeId ; 
					this.ShipperIdTx 			= ShipperIdTx ; 
					this.ScAsnId 				= ScAsnId ; 
					
	}

	/**
	 * This method provides the Get/Accessor PtBuyerPartMstrId
	 * @return Long Get PtBuyerPartMstrId
	 */
	public Long getPtBuyerPartMstrId()
	{
		return this.PtBuyerPartMstrId;
	}

	/**
	 * This method provides the Get/Accessor ScShipperHdrId
	 * @return Long Get ScShipperHdrId
	 */
	public Long getScShipperHdrId()
	{
		return this.ScShipperHdrId;
	}

	/**
	 * This method provides the Get/Accessor RlDemandId
	 * @return Long Get RlDemandId
	 */
	public Long getRlDemandId()
	{
		return this.RlDemandId;
	}

	/**
	 * This method provides the Get/Accessor RlScheduleId
	 * @return Long Get RlScheduleId
	 */
	public Long getRlScheduleId()
	{
		return this.RlScheduleId;
	}

	/**
	 * This method provides the Get/Accessor GwDocumentTypeId
	 * @return Long Get GwDocumentTypeId
	 */
	public Long getGwDocumentTypeId()
	{
		return this.GwDocumentTypeId;
	}

	/**
	 * This method provides the Get/Accessor ShipperIdTx
	 * @return String Get ShipperIdTx
	 */
	public String getShipperIdTx()
	{
		return this.ShipperIdTx;
	}

	/**
	 * This method provides the Get/Accessor ScAsnId
	 * @return Long Get ScAsnId
	 */
	public Long getScAsnId()
	{
		return this.ScAsnId;
	}

	/**
	 * This method provides the Set/Mutator PtBuyerPartMstrId
	 * @param  value Long Object to set PtBuyerPartMstrId
	 */
	public void setPtBuyerPartMstrId(Long value)
	{
		this.PtBuyerPartMstrId=value;
	}

	/**
	 * This method provides the Set/Mutator ScShipperHdrId
	 * @param  value Long Object to set ScShipperHdrId
	 */
	public void setScShipperHdrId(Long value)
	{
		this.ScShipperHdrId=value;
	}

	/**
	 * This method provides the Set/Mutator RlDemandId
	 * @param  value Long Object to set RlDemandId
	 */
	public void setRlDemandId(Long value)
	{
		this.RlDemandId=value;
	}

	/**
	 * This method provides the Set/Mutator RlScheduleId
	 * @param  value Long Object to set RlScheduleId
	 */
	public void setRlScheduleId(Long value)
	{
		this.RlScheduleId=value;
	}

	/**
	 * This method provides the Set/Mutator GwDocumentTypeId
	 * @param  value Long Object to set GwDocumentTypeId
	 */
	public void setGwDocumentTypeId(Long value)
	{
		this.GwDocumentTypeId=value;
	}

	/**
	 * This method provides the Set/Mutator ShipperIdTx
	 * @param  value String Object to set ShipperIdTx
	 */
	public void setShipperIdTx(String value)
	{
		this.ShipperIdTx = value;
	}

	/**
	 * This method provides the Set/Mutator ScAsnId
	 * @param  value Long Object to set ScAsnId
	 */
	public void setScAsnId(Long value)
	{
		this.ScAsnId=value;
	}

	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, final String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Start and end tags both come from strTag, so a caller that passes a tag gets a matching
		// wrapper around the data tags.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		//-- Need ID or KEY fields for linking
		if (bInclKeys)
		{
		// Key columns are written in a fixed order; anything that reads the output by position
		// relies on that order.
		sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
		sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
		sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
		sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
		sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
		}

		//-- Want all these to export to xml
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));

		// The end tag is appended last, after all data tags, so the element stays balanced.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		 return sb.toString();
	}

	/** **
	 * Exports the fields to xml, including the Key fields.
	 * @return      String - fields and values
	 */
	public String toXml()
	{
		// A null tag, id, description and user, with keys switched on, gives the fullest export
		// without a user context.
		return toXml(null, null, null, true, null);
	}

	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, boolean bInclKeys, User user)
	{
		 // Leaves the id and description null and passes the key flag and user through unchanged.
		 return toXml(strTag, null, null, bInclKeys, user);
	}

	/** **
	 * Override method from Object
	 * @return      String - fields and values
	 */
	public String toString()
	{
		 // The text form is the full XML export, keys included, so logging an instance prints
		 // every field.
		 return toXml();
	}

	/**
	 * This method compare between beans by class name only
	 * @param  o Object to compare
	 * @return boolean true if it is of the same class
	 */
	public boolean equals(Object o)
	{
		// Equality rests on the runtime class name alone; field values play no part, so any two
		// instances of this class compare equal.
		if (!o.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}

	/**
	 * This method return hashCode for the bean
	 * @return int HashCode
	 */
	public int hashCode() {
	  // A builder with nothing appended gives the same hash for every instance, which keeps
	  // hashCode in step with the class-only equals above.
	  return new HashCodeBuilder().toHashCode();
	}

}
