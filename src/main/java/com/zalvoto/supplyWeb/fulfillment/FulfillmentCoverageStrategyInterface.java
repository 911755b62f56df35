package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;

import java.sql.Connection;
import java.util.Collection;

/**
 * Defines a fulfillment coverage strategy, which determines the fulfillment
 * of shipper line items for a facility.
 */

public interface FulfillmentCoverageStrategyInterface { 

	/**
	 * @return the {@link EzFacilityBean} that the coverage strategy is operating in conjunction with.
	 */
	public EzFacilityBean getEzFacilityBean();
	
	/**
	 * @return the {@link EzBuyerCharsBean} that the coverage strategy is operating in conjunction with.
	 */
	public EzBuyerCharsBean getEzBuyerCharsBean();

	/**
	 * @return the {@link AbstractEventLogger} used to collect the strategy's events.
	 */
	public AbstractEventLogger getEventLogger();
	
	/**
	 * Runs the strategy.
	 * @param user
	 * @param conn
	 * @throws ItemNotFoundException
	 * @throws ItemAlreadyExistsException
	 */
	public void process(final User user, final Connection conn) 
		throws ItemNotFoundException, ItemAlreadyExistsException ;

	/**
	 * The strategy will need to throw an {@link ItemNotFoundException} exception
	 * if no hits
	 * @param user
	 * @param conn
	 * @return the shipper line items covered by the strategy
	 * @throws ItemNotFoundException
	 * @throws ItemAlreadyExistsException
	 */
	public Collection listShipperLineItems(final User user, final Connection conn) 
			throws ItemNotFoundException, ItemAlreadyExistsException;
			
	/**
	 * Updates the fulfillment code of the given shipper line items.
	 * @param shipperLineItems
	 * @param user
	 * @param conn
	 * @throws ItemNotFoundException
	 */
	public void updateScLineItemFulfillment(final Collection shipperLineItems, final User user, final Connection conn) 
		throws ItemNotFoundException;
	
	
	/**
	 * Deletes the fulfillment records of the given shipper line items.
	 * @param shipperLineItems
	 * @param conn
	 */
	public void deleteScFulfillmentRecords(final Collection shipperLineItems, final Connection conn);
	
	/**
	 * Creates fulfillment records for the given shipper line items.
	 * @param shipperLineItems
	 * @param user
	 * @param conn
	 * @throws ItemNotFoundException
	 */
	public void createScFulfillmentRecords(final Collection shipperLineItems, final User user, final Connection conn) 
		throws ItemNotFoundException;
	
	/**
	 * the collection items on here are used to drive an alert
	 * @param user
	 * @param conn
	 * @return the alert data
	 * @throws ItemNotFoundException
	 */
	public Collection listShippersOnCancelledSchedulesAlertData(final User user, final Connection conn)
		throws ItemNotFoundException;

	/**
	 * Sends the alerts for shippers on cancelled schedules.
	 * @param data
	 * @param user
	 * @param conn
	 */
	public void sendShippersOnCancelledSchedulesAlerts(final Collection data, final User user, final Connection conn) ;
	
	
}
