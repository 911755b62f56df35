package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Base Bean for table
 * RL_CURR_SCHED_FULFILLMENT_VIEW
 *
 * <p/>
 */

public class RlCurrSchedFulfillmentViewBean implements Exportable,  Serializable
{
	/**
	 * Table Name
	 */
	public static final String tableName = "RL_CURR_SCHED_FULFILLMENT_VIEW";


	/**
	 * Variables - Instance of the table
	 */
	protected Long				RlRequirementId 			= null;

	/**
	 * The requirement, demand and current schedule ids are all keys; only the two shipper
	 * quantities are always exported.
	 */
	protected Long				RlDemandId 					= null;

	protected Long				CurrentRlScheduleId 		= null;

	/**
	 * The open and closed shipper quantities are stored separately; this bean never sums or
	 * compares them.
	 */
	protected Double			OpenShipperQty 				= null;

	protected Double			ClosedShipperQty 			= null;


	/**
	 * default constructor
	 *
	 */
	public RlCurrSchedFulfillmentViewBean() {}

	/**
	 * constructor for all applicable fields
	 *
	 *
	 */
	public RlCurrSchedFulfillmentViewBean(
               Long    RlRequirementId
	,          Long    RlDemandId
	,          Long    CurrentRlScheduleId
	,          Double  OpenShipperQty
	,          Double  ClosedShipperQty
	){
		// Stored exactly as given; null is accepted for ids and quantities alike.
		this.RlRequirementId 	 	= RlRequirementId ;
		this.RlDemandId  	 		= RlDemandId ;
		this.CurrentRlScheduleId  	= CurrentRlScheduleId ;
		this.OpenShipperQty  	 	= OpenShipperQty ;
		this.ClosedShipperQty  	 	= ClosedShipperQty ;

	}

	/**
	 * This method provides the Get/Accessor RlRequirementId
	 * @return Long Get RlRequirementId
	 */
	public Long getRlRequirementId()
	{
		return this.RlRequirementId;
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
	 * This method provides the Get/Accessor CurrentRlScheduleId
	 * @return Long Get CurrentRlScheduleId
	 */
	public Long getCurrentRlScheduleId()
	{
		return this.CurrentRlScheduleId;
	}

	/**
	 * This method provides the Get/Accessor OpenShipperQty
	 * @return Double Get OpenShipperQty
	 */
	public Double getOpenShipperQty()
	{
		return this.OpenShipperQty;
	}

	/**
	 * This method provides the Get/Accessor ClosedShipperQty
	 * @return Double Get ClosedShipperQty
	 */
	public Double getClosedShipperQty()
	{
		return this.ClosedShipperQty;
	}


	/**
	 * This method provides the Set/Mutator RlRequirementId
	 * @param  value Long Object to set RlRequirementId
	 */
	public void setRlRequirementId(Long value)
	{
		this.RlRequirementId=value;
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
	 * This method provides the Set/Mutator CurrentRlScheduleId
	 * @param  value Long Object to set CurrentRlScheduleId
	 */
	public void setCurrentRlScheduleId(Long value)
	{
		this.CurrentRlScheduleId=value;
	}

	/**
	 * This method provides the Set/Mutator OpenShipperQty
	 * @param  value Double Object to set OpenShipperQty
	 */
	public void setOpenShipperQty(Double value)
	{
		this.OpenShipperQty=value;
	}

	/**
	 * This method provides the Set/Mutator ClosedShipperQty
	 * @param  value Double Object to set ClosedShipperQty
	 */
	public void setClosedShipperQty(Double value)
	{
		this.ClosedShipperQty=value;
	}


	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, final String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		// The start and end tags share strTag, so the quantities are wrapped in one matching
		// element.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		//-- Need ID or KEY fields for linking
		if (bInclKeys)
		{
			// Three key columns in a fixed order. Without keys, the output holds only
			// OPEN_SHIPPER_QTY and CLOSED_SHIPPER_QTY.
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
		}
		// Written whatever the key flag says; a null quantity is handed to BeanUtility unchanged.
		sb.append(BeanUtility.createDataTag("OPEN_SHIPPER_QTY", getOpenShipperQty()));
		sb.append(BeanUtility.createDataTag("CLOSED_SHIPPER_QTY", getClosedShipperQty()));

		// The end tag comes last so the element closes after all data tags.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		 return sb.toString();
	}

	/** **
	 * Exports the fields to xml, including the Key fields.
	 * @return      String - fields and values
	 */
	public String toXml()
	{
		// Full export including the three keys, with no tag, id, description or user.
		return toXml(null, null, null, true, null);
	}

	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, boolean bInclKeys, User user)
	{
		 // Passes the tag, key flag and user through; the id and description stay null.
		 return toXml(strTag, null, null, bInclKeys, user);
	}

	/** **
	 * Override method from Object
	 * @return      String - fields and values
	 */
	public String toString()
	{
		 // toString gives the full XML export, keys included.
		 return toXml();
	}

	/**
	 * This method compare between beans by class name only
	 * @param  o Object to compare
	 * @return boolean true if it is of the same class
	 */
	public boolean equals(Object o)
	{
		// Instances are equal when their class names match; ids and quantities are not compared.
		if (!o.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}

	/**
	 * This method return hashCode for the bean
	 * @return int HashCode
	 */
	public int hashCode() {
	  // The hash is the same for every instance, which agrees with the class-name equals above.
	  return new HashCodeBuilder().toHashCode();
	}

}
