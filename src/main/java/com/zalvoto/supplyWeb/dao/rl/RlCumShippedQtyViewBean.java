package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Base Bean for table
 * RL_CUM_SHIPPED_QTY_VIEW
 *
 * <p/>
 */

public class RlCumShippedQtyViewBean implements Exportable, Serializable
{
	/**
	 * Table Name
	 */
	public static final String tableName = "RL_CUM_SHIPPED_QTY_VIEW";


	/**
	 * Variables - Instance of the table
	 */
	protected Double			CumShipQty 					= null;

	/**
	 * RlDemandId is the only key column here; the quantity, timestamp and release text are always
	 * exported.
	 */
	protected Long				RlDemandId 					= null;

	/**
	 * Exported through the user-aware data tag, so its rendering can depend on the User passed to
	 * toXml.
	 */
	protected EzDate			CreateTs 					= null;

	protected String 			ReleaseTx 					= null;


	/**
	 * default constructor
	 *
	 */
	public RlCumShippedQtyViewBean() {}

	/**
	 * constructor for all applicable fields
	 *
	 *
	 */
	public RlCumShippedQtyViewBean(
               Double CumShipQty
	,          Long RlDemandId
	,          EzDate CreateTs
	,          String ReleaseTx
	){
		// Values are stored as given, without copying or validation; null is allowed for every
		// field.
		this.CumShipQty 		= CumShipQty ;
		this.RlDemandId  	 	= RlDemandId ;
		this.CreateTs  	 		= CreateTs ;
		this.ReleaseTx  	 	= ReleaseTx ;

	}

	/**
	 * This method provides the Get/Accessor CumShipQty
	 * @return Double Get CumShipQty
	 */
	public Double getCumShipQty()
	{
		return this.CumShipQty;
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
	 * This method provides the Get/Accessor CreateTs
	 * @return EzDate Get CreateTs
	 */
	public EzDate getCreateTs()
	{
		return this.CreateTs;
	}

	/**
	 * This method provides the Get/Accessor ReleaseTx
	 * @return String Get ReleaseTx
	 */
	public String getReleaseTx()
	{
		return this.ReleaseTx;
	}


	/**
	 * This method provides the Set/Mutator CumShipQty
	 * @param  value Double Object to set CumShipQty
	 */
	public void setCumShipQty(Double value)
	{
		this.CumShipQty=value;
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
	 * This method provides the Set/Mutator CreateTs
	 * @param  value EzDate Object to set CreateTs
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs=value;
	}

	/**
	 * This method provides the Set/Mutator ReleaseTx
	 * @param  value String Object to set ReleaseTx
	 */
	public void setReleaseTx(String value)
	{
		this.ReleaseTx = value;
	}


	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, final String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		// Start and end tags both use strTag, so the wrapper element always matches.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		//-- Need ID or KEY fields for linking
		if (bInclKeys)
		{
			// Only the demand id counts as a key, so a key-less export still carries the quantity,
			// timestamp and release text.
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
		}
		sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", 	getCumShipQty()));
		// Unlike the other tags, this one receives the user, which is null when reached through
		// toXml() or toString().
		sb.append(BeanUtility.createDataTag("CREATE_TS", 		getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("RELEASE_TX", 		getReleaseTx()));

		// Closing the element last keeps the data tags nested inside it.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		 return sb.toString();
	}

	/** **
	 * Exports the fields to xml, including the Key fields.
	 * @return      String - fields and values
	 */
	public String toXml()
	{
		// Full export with keys, and with no tag, id, description or user.
		return toXml(null, null, null, true, null);
	}

	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, boolean bInclKeys, User user)
	{
		 // Passes the tag, the key flag and the user through, and sends null for the id and
		 // description.
		 return toXml(strTag, null, null, bInclKeys, user);
	}

	/** **
	 * Override method from Object
	 * @return      String - fields and values
	 */
	public String toString()
	{
		 // toString returns the full XML, keys included.
		 return toXml();
	}

	/**
	 * This method compare between beans by class name only
	 * @param  o Object to compare
	 * @return boolean true if it is of the same class
	 */
	public boolean equals(Object o)
	{
		// Instances are equal whenever their runtime class names match, whatever their field
		// values.
		if (!o.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}

	/**
	 * This method return hashCode for the bean
	 * @return int HashCode
	 */
	public int hashCode() {
	  // The hash is the same for every instance, which agrees with the class-only equals above.
	  return new HashCodeBuilder().toHashCode();
	}

}
