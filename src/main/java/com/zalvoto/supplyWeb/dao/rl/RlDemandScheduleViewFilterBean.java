/*
 * Collects criteria for selecting RlDemandScheduleView rows through the datastore. For each of 25
 * columns it keeps an operator, which starts as IS_EQUAL, and a list of extra values, alongside
 * the single column values inherited from RlDemandScheduleViewBean. Callers choose operators with
 * the setOp methods, fill lists with the add methods, and read that state back through the getOp
 * and get...Params methods. resetOps returns every operator and list to its starting state so one
 * instance can be reused, but it leaves the inherited values alone. toString reports the inherited
 * values and operators, never the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * helper for doing selects of RlDemandScheduleView using datastore
 */
public class RlDemandScheduleViewFilterBean extends RlDemandScheduleViewBean
{
	/**
	 * Each op field pairs with the inherited value of the same column and with the col list
	 * declared after the constructor. Starting at IS_EQUAL means a column whose operator is never
	 * set still carries an equality operator, not null.
	 */
	protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;

	/**
	 * Yn columns take Boolean values through their typed add methods; Id and No columns take Long.
	 */
	protected FilterBeanOp opTopPeckingOrderYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

	/**
	 * ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx and DocumentTypeSn are the four String columns;
	 * every other column holds Long or Boolean values.
	 */
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opRegeneratableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opImportableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opBuyerExportableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opSellerExportableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opMappableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opDisplayableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opSchedulableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opVanExportableYn = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opDemandPeckingOrderNo = FilterBeanOp.IS_EQUAL;


	public RlDemandScheduleViewFilterBean()
	{
		// Field initializers, including the col lists declared after this constructor, run once
		// super() returns, so every operator and list is non-null when construction finishes.
		super();
	}

	/**
	 * Raw, untyped lists: they keep insertion order, allow duplicates and nulls, and never check
	 * elements against the column's type, so the Collection add overloads can put in elements of
	 * any class. Each list is created once per instance and only cleared, never replaced, so a
	 * reference from a get...Params call stays tied to this bean.
	 */
	protected Collection colRlDemandScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();
	protected Collection colPreviousRlScheduleId = new ArrayList();
	protected Collection colTopPeckingOrderYn = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colDocumentTypeSn = new ArrayList();
	protected Collection colRegeneratableYn = new ArrayList();
	protected Collection colImportableYn = new ArrayList();
	protected Collection colBuyerExportableYn = new ArrayList();
	protected Collection colSellerExportableYn = new ArrayList();
	protected Collection colMappableYn = new ArrayList();
	protected Collection colDisplayableYn = new ArrayList();
	protected Collection colSchedulableYn = new ArrayList();
	protected Collection colDemandYn = new ArrayList();
	protected Collection colVanExportableYn = new ArrayList();
	/**
	 * One list per operator field, named like it without the op prefix, in the same column order.
	 */
	protected Collection colDemandPeckingOrderNo = new ArrayList();


	/**
	 * Replaces the operator for this column without checking it. toString calls equals on this
	 * operator whenever the inherited RlDemandScheduleId is null, so the operator must be non-null
	 * by the time toString runs.
	 */
	public void setOpRlDemandScheduleId(FilterBeanOp op)
	{
		opRlDemandScheduleId = op;
	}

	/**
	 * Returns IS_EQUAL until a setter changes it, and IS_EQUAL again after resetOps.
	 */
	public FilterBeanOp getOpRlDemandScheduleId()
	{
		return opRlDemandScheduleId;
	}

	/**
	 * Appends one value without looking for an existing copy: calling this twice with 5L leaves
	 * the list as [5, 5].
	 */
	public void addRlDemandScheduleId(Long in)
	{
		colRlDemandScheduleId.add(in);
	}

	/**
	 * Appends every element of in, in its iteration order. The argument itself must not be null,
	 * because ArrayList.addAll throws NullPointerException for a null collection. Its elements are
	 * not checked to be Long.
	 */
	public void addRlDemandScheduleId(Collection in)
	{
		colRlDemandScheduleId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Anything the caller adds or removes through it changes
	 * this filter, and a later resetOps empties the list the caller is holding.
	 */
	public Collection getRlDemandScheduleIdParams()
	{
		return colRlDemandScheduleId;
	}


	public void setOpGwDocumentTypeId(FilterBeanOp op)
	{
		opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId()
	{
		return opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in)
	{
		colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in)
	{
		colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams()
	{
		return colGwDocumentTypeId;
	}


	public void setOpCurrentRlScheduleId(FilterBeanOp op)
	{
		opCurrentRlScheduleId = op;
	}

	public FilterBeanOp getOpCurrentRlScheduleId()
	{
		return opCurrentRlScheduleId;
	}

	public void addCurrentRlScheduleId(Long in)
	{
		colCurrentRlScheduleId.add(in);
	}

	public void addCurrentRlScheduleId(Collection in)
	{
		colCurrentRlScheduleId.addAll(in);
	}

	public Collection getCurrentRlScheduleIdParams()
	{
		return colCurrentRlScheduleId;
	}


	public void setOpPreviousRlScheduleId(FilterBeanOp op)
	{
		opPreviousRlScheduleId = op;
	}

	public FilterBeanOp getOpPreviousRlScheduleId()
	{
		return opPreviousRlScheduleId;
	}

	public void addPreviousRlScheduleId(Long in)
	{
		colPreviousRlScheduleId.add(in);
	}

	public void addPreviousRlScheduleId(Collection in)
	{
		colPreviousRlScheduleId.addAll(in);
	}

	public Collection getPreviousRlScheduleIdParams()
	{
		return colPreviousRlScheduleId;
	}


	public void setOpTopPeckingOrderYn(FilterBeanOp op)
	{
		opTopPeckingOrderYn = op;
	}

	public FilterBeanOp getOpTopPeckingOrderYn()
	{
		return opTopPeckingOrderYn;
	}

	/**
	 * Stores the Boolean wrapper as given, so null can sit in the list next to TRUE and FALSE.
	 */
	public void addTopPeckingOrderYn(Boolean in)
	{
		colTopPeckingOrderYn.add(in);
	}

	public void addTopPeckingOrderYn(Collection in)
	{
		colTopPeckingOrderYn.addAll(in);
	}

	public Collection getTopPeckingOrderYnParams()
	{
		return colTopPeckingOrderYn;
	}


	public void setOpRlDemandId(FilterBeanOp op)
	{
		opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId()
	{
		return opRlDemandId;
	}

	public void addRlDemandId(Long in)
	{
		colRlDemandId.add(in);
	}

	public void addRlDemandId(Collection in)
	{
		colRlDemandId.addAll(in);
	}

	public Collection getRlDemandIdParams()
	{
		return colRlDemandId;
	}


	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in)
	{
		colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}


	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}


	public void setOpEzFacilityId(FilterBeanOp op)
	{
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId()
	{
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}


	public void setOpEzShipToId(FilterBeanOp op)
	{
		opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId()
	{
		return opEzShipToId;
	}

	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}


	public void setOpEzShipFromId(FilterBeanOp op)
	{
		opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId()
	{
		return opEzShipFromId;
	}

	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}


	public void setOpModelYearKeyTx(FilterBeanOp op)
	{
		opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx()
	{
		return opModelYearKeyTx;
	}

	/**
	 * Strings are stored exactly as passed, with no trimming or case change, so ab and AB end up
	 * as two separate entries.
	 */
	public void addModelYearKeyTx(String in)
	{
		colModelYearKeyTx.add(in);
	}

	/**
	 * Like the other Collection overloads, this accepts elements that are not String, since the
	 * list is untyped.
	 */
	public void addModelYearKeyTx(Collection in)
	{
		colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams()
	{
		return colModelYearKeyTx;
	}


	public void setOpPoNoKeyTx(FilterBeanOp op)
	{
		opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx()
	{
		return opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in)
	{
		colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in)
	{
		colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams()
	{
		return colPoNoKeyTx;
	}


	public void setOpEngLevelKeyTx(FilterBeanOp op)
	{
		opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx()
	{
		return opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in)
	{
		colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in)
	{
		colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams()
	{
		return colEngLevelKeyTx;
	}


	public void setOpDocumentTypeSn(FilterBeanOp op)
	{
		opDocumentTypeSn = op;
	}

	public FilterBeanOp getOpDocumentTypeSn()
	{
		return opDocumentTypeSn;
	}

	public void addDocumentTypeSn(String in)
	{
		colDocumentTypeSn.add(in);
	}

	public void addDocumentTypeSn(Collection in)
	{
		colDocumentTypeSn.addAll(in);
	}

	public Collection getDocumentTypeSnParams()
	{
		return colDocumentTypeSn;
	}


	public void setOpRegeneratableYn(FilterBeanOp op)
	{
		opRegeneratableYn = op;
	}

	public FilterBeanOp getOpRegeneratableYn()
	{
		return opRegeneratableYn;
	}

	public void addRegeneratableYn(Boolean in)
	{
		colRegeneratableYn.add(in);
	}

	public void addRegeneratableYn(Collection in)
	{
		colRegeneratableYn.addAll(in);
	}

	public Collection getRegeneratableYnParams()
	{
		return colRegeneratableYn;
	}


	public void setOpImportableYn(FilterBeanOp op)
	{
		opImportableYn = op;
	}

	public FilterBeanOp getOpImportableYn()
	{
		return opImportableYn;
	}

	public void addImportableYn(Boolean in)
	{
		colImportableYn.add(in);
	}

	public void addImportableYn(Collection in)
	{
		colImportableYn.addAll(in);
	}

	public Collection getImportableYnParams()
	{
		return colImportableYn;
	}


	public void setOpBuyerExportableYn(FilterBeanOp op)
	{
		opBuyerExportableYn = op;
	}

	public FilterBeanOp getOpBuyerExportableYn()
	{
		return opBuyerExportableYn;
	}

	public void addBuyerExportableYn(Boolean in)
	{
		colBuyerExportableYn.add(in);
	}

	public void addBuyerExportableYn(Collection in)
	{
		colBuyerExportableYn.addAll(in);
	}

	public Collection getBuyerExportableYnParams()
	{
		return colBuyerExportableYn;
	}


	public void setOpSellerExportableYn(FilterBeanOp op)
	{
		opSellerExportableYn = op;
	}

	public FilterBeanOp getOpSellerExportableYn()
	{
		return opSellerExportableYn;
	}

	public void addSellerExportableYn(Boolean in)
	{
		colSellerExportableYn.add(in);
	}

	public void addSellerExportableYn(Collection in)
	{
		colSellerExportableYn.addAll(in);
	}

	public Collection getSellerExportableYnParams()
	{
		return colSellerExportableYn;
	}


	public void setOpMappableYn(FilterBeanOp op)
	{
		opMappableYn = op;
	}

	public FilterBeanOp getOpMappableYn()
	{
		return opMappableYn;
	}

	public void addMappableYn(Boolean in)
	{
		colMappableYn.add(in);
	}

	public void addMappableYn(Collection in)
	{
		colMappableYn.addAll(in);
	}

	public Collection getMappableYnParams()
	{
		return colMappableYn;
	}


	public void setOpDisplayableYn(FilterBeanOp op)
	{
		opDisplayableYn = op;
	}

	public FilterBeanOp getOpDisplayableYn()
	{
		return opDisplayableYn;
	}

	public void addDisplayableYn(Boolean in)
	{
		colDisplayableYn.add(in);
	}

	public void addDisplayableYn(Collection in)
	{
		colDisplayableYn.addAll(in);
	}

	public Collection getDisplayableYnParams()
	{
		return colDisplayableYn;
	}


	public void setOpSchedulableYn(FilterBeanOp op)
	{
		opSchedulableYn = op;
	}

	public FilterBeanOp getOpSchedulableYn()
	{
		return opSchedulableYn;
	}

	public void addSchedulableYn(Boolean in)
	{
		colSchedulableYn.add(in);
	}

	public void addSchedulableYn(Collection in)
	{
		colSchedulableYn.addAll(in);
	}

	public Collection getSchedulableYnParams()
	{
		return colSchedulableYn;
	}


	public void setOpDemandYn(FilterBeanOp op)
	{
		opDemandYn = op;
	}

	public FilterBeanOp getOpDemandYn()
	{
		return opDemandYn;
	}

	public void addDemandYn(Boolean in)
	{
		colDemandYn.add(in);
	}

	public void addDemandYn(Collection in)
	{
		colDemandYn.addAll(in);
	}

	public Collection getDemandYnParams()
	{
		return colDemandYn;
	}


	public void setOpVanExportableYn(FilterBeanOp op)
	{
		opVanExportableYn = op;
	}

	public FilterBeanOp getOpVanExportableYn()
	{
		return opVanExportableYn;
	}

	public void addVanExportableYn(Boolean in)
	{
		colVanExportableYn.add(in);
	}

	public void addVanExportableYn(Collection in)
	{
		colVanExportableYn.addAll(in);
	}

	public Collection getVanExportableYnParams()
	{
		return colVanExportableYn;
	}


	public void setOpDemandPeckingOrderNo(FilterBeanOp op)
	{
		opDemandPeckingOrderNo = op;
	}

	public FilterBeanOp getOpDemandPeckingOrderNo()
	{
		return opDemandPeckingOrderNo;
	}

	/**
	 * Unlike TopPeckingOrderYn, which is a Boolean flag, this column takes a Long number.
	 */
	public void addDemandPeckingOrderNo(Long in)
	{
		colDemandPeckingOrderNo.add(in);
	}

	public void addDemandPeckingOrderNo(Collection in)
	{
		colDemandPeckingOrderNo.addAll(in);
	}

	/**
	 * Last column group. resetOps and toString below walk the same 25 columns in this same order.
	 */
	public Collection getDemandPeckingOrderNoParams()
	{
		return colDemandPeckingOrderNo;
	}



	/**
	 * Restores only the operator and list side of the filter: each of the 25 operators becomes
	 * IS_EQUAL again and each list is emptied in place. Inherited single values are not touched,
	 * so a value set before the reset still shows up in toString and in the parent's state
	 * afterwards.
	 */
	public void resetOps()
	{

		opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
		// clear() empties the existing list instead of assigning a new one, so references already
		// handed out by getRlDemandScheduleIdParams now point at an empty list.
		colRlDemandScheduleId.clear();

		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();

		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();

		opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
		colPreviousRlScheduleId.clear();

		opTopPeckingOrderYn = FilterBeanOp.IS_EQUAL;
		colTopPeckingOrderYn.clear();

		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();

		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();

		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();

		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();

		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();

		opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
		colDocumentTypeSn.clear();

		opRegeneratableYn = FilterBeanOp.IS_EQUAL;
		colRegeneratableYn.clear();

		opImportableYn = FilterBeanOp.IS_EQUAL;
		colImportableYn.clear();

		opBuyerExportableYn = FilterBeanOp.IS_EQUAL;
		colBuyerExportableYn.clear();

		opSellerExportableYn = FilterBeanOp.IS_EQUAL;
		colSellerExportableYn.clear();

		opMappableYn = FilterBeanOp.IS_EQUAL;
		colMappableYn.clear();

		opDisplayableYn = FilterBeanOp.IS_EQUAL;
		colDisplayableYn.clear();

		opSchedulableYn = FilterBeanOp.IS_EQUAL;
		colSchedulableYn.clear();

		opDemandYn = FilterBeanOp.IS_EQUAL;
		colDemandYn.clear();

		opVanExportableYn = FilterBeanOp.IS_EQUAL;
		colVanExportableYn.clear();

		opDemandPeckingOrderNo = FilterBeanOp.IS_EQUAL;
		// A column added to this class needs its own operator-and-clear pair here, or its operator
		// and list would survive a reset.
		colDemandPeckingOrderNo.clear();

	}

	/**
	 * Builds a one-line summary from the inherited values and the operators. The col lists are
	 * never printed, so values added only through the add methods do not appear. When no column
	 * qualifies, the result is just the prefix followed by a period: RlDemandScheduleView filter:.
	 */
	public String toString()
	{
   		// The prefix is written once. Each qualifying column then appends a segment of the form
   		// Name=[value];op=[operator name] followed by a comma and a space.
   		StringBuffer sb = new StringBuffer("RlDemandScheduleView filter:");

		// A column is shown when its inherited value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, which carry meaning without a value. For example, a null RlDemandScheduleId
		// with IS_NULL prints as RlDemandScheduleId=[null], while a null value with IS_EQUAL is
		// left out. Because || short-circuits, the operator is only examined when the value is
		// null.
		if (RlDemandScheduleId!=null || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlDemandScheduleId=[");
			// Reads the value through the inherited getter rather than the field tested above;
			// StringBuffer.append(Object) writes a null as the text null.
			sb.append(getRlDemandScheduleId());
			sb.append("];op=[");
			sb.append(opRlDemandScheduleId.getOpName());
			sb.append("], ");
		}
		if (GwDocumentTypeId!=null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}
		if (CurrentRlScheduleId!=null || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CurrentRlScheduleId=[");
			sb.append(getCurrentRlScheduleId());
			sb.append("];op=[");
			sb.append(opCurrentRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (PreviousRlScheduleId!=null || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PreviousRlScheduleId=[");
			sb.append(getPreviousRlScheduleId());
			sb.append("];op=[");
			sb.append(opPreviousRlScheduleId.getOpName());
			sb.append("], ");
		}
		// For this Boolean column the value prints as true or false.
		if (TopPeckingOrderYn!=null || opTopPeckingOrderYn.equals(FilterBeanOp.IS_NULL) || opTopPeckingOrderYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TopPeckingOrderYn=[");
			sb.append(getTopPeckingOrderYn());
			sb.append("];op=[");
			sb.append(opTopPeckingOrderYn.getOpName());
			sb.append("], ");
		}
		if (RlDemandId!=null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId!=null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId!=null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (EzShipFromId!=null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		// String columns print their text as is, with no quoting, so an empty value shows as empty
		// brackets.
		if (ModelYearKeyTx!=null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModelYearKeyTx=[");
			sb.append(getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(opModelYearKeyTx.getOpName());
			sb.append("], ");
		}
		if (PoNoKeyTx!=null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PoNoKeyTx=[");
			sb.append(getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(opPoNoKeyTx.getOpName());
			sb.append("], ");
		}
		if (EngLevelKeyTx!=null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EngLevelKeyTx=[");
			sb.append(getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}
		if (DocumentTypeSn!=null || opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DocumentTypeSn=[");
			sb.append(getDocumentTypeSn());
			sb.append("];op=[");
			sb.append(opDocumentTypeSn.getOpName());
			sb.append("], ");
		}
		if (RegeneratableYn!=null || opRegeneratableYn.equals(FilterBeanOp.IS_NULL) || opRegeneratableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RegeneratableYn=[");
			sb.append(getRegeneratableYn());
			sb.append("];op=[");
			sb.append(opRegeneratableYn.getOpName());
			sb.append("], ");
		}
		if (ImportableYn!=null || opImportableYn.equals(FilterBeanOp.IS_NULL) || opImportableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ImportableYn=[");
			sb.append(getImportableYn());
			sb.append("];op=[");
			sb.append(opImportableYn.getOpName());
			sb.append("], ");
		}
		if (BuyerExportableYn!=null || opBuyerExportableYn.equals(FilterBeanOp.IS_NULL) || opBuyerExportableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerExportableYn=[");
			sb.append(getBuyerExportableYn());
			sb.append("];op=[");
			sb.append(opBuyerExportableYn.getOpName());
			sb.append("], ");
		}
		if (SellerExportableYn!=null || opSellerExportableYn.equals(FilterBeanOp.IS_NULL) || opSellerExportableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SellerExportableYn=[");
			sb.append(getSellerExportableYn());
			sb.append("];op=[");
			sb.append(opSellerExportableYn.getOpName());
			sb.append("], ");
		}
		if (MappableYn!=null || opMappableYn.equals(FilterBeanOp.IS_NULL) || opMappableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("MappableYn=[");
			sb.append(getMappableYn());
			sb.append("];op=[");
			sb.append(opMappableYn.getOpName());
			sb.append("], ");
		}
		if (DisplayableYn!=null || opDisplayableYn.equals(FilterBeanOp.IS_NULL) || opDisplayableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DisplayableYn=[");
			sb.append(getDisplayableYn());
			sb.append("];op=[");
			sb.append(opDisplayableYn.getOpName());
			sb.append("], ");
		}
		if (SchedulableYn!=null || opSchedulableYn.equals(FilterBeanOp.IS_NULL) || opSchedulableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SchedulableYn=[");
			sb.append(getSchedulableYn());
			sb.append("];op=[");
			sb.append(opSchedulableYn.getOpName());
			sb.append("], ");
		}
		if (DemandYn!=null || opDemandYn.equals(FilterBeanOp.IS_NULL) || opDemandYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DemandYn=[");
			sb.append(getDemandYn());
			sb.append("];op=[");
			sb.append(opDemandYn.getOpName());
			sb.append("], ");
		}
		if (VanExportableYn!=null || opVanExportableYn.equals(FilterBeanOp.IS_NULL) || opVanExportableYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("VanExportableYn=[");
			sb.append(getVanExportableYn());
			sb.append("];op=[");
			sb.append(opVanExportableYn.getOpName());
			sb.append("], ");
		}
		// Worked example: if only DemandPeckingOrderNo is set, to 3, with the default operator,
		// the whole result is the prefix, then DemandPeckingOrderNo=[3];op=[ plus the name
		// IS_EQUAL reports, then the closing bracket, a comma, a space and the final period.
		if (DemandPeckingOrderNo!=null || opDemandPeckingOrderNo.equals(FilterBeanOp.IS_NULL) || opDemandPeckingOrderNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DemandPeckingOrderNo=[");
			sb.append(getDemandPeckingOrderNo());
			sb.append("];op=[");
			sb.append(opDemandPeckingOrderNo.getOpName());
			sb.append("], ");
		}
		// The period follows the last segment's trailing comma and space, so the output ends in a
		// comma, a space and a period whenever any column is shown.
		sb.append('.');
		return sb.toString();
	}


	/**
	 * Adds no comparison of the operators or lists; equality is decided entirely by the parent's
	 * equals.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}


	/**
	 * Delegates to the parent so that hashCode matches the delegated equals; the operators and
	 * lists do not feed into it.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}


}
