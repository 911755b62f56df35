/*
 * Holds one record of 27 purchase-order columns as a mutable bean: buyer, supplier, facility and
 * ship-to values, PO header and detail values, quantities, prices and two dates. Callers fill it
 * through the all-column constructor or through the setters and read it back through the getters.
 * Nothing is validated, so any field may stay null. The five-argument toXml is the single
 * serializer; the two shorter overloads and toString all delegate to it, so every printed form
 * uses the same tag layout. equals and hashCode both cover all 27 columns, so a bean changed after
 * being stored as a hash key can no longer be found under its old hash.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoRenegotiateViewBean implements Exportable, Serializable {
	
	/**
	 * Name of the source that the columns belong to; being static and final, it is one shared
	 * value for every instance.
	 */
	public final static String tableName = "PPO_RENEGOTIATE_VIEW";


	/**
	 * Every column is a boxed type that starts as null, so a new bean holds no values and both the
	 * XML output and equality have to handle nulls in any position.
	 */
	protected Long PoHeaderId = null;
	protected Long EzBuyerId = null;
	protected String BuyerNm = null;
	protected Long EzSupplierId = null;
	protected String SupplierNm = null;
	protected Long EzFacilityId = null;
	protected String FacilityNm = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzBuyerSupplierId = null;
	protected String ShipToNm = null;
	protected EzDate PoDt = null;
	protected String PoNoTx = null;
	protected String ReleaseTx = null;
	protected Long PoDetailId = null;
	protected String PoLineNoTx = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String SupplierPartNoTx = null;
	protected EzDate RequireDt = null;
	protected Double OrderQtyAm = null;
	protected String OrderUnitOfMsrTx = null;
	protected Double UnitPriceAm = null;
	protected String PriceUnitOfMsrTx = null;
	/**
	 * A Boolean rather than a boolean, so it has three states: true, false, and null while unset.
	 */
	protected Boolean DisplayOnlyYn = null;
	/**
	 * Stored as a plain value; nothing in this class checks it against PoDetailId or any other
	 * field.
	 */
	protected Long ParentPoDetailId = null;
	protected String PoScheduleNoTx = null;
	protected Long PoStatusId = null;
	
	
	/**
	 * Leaves all 27 fields null, for code that fills the bean through setters.
	 */
	public PpoRenegotiateViewBean() {
		
	}

	/**
	 * Arguments map onto fields by position in declaration order; many neighbouring parameters
	 * share the type Long or String, so swapping two of them still compiles and silently stores
	 * values in the wrong columns.
	 */
	public PpoRenegotiateViewBean(Long PoHeaderId,
			Long EzBuyerId,
			String BuyerNm,
			Long EzSupplierId,
			String SupplierNm,
			Long EzFacilityId,
			String FacilityNm,
			Long EzFacilitySupplierId,
			Long EzBuyerSupplierId,
			String ShipToNm,
			EzDate PoDt,
			String PoNoTx,
			String ReleaseTx,
			Long PoDetailId,
			String PoLineNoTx,
			Long PtBuyerPartMstrId,
			String BuyerPartNoTx,
			String SupplierPartNoTx,
			EzDate RequireDt,
			Double OrderQtyAm,
			String OrderUnitOfMsrTx,
			Double UnitPriceAm,
			String PriceUnitOfMsrTx,
			Boolean DisplayOnlyYn,
			Long ParentPoDetailId,
			String PoScheduleNoTx,
			Long PoStatusId){
		

		// Plain reference assignment, so the EzDate arguments are shared between the caller and
		// the bean rather than copied here.
		this.PoHeaderId = PoHeaderId;
		this.EzBuyerId = EzBuyerId;
		this.BuyerNm = BuyerNm;
		this.EzSupplierId = EzSupplierId;
		this.SupplierNm = SupplierNm;
		this.EzFacilityId = EzFacilityId;
		this.FacilityNm = FacilityNm;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.ShipToNm = ShipToNm;
		this.PoDt = PoDt;
		this.PoNoTx = PoNoTx;
		this.ReleaseTx = ReleaseTx;
		this.PoDetailId = PoDetailId;
		this.PoLineNoTx = PoLineNoTx;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.RequireDt = RequireDt;
		this.OrderQtyAm = OrderQtyAm;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.UnitPriceAm = UnitPriceAm;
		this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
		this.DisplayOnlyYn = DisplayOnlyYn;
		this.ParentPoDetailId = ParentPoDetailId;
		this.PoScheduleNoTx = PoScheduleNoTx;
		this.PoStatusId = PoStatusId;
	}

	/**
	 * Getters return the stored references directly, including null for any column that was never
	 * set.
	 */
	public Long getPoHeaderId(){return this.PoHeaderId;	}
	public Long getEzBuyerId(){return this.EzBuyerId;	}
	public String getBuyerNm(){return this.BuyerNm;	}
	public Long getEzSupplierId(){return this.EzSupplierId;	}
	public String getSupplierNm(){return this.SupplierNm;	}
	public Long getEzFacilityId(){return this.EzFacilityId;	}
	public String getFacilityNm(){return this.FacilityNm;	}
	public Long getEzFacilitySupplierId(){return this.EzFacilitySupplierId;	}
	public Long getEzBuyerSupplierId(){return this.EzBuyerSupplierId;	}
	public String getShipToNm(){return this.ShipToNm;	}
	public EzDate getPoDt(){return this.PoDt;	}
	public String getPoNoTx(){return this.PoNoTx;	}
	public String getReleaseTx(){return this.ReleaseTx;	}
	public Long getPoDetailId(){return this.PoDetailId;	}
	public String getPoLineNoTx(){return this.PoLineNoTx;	}
	public Long getPtBuyerPartMstrId(){return this.PtBuyerPartMstrId;	}
	public String getBuyerPartNoTx(){return this.BuyerPartNoTx;	}
	public String getSupplierPartNoTx(){return this.SupplierPartNoTx;	}
	public EzDate getRequireDt(){return this.RequireDt;	}
	public Double getOrderQtyAm(){return this.OrderQtyAm;	}
	public String getOrderUnitOfMsrTx(){return this.OrderUnitOfMsrTx;	}
	public Double getUnitPriceAm(){return this.UnitPriceAm;	}
	public String getPriceUnitOfMsrTx(){return this.PriceUnitOfMsrTx;	}
	public Boolean getDisplayOnlyYn(){return this.DisplayOnlyYn;	}
	public Long getParentPoDetailId(){return this.ParentPoDetailId;	}
	public String getPoScheduleNoTx(){return this.PoScheduleNoTx;	}
	public Long getPoStatusId(){return this.PoStatusId;	}

	/**
	 * Setters overwrite without checks; passing null clears a column.
	 */
	public void setPoHeaderId(Long value){this.PoHeaderId = value;	}
	public void setEzBuyerId(Long value){this.EzBuyerId = value;	}
	public void setBuyerNm(String value){this.BuyerNm = value;	}
	public void setEzSupplierId(Long value){this.EzSupplierId = value;	}
	public void setSupplierNm(String value){this.SupplierNm = value;	}
	public void setEzFacilityId(Long value){this.EzFacilityId = value;	}
	public void setFacilityNm(String value){this.FacilityNm = value;	}
	public void setEzFacilitySupplierId(Long value){this.EzFacilitySupplierId = value;	}
	public void setEzBuyerSupplierId(Long value){this.EzBuyerSupplierId = value;	}
	public void setShipToNm(String value){this.ShipToNm = value;	}
	public void setPoDt(EzDate value){this.PoDt = value;	}
	public void setPoNoTx(String value){this.PoNoTx = value;	}
	public void setReleaseTx(String value){this.ReleaseTx = value;	}
	public void setPoDetailId(Long value){this.PoDetailId = value;	}
	public void setPoLineNoTx(String value){this.PoLineNoTx = value;	}
	public void setPtBuyerPartMstrId(Long value){this.PtBuyerPartMstrId = value;	}
	public void setBuyerPartNoTx(String value){this.BuyerPartNoTx = value;	}
	public void setSupplierPartNoTx(String value){this.SupplierPartNoTx = value;	}
	public void setRequireDt(EzDate value){this.RequireDt = value;	}
	public void setOrderQtyAm(Double value){this.OrderQtyAm = value;	}
	public void setOrderUnitOfMsrTx(String value){this.OrderUnitOfMsrTx = value;	}
	public void setUnitPriceAm(Double value){this.UnitPriceAm = value;	}
	public void setPriceUnitOfMsrTx(String value){this.PriceUnitOfMsrTx = value;	}
	public void setDisplayOnlyYn(Boolean value){this.DisplayOnlyYn = value;	}
	public void setParentPoDetailId(Long value){this.ParentPoDetailId = value;	}
	public void setPoScheduleNoTx(String value){this.PoScheduleNoTx = value;	}
	public void setPoStatusId(Long value){this.PoStatusId = value;	}


	
	/**
	 * Builds the element from a start tag made from strTag, strId and strDescr, then the optional
	 * key block, then the remaining columns, then the end tag. Tags appear in the output in
	 * exactly this append order.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append (BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When bInclKeys is false, all ten id columns are left out, including PARENT_PO_DETAIL_ID
		// and PO_STATUS_ID; names, dates, amounts and DISPLAY_ONLY_YN are always written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag ("PO_HEADER_ID",getPoHeaderId()));
			sb.append(BeanUtility.createDataTag ("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag ("EZ_SUPPLIER_ID",getEzSupplierId()));
			sb.append(BeanUtility.createDataTag ("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag ("EZ_FACILITY_SUPPLIER_ID",getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag ("PO_DETAIL_ID",getPoDetailId()));
			sb.append(BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag ("PARENT_PO_DETAIL_ID",getParentPoDetailId()));
			sb.append(BeanUtility.createDataTag ("PO_STATUS_ID",getPoStatusId()));
		}
		sb.append(BeanUtility.createDataTag ("BUYER_NM",getBuyerNm()));
		sb.append(BeanUtility.createDataTag ("SUPPLIER_NM",getSupplierNm()));
		sb.append(BeanUtility.createDataTag ("FACILITY_NM",getFacilityNm()));
		sb.append(BeanUtility.createDataTag ("SHIP_TO_NM",getShipToNm()));
		// Only the two date columns pass user, through a separate overload of createDataTag; with
		// toXml(), which passes a null user, these are the only two calls that receive that null.
		sb.append(BeanUtility.createDataTag ("PO_DT",getPoDt(),user));
		sb.append(BeanUtility.createDataTag ("PO_NO_TX",getPoNoTx()));
		sb.append(BeanUtility.createDataTag ("RELEASE_TX",getReleaseTx()));
		sb.append(BeanUtility.createDataTag ("PO_LINE_NO_TX",getPoLineNoTx()));
		sb.append(BeanUtility.createDataTag ("BUYER_PART_NO_TX",getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag ("SUPPLIER_PART_NO_TX",getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag ("REQUIRE_DT",getRequireDt(),user));
		// Quantity and price are handed over as Double objects; any formatting of the number is
		// left to BeanUtility.
		sb.append(BeanUtility.createDataTag ("ORDER_QTY_AM",getOrderQtyAm()));
		sb.append(BeanUtility.createDataTag ("ORDER_UNIT_OF_MSR_TX",getOrderUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag ("UNIT_PRICE_AM",getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag ("PRICE_UNIT_OF_MSR_TX",getPriceUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag ("DISPLAY_ONLY_YN",getDisplayOnlyYn()));
		sb.append(BeanUtility.createDataTag ("PO_SCHEDULE_NO_TX",getPoScheduleNoTx()));
		// The end tag is built from the same strTag as the start tag, so both ends of the element
		// use the same name.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * No tag, id or description, keys included and no user. For example, new
	 * PpoRenegotiateViewBean().toXml() calls createDataTag for all 27 columns, each with a null
	 * value.
	 */
	public String toXml() {
		return toXml(null,null, null, true, null);
	}
	
	/**
	 * Keeps the caller's tag, key flag and user, and passes null for id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag,null,null, bInclKeys,user);
	}

	/**
	 * Returns the full XML including every id column, so logging a bean prints all of its keys.
	 */
	public java.lang.String toString() {
		return toXml();
	}

	/**
	 * Equality requires the same runtime class and equal values in every column. A null argument
	 * is never equal.
	 */
	public boolean equals(Object obj) {
		// Comparing getClass() rather than using instanceof rejects subclass instances, which
		// keeps equals symmetric; it also means the cast on the next line cannot fail.
		if (obj == null || obj.getClass() != this.getClass()) return false;
		PpoRenegotiateViewBean other = (PpoRenegotiateViewBean) obj;
		// EqualsBuilder stops after the first unequal pair and treats two nulls as equal, so two
		// freshly constructed beans are equal. Doubles are compared with Double.equals, so an
		// OrderQtyAm of 0.0 against -0.0 makes the beans unequal, while NaN against NaN counts as
		// equal.
		return new EqualsBuilder()
				.append(PoHeaderId, other.PoHeaderId)
				.append(EzBuyerId, other.EzBuyerId)
				.append(BuyerNm, other.BuyerNm)
				.append(EzSupplierId, other.EzSupplierId)
				.append(SupplierNm, other.SupplierNm)
				.append(EzFacilityId, other.EzFacilityId)
				.append(FacilityNm, other.FacilityNm)
				.append(EzFacilitySupplierId, other.EzFacilitySupplierId)
				.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
				.append(ShipToNm, other.ShipToNm)
				.append(PoDt, other.PoDt)
				.append(PoNoTx, other.PoNoTx)
				.append(ReleaseTx, other.ReleaseTx)
				.append(PoDetailId, other.PoDetailId)
				.append(PoLineNoTx, other.PoLineNoTx)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
				.append(BuyerPartNoTx, other.BuyerPartNoTx)
				.append(SupplierPartNoTx, other.SupplierPartNoTx)
				.append(RequireDt, other.RequireDt)
				.append(OrderQtyAm, other.OrderQtyAm)
				.append(OrderUnitOfMsrTx, other.OrderUnitOfMsrTx)
				.append(UnitPriceAm, other.UnitPriceAm)
				.append(PriceUnitOfMsrTx, other.PriceUnitOfMsrTx)
				.append(DisplayOnlyYn, other.DisplayOnlyYn)
				.append(ParentPoDetailId, other.ParentPoDetailId)
				.append(PoScheduleNoTx, other.PoScheduleNoTx)
				.append(PoStatusId, other.PoStatusId)
				.isEquals();
	}

	/**
	 * The hash comes from every column value, which stays consistent with equals.
	 */
	public int hashCode() {
		// HashCodeBuilder's default seed and multiplier fold the columns in the order appended; a
		// null column adds a fixed contribution instead of throwing, so an all-null bean still
		// hashes.
		HashCodeBuilder builder = new HashCodeBuilder().append(PoHeaderId).append(EzBuyerId).append(BuyerNm)
					.append(EzSupplierId).append(SupplierNm).append(EzFacilityId).append(FacilityNm)
					.append(EzFacilitySupplierId).append(EzBuyerSupplierId).append(ShipToNm).append(PoDt).append(PoNoTx)
					.append(ReleaseTx).append(PoDetailId).append(PoLineNoTx).append(PtBuyerPartMstrId).append(BuyerPartNoTx)
					.append(SupplierPartNoTx).append(RequireDt).append(OrderQtyAm).append(OrderUnitOfMsrTx).append(UnitPriceAm)
					.append(PriceUnitOfMsrTx).append(DisplayOnlyYn).append(ParentPoDetailId).append(PoScheduleNoTx).append(PoStatusId)
					;
			// The hash is recomputed on every call, so mutating any field changes the result.
			return builder.toHashCode();
		}
	} // end class PpoRenegotiateViewBean
