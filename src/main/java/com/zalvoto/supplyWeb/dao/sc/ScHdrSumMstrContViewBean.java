/*
 * Holds one row of container totals for a shipper header, with a master container id, and renders
 * it as XML text. The five-argument toXml builds the output, and the shorter overloads and
 * toString delegate to it, so the bean prints as its XML. The header id, the master container id
 * and the total are written only when the caller asks for keys. The container text and code are
 * written on every call.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScHdrSumMstrContViewBean implements Exportable, Serializable {

    public final static   String   tableName = "SC_HDR_SUM_MSTR_CONT_VIEW";

	/**
	 * All five fields are nullable wrappers starting at null, so a bean built with the no-argument
	 * constructor holds no values until the setters run.
	 */
	protected Long ScShipperHdrId = null;
	protected String ContainerTx = null;
	protected String ContainerCd = null;
	protected Long ScShipperMstrContainerId = null;
	protected Long Total = null;
    


    /**
     * Class constructor
     */
    public ScHdrSumMstrContViewBean() {}


    /**
     * Class constructor with fields
     */
    public ScHdrSumMstrContViewBean(Long ScShipperHdrId,
				                   String ContainerTx,
				                   String ContainerCd,
				                   Long ScShipperMstrContainerId,
				                   Long Total) {

    	// Values are kept exactly as passed, null included; nothing is checked or converted.
    	this.ScShipperHdrId = ScShipperHdrId;
    	this.ContainerTx = ContainerTx;
    	this.ContainerCd = ContainerCd;
    	this.ScShipperMstrContainerId = ScShipperMstrContainerId;
    	this.Total = Total;

    }
    

    public Long getScShipperHdrId() {
    	return ScShipperHdrId;
    }
    public String getContainerTx() {
    	return ContainerTx;
    }
    public String getContainerCd() {
    	return ContainerCd;
    }
    public Long getScShipperMstrContainerId() {
    	return ScShipperMstrContainerId;
    }
    public Long getTotal() {
    	return Total;
    }


    public void setScShipperHdrId(Long value) {
    	this.ScShipperHdrId = value;
    }
    public void setContainerTx(String value) {
    	this.ContainerTx = value;
    }
    public void setContainerCd(String value) {
    	this.ContainerCd = value;
    }
    public void setScShipperMstrContainerId(Long value) {
    	this.ScShipperMstrContainerId = value;
    }
    public void setTotal(Long value) {
    	this.Total = value;
    }
    

    /************************************************************************
     * Specialized xml generators
     ************************************************************************/
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	StringBuffer  sb = new StringBuffer();

	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	// With the flag set, three key tags come first; toXml() yields SC_SHIPPER_HDR_ID,
	// SC_SHIPPER_MSTR_CONTAINER_ID, TOTAL, CONTAINER_TX, CONTAINER_CD in that order.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
	    sb.append(BeanUtility.createDataTag("SC_SHIPPER_MSTR_CONTAINER_ID", getScShipperMstrContainerId()));
		sb.append(BeanUtility.createDataTag("TOTAL", getTotal()));
	}

	// Written on every call, so the keyless form carries just these two tags inside the element.
	sb.append(BeanUtility.createDataTag("CONTAINER_TX", getContainerTx()));
	sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));
	sb.append(BeanUtility.createXmlEndTag(strTag));

	return(sb.toString());

    }

    public String toXml() {
	// Defaults to keys on, with null tag, id, description and user passed to the full overload.
	return(toXml(null, null, null, true, null));
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
	return(toXml(strTag, null, null, bInclKeys, user));
    }

    public String toString() {
	// Any string conversion of the bean, such as in logging, produces the keyed XML.
	return(toXml());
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
