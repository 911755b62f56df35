package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * CLASSNAME:    EmcPrDmnActivityViewFilterBean<br>
 * SHORT DESC:   POJO/Filter-Bean.<br>
 * LONG DESC:    <i>Plain Old Java Object</i>|FilterBean companion<br>
 *               for bean <tt>EmcPrDmnActivityViewBean</tt> to<br>
 *               support Data Access Object classes.  <br>
 *<br>
 * @see           com.zalvoto.supplyWeb.dao.emc.EmcPrDmnActivityViewBean<br>
**/
public class EmcPrDmnActivityViewFilterBean
 extends EmcPrDmnActivityViewBean
{

	//--------------------------------------------------
	//
	// Declarations...
	//
	//--------------------------------------------------

	//
	// Operand declarations
	//
	protected FilterBeanOp	opEzBuyerId				= FilterBeanOp.IS_EQUAL;
	/**
	 * Every operand starts as IS_EQUAL, so a field with a value set and no operand chosen is
	 * compared for equality. Passing null to a setter leaves an operand that toString cannot use.
	 */
	protected FilterBeanOp	opEzFacilityId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPrDmnId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzBuyerSupplierId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzFacilitySupplierId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzShipToId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzShipFromId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opInCurrencyId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPtBuyerPartMstrId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPrActivityId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPrDmnReasonId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPrDmnDispositionId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPrDmnDefectSourceId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opDmnIdTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opDmnEntryTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opResponseReqCd				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opWarningOnlyYn				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opContRespDueTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opCorrRespDueTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPoNoTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opReceiptNoTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opReceivedQty				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPartReceivedTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPartRejectTagNo				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPartRejectedByTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPartRejectedTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opRejectedQty				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opSampledQty				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opNonConformQty				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opProblemDescTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opSupplierChargeNo				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opChargeDescTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opDispositionNotes				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opRootCauseTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opSupplierAuthTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opAuthorizationTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opReturnAuthNo				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opRetAuthPhoneTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opContActionTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opCorrActionTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opContRespTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opCorrRespTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opCorrShipTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opActivityTs				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opActivitySn				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opStatusTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opLogPrActivityId				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opPartDescrTx				= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzSupplierId				= FilterBeanOp.IS_EQUAL;

	//
	// Collections for any params that are being used with opMulti...: IN,NOT_IN,BETWEEN,NOT_BETWEEN.
	//
	protected Collection	colEzBuyerId				= new ArrayList();
	/**
	 * Each list is created once per instance and never replaced, so references handed out by the
	 * get...Params methods stay valid for the life of the filter.
	 */
	protected Collection	colEzFacilityId				= new ArrayList();
	protected Collection	colPrDmnId				= new ArrayList();
	protected Collection	colEzBuyerSupplierId				= new ArrayList();
	protected Collection	colEzFacilitySupplierId				= new ArrayList();
	protected Collection	colEzShipToId				= new ArrayList();
	protected Collection	colEzShipFromId				= new ArrayList();
	protected Collection	colInCurrencyId				= new ArrayList();
	protected Collection	colPtBuyerPartMstrId				= new ArrayList();
	protected Collection	colPrActivityId				= new ArrayList();
	protected Collection	colPrDmnReasonId				= new ArrayList();
	protected Collection	colPrDmnDispositionId				= new ArrayList();
	protected Collection	colPrDmnDefectSourceId				= new ArrayList();
	protected Collection	colDmnIdTx				= new ArrayList();
	protected Collection	colDmnEntryTs				= new ArrayList();
	protected Collection	colResponseReqCd				= new ArrayList();
	protected Collection	colWarningOnlyYn				= new ArrayList();
	protected Collection	colContRespDueTs				= new ArrayList();
	protected Collection	colCorrRespDueTs				= new ArrayList();
	protected Collection	colPoNoTx				= new ArrayList();
	protected Collection	colReceiptNoTx				= new ArrayList();
	protected Collection	colReceivedQty				= new ArrayList();
	protected Collection	colPartReceivedTs				= new ArrayList();
	protected Collection	colPartRejectTagNo				= new ArrayList();
	protected Collection	colPartRejectedByTx				= new ArrayList();
	protected Collection	colPartRejectedTs				= new ArrayList();
	protected Collection	colRejectedQty				= new ArrayList();
	protected Collection	colSampledQty				= new ArrayList();
	protected Collection	colNonConformQty				= new ArrayList();
	protected Collection	colProblemDescTx				= new ArrayList();
	protected Collection	colSupplierChargeNo				= new ArrayList();
	protected Collection	colChargeDescTx				= new ArrayList();
	protected Collection	colDispositionNotes				= new ArrayList();
	protected Collection	colRootCauseTx				= new ArrayList();
	protected Collection	colSupplierAuthTx				= new ArrayList();
	protected Collection	colAuthorizationTs				= new ArrayList();
	protected Collection	colReturnAuthNo				= new ArrayList();
	protected Collection	colRetAuthPhoneTx				= new ArrayList();
	protected Collection	colContActionTx				= new ArrayList();
	protected Collection	colCorrActionTx				= new ArrayList();
	protected Collection	colContRespTs				= new ArrayList();
	protected Collection	colCorrRespTs				= new ArrayList();
	protected Collection	colCorrShipTs				= new ArrayList();
	protected Collection	colActivityTs				= new ArrayList();
	protected Collection	colActivitySn				= new ArrayList();
	protected Collection	colStatusTx				= new ArrayList();
	protected Collection	colLogPrActivityId				= new ArrayList();
	protected Collection	colPartDescrTx				= new ArrayList();
	protected Collection	colEzSupplierId				= new ArrayList();


	//--------------------------------------------------
	//
	// Operand setters - operand for the scalar filter field.
	//
	//--------------------------------------------------

	/**
	 * Set the operand for <i>EzBuyerId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		// Replaces only the operand; any values already collected for opMulti use are kept.
		opEzBuyerId = op;
	}
	/**
	 * Get the operand for <i>EzBuyerId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzBuyerId</i>:
	 *<br>
	**/
	public void addEzBuyerId(Long in)
	{
		// Values are appended in call order, and duplicates are kept, since ArrayList does not
		// reject them.
		colEzBuyerId.add(in);
	}
	public void addEzBuyerId(Collection in)
	{
		// Elements are added without a type check, so this overload can put values of another type
		// into a list whose single-value overload takes Long. Passing a null collection throws
		// NullPointerException from addAll.
		colEzBuyerId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzBuyerId</i>:
	**/
	public Collection getEzBuyerIdParams()
	{
		// The live list is returned, not a copy, so changes made by the caller change this filter.
		return colEzBuyerId;
	}

	/**
	 * Set the operand for <i>EzFacilityId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzFacilityId(FilterBeanOp op)
	{
		opEzFacilityId = op;
	}
	/**
	 * Get the operand for <i>EzFacilityId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzFacilityId()
	{
		return opEzFacilityId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzFacilityId</i>:
	 *<br>
	**/
	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}
	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzFacilityId</i>:
	**/
	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}

	/**
	 * Set the operand for <i>PrDmnId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPrDmnId(FilterBeanOp op)
	{
		opPrDmnId = op;
	}
	/**
	 * Get the operand for <i>PrDmnId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPrDmnId()
	{
		return opPrDmnId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PrDmnId</i>:
	 *<br>
	**/
	public void addPrDmnId(Long in)
	{
		colPrDmnId.add(in);
	}
	public void addPrDmnId(Collection in)
	{
		colPrDmnId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PrDmnId</i>:
	**/
	public Collection getPrDmnIdParams()
	{
		return colPrDmnId;
	}

	/**
	 * Set the operand for <i>EzBuyerSupplierId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op;
	}
	/**
	 * Get the operand for <i>EzBuyerSupplierId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzBuyerSupplierId</i>:
	 *<br>
	**/
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}
	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzBuyerSupplierId</i>:
	**/
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}

	/**
	 * Set the operand for <i>EzFacilitySupplierId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzFacilitySupplierId(FilterBeanOp op)
	{
		opEzFacilitySupplierId = op;
	}
	/**
	 * Get the operand for <i>EzFacilitySupplierId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzFacilitySupplierId()
	{
		return opEzFacilitySupplierId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzFacilitySupplierId</i>:
	 *<br>
	**/
	public void addEzFacilitySupplierId(Long in)
	{
		colEzFacilitySupplierId.add(in);
	}
	public void addEzFacilitySupplierId(Collection in)
	{
		colEzFacilitySupplierId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzFacilitySupplierId</i>:
	**/
	public Collection getEzFacilitySupplierIdParams()
	{
		return colEzFacilitySupplierId;
	}

	/**
	 * Set the operand for <i>EzShipToId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzShipToId(FilterBeanOp op)
	{
		opEzShipToId = op;
	}
	/**
	 * Get the operand for <i>EzShipToId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzShipToId()
	{
		return opEzShipToId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzShipToId</i>:
	 *<br>
	**/
	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}
	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzShipToId</i>:
	**/
	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}

	/**
	 * Set the operand for <i>EzShipFromId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzShipFromId(FilterBeanOp op)
	{
		opEzShipFromId = op;
	}
	/**
	 * Get the operand for <i>EzShipFromId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzShipFromId()
	{
		return opEzShipFromId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzShipFromId</i>:
	 *<br>
	**/
	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}
	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzShipFromId</i>:
	**/
	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}

	/**
	 * Set the operand for <i>InCurrencyId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpInCurrencyId(FilterBeanOp op)
	{
		opInCurrencyId = op;
	}
	/**
	 * Get the operand for <i>InCurrencyId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpInCurrencyId()
	{
		return opInCurrencyId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>InCurrencyId</i>:
	 *<br>
	**/
	public void addInCurrencyId(Long in)
	{
		colInCurrencyId.add(in);
	}
	public void addInCurrencyId(Collection in)
	{
		colInCurrencyId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>InCurrencyId</i>:
	**/
	public Collection getInCurrencyIdParams()
	{
		return colInCurrencyId;
	}

	/**
	 * Set the operand for <i>PtBuyerPartMstrId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		opPtBuyerPartMstrId = op;
	}
	/**
	 * Get the operand for <i>PtBuyerPartMstrId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PtBuyerPartMstrId</i>:
	 *<br>
	**/
	public void addPtBuyerPartMstrId(Long in)
	{
		colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PtBuyerPartMstrId</i>:
	**/
	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}

	/**
	 * Set the operand for <i>PrActivityId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPrActivityId(FilterBeanOp op)
	{
		opPrActivityId = op;
	}
	/**
	 * Get the operand for <i>PrActivityId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPrActivityId()
	{
		return opPrActivityId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PrActivityId</i>:
	 *<br>
	**/
	public void addPrActivityId(Long in)
	{
		colPrActivityId.add(in);
	}
	public void addPrActivityId(Collection in)
	{
		colPrActivityId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PrActivityId</i>:
	**/
	public Collection getPrActivityIdParams()
	{
		return colPrActivityId;
	}

	/**
	 * Set the operand for <i>PrDmnReasonId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPrDmnReasonId(FilterBeanOp op)
	{
		opPrDmnReasonId = op;
	}
	/**
	 * Get the operand for <i>PrDmnReasonId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPrDmnReasonId()
	{
		return opPrDmnReasonId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PrDmnReasonId</i>:
	 *<br>
	**/
	public void addPrDmnReasonId(Long in)
	{
		colPrDmnReasonId.add(in);
	}
	public void addPrDmnReasonId(Collection in)
	{
		colPrDmnReasonId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PrDmnReasonId</i>:
	**/
	public Collection getPrDmnReasonIdParams()
	{
		return colPrDmnReasonId;
	}

	/**
	 * Set the operand for <i>PrDmnDispositionId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPrDmnDispositionId(FilterBeanOp op)
	{
		opPrDmnDispositionId = op;
	}
	/**
	 * Get the operand for <i>PrDmnDispositionId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPrDmnDispositionId()
	{
		return opPrDmnDispositionId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PrDmnDispositionId</i>:
	 *<br>
	**/
	public void addPrDmnDispositionId(Long in)
	{
		colPrDmnDispositionId.add(in);
	}
	public void addPrDmnDispositionId(Collection in)
	{
		colPrDmnDispositionId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PrDmnDispositionId</i>:
	**/
	public Collection getPrDmnDispositionIdParams()
	{
		return colPrDmnDispositionId;
	}

	/**
	 * Set the operand for <i>PrDmnDefectSourceId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPrDmnDefectSourceId(FilterBeanOp op)
	{
		opPrDmnDefectSourceId = op;
	}
	/**
	 * Get the operand for <i>PrDmnDefectSourceId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPrDmnDefectSourceId()
	{
		return opPrDmnDefectSourceId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PrDmnDefectSourceId</i>:
	 *<br>
	**/
	public void addPrDmnDefectSourceId(Long in)
	{
		colPrDmnDefectSourceId.add(in);
	}
	public void addPrDmnDefectSourceId(Collection in)
	{
		colPrDmnDefectSourceId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PrDmnDefectSourceId</i>:
	**/
	public Collection getPrDmnDefectSourceIdParams()
	{
		return colPrDmnDefectSourceId;
	}

	/**
	 * Set the operand for <i>DmnIdTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpDmnIdTx(FilterBeanOp op)
	{
		opDmnIdTx = op;
	}
	/**
	 * Get the operand for <i>DmnIdTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpDmnIdTx()
	{
		return opDmnIdTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>DmnIdTx</i>:
	 *<br>
	**/
	public void addDmnIdTx(String in)
	{
		// String values; unlike the Long id fields, this list is fed by a String overload.
		colDmnIdTx.add(in);
	}
	/**
	 * The collection form does no type check. Mixing String with other types is not prevented
	 * here.
	 */
	public void addDmnIdTx(Collection in)
	{
		colDmnIdTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>DmnIdTx</i>:
	**/
	public Collection getDmnIdTxParams()
	{
		return colDmnIdTx;
	}

	/**
	 * Set the operand for <i>DmnEntryTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpDmnEntryTs(FilterBeanOp op)
	{
		opDmnEntryTs = op;
	}
	/**
	 * Get the operand for <i>DmnEntryTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpDmnEntryTs()
	{
		return opDmnEntryTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>DmnEntryTs</i>:
	 *<br>
	**/
	public void addDmnEntryTs(EzDate in)
	{
		// EzDate values; the order of addition is kept, which matters if the list is read as two
		// bounds for BETWEEN or NOT_BETWEEN.
		colDmnEntryTs.add(in);
	}
	public void addDmnEntryTs(Collection in)
	{
		colDmnEntryTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>DmnEntryTs</i>:
	**/
	public Collection getDmnEntryTsParams()
	{
		return colDmnEntryTs;
	}

	/**
	 * Set the operand for <i>ResponseReqCd</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpResponseReqCd(FilterBeanOp op)
	{
		opResponseReqCd = op;
	}
	/**
	 * Get the operand for <i>ResponseReqCd</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpResponseReqCd()
	{
		return opResponseReqCd;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ResponseReqCd</i>:
	 *<br>
	**/
	public void addResponseReqCd(String in)
	{
		colResponseReqCd.add(in);
	}
	public void addResponseReqCd(Collection in)
	{
		colResponseReqCd.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ResponseReqCd</i>:
	**/
	public Collection getResponseReqCdParams()
	{
		return colResponseReqCd;
	}

	/**
	 * Set the operand for <i>WarningOnlyYn</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpWarningOnlyYn(FilterBeanOp op)
	{
		opWarningOnlyYn = op;
	}
	/**
	 * Get the operand for <i>WarningOnlyYn</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpWarningOnlyYn()
	{
		return opWarningOnlyYn;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>WarningOnlyYn</i>:
	 *<br>
	**/
	public void addWarningOnlyYn(Boolean in)
	{
		// Boolean values. Duplicates such as two true entries are kept as given.
		colWarningOnlyYn.add(in);
	}
	public void addWarningOnlyYn(Collection in)
	{
		colWarningOnlyYn.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>WarningOnlyYn</i>:
	**/
	public Collection getWarningOnlyYnParams()
	{
		return colWarningOnlyYn;
	}

	/**
	 * Set the operand for <i>ContRespDueTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpContRespDueTs(FilterBeanOp op)
	{
		opContRespDueTs = op;
	}
	/**
	 * Get the operand for <i>ContRespDueTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpContRespDueTs()
	{
		return opContRespDueTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ContRespDueTs</i>:
	 *<br>
	**/
	public void addContRespDueTs(EzDate in)
	{
		colContRespDueTs.add(in);
	}
	public void addContRespDueTs(Collection in)
	{
		colContRespDueTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ContRespDueTs</i>:
	**/
	public Collection getContRespDueTsParams()
	{
		return colContRespDueTs;
	}

	/**
	 * Set the operand for <i>CorrRespDueTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpCorrRespDueTs(FilterBeanOp op)
	{
		opCorrRespDueTs = op;
	}
	/**
	 * Get the operand for <i>CorrRespDueTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpCorrRespDueTs()
	{
		return opCorrRespDueTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>CorrRespDueTs</i>:
	 *<br>
	**/
	public void addCorrRespDueTs(EzDate in)
	{
		colCorrRespDueTs.add(in);
	}
	public void addCorrRespDueTs(Collection in)
	{
		colCorrRespDueTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>CorrRespDueTs</i>:
	**/
	public Collection getCorrRespDueTsParams()
	{
		return colCorrRespDueTs;
	}

	/**
	 * Set the operand for <i>PoNoTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPoNoTx(FilterBeanOp op)
	{
		opPoNoTx = op;
	}
	/**
	 * Get the operand for <i>PoNoTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPoNoTx()
	{
		return opPoNoTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PoNoTx</i>:
	 *<br>
	**/
	public void addPoNoTx(String in)
	{
		colPoNoTx.add(in);
	}
	public void addPoNoTx(Collection in)
	{
		colPoNoTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PoNoTx</i>:
	**/
	public Collection getPoNoTxParams()
	{
		return colPoNoTx;
	}

	/**
	 * Set the operand for <i>ReceiptNoTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpReceiptNoTx(FilterBeanOp op)
	{
		opReceiptNoTx = op;
	}
	/**
	 * Get the operand for <i>ReceiptNoTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpReceiptNoTx()
	{
		return opReceiptNoTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ReceiptNoTx</i>:
	 *<br>
	**/
	public void addReceiptNoTx(String in)
	{
		colReceiptNoTx.add(in);
	}
	public void addReceiptNoTx(Collection in)
	{
		colReceiptNoTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ReceiptNoTx</i>:
	**/
	public Collection getReceiptNoTxParams()
	{
		return colReceiptNoTx;
	}

	/**
	 * Set the operand for <i>ReceivedQty</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpReceivedQty(FilterBeanOp op)
	{
		opReceivedQty = op;
	}
	/**
	 * Get the operand for <i>ReceivedQty</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpReceivedQty()
	{
		return opReceivedQty;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ReceivedQty</i>:
	 *<br>
	**/
	public void addReceivedQty(Double in)
	{
		// Double values; quantities are collected as Double, not Long.
		colReceivedQty.add(in);
	}
	public void addReceivedQty(Collection in)
	{
		colReceivedQty.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ReceivedQty</i>:
	**/
	public Collection getReceivedQtyParams()
	{
		return colReceivedQty;
	}

	/**
	 * Set the operand for <i>PartReceivedTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPartReceivedTs(FilterBeanOp op)
	{
		opPartReceivedTs = op;
	}
	/**
	 * Get the operand for <i>PartReceivedTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPartReceivedTs()
	{
		return opPartReceivedTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PartReceivedTs</i>:
	 *<br>
	**/
	public void addPartReceivedTs(EzDate in)
	{
		colPartReceivedTs.add(in);
	}
	public void addPartReceivedTs(Collection in)
	{
		colPartReceivedTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PartReceivedTs</i>:
	**/
	public Collection getPartReceivedTsParams()
	{
		return colPartReceivedTs;
	}

	/**
	 * Set the operand for <i>PartRejectTagNo</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPartRejectTagNo(FilterBeanOp op)
	{
		opPartRejectTagNo = op;
	}
	/**
	 * Get the operand for <i>PartRejectTagNo</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPartRejectTagNo()
	{
		return opPartRejectTagNo;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PartRejectTagNo</i>:
	 *<br>
	**/
	public void addPartRejectTagNo(String in)
	{
		colPartRejectTagNo.add(in);
	}
	public void addPartRejectTagNo(Collection in)
	{
		colPartRejectTagNo.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PartRejectTagNo</i>:
	**/
	public Collection getPartRejectTagNoParams()
	{
		return colPartRejectTagNo;
	}

	/**
	 * Set the operand for <i>PartRejectedByTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPartRejectedByTx(FilterBeanOp op)
	{
		opPartRejectedByTx = op;
	}
	/**
	 * Get the operand for <i>PartRejectedByTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPartRejectedByTx()
	{
		return opPartRejectedByTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PartRejectedByTx</i>:
	 *<br>
	**/
	public void addPartRejectedByTx(String in)
	{
		colPartRejectedByTx.add(in);
	}
	public void addPartRejectedByTx(Collection in)
	{
		colPartRejectedByTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PartRejectedByTx</i>:
	**/
	public Collection getPartRejectedByTxParams()
	{
		return colPartRejectedByTx;
	}

	/**
	 * Set the operand for <i>PartRejectedTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPartRejectedTs(FilterBeanOp op)
	{
		opPartRejectedTs = op;
	}
	/**
	 * Get the operand for <i>PartRejectedTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPartRejectedTs()
	{
		return opPartRejectedTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PartRejectedTs</i>:
	 *<br>
	**/
	public void addPartRejectedTs(EzDate in)
	{
		colPartRejectedTs.add(in);
	}
	public void addPartRejectedTs(Collection in)
	{
		colPartRejectedTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PartRejectedTs</i>:
	**/
	public Collection getPartRejectedTsParams()
	{
		return colPartRejectedTs;
	}

	/**
	 * Set the operand for <i>RejectedQty</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpRejectedQty(FilterBeanOp op)
	{
		opRejectedQty = op;
	}
	/**
	 * Get the operand for <i>RejectedQty</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpRejectedQty()
	{
		return opRejectedQty;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>RejectedQty</i>:
	 *<br>
	**/
	public void addRejectedQty(Double in)
	{
		colRejectedQty.add(in);
	}
	public void addRejectedQty(Collection in)
	{
		colRejectedQty.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>RejectedQty</i>:
	**/
	public Collection getRejectedQtyParams()
	{
		return colRejectedQty;
	}

	/**
	 * Set the operand for <i>SampledQty</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpSampledQty(FilterBeanOp op)
	{
		opSampledQty = op;
	}
	/**
	 * Get the operand for <i>SampledQty</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpSampledQty()
	{
		return opSampledQty;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>SampledQty</i>:
	 *<br>
	**/
	public void addSampledQty(Double in)
	{
		colSampledQty.add(in);
	}
	public void addSampledQty(Collection in)
	{
		colSampledQty.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>SampledQty</i>:
	**/
	public Collection getSampledQtyParams()
	{
		return colSampledQty;
	}

	/**
	 * Set the operand for <i>NonConformQty</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpNonConformQty(FilterBeanOp op)
	{
		opNonConformQty = op;
	}
	/**
	 * Get the operand for <i>NonConformQty</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpNonConformQty()
	{
		return opNonConformQty;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>NonConformQty</i>:
	 *<br>
	**/
	public void addNonConformQty(Double in)
	{
		colNonConformQty.add(in);
	}
	public void addNonConformQty(Collection in)
	{
		colNonConformQty.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>NonConformQty</i>:
	**/
	public Collection getNonConformQtyParams()
	{
		return colNonConformQty;
	}

	/**
	 * Set the operand for <i>ProblemDescTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpProblemDescTx(FilterBeanOp op)
	{
		opProblemDescTx = op;
	}
	/**
	 * Get the operand for <i>ProblemDescTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpProblemDescTx()
	{
		return opProblemDescTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ProblemDescTx</i>:
	 *<br>
	**/
	public void addProblemDescTx(String in)
	{
		colProblemDescTx.add(in);
	}
	public void addProblemDescTx(Collection in)
	{
		colProblemDescTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ProblemDescTx</i>:
	**/
	public Collection getProblemDescTxParams()
	{
		return colProblemDescTx;
	}

	/**
	 * Set the operand for <i>SupplierChargeNo</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpSupplierChargeNo(FilterBeanOp op)
	{
		opSupplierChargeNo = op;
	}
	/**
	 * Get the operand for <i>SupplierChargeNo</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpSupplierChargeNo()
	{
		return opSupplierChargeNo;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>SupplierChargeNo</i>:
	 *<br>
	**/
	public void addSupplierChargeNo(Double in)
	{
		// This number field takes Double values, whereas ReturnAuthNo takes Long.
		colSupplierChargeNo.add(in);
	}
	public void addSupplierChargeNo(Collection in)
	{
		colSupplierChargeNo.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>SupplierChargeNo</i>:
	**/
	public Collection getSupplierChargeNoParams()
	{
		return colSupplierChargeNo;
	}

	/**
	 * Set the operand for <i>ChargeDescTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpChargeDescTx(FilterBeanOp op)
	{
		opChargeDescTx = op;
	}
	/**
	 * Get the operand for <i>ChargeDescTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpChargeDescTx()
	{
		return opChargeDescTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ChargeDescTx</i>:
	 *<br>
	**/
	public void addChargeDescTx(String in)
	{
		colChargeDescTx.add(in);
	}
	public void addChargeDescTx(Collection in)
	{
		colChargeDescTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ChargeDescTx</i>:
	**/
	public Collection getChargeDescTxParams()
	{
		return colChargeDescTx;
	}

	/**
	 * Set the operand for <i>DispositionNotes</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpDispositionNotes(FilterBeanOp op)
	{
		opDispositionNotes = op;
	}
	/**
	 * Get the operand for <i>DispositionNotes</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpDispositionNotes()
	{
		return opDispositionNotes;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>DispositionNotes</i>:
	 *<br>
	**/
	public void addDispositionNotes(String in)
	{
		colDispositionNotes.add(in);
	}
	public void addDispositionNotes(Collection in)
	{
		colDispositionNotes.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>DispositionNotes</i>:
	**/
	public Collection getDispositionNotesParams()
	{
		return colDispositionNotes;
	}

	/**
	 * Set the operand for <i>RootCauseTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpRootCauseTx(FilterBeanOp op)
	{
		opRootCauseTx = op;
	}
	/**
	 * Get the operand for <i>RootCauseTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpRootCauseTx()
	{
		return opRootCauseTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>RootCauseTx</i>:
	 *<br>
	**/
	public void addRootCauseTx(String in)
	{
		colRootCauseTx.add(in);
	}
	public void addRootCauseTx(Collection in)
	{
		colRootCauseTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>RootCauseTx</i>:
	**/
	public Collection getRootCauseTxParams()
	{
		return colRootCauseTx;
	}

	/**
	 * Set the operand for <i>SupplierAuthTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpSupplierAuthTx(FilterBeanOp op)
	{
		opSupplierAuthTx = op;
	}
	/**
	 * Get the operand for <i>SupplierAuthTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpSupplierAuthTx()
	{
		return opSupplierAuthTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>SupplierAuthTx</i>:
	 *<br>
	**/
	public void addSupplierAuthTx(String in)
	{
		colSupplierAuthTx.add(in);
	}
	public void addSupplierAuthTx(Collection in)
	{
		colSupplierAuthTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>SupplierAuthTx</i>:
	**/
	public Collection getSupplierAuthTxParams()
	{
		return colSupplierAuthTx;
	}

	/**
	 * Set the operand for <i>AuthorizationTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpAuthorizationTs(FilterBeanOp op)
	{
		opAuthorizationTs = op;
	}
	/**
	 * Get the operand for <i>AuthorizationTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpAuthorizationTs()
	{
		return opAuthorizationTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>AuthorizationTs</i>:
	 *<br>
	**/
	public void addAuthorizationTs(EzDate in)
	{
		colAuthorizationTs.add(in);
	}
	public void addAuthorizationTs(Collection in)
	{
		colAuthorizationTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>AuthorizationTs</i>:
	**/
	public Collection getAuthorizationTsParams()
	{
		return colAuthorizationTs;
	}

	/**
	 * Set the operand for <i>ReturnAuthNo</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpReturnAuthNo(FilterBeanOp op)
	{
		opReturnAuthNo = op;
	}
	/**
	 * Get the operand for <i>ReturnAuthNo</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpReturnAuthNo()
	{
		return opReturnAuthNo;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ReturnAuthNo</i>:
	 *<br>
	**/
	public void addReturnAuthNo(Long in)
	{
		// This number field takes Long values, whereas SupplierChargeNo takes Double.
		colReturnAuthNo.add(in);
	}
	public void addReturnAuthNo(Collection in)
	{
		colReturnAuthNo.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ReturnAuthNo</i>:
	**/
	public Collection getReturnAuthNoParams()
	{
		return colReturnAuthNo;
	}

	/**
	 * Set the operand for <i>RetAuthPhoneTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpRetAuthPhoneTx(FilterBeanOp op)
	{
		opRetAuthPhoneTx = op;
	}
	/**
	 * Get the operand for <i>RetAuthPhoneTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpRetAuthPhoneTx()
	{
		return opRetAuthPhoneTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>RetAuthPhoneTx</i>:
	 *<br>
	**/
	public void addRetAuthPhoneTx(String in)
	{
		colRetAuthPhoneTx.add(in);
	}
	public void addRetAuthPhoneTx(Collection in)
	{
		colRetAuthPhoneTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>RetAuthPhoneTx</i>:
	**/
	public Collection getRetAuthPhoneTxParams()
	{
		return colRetAuthPhoneTx;
	}

	/**
	 * Set the operand for <i>ContActionTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpContActionTx(FilterBeanOp op)
	{
		opContActionTx = op;
	}
	/**
	 * Get the operand for <i>ContActionTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpContActionTx()
	{
		return opContActionTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ContActionTx</i>:
	 *<br>
	**/
	public void addContActionTx(String in)
	{
		colContActionTx.add(in);
	}
	public void addContActionTx(Collection in)
	{
		colContActionTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ContActionTx</i>:
	**/
	public Collection getContActionTxParams()
	{
		return colContActionTx;
	}

	/**
	 * Set the operand for <i>CorrActionTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpCorrActionTx(FilterBeanOp op)
	{
		opCorrActionTx = op;
	}
	/**
	 * Get the operand for <i>CorrActionTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpCorrActionTx()
	{
		return opCorrActionTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>CorrActionTx</i>:
	 *<br>
	**/
	public void addCorrActionTx(String in)
	{
		colCorrActionTx.add(in);
	}
	public void addCorrActionTx(Collection in)
	{
		colCorrActionTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>CorrActionTx</i>:
	**/
	public Collection getCorrActionTxParams()
	{
		return colCorrActionTx;
	}

	/**
	 * Set the operand for <i>ContRespTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpContRespTs(FilterBeanOp op)
	{
		opContRespTs = op;
	}
	/**
	 * Get the operand for <i>ContRespTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpContRespTs()
	{
		return opContRespTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ContRespTs</i>:
	 *<br>
	**/
	public void addContRespTs(EzDate in)
	{
		colContRespTs.add(in);
	}
	public void addContRespTs(Collection in)
	{
		colContRespTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ContRespTs</i>:
	**/
	public Collection getContRespTsParams()
	{
		return colContRespTs;
	}

	/**
	 * Set the operand for <i>CorrRespTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpCorrRespTs(FilterBeanOp op)
	{
		opCorrRespTs = op;
	}
	/**
	 * Get the operand for <i>CorrRespTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpCorrRespTs()
	{
		return opCorrRespTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>CorrRespTs</i>:
	 *<br>
	**/
	public void addCorrRespTs(EzDate in)
	{
		colCorrRespTs.add(in);
	}
	public void addCorrRespTs(Collection in)
	{
		colCorrRespTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>CorrRespTs</i>:
	**/
	public Collection getCorrRespTsParams()
	{
		return colCorrRespTs;
	}

	/**
	 * Set the operand for <i>CorrShipTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpCorrShipTs(FilterBeanOp op)
	{
		opCorrShipTs = op;
	}
	/**
	 * Get the operand for <i>CorrShipTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpCorrShipTs()
	{
		return opCorrShipTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>CorrShipTs</i>:
	 *<br>
	**/
	public void addCorrShipTs(EzDate in)
	{
		colCorrShipTs.add(in);
	}
	public void addCorrShipTs(Collection in)
	{
		colCorrShipTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>CorrShipTs</i>:
	**/
	public Collection getCorrShipTsParams()
	{
		return colCorrShipTs;
	}

	/**
	 * Set the operand for <i>ActivityTs</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpActivityTs(FilterBeanOp op)
	{
		opActivityTs = op;
	}
	/**
	 * Get the operand for <i>ActivityTs</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpActivityTs()
	{
		return opActivityTs;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ActivityTs</i>:
	 *<br>
	**/
	public void addActivityTs(EzDate in)
	{
		colActivityTs.add(in);
	}
	public void addActivityTs(Collection in)
	{
		colActivityTs.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ActivityTs</i>:
	**/
	public Collection getActivityTsParams()
	{
		return colActivityTs;
	}

	/**
	 * Set the operand for <i>ActivitySn</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpActivitySn(FilterBeanOp op)
	{
		opActivitySn = op;
	}
	/**
	 * Get the operand for <i>ActivitySn</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpActivitySn()
	{
		return opActivitySn;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>ActivitySn</i>:
	 *<br>
	**/
	public void addActivitySn(String in)
	{
		colActivitySn.add(in);
	}
	public void addActivitySn(Collection in)
	{
		colActivitySn.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>ActivitySn</i>:
	**/
	public Collection getActivitySnParams()
	{
		return colActivitySn;
	}

	/**
	 * Set the operand for <i>StatusTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpStatusTx(FilterBeanOp op)
	{
		opStatusTx = op;
	}
	/**
	 * Get the operand for <i>StatusTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpStatusTx()
	{
		return opStatusTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>StatusTx</i>:
	 *<br>
	**/
	public void addStatusTx(String in)
	{
		colStatusTx.add(in);
	}
	public void addStatusTx(Collection in)
	{
		colStatusTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>StatusTx</i>:
	**/
	public Collection getStatusTxParams()
	{
		return colStatusTx;
	}

	/**
	 * Set the operand for <i>LogPrActivityId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpLogPrActivityId(FilterBeanOp op)
	{
		opLogPrActivityId = op;
	}
	/**
	 * Get the operand for <i>LogPrActivityId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpLogPrActivityId()
	{
		return opLogPrActivityId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>LogPrActivityId</i>:
	 *<br>
	**/
	public void addLogPrActivityId(Long in)
	{
		colLogPrActivityId.add(in);
	}
	public void addLogPrActivityId(Collection in)
	{
		colLogPrActivityId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>LogPrActivityId</i>:
	**/
	public Collection getLogPrActivityIdParams()
	{
		return colLogPrActivityId;
	}

	/**
	 * Set the operand for <i>PartDescrTx</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpPartDescrTx(FilterBeanOp op)
	{
		opPartDescrTx = op;
	}
	/**
	 * Get the operand for <i>PartDescrTx</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpPartDescrTx()
	{
		return opPartDescrTx;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>PartDescrTx</i>:
	 *<br>
	**/
	public void addPartDescrTx(String in)
	{
		colPartDescrTx.add(in);
	}
	public void addPartDescrTx(Collection in)
	{
		colPartDescrTx.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>PartDescrTx</i>:
	**/
	public Collection getPartDescrTxParams()
	{
		return colPartDescrTx;
	}

	/**
	 * Set the operand for <i>EzSupplierId</i> -
	 * initially: FilterBeanOp.IS_EQUAL,
	 *<br>
	**/
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		opEzSupplierId = op;
	}
	/**
	 * Get the operand for <i>EzSupplierId</i> -
	 * initially: IS_EQUAL,
	 *<br>
	**/
	public FilterBeanOp getOpEzSupplierId()
	{
		return opEzSupplierId;
	}

	/**
	 * Add options for opMulti... operands. (IN, NOT_IN, BETWEEN, NOT_BETWEEN)
	 * These operands are used with the field <i>EzSupplierId</i>:
	 *<br>
	**/
	public void addEzSupplierId(Long in)
	{
		// This is the last field handled. Any field added later needs its own operand, list,
		// accessors, a resetOps pair and a toString block, or it will be left out of reset and
		// output.
		colEzSupplierId.add(in);
	}
	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}

	/**
	 * Get the options to be used with the opMulti... operands for <i>EzSupplierId</i>:
	**/
	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}


	//--------------------------------------------------
	//
	// Other methods 
	//
	//--------------------------------------------------


	/**
	 * Reset (clear) operands and collections for opMulti... use.
	**/
	public void resetOps()
	{
		// Only operands and collections go back to their initial state. Scalar filter values set
		// on the bean class are left as they are and must be cleared separately.
		opEzBuyerId				= FilterBeanOp.IS_EQUAL;
		// Clearing empties the same list that the get...Params methods returned, so any caller
		// still holding it sees it become empty.
		colEzBuyerId.clear();
		opEzFacilityId				= FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opPrDmnId				= FilterBeanOp.IS_EQUAL;
		colPrDmnId.clear();
		opEzBuyerSupplierId				= FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilitySupplierId				= FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzShipToId				= FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId				= FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opInCurrencyId				= FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();
		opPtBuyerPartMstrId				= FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPrActivityId				= FilterBeanOp.IS_EQUAL;
		colPrActivityId.clear();
		opPrDmnReasonId				= FilterBeanOp.IS_EQUAL;
		colPrDmnReasonId.clear();
		opPrDmnDispositionId				= FilterBeanOp.IS_EQUAL;
		colPrDmnDispositionId.clear();
		opPrDmnDefectSourceId				= FilterBeanOp.IS_EQUAL;
		colPrDmnDefectSourceId.clear();
		opDmnIdTx				= FilterBeanOp.IS_EQUAL;
		colDmnIdTx.clear();
		opDmnEntryTs				= FilterBeanOp.IS_EQUAL;
		colDmnEntryTs.clear();
		opResponseReqCd				= FilterBeanOp.IS_EQUAL;
		colResponseReqCd.clear();
		opWarningOnlyYn				= FilterBeanOp.IS_EQUAL;
		colWarningOnlyYn.clear();
		opContRespDueTs				= FilterBeanOp.IS_EQUAL;
		colContRespDueTs.clear();
		opCorrRespDueTs				= FilterBeanOp.IS_EQUAL;
		colCorrRespDueTs.clear();
		opPoNoTx				= FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opReceiptNoTx				= FilterBeanOp.IS_EQUAL;
		colReceiptNoTx.clear();
		opReceivedQty				= FilterBeanOp.IS_EQUAL;
		colReceivedQty.clear();
		opPartReceivedTs				= FilterBeanOp.IS_EQUAL;
		colPartReceivedTs.clear();
		opPartRejectTagNo				= FilterBeanOp.IS_EQUAL;
		colPartRejectTagNo.clear();
		opPartRejectedByTx				= FilterBeanOp.IS_EQUAL;
		colPartRejectedByTx.clear();
		opPartRejectedTs				= FilterBeanOp.IS_EQUAL;
		colPartRejectedTs.clear();
		opRejectedQty				= FilterBeanOp.IS_EQUAL;
		colRejectedQty.clear();
		opSampledQty				= FilterBeanOp.IS_EQUAL;
		colSampledQty.clear();
		opNonConformQty				= FilterBeanOp.IS_EQUAL;
		colNonConformQty.clear();
		opProblemDescTx				= FilterBeanOp.IS_EQUAL;
		colProblemDescTx.clear();
		opSupplierChargeNo				= FilterBeanOp.IS_EQUAL;
		colSupplierChargeNo.clear();
		opChargeDescTx				= FilterBeanOp.IS_EQUAL;
		colChargeDescTx.clear();
		opDispositionNotes				= FilterBeanOp.IS_EQUAL;
		colDispositionNotes.clear();
		opRootCauseTx				= FilterBeanOp.IS_EQUAL;
		colRootCauseTx.clear();
		opSupplierAuthTx				= FilterBeanOp.IS_EQUAL;
		colSupplierAuthTx.clear();
		opAuthorizationTs				= FilterBeanOp.IS_EQUAL;
		colAuthorizationTs.clear();
		opReturnAuthNo				= FilterBeanOp.IS_EQUAL;
		colReturnAuthNo.clear();
		opRetAuthPhoneTx				= FilterBeanOp.IS_EQUAL;
		colRetAuthPhoneTx.clear();
		opContActionTx				= FilterBeanOp.IS_EQUAL;
		colContActionTx.clear();
		opCorrActionTx				= FilterBeanOp.IS_EQUAL;
		colCorrActionTx.clear();
		opContRespTs				= FilterBeanOp.IS_EQUAL;
		colContRespTs.clear();
		opCorrRespTs				= FilterBeanOp.IS_EQUAL;
		colCorrRespTs.clear();
		opCorrShipTs				= FilterBeanOp.IS_EQUAL;
		colCorrShipTs.clear();
		opActivityTs				= FilterBeanOp.IS_EQUAL;
		colActivityTs.clear();
		opActivitySn				= FilterBeanOp.IS_EQUAL;
		colActivitySn.clear();
		opStatusTx				= FilterBeanOp.IS_EQUAL;
		colStatusTx.clear();
		opLogPrActivityId				= FilterBeanOp.IS_EQUAL;
		colLogPrActivityId.clear();
		opPartDescrTx				= FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		// This pair must stay in line with the field list; a field missing here keeps a stale
		// operand and values after reset.
		opEzSupplierId				= FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}

	/**
	 * Returns a <i>String</i> representation of this instance.<br>
	**/
	public String toString()
	{
		// Only the scalar values and their operands are written out. The opMulti collections never
		// appear here, so a filter built only from add... calls prints just the header and the
		// closing '.'.
		StringBuffer sb		= new StringBuffer("EmcPrDmnActivityView filter:");
		// A field is listed when it holds a value, or when its operand is IS_NULL or IS_NOT_NULL,
		// because those two operands need no value. Each operand must be non-null, since equals is
		// called on it.
		if( (EzBuyerId != null) ||
			(opEzBuyerId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=["); sb.append(opEzBuyerId.getOpName()); sb.append("], ");
		}
		if( (EzFacilityId != null) ||
			(opEzFacilityId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=["); sb.append(opEzFacilityId.getOpName()); sb.append("], ");
		}
		if( (PrDmnId != null) ||
			(opPrDmnId.equals(FilterBeanOp.IS_NULL)) ||
			(opPrDmnId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PrDmnId=[");
			sb.append(getPrDmnId());
			sb.append("];op=["); sb.append(opPrDmnId.getOpName()); sb.append("], ");
		}
		if( (EzBuyerSupplierId != null) ||
			(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=["); sb.append(opEzBuyerSupplierId.getOpName()); sb.append("], ");
		}
		if( (EzFacilitySupplierId != null) ||
			(opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=["); sb.append(opEzFacilitySupplierId.getOpName()); sb.append("], ");
		}
		if( (EzShipToId != null) ||
			(opEzShipToId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=["); sb.append(opEzShipToId.getOpName()); sb.append("], ");
		}
		if( (EzShipFromId != null) ||
			(opEzShipFromId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=["); sb.append(opEzShipFromId.getOpName()); sb.append("], ");
		}
		if( (InCurrencyId != null) ||
			(opInCurrencyId.equals(FilterBeanOp.IS_NULL)) ||
			(opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=["); sb.append(opInCurrencyId.getOpName()); sb.append("], ");
		}
		if( (PtBuyerPartMstrId != null) ||
			(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) ||
			(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=["); sb.append(opPtBuyerPartMstrId.getOpName()); sb.append("], ");
		}
		if( (PrActivityId != null) ||
			(opPrActivityId.equals(FilterBeanOp.IS_NULL)) ||
			(opPrActivityId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PrActivityId=[");
			sb.append(getPrActivityId());
			sb.append("];op=["); sb.append(opPrActivityId.getOpName()); sb.append("], ");
		}
		if( (PrDmnReasonId != null) ||
			(opPrDmnReasonId.equals(FilterBeanOp.IS_NULL)) ||
			(opPrDmnReasonId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PrDmnReasonId=[");
			sb.append(getPrDmnReasonId());
			sb.append("];op=["); sb.append(opPrDmnReasonId.getOpName()); sb.append("], ");
		}
		if( (PrDmnDispositionId != null) ||
			(opPrDmnDispositionId.equals(FilterBeanOp.IS_NULL)) ||
			(opPrDmnDispositionId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PrDmnDispositionId=[");
			sb.append(getPrDmnDispositionId());
			sb.append("];op=["); sb.append(opPrDmnDispositionId.getOpName()); sb.append("], ");
		}
		if( (PrDmnDefectSourceId != null) ||
			(opPrDmnDefectSourceId.equals(FilterBeanOp.IS_NULL)) ||
			(opPrDmnDefectSourceId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PrDmnDefectSourceId=[");
			sb.append(getPrDmnDefectSourceId());
			sb.append("];op=["); sb.append(opPrDmnDefectSourceId.getOpName()); sb.append("], ");
		}
		if( (DmnIdTx != null) ||
			(opDmnIdTx.equals(FilterBeanOp.IS_NULL)) ||
			(opDmnIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("DmnIdTx=[");
			sb.append(getDmnIdTx());
			sb.append("];op=["); sb.append(opDmnIdTx.getOpName()); sb.append("], ");
		}
		if( (DmnEntryTs != null) ||
			(opDmnEntryTs.equals(FilterBeanOp.IS_NULL)) ||
			(opDmnEntryTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("DmnEntryTs=[");
			sb.append(getDmnEntryTs());
			sb.append("];op=["); sb.append(opDmnEntryTs.getOpName()); sb.append("], ");
		}
		if( (ResponseReqCd != null) ||
			(opResponseReqCd.equals(FilterBeanOp.IS_NULL)) ||
			(opResponseReqCd.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ResponseReqCd=[");
			sb.append(getResponseReqCd());
			sb.append("];op=["); sb.append(opResponseReqCd.getOpName()); sb.append("], ");
		}
		if( (WarningOnlyYn != null) ||
			(opWarningOnlyYn.equals(FilterBeanOp.IS_NULL)) ||
			(opWarningOnlyYn.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("WarningOnlyYn=[");
			sb.append(getWarningOnlyYn());
			sb.append("];op=["); sb.append(opWarningOnlyYn.getOpName()); sb.append("], ");
		}
		if( (ContRespDueTs != null) ||
			(opContRespDueTs.equals(FilterBeanOp.IS_NULL)) ||
			(opContRespDueTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ContRespDueTs=[");
			sb.append(getContRespDueTs());
			sb.append("];op=["); sb.append(opContRespDueTs.getOpName()); sb.append("], ");
		}
		if( (CorrRespDueTs != null) ||
			(opCorrRespDueTs.equals(FilterBeanOp.IS_NULL)) ||
			(opCorrRespDueTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("CorrRespDueTs=[");
			sb.append(getCorrRespDueTs());
			sb.append("];op=["); sb.append(opCorrRespDueTs.getOpName()); sb.append("], ");
		}
		if( (PoNoTx != null) ||
			(opPoNoTx.equals(FilterBeanOp.IS_NULL)) ||
			(opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=["); sb.append(opPoNoTx.getOpName()); sb.append("], ");
		}
		if( (ReceiptNoTx != null) ||
			(opReceiptNoTx.equals(FilterBeanOp.IS_NULL)) ||
			(opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ReceiptNoTx=[");
			sb.append(getReceiptNoTx());
			sb.append("];op=["); sb.append(opReceiptNoTx.getOpName()); sb.append("], ");
		}
		if( (ReceivedQty != null) ||
			(opReceivedQty.equals(FilterBeanOp.IS_NULL)) ||
			(opReceivedQty.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ReceivedQty=[");
			sb.append(getReceivedQty());
			sb.append("];op=["); sb.append(opReceivedQty.getOpName()); sb.append("], ");
		}
		if( (PartReceivedTs != null) ||
			(opPartReceivedTs.equals(FilterBeanOp.IS_NULL)) ||
			(opPartReceivedTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PartReceivedTs=[");
			sb.append(getPartReceivedTs());
			sb.append("];op=["); sb.append(opPartReceivedTs.getOpName()); sb.append("], ");
		}
		if( (PartRejectTagNo != null) ||
			(opPartRejectTagNo.equals(FilterBeanOp.IS_NULL)) ||
			(opPartRejectTagNo.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PartRejectTagNo=[");
			sb.append(getPartRejectTagNo());
			sb.append("];op=["); sb.append(opPartRejectTagNo.getOpName()); sb.append("], ");
		}
		if( (PartRejectedByTx != null) ||
			(opPartRejectedByTx.equals(FilterBeanOp.IS_NULL)) ||
			(opPartRejectedByTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PartRejectedByTx=[");
			sb.append(getPartRejectedByTx());
			sb.append("];op=["); sb.append(opPartRejectedByTx.getOpName()); sb.append("], ");
		}
		if( (PartRejectedTs != null) ||
			(opPartRejectedTs.equals(FilterBeanOp.IS_NULL)) ||
			(opPartRejectedTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PartRejectedTs=[");
			sb.append(getPartRejectedTs());
			sb.append("];op=["); sb.append(opPartRejectedTs.getOpName()); sb.append("], ");
		}
		if( (RejectedQty != null) ||
			(opRejectedQty.equals(FilterBeanOp.IS_NULL)) ||
			(opRejectedQty.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("RejectedQty=[");
			sb.append(getRejectedQty());
			sb.append("];op=["); sb.append(opRejectedQty.getOpName()); sb.append("], ");
		}
		if( (SampledQty != null) ||
			(opSampledQty.equals(FilterBeanOp.IS_NULL)) ||
			(opSampledQty.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("SampledQty=[");
			sb.append(getSampledQty());
			sb.append("];op=["); sb.append(opSampledQty.getOpName()); sb.append("], ");
		}
		if( (NonConformQty != null) ||
			(opNonConformQty.equals(FilterBeanOp.IS_NULL)) ||
			(opNonConformQty.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("NonConformQty=[");
			sb.append(getNonConformQty());
			sb.append("];op=["); sb.append(opNonConformQty.getOpName()); sb.append("], ");
		}
		if( (ProblemDescTx != null) ||
			(opProblemDescTx.equals(FilterBeanOp.IS_NULL)) ||
			(opProblemDescTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ProblemDescTx=[");
			sb.append(getProblemDescTx());
			sb.append("];op=["); sb.append(opProblemDescTx.getOpName()); sb.append("], ");
		}
		if( (SupplierChargeNo != null) ||
			(opSupplierChargeNo.equals(FilterBeanOp.IS_NULL)) ||
			(opSupplierChargeNo.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("SupplierChargeNo=[");
			sb.append(getSupplierChargeNo());
			sb.append("];op=["); sb.append(opSupplierChargeNo.getOpName()); sb.append("], ");
		}
		if( (ChargeDescTx != null) ||
			(opChargeDescTx.equals(FilterBeanOp.IS_NULL)) ||
			(opChargeDescTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ChargeDescTx=[");
			sb.append(getChargeDescTx());
			sb.append("];op=["); sb.append(opChargeDescTx.getOpName()); sb.append("], ");
		}
		if( (DispositionNotes != null) ||
			(opDispositionNotes.equals(FilterBeanOp.IS_NULL)) ||
			(opDispositionNotes.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("DispositionNotes=[");
			sb.append(getDispositionNotes());
			sb.append("];op=["); sb.append(opDispositionNotes.getOpName()); sb.append("], ");
		}
		if( (RootCauseTx != null) ||
			(opRootCauseTx.equals(FilterBeanOp.IS_NULL)) ||
			(opRootCauseTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("RootCauseTx=[");
			sb.append(getRootCauseTx());
			sb.append("];op=["); sb.append(opRootCauseTx.getOpName()); sb.append("], ");
		}
		if( (SupplierAuthTx != null) ||
			(opSupplierAuthTx.equals(FilterBeanOp.IS_NULL)) ||
			(opSupplierAuthTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("SupplierAuthTx=[");
			sb.append(getSupplierAuthTx());
			sb.append("];op=["); sb.append(opSupplierAuthTx.getOpName()); sb.append("], ");
		}
		if( (AuthorizationTs != null) ||
			(opAuthorizationTs.equals(FilterBeanOp.IS_NULL)) ||
			(opAuthorizationTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("AuthorizationTs=[");
			sb.append(getAuthorizationTs());
			sb.append("];op=["); sb.append(opAuthorizationTs.getOpName()); sb.append("], ");
		}
		if( (ReturnAuthNo != null) ||
			(opReturnAuthNo.equals(FilterBeanOp.IS_NULL)) ||
			(opReturnAuthNo.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ReturnAuthNo=[");
			sb.append(getReturnAuthNo());
			sb.append("];op=["); sb.append(opReturnAuthNo.getOpName()); sb.append("], ");
		}
		if( (RetAuthPhoneTx != null) ||
			(opRetAuthPhoneTx.equals(FilterBeanOp.IS_NULL)) ||
			(opRetAuthPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("RetAuthPhoneTx=[");
			sb.append(getRetAuthPhoneTx());
			sb.append("];op=["); sb.append(opRetAuthPhoneTx.getOpName()); sb.append("], ");
		}
		if( (ContActionTx != null) ||
			(opContActionTx.equals(FilterBeanOp.IS_NULL)) ||
			(opContActionTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ContActionTx=[");
			sb.append(getContActionTx());
			sb.append("];op=["); sb.append(opContActionTx.getOpName()); sb.append("], ");
		}
		if( (CorrActionTx != null) ||
			(opCorrActionTx.equals(FilterBeanOp.IS_NULL)) ||
			(opCorrActionTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("CorrActionTx=[");
			sb.append(getCorrActionTx());
			sb.append("];op=["); sb.append(opCorrActionTx.getOpName()); sb.append("], ");
		}
		if( (ContRespTs != null) ||
			(opContRespTs.equals(FilterBeanOp.IS_NULL)) ||
			(opContRespTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ContRespTs=[");
			sb.append(getContRespTs());
			sb.append("];op=["); sb.append(opContRespTs.getOpName()); sb.append("], ");
		}
		if( (CorrRespTs != null) ||
			(opCorrRespTs.equals(FilterBeanOp.IS_NULL)) ||
			(opCorrRespTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("CorrRespTs=[");
			sb.append(getCorrRespTs());
			sb.append("];op=["); sb.append(opCorrRespTs.getOpName()); sb.append("], ");
		}
		if( (CorrShipTs != null) ||
			(opCorrShipTs.equals(FilterBeanOp.IS_NULL)) ||
			(opCorrShipTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("CorrShipTs=[");
			sb.append(getCorrShipTs());
			sb.append("];op=["); sb.append(opCorrShipTs.getOpName()); sb.append("], ");
		}
		if( (ActivityTs != null) ||
			(opActivityTs.equals(FilterBeanOp.IS_NULL)) ||
			(opActivityTs.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ActivityTs=[");
			sb.append(getActivityTs());
			sb.append("];op=["); sb.append(opActivityTs.getOpName()); sb.append("], ");
		}
		if( (ActivitySn != null) ||
			(opActivitySn.equals(FilterBeanOp.IS_NULL)) ||
			(opActivitySn.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("ActivitySn=[");
			sb.append(getActivitySn());
			sb.append("];op=["); sb.append(opActivitySn.getOpName()); sb.append("], ");
		}
		if( (StatusTx != null) ||
			(opStatusTx.equals(FilterBeanOp.IS_NULL)) ||
			(opStatusTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("StatusTx=[");
			sb.append(getStatusTx());
			sb.append("];op=["); sb.append(opStatusTx.getOpName()); sb.append("], ");
		}
		if( (LogPrActivityId != null) ||
			(opLogPrActivityId.equals(FilterBeanOp.IS_NULL)) ||
			(opLogPrActivityId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("LogPrActivityId=[");
			sb.append(getLogPrActivityId());
			sb.append("];op=["); sb.append(opLogPrActivityId.getOpName()); sb.append("], ");
		}
		if( (PartDescrTx != null) ||
			(opPartDescrTx.equals(FilterBeanOp.IS_NULL)) ||
			(opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("PartDescrTx=[");
			sb.append(getPartDescrTx());
			sb.append("];op=["); sb.append(opPartDescrTx.getOpName()); sb.append("], ");
		}
		// This block mirrors the field order in resetOps, which keeps the output order the same as
		// the declaration order.
		if( (EzSupplierId != null) ||
			(opEzSupplierId.equals(FilterBeanOp.IS_NULL)) ||
			(opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=["); sb.append(opEzSupplierId.getOpName()); sb.append("], ");
		}
		// Every entry ends with ", ", so output such as "EmcPrDmnActivityView
		// filter:EzBuyerId=[5];op=[..], ." keeps that separator before the final '.'.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Override <i>Object::equals()</i>.<br>
	**/
	public boolean equals(Object obj) {
		// Equality is decided by the bean class alone. Operands and opMulti collections take no
		// part, so two filters with the same values but different operands compare equal.
		return super.equals(obj);
	}

	/**
	 * Override <i>Object::hashCode()</i>.<br>
	**/
	public int hashCode() {
		// Kept in step with equals, so the hash also ignores operands and collections.
		return super.hashCode();
	}

}
