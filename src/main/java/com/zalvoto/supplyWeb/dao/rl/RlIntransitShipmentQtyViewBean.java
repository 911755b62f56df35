/*
 * Holds one row of RL_INTRANSIT_SHIPMENT_QTY_VIEW, pairing a demand id with its InTransitQty. The
 * shorter toXml overloads and toString all route to the five-argument toXml, which emits the
 * quantity and, only when keys are requested, the demand id.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlIntransitShipmentQtyViewBean implements Exportable, Serializable {

	public static final String tableName="RL_INTRANSIT_SHIPMENT_QTY_VIEW";

	protected Long RlDemandId=null;
	protected Double InTransitQty=null;

	public RlIntransitShipmentQtyViewBean() {
	}

	public RlIntransitShipmentQtyViewBean(Long RlDemandId,Double InTransitQty) {
		this.RlDemandId=RlDemandId;
		this.InTransitQty=InTransitQty;
	}

	public Long getRlDemandId() { return RlDemandId; }
	public Double getInTransitQty() { return InTransitQty; }
 	public void setRlDemandId(Long value) {
		RlDemandId=value;
	}
	public void setInTransitQty(Double value) {
		InTransitQty=value;
	}

	/**
	 * With bInclKeys false, only IN_TRANSIT_QTY is written between the start and end tags. No tag
	 * here passes user, since neither field is an EzDate.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
		StringBuffer sb=new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
		}
		sb.append(BeanUtility.createDataTag("IN_TRANSIT_QTY",getInTransitQty()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Default form with no tag name, id or description, keys included and no user.
		return (toXml(null,null,null,true,null));
	}

	public String toXml(String strTag,boolean bInclKeys,User user) {
		return (toXml(strTag,null,null,bInclKeys,user));
	}

	public String toString() {return(toXml());}

	public boolean equals(Object obj) {
		// Two instances are equal when both the demand id and the quantity match.
		if (obj==null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		RlIntransitShipmentQtyViewBean other=(RlIntransitShipmentQtyViewBean)obj;
		// EqualsBuilder compares each pair with equals, so two nulls match and a null against a
		// value does not. For example, (5, 2.0) equals (5, 2.0) but not (5, null).
		return new EqualsBuilder().append(RlDemandId,other.RlDemandId).append(InTransitQty,other.InTransitQty).isEquals();
	}

	public int hashCode() {
		// A hash built from the demand id and quantity, which matches the fields compared in equals.
		return new HashCodeBuilder().append(RlDemandId).append(InTransitQty).toHashCode();
	}

}
