/*
 * Holds one row of the PO_BLANKET_DETAIL_VIEW view. It joins the detail columns with the buyer
 * part number, the part description, the supplier part id and the supplier part number. Values
 * come in through the constructor or the setters and go out as XML built from BeanUtility tags,
 * which is also what toString returns. equals and hashCode depend only on the nullable detail id.
 * Flex-field values are kept in a collection that callers can replace whole or add to one value at
 * a time.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlanketDetailViewBean implements FlexFieldBeanSupport, Exportable, Serializable {
	public static final String tableName="PO_BLANKET_DETAIL_VIEW";
	/**
	 * The detail id here is a nullable Long that starts as null. This differs from the table bean,
	 * whose primitive id starts at -1.
	 */
	protected Long   PoBlanketDetailId=null;
	protected Long   EzNoteId=null;
	protected String ModelIdTx=null;
	protected String PriceUnitOfMsrTx=null;
	protected Boolean TaxExemptYn=null;
	protected String OrderUnitOfMsrTx=null;
	protected String DockTx=null;
	protected Double ContractQuantityAm=null;
	protected Long   StatusTxTcd=null;
	protected Long   PtBuyerPartMstrId=null;
	protected String BuyerPartNoTx=null;
	protected String PartDescrTx=null;
	protected Long   PtSupplierPartMstrId=null;
	protected String SupplierPartNoTx=null;
	protected Long   FfValueCd=null;

	public PoBlanketDetailViewBean() {
	}
	
	/**
	 * The parameter order follows the field order and not the table bean's constructor. Check each
	 * position when changing calls, because many neighbouring parameters share the Long or String
	 * type.
	 */
	public PoBlanketDetailViewBean(
	                           Long PoBlanketDetailId,
	                           Long EzNoteId,
	                           String ModelIdTx,
	                           String PriceUnitOfMsrTx,
	                           Boolean TaxExemptYn,
	                           String OrderUnitOfMsrTx,
	                           String DockTx,
	                           Double ContractQuantityAm,
	                           Long StatusTxTcd,
	                           Long PtBuyerPartMstrId,
	                           String BuyerPartNoTx,
	                           String PartDescrTx,
	                           Long PtSupplierPartMstrId,
	                           String SupplierPartNoTx,
	                           Long FfValueCd
	                          ) {
		this.PoBlanketDetailId=PoBlanketDetailId;
		this.EzNoteId=EzNoteId;
		this.ModelIdTx=ModelIdTx;
		this.PriceUnitOfMsrTx=PriceUnitOfMsrTx;
		this.TaxExemptYn=TaxExemptYn;
		this.OrderUnitOfMsrTx=OrderUnitOfMsrTx;
		this.DockTx=DockTx;
		this.ContractQuantityAm=ContractQuantityAm;
		this.StatusTxTcd=StatusTxTcd;
		this.PtBuyerPartMstrId=PtBuyerPartMstrId;
		this.BuyerPartNoTx=BuyerPartNoTx;
		this.PartDescrTx=PartDescrTx;
		this.PtSupplierPartMstrId=PtSupplierPartMstrId;
		this.SupplierPartNoTx=SupplierPartNoTx;
		this.FfValueCd=FfValueCd;
	}

	public Long getPoBlanketDetailId() { return PoBlanketDetailId; }
	public Long getEzNoteId() { return EzNoteId; }
	public String getModelIdTx() { return ModelIdTx; }
	public String getPriceUnitOfMsrTx() { return PriceUnitOfMsrTx; }
	public Boolean getTaxExemptYn() { return TaxExemptYn; }
	public String getOrderUnitOfMsrTx() { return OrderUnitOfMsrTx; }
	public String getDockTx() { return DockTx; }
	public Double getContractQuantityAm() { return ContractQuantityAm; }
	public Long getStatusTxTcd() { return StatusTxTcd; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public String getBuyerPartNoTx() { return BuyerPartNoTx; }
	public String getPartDescrTx() { return PartDescrTx; }
	public Long getPtSupplierPartMstrId() { return PtSupplierPartMstrId; }
	public String getSupplierPartNoTx() { return SupplierPartNoTx; }
	public Long getFfValueCd() { return FfValueCd; }
	public void setPoBlanketDetailId(Long value) { this.PoBlanketDetailId=value; }
	public void setEzNoteId(Long value) { this.EzNoteId=value; }
	public void setModelIdTx(String value) { this.ModelIdTx=value; }
	public void setPriceUnitOfMsrTx(String value) { this.PriceUnitOfMsrTx=value; }
	public void setTaxExemptYn(Boolean value) { this.TaxExemptYn=value; }
	public void setOrderUnitOfMsrTx(String value) { this.OrderUnitOfMsrTx=value; }
	public void setDockTx(String value) { this.DockTx=value; }
	public void setContractQuantityAm(Double value) { this.ContractQuantityAm=value; }
	public void setStatusTxTcd(Long value) { this.StatusTxTcd=value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId=value; }
	public void setBuyerPartNoTx(String value) { this.BuyerPartNoTx=value; }
	public void setPartDescrTx(String value) { this.PartDescrTx=value; }
	public void setPtSupplierPartMstrId(Long value) { this.PtSupplierPartMstrId=value; }
	public void setSupplierPartNoTx(String value) { this.SupplierPartNoTx=value; }
	public void setFfValueCd(Long value) { this.FfValueCd=value; }
	/**
	 * Writes the start tag, the six id and code tags if bInclKeys is set, the nine data columns,
	 * and the end tag, in that order.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
		StringBuffer sb=new StringBuffer();
		// Start Tag
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
			// Columns
			if(bInclKeys) { // Keys...
				// STATUS_TX_TCD, the supplier part id and FF_VALUE_CD are written only in this key
				// block. With bInclKeys false they do not appear in the output at all.
				sb.append(BeanUtility.createDataTag("PO_BLANKET_DETAIL_ID",getPoBlanketDetailId()));
				sb.append(BeanUtility.createDataTag("EZ_NOTE_ID",getEzNoteId()));
				sb.append(BeanUtility.createDataTag("STATUS_TX_TCD",getStatusTxTcd()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
				sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID",getPtSupplierPartMstrId()));
				sb.append(BeanUtility.createDataTag("FF_VALUE_CD",getFfValueCd()));
			}
			// Data Fields...
			sb.append(BeanUtility.createDataTag("MODEL_ID_TX",getModelIdTx()));
			sb.append(BeanUtility.createDataTag("PRICE_UNIT_OF_MSR_TX",getPriceUnitOfMsrTx()));
			sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN",getTaxExemptYn()));
			sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX",getOrderUnitOfMsrTx()));
			sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
			// None of the columns here is an EzDate, so none of them is given user, and user
			// reaches only the start tag call.
			sb.append(BeanUtility.createDataTag("CONTRACT_QUANTITY_AM",getContractQuantityAm()));
			sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
			sb.append(BeanUtility.createDataTag("PART_DESCR_TX",getPartDescrTx()));
			sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX",getSupplierPartNoTx()));
		// End Tag
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	@Override
	public String toXml() { return toXml(null,null,null,true,null); }
	@Override
	public String toXml(String strTag,boolean bInclKeys,User user) { return toXml(strTag,null,null,bInclKeys,user); }
	@Override
	public String toString() { return toXml(); }

	@Override
	public boolean equals(Object obj) {
		// Two instances of this exact class are equal when their PoBlanketDetailId values match.
		if (obj == null || obj.getClass() != this.getClass()) return false;
		PoBlanketDetailViewBean other = (PoBlanketDetailViewBean) obj;
		// With a null id, two beans of this class compare equal only when the other bean's id is
		// also null. For example, ids 7 and 7 are equal, 7 and null are not, and null and null are
		// equal.
		return PoBlanketDetailId == null ? other.PoBlanketDetailId == null : PoBlanketDetailId.equals(other.PoBlanketDetailId);
	}
	
	@Override
	public int hashCode() {
		// Hash on PoBlanketDetailId, matching equals.
		return new HashCodeBuilder()
				.append(PoBlanketDetailId)
				.toHashCode();
	}

    //*************************** FlexFieldBeanSupport Implementation **********************************
	protected Collection flxFieldColl=null;
	//-------------------------------------------------------------------------------------------------------
	/**
	 * Returns a Collection of FlexFieldValue objects. May be null.
	 */
	@Override
	public Collection getFlexFields() { 
		return flxFieldColl;
	}
	@Override
	public void addFfValue(FlexFieldValue ffValue) {
		// Creates the collection if addFfValues has not yet supplied one.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		// Adds to whatever collection is current, which may be the one a caller supplied through
		// addFfValues.
		flxFieldColl.add(ffValue);
	}
	@Override
	public void addFfValues(Collection ffValue) {
		// Keeps the caller's collection reference as it is, so values added later with addFfValue
		// go into that same collection.
		flxFieldColl=ffValue;
	}
	@Override
	public void removeFfValue(long ffCode) {
		// Removal is not supported; does nothing.
	}
}
