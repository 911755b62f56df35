/*
 * Holds one row of BIL_REMITTANCE_INV_DTL, which carries a BilRemittanceInvId link column, and
 * renders it as XML through BeanUtility. The primary key is a primitive long starting at -1 and
 * set only through the full constructor or package-private setters; all other columns are nullable
 * wrappers or strings. The five-argument toXml builds all output, with the shorter overloads and
 * toString delegating to it, and equality and hashing use only the key. The bean also keeps a
 * collection of FlexFieldValue objects for FlexFieldBeanSupport: addFfValue appends to it and
 * addFfValues replaces it wholesale, separately from the FfValueCd column, which is written to XML
 * only among the keys.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Java bean class for Table: BIL_REMITTANCE_INV_DTL
 *
 */
public class BilRemittanceInvDtlBean implements FlexFieldBeanSupport, Exportable, Serializable {
	/**
	 * Public constant naming the backing table; no method in this class reads it.
	 */
	public static final String tableName = "BIL_REMITTANCE_INV_DTL"; 
	
	//Fields
	protected long BilRemittanceInvDtlId = -1L;
	/**
	 * Every column except the primary key is a wrapper or String starting as null; the key above
	 * starts at -1.
	 */
	protected Long BilRemittanceInvId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long CreateUserId = null; 
	protected EzDate CreateTs = null; 
	protected Long UpdateUserId = null; 
	protected EzDate UpdateTs = null; 
	protected Double PartQty = null; 
	protected Double PartExtendedPriceAm = null; 
	protected String PoNoTx = null; 
	protected String ExtPartRef = null; 
	protected Long FfValueCd = null; 
	
	/**
	 * Constructors
	 */
	public BilRemittanceInvDtlBean() { }
	/**
	 * Takes the business and link columns, FfValueCd included, but leaves the key at -1 and the
	 * audit user ids and timestamps null.
	 */
	public BilRemittanceInvDtlBean(
		Long BilRemittanceInvId,
		Long PtBuyerPartMstrId,
		Double PartQty,
		Double PartExtendedPriceAm,
		String PoNoTx,
		String ExtPartRef,
		Long FfValueCd
	) {
		this.BilRemittanceInvId = BilRemittanceInvId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PartQty = PartQty;
		this.PartExtendedPriceAm = PartExtendedPriceAm;
		this.PoNoTx = PoNoTx;
		this.ExtPartRef = ExtPartRef;
		this.FfValueCd = FfValueCd;
	}
	/**
	 * Sets every column, including the primary key and the audit user ids and timestamps.
	 */
	public BilRemittanceInvDtlBean(
		long BilRemittanceInvDtlId,
		Long BilRemittanceInvId,
		Long PtBuyerPartMstrId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Double PartQty,
		Double PartExtendedPriceAm,
		String PoNoTx,
		String ExtPartRef,
		Long FfValueCd
	) {
		this.BilRemittanceInvDtlId = BilRemittanceInvDtlId;
		this.BilRemittanceInvId = BilRemittanceInvId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PartQty = PartQty;
		this.PartExtendedPriceAm = PartExtendedPriceAm;
		this.PoNoTx = PoNoTx;
		this.ExtPartRef = ExtPartRef;
		this.FfValueCd = FfValueCd;
	}

	/**
	 * Exportable implementation
	 */
	public long getPk() { 
		// Returns the primitive key, so a bean never given one reports -1.
		return BilRemittanceInvDtlId;
	}
	
	/**
	 * Field value getter methods
	 */
	public long getBilRemittanceInvDtlId() {
		return BilRemittanceInvDtlId;
	}
	public Long getBilRemittanceInvId() {
		return BilRemittanceInvId;
	}
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	public Long getCreateUserId() {
		return CreateUserId;
	}
	public EzDate getCreateTs() {
		return CreateTs;
	}
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	public Double getPartQty() {
		return PartQty;
	}
	public Double getPartExtendedPriceAm() {
		return PartExtendedPriceAm;
	}
	public String getPoNoTx() {
		return PoNoTx;
	}
	public String getExtPartRef() {
		return ExtPartRef;
	}
	public Long getFfValueCd() {
		return FfValueCd;
	}
	
	/**
	 * Field value setter methods
	 */
	void setPk(long value) { 
		// Package-private, like both id setters below, so only this package can change the key
		// equals and hashCode rely on; changing it while the bean is in a hash-based collection
		// leaves it under its old hash.
		BilRemittanceInvDtlId = value;
	}
	void setBilRemittanceInvDtlId(Long value) {
		// A null Long becomes the -1 sentinel because the field is primitive; passing (Long) null
		// makes getPk() return -1.
		BilRemittanceInvDtlId = value==null ? -1 : value;
	}
	void setBilRemittanceInvDtlId(long value) {
		BilRemittanceInvDtlId = value;
	}
	public void setBilRemittanceInvId(Long value) {
		BilRemittanceInvId = value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}
	public void setPartQty(Double value) {
		PartQty = value;
	}
	public void setPartExtendedPriceAm(Double value) {
		PartExtendedPriceAm = value;
	}
	public void setPoNoTx(String value) {
		PoNoTx = value;
	}
	public void setExtPartRef(String value) {
		ExtPartRef = value;
	}
	public void setFfValueCd(Long value) {
		FfValueCd = value;
	}
	
	/**
	 * Export to XML
	 * -- Exportable implementation
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The buffer collects the start tag, the data tags and the end tag in that fixed order.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
			//Basic
			if (bInclKeys) {
				// With bInclKeys the two link ids, both user ids and FfValueCd are written; the
				// bean's own key is not written either way, and the flex field collection is never
				// written.
				sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_INV_ID", getBilRemittanceInvId()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
				sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
				sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
				sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
			}
				
			// Only the timestamp tags receive the user argument; the no-argument toXml passes null
			// for it.
			sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
			sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
			sb.append(BeanUtility.createDataTag("PART_QTY", getPartQty()));
			sb.append(BeanUtility.createDataTag("PART_EXTENDED_PRICE_AM", getPartExtendedPriceAm()));
			sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
			sb.append(BeanUtility.createDataTag("EXT_PART_REF", getExtPartRef()));
			
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Uses a null tag, id and description with keys included; toString returns exactly this.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString() { 
		return toXml();
	}
	
	public boolean equals(Object obj) {
		// Compares class names rather than using instanceof, so a subclass instance never equals a
		// plain BilRemittanceInvDtlBean.
		if(!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		
		//Primary key comparison must be same
		BilRemittanceInvDtlBean bean2 = (BilRemittanceInvDtlBean)obj;
		// Only the primitive keys are compared, so two beans both still holding -1 are equal even
		// if their other fields differ.
		if (getBilRemittanceInvDtlId()!=bean2.getBilRemittanceInvDtlId()) {
			return false;
		}
	
		return true;
	}

	public int hashCode() {
		// Hashes the same single key that equals compares, so equal beans always produce the same
		// hash.
		return new HashCodeBuilder()
	       .append(getBilRemittanceInvDtlId())
   	       .toHashCode();
	}
	
	/**
	 * Flex Fields
	 * -- FlexFieldBeanSupport implementation
	 */
	protected Collection flxFieldColl = null;
	/**
	 * Returns the stored collection itself, or null if neither add method has run, so callers must
	 * handle null and any change they make to it shows up in this bean.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	public void addFfValue(FlexFieldValue ffValue) {
		// Appends to whatever collection addFfValues last installed, or to a new one if none was.
		if (flxFieldColl == null) {
			// When created here the list is an ArrayList, which keeps duplicates and nulls in
			// insertion order.
			flxFieldColl = new ArrayList();
		}
		flxFieldColl.add(ffValue);
	}
	public void addFfValues(Collection ffValue) {
		// Replaces rather than merges: earlier values are dropped and the caller's collection is
		// stored by reference, so later addFfValue calls modify it; passing null makes the next
		// addFfValue start a fresh list.
		flxFieldColl = ffValue;
	}
	public void removeFfValue(long ffCode) {
	}
}
