/*
 * Holds one row of PT_BUYER_PART_MSTR and writes it out as XML. The row is a buyer's part record
 * with its flags, descriptions, weight and container reference. Values enter through the
 * constructors or setters and leave through the getters. toXml reads those getters to build the
 * export fragment, and toString returns the same fragment. The primitive long key defaults to -1,
 * can be changed only from within this package, and is the sole field used by equals and hashCode.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtBuyerPartMstrBean implements Exportable, Serializable {

	/**
	 * Public constant naming the backing table; nothing in this class reads it.
	 */
	public static final String tableName = "PT_BUYER_PART_MSTR";

	//attributes
	protected long PtBuyerPartMstrId;
	protected Long EzBuyerId;
	protected Long EzOrderMeasureTypeId;
	protected Long PtCommodityCodeId;
	protected Long CreateUserId;
	protected EzDate CreateTs;
	protected Long UpdateUserId;
	protected EzDate UpdateTs;
	protected Boolean ProductionYn;
	protected Boolean SafetyItemYn;
	protected String BuyerPartNoTx;
	protected String BarCodePartNoTx;
	protected String PartDescrTx;
	protected String HazMatTx;
	protected Boolean LotControlledYn;
	protected Double WeightAm;
	protected Long EzWeightTypeId;
	/**
	 * A boxed id, unlike this bean's primitive key, so it can hold null, which is its default;
	 * toXml writes it among the id columns.
	 */
	protected Long PtBuyerContainerId;
	/**
	 * Kept as a Double, so a fractional count per container can be stored.
	 */
	protected Double UnitsPerContainer;
	protected Boolean OpPartYn;




	//constructors
	public PtBuyerPartMstrBean() {
		// The key starts at -1, the value the Long key setter also uses for null; all other fields
		// start null.
		this.PtBuyerPartMstrId = -1L;
		this.EzBuyerId = null;
		this.EzOrderMeasureTypeId = null;
		this.PtCommodityCodeId = null;
		this.CreateUserId = null;
		this.CreateTs = null;
		this.UpdateUserId = null;
		this.UpdateTs = null;
		this.ProductionYn = null;
		this.SafetyItemYn = null;
		this.BuyerPartNoTx = null;
		this.BarCodePartNoTx = null;
		this.PartDescrTx = null;
		this.HazMatTx = null;
		this.LotControlledYn = null;
		this.WeightAm = null;
		this.EzWeightTypeId = null;
		this.PtBuyerContainerId = null;
		this.UnitsPerContainer = null;
		this.OpPartYn = null;
	}

	/**
	 * Sets every column except the key and the four audit fields, which stay -1 and null. The
	 * fifteen parameters follow declaration order, and several share a type, such as the Boolean
	 * flags and the Long ids, so swapping two of them still compiles.
	 */
	public PtBuyerPartMstrBean(Long EzBuyerId, Long EzOrderMeasureTypeId, Long PtCommodityCodeId, Boolean ProductionYn, Boolean SafetyItemYn, String BuyerPartNoTx, String BarCodePartNoTx, String PartDescrTx, String HazMatTx, Boolean LotControlledYn, Double WeightAm, Long EzWeightTypeId, Long PtBuyerContainerId, Double UnitsPerContainer, Boolean OpPartYn) {
		this.PtBuyerPartMstrId = -1L;
		this.EzBuyerId = EzBuyerId;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.PtCommodityCodeId = PtCommodityCodeId;
		this.CreateUserId = null;
		this.CreateTs = null;
		this.UpdateUserId = null;
		this.UpdateTs = null;
		this.ProductionYn = ProductionYn;
		this.SafetyItemYn = SafetyItemYn;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.BarCodePartNoTx = BarCodePartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.HazMatTx = HazMatTx;
		this.LotControlledYn = LotControlledYn;
		this.WeightAm = WeightAm;
		this.EzWeightTypeId = EzWeightTypeId;
		this.PtBuyerContainerId = PtBuyerContainerId;
		this.UnitsPerContainer = UnitsPerContainer;
		this.OpPartYn = OpPartYn;
	}

	/**
	 * Full-row constructor taking all twenty fields, key and audit columns included, in
	 * declaration order.
	 */
	public PtBuyerPartMstrBean(long PtBuyerPartMstrId, Long EzBuyerId, Long EzOrderMeasureTypeId, Long PtCommodityCodeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean ProductionYn, Boolean SafetyItemYn, String BuyerPartNoTx, String BarCodePartNoTx, String PartDescrTx, String HazMatTx, Boolean LotControlledYn, Double WeightAm, Long EzWeightTypeId, Long PtBuyerContainerId, Double UnitsPerContainer, Boolean OpPartYn) {
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerId = EzBuyerId;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.PtCommodityCodeId = PtCommodityCodeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.ProductionYn = ProductionYn;
		this.SafetyItemYn = SafetyItemYn;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.BarCodePartNoTx = BarCodePartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.HazMatTx = HazMatTx;
		this.LotControlledYn = LotControlledYn;
		this.WeightAm = WeightAm;
		this.EzWeightTypeId = EzWeightTypeId;
		this.PtBuyerContainerId = PtBuyerContainerId;
		this.UnitsPerContainer = UnitsPerContainer;
		this.OpPartYn = OpPartYn;
	}




	//getters
	public long getPk() { return this.PtBuyerPartMstrId; }
	/**
	 * Returns the same value as getPk.
	 */
	public long getPtBuyerPartMstrId() { return this.PtBuyerPartMstrId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }
	public Long getEzOrderMeasureTypeId() { return this.EzOrderMeasureTypeId; }
	public Long getPtCommodityCodeId() { return this.PtCommodityCodeId; }
	public Long getCreateUserId() { return this.CreateUserId; }
	public EzDate getCreateTs() { return this.CreateTs; }
	public Long getUpdateUserId() { return this.UpdateUserId; }
	public EzDate getUpdateTs() { return this.UpdateTs; }
	public Boolean getProductionYn() { return this.ProductionYn; }
	public Boolean getSafetyItemYn() { return this.SafetyItemYn; }
	public String getBuyerPartNoTx() { return this.BuyerPartNoTx; }
	public String getBarCodePartNoTx() { return this.BarCodePartNoTx; }
	public String getPartDescrTx() { return this.PartDescrTx; }
	public String getHazMatTx() { return this.HazMatTx; }
	public Boolean getLotControlledYn() { return this.LotControlledYn; }
	public Double getWeightAm() { return this.WeightAm; }
	public Long getEzWeightTypeId() { return this.EzWeightTypeId; }
	public Long getPtBuyerContainerId() { return this.PtBuyerContainerId; }
	public Double getUnitsPerContainer() { return this.UnitsPerContainer; }
	public Boolean getOpPartYn() { return this.OpPartYn; }

	//setters
	void setPk(long value) { this.PtBuyerPartMstrId = value; }
	/**
	 * The key setters are package-private, so only classes in com.zalvoto.supplyWeb.dao.pt can
	 * assign the key; a null boxed key is stored as -1 rather than failing on unboxing.
	 */
	void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = (value == null) ? -1L : value.longValue(); }
	void setPtBuyerPartMstrId(long value) { this.PtBuyerPartMstrId = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setEzOrderMeasureTypeId(Long value) { this.EzOrderMeasureTypeId = value; }
	public void setPtCommodityCodeId(Long value) { this.PtCommodityCodeId = value; }
	public void setCreateUserId(Long value) { this.CreateUserId = value; }
	public void setCreateTs(EzDate value) { this.CreateTs = value; }
	public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
	public void setProductionYn(Boolean value) { this.ProductionYn = value; }
	public void setSafetyItemYn(Boolean value) { this.SafetyItemYn = value; }
	public void setBuyerPartNoTx(String value) { this.BuyerPartNoTx = value; }
	public void setBarCodePartNoTx(String value) { this.BarCodePartNoTx = value; }
	public void setPartDescrTx(String value) { this.PartDescrTx = value; }
	public void setHazMatTx(String value) { this.HazMatTx = value; }
	public void setLotControlledYn(Boolean value) { this.LotControlledYn = value; }
	public void setWeightAm(Double value) { this.WeightAm = value; }
	public void setEzWeightTypeId(Long value) { this.EzWeightTypeId = value; }
	/**
	 * Changes only the stored id; no container bean is loaded or checked here.
	 */
	public void setPtBuyerContainerId(Long value) { this.PtBuyerContainerId = value; }
	public void setUnitsPerContainer(Double value) { this.UnitsPerContainer = value; }
	public void setOpPartYn(Boolean value) { this.OpPartYn = value; }




	//representational methods
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// Start and end tags both use strTag; strId and strDescr appear only in the start tag.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys true, the seven id columns are written first, PT_BUYER_CONTAINER_ID among
		// them; the part's own key is never written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", this.getEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("PT_COMMODITY_CODE_ID", this.getPtCommodityCodeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", this.getEzWeightTypeId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", this.getPtBuyerContainerId()));
		}
		// Only the two timestamps go through the overload that also receives the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
		// The business columns follow in a fixed order regardless of bInclKeys. For example,
		// toXml("PART", false, user) yields the PART start tag, CREATE_TS through OP_PART_YN, then
		// the end tag.
		sb.append(BeanUtility.createDataTag("PRODUCTION_YN", this.getProductionYn()));
		sb.append(BeanUtility.createDataTag("SAFETY_ITEM_YN", this.getSafetyItemYn()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("BAR_CODE_PART_NO_TX", this.getBarCodePartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("HAZ_MAT_TX", this.getHazMatTx()));
		sb.append(BeanUtility.createDataTag("LOT_CONTROLLED_YN", this.getLotControlledYn()));
		sb.append(BeanUtility.createDataTag("WEIGHT_AM", this.getWeightAm()));
		sb.append(BeanUtility.createDataTag("UNITS_PER_CONTAINER", this.getUnitsPerContainer()));
		sb.append(BeanUtility.createDataTag("OP_PART_YN", this.getOpPartYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
    return (sb.toString());
	}

  /**
   * Defaults: no tag, id or description, keys included, and a null user for the timestamp tags.
   */
  public String toXml() { return(this.toXml(null, null, null, true, null)); }

  public String toXml(String strTag, boolean bInclKeys, User user) { return(this.toXml(strTag, null, null, bInclKeys, user)); }

	/**
	 * Delegates to toXml(), so printing the bean shows every column including the ids.
	 */
	public String toString() { return(this.toXml()); }




	//general methods
	public boolean equals(Object obj) {
    // Class names must match exactly, so a subclass instance never equals this bean.
    if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) { return(false); }
    PtBuyerPartMstrBean bean2 = (PtBuyerPartMstrBean) obj;
    // Only the key is compared; two beans both still at -1 are equal whatever their other fields
    // hold.
    if (this.getPtBuyerPartMstrId() != bean2.getPtBuyerPartMstrId()) { return(false); }
    return(true);
	}

	public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
		// Hashes only the key, consistent with equals.
		builder.append(this.getPtBuyerPartMstrId());
    return(builder.toHashCode());
	}

}
