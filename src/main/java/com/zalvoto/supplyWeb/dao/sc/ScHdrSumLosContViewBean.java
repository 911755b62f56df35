/*
 * Holds one row of summed container data for a shipper header in seven nullable fields, filled by
 * the constructors or setters, and turns it into XML text. The five-argument toXml does the
 * rendering. The shorter overloads and toString delegate to it, so every text form of the bean is
 * the same XML. Tags under the key flag appear only when the caller asks for keys. Equality and
 * hashing use all seven fields, so two beans match only when each value matches, nulls included.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScHdrSumLosContViewBean implements Exportable, Serializable {

    /**
     * Public constant holding the view name, readable without creating an instance.
     */
    public final static   String   tableName = "SC_HDR_SUM_LOS_CONT_VIEW";

	/**
	 * Every field is a wrapper type that starts as null, so a column with no value stays distinct
	 * from zero or false.
	 */
	protected Long    ScShipperHdrId = null;
	protected String  ContainerTx = null;
	protected String  ContainerCd = null;
	protected String  DtlLotNbrTx = null;
	protected String  ItemLotNbrTx = null;
	protected Boolean LotControlledYn = null;
	protected Long    Total = null;
    


    /**
     * Class constructor
     */
    public ScHdrSumLosContViewBean() {}


    /**
     * Class constructor with fields
     */
    public ScHdrSumLosContViewBean(Long ScShipperHdrId,
				                   String ContainerTx,
				                   String ContainerCd,
				                   String DtlLotNbrTx,
				                   String ItemLotNbrTx,
				                   Boolean LotControlledYn,
				                   Long Total) {

    	// Arguments are stored exactly as passed, in parameter order, with no checks, so null is
    	// accepted for any of them.
    	this.ScShipperHdrId = ScShipperHdrId;
    	this.ContainerTx = ContainerTx;
    	this.ContainerCd = ContainerCd;
    	this.DtlLotNbrTx = DtlLotNbrTx;
    	this.ItemLotNbrTx = ItemLotNbrTx;
    	this.LotControlledYn = LotControlledYn;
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
    public String getDtlLotNbrTx() {
    	return DtlLotNbrTx;
    }
    public String getItemLotNbrTx() {
    	return ItemLotNbrTx;
    }
    public Boolean getLotControlledYn() {
    	return LotControlledYn;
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
    public void setDtlLotNbrTx(String value) {
    	this.DtlLotNbrTx = value;
    }
    public void setItemLotNbrTx(String value) {
    	this.ItemLotNbrTx = value;
    }
    public void setLotControlledYn(Boolean value) {
    	this.LotControlledYn = value;
    }
    public void setTotal(Long value) {
    	this.Total = value;
    }
    

    /************************************************************************
     * Specialized xml generators
     ************************************************************************/
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	StringBuffer  sb = new StringBuffer();

	// The start and end tags share strTag, so the data tags below sit inside one element; toXml()
	// passes null for the tag, id and description.
	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	// With bInclKeys true, the header id and the total are written first; with false, the output
	// holds only the five tags that follow.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		sb.append(BeanUtility.createDataTag("TOTAL", getTotal()));
	}

	// These five tags are written on every call, in this fixed order, whatever the key flag says.
	sb.append(BeanUtility.createDataTag("CONTAINER_TX", getContainerTx()));
	sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));
	sb.append(BeanUtility.createDataTag("DTL_LOT_NBR_TX", getDtlLotNbrTx()));
	sb.append(BeanUtility.createDataTag("ITEM_LOT_NBR_TX", getItemLotNbrTx()));
	sb.append(BeanUtility.createDataTag("LOT_CONTROLLED_YN", getLotControlledYn()));

	sb.append(BeanUtility.createXmlEndTag(strTag));

	return(sb.toString());

    }

    public String toXml() {
	// Keys are switched on here, so this form and toString both emit all seven fields.
	return(toXml(null, null, null, true, null));
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
	// Shortcut for callers with a tag name but no id or description; both go to the full overload
	// as null.
	return(toXml(strTag, null, null, bInclKeys, user));
    }

    public String toString() {
	// Printing or logging the bean yields its full keyed XML rather than a short summary.
	return(toXml());
    }




    /************************************************************************
     * Standard functions
     ************************************************************************/
    public boolean equals(Object obj) {

	// null is never equal. Classes are matched by name, so a subclass never equals this class.
	if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
	    return false;

	// Every field is compared, so two instances are equal only when all their values match.
	ScHdrSumLosContViewBean other = (ScHdrSumLosContViewBean) obj;
	return new EqualsBuilder()
	    .append(ScShipperHdrId, other.ScShipperHdrId)
	    .append(ContainerTx, other.ContainerTx)
	    .append(ContainerCd, other.ContainerCd)
	    .append(DtlLotNbrTx, other.DtlLotNbrTx)
	    .append(ItemLotNbrTx, other.ItemLotNbrTx)
	    .append(LotControlledYn, other.LotControlledYn)
	    .append(Total, other.Total)
	    .isEquals();

    }


    public int hashCode() {

	// The same fields as equals are appended, which keeps the hash code consistent with equals.
	return new HashCodeBuilder()
	    .append(ScShipperHdrId)
	    .append(ContainerTx)
	    .append(ContainerCd)
	    .append(DtlLotNbrTx)
	    .append(ItemLotNbrTx)
	    .append(LotControlledYn)
	    .append(Total)
	    .toHashCode();

    }



}
