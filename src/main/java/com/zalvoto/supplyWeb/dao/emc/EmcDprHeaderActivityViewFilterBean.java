/*
 * Holds query-filter settings for the EmcDprHeaderActivityView record. For each of thirty-one
 * columns it keeps a comparison operator, starting at FilterBeanOp.IS_EQUAL, and a list of extra
 * values filled through overloaded add methods. The single comparison value per column lives in
 * fields inherited from EmcDprHeaderActivityViewBean. Callers set operators and add values, then
 * read them back through the getOpX and getXParams methods. resetOps returns every operator to
 * IS_EQUAL and empties every list so one instance can be reused. toString reports only columns
 * whose inherited value is non-null or whose operator is IS_NULL or IS_NOT_NULL, and equality and
 * hashing are left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean rather than wrapping it. The inherited setters therefore supply the
 * per-column value that toString tests for null, and an instance can be passed wherever the view
 * bean type is expected.
 */
public class EmcDprHeaderActivityViewFilterBean extends EmcDprHeaderActivityViewBean {

	/**
	 * One operator per column, all starting at IS_EQUAL, which is the same default resetOps
	 * restores. An operator read from a fresh or reset bean is therefore always IS_EQUAL. The
	 * operators must stay non-null for toString to work whenever the matching inherited value is
	 * null.
	 */
	protected FilterBeanOp opPrDprHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHeaderPrActivityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprEntryTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * Each column keeps its own operator, including the quantity and timestamp columns. Setting
	 * one operator never changes another, even for similarly named columns such as the header and
	 * log activity ids.
	 */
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
	protected FilterBeanOp opPrActivityLogId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActivityTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opResponsiblePartyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLogPrActivityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHeaderStatusTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLogStatusTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * Extra values per column, kept in insertion order. ArrayList keeps duplicates and null
	 * elements. The raw Collection type means no element type is checked, so the Collection
	 * overload of an add method can put any kind of object into any list.
	 */
	protected Collection colPrDprHeaderId = new ArrayList();
	/**
	 * The header and log activity ids (HeaderPrActivityId here, LogPrActivityId further down) are
	 * separate columns with separate operators and lists. Adding to one never affects the other.
	 */
	protected Collection colHeaderPrActivityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colDprIdTx = new ArrayList();
	protected Collection colDprEntryTs = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colReleaseNoTx = new ArrayList();
	protected Collection colExpectedQty = new ArrayList();
	protected Collection colExpectedTs = new ArrayList();
	protected Collection colSupplierContactTs = new ArrayList();
	protected Collection colCorrRespDueTs = new ArrayList();
	protected Collection colSupplierContactNmTx = new ArrayList();
	protected Collection colSupplierContactPhoneTx = new ArrayList();
	protected Collection colResponseReqYn = new ArrayList();
	protected Collection colCustomerRemarksTx = new ArrayList();
	protected Collection colCorrectiveRemarksTx = new ArrayList();
	protected Collection colContRespTs = new ArrayList();
	/**
	 * Log-level columns get their own lists alongside the header-level ones, and each list starts
	 * empty.
	 */
	protected Collection colPrActivityLogId = new ArrayList();
	protected Collection colActivityTs = new ArrayList();
	protected Collection colResponsiblePartyTx = new ArrayList();
	protected Collection colLogPrActivityId = new ArrayList();
	protected Collection colHeaderStatusTx = new ArrayList();
	protected Collection colLogStatusTx = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();

	/**
	 * Replaces the operator outright with no check, so null is stored as given. After that,
	 * toString throws NullPointerException unless PrDprHeaderId is non-null.
	 */
	public void setOpPrDprHeaderId ( FilterBeanOp op ) {opPrDprHeaderId = op;}


	public FilterBeanOp getOpPrDprHeaderId ( ) {return opPrDprHeaderId;}
	
	/**
	 * Appends one id. A null argument becomes a null element and repeated ids are kept, since the
	 * backing list is a plain ArrayList.
	 */
	public void addPrDprHeaderId ( Long in ) {colPrDprHeaderId.add(in);}
	/**
	 * Appends every element of the given collection in its iteration order, leaving earlier
	 * entries in place. Passing null throws NullPointerException from addAll.
	 */
	public void addPrDprHeaderId ( Collection in ) {colPrDprHeaderId.addAll(in);}
	/**
	 * Returns the live list, not a copy. Anything the caller adds or clears changes this bean, and
	 * a later resetOps empties a list the caller may still hold.
	 */
	public Collection getPrDprHeaderIdParams ( ) {return colPrDprHeaderId;}

	
	public void setOpHeaderPrActivityId ( FilterBeanOp op ) {opHeaderPrActivityId = op;}


	public FilterBeanOp getOpHeaderPrActivityId ( ) {return opHeaderPrActivityId;}
	
	/**
	 * Stores into the header activity list only. The log activity id has its own add method and
	 * list further down.
	 */
	public void addHeaderPrActivityId ( Long in ) {colHeaderPrActivityId.add(in);}
	public void addHeaderPrActivityId ( Collection in ) {colHeaderPrActivityId.addAll(in);}
	public Collection getHeaderPrActivityIdParams ( ) {return colHeaderPrActivityId;}

	
	public void setOpEzBuyerSupplierId ( FilterBeanOp op ) {opEzBuyerSupplierId = op;}


	public FilterBeanOp getOpEzBuyerSupplierId ( ) {return opEzBuyerSupplierId;}
	
	public void addEzBuyerSupplierId ( Long in ) {colEzBuyerSupplierId.add(in);}
	public void addEzBuyerSupplierId ( Collection in ) {colEzBuyerSupplierId.addAll(in);}
	public Collection getEzBuyerSupplierIdParams ( ) {return colEzBuyerSupplierId;}

	
	public void setOpEzFacilitySupplierId ( FilterBeanOp op ) {opEzFacilitySupplierId = op;}


	public FilterBeanOp getOpEzFacilitySupplierId ( ) {return opEzFacilitySupplierId;}
	
	public void addEzFacilitySupplierId ( Long in ) {colEzFacilitySupplierId.add(in);}
	public void addEzFacilitySupplierId ( Collection in ) {colEzFacilitySupplierId.addAll(in);}
	public Collection getEzFacilitySupplierIdParams ( ) {return colEzFacilitySupplierId;}

	
	public void setOpEzShipToId ( FilterBeanOp op ) {opEzShipToId = op;}


	public FilterBeanOp getOpEzShipToId ( ) {return opEzShipToId;}
	
	public void addEzShipToId ( Long in ) {colEzShipToId.add(in);}
	public void addEzShipToId ( Collection in ) {colEzShipToId.addAll(in);}
	public Collection getEzShipToIdParams ( ) {return colEzShipToId;}

	
	public void setOpEzShipFromId ( FilterBeanOp op ) {opEzShipFromId = op;}


	public FilterBeanOp getOpEzShipFromId ( ) {return opEzShipFromId;}
	
	public void addEzShipFromId ( Long in ) {colEzShipFromId.add(in);}
	public void addEzShipFromId ( Collection in ) {colEzShipFromId.addAll(in);}
	public Collection getEzShipFromIdParams ( ) {return colEzShipFromId;}

	
	public void setOpPtBuyerPartMstrId ( FilterBeanOp op ) {opPtBuyerPartMstrId = op;}


	public FilterBeanOp getOpPtBuyerPartMstrId ( ) {return opPtBuyerPartMstrId;}
	
	public void addPtBuyerPartMstrId ( Long in ) {colPtBuyerPartMstrId.add(in);}
	public void addPtBuyerPartMstrId ( Collection in ) {colPtBuyerPartMstrId.addAll(in);}
	public Collection getPtBuyerPartMstrIdParams ( ) {return colPtBuyerPartMstrId;}

	
	public void setOpDprIdTx ( FilterBeanOp op ) {opDprIdTx = op;}


	public FilterBeanOp getOpDprIdTx ( ) {return opDprIdTx;}
	
	/**
	 * Text values go into the same kind of untyped list. Nothing here trims, normalises or rejects
	 * an empty string before storage.
	 */
	public void addDprIdTx ( String in ) {colDprIdTx.add(in);}
	public void addDprIdTx ( Collection in ) {colDprIdTx.addAll(in);}
	public Collection getDprIdTxParams ( ) {return colDprIdTx;}

	
	public void setOpDprEntryTs ( FilterBeanOp op ) {opDprEntryTs = op;}


	public FilterBeanOp getOpDprEntryTs ( ) {return opDprEntryTs;}
	
	/**
	 * The single-value overload accepts only EzDate. The Collection overload does not check that
	 * its elements are EzDate, so mixed types can end up in this list.
	 */
	public void addDprEntryTs ( EzDate in ) {colDprEntryTs.add(in);}
	public void addDprEntryTs ( Collection in ) {colDprEntryTs.addAll(in);}
	public Collection getDprEntryTsParams ( ) {return colDprEntryTs;}

	
	public void setOpPoNoTx ( FilterBeanOp op ) {opPoNoTx = op;}


	public FilterBeanOp getOpPoNoTx ( ) {return opPoNoTx;}
	
	public void addPoNoTx ( String in ) {colPoNoTx.add(in);}
	public void addPoNoTx ( Collection in ) {colPoNoTx.addAll(in);}
	public Collection getPoNoTxParams ( ) {return colPoNoTx;}

	
	public void setOpReleaseNoTx ( FilterBeanOp op ) {opReleaseNoTx = op;}


	public FilterBeanOp getOpReleaseNoTx ( ) {return opReleaseNoTx;}
	
	public void addReleaseNoTx ( String in ) {colReleaseNoTx.add(in);}
	public void addReleaseNoTx ( Collection in ) {colReleaseNoTx.addAll(in);}
	public Collection getReleaseNoTxParams ( ) {return colReleaseNoTx;}

	
	public void setOpExpectedQty ( FilterBeanOp op ) {opExpectedQty = op;}


	public FilterBeanOp getOpExpectedQty ( ) {return opExpectedQty;}
	
	/**
	 * Quantities are added as Double objects. Duplicate or null quantities are kept as they are,
	 * like every other list here.
	 */
	public void addExpectedQty ( Double in ) {colExpectedQty.add(in);}
	public void addExpectedQty ( Collection in ) {colExpectedQty.addAll(in);}
	public Collection getExpectedQtyParams ( ) {return colExpectedQty;}

	
	public void setOpExpectedTs ( FilterBeanOp op ) {opExpectedTs = op;}


	public FilterBeanOp getOpExpectedTs ( ) {return opExpectedTs;}
	
	public void addExpectedTs ( EzDate in ) {colExpectedTs.add(in);}
	public void addExpectedTs ( Collection in ) {colExpectedTs.addAll(in);}
	public Collection getExpectedTsParams ( ) {return colExpectedTs;}

	
	public void setOpSupplierContactTs ( FilterBeanOp op ) {opSupplierContactTs = op;}


	public FilterBeanOp getOpSupplierContactTs ( ) {return opSupplierContactTs;}
	
	public void addSupplierContactTs ( EzDate in ) {colSupplierContactTs.add(in);}
	public void addSupplierContactTs ( Collection in ) {colSupplierContactTs.addAll(in);}
	public Collection getSupplierContactTsParams ( ) {return colSupplierContactTs;}

	
	public void setOpCorrRespDueTs ( FilterBeanOp op ) {opCorrRespDueTs = op;}


	public FilterBeanOp getOpCorrRespDueTs ( ) {return opCorrRespDueTs;}
	
	public void addCorrRespDueTs ( EzDate in ) {colCorrRespDueTs.add(in);}
	public void addCorrRespDueTs ( Collection in ) {colCorrRespDueTs.addAll(in);}
	public Collection getCorrRespDueTsParams ( ) {return colCorrRespDueTs;}

	
	public void setOpSupplierContactNmTx ( FilterBeanOp op ) {opSupplierContactNmTx = op;}


	public FilterBeanOp getOpSupplierContactNmTx ( ) {return opSupplierContactNmTx;}
	
	public void addSupplierContactNmTx ( String in ) {colSupplierContactNmTx.add(in);}
	public void addSupplierContactNmTx ( Collection in ) {colSupplierContactNmTx.addAll(in);}
	public Collection getSupplierContactNmTxParams ( ) {return colSupplierContactNmTx;}

	
	public void setOpSupplierContactPhoneTx ( FilterBeanOp op ) {opSupplierContactPhoneTx = op;}


	public FilterBeanOp getOpSupplierContactPhoneTx ( ) {return opSupplierContactPhoneTx;}
	
	public void addSupplierContactPhoneTx ( String in ) {colSupplierContactPhoneTx.add(in);}
	public void addSupplierContactPhoneTx ( Collection in ) {colSupplierContactPhoneTx.addAll(in);}
	public Collection getSupplierContactPhoneTxParams ( ) {return colSupplierContactPhoneTx;}

	
	public void setOpResponseReqYn ( FilterBeanOp op ) {opResponseReqYn = op;}


	public FilterBeanOp getOpResponseReqYn ( ) {return opResponseReqYn;}
	
	/**
	 * Boolean values can be added more than once. The list may therefore hold both TRUE and FALSE,
	 * or the same value twice.
	 */
	public void addResponseReqYn ( Boolean in ) {colResponseReqYn.add(in);}
	public void addResponseReqYn ( Collection in ) {colResponseReqYn.addAll(in);}
	public Collection getResponseReqYnParams ( ) {return colResponseReqYn;}

	
	public void setOpCustomerRemarksTx ( FilterBeanOp op ) {opCustomerRemarksTx = op;}


	public FilterBeanOp getOpCustomerRemarksTx ( ) {return opCustomerRemarksTx;}
	
	public void addCustomerRemarksTx ( String in ) {colCustomerRemarksTx.add(in);}
	public void addCustomerRemarksTx ( Collection in ) {colCustomerRemarksTx.addAll(in);}
	public Collection getCustomerRemarksTxParams ( ) {return colCustomerRemarksTx;}

	
	public void setOpCorrectiveRemarksTx ( FilterBeanOp op ) {opCorrectiveRemarksTx = op;}


	public FilterBeanOp getOpCorrectiveRemarksTx ( ) {return opCorrectiveRemarksTx;}
	
	public void addCorrectiveRemarksTx ( String in ) {colCorrectiveRemarksTx.add(in);}
	public void addCorrectiveRemarksTx ( Collection in ) {colCorrectiveRemarksTx.addAll(in);}
	public Collection getCorrectiveRemarksTxParams ( ) {return colCorrectiveRemarksTx;}

	
	public void setOpContRespTs ( FilterBeanOp op ) {opContRespTs = op;}


	public FilterBeanOp getOpContRespTs ( ) {return opContRespTs;}
	
	public void addContRespTs ( EzDate in ) {colContRespTs.add(in);}
	public void addContRespTs ( Collection in ) {colContRespTs.addAll(in);}
	public Collection getContRespTsParams ( ) {return colContRespTs;}

	
	public void setOpPrActivityLogId ( FilterBeanOp op ) {opPrActivityLogId = op;}


	public FilterBeanOp getOpPrActivityLogId ( ) {return opPrActivityLogId;}
	
	public void addPrActivityLogId ( Long in ) {colPrActivityLogId.add(in);}
	public void addPrActivityLogId ( Collection in ) {colPrActivityLogId.addAll(in);}
	/**
	 * Like every getXParams method, this returns the stored list itself. Callers that only need to
	 * read it should not modify it.
	 */
	public Collection getPrActivityLogIdParams ( ) {return colPrActivityLogId;}

	
	public void setOpActivityTs ( FilterBeanOp op ) {opActivityTs = op;}


	public FilterBeanOp getOpActivityTs ( ) {return opActivityTs;}
	
	public void addActivityTs ( EzDate in ) {colActivityTs.add(in);}
	public void addActivityTs ( Collection in ) {colActivityTs.addAll(in);}
	public Collection getActivityTsParams ( ) {return colActivityTs;}

	
	public void setOpResponsiblePartyTx ( FilterBeanOp op ) {opResponsiblePartyTx = op;}


	public FilterBeanOp getOpResponsiblePartyTx ( ) {return opResponsiblePartyTx;}
	
	public void addResponsiblePartyTx ( String in ) {colResponsiblePartyTx.add(in);}
	public void addResponsiblePartyTx ( Collection in ) {colResponsiblePartyTx.addAll(in);}
	public Collection getResponsiblePartyTxParams ( ) {return colResponsiblePartyTx;}

	
	public void setOpLogPrActivityId ( FilterBeanOp op ) {opLogPrActivityId = op;}


	public FilterBeanOp getOpLogPrActivityId ( ) {return opLogPrActivityId;}
	
	/**
	 * Log activity ids land in their own list, independent of the header activity ids added
	 * through addHeaderPrActivityId.
	 */
	public void addLogPrActivityId ( Long in ) {colLogPrActivityId.add(in);}
	public void addLogPrActivityId ( Collection in ) {colLogPrActivityId.addAll(in);}
	public Collection getLogPrActivityIdParams ( ) {return colLogPrActivityId;}

	
	public void setOpHeaderStatusTx ( FilterBeanOp op ) {opHeaderStatusTx = op;}


	public FilterBeanOp getOpHeaderStatusTx ( ) {return opHeaderStatusTx;}
	
	public void addHeaderStatusTx ( String in ) {colHeaderStatusTx.add(in);}
	public void addHeaderStatusTx ( Collection in ) {colHeaderStatusTx.addAll(in);}
	public Collection getHeaderStatusTxParams ( ) {return colHeaderStatusTx;}

	
	public void setOpLogStatusTx ( FilterBeanOp op ) {opLogStatusTx = op;}


	public FilterBeanOp getOpLogStatusTx ( ) {return opLogStatusTx;}
	
	public void addLogStatusTx ( String in ) {colLogStatusTx.add(in);}
	public void addLogStatusTx ( Collection in ) {colLogStatusTx.addAll(in);}
	public Collection getLogStatusTxParams ( ) {return colLogStatusTx;}

	
	public void setOpEzBuyerId ( FilterBeanOp op ) {opEzBuyerId = op;}


	public FilterBeanOp getOpEzBuyerId ( ) {return opEzBuyerId;}
	
	public void addEzBuyerId ( Long in ) {colEzBuyerId.add(in);}
	public void addEzBuyerId ( Collection in ) {colEzBuyerId.addAll(in);}
	public Collection getEzBuyerIdParams ( ) {return colEzBuyerId;}

	
	public void setOpEzFacilityId ( FilterBeanOp op ) {opEzFacilityId = op;}


	public FilterBeanOp getOpEzFacilityId ( ) {return opEzFacilityId;}
	
	public void addEzFacilityId ( Long in ) {colEzFacilityId.add(in);}
	public void addEzFacilityId ( Collection in ) {colEzFacilityId.addAll(in);}
	/**
	 * Facility ids added here are kept apart from the facility-supplier ids, which have their own
	 * operator and list.
	 */
	public Collection getEzFacilityIdParams ( ) {return colEzFacilityId;}

	
	public void setOpPartDescrTx ( FilterBeanOp op ) {opPartDescrTx = op;}


	public FilterBeanOp getOpPartDescrTx ( ) {return opPartDescrTx;}
	
	public void addPartDescrTx ( String in ) {colPartDescrTx.add(in);}
	public void addPartDescrTx ( Collection in ) {colPartDescrTx.addAll(in);}
	public Collection getPartDescrTxParams ( ) {return colPartDescrTx;}

	
	public void setOpEzSupplierId ( FilterBeanOp op ) {opEzSupplierId = op;}


	public FilterBeanOp getOpEzSupplierId ( ) {return opEzSupplierId;}
	
	public void addEzSupplierId ( Long in ) {colEzSupplierId.add(in);}
	public void addEzSupplierId ( Collection in ) {colEzSupplierId.addAll(in);}
	/**
	 * The last column follows the same operator, add and getter pattern as the others. A new
	 * column needs the same set of members plus entries in resetOps and toString.
	 */
	public Collection getEzSupplierIdParams ( ) {return colEzSupplierId;}


	/**
	 * Restores every column to its starting state, pair by pair for all thirty-one columns:
	 * operator back to IS_EQUAL and value list emptied. It leaves the inherited single values
	 * untouched, so a reused bean still carries them and toString still reports them. The lists
	 * are cleared in place rather than replaced, so any collection obtained earlier from a
	 * getXParams method becomes empty too.
	 */
	public void resetOps() {
		opPrDprHeaderId = FilterBeanOp.IS_EQUAL;
		colPrDprHeaderId.clear();
		opHeaderPrActivityId = FilterBeanOp.IS_EQUAL;
		colHeaderPrActivityId.clear();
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
		opPrActivityLogId = FilterBeanOp.IS_EQUAL;
		colPrActivityLogId.clear();
		opActivityTs = FilterBeanOp.IS_EQUAL;
		colActivityTs.clear();
		opResponsiblePartyTx = FilterBeanOp.IS_EQUAL;
		colResponsiblePartyTx.clear();
		opLogPrActivityId = FilterBeanOp.IS_EQUAL;
		colLogPrActivityId.clear();
		opHeaderStatusTx = FilterBeanOp.IS_EQUAL;
		colHeaderStatusTx.clear();
		opLogStatusTx = FilterBeanOp.IS_EQUAL;
		colLogStatusTx.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		// A column added later needs its own pair of lines here. Otherwise its operator and list
		// will survive a reset.
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}


	/**
	 * Builds a one-line summary, visiting the columns in declaration order. A column is listed
	 * when its inherited value is non-null, or when its operator is IS_NULL or IS_NOT_NULL, which
	 * need no value. The added value lists are never printed, so two filters with different lists
	 * can produce the same text.
	 */
	public String toString() {
		// The prefix ends with a colon and no space, so the first reported entry follows it
		// directly.
		StringBuffer sb = new StringBuffer ("EmcDprHeaderActivityView filter:");

		
		// Short-circuit order matters here. The operator's equals is reached only when
		// PrDprHeaderId is null, so a null operator causes an exception only in that case.
		if (PrDprHeaderId != null
				|| opPrDprHeaderId.equals(FilterBeanOp.IS_NULL)
				|| opPrDprHeaderId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			// Each entry shows whatever the getter returns and the operator's getOpName label.
			// With an IS_NULL operator and no value set, the entry still appears, carrying the
			// getter's result for an unset value.
			sb.append("PrDprHeaderId=["); sb.append(getPrDprHeaderId()); sb.append("];op=["); sb.append(opPrDprHeaderId.getOpName()); sb.append("], ");
		}


		
		if (HeaderPrActivityId != null
				|| opHeaderPrActivityId.equals(FilterBeanOp.IS_NULL)
				|| opHeaderPrActivityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("HeaderPrActivityId=["); sb.append(getHeaderPrActivityId()); sb.append("];op=["); sb.append(opHeaderPrActivityId.getOpName()); sb.append("], ");
		}


		
		if (EzBuyerSupplierId != null
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerSupplierId=["); sb.append(getEzBuyerSupplierId()); sb.append("];op=["); sb.append(opEzBuyerSupplierId.getOpName()); sb.append("], ");
		}


		
		if (EzFacilitySupplierId != null
				|| opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzFacilitySupplierId=["); sb.append(getEzFacilitySupplierId()); sb.append("];op=["); sb.append(opEzFacilitySupplierId.getOpName()); sb.append("], ");
		}


		
		if (EzShipToId != null
				|| opEzShipToId.equals(FilterBeanOp.IS_NULL)
				|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipToId=["); sb.append(getEzShipToId()); sb.append("];op=["); sb.append(opEzShipToId.getOpName()); sb.append("], ");
		}


		
		if (EzShipFromId != null
				|| opEzShipFromId.equals(FilterBeanOp.IS_NULL)
				|| opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipFromId=["); sb.append(getEzShipFromId()); sb.append("];op=["); sb.append(opEzShipFromId.getOpName()); sb.append("], ");
		}


		
		if (PtBuyerPartMstrId != null
				|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
				|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PtBuyerPartMstrId=["); sb.append(getPtBuyerPartMstrId()); sb.append("];op=["); sb.append(opPtBuyerPartMstrId.getOpName()); sb.append("], ");
		}


		
		// Text columns use the same null test. An empty string counts as set, because only null is
		// excluded.
		if (DprIdTx != null
				|| opDprIdTx.equals(FilterBeanOp.IS_NULL)
				|| opDprIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("DprIdTx=["); sb.append(getDprIdTx()); sb.append("];op=["); sb.append(opDprIdTx.getOpName()); sb.append("], ");
		}


		
		// Timestamp columns are printed through their getter's result, so the text shown depends
		// on how that result renders itself.
		if (DprEntryTs != null
				|| opDprEntryTs.equals(FilterBeanOp.IS_NULL)
				|| opDprEntryTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("DprEntryTs=["); sb.append(getDprEntryTs()); sb.append("];op=["); sb.append(opDprEntryTs.getOpName()); sb.append("], ");
		}


		
		if (PoNoTx != null
				|| opPoNoTx.equals(FilterBeanOp.IS_NULL)
				|| opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PoNoTx=["); sb.append(getPoNoTx()); sb.append("];op=["); sb.append(opPoNoTx.getOpName()); sb.append("], ");
		}


		
		if (ReleaseNoTx != null
				|| opReleaseNoTx.equals(FilterBeanOp.IS_NULL)
				|| opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReleaseNoTx=["); sb.append(getReleaseNoTx()); sb.append("];op=["); sb.append(opReleaseNoTx.getOpName()); sb.append("], ");
		}


		
		// A quantity of zero is still reported, since the test is for null and not for a positive
		// amount.
		if (ExpectedQty != null
				|| opExpectedQty.equals(FilterBeanOp.IS_NULL)
				|| opExpectedQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ExpectedQty=["); sb.append(getExpectedQty()); sb.append("];op=["); sb.append(opExpectedQty.getOpName()); sb.append("], ");
		}


		
		if (ExpectedTs != null
				|| opExpectedTs.equals(FilterBeanOp.IS_NULL)
				|| opExpectedTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ExpectedTs=["); sb.append(getExpectedTs()); sb.append("];op=["); sb.append(opExpectedTs.getOpName()); sb.append("], ");
		}


		
		if (SupplierContactTs != null
				|| opSupplierContactTs.equals(FilterBeanOp.IS_NULL)
				|| opSupplierContactTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("SupplierContactTs=["); sb.append(getSupplierContactTs()); sb.append("];op=["); sb.append(opSupplierContactTs.getOpName()); sb.append("], ");
		}


		
		if (CorrRespDueTs != null
				|| opCorrRespDueTs.equals(FilterBeanOp.IS_NULL)
				|| opCorrRespDueTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CorrRespDueTs=["); sb.append(getCorrRespDueTs()); sb.append("];op=["); sb.append(opCorrRespDueTs.getOpName()); sb.append("], ");
		}


		
		if (SupplierContactNmTx != null
				|| opSupplierContactNmTx.equals(FilterBeanOp.IS_NULL)
				|| opSupplierContactNmTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("SupplierContactNmTx=["); sb.append(getSupplierContactNmTx()); sb.append("];op=["); sb.append(opSupplierContactNmTx.getOpName()); sb.append("], ");
		}


		
		if (SupplierContactPhoneTx != null
				|| opSupplierContactPhoneTx.equals(FilterBeanOp.IS_NULL)
				|| opSupplierContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("SupplierContactPhoneTx=["); sb.append(getSupplierContactPhoneTx()); sb.append("];op=["); sb.append(opSupplierContactPhoneTx.getOpName()); sb.append("], ");
		}


		
		// A stored FALSE counts as set and is reported, because the test is for null, not for
		// true.
		if (ResponseReqYn != null
				|| opResponseReqYn.equals(FilterBeanOp.IS_NULL)
				|| opResponseReqYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ResponseReqYn=["); sb.append(getResponseReqYn()); sb.append("];op=["); sb.append(opResponseReqYn.getOpName()); sb.append("], ");
		}


		
		if (CustomerRemarksTx != null
				|| opCustomerRemarksTx.equals(FilterBeanOp.IS_NULL)
				|| opCustomerRemarksTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CustomerRemarksTx=["); sb.append(getCustomerRemarksTx()); sb.append("];op=["); sb.append(opCustomerRemarksTx.getOpName()); sb.append("], ");
		}


		
		if (CorrectiveRemarksTx != null
				|| opCorrectiveRemarksTx.equals(FilterBeanOp.IS_NULL)
				|| opCorrectiveRemarksTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CorrectiveRemarksTx=["); sb.append(getCorrectiveRemarksTx()); sb.append("];op=["); sb.append(opCorrectiveRemarksTx.getOpName()); sb.append("], ");
		}


		
		if (ContRespTs != null
				|| opContRespTs.equals(FilterBeanOp.IS_NULL)
				|| opContRespTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ContRespTs=["); sb.append(getContRespTs()); sb.append("];op=["); sb.append(opContRespTs.getOpName()); sb.append("], ");
		}


		
		// Log-level columns are checked in the same way. Their entries come after the header-level
		// timestamp and remarks columns, following the field order above.
		if (PrActivityLogId != null
				|| opPrActivityLogId.equals(FilterBeanOp.IS_NULL)
				|| opPrActivityLogId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PrActivityLogId=["); sb.append(getPrActivityLogId()); sb.append("];op=["); sb.append(opPrActivityLogId.getOpName()); sb.append("], ");
		}


		
		if (ActivityTs != null
				|| opActivityTs.equals(FilterBeanOp.IS_NULL)
				|| opActivityTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ActivityTs=["); sb.append(getActivityTs()); sb.append("];op=["); sb.append(opActivityTs.getOpName()); sb.append("], ");
		}


		
		if (ResponsiblePartyTx != null
				|| opResponsiblePartyTx.equals(FilterBeanOp.IS_NULL)
				|| opResponsiblePartyTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ResponsiblePartyTx=["); sb.append(getResponsiblePartyTx()); sb.append("];op=["); sb.append(opResponsiblePartyTx.getOpName()); sb.append("], ");
		}


		
		if (LogPrActivityId != null
				|| opLogPrActivityId.equals(FilterBeanOp.IS_NULL)
				|| opLogPrActivityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("LogPrActivityId=["); sb.append(getLogPrActivityId()); sb.append("];op=["); sb.append(opLogPrActivityId.getOpName()); sb.append("], ");
		}


		
		if (HeaderStatusTx != null
				|| opHeaderStatusTx.equals(FilterBeanOp.IS_NULL)
				|| opHeaderStatusTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("HeaderStatusTx=["); sb.append(getHeaderStatusTx()); sb.append("];op=["); sb.append(opHeaderStatusTx.getOpName()); sb.append("], ");
		}


		
		// Header and log status are reported as separate entries, each with its own operator
		// label.
		if (LogStatusTx != null
				|| opLogStatusTx.equals(FilterBeanOp.IS_NULL)
				|| opLogStatusTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("LogStatusTx=["); sb.append(getLogStatusTx()); sb.append("];op=["); sb.append(opLogStatusTx.getOpName()); sb.append("], ");
		}


		
		if (EzBuyerId != null
				|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerId=["); sb.append(getEzBuyerId()); sb.append("];op=["); sb.append(opEzBuyerId.getOpName()); sb.append("], ");
		}


		
		if (EzFacilityId != null
				|| opEzFacilityId.equals(FilterBeanOp.IS_NULL)
				|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzFacilityId=["); sb.append(getEzFacilityId()); sb.append("];op=["); sb.append(opEzFacilityId.getOpName()); sb.append("], ");
		}


		
		if (PartDescrTx != null
				|| opPartDescrTx.equals(FilterBeanOp.IS_NULL)
				|| opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PartDescrTx=["); sb.append(getPartDescrTx()); sb.append("];op=["); sb.append(opPartDescrTx.getOpName()); sb.append("], ");
		}


		
		if (EzSupplierId != null
				|| opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			// The last entry also ends with a comma and space. Whenever any column is reported,
			// the output therefore finishes with a comma, a space and a period.
			sb.append("EzSupplierId=["); sb.append(getEzSupplierId()); sb.append("];op=["); sb.append(opEzSupplierId.getOpName()); sb.append("], ");
		}

		// Appended unconditionally. When no column qualifies, the whole result is the prefix
		// followed by a period, "EmcDprHeaderActivityView filter:.".
		sb.append('.');
		
		return sb.toString();
	}
	
	/**
	 * Delegates to the superclass, and this class adds no comparison of its operators or value
	 * lists. Two filters that differ only in those settings are judged equal or not purely by the
	 * superclass.
	 */
	public boolean equals ( Object obj ) {
		return super.equals(obj);
	}


	/**
	 * Uses the same delegation as equals, so the pair stays consistent with each other. None of
	 * this class's operators or lists enter the hash, which keeps it stable while filter settings
	 * change.
	 */
	public int hashCode() {
		return super.hashCode();
	}


}
