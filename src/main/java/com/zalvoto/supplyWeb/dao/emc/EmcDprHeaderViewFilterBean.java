/*
 * Collects search criteria for the columns of EmcDprHeaderView on top of the inherited view bean.
 * For each of 26 columns it keeps a comparison operator, IS_EQUAL by default, and a list of
 * parameter values. Callers choose an operator per column, add values one at a time or in bulk,
 * and read both back through the getOp... and get...Params accessors. resetOps returns every
 * column to IS_EQUAL with an empty list so one bean can be reused for a new search. toString
 * reports only the inherited single-value fields and operators, and equality is left to the
 * superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
* EmcDprHeaderViewFilterBean implements data filter extending
* {@link EmcDprHeaderViewBean} used to filter the datacolumns that
* are searched for as part of the criteria.
*/

public class EmcDprHeaderViewFilterBean extends EmcDprHeaderViewBean
{
	/**
	 * Each operator starts as IS_EQUAL and is restored to IS_EQUAL by resetOps. A value of null
	 * here would make toString throw, because toString calls equals or getOpName on every
	 * operator.
	 */
	protected FilterBeanOp opPrDprHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPrActivityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	/**
	 * Operators for text columns such as this one use the same FilterBeanOp type and default as
	 * the numeric and date columns; nothing here ties an operator to a column's data type.
	 */
	protected FilterBeanOp opDprIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprEntryTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExpectedQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExpectedTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierContactTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCorrRespDueTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierContactNmTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierContactPhoneTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opResponseReqYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCustomerRemarksTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCorrectiveRemarksTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContRespTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;


	// Place holder for parameters.
	protected Collection colPrDprHeaderId = new ArrayList();

	/**
	 * Each parameter list is a raw ArrayList created once per bean and never replaced. resetOps
	 * empties it in place, so the list object stays the same for the life of the bean.
	 */
	protected Collection colPrActivityId = new ArrayList();

	protected Collection colEzBuyerSupplierId = new ArrayList();

	protected Collection colEzFacilitySupplierId = new ArrayList();

	protected Collection colEzShipToId = new ArrayList();

	protected Collection colEzShipFromId = new ArrayList();

	protected Collection colPtBuyerPartMstrId = new ArrayList();

	/**
	 * Text-column lists receive Strings from the single-value add method, but the Collection
	 * overload can put any element type into them.
	 */
	protected Collection colDprIdTx = new ArrayList();

	/**
	 * Date-column lists receive EzDate values from the single-value add method.
	 */
	protected Collection colDprEntryTs = new ArrayList();

	protected Collection colPoNoTx = new ArrayList();

	protected Collection colReleaseNoTx = new ArrayList();

	/**
	 * The single-value add method puts Double values into this list.
	 */
	protected Collection colExpectedQty = new ArrayList();

	protected Collection colExpectedTs = new ArrayList();

	protected Collection colSupplierContactTs = new ArrayList();

	protected Collection colCorrRespDueTs = new ArrayList();

	protected Collection colSupplierContactNmTx = new ArrayList();

	protected Collection colSupplierContactPhoneTx = new ArrayList();

	/**
	 * The single-value add method puts Boolean values into this list.
	 */
	protected Collection colResponseReqYn = new ArrayList();

	protected Collection colCustomerRemarksTx = new ArrayList();

	protected Collection colCorrectiveRemarksTx = new ArrayList();

	protected Collection colContRespTs = new ArrayList();

	protected Collection colStatusTx = new ArrayList();

	protected Collection colEzBuyerId = new ArrayList();

	protected Collection colEzFacilityId = new ArrayList();

	protected Collection colBuyerPartNoTx = new ArrayList();

	protected Collection colEzSupplierId = new ArrayList();



	/**
	* Constructor
	*/
	public EmcDprHeaderViewFilterBean()
	{
		// Field initializers in this class run after this call returns, so every operator and list
		// is set before the constructor finishes.
		super();
	}



    /**
     *  Set the prDprHeaderId comparison operator
     */
    public void setOpPrDprHeaderId(FilterBeanOp op)
    {
        // The operator is stored without a check. Pass a non-null value, because toString
        // dereferences this field every time it runs.
        opPrDprHeaderId = op;
    }

    /**
     *  Get the prDprHeaderId comparison operator.
     */
    public FilterBeanOp getOpPrDprHeaderId()
    {
        // Returns IS_EQUAL until a setter changes it, and again after resetOps.
        return opPrDprHeaderId;
    }

    /**
     *  Add a prDprHeaderId filter.
     */
    public void addPrDprHeaderId(Long in)
    {
        // Appends to an ArrayList, so duplicate values are kept in insertion order and a null
        // argument is stored as a null element. Adding 7 twice leaves the list as [7, 7].
        colPrDprHeaderId.add(in);
    }

    /**
     *  Add prDprHeaderId filters.
     */
    public void addPrDprHeaderId(Collection in)
    {
        // addAll copies the elements that the argument holds at call time, so later changes to
        // that collection are not seen here. A null argument makes ArrayList.addAll throw
        // NullPointerException, and element types are not checked.
        colPrDprHeaderId.addAll(in);
    }

    /**
     *  Retrieve prDprHeaderId parameters.
     */
    public Collection getPrDprHeaderIdParams()
    {
        // Returns the bean's own list rather than a copy. Changes a caller makes through this
        // reference change the stored criteria, and a later resetOps empties the list seen through
        // this reference.
        return colPrDprHeaderId;
    }


    /**
     *  Set the prActivityId comparison operator
     */
    public void setOpPrActivityId(FilterBeanOp op)
    {
        // Works like the other operator setters: it only replaces this column's operator. The
        // parameter list for the column is left unchanged.
        opPrActivityId = op;
    }

    /**
     *  Get the prActivityId comparison operator.
     */
    public FilterBeanOp getOpPrActivityId()
    {
        return opPrActivityId;
    }

    /**
     *  Add a prActivityId filter.
     */
    public void addPrActivityId(Long in)
    {
        // Each single-value add overload fixes the element type for its column (Long here). The
        // matching Collection overload accepts any element type.
        colPrActivityId.add(in);
    }

    /**
     *  Add prActivityId filters.
     */
    public void addPrActivityId(Collection in)
    {
        // Bulk additions append after values already present. They do not replace them, so calling
        // resetOps first is the only way to start this column over.
        colPrActivityId.addAll(in);
    }

    /**
     *  Retrieve prActivityId parameters.
     */
    public Collection getPrActivityIdParams()
    {
        // Shares the live list, as every get...Params method does.
        return colPrActivityId;
    }


    /**
     *  Set the ezBuyerSupplierId comparison operator
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }

    /**
     *  Get the ezBuyerSupplierId comparison operator.
     */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }

    /**
     *  Add a ezBuyerSupplierId filter.
     */
    public void addEzBuyerSupplierId(Long in)
    {
        // A single add and a bulk add feed the same list. addEzBuyerSupplierId(1L) followed by
        // addEzBuyerSupplierId of [2, 3] leaves [1, 2, 3].
        colEzBuyerSupplierId.add(in);
    }

    /**
     *  Add ezBuyerSupplierId filters.
     */
    public void addEzBuyerSupplierId(Collection in)
    {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     *  Retrieve ezBuyerSupplierId parameters.
     */
    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }


    /**
     *  Set the ezFacilitySupplierId comparison operator
     */
    public void setOpEzFacilitySupplierId(FilterBeanOp op)
    {
        opEzFacilitySupplierId = op;
    }

    /**
     *  Get the ezFacilitySupplierId comparison operator.
     */
    public FilterBeanOp getOpEzFacilitySupplierId()
    {
        return opEzFacilitySupplierId;
    }

    /**
     *  Add a ezFacilitySupplierId filter.
     */
    public void addEzFacilitySupplierId(Long in)
    {
        colEzFacilitySupplierId.add(in);
    }

    /**
     *  Add ezFacilitySupplierId filters.
     */
    public void addEzFacilitySupplierId(Collection in)
    {
        colEzFacilitySupplierId.addAll(in);
    }

    /**
     *  Retrieve ezFacilitySupplierId parameters.
     */
    public Collection getEzFacilitySupplierIdParams()
    {
        return colEzFacilitySupplierId;
    }


    /**
     *  Set the ezShipToId comparison operator
     */
    public void setOpEzShipToId(FilterBeanOp op)
    {
        opEzShipToId = op;
    }

    /**
     *  Get the ezShipToId comparison operator.
     */
    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }

    /**
     *  Add a ezShipToId filter.
     */
    public void addEzShipToId(Long in)
    {
        // Like the other Long columns, this keeps the boxed value as given, including null.
        colEzShipToId.add(in);
    }

    /**
     *  Add ezShipToId filters.
     */
    public void addEzShipToId(Collection in)
    {
        colEzShipToId.addAll(in);
    }

    /**
     *  Retrieve ezShipToId parameters.
     */
    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }


    /**
     *  Set the ezShipFromId comparison operator
     */
    public void setOpEzShipFromId(FilterBeanOp op)
    {
        opEzShipFromId = op;
    }

    /**
     *  Get the ezShipFromId comparison operator.
     */
    public FilterBeanOp getOpEzShipFromId()
    {
        return opEzShipFromId;
    }

    /**
     *  Add a ezShipFromId filter.
     */
    public void addEzShipFromId(Long in)
    {
        colEzShipFromId.add(in);
    }

    /**
     *  Add ezShipFromId filters.
     */
    public void addEzShipFromId(Collection in)
    {
        colEzShipFromId.addAll(in);
    }

    /**
     *  Retrieve ezShipFromId parameters.
     */
    public Collection getEzShipFromIdParams()
    {
        return colEzShipFromId;
    }


    /**
     *  Set the ptBuyerPartMstrId comparison operator
     */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }

    /**
     *  Get the ptBuyerPartMstrId comparison operator.
     */
    public FilterBeanOp getOpPtBuyerPartMstrId()
    {
        return opPtBuyerPartMstrId;
    }

    /**
     *  Add a ptBuyerPartMstrId filter.
     */
    public void addPtBuyerPartMstrId(Long in)
    {
        colPtBuyerPartMstrId.add(in);
    }

    /**
     *  Add ptBuyerPartMstrId filters.
     */
    public void addPtBuyerPartMstrId(Collection in)
    {
        colPtBuyerPartMstrId.addAll(in);
    }

    /**
     *  Retrieve ptBuyerPartMstrId parameters.
     */
    public Collection getPtBuyerPartMstrIdParams()
    {
        return colPtBuyerPartMstrId;
    }


    /**
     *  Set the dprIdTx comparison operator
     */
    public void setOpDprIdTx(FilterBeanOp op)
    {
        opDprIdTx = op;
    }

    /**
     *  Get the dprIdTx comparison operator.
     */
    public FilterBeanOp getOpDprIdTx()
    {
        return opDprIdTx;
    }

    /**
     *  Add a dprIdTx filter.
     */
    public void addDprIdTx(String in)
    {
        // Strings are stored as given, with no trimming or case change. Any wildcard or pattern
        // handling is left to whatever reads the list together with the operator.
        colDprIdTx.add(in);
    }

    /**
     *  Add dprIdTx filters.
     */
    public void addDprIdTx(Collection in)
    {
        colDprIdTx.addAll(in);
    }

    /**
     *  Retrieve dprIdTx parameters.
     */
    public Collection getDprIdTxParams()
    {
        return colDprIdTx;
    }


    /**
     *  Set the dprEntryTs comparison operator
     */
    public void setOpDprEntryTs(FilterBeanOp op)
    {
        opDprEntryTs = op;
    }

    /**
     *  Get the dprEntryTs comparison operator.
     */
    public FilterBeanOp getOpDprEntryTs()
    {
        return opDprEntryTs;
    }

    /**
     *  Add a dprEntryTs filter.
     */
    public void addDprEntryTs(EzDate in)
    {
        // The EzDate reference itself is stored, so changing that object after adding it changes
        // the criterion held here.
        colDprEntryTs.add(in);
    }

    /**
     *  Add dprEntryTs filters.
     */
    public void addDprEntryTs(Collection in)
    {
        colDprEntryTs.addAll(in);
    }

    /**
     *  Retrieve dprEntryTs parameters.
     */
    public Collection getDprEntryTsParams()
    {
        return colDprEntryTs;
    }


    /**
     *  Set the poNoTx comparison operator
     */
    public void setOpPoNoTx(FilterBeanOp op)
    {
        opPoNoTx = op;
    }

    /**
     *  Get the poNoTx comparison operator.
     */
    public FilterBeanOp getOpPoNoTx()
    {
        return opPoNoTx;
    }

    /**
     *  Add a poNoTx filter.
     */
    public void addPoNoTx(String in)
    {
        // Text value stored as given, null included.
        colPoNoTx.add(in);
    }

    /**
     *  Add poNoTx filters.
     */
    public void addPoNoTx(Collection in)
    {
        colPoNoTx.addAll(in);
    }

    /**
     *  Retrieve poNoTx parameters.
     */
    public Collection getPoNoTxParams()
    {
        return colPoNoTx;
    }


    /**
     *  Set the releaseNoTx comparison operator
     */
    public void setOpReleaseNoTx(FilterBeanOp op)
    {
        opReleaseNoTx = op;
    }

    /**
     *  Get the releaseNoTx comparison operator.
     */
    public FilterBeanOp getOpReleaseNoTx()
    {
        return opReleaseNoTx;
    }

    /**
     *  Add a releaseNoTx filter.
     */
    public void addReleaseNoTx(String in)
    {
        colReleaseNoTx.add(in);
    }

    /**
     *  Add releaseNoTx filters.
     */
    public void addReleaseNoTx(Collection in)
    {
        colReleaseNoTx.addAll(in);
    }

    /**
     *  Retrieve releaseNoTx parameters.
     */
    public Collection getReleaseNoTxParams()
    {
        return colReleaseNoTx;
    }


    /**
     *  Set the expectedQty comparison operator
     */
    public void setOpExpectedQty(FilterBeanOp op)
    {
        opExpectedQty = op;
    }

    /**
     *  Get the expectedQty comparison operator.
     */
    public FilterBeanOp getOpExpectedQty()
    {
        return opExpectedQty;
    }

    /**
     *  Add a expectedQty filter.
     */
    public void addExpectedQty(Double in)
    {
        // The Double is stored exactly as passed, with no rounding or range check.
        colExpectedQty.add(in);
    }

    /**
     *  Add expectedQty filters.
     */
    public void addExpectedQty(Collection in)
    {
        // Nothing checks that the elements are Doubles, so mixed types can reach whatever reads
        // getExpectedQtyParams.
        colExpectedQty.addAll(in);
    }

    /**
     *  Retrieve expectedQty parameters.
     */
    public Collection getExpectedQtyParams()
    {
        return colExpectedQty;
    }


    /**
     *  Set the expectedTs comparison operator
     */
    public void setOpExpectedTs(FilterBeanOp op)
    {
        opExpectedTs = op;
    }

    /**
     *  Get the expectedTs comparison operator.
     */
    public FilterBeanOp getOpExpectedTs()
    {
        return opExpectedTs;
    }

    /**
     *  Add a expectedTs filter.
     */
    public void addExpectedTs(EzDate in)
    {
        // Like the other date columns, this stores the caller's EzDate reference without copying
        // it.
        colExpectedTs.add(in);
    }

    /**
     *  Add expectedTs filters.
     */
    public void addExpectedTs(Collection in)
    {
        colExpectedTs.addAll(in);
    }

    /**
     *  Retrieve expectedTs parameters.
     */
    public Collection getExpectedTsParams()
    {
        return colExpectedTs;
    }


    /**
     *  Set the supplierContactTs comparison operator
     */
    public void setOpSupplierContactTs(FilterBeanOp op)
    {
        opSupplierContactTs = op;
    }

    /**
     *  Get the supplierContactTs comparison operator.
     */
    public FilterBeanOp getOpSupplierContactTs()
    {
        return opSupplierContactTs;
    }

    /**
     *  Add a supplierContactTs filter.
     */
    public void addSupplierContactTs(EzDate in)
    {
        colSupplierContactTs.add(in);
    }

    /**
     *  Add supplierContactTs filters.
     */
    public void addSupplierContactTs(Collection in)
    {
        colSupplierContactTs.addAll(in);
    }

    /**
     *  Retrieve supplierContactTs parameters.
     */
    public Collection getSupplierContactTsParams()
    {
        return colSupplierContactTs;
    }


    /**
     *  Set the corrRespDueTs comparison operator
     */
    public void setOpCorrRespDueTs(FilterBeanOp op)
    {
        opCorrRespDueTs = op;
    }

    /**
     *  Get the corrRespDueTs comparison operator.
     */
    public FilterBeanOp getOpCorrRespDueTs()
    {
        return opCorrRespDueTs;
    }

    /**
     *  Add a corrRespDueTs filter.
     */
    public void addCorrRespDueTs(EzDate in)
    {
        colCorrRespDueTs.add(in);
    }

    /**
     *  Add corrRespDueTs filters.
     */
    public void addCorrRespDueTs(Collection in)
    {
        colCorrRespDueTs.addAll(in);
    }

    /**
     *  Retrieve corrRespDueTs parameters.
     */
    public Collection getCorrRespDueTsParams()
    {
        return colCorrRespDueTs;
    }


    /**
     *  Set the supplierContactNmTx comparison operator
     */
    public void setOpSupplierContactNmTx(FilterBeanOp op)
    {
        opSupplierContactNmTx = op;
    }

    /**
     *  Get the supplierContactNmTx comparison operator.
     */
    public FilterBeanOp getOpSupplierContactNmTx()
    {
        return opSupplierContactNmTx;
    }

    /**
     *  Add a supplierContactNmTx filter.
     */
    public void addSupplierContactNmTx(String in)
    {
        // Stored unchanged. The list may hold several names, each kept as its own element.
        colSupplierContactNmTx.add(in);
    }

    /**
     *  Add supplierContactNmTx filters.
     */
    public void addSupplierContactNmTx(Collection in)
    {
        colSupplierContactNmTx.addAll(in);
    }

    /**
     *  Retrieve supplierContactNmTx parameters.
     */
    public Collection getSupplierContactNmTxParams()
    {
        return colSupplierContactNmTx;
    }


    /**
     *  Set the supplierContactPhoneTx comparison operator
     */
    public void setOpSupplierContactPhoneTx(FilterBeanOp op)
    {
        opSupplierContactPhoneTx = op;
    }

    /**
     *  Get the supplierContactPhoneTx comparison operator.
     */
    public FilterBeanOp getOpSupplierContactPhoneTx()
    {
        return opSupplierContactPhoneTx;
    }

    /**
     *  Add a supplierContactPhoneTx filter.
     */
    public void addSupplierContactPhoneTx(String in)
    {
        colSupplierContactPhoneTx.add(in);
    }

    /**
     *  Add supplierContactPhoneTx filters.
     */
    public void addSupplierContactPhoneTx(Collection in)
    {
        colSupplierContactPhoneTx.addAll(in);
    }

    /**
     *  Retrieve supplierContactPhoneTx parameters.
     */
    public Collection getSupplierContactPhoneTxParams()
    {
        return colSupplierContactPhoneTx;
    }


    /**
     *  Set the responseReqYn comparison operator
     */
    public void setOpResponseReqYn(FilterBeanOp op)
    {
        opResponseReqYn = op;
    }

    /**
     *  Get the responseReqYn comparison operator.
     */
    public FilterBeanOp getOpResponseReqYn()
    {
        return opResponseReqYn;
    }

    /**
     *  Add a responseReqYn filter.
     */
    public void addResponseReqYn(Boolean in)
    {
        // Boolean values are boxed and stored as given, so null, TRUE and FALSE may all appear,
        // and duplicates are kept.
        colResponseReqYn.add(in);
    }

    /**
     *  Add responseReqYn filters.
     */
    public void addResponseReqYn(Collection in)
    {
        colResponseReqYn.addAll(in);
    }

    /**
     *  Retrieve responseReqYn parameters.
     */
    public Collection getResponseReqYnParams()
    {
        return colResponseReqYn;
    }


    /**
     *  Set the customerRemarksTx comparison operator
     */
    public void setOpCustomerRemarksTx(FilterBeanOp op)
    {
        opCustomerRemarksTx = op;
    }

    /**
     *  Get the customerRemarksTx comparison operator.
     */
    public FilterBeanOp getOpCustomerRemarksTx()
    {
        return opCustomerRemarksTx;
    }

    /**
     *  Add a customerRemarksTx filter.
     */
    public void addCustomerRemarksTx(String in)
    {
        // Remarks text is appended without a length limit or other processing.
        colCustomerRemarksTx.add(in);
    }

    /**
     *  Add customerRemarksTx filters.
     */
    public void addCustomerRemarksTx(Collection in)
    {
        colCustomerRemarksTx.addAll(in);
    }

    /**
     *  Retrieve customerRemarksTx parameters.
     */
    public Collection getCustomerRemarksTxParams()
    {
        return colCustomerRemarksTx;
    }


    /**
     *  Set the correctiveRemarksTx comparison operator
     */
    public void setOpCorrectiveRemarksTx(FilterBeanOp op)
    {
        opCorrectiveRemarksTx = op;
    }

    /**
     *  Get the correctiveRemarksTx comparison operator.
     */
    public FilterBeanOp getOpCorrectiveRemarksTx()
    {
        return opCorrectiveRemarksTx;
    }

    /**
     *  Add a correctiveRemarksTx filter.
     */
    public void addCorrectiveRemarksTx(String in)
    {
        colCorrectiveRemarksTx.add(in);
    }

    /**
     *  Add correctiveRemarksTx filters.
     */
    public void addCorrectiveRemarksTx(Collection in)
    {
        colCorrectiveRemarksTx.addAll(in);
    }

    /**
     *  Retrieve correctiveRemarksTx parameters.
     */
    public Collection getCorrectiveRemarksTxParams()
    {
        return colCorrectiveRemarksTx;
    }


    /**
     *  Set the contRespTs comparison operator
     */
    public void setOpContRespTs(FilterBeanOp op)
    {
        opContRespTs = op;
    }

    /**
     *  Get the contRespTs comparison operator.
     */
    public FilterBeanOp getOpContRespTs()
    {
        return opContRespTs;
    }

    /**
     *  Add a contRespTs filter.
     */
    public void addContRespTs(EzDate in)
    {
        colContRespTs.add(in);
    }

    /**
     *  Add contRespTs filters.
     */
    public void addContRespTs(Collection in)
    {
        colContRespTs.addAll(in);
    }

    /**
     *  Retrieve contRespTs parameters.
     */
    public Collection getContRespTsParams()
    {
        return colContRespTs;
    }


    /**
     *  Set the statusTx comparison operator
     */
    public void setOpStatusTx(FilterBeanOp op)
    {
        opStatusTx = op;
    }

    /**
     *  Get the statusTx comparison operator.
     */
    public FilterBeanOp getOpStatusTx()
    {
        return opStatusTx;
    }

    /**
     *  Add a statusTx filter.
     */
    public void addStatusTx(String in)
    {
        // Adding several status values builds up a list. How they combine with opStatusTx is
        // decided by the code that reads them.
        colStatusTx.add(in);
    }

    /**
     *  Add statusTx filters.
     */
    public void addStatusTx(Collection in)
    {
        colStatusTx.addAll(in);
    }

    /**
     *  Retrieve statusTx parameters.
     */
    public Collection getStatusTxParams()
    {
        return colStatusTx;
    }


    /**
     *  Set the ezBuyerId comparison operator
     */
    public void setOpEzBuyerId(FilterBeanOp op)
    {
        opEzBuyerId = op;
    }

    /**
     *  Get the ezBuyerId comparison operator.
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }

    /**
     *  Add a ezBuyerId filter.
     */
    public void addEzBuyerId(Long in)
    {
        // Same Long append as the other identifier columns.
        colEzBuyerId.add(in);
    }

    /**
     *  Add ezBuyerId filters.
     */
    public void addEzBuyerId(Collection in)
    {
        colEzBuyerId.addAll(in);
    }

    /**
     *  Retrieve ezBuyerId parameters.
     */
    public Collection getEzBuyerIdParams()
    {
        return colEzBuyerId;
    }


    /**
     *  Set the ezFacilityId comparison operator
     */
    public void setOpEzFacilityId(FilterBeanOp op)
    {
        opEzFacilityId = op;
    }

    /**
     *  Get the ezFacilityId comparison operator.
     */
    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }

    /**
     *  Add a ezFacilityId filter.
     */
    public void addEzFacilityId(Long in)
    {
        colEzFacilityId.add(in);
    }

    /**
     *  Add ezFacilityId filters.
     */
    public void addEzFacilityId(Collection in)
    {
        colEzFacilityId.addAll(in);
    }

    /**
     *  Retrieve ezFacilityId parameters.
     */
    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }


    /**
     *  Set the buyerPartNoTx comparison operator
     */
    public void setOpBuyerPartNoTx(FilterBeanOp op)
    {
        opBuyerPartNoTx = op;
    }

    /**
     *  Get the buyerPartNoTx comparison operator.
     */
    public FilterBeanOp getOpBuyerPartNoTx()
    {
        return opBuyerPartNoTx;
    }

    /**
     *  Add a buyerPartNoTx filter.
     */
    public void addBuyerPartNoTx(String in)
    {
        // Part-number text is stored exactly as supplied.
        colBuyerPartNoTx.add(in);
    }

    /**
     *  Add buyerPartNoTx filters.
     */
    public void addBuyerPartNoTx(Collection in)
    {
        colBuyerPartNoTx.addAll(in);
    }

    /**
     *  Retrieve buyerPartNoTx parameters.
     */
    public Collection getBuyerPartNoTxParams()
    {
        return colBuyerPartNoTx;
    }


    /**
     *  Set the ezSupplierId comparison operator
     */
    public void setOpEzSupplierId(FilterBeanOp op)
    {
        opEzSupplierId = op;
    }

    /**
     *  Get the ezSupplierId comparison operator.
     */
    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }

    /**
     *  Add a ezSupplierId filter.
     */
    public void addEzSupplierId(Long in)
    {
        // This is the last of the 26 column groups, and it uses the same set, get, add and params
        // pattern.
        colEzSupplierId.add(in);
    }

    /**
     *  Add ezSupplierId filters.
     */
    public void addEzSupplierId(Collection in)
    {
        // Bulk append, as for every other column.
        colEzSupplierId.addAll(in);
    }

    /**
     *  Retrieve ezSupplierId parameters.
     */
    public Collection getEzSupplierIdParams()
    {
        // The live list, which resetOps clears in place.
        return colEzSupplierId;
    }



    // ============================================================

	/**
	* Reset filter operands
	*/
	public void resetOps()
	{
		// Each column is reset in two steps: its operator goes back to IS_EQUAL and its list is
		// cleared. The inherited single-value fields such as PrDprHeaderId are not touched, so
		// toString can still list them after a reset.
		opPrDprHeaderId = FilterBeanOp.IS_EQUAL;
		// clear() empties the same ArrayList rather than swapping in a new one. A list a caller
		// got earlier from getPrDprHeaderIdParams therefore also becomes empty.
		colPrDprHeaderId.clear();

		opPrActivityId = FilterBeanOp.IS_EQUAL;
		colPrActivityId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();

		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();

		opDprIdTx = FilterBeanOp.IS_EQUAL;
		colDprIdTx.clear();

		opDprEntryTs = FilterBeanOp.IS_EQUAL;
		colDprEntryTs.clear();

		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();

		opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();

		opExpectedQty = FilterBeanOp.IS_EQUAL;
		colExpectedQty.clear();

		opExpectedTs = FilterBeanOp.IS_EQUAL;
		colExpectedTs.clear();

		opSupplierContactTs = FilterBeanOp.IS_EQUAL;
		colSupplierContactTs.clear();

		opCorrRespDueTs = FilterBeanOp.IS_EQUAL;
		colCorrRespDueTs.clear();

		opSupplierContactNmTx = FilterBeanOp.IS_EQUAL;
		colSupplierContactNmTx.clear();

		opSupplierContactPhoneTx = FilterBeanOp.IS_EQUAL;
		colSupplierContactPhoneTx.clear();

		opResponseReqYn = FilterBeanOp.IS_EQUAL;
		colResponseReqYn.clear();

		opCustomerRemarksTx = FilterBeanOp.IS_EQUAL;
		colCustomerRemarksTx.clear();

		opCorrectiveRemarksTx = FilterBeanOp.IS_EQUAL;
		colCorrectiveRemarksTx.clear();

		opContRespTs = FilterBeanOp.IS_EQUAL;
		colContRespTs.clear();

		opStatusTx = FilterBeanOp.IS_EQUAL;
		colStatusTx.clear();

		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();

		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

	}


	/**
	* Returns a representation of the filtering criteria of this bean.
	*/
	public String toString()
	{
		// An entry is appended for a column when its inherited value is non-null, or when its
		// operator is IS_NULL or IS_NOT_NULL even though the value is null. With every value null
		// and every operator at its default, the result is just the prefix and the closing period.
		// Parameter lists are never included.
		StringBuffer sb = new StringBuffer( "EmcDprHeaderView filter:" );
		// The inherited field is read for the test, but the printed value comes from the getter.
		// With IS_NULL and a null value, StringBuffer.append writes "null", giving
		// PrDprHeaderId=[null].
		if ( PrDprHeaderId != null || opPrDprHeaderId.equals( FilterBeanOp.IS_NULL ) || opPrDprHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			// Each entry has the form Name=[value];op=[operator name] followed by a comma and a
			// space, so entries join in the same column order as the fields.
			sb.append( "PrDprHeaderId=[" ).append( getPrDprHeaderId() ).append( "];op=[" ).append( opPrDprHeaderId.getOpName() ).append( "], " );
		}
		if ( PrActivityId != null || opPrActivityId.equals( FilterBeanOp.IS_NULL ) || opPrActivityId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "PrActivityId=[" ).append( getPrActivityId() ).append( "];op=[" ).append( opPrActivityId.getOpName() ).append( "], " );
		}
		if ( EzBuyerSupplierId != null || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzBuyerSupplierId=[" ).append( getEzBuyerSupplierId() ).append( "];op=[" ).append( opEzBuyerSupplierId.getOpName() ).append( "], " );
		}
		if ( EzFacilitySupplierId != null || opEzFacilitySupplierId.equals( FilterBeanOp.IS_NULL ) || opEzFacilitySupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzFacilitySupplierId=[" ).append( getEzFacilitySupplierId() ).append( "];op=[" ).append( opEzFacilitySupplierId.getOpName() ).append( "], " );
		}
		if ( EzShipToId != null || opEzShipToId.equals( FilterBeanOp.IS_NULL ) || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzShipToId=[" ).append( getEzShipToId() ).append( "];op=[" ).append( opEzShipToId.getOpName() ).append( "], " );
		}
		if ( EzShipFromId != null || opEzShipFromId.equals( FilterBeanOp.IS_NULL ) || opEzShipFromId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzShipFromId=[" ).append( getEzShipFromId() ).append( "];op=[" ).append( opEzShipFromId.getOpName() ).append( "], " );
		}
		if ( PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NULL ) || opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "PtBuyerPartMstrId=[" ).append( getPtBuyerPartMstrId() ).append( "];op=[" ).append( opPtBuyerPartMstrId.getOpName() ).append( "], " );
		}
		if ( DprIdTx != null || opDprIdTx.equals( FilterBeanOp.IS_NULL ) || opDprIdTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "DprIdTx=[" ).append( getDprIdTx() ).append( "];op=[" ).append( opDprIdTx.getOpName() ).append( "], " );
		}
		if ( DprEntryTs != null || opDprEntryTs.equals( FilterBeanOp.IS_NULL ) || opDprEntryTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "DprEntryTs=[" ).append( getDprEntryTs() ).append( "];op=[" ).append( opDprEntryTs.getOpName() ).append( "], " );
		}
		if ( PoNoTx != null || opPoNoTx.equals( FilterBeanOp.IS_NULL ) || opPoNoTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "PoNoTx=[" ).append( getPoNoTx() ).append( "];op=[" ).append( opPoNoTx.getOpName() ).append( "], " );
		}
		if ( ReleaseNoTx != null || opReleaseNoTx.equals( FilterBeanOp.IS_NULL ) || opReleaseNoTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "ReleaseNoTx=[" ).append( getReleaseNoTx() ).append( "];op=[" ).append( opReleaseNoTx.getOpName() ).append( "], " );
		}
		// A numeric column follows the same rule. A non-null ExpectedQty is printed through append
		// on the getter's result, whatever operator is set.
		if ( ExpectedQty != null || opExpectedQty.equals( FilterBeanOp.IS_NULL ) || opExpectedQty.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "ExpectedQty=[" ).append( getExpectedQty() ).append( "];op=[" ).append( opExpectedQty.getOpName() ).append( "], " );
		}
		if ( ExpectedTs != null || opExpectedTs.equals( FilterBeanOp.IS_NULL ) || opExpectedTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "ExpectedTs=[" ).append( getExpectedTs() ).append( "];op=[" ).append( opExpectedTs.getOpName() ).append( "], " );
		}
		if ( SupplierContactTs != null || opSupplierContactTs.equals( FilterBeanOp.IS_NULL ) || opSupplierContactTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "SupplierContactTs=[" ).append( getSupplierContactTs() ).append( "];op=[" ).append( opSupplierContactTs.getOpName() ).append( "], " );
		}
		if ( CorrRespDueTs != null || opCorrRespDueTs.equals( FilterBeanOp.IS_NULL ) || opCorrRespDueTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "CorrRespDueTs=[" ).append( getCorrRespDueTs() ).append( "];op=[" ).append( opCorrRespDueTs.getOpName() ).append( "], " );
		}
		if ( SupplierContactNmTx != null || opSupplierContactNmTx.equals( FilterBeanOp.IS_NULL ) || opSupplierContactNmTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "SupplierContactNmTx=[" ).append( getSupplierContactNmTx() ).append( "];op=[" ).append( opSupplierContactNmTx.getOpName() ).append( "], " );
		}
		if ( SupplierContactPhoneTx != null || opSupplierContactPhoneTx.equals( FilterBeanOp.IS_NULL ) || opSupplierContactPhoneTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "SupplierContactPhoneTx=[" ).append( getSupplierContactPhoneTx() ).append( "];op=[" ).append( opSupplierContactPhoneTx.getOpName() ).append( "], " );
		}
		// A Boolean-valued column is listed on the same terms as the other columns.
		if ( ResponseReqYn != null || opResponseReqYn.equals( FilterBeanOp.IS_NULL ) || opResponseReqYn.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "ResponseReqYn=[" ).append( getResponseReqYn() ).append( "];op=[" ).append( opResponseReqYn.getOpName() ).append( "], " );
		}
		if ( CustomerRemarksTx != null || opCustomerRemarksTx.equals( FilterBeanOp.IS_NULL ) || opCustomerRemarksTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "CustomerRemarksTx=[" ).append( getCustomerRemarksTx() ).append( "];op=[" ).append( opCustomerRemarksTx.getOpName() ).append( "], " );
		}
		if ( CorrectiveRemarksTx != null || opCorrectiveRemarksTx.equals( FilterBeanOp.IS_NULL ) || opCorrectiveRemarksTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "CorrectiveRemarksTx=[" ).append( getCorrectiveRemarksTx() ).append( "];op=[" ).append( opCorrectiveRemarksTx.getOpName() ).append( "], " );
		}
		if ( ContRespTs != null || opContRespTs.equals( FilterBeanOp.IS_NULL ) || opContRespTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "ContRespTs=[" ).append( getContRespTs() ).append( "];op=[" ).append( opContRespTs.getOpName() ).append( "], " );
		}
		if ( StatusTx != null || opStatusTx.equals( FilterBeanOp.IS_NULL ) || opStatusTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "StatusTx=[" ).append( getStatusTx() ).append( "];op=[" ).append( opStatusTx.getOpName() ).append( "], " );
		}
		if ( EzBuyerId != null || opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzBuyerId=[" ).append( getEzBuyerId() ).append( "];op=[" ).append( opEzBuyerId.getOpName() ).append( "], " );
		}
		if ( EzFacilityId != null || opEzFacilityId.equals( FilterBeanOp.IS_NULL ) || opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzFacilityId=[" ).append( getEzFacilityId() ).append( "];op=[" ).append( opEzFacilityId.getOpName() ).append( "], " );
		}
		if ( BuyerPartNoTx != null || opBuyerPartNoTx.equals( FilterBeanOp.IS_NULL ) || opBuyerPartNoTx.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "BuyerPartNoTx=[" ).append( getBuyerPartNoTx() ).append( "];op=[" ).append( opBuyerPartNoTx.getOpName() ).append( "], " );
		}
		// This is the last column checked. Entries appear in a fixed order that matches the field
		// declarations, not the order in which criteria were set.
		if ( EzSupplierId != null || opEzSupplierId.equals( FilterBeanOp.IS_NULL ) || opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "EzSupplierId=[" ).append( getEzSupplierId() ).append( "];op=[" ).append( opEzSupplierId.getOpName() ).append( "], " );
		}
		// The period follows the last entry's trailing comma and space, so a filter with one
		// column ends in ", ." rather than a clean sentence end.
		sb.append( '.' );
		return sb.toString();
	}


	/**
	 * Equality is decided wholly by the superclass. The operators and parameter lists declared
	 * here take no part, so two filter beans with different criteria compare however the
	 * superclass compares them.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}


	/**
	 * Delegates to the superclass as equals does, so hashCode stays consistent with equals.
	 * Changing the criteria held here does not change the hash.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}


} // end EmcDprHeaderViewFilterBean
