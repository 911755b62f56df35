/*
 * Serves as the coverage strategy the factory builds for the NONE code: it covers no shipper line
 * items, because its listing method always throws ItemNotFoundException, and it inherits
 * everything else from FulfillmentCoverageStrategyAdapter.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;

public class NoneStrategy extends FulfillmentCoverageStrategyAdapter {

	public NoneStrategy( final EzFacilityBean facilityBean
			,final EzBuyerCharsBean buyerCharsBean
			,final EzBuyerSupplierBean buyerSupplierBean
			,final AbstractEventLogger eventLogger) {
		// The four collaborators go to the adapter unchanged; this class holds no state of its
		// own.
		super(facilityBean, buyerCharsBean, buyerSupplierBean, eventLogger);
	}
	
	/**
	 * Over-ride of {@link FulfillmentCoverageStrategyAdapter#listShipperLineItems(User, Connection)}
	 * @param user
	 * @param conn
	 * @return never returns normally
	 * @throws ItemNotFoundException always
	 */
	public Collection listShipperLineItems(final User user, final Connection conn) 
	throws ItemNotFoundException{
		Debug.println(Debug.INFO,"not returning anything");
		// Throwing rather than returning an empty collection follows the interface rule that a
		// strategy must throw ItemNotFoundException when it has no hits.
		throw new ItemNotFoundException();
	}

	
}
