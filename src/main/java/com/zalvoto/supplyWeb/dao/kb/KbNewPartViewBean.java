/*
 * Carries the nine columns of KB_NEW_PART_VIEW as a mutable, serializable bean and writes them as
 * XML through BeanUtility. Callers fill it either with the nine-argument constructor or with the
 * no-argument constructor and then the setters. Every toXml overload ends in the five-argument
 * form. There the five Long id columns are written only when keys are requested, and the four text
 * columns are always written.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbNewPartViewBean implements Exportable, Serializable {
	public static final String tableName = "KB_NEW_PART_VIEW";
	
	/**
	 * Every field starts at null, so the getters return null for any column that was never set.
	 */
	protected Long EzBuyerPrefsId = null;
	protected Long EzShipToId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String ExFacilityIdTx = null;
	protected String ExShipToIdTx = null;
	protected Long EzBuyerId = null;
	protected String ExSupplierIdTx = null;
	
	public KbNewPartViewBean() {
	}
	
	/**
	 * Assigns the arguments in declaration order without checks. EzBuyerId comes after the three
	 * Ex text ids rather than with the other Long ids, so positional callers must follow this
	 * exact order.
	 */
	public KbNewPartViewBean(
		Long EzBuyerPrefsId,
		Long EzShipToId,
		Long EzBuyerSupplierId,
		Long PtBuyerPartMstrId,
		String BuyerPartNoTx,
		String ExFacilityIdTx,
		String ExShipToIdTx,
		Long EzBuyerId,
		String ExSupplierIdTx
	) {
		this.EzBuyerPrefsId = EzBuyerPrefsId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.ExFacilityIdTx = ExFacilityIdTx;
		this.ExShipToIdTx = ExShipToIdTx;
		this.EzBuyerId = EzBuyerId;
		this.ExSupplierIdTx = ExSupplierIdTx;
	}
	
		/**
		 * Plain accessors that return the stored reference unchanged.
		 */
		public Long getEzBuyerPrefsId() {
			return this.EzBuyerPrefsId;
		}
		public Long getEzShipToId() {
			return this.EzShipToId;
		}
		public Long getEzBuyerSupplierId() {
			return this.EzBuyerSupplierId;
		}
		public Long getPtBuyerPartMstrId() {
			return this.PtBuyerPartMstrId;
		}
		public String getBuyerPartNoTx() {
			return this.BuyerPartNoTx;
		}
		public String getExFacilityIdTx() {
			return this.ExFacilityIdTx;
		}
		public String getExShipToIdTx() {
			return this.ExShipToIdTx;
		}
		public Long getEzBuyerId() {
			return this.EzBuyerId;
		}
		public String getExSupplierIdTx() {
			return this.ExSupplierIdTx;
		}
	
		/**
		 * The setters accept null and do no validation.
		 */
		public void setEzBuyerPrefsId(Long value) {
			this.EzBuyerPrefsId = value;
		}
		public void setEzShipToId(Long value) {
			this.EzShipToId = value;
		}
		public void setEzBuyerSupplierId(Long value) {
			this.EzBuyerSupplierId = value;
		}
		public void setPtBuyerPartMstrId(Long value) {
			this.PtBuyerPartMstrId = value;
		}
		public void setBuyerPartNoTx(String value) {
			this.BuyerPartNoTx = value;
		}
		public void setExFacilityIdTx(String value) {
			this.ExFacilityIdTx = value;
		}
		public void setExShipToIdTx(String value) {
			this.ExShipToIdTx = value;
		}
		public void setEzBuyerId(Long value) {
			this.EzBuyerId = value;
		}
		public void setExSupplierIdTx(String value) {
			this.ExSupplierIdTx = value;
		}
	
	/**
	 * Writes the start tag, then the five id tags only when bInclKeys is true, then the four text
	 * tags, then the end tag named by strTag. With keys a call writes nine data tags; without keys
	 * it writes four.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) { 
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_PREFS_ID", getEzBuyerPrefsId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
		sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx()));
		sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	/**
	 * Passes a null tag, id, description and user, with keys included; toString returns this
	 * string.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Printing a bean therefore shows all nine columns.
	 */
	public String toString() {
		return toXml();
	}
	
	public boolean equals(Object obj) {
		if (! obj.getClass().getName().equals(getClass().getName()))
			// TODO could do field by field compare
			return false;
		// any two instances of this class count as equal
		return true;	
	}
	
	/**
	 * Returns a constant hash from an empty builder, which agrees with equals treating every
	 * instance of this class as equal; in a HashSet, all such beans fall into a single element.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().toHashCode());
	}
}
