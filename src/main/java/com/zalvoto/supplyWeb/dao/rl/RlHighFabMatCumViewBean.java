/*
 * Carries one row read from RL_HIGH_FAB_MAT_CUM_VIEW: RlDemandId together with facility, ship-to,
 * ship-from, buyer part, buyer and buyer-supplier ids and names. It also holds BuyerPartNoTx and
 * PartDescrTx, the ModelYearKeyTx, PoNoKeyTx and EngLevelKeyTx texts, and the CumFab and
 * CumMaterial quantities, dates and release-number texts. Unlike the history bean in this package,
 * it has no primary key field and no getPk. Values arrive through the 22-argument constructor or
 * through the public setters, one per field. The toXml overloads and toString route to one
 * five-argument toXml that writes the values as data tags through BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlHighFabMatCumViewBean implements Exportable, Serializable {

	/**
	 * Public constant naming the view this bean is read from; nothing in this class reads it.
	 */
	public static final String tableName="RL_HIGH_FAB_MAT_CUM_VIEW";

	/**
	 * Every field starts as null, and the no-argument constructor leaves them that way until the
	 * setters fill each column.
	 */
	protected Long RlDemandId=null;
	protected Long EzFacilityId=null;
	protected String FacilityNm=null;
	protected Long EzShipToId=null;
	protected String ShipToNm=null;
	protected Long EzShipFromId=null;
	protected String ShipFromNm=null;
	protected Long PtBuyerPartMstrId=null;
	protected String BuyerPartNoTx=null;
	protected String PartDescrTx=null;
	protected String ModelYearKeyTx=null;
	protected String PoNoKeyTx=null;
	protected String EngLevelKeyTx=null;
	protected Double CumFabQty=null;
	protected Double CumMaterialQty=null;
	protected EzDate CumFabDt=null;
	protected EzDate CumMaterialDt=null;
	protected String CumMatReleaseNoTx=null;
	protected String CumFabReleaseNoTx=null;
	protected Long EzBuyerId=null;
	protected Long EzBuyerSupplierId=null;
	protected String BuyerSupplierNm=null;

	public RlHighFabMatCumViewBean() {
	}

	/**
	 * The arguments are positional and follow field declaration order. Among them are seven Long
	 * and eleven String parameters, so swapping two of the same type still compiles and silently
	 * stores values in the wrong fields.
	 */
	public RlHighFabMatCumViewBean(Long RlDemandId,Long EzFacilityId,String FacilityNm,Long EzShipToId,String ShipToNm,Long EzShipFromId,String ShipFromNm,Long PtBuyerPartMstrId,String BuyerPartNoTx,String PartDescrTx,String ModelYearKeyTx,String PoNoKeyTx,String EngLevelKeyTx,Double CumFabQty,Double CumMaterialQty,EzDate CumFabDt,EzDate CumMaterialDt,String CumMatReleaseNoTx,String CumFabReleaseNoTx,Long EzBuyerId,Long EzBuyerSupplierId,String BuyerSupplierNm) {
		this.RlDemandId=RlDemandId;
		this.EzFacilityId=EzFacilityId;
		this.FacilityNm=FacilityNm;
		this.EzShipToId=EzShipToId;
		this.ShipToNm=ShipToNm;
		this.EzShipFromId=EzShipFromId;
		this.ShipFromNm=ShipFromNm;
		this.PtBuyerPartMstrId=PtBuyerPartMstrId;
		this.BuyerPartNoTx=BuyerPartNoTx;
		this.PartDescrTx=PartDescrTx;
		this.ModelYearKeyTx=ModelYearKeyTx;
		this.PoNoKeyTx=PoNoKeyTx;
		this.EngLevelKeyTx=EngLevelKeyTx;
		this.CumFabQty=CumFabQty;
		this.CumMaterialQty=CumMaterialQty;
		this.CumFabDt=CumFabDt;
		this.CumMaterialDt=CumMaterialDt;
		this.CumMatReleaseNoTx=CumMatReleaseNoTx;
		this.CumFabReleaseNoTx=CumFabReleaseNoTx;
		this.EzBuyerId=EzBuyerId;
		this.EzBuyerSupplierId=EzBuyerSupplierId;
		this.BuyerSupplierNm=BuyerSupplierNm;
	}

	public Long getRlDemandId() { return RlDemandId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public String getFacilityNm() { return FacilityNm; }
	public Long getEzShipToId() { return EzShipToId; }
	public String getShipToNm() { return ShipToNm; }
	public Long getEzShipFromId() { return EzShipFromId; }
	public String getShipFromNm() { return ShipFromNm; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public String getBuyerPartNoTx() { return BuyerPartNoTx; }
	public String getPartDescrTx() { return PartDescrTx; }
	public String getModelYearKeyTx() { return ModelYearKeyTx; }
	public String getPoNoKeyTx() { return PoNoKeyTx; }
	public String getEngLevelKeyTx() { return EngLevelKeyTx; }
	public Double getCumFabQty() { return CumFabQty; }
	public Double getCumMaterialQty() { return CumMaterialQty; }
	public EzDate getCumFabDt() { return CumFabDt; }
	public EzDate getCumMaterialDt() { return CumMaterialDt; }
	public String getCumMatReleaseNoTx() { return CumMatReleaseNoTx; }
	public String getCumFabReleaseNoTx() { return CumFabReleaseNoTx; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public String getBuyerSupplierNm() { return BuyerSupplierNm; }
 	/**
 	 * The setters, including those for the id columns, are all public, so any caller can overwrite
 	 * any column after construction.
 	 */
 	public void setRlDemandId(Long value) {
		RlDemandId=value;
	}
	public void setEzFacilityId(Long value) {
		EzFacilityId=value;
	}
	public void setFacilityNm(String value) {
		FacilityNm=value;
	}
	public void setEzShipToId(Long value) {
		EzShipToId=value;
	}
	public void setShipToNm(String value) {
		ShipToNm=value;
	}
	public void setEzShipFromId(Long value) {
		EzShipFromId=value;
	}
	public void setShipFromNm(String value) {
		ShipFromNm=value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId=value;
	}
	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx=value;
	}
	public void setPartDescrTx(String value) {
		PartDescrTx=value;
	}
	public void setModelYearKeyTx(String value) {
		ModelYearKeyTx=value;
	}
	public void setPoNoKeyTx(String value) {
		PoNoKeyTx=value;
	}
	public void setEngLevelKeyTx(String value) {
		EngLevelKeyTx=value;
	}
	public void setCumFabQty(Double value) {
		CumFabQty=value;
	}
	public void setCumMaterialQty(Double value) {
		CumMaterialQty=value;
	}
	public void setCumFabDt(EzDate value) {
		CumFabDt=value;
	}
	public void setCumMaterialDt(EzDate value) {
		CumMaterialDt=value;
	}
	public void setCumMatReleaseNoTx(String value) {
		CumMatReleaseNoTx=value;
	}
	public void setCumFabReleaseNoTx(String value) {
		CumFabReleaseNoTx=value;
	}
	public void setEzBuyerId(Long value) {
		EzBuyerId=value;
	}
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId=value;
	}
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm=value;
	}

	/**
	 * Writes a start tag from strTag, strId and strDescr. The seven id columns follow only when
	 * bInclKeys is true, then the fifteen name, key-text, quantity, date and release-number
	 * columns, then the end tag. The tag order differs from constructor order: the ids are grouped
	 * first and BuyerSupplierNm comes last, so reordering one does not change the other.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
		StringBuffer sb=new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
			// Key block with RlDemandId and the six other id columns; none of the matching name
			// columns are inside it, so names are exported even when keys are not.
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
		}
		sb.append(BeanUtility.createDataTag("FACILITY_NM",getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM",getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM",getShipFromNm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX",getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX",getModelYearKeyTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX",getPoNoKeyTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX",getEngLevelKeyTx()));
		sb.append(BeanUtility.createDataTag("CUM_FAB_QTY",getCumFabQty()));
		sb.append(BeanUtility.createDataTag("CUM_MATERIAL_QTY",getCumMaterialQty()));
		// CumFabDt and CumMaterialDt are the only values passed together with user; every other
		// tag uses the two-argument createDataTag.
		sb.append(BeanUtility.createDataTag("CUM_FAB_DT",getCumFabDt(),user));
		sb.append(BeanUtility.createDataTag("CUM_MATERIAL_DT",getCumMaterialDt(),user));
		sb.append(BeanUtility.createDataTag("CUM_MAT_RELEASE_NO_TX",getCumMatReleaseNoTx()));
		sb.append(BeanUtility.createDataTag("CUM_FAB_RELEASE_NO_TX",getCumFabReleaseNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",getBuyerSupplierNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Default form with no tag name, id or description, keys included and no user.
	 */
	public String toXml() {
		return (toXml(null,null,null,true,null));
	}

	/**
	 * Shorter form for callers that supply a tag name but no id or description.
	 */
	public String toXml(String strTag,boolean bInclKeys,User user) {
		return (toXml(strTag,null,null,bInclKeys,user));
	}

	/**
	 * Returns the full XML with all seven ids, so printing a bean shows every column.
	 */
	public String toString() {return(toXml());}

	public boolean equals(Object obj) {
		if (obj==null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
