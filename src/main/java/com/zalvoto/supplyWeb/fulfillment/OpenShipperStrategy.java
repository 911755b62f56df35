package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyStgdViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyStgdViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCoverageStrategyStgdViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.ShippersAdjustedWithFulfillment;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Strategy covering the shipper line items of open shipments, as found in
 * the coverage strategy staged view for the facility and buyer supplier.
 */
public class OpenShipperStrategy extends FulfillmentCoverageStrategyAdapter {

	public OpenShipperStrategy(final EzFacilityBean facilityBean
			,final EzBuyerCharsBean buyerCharsBean
			,final EzBuyerSupplierBean buyerSupplierBean
			,final AbstractEventLogger eventLogger) {
		super(facilityBean, buyerCharsBean, buyerSupplierBean, eventLogger);
	}
	
	/**
	 * Over-ride of {@link FulfillmentCoverageStrategyAdapter#listShipperLineItems(User, Connection)}
	 * Loads the shipper line items listed in the coverage strategy staged view and
	 * logs a {@link ShippersAdjustedWithFulfillment} event for each of them.
	 * @param user
	 * @param conn
	 * @return the matching shipper line items
	 * @throws ItemNotFoundException
	 * @throws ItemAlreadyExistsException
	 */
	public Collection listShipperLineItems(final User user, final Connection conn) 
			throws ItemNotFoundException, ItemAlreadyExistsException {
						
		// load existing records that come from open shipments, per facility
		
		RlCoverageStrategyStgdViewFilterBean filterBean = 
				new RlCoverageStrategyStgdViewFilterBean();
		
		// The staged view is narrowed to this facility, its buyer and the one buyer supplier the
		// strategy was built for.
		filterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
		filterBean.setEzBuyerId(getEzFacilityBean().getEzBuyerId());
		filterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
					
		RlCoverageStrategyStgdViewDao coverageDao = RlDaoFactory.getRlCoverageStrategyStgdViewDao();
		// Ordering by shipper line item id keeps the batches and the logged result set in a stable
		// order.
		coverageDao.setOrderByScShipperLineItemId();
		
		// filterLoad may throw ItemNotFoundException, which propagates to the caller; nothing
		// after this point runs when the view has no rows.
		Collection opennedLineItemViewBeans = coverageDao.filterLoad(filterBean, conn);
		filterBean = null;

		StringBuffer sb = new StringBuffer(this.getClass().getName());
		sb.append("result set: ");
		
		// The whole result set is concatenated into one INFO line, so its length grows with the
		// number of rows.
		for(final Iterator i = opennedLineItemViewBeans.iterator(); i.hasNext();) {
			RlCoverageStrategyStgdViewBean row = (RlCoverageStrategyStgdViewBean)i.next();
			sb.append(row.toString());
			sb.append("||");
		}

		Debug.println(Debug.INFO, sb.toString());
		sb = null;
		
		// split into batches of 1000 to constrain the SQL IN statement on the shipper line item ids
		final Collection thousandBlocks = splitByThousands(opennedLineItemViewBeans);
		
		// increase capacity instead of resizing
		final Collection shipperLineItemBeans = new ArrayList(opennedLineItemViewBeans.size());
		// release as we go along here.
		opennedLineItemViewBeans = null;

		// Each block gets its own filter bean, so its IN list holds at most the ids of that block.
		for(final Iterator i = thousandBlocks.iterator(); i.hasNext();) {
	
			Collection block = (Collection)i.next();
			
			final ScShipperLineItemFilterBean shipperLineItemFilterBean = 
				new ScShipperLineItemFilterBean();
			
			// One ShippersAdjustedWithFulfillment event is queued per view row, before the line
			// items are loaded. Events are therefore logged even for ids that return no shipper
			// line item.
			for(final Iterator j = block.iterator(); j.hasNext();) {
				final RlCoverageStrategyStgdViewBean coverageStrategyStgdViewBean = (RlCoverageStrategyStgdViewBean)j.next();
				shipperLineItemFilterBean.addScShipperLineItemId(coverageStrategyStgdViewBean.getScShipperLineItemId());
				Debug.println(Debug.INFO, "sending ShippersAdjustedWithFulfillment alert");
				final ShippersAdjustedWithFulfillment event = new ShippersAdjustedWithFulfillment(
						coverageStrategyStgdViewBean.getEzBuyerId()
						,coverageStrategyStgdViewBean.getEzSupplierId()
						,coverageStrategyStgdViewBean.getEzFacilityId()
						,coverageStrategyStgdViewBean.getEzShipToId()
						,coverageStrategyStgdViewBean.getEzShipFromId()
						,coverageStrategyStgdViewBean.getBuyerNm()
						,coverageStrategyStgdViewBean.getBuyerPartNoTx()
						,coverageStrategyStgdViewBean.getShipFromNm()
						,coverageStrategyStgdViewBean.getShipperIdTx()
						);
				getEventLogger().addEvent(event);
			}
			// The ids added above are matched with IN rather than the default operator.
			shipperLineItemFilterBean.setOpScShipperLineItemId(FilterBeanOp.IS_IN);
			try {
				final Collection scShipperLineItemBeans = ScDaoFactory.getScShipperLineItemDao().filterLoad(shipperLineItemFilterBean, conn);
				shipperLineItemBeans.addAll(scShipperLineItemBeans);
			} 
			catch (ItemNotFoundException e) {
				// A block with no matching line items is only logged and skipped. The remaining
				// blocks are still loaded, so the result can be shorter than the view or empty.
				Debug.printStack("ItemNotFoundException",e);
			}
		}
		return shipperLineItemBeans;
	}
}
