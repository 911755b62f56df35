/*
 * Holds one row of the PO_BLANKET_DETAIL table as a mutable bean and writes it out as XML. The
 * constructors or the public setters fill the fields. The row id can only be changed from inside
 * this package, and it starts at -1. toXml builds the element from BeanUtility tags, and toString
 * returns that same XML. Equality and hashing use only the row id. Flex-field values are kept in a
 * separate collection that callers can hand in whole or grow one value at a time.
 */
package com.zalvoto.supplyWeb.dao.po;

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

public class PoBlanketDetailBean implements FlexFieldBeanSupport, Exportable, Serializable {
	public static final String tableName="PO_BLANKET_DETAIL";
	/**
	 * The row id is a primitive long that defaults to -1 when no id has been set. Every other
	 * column is a nullable wrapper, so null there means the column has no value.
	 */
	protected long   PoBlanketDetailId=-1;
	protected Long   PoBlanketHeaderId=null;
	protected Long   PtBuyerPartMstrId=null;
	protected Long   PoStatusId=null;
	protected Long   EzNoteId=null;
	protected Long   CreateUserId=null;
	protected EzDate CreateTs=null;
	protected Long   UpdateUserId=null;
	protected EzDate UpdateTs=null;
	protected String PoLineNoTx=null;
	protected Double ContractQuantityAm=null;
	protected String PriceUnitOfMsrTx=null;
	protected EzDate StatusDt=null;
	protected String OrderUnitOfMsrTx=null;
	protected String DockTx=null;
	protected String ModelIdTx=null;
	protected Boolean TaxExemptYn=null;
	protected Long   FfValueCd=null;

	public PoBlanketDetailBean() {
	}
	
	/**
	 * Takes the business columns only. The row id stays -1, and the create and update user ids and
	 * timestamps stay null.
	 */
	public PoBlanketDetailBean(
	                           Long PoBlanketHeaderId,
	                           Long PtBuyerPartMstrId,
	                           Long PoStatusId,
	                           Long EzNoteId,
	                           String PoLineNoTx,
	                           Double ContractQuantityAm,
	                           String PriceUnitOfMsrTx,
	                           EzDate StatusDt,
	                           String OrderUnitOfMsrTx,
	                           String DockTx,
	                           String ModelIdTx,
	                           Boolean TaxExemptYn,
	                           Long FfValueCd
	                          ) {
		this.PoBlanketHeaderId=PoBlanketHeaderId;
		this.PtBuyerPartMstrId=PtBuyerPartMstrId;
		this.PoStatusId=PoStatusId;
		this.EzNoteId=EzNoteId;
		this.PoLineNoTx=PoLineNoTx;
		this.ContractQuantityAm=ContractQuantityAm;
		this.PriceUnitOfMsrTx=PriceUnitOfMsrTx;
		this.StatusDt=StatusDt;
		this.OrderUnitOfMsrTx=OrderUnitOfMsrTx;
		this.DockTx=DockTx;
		this.ModelIdTx=ModelIdTx;
		this.TaxExemptYn=TaxExemptYn;
		this.FfValueCd=FfValueCd;
	}

	/**
	 * Takes every column, including the row id and the audit fields, in the order the fields are
	 * declared.
	 */
	public PoBlanketDetailBean(
	                           long PoBlanketDetailId,
	                           Long PoBlanketHeaderId,
	                           Long PtBuyerPartMstrId,
	                           Long PoStatusId,
	                           Long EzNoteId,
	                           Long CreateUserId,
	                           EzDate CreateTs,
	                           Long UpdateUserId,
	                           EzDate UpdateTs,
	                           String PoLineNoTx,
	                           Double ContractQuantityAm,
	                           String PriceUnitOfMsrTx,
	                           EzDate StatusDt,
	                           String OrderUnitOfMsrTx,
	                           String DockTx,
	                           String ModelIdTx,
	                           Boolean TaxExemptYn,
	                           Long FfValueCd
	                          ) {
		this.PoBlanketDetailId=PoBlanketDetailId;
		this.PoBlanketHeaderId=PoBlanketHeaderId;
		this.PtBuyerPartMstrId=PtBuyerPartMstrId;
		this.PoStatusId=PoStatusId;
		this.EzNoteId=EzNoteId;
		this.CreateUserId=CreateUserId;
		this.CreateTs=CreateTs;
		this.UpdateUserId=UpdateUserId;
		this.UpdateTs=UpdateTs;
		this.PoLineNoTx=PoLineNoTx;
		this.ContractQuantityAm=ContractQuantityAm;
		this.PriceUnitOfMsrTx=PriceUnitOfMsrTx;
		this.StatusDt=StatusDt;
		this.OrderUnitOfMsrTx=OrderUnitOfMsrTx;
		this.DockTx=DockTx;
		this.ModelIdTx=ModelIdTx;
		this.TaxExemptYn=TaxExemptYn;
		this.FfValueCd=FfValueCd;
	}

	/**
	 * Returns the same value as getPoBlanketDetailId.
	 */
	public long getPk() { return PoBlanketDetailId; }
	public long getPoBlanketDetailId() { return PoBlanketDetailId; }
	public Long getPoBlanketHeaderId() { return PoBlanketHeaderId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public Long getPoStatusId() { return PoStatusId; }
	public Long getEzNoteId() { return EzNoteId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; } 
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; } 
	public String getPoLineNoTx() { return PoLineNoTx; }
	public Double getContractQuantityAm() { return ContractQuantityAm; }
	public String getPriceUnitOfMsrTx() { return PriceUnitOfMsrTx; }
	public EzDate getStatusDt() { return StatusDt; } 
	public String getOrderUnitOfMsrTx() { return OrderUnitOfMsrTx; }
	public String getDockTx() { return DockTx; }
	public String getModelIdTx() { return ModelIdTx; }
	public Boolean getTaxExemptYn() { return TaxExemptYn; }
	public Long getFfValueCd() { return FfValueCd; }
	/**
	 * The id setters have package access, so only classes in this package can reassign the row id.
	 */
	void setPk(long value) { this.PoBlanketDetailId=value; }
	/**
	 * A null id is stored as -1. For example, setPoBlanketDetailId((Long) null) leaves getPk()
	 * returning -1.
	 */
	void setPoBlanketDetailId(Long value) { this.PoBlanketDetailId=(value==null ? -1 : value); }
	void setPoBlanketDetailId(long value) { this.PoBlanketDetailId=value; }
	public void setPoBlanketHeaderId(Long value) { this.PoBlanketHeaderId=value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId=value; }
	public void setPoStatusId(Long value) { this.PoStatusId=value; }
	public void setEzNoteId(Long value) { this.EzNoteId=value; }
	public void setCreateUserId(Long value) { this.CreateUserId=value; }
	public void setCreateTs(EzDate value) { this.CreateTs=value; }
	public void setUpdateUserId(Long value) { this.UpdateUserId=value; }
	public void setUpdateTs(EzDate value) { this.UpdateTs=value; }
	public void setPoLineNoTx(String value) { this.PoLineNoTx=value; }
	public void setContractQuantityAm(Double value) { this.ContractQuantityAm=value; }
	public void setPriceUnitOfMsrTx(String value) { this.PriceUnitOfMsrTx=value; }
	public void setStatusDt(EzDate value) { this.StatusDt=value; }
	public void setOrderUnitOfMsrTx(String value) { this.OrderUnitOfMsrTx=value; }
	public void setDockTx(String value) { this.DockTx=value; }
	public void setModelIdTx(String value) { this.ModelIdTx=value; }
	public void setTaxExemptYn(Boolean value) { this.TaxExemptYn=value; }
	public void setFfValueCd(Long value) { this.FfValueCd=value; }
	/**
	 * Appends the start tag, then the key tags if bInclKeys is set, then the data tags, then the
	 * end tag. The order of the append calls fixes the order of the child elements in the output.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
		StringBuffer sb=new StringBuffer();
		// Start Tag
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
			// Columns
			if(bInclKeys) { // Keys...
				// When bInclKeys is false, all seven id and code tags in this block are left out,
				// and only the data columns are written.
				sb.append(BeanUtility.createDataTag("PO_BLANKET_HEADER_ID",getPoBlanketHeaderId()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
				sb.append(BeanUtility.createDataTag("PO_STATUS_ID",getPoStatusId()));
				sb.append(BeanUtility.createDataTag("EZ_NOTE_ID",getEzNoteId()));
				sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
				sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
				sb.append(BeanUtility.createDataTag("FF_VALUE_CD",getFfValueCd()));
			}
			// Data Fields...
			sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
			sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
			sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX",getPoLineNoTx()));
			sb.append(BeanUtility.createDataTag("CONTRACT_QUANTITY_AM",getContractQuantityAm()));
			sb.append(BeanUtility.createDataTag("PRICE_UNIT_OF_MSR_TX",getPriceUnitOfMsrTx()));
			// STATUS_DT, CREATE_TS and UPDATE_TS are EzDate values, and they go through the
			// createDataTag overload that also takes user. The text and numeric columns are
			// written without it.
			sb.append(BeanUtility.createDataTag("STATUS_DT",getStatusDt(),user));
			sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX",getOrderUnitOfMsrTx()));
			sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
			sb.append(BeanUtility.createDataTag("MODEL_ID_TX",getModelIdTx()));
			sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN",getTaxExemptYn()));
		// End Tag
		sb.append(BeanUtility.createXmlEndTag(strTag));
		// The tag name, id and description passed in go only to the start and end tags, never to
		// the column tags.
		return sb.toString();
	}

	/**
	 * Passes null for the tag, id, description and user, and true for keys, so the output includes
	 * every key tag.
	 */
	@Override
	public String toXml() { return toXml(null,null,null,true,null); }
	@Override
	public String toXml(String strTag,boolean bInclKeys,User user) { return toXml(strTag,null,null,bInclKeys,user); }
	/**
	 * Because toString returns the full XML, logging or string concatenation of this bean builds
	 * the whole XML string.
	 */
	@Override
	public String toString() { return toXml(); }

	@Override
	public boolean equals(Object obj) {
		// Compares the class names and then only the row id. For example, two beans that both
		// still hold the default -1 compare equal even if every other column differs.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		PoBlanketDetailBean bean2=(PoBlanketDetailBean)obj;
		if (this.getPoBlanketDetailId()!=bean2.getPoBlanketDetailId()) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Built from the same row id that equals compares, so beans that are equal also have the
		// same hash code.
		return new HashCodeBuilder()
				.append(this.getPoBlanketDetailId())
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
		// Adds to whatever collection is current, which may be the one a caller passed to
		// addFfValues.
		flxFieldColl.add(ffValue);
	}
	@Override
	public void addFfValues(Collection ffValue) {
		// Stores the caller's collection reference as it is, replacing any earlier values. Passing
		// null lets the next addFfValue start a new list.
		flxFieldColl=ffValue;
	}
	@Override
	public void removeFfValue(long ffCode) {
		// Removal is not supported; does nothing.
	}
}
