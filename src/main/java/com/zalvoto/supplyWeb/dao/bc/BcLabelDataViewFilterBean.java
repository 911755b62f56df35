/*
 * Describes a query on the label-data view by pairing each of the 13 view columns with a
 * comparison operator and a list of extra parameter values. The single comparison value per column
 * lives in the inherited bean fields, while this class adds the op and collection for each one.
 * Callers set ops and add values, then read them back through the getOp and Params getters.
 * resetOps returns everything declared here to its starting state, and toString reports each
 * column that has a value or a null test.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited fields, such as BcLabelDataId, hold the one value each column is compared with,
 * and the members declared here only add how to compare it and any extra values.
 */
public class BcLabelDataViewFilterBean extends com.zalvoto.supplyWeb.dao.bc.BcLabelDataViewBean
{
	
	/**
	 * Each op starts as IS_EQUAL, the same value resetOps restores.
	 */
	protected FilterBeanOp opBcLabelDataId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSerialNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTemplateFileTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLabelDataXmlBt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Raw ArrayLists, one per column, which keep insertion order, keep duplicates and accept null
	 * elements; resetOps clears them in place and does not replace them.
	 */
	protected Collection colBcLabelDataId = new ArrayList();
	protected Collection colBcLabelTypeId = new ArrayList();
	protected Collection colSerialNo = new ArrayList();
	protected Collection colShipperIdTx = new ArrayList();
	protected Collection colTemplateFileTx = new ArrayList();
	protected Collection colLabelDataXmlBt = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	
	/**
	 * Stores the op with no null check; toString calls equals on every op, so passing null here
	 * makes toString throw NullPointerException.
	 */
	public void setOpBcLabelDataId(FilterBeanOp op)
	{
		this.opBcLabelDataId = op;
	}
	
	public FilterBeanOp getOpBcLabelDataId()
	{
		return this.opBcLabelDataId;
	}
	
	/**
	 * A null Long is accepted and stored as an element.
	 */
	public void addBcLabelDataId(Long in)
	{
		this.colBcLabelDataId.add(in);
	}
	
	/**
	 * Copies the elements of in at call time, so later changes to in are not seen here; a null in
	 * makes ArrayList.addAll throw NullPointerException. The raw type lets elements of any class
	 * in, not only Long.
	 */
	public void addBcLabelDataId(Collection in)
	{
		this.colBcLabelDataId.addAll(in);
	}
	
	/**
	 * Returns the live list, not a copy, so changes made through it alter this filter, and a later
	 * resetOps empties it for the caller as well.
	 */
	public Collection getBcLabelDataIdParams()
	{
		return this.colBcLabelDataId;
	}
	
	public void setOpBcLabelTypeId(FilterBeanOp op)
	{
		this.opBcLabelTypeId = op;
	}
	
	public FilterBeanOp getOpBcLabelTypeId()
	{
		return this.opBcLabelTypeId;
	}
	
	/**
	 * Type ids are Long values, like the data id.
	 */
	public void addBcLabelTypeId(Long in)
	{
		this.colBcLabelTypeId.add(in);
	}
	
	public void addBcLabelTypeId(Collection in)
	{
		this.colBcLabelTypeId.addAll(in);
	}
	
	public Collection getBcLabelTypeIdParams()
	{
		return this.colBcLabelTypeId;
	}
	
	public void setOpSerialNo(FilterBeanOp op)
	{
		this.opSerialNo = op;
	}
	
	public FilterBeanOp getOpSerialNo()
	{
		return this.opSerialNo;
	}
	
	/**
	 * Serial numbers are added as String values.
	 */
	public void addSerialNo(String in)
	{
		this.colSerialNo.add(in);
	}
	
	public void addSerialNo(Collection in)
	{
		this.colSerialNo.addAll(in);
	}
	
	public Collection getSerialNoParams()
	{
		return this.colSerialNo;
	}
	
	public void setOpShipperIdTx(FilterBeanOp op)
	{
		this.opShipperIdTx = op;
	}
	
	public FilterBeanOp getOpShipperIdTx()
	{
		return this.opShipperIdTx;
	}
	
	/**
	 * Shipper ids are String values, unlike the Long buyer and supplier ids.
	 */
	public void addShipperIdTx(String in)
	{
		this.colShipperIdTx.add(in);
	}
	
	public void addShipperIdTx(Collection in)
	{
		this.colShipperIdTx.addAll(in);
	}
	
	public Collection getShipperIdTxParams()
	{
		return this.colShipperIdTx;
	}
	
	public void setOpTemplateFileTx(FilterBeanOp op)
	{
		this.opTemplateFileTx = op;
	}
	
	public FilterBeanOp getOpTemplateFileTx()
	{
		return this.opTemplateFileTx;
	}
	
	public void addTemplateFileTx(String in)
	{
		this.colTemplateFileTx.add(in);
	}
	
	public void addTemplateFileTx(Collection in)
	{
		this.colTemplateFileTx.addAll(in);
	}
	
	public Collection getTemplateFileTxParams()
	{
		return this.colTemplateFileTx;
	}
	
	public void setOpLabelDataXmlBt(FilterBeanOp op)
	{
		this.opLabelDataXmlBt = op;
	}
	
	public FilterBeanOp getOpLabelDataXmlBt()
	{
		return this.opLabelDataXmlBt;
	}
	
	/**
	 * The label-data column takes String values in this filter.
	 */
	public void addLabelDataXmlBt(String in)
	{
		this.colLabelDataXmlBt.add(in);
	}
	
	public void addLabelDataXmlBt(Collection in)
	{
		this.colLabelDataXmlBt.addAll(in);
	}
	
	public Collection getLabelDataXmlBtParams()
	{
		return this.colLabelDataXmlBt;
	}
	
	public void setOpFacilityNm(FilterBeanOp op)
	{
		this.opFacilityNm = op;
	}
	
	public FilterBeanOp getOpFacilityNm()
	{
		return this.opFacilityNm;
	}
	
	public void addFacilityNm(String in)
	{
		this.colFacilityNm.add(in);
	}
	
	public void addFacilityNm(Collection in)
	{
		this.colFacilityNm.addAll(in);
	}
	
	public Collection getFacilityNmParams()
	{
		return this.colFacilityNm;
	}
	
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		this.opEzBuyerId = op;
	}
	
	public FilterBeanOp getOpEzBuyerId()
	{
		return this.opEzBuyerId;
	}
	
	/**
	 * Buyer ids are Long values; duplicates are kept, so adding the same id twice stores it twice.
	 */
	public void addEzBuyerId(Long in)
	{
		this.colEzBuyerId.add(in);
	}
	
	public void addEzBuyerId(Collection in)
	{
		this.colEzBuyerId.addAll(in);
	}
	
	public Collection getEzBuyerIdParams()
	{
		return this.colEzBuyerId;
	}
	
	public void setOpBuyerNm(FilterBeanOp op)
	{
		this.opBuyerNm = op;
	}
	
	public FilterBeanOp getOpBuyerNm()
	{
		return this.opBuyerNm;
	}
	
	public void addBuyerNm(String in)
	{
		this.colBuyerNm.add(in);
	}
	
	public void addBuyerNm(Collection in)
	{
		this.colBuyerNm.addAll(in);
	}
	
	public Collection getBuyerNmParams()
	{
		return this.colBuyerNm;
	}
	
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		this.opEzSupplierId = op;
	}
	
	public FilterBeanOp getOpEzSupplierId()
	{
		return this.opEzSupplierId;
	}
	
	public void addEzSupplierId(Long in)
	{
		this.colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in)
	{
		this.colEzSupplierId.addAll(in);
	}
	
	/**
	 * Same live-list rule as the other Params getters.
	 */
	public Collection getEzSupplierIdParams()
	{
		return this.colEzSupplierId;
	}
	
	public void setOpSupplierNm(FilterBeanOp op)
	{
		this.opSupplierNm = op;
	}
	
	public FilterBeanOp getOpSupplierNm()
	{
		return this.opSupplierNm;
	}
	
	public void addSupplierNm(String in)
	{
		this.colSupplierNm.add(in);
	}
	
	public void addSupplierNm(Collection in)
	{
		this.colSupplierNm.addAll(in);
	}
	
	public Collection getSupplierNmParams()
	{
		return this.colSupplierNm;
	}
	
	public void setOpEzFacilitySupplierId(FilterBeanOp op)
	{
		this.opEzFacilitySupplierId = op;
	}
	
	public FilterBeanOp getOpEzFacilitySupplierId()
	{
		return this.opEzFacilitySupplierId;
	}
	
	public void addEzFacilitySupplierId(Long in)
	{
		// Stores the facility-supplier id, the key that joins label data to its facility and
		// buyer-supplier pair in the view.
		this.colEzFacilitySupplierId.add(in);
	}
	
	public void addEzFacilitySupplierId(Collection in)
	{
		this.colEzFacilitySupplierId.addAll(in);
	}
	
	public Collection getEzFacilitySupplierIdParams()
	{
		return this.colEzFacilitySupplierId;
	}
	
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs()
	{
		return this.opCreateTs;
	}
	
	/**
	 * Creation timestamps are added as EzDate values.
	 */
	public void addCreateTs(EzDate in)
	{
		this.colCreateTs.add(in);
	}
	
	/**
	 * Not type-checked, so a collection mixing EzDate with other classes is stored as given.
	 */
	public void addCreateTs(Collection in)
	{
		this.colCreateTs.addAll(in);
	}
	
	public Collection getCreateTsParams()
	{
		return this.colCreateTs;
	}
	
	/**
	 * Resets only the members declared here: every op goes back to IS_EQUAL and every collection
	 * is emptied, while the inherited single values stay as they were. For example, after
	 * setOpSerialNo(IS_NULL) and addSerialNo("A") then resetOps, opSerialNo is IS_EQUAL and
	 * getSerialNoParams() is empty, but getSerialNo() still returns the earlier value.
	 */
	public void resetOps()
	{
		this.opBcLabelDataId = FilterBeanOp.IS_EQUAL;
		this.colBcLabelDataId.clear();
		this.opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
		this.colBcLabelTypeId.clear();
		this.opSerialNo = FilterBeanOp.IS_EQUAL;
		this.colSerialNo.clear();
		this.opShipperIdTx = FilterBeanOp.IS_EQUAL;
		this.colShipperIdTx.clear();
		this.opTemplateFileTx = FilterBeanOp.IS_EQUAL;
		this.colTemplateFileTx.clear();
		this.opLabelDataXmlBt = FilterBeanOp.IS_EQUAL;
		this.colLabelDataXmlBt.clear();
		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
		this.colFacilityNm.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opBuyerNm = FilterBeanOp.IS_EQUAL;
		this.colBuyerNm.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		this.opSupplierNm = FilterBeanOp.IS_EQUAL;
		this.colSupplierNm.clear();
		this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilitySupplierId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		return;
	}
	
	/**
	 * Builds one entry per column in a fixed order and leaves out the parameter collections
	 * entirely.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("BcLabelDataView filter:");
		// A column is shown when its inherited value is non-null, or when its op is IS_NULL or
		// IS_NOT_NULL, since those tests need no value; a column with a null value and any other
		// op is skipped.
		if (this.BcLabelDataId!=null || this.opBcLabelDataId.equals(FilterBeanOp.IS_NULL) || this.opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcLabelDataId=[");
			sb.append(this.getBcLabelDataId());
			sb.append("];op=[");
			// For example, with only SerialNo set to "A1" under IS_EQUAL, the result is
			// "BcLabelDataView filter:SerialNo=[A1];op=[" plus IS_EQUAL's getOpName text plus "],
			// ." .
			sb.append(this.opBcLabelDataId.getOpName());
			sb.append("], ");
		}
		if (this.BcLabelTypeId!=null || this.opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) || this.opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcLabelTypeId=[");
			sb.append(this.getBcLabelTypeId());
			sb.append("];op=[");
			sb.append(this.opBcLabelTypeId.getOpName());
			sb.append("], ");
		}
		if (this.SerialNo!=null || this.opSerialNo.equals(FilterBeanOp.IS_NULL) || this.opSerialNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SerialNo=[");
			sb.append(this.getSerialNo());
			sb.append("];op=[");
			sb.append(this.opSerialNo.getOpName());
			sb.append("], ");
		}
		if (this.ShipperIdTx!=null || this.opShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipperIdTx=[");
			sb.append(this.getShipperIdTx());
			sb.append("];op=[");
			sb.append(this.opShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (this.TemplateFileTx!=null || this.opTemplateFileTx.equals(FilterBeanOp.IS_NULL) || this.opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TemplateFileTx=[");
			sb.append(this.getTemplateFileTx());
			sb.append("];op=[");
			sb.append(this.opTemplateFileTx.getOpName());
			sb.append("], ");
		}
		if (this.LabelDataXmlBt!=null || this.opLabelDataXmlBt.equals(FilterBeanOp.IS_NULL) || this.opLabelDataXmlBt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LabelDataXmlBt=[");
			sb.append(this.getLabelDataXmlBt());
			sb.append("];op=[");
			sb.append(this.opLabelDataXmlBt.getOpName());
			sb.append("], ");
		}
		if (this.FacilityNm!=null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(this.getFacilityNm());
			sb.append("];op=[");
			sb.append(this.opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerId!=null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (this.BuyerNm!=null || this.opBuyerNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerNm=[");
			sb.append(this.getBuyerNm());
			sb.append("];op=[");
			sb.append(this.opBuyerNm.getOpName());
			sb.append("], ");
		}
		if (this.EzSupplierId!=null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.SupplierNm!=null || this.opSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[");
			sb.append(this.getSupplierNm());
			sb.append("];op=[");
			sb.append(this.opSupplierNm.getOpName());
			sb.append("], ");
		}
		if (this.EzFacilitySupplierId!=null || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(this.getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(this.opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (this.CreateTs!=null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(this.opCreateTs.getOpName());
			sb.append("], ");
		}
		// The final '.' follows the ", " left by the last entry shown, or follows the header
		// directly when no column qualifies.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Neither this nor hashCode reads the op or parameter fields declared here; the result is
	 * whatever the parent class computes.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}
	
	/**
	 * Delegating both equals and hashCode to the same parent keeps the two computed from the same
	 * data.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}

}
