/*
 * Holds an in-transit quantity for one demand id and renders the pair as XML. The five-argument
 * toXml writes the demand id only when keys are requested and writes the quantity on every call.
 * The other overloads and toString delegate to it.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScIntransitShipmentQtyViewBean implements Exportable, Serializable {

    public final static   String   tableName = "SC_INTRANSIT_SHIPMENT_QTY_VIEW";

    /**
     * Both fields start as null. The quantity is a Double, so fractional amounts are carried.
     */
    protected Long      RlDemandId = null;
    protected Double    InTransitQty = null;

    /**
     * Class constructor
     */
    public ScIntransitShipmentQtyViewBean() {}
    

    /**
     * Class constructor with fields
     */
    public ScIntransitShipmentQtyViewBean(Long RlDemandId, Double InTransitQty) {
		this.RlDemandId = RlDemandId;
		this.InTransitQty = InTransitQty;
    }
    

    public Long getRlDemandId() {
	return RlDemandId;
    }
    public Double getInTransitQty() {
	return InTransitQty;
    }


    public void setRlDemandId(Long value) {
	this.RlDemandId = value;
    }
    public void setInTransitQty(Double value) {
	this.InTransitQty = value;
    }
    

    /************************************************************************
     * Specialized xml generators
     ************************************************************************/
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	StringBuffer  sb = new StringBuffer();

	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	// Keyless output holds a single IN_TRANSIT_QTY tag; with keys, RL_DEMAND_ID comes before it.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
	}
	sb.append(BeanUtility.createDataTag("IN_TRANSIT_QTY", getInTransitQty()));

	sb.append(BeanUtility.createXmlEndTag(strTag));

	return sb.toString();

    }

    public String toXml() {
	// The no-argument form includes the key, so toString gives both tags.
	return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
	// Passes null for the id and description and keeps the caller's tag, key flag and user.
	return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
	return toXml();
    }




    /************************************************************************
     * Standard functions
     ************************************************************************/
    public boolean equals(Object obj) {

	if (!obj.getClass().getName().equals(getClass().getName()))
	    return false;

	return true;

    }


    public int hashCode() {

	return new HashCodeBuilder()
	    .toHashCode();

    }



}
