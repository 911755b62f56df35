/*
 * Loads receipt header view rows for a buyer or a buyer-supplier over a publish timestamp range,
 * using a DAO and connection supplied by the caller. Two private listReceipts overloads build an
 * RcCustHdrViewFilterBean with an IS_BETWEEN range on publish time plus one id. They run
 * filterLoad and copy the result into a new ArrayList. The public Today and Weekly methods only
 * delegate, so the span they cover is whatever fromdate and todate the caller passes.
 * listReceiptsWithInvalidSn builds the same buyer filter with an added IS_NULL test, and no state
 * is kept between calls.
 */
package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.rc.RcCustHdrViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcCustHdrViewDao;
import com.zalvoto.supplyWeb.dao.rc.RcCustHdrViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EmcReceiptsManager {
	
	/**
	 * Returns null, not an empty collection, when filterLoad throws ItemNotFoundException, so
	 * callers must test for null before iterating.
	 */
	private static Collection listReceipts(EzBuyerBean buyerBean,
			RcCustHdrViewDao rcCustHdrView, EzDate fromdate, EzDate todate,
			Connection con) {
		Collection list;

		try {
			RcCustHdrViewFilterBean filter = new RcCustHdrViewFilterBean();
			
			// fromdate is added before todate; these two added values are the operands of the
			// IS_BETWEEN operator set just below.
			filter.addPublishTs(fromdate);
			filter.addPublishTs(todate);
			filter.setOpPublishTs(FilterBeanOp.IS_BETWEEN);

			filter.setEzBuyerId(new Long(buyerBean.getPk()));

			list = rcCustHdrView.filterLoad(filter, con);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Exception while Loading RcCustHdrViewBeanBeans ReceiptManager: listReceipts(customerBean)"
							+ infe.getMessage());
			return null;
		}

		// Each element is cast to RcCustHdrViewBean while copying, so an element of another type
		// raises ClassCastException here rather than later in the caller.
		Collection receipts = new ArrayList(list.size());
		Iterator i = list.iterator();

		while (i.hasNext()) {

			RcCustHdrViewBean rcCustHdrViewBean = (RcCustHdrViewBean) i.next();

			receipts.add(rcCustHdrViewBean);
		}
		return receipts;

	}

	/**
	 * Same flow as the buyer overload, but the filter keys on the buyer-supplier id instead of the
	 * buyer id; null is again returned when nothing is found.
	 */
	private static Collection listReceipts(EzBuyerSupplierBean buyerSupplierBean,
			RcCustHdrViewDao rcCustHdrView, EzDate fromdate, EzDate todate,
			Connection con) {
		Collection list;

		try {
			RcCustHdrViewFilterBean filter = new RcCustHdrViewFilterBean();
			
			filter.addPublishTs(fromdate);
			filter.addPublishTs(todate);
			filter.setOpPublishTs(FilterBeanOp.IS_BETWEEN);

			filter.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));

			list = rcCustHdrView.filterLoad(filter, con);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Exception while Loading PODtlBeans PoManager:listPosRejected(customerBean)"
							+ infe.getMessage());
			return null;
		}

		Collection receipts = new ArrayList(list.size());
		Iterator i = list.iterator();

		while (i.hasNext()) {

			RcCustHdrViewBean rcCustHdrViewBean = (RcCustHdrViewBean) i.next();

			receipts.add(rcCustHdrViewBean);
		}
		return receipts;

	}

	/** 
	 * return the receipts that present the invalid page_num/doc_num/doc_mod_rev_num we cann't
	 * find the corresponding record in sh_shipper_hdr_item
	 */
	public static Collection listReceiptsWithInvalidSn(EzBuyerBean buyerBean,
			RcCustHdrViewDao rcCustHdrView, EzDate fromdate, EzDate todate,
			Connection con) {
		Collection list;

		try {
			RcCustHdrViewFilterBean hdrFilt = new RcCustHdrViewFilterBean();
			
			hdrFilt.addPublishTs(fromdate);
			hdrFilt.addPublishTs(todate);
			hdrFilt.setOpPublishTs(FilterBeanOp.IS_BETWEEN);
			// Keeps only rows whose shipper header id is null; only the operator is set for this
			// field, with no value.
			hdrFilt.setOpScShipperHdrId(FilterBeanOp.IS_NULL);
			hdrFilt.setEzBuyerId(new Long(buyerBean.getPk()));

			list = rcCustHdrView.filterLoad(hdrFilt, con);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Exception while Loading PODtlBeans PoManager:listPosRejected(customerBean)"
							+ infe.getMessage());
			return null;
		}

		Collection receipts = new ArrayList(list.size());
		Iterator i = list.iterator();

		while (i.hasNext()) {

			RcCustHdrViewBean rcCustHdrViewBean = (RcCustHdrViewBean) i.next();

			receipts.add(rcCustHdrViewBean);
		}
		return receipts;

	}

	 /**
	  * Delegates unchanged to the buyer listReceipts, so the "today" span rests solely on the
	  * dates given; passing a week-long range returns a week of receipts.
	  */
	 public static Collection listReceiptsIssuedToday(
			       EzBuyerBean customerbean,
			       RcCustHdrViewDao rcCustHdrView,
			       EzDate fromdate,
			       EzDate todate,
			       Connection con)
			    {
		 Collection receipts  = null;
		 
		 receipts = listReceipts(customerbean,rcCustHdrView,fromdate, todate, con);

		 return (receipts);

	    }

	/**
	 * Identical to the buyer listReceiptsIssuedToday: both call the same helper with the same
	 * arguments.
	 */
	public static Collection listReceiptsIssuedWeekly(
      EzBuyerBean customerbean,
      RcCustHdrViewDao rcCustHdrView,
      EzDate fromdate,
      EzDate todate,
      Connection con)
   {
	 Collection receipts  = null;
	 receipts = listReceipts(customerbean,rcCustHdrView,fromdate, todate, con);
      return(receipts);

   }
	 /**
	  * Overload picked when an EzBuyerSupplierBean is passed; it routes to the buyer-supplier
	  * filter rather than the buyer one.
	  */
	 public static Collection listReceiptsIssuedToday(
	       EzBuyerSupplierBean supplierbean,
	       RcCustHdrViewDao rcCustHdrView,
	       EzDate fromdate,
	       EzDate todate,
	       Connection con)
	    {
		 Collection receipts  = null;
		 
		 receipts = listReceipts(supplierbean,rcCustHdrView,fromdate, todate, con);

		 return (receipts);

	    }

	public static Collection listReceiptsIssuedWeekly(
      EzBuyerSupplierBean supplierbean,
      RcCustHdrViewDao rcCustHdrView,
      EzDate fromdate,
      EzDate todate,
      Connection con)
   {
	 Collection receipts  = null;
	 receipts = listReceipts(supplierbean,rcCustHdrView,fromdate, todate, con);
      return(receipts);

   }

}
