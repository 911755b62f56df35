/*
 * Holds one row of the PPO_PT_PART_VIEW table or view as a bean of nullable wrapper properties,
 * and renders that row as XML for export. Values come in through the full constructor or the
 * setters and go out through the getters. toXml reads the properties back through the getters and
 * joins BeanUtility tags into one string. The Long id properties are written only when the caller
 * asks for keys, and the flag, text and amount properties are written every time. toString returns
 * the same XML as toXml(), so logging an instance prints the whole row.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * All properties are wrapper types, so any of them can be null. The class implements Exportable
 * through the three toXml overloads and Serializable through its plain fields.
 */
public class PpoPtPartViewBean implements  Exportable, Serializable {
	
	// The name space/table name that this object is mapped to
	public static final String tableName = "PPO_PT_PART_VIEW";
	
	// Property attributes	
	protected Long PgHeaderId;
	/**
	 * The Long properties number eleven, and all eleven appear in toXml's key block. The Boolean,
	 * String and Double properties also number eleven, and all of them are written whatever the
	 * key flag says.
	 */
	protected Long PtBuyerPartMstrId;
	protected Long EzBuyerId;
	protected Long EzSupplierId;
	protected Long EzBuyerSupplierId;
	protected Long PtSupplierPartMstrId;
	protected Long PtPartXrefId;
	protected Long BpEzOrderMeasureTypeId;
	protected Long BpPtCommodityCodeId;
	protected Boolean BpProductionYn;
	protected Boolean BpSafetyItemYn;
	protected String BpBuyerPartNoTx;
	protected String BpBarCodePartNoTx;
	protected String BpPartDescrTx;
	protected String BpHazMatTx;
	protected Long SpEzWeightTypeId;
	protected Double SpNetWgtAm;
	protected String SpSupplierPartNoTx;
	protected String SpPartDescrTx;
	protected Boolean AqpYn;
	protected Double UnitPriceAm;
	protected Long InCurrencyId;	
 
    // Constructors
	public PpoPtPartViewBean() {
		// Assigning null matches the default for reference fields, so a new instance starts with
		// every property unset.
		PgHeaderId=null;
		PtBuyerPartMstrId=null;
		EzBuyerId=null;
		EzSupplierId=null;
		EzBuyerSupplierId=null;
		PtSupplierPartMstrId=null;
		PtPartXrefId=null;
		BpEzOrderMeasureTypeId=null;
		BpPtCommodityCodeId=null;
		BpProductionYn=null;
		BpSafetyItemYn=null;
		BpBuyerPartNoTx=null;
		BpBarCodePartNoTx=null;
		BpPartDescrTx=null;
		BpHazMatTx=null;
		SpEzWeightTypeId=null;
		SpNetWgtAm=null;
		SpSupplierPartNoTx=null;
		SpPartDescrTx=null;
		AqpYn=null;
		UnitPriceAm=null;
		InCurrencyId=null;
	}
	
	/**
	 * Arguments are positional and follow the field declaration order. Many neighbouring
	 * parameters share a type, such as the nine leading Longs, so swapping two of them still
	 * compiles and silently stores the values in the wrong properties.
	 */
	public PpoPtPartViewBean(Long PgHeaderId,Long PtBuyerPartMstrId,Long EzBuyerId,Long EzSupplierId,Long EzBuyerSupplierId,Long PtSupplierPartMstrId,Long PtPartXrefId,Long BpEzOrderMeasureTypeId,Long BpPtCommodityCodeId,Boolean BpProductionYn,Boolean BpSafetyItemYn,String BpBuyerPartNoTx,String BpBarCodePartNoTx,String BpPartDescrTx,String BpHazMatTx,Long SpEzWeightTypeId,Double SpNetWgtAm,String SpSupplierPartNoTx,String SpPartDescrTx,Boolean AqpYn,Double UnitPriceAm,Long InCurrencyId) {
		this.PgHeaderId = PgHeaderId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.PtPartXrefId = PtPartXrefId;
		this.BpEzOrderMeasureTypeId = BpEzOrderMeasureTypeId;
		this.BpPtCommodityCodeId = BpPtCommodityCodeId;
		this.BpProductionYn = BpProductionYn;
		this.BpSafetyItemYn = BpSafetyItemYn;
		this.BpBuyerPartNoTx = BpBuyerPartNoTx;
		this.BpBarCodePartNoTx = BpBarCodePartNoTx;
		this.BpPartDescrTx = BpPartDescrTx;
		this.BpHazMatTx = BpHazMatTx;
		this.SpEzWeightTypeId = SpEzWeightTypeId;
		this.SpNetWgtAm = SpNetWgtAm;
		this.SpSupplierPartNoTx = SpSupplierPartNoTx;
		this.SpPartDescrTx = SpPartDescrTx;
		this.AqpYn = AqpYn;
		this.UnitPriceAm = UnitPriceAm;
		this.InCurrencyId = InCurrencyId;
	}
	
	// Property accessors
	public Long getPgHeaderId() {
		return this.PgHeaderId;
	}
	
	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}
	
	public Long getEzBuyerId() {
		return this.EzBuyerId;
	}
	
	public Long getEzSupplierId() {
		return this.EzSupplierId;
	}
	
	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}
	
	public Long getPtSupplierPartMstrId() {
		return this.PtSupplierPartMstrId;
	}
	
	public Long getPtPartXrefId() {
		return this.PtPartXrefId;
	}
	
	public Long getBpEzOrderMeasureTypeId() {
		return this.BpEzOrderMeasureTypeId;
	}
	
	public Long getBpPtCommodityCodeId() {
		return this.BpPtCommodityCodeId;
	}
	
	public Boolean getBpProductionYn() {
		return this.BpProductionYn;
	}
	
	public Boolean getBpSafetyItemYn() {
		return this.BpSafetyItemYn;
	}
	
	public String getBpBuyerPartNoTx() {
		return this.BpBuyerPartNoTx;
	}
	
	public String getBpBarCodePartNoTx() {
		return this.BpBarCodePartNoTx;
	}
	
	public String getBpPartDescrTx() {
		return this.BpPartDescrTx;
	}
	
	public String getBpHazMatTx() {
		return this.BpHazMatTx;
	}
	
	public Long getSpEzWeightTypeId() {
		return this.SpEzWeightTypeId;
	}
	
	public Double getSpNetWgtAm() {
		return this.SpNetWgtAm;
	}
	
	public String getSpSupplierPartNoTx() {
		return this.SpSupplierPartNoTx;
	}
	
	public String getSpPartDescrTx() {
		return this.SpPartDescrTx;
	}
	
	public Boolean getAqpYn() {
		return this.AqpYn;
	}
	
	public Double getUnitPriceAm() {
		return this.UnitPriceAm;
	}
	
	public Long getInCurrencyId() {
		return this.InCurrencyId;
	}
	
	
	/**
	 * Each setter stores the value exactly as given, with no checks. A null passed here is later
	 * handed to createDataTag by toXml.
	 */
	public void setPgHeaderId(Long value) {
		this.PgHeaderId = value;
	}

	
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	
	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}

	
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	
	public void setPtSupplierPartMstrId(Long value) {
		this.PtSupplierPartMstrId = value;
	}

	
	public void setPtPartXrefId(Long value) {
		this.PtPartXrefId = value;
	}

	
	public void setBpEzOrderMeasureTypeId(Long value) {
		this.BpEzOrderMeasureTypeId = value;
	}

	
	public void setBpPtCommodityCodeId(Long value) {
		this.BpPtCommodityCodeId = value;
	}

	
	public void setBpProductionYn(Boolean value) {
		this.BpProductionYn = value;
	}

	
	public void setBpSafetyItemYn(Boolean value) {
		this.BpSafetyItemYn = value;
	}

	
	public void setBpBuyerPartNoTx(String value) {
		this.BpBuyerPartNoTx = value;
	}

	
	public void setBpBarCodePartNoTx(String value) {
		this.BpBarCodePartNoTx = value;
	}

	
	public void setBpPartDescrTx(String value) {
		this.BpPartDescrTx = value;
	}

	
	public void setBpHazMatTx(String value) {
		this.BpHazMatTx = value;
	}

	
	public void setSpEzWeightTypeId(Long value) {
		this.SpEzWeightTypeId = value;
	}

	
	public void setSpNetWgtAm(Double value) {
		this.SpNetWgtAm = value;
	}

	
	public void setSpSupplierPartNoTx(String value) {
		this.SpSupplierPartNoTx = value;
	}

	
	public void setSpPartDescrTx(String value) {
		this.SpPartDescrTx = value;
	}

	
	public void setAqpYn(Boolean value) {
		this.AqpYn = value;
	}

	
	public void setUnitPriceAm(Double value) {
		this.UnitPriceAm = value;
	}

	
	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	
	/**
	 * Builds the string in a fixed order: the start tag, then the key block if requested, then the
	 * eleven data tags, then the end tag. The element order in the output follows the order of
	 * these append calls. With bInclKeys false, for example, only the eleven tags from
	 * BP_PRODUCTION_YN to UNIT_PRICE_AM sit between the start and end tags.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Tag names are the upper-case, underscore-separated forms of the property names. A new
		// key property needs a matching line here to appear in the export.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PG_HEADER_ID", this.getPgHeaderId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", this.getPtSupplierPartMstrId()));
			sb.append(BeanUtility.createDataTag("PT_PART_XREF_ID", this.getPtPartXrefId()));
			sb.append(BeanUtility.createDataTag("BP_EZ_ORDER_MEASURE_TYPE_ID", this.getBpEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("BP_PT_COMMODITY_CODE_ID", this.getBpPtCommodityCodeId()));
			sb.append(BeanUtility.createDataTag("SP_EZ_WEIGHT_TYPE_ID", this.getSpEzWeightTypeId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", this.getInCurrencyId()));
		}
		// Written on every call, whatever bInclKeys says.
		sb.append(BeanUtility.createDataTag("BP_PRODUCTION_YN", this.getBpProductionYn()));
		sb.append(BeanUtility.createDataTag("BP_SAFETY_ITEM_YN", this.getBpSafetyItemYn()));
		sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX", this.getBpBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("BP_BAR_CODE_PART_NO_TX", this.getBpBarCodePartNoTx()));
		sb.append(BeanUtility.createDataTag("BP_PART_DESCR_TX", this.getBpPartDescrTx()));
		sb.append(BeanUtility.createDataTag("BP_HAZ_MAT_TX", this.getBpHazMatTx()));
		sb.append(BeanUtility.createDataTag("SP_NET_WGT_AM", this.getSpNetWgtAm()));
		sb.append(BeanUtility.createDataTag("SP_SUPPLIER_PART_NO_TX", this.getSpSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("SP_PART_DESCR_TX", this.getSpPartDescrTx()));
		sb.append(BeanUtility.createDataTag("AQP_YN", this.getAqpYn()));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", this.getUnitPriceAm()));
		// The end tag is built from strTag alone, so it pairs with the start tag built from the
		// same strTag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();	
	}

	/**
	 * Passes null for the tag, id and description, includes the keys, and passes no user.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	 * Passes null for the id and description and forwards the other arguments unchanged.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user){
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Includes the key block, because it goes through toXml() with keys on.
	 */
	public String toString() {
		return toXml();
	}

	/**
	* Treats any two instances of the same class as equal; field values are not compared.
	*/
	public boolean equals(Object obj) {
		// Classes are matched by their name strings, so an instance of a subclass never equals an
		// instance of this class.
		if (!obj.getClass().getName().equals(
				this.getClass().getName()))
			return false; 
		return true;
	}

	/**
	* Returns the same hash code for every instance, consistent with equals.
	*/
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
	
	
}
