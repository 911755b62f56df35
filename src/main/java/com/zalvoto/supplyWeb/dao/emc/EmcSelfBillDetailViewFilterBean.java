/*
 * Holds the filter conditions for reading the EMC_SELF_BILL_DETAIL_VIEW rows. It covers sixteen
 * columns, and each one pairs a comparison operator, which starts as IS_EQUAL, with a collection
 * of extra values. The single value for each column comes from the field this class inherits from
 * its parent bean. Callers set an operator with setOp..., add values with add..., and read them
 * back through getOp... and get...Params. resetOps puts every operator and collection back to its
 * starting state. toString reports each column that has a value or uses a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The FilterBean implementation for EMC_SELF_BILL_DETAIL_VIEW table.
 */
public class EmcSelfBillDetailViewFilterBean extends EmcSelfBillDetailViewBean {

	/**
	 * There is one operator per column, and each starts as IS_EQUAL. It applies to the value
	 * inherited from the parent bean and to the matching col... collection below. resetOps sets
	 * every one of these back to IS_EQUAL, so keep the two lists in step when you add a column.
	 */
	protected FilterBeanOp opBilSelfBillInvoiceHdrId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInvoiceNumberTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTotalAm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInvoiceTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDueTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRepublishedTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCancelledTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrencySn=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId=FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, so they keep insertion order and allow duplicates and nulls. They
	 * are created once, and resetOps empties them in place rather than replacing them, so a
	 * reference taken from a get...Params method stays tied to this filter.
	 */
	protected Collection colBilSelfBillInvoiceHdrId=new ArrayList();
	protected Collection colEzBuyerSupplierId=new ArrayList();
	protected Collection colEzFacilityId=new ArrayList();
	protected Collection colEzShipToId=new ArrayList();
	protected Collection colEzShipFromId=new ArrayList();
	protected Collection colInCurrencyId=new ArrayList();
	protected Collection colInvoiceNumberTx=new ArrayList();
	protected Collection colTotalAm=new ArrayList();
	protected Collection colCreateTs=new ArrayList();
	protected Collection colInvoiceTs=new ArrayList();
	protected Collection colDueTs=new ArrayList();
	protected Collection colRepublishedTs=new ArrayList();
	protected Collection colCancelledTs=new ArrayList();
	protected Collection colCurrencySn=new ArrayList();
	protected Collection colEzBuyerId=new ArrayList();
	protected Collection colEzSupplierId=new ArrayList();

	/**
	 * Any operator is accepted, including null. When the inherited value is null, toString calls
	 * equals on the operator, so a null operator at that point throws a NullPointerException.
	 */
	public void setOpBilSelfBillInvoiceHdrId(FilterBeanOp op){opBilSelfBillInvoiceHdrId=op;}

	public FilterBeanOp getOpBilSelfBillInvoiceHdrId(){return opBilSelfBillInvoiceHdrId;}

	/**
	 * Appends the value as given. Nulls and repeated values are kept, so adding the same id twice
	 * leaves two entries.
	 */
	public void addBilSelfBillInvoiceHdrId(Long in){
		colBilSelfBillInvoiceHdrId.add(in);
	}

	/**
	 * addAll copies the elements that are in the argument at call time, so later changes to the
	 * caller's collection are not seen here. A null argument makes ArrayList.addAll throw a
	 * NullPointerException. The elements are not type-checked, so this overload can put non-Long
	 * values into the collection.
	 */
	public void addBilSelfBillInvoiceHdrId(Collection in){
		colBilSelfBillInvoiceHdrId.addAll(in);
	}

	/**
	 * Returns the live collection, not a copy. A caller who modifies it changes this filter, and a
	 * later resetOps empties the caller's reference too.
	 */
	public Collection getBilSelfBillInvoiceHdrIdParams(){return colBilSelfBillInvoiceHdrId;}

	public void setOpEzBuyerSupplierId(FilterBeanOp op){opEzBuyerSupplierId=op;}

	public FilterBeanOp getOpEzBuyerSupplierId(){return opEzBuyerSupplierId;}

	public void addEzBuyerSupplierId(Long in){
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in){
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams(){return colEzBuyerSupplierId;}

	public void setOpEzFacilityId(FilterBeanOp op){opEzFacilityId=op;}

	public FilterBeanOp getOpEzFacilityId(){return opEzFacilityId;}

	public void addEzFacilityId(Long in){
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in){
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams(){return colEzFacilityId;}

	public void setOpEzShipToId(FilterBeanOp op){opEzShipToId=op;}

	public FilterBeanOp getOpEzShipToId(){return opEzShipToId;}

	public void addEzShipToId(Long in){
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in){
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams(){return colEzShipToId;}

	public void setOpEzShipFromId(FilterBeanOp op){opEzShipFromId=op;}

	public FilterBeanOp getOpEzShipFromId(){return opEzShipFromId;}

	public void addEzShipFromId(Long in){
		colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in){
		colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams(){return colEzShipFromId;}

	public void setOpInCurrencyId(FilterBeanOp op){opInCurrencyId=op;}

	public FilterBeanOp getOpInCurrencyId(){return opInCurrencyId;}

	public void addInCurrencyId(Long in){
		colInCurrencyId.add(in);
	}

	public void addInCurrencyId(Collection in){
		colInCurrencyId.addAll(in);
	}

	public Collection getInCurrencyIdParams(){return colInCurrencyId;}

	public void setOpInvoiceNumberTx(FilterBeanOp op){opInvoiceNumberTx=op;}

	public FilterBeanOp getOpInvoiceNumberTx(){return opInvoiceNumberTx;}

	/**
	 * The invoice number column takes String values, unlike the Long id columns above. Values are
	 * stored as given, with no trimming or case change.
	 */
	public void addInvoiceNumberTx(String in){
		colInvoiceNumberTx.add(in);
	}

	public void addInvoiceNumberTx(Collection in){
		colInvoiceNumberTx.addAll(in);
	}

	public Collection getInvoiceNumberTxParams(){return colInvoiceNumberTx;}

	public void setOpTotalAm(FilterBeanOp op){opTotalAm=op;}

	public FilterBeanOp getOpTotalAm(){return opTotalAm;}

	/**
	 * The total amount values are held as Double objects, in the same way the id columns hold Long
	 * objects.
	 */
	public void addTotalAm(Double in){
		colTotalAm.add(in);
	}

	public void addTotalAm(Collection in){
		colTotalAm.addAll(in);
	}

	public Collection getTotalAmParams(){return colTotalAm;}

	public void setOpCreateTs(FilterBeanOp op){opCreateTs=op;}

	public FilterBeanOp getOpCreateTs(){return opCreateTs;}

	/**
	 * Timestamp columns take EzDate values. The same add/addAll/get...Params pattern repeats for
	 * the invoice, due, republished and cancelled timestamps below.
	 */
	public void addCreateTs(EzDate in){
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in){
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams(){return colCreateTs;}

	public void setOpInvoiceTs(FilterBeanOp op){opInvoiceTs=op;}

	public FilterBeanOp getOpInvoiceTs(){return opInvoiceTs;}

	public void addInvoiceTs(EzDate in){
		colInvoiceTs.add(in);
	}

	public void addInvoiceTs(Collection in){
		colInvoiceTs.addAll(in);
	}

	public Collection getInvoiceTsParams(){return colInvoiceTs;}

	public void setOpDueTs(FilterBeanOp op){opDueTs=op;}

	public FilterBeanOp getOpDueTs(){return opDueTs;}

	public void addDueTs(EzDate in){
		colDueTs.add(in);
	}

	public void addDueTs(Collection in){
		colDueTs.addAll(in);
	}

	public Collection getDueTsParams(){return colDueTs;}

	public void setOpRepublishedTs(FilterBeanOp op){opRepublishedTs=op;}

	public FilterBeanOp getOpRepublishedTs(){return opRepublishedTs;}

	public void addRepublishedTs(EzDate in){
		colRepublishedTs.add(in);
	}

	public void addRepublishedTs(Collection in){
		colRepublishedTs.addAll(in);
	}

	public Collection getRepublishedTsParams(){return colRepublishedTs;}

	public void setOpCancelledTs(FilterBeanOp op){opCancelledTs=op;}

	public FilterBeanOp getOpCancelledTs(){return opCancelledTs;}

	public void addCancelledTs(EzDate in){
		colCancelledTs.add(in);
	}

	public void addCancelledTs(Collection in){
		colCancelledTs.addAll(in);
	}

	public Collection getCancelledTsParams(){return colCancelledTs;}

	public void setOpCurrencySn(FilterBeanOp op){opCurrencySn=op;}

	public FilterBeanOp getOpCurrencySn(){return opCurrencySn;}

	/**
	 * The currency short-name column takes String values, like the invoice number column.
	 */
	public void addCurrencySn(String in){
		colCurrencySn.add(in);
	}

	public void addCurrencySn(Collection in){
		colCurrencySn.addAll(in);
	}

	public Collection getCurrencySnParams(){return colCurrencySn;}

	public void setOpEzBuyerId(FilterBeanOp op){opEzBuyerId=op;}

	public FilterBeanOp getOpEzBuyerId(){return opEzBuyerId;}

	/**
	 * The buyer id and supplier id columns close the list. Both follow the same Long pattern as
	 * the ids above.
	 */
	public void addEzBuyerId(Long in){
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in){
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams(){return colEzBuyerId;}

	public void setOpEzSupplierId(FilterBeanOp op){opEzSupplierId=op;}

	public FilterBeanOp getOpEzSupplierId(){return opEzSupplierId;}

	public void addEzSupplierId(Long in){
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in){
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams(){return colEzSupplierId;}

	/**
	 * Puts every operator back to IS_EQUAL and clears every collection in place. It leaves the
	 * inherited column values alone, so a reused filter still reports any value set through the
	 * parent bean. Clear or replace those separately if you need a fully empty filter.
	 */
	public void resetOps(){
		opBilSelfBillInvoiceHdrId=FilterBeanOp.IS_EQUAL;
		colBilSelfBillInvoiceHdrId.clear();

		opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzFacilityId=FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzShipToId=FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzShipFromId=FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();

		opInCurrencyId=FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();

		opInvoiceNumberTx=FilterBeanOp.IS_EQUAL;
		colInvoiceNumberTx.clear();

		opTotalAm=FilterBeanOp.IS_EQUAL;
		colTotalAm.clear();

		opCreateTs=FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opInvoiceTs=FilterBeanOp.IS_EQUAL;
		colInvoiceTs.clear();

		opDueTs=FilterBeanOp.IS_EQUAL;
		colDueTs.clear();

		opRepublishedTs=FilterBeanOp.IS_EQUAL;
		colRepublishedTs.clear();

		opCancelledTs=FilterBeanOp.IS_EQUAL;
		colCancelledTs.clear();

		opCurrencySn=FilterBeanOp.IS_EQUAL;
		colCurrencySn.clear();

		opEzBuyerId=FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opEzSupplierId=FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

	}

	/**
	 * This method returns a String of this filter object's members and ops.
	 */
	public String toString(){
		// Builds a one-line summary that starts with the view name. For each column that passes
		// the test below it appends "Name=[value];op=[operator name], ". The extra values in the
		// collections are never included.
		StringBuffer sb=new StringBuffer("EmcSelfBillDetailView filter:");
		// A column is included when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those tests need no value. In the second case the value
		// prints as "null"; for example, an IS_NULL operator on this id with no value prints
		// "BilSelfBillInvoiceHdrId=[null];op=[...]". Each of the sixteen blocks repeats this test,
		// so a new column needs its own block here.
		if((BilSelfBillInvoiceHdrId!=null)||(opBilSelfBillInvoiceHdrId.equals(FilterBeanOp.IS_NULL))||(opBilSelfBillInvoiceHdrId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("BilSelfBillInvoiceHdrId=[");
			sb.append(getBilSelfBillInvoiceHdrId());
			sb.append("];op=[");
			sb.append(opBilSelfBillInvoiceHdrId.getOpName());
			sb.append("], ");
		}
		if((EzBuyerSupplierId!=null)||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if((EzFacilityId!=null)||(opEzFacilityId.equals(FilterBeanOp.IS_NULL))||(opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if((EzShipToId!=null)||(opEzShipToId.equals(FilterBeanOp.IS_NULL))||(opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if((EzShipFromId!=null)||(opEzShipFromId.equals(FilterBeanOp.IS_NULL))||(opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if((InCurrencyId!=null)||(opInCurrencyId.equals(FilterBeanOp.IS_NULL))||(opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		// The invoice number is printed as raw text between the brackets, with no quoting or
		// escaping. A value that contains "]" or ";" therefore makes the summary ambiguous.
		if((InvoiceNumberTx!=null)||(opInvoiceNumberTx.equals(FilterBeanOp.IS_NULL))||(opInvoiceNumberTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("InvoiceNumberTx=[");
			sb.append(getInvoiceNumberTx());
			sb.append("];op=[");
			sb.append(opInvoiceNumberTx.getOpName());
			sb.append("], ");
		}
		if((TotalAm!=null)||(opTotalAm.equals(FilterBeanOp.IS_NULL))||(opTotalAm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("TotalAm=[");
			sb.append(getTotalAm());
			sb.append("];op=[");
			sb.append(opTotalAm.getOpName());
			sb.append("], ");
		}
		// Timestamp values are printed through string concatenation, so the text comes from the
		// EzDate's own toString.
		if((CreateTs!=null)||(opCreateTs.equals(FilterBeanOp.IS_NULL))||(opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if((InvoiceTs!=null)||(opInvoiceTs.equals(FilterBeanOp.IS_NULL))||(opInvoiceTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("InvoiceTs=[");
			sb.append(getInvoiceTs());
			sb.append("];op=[");
			sb.append(opInvoiceTs.getOpName());
			sb.append("], ");
		}
		if((DueTs!=null)||(opDueTs.equals(FilterBeanOp.IS_NULL))||(opDueTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("DueTs=[");
			sb.append(getDueTs());
			sb.append("];op=[");
			sb.append(opDueTs.getOpName());
			sb.append("], ");
		}
		if((RepublishedTs!=null)||(opRepublishedTs.equals(FilterBeanOp.IS_NULL))||(opRepublishedTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("RepublishedTs=[");
			sb.append(getRepublishedTs());
			sb.append("];op=[");
			sb.append(opRepublishedTs.getOpName());
			sb.append("], ");
		}
		if((CancelledTs!=null)||(opCancelledTs.equals(FilterBeanOp.IS_NULL))||(opCancelledTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CancelledTs=[");
			sb.append(getCancelledTs());
			sb.append("];op=[");
			sb.append(opCancelledTs.getOpName());
			sb.append("], ");
		}
		if((CurrencySn!=null)||(opCurrencySn.equals(FilterBeanOp.IS_NULL))||(opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CurrencySn=[");
			sb.append(getCurrencySn());
			sb.append("];op=[");
			sb.append(opCurrencySn.getOpName());
			sb.append("], ");
		}
		if((EzBuyerId!=null)||(opEzBuyerId.equals(FilterBeanOp.IS_NULL))||(opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if((EzSupplierId!=null)||(opEzSupplierId.equals(FilterBeanOp.IS_NULL))||(opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		// A period always ends the string, even right after the last ", " separator. With nothing
		// set it gives "EmcSelfBillDetailView filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality is left entirely to the parent bean. The operators and collections declared in this
	 * class are not compared here.
	 */
	public boolean equals(Object obj){return super.equals(obj);}

	/**
	 * This matches equals by delegating to the parent as well, so the two stay consistent with
	 * each other.
	 */
	public int hashCode(){return super.hashCode();}
}
