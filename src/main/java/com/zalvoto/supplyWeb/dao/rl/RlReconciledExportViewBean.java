/*
 * Carries the nullable values of one RL_RECONCILED_EXPORT_VIEW row in a mutable bean and writes
 * them as XML. The bean is filled by the constructor or setters and read by the getters, and toXml
 * reads each value through those getters. The shorter toXml forms and toString just pass defaults
 * to the five-argument form. EzBuyerId is the only field treated as a key, so switching keys off
 * removes a single tag.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlReconciledExportViewBean implements Exportable, Serializable {

	/**
	 * Public and static so callers can name the view without an instance; nothing in this class
	 * reads it.
	 */
	public static final String tableName = "RL_RECONCILED_EXPORT_VIEW"; //$NON-NLS-1$

	/**
	 * OpenQty is a Double, unlike the Long quantities in RlPartialFulfillRequirementViewBean, so
	 * it can hold fractional amounts. It starts as null like every other field.
	 */
	protected Double OpenQty = null;
	protected com.zalvoto.supplyWeb.util.EzDate StartTs = null;
	protected com.zalvoto.supplyWeb.util.EzDate EndTs = null;
	protected String PullSignalTx = null;
	/**
	 * A Boolean that may also be null, so it has three states; toXml hands it to the data-tag
	 * helper as is.
	 */
	protected Boolean ManualYn = null;
	protected String RequirementTypeSn = null;
	protected String RequirementFrequencySn = null;
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	protected String BuyerPartNoTx = null;
	/**
	 * The three Ex fields are held as String, while EzBuyerId is the only numeric id in this bean.
	 */
	protected String ExSupplierIdTx = null;
	protected String ExShipToIdTx = null;
	protected String ExFacilityIdTx = null;
	protected Long EzBuyerId = null;

	// CONSTRUCTORS
	public RlReconciledExportViewBean() {
	}

	/**
	 * All fields constructor. 
	 */
	public RlReconciledExportViewBean(Double OpenQty, com.zalvoto.supplyWeb.util.EzDate StartTs, com.zalvoto.supplyWeb.util.EzDate EndTs, String PullSignalTx, Boolean ManualYn, String RequirementTypeSn, String RequirementFrequencySn, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, String BuyerPartNoTx, String ExSupplierIdTx, String ExShipToIdTx, String ExFacilityIdTx, Long EzBuyerId) {
		// Stores the fifteen arguments as given, in declaration order, with no checks, and keeps
		// the EzDate references. With ten String parameters in a row, two swapped arguments still
		// compile.
		this.OpenQty = OpenQty;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.PullSignalTx = PullSignalTx;
		this.ManualYn = ManualYn;
		this.RequirementTypeSn = RequirementTypeSn;
		this.RequirementFrequencySn = RequirementFrequencySn;
		this.ModelYearKeyTx = ModelYearKeyTx;
		this.PoNoKeyTx = PoNoKeyTx;
		this.EngLevelKeyTx = EngLevelKeyTx;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.ExSupplierIdTx = ExSupplierIdTx;
		this.ExShipToIdTx = ExShipToIdTx;
		this.ExFacilityIdTx = ExFacilityIdTx;
		this.EzBuyerId = EzBuyerId;
	}

	// ACCESSORS
	public Double getOpenQty() {
		return OpenQty;
	}
	public com.zalvoto.supplyWeb.util.EzDate getStartTs() {
		return StartTs;
	}
	public com.zalvoto.supplyWeb.util.EzDate getEndTs() {
		return EndTs;
	}
	public String getPullSignalTx() {
		return PullSignalTx;
	}
	public Boolean getManualYn() {
		return ManualYn;
	}
	public String getRequirementTypeSn() {
		return RequirementTypeSn;
	}
	public String getRequirementFrequencySn() {
		return RequirementFrequencySn;
	}
	public String getModelYearKeyTx() {
		return ModelYearKeyTx;
	}
	public String getPoNoKeyTx() {
		return PoNoKeyTx;
	}
	public String getEngLevelKeyTx() {
		return EngLevelKeyTx;
	}
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	public String getExSupplierIdTx() {
		return ExSupplierIdTx;
	}
	public String getExShipToIdTx() {
		return ExShipToIdTx;
	}
	public String getExFacilityIdTx() {
		return ExFacilityIdTx;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	// MODIFIERS
	public void setOpenQty(Double value) {
		OpenQty = value;
	}
	public void setStartTs(com.zalvoto.supplyWeb.util.EzDate value) {
		StartTs = value;
	}
	public void setEndTs(com.zalvoto.supplyWeb.util.EzDate value) {
		EndTs = value;
	}
	public void setPullSignalTx(String value) {
		PullSignalTx = value;
	}
	public void setManualYn(Boolean value) {
		ManualYn = value;
	}
	public void setRequirementTypeSn(String value) {
		RequirementTypeSn = value;
	}
	public void setRequirementFrequencySn(String value) {
		RequirementFrequencySn = value;
	}
	public void setModelYearKeyTx(String value) {
		ModelYearKeyTx = value;
	}
	public void setPoNoKeyTx(String value) {
		PoNoKeyTx = value;
	}
	public void setEngLevelKeyTx(String value) {
		EngLevelKeyTx = value;
	}
	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}
	public void setExSupplierIdTx(String value) {
		ExSupplierIdTx = value;
	}
	public void setExShipToIdTx(String value) {
		ExShipToIdTx = value;
	}
	public void setExFacilityIdTx(String value) {
		ExFacilityIdTx = value;
	}
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}

	// MISC
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
			// With bInclKeys false only EZ_BUYER_ID is left out, so the export keeps fourteen of
			// its fifteen data tags.
			if( bInclKeys ) {
	sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId())); //$NON-NLS-1$
}
	sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty())); //$NON-NLS-1$
	// StartTs and EndTs are the only values passed the user; every other field goes to the helper
	// without it.
	sb.append(BeanUtility.createDataTag("START_TS", getStartTs(), user)); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user)); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("MANUAL_YN", getManualYn())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", getRequirementTypeSn())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", getRequirementFrequencySn())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx())); //$NON-NLS-1$
		// Closes with the same strTag used for the start tag, including null when called through
		// toXml().
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	/**
	 * Defaults to no tag, id, description or user, with keys included, so all fifteen fields are
	 * written.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	/**
	 * Same as the full form with strId and strDescr left null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	/**
	 * Printing or logging a bean gives its full XML, EZ_BUYER_ID included.
	 */
	public String toString() {
		return toXml();
	}
	/**
	 * Compares only the runtime class names, so any two instances of this class are equal
	 * regardless of their field values.
	 */
	public boolean equals(Object obj) {
		if( obj == null || !obj.getClass().getName().equals(this.getClass().getName()) )
			return false;

		return true;
	}

	/**
	 * Nothing is appended to the builder, so every instance gets the same hash, which matches
	 * equals ignoring the fields.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}
}
