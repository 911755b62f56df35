/*
 * Carries one row of RL_HIGH_FAB_MAT_CUM_ALL_VIEW and renders it as tagged text for export. The
 * row holds facility, ship-to, ship-from, part, buyer and buyer supplier ids with their names, the
 * part's model year, PO and engineering level key texts, and cumulative fab and material
 * quantities with their dates and release numbers. The bean has no key field of its own, so equals
 * and hashCode compare and hash all 22 fields. Every field starts null and is filled through the
 * full constructor or the public setters.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlHighFabMatCumAllViewBean
	implements Exportable, Serializable
{
	/**
	 * Constant only; nothing in this class reads it.
	 */
	public static final String tableName = "RL_HIGH_FAB_MAT_CUM_ALL_VIEW";
	/**
	 * Every field is a nullable wrapper or object, so a column absent from a row stays null rather
	 * than taking a default such as 0.
	 */
	protected Long RlDemandId = null;
	protected Long EzFacilityId = null;
	protected String FacilityNm = null;
	protected Long EzShipToId = null;
	protected String ShipToNm = null;
	protected Long EzShipFromId = null;
	protected String ShipFromNm = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String PartDescrTx = null;
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	/**
	 * The quantities are Double, so equals compares them through Double.equals: two NaN values
	 * count as equal, and 0.0 differs from -0.0.
	 */
	protected Double CumFabQty = null;
	protected Double CumMaterialQty = null;
	protected EzDate CumFabDt = null;
	protected EzDate CumMaterialDt = null;
	protected String CumMatReleaseNoTx = null;
	protected String CumFabReleaseNoTx = null;
	protected Long EzBuyerId = null;
	protected Long EzBuyerSupplierId = null;
	protected String BuyerSupplierNm = null;


	public RlHighFabMatCumAllViewBean()
	{
	}

	/**
	 * Parameters follow the field declaration order. Many adjacent ones share a type, such as the
	 * Long, String id and name pairs and the run of key-text strings, so swapping two of them
	 * still compiles and shows up only in the data.
	 */
	public RlHighFabMatCumAllViewBean(
	        Long RlDemandId,
	        Long EzFacilityId,
	        String FacilityNm,
	        Long EzShipToId,
	        String ShipToNm,
	        Long EzShipFromId,
	        String ShipFromNm,
	        Long PtBuyerPartMstrId,
	        String BuyerPartNoTx,
	        String PartDescrTx,
	        String ModelYearKeyTx,
	        String PoNoKeyTx,
	        String EngLevelKeyTx,
	        Double CumFabQty,
	        Double CumMaterialQty,
	        EzDate CumFabDt,
	        EzDate CumMaterialDt,
	        String CumMatReleaseNoTx,
	        String CumFabReleaseNoTx,
	        Long EzBuyerId,
	        Long EzBuyerSupplierId,
	        String BuyerSupplierNm)
	{
			this.RlDemandId = RlDemandId;
			this.EzFacilityId = EzFacilityId;
			this.FacilityNm = FacilityNm;
			this.EzShipToId = EzShipToId;
			this.ShipToNm = ShipToNm;
			this.EzShipFromId = EzShipFromId;
			this.ShipFromNm = ShipFromNm;
			this.PtBuyerPartMstrId = PtBuyerPartMstrId;
			this.BuyerPartNoTx = BuyerPartNoTx;
			this.PartDescrTx = PartDescrTx;
			this.ModelYearKeyTx = ModelYearKeyTx;
			this.PoNoKeyTx = PoNoKeyTx;
			this.EngLevelKeyTx = EngLevelKeyTx;
			this.CumFabQty = CumFabQty;
			this.CumMaterialQty = CumMaterialQty;
			this.CumFabDt = CumFabDt;
			this.CumMaterialDt = CumMaterialDt;
			this.CumMatReleaseNoTx = CumMatReleaseNoTx;
			this.CumFabReleaseNoTx = CumFabReleaseNoTx;
			this.EzBuyerId = EzBuyerId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.BuyerSupplierNm = BuyerSupplierNm;
	}


	public Long getRlDemandId() 	{ return RlDemandId; }
	public Long getEzFacilityId() 	{ return EzFacilityId; }
	public String getFacilityNm() 	{ return FacilityNm; }
	public Long getEzShipToId() 	{ return EzShipToId; }
	public String getShipToNm() 	{ return ShipToNm; }
	public Long getEzShipFromId() 	{ return EzShipFromId; }
	public String getShipFromNm() 	{ return ShipFromNm; }
	public Long getPtBuyerPartMstrId() 	{ return PtBuyerPartMstrId; }
	public String getBuyerPartNoTx() 	{ return BuyerPartNoTx; }
	public String getPartDescrTx() 	{ return PartDescrTx; }
	public String getModelYearKeyTx() 	{ return ModelYearKeyTx; }
	public String getPoNoKeyTx() 	{ return PoNoKeyTx; }
	public String getEngLevelKeyTx() 	{ return EngLevelKeyTx; }
	public Double getCumFabQty() 	{ return CumFabQty; }
	public Double getCumMaterialQty() 	{ return CumMaterialQty; }
	public EzDate getCumFabDt() 	{ return CumFabDt; }
	public EzDate getCumMaterialDt() 	{ return CumMaterialDt; }
	public String getCumMatReleaseNoTx() 	{ return CumMatReleaseNoTx; }
	public String getCumFabReleaseNoTx() 	{ return CumFabReleaseNoTx; }
	public Long getEzBuyerId() 	{ return EzBuyerId; }
	public Long getEzBuyerSupplierId() 	{ return EzBuyerSupplierId; }
	public String getBuyerSupplierNm() 	{ return BuyerSupplierNm; }


	/**
	 * These setters change fields that feed hashCode. A bean must not be changed while it is held
	 * in a HashSet or used as a HashMap key, or lookups will stop finding it.
	 */
	public void setRlDemandId(Long value) { RlDemandId = value; }
	public void setEzFacilityId(Long value) { EzFacilityId = value; }
	public void setFacilityNm(String value) { FacilityNm = value; }
	public void setEzShipToId(Long value) { EzShipToId = value; }
	public void setShipToNm(String value) { ShipToNm = value; }
	public void setEzShipFromId(Long value) { EzShipFromId = value; }
	public void setShipFromNm(String value) { ShipFromNm = value; }
	public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
	public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
	public void setPartDescrTx(String value) { PartDescrTx = value; }
	public void setModelYearKeyTx(String value) { ModelYearKeyTx = value; }
	public void setPoNoKeyTx(String value) { PoNoKeyTx = value; }
	public void setEngLevelKeyTx(String value) { EngLevelKeyTx = value; }
	public void setCumFabQty(Double value) { CumFabQty = value; }
	public void setCumMaterialQty(Double value) { CumMaterialQty = value; }
	public void setCumFabDt(EzDate value) { CumFabDt = value; }
	public void setCumMaterialDt(EzDate value) { CumMaterialDt = value; }
	public void setCumMatReleaseNoTx(String value) { CumMatReleaseNoTx = value; }
	public void setCumFabReleaseNoTx(String value) { CumFabReleaseNoTx = value; }
	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
	public void setBuyerSupplierNm(String value) { BuyerSupplierNm = value; }



	/**
	 * Builds the XML in a fixed order. The start tag comes first, then the seven id columns when
	 * bInclKeys is true, then the fifteen name, key-text, quantity, date and release-number
	 * columns every time, then the end tag. With bInclKeys false, the 22 fields yield 15 data
	 * tags. Only the two cumulative dates receive user when their tags are built.
	 */
	public String toXml(
		String strTag, String strId, String strDescr,
		boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		}
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
		sb.append(BeanUtility.createDataTag("CUM_FAB_QTY", getCumFabQty()));
		sb.append(BeanUtility.createDataTag("CUM_MATERIAL_QTY", getCumMaterialQty()));
		sb.append(BeanUtility.createDataTag("CUM_FAB_DT", getCumFabDt(), user));
		sb.append(BeanUtility.createDataTag("CUM_MATERIAL_DT", getCumMaterialDt(), user));
		sb.append(BeanUtility.createDataTag("CUM_MAT_RELEASE_NO_TX", getCumMatReleaseNoTx()));
		sb.append(BeanUtility.createDataTag("CUM_FAB_RELEASE_NO_TX", getCumFabReleaseNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Shorthand with a null tag, id, description and user, and with keys included; toString
	 * returns exactly this string.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}

	/**
	 * Passes a null id and description through to the five-argument form.
	 */
	public String toXml(
		String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString()
	{
		return toXml();
	}

    public boolean equals(Object obj)
    {
        // Rejects null and any object whose runtime class name differs, so a subclass instance
        // never equals a plain bean even when all fields match.
        if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
        {
            return false;
        }
        RlHighFabMatCumAllViewBean other = (RlHighFabMatCumAllViewBean) obj;
        // Compares all 22 fields pairwise. EqualsBuilder treats two nulls as equal and a null
        // against a value as unequal, so two beans built with the no-argument constructor are
        // equal.
        return new EqualsBuilder()
            .append(RlDemandId, other.RlDemandId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(FacilityNm, other.FacilityNm)
            .append(EzShipToId, other.EzShipToId)
            .append(ShipToNm, other.ShipToNm)
            .append(EzShipFromId, other.EzShipFromId)
            .append(ShipFromNm, other.ShipFromNm)
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(PartDescrTx, other.PartDescrTx)
            .append(ModelYearKeyTx, other.ModelYearKeyTx)
            .append(PoNoKeyTx, other.PoNoKeyTx)
            .append(EngLevelKeyTx, other.EngLevelKeyTx)
            .append(CumFabQty, other.CumFabQty)
            .append(CumMaterialQty, other.CumMaterialQty)
            .append(CumFabDt, other.CumFabDt)
            .append(CumMaterialDt, other.CumMaterialDt)
            .append(CumMatReleaseNoTx, other.CumMatReleaseNoTx)
            .append(CumFabReleaseNoTx, other.CumFabReleaseNoTx)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(BuyerSupplierNm, other.BuyerSupplierNm)
            .isEquals();
    }

    public int hashCode()
    {
        // Hashes the same 22 fields that equals compares, which keeps equal beans at equal hash
        // codes. A field added to equals must be added here as well.
        return new HashCodeBuilder()
            .append(RlDemandId)
            .append(EzFacilityId)
            .append(FacilityNm)
            .append(EzShipToId)
            .append(ShipToNm)
            .append(EzShipFromId)
            .append(ShipFromNm)
            .append(PtBuyerPartMstrId)
            .append(BuyerPartNoTx)
            .append(PartDescrTx)
            .append(ModelYearKeyTx)
            .append(PoNoKeyTx)
            .append(EngLevelKeyTx)
            .append(CumFabQty)
            .append(CumMaterialQty)
            .append(CumFabDt)
            .append(CumMaterialDt)
            .append(CumMatReleaseNoTx)
            .append(CumFabReleaseNoTx)
            .append(EzBuyerId)
            .append(EzBuyerSupplierId)
            .append(BuyerSupplierNm)
            .toHashCode();
    }
}
