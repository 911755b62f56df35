package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;

/**
 * Resolves the {@link FulfillmentCoverageStrategyInterface} implementation
 * matching the fulfillment strategy code of the buyer.
 */
public class FulfillmentCoverageStrategyFactory {

	private FulfillmentCoverageStrategyFactory() {
	}
	
	/**
	 * Looks up the Fulfillment Coverage Strategy code assigned in the
	 * specified {@link EzBuyerCharsBean} and returns the appropriate implementation of
	 * {@link FulfillmentCoverageStrategyInterface}
	 * 
	 * @param facilityBean
	 * @param buyerChars
	 * @param buyerSupplierBean
	 * @param eventLogger
	 * @param conn
	 * @return the matching strategy, or null if the code could not be resolved
	 */
	public static final FulfillmentCoverageStrategyInterface getFulfillmentCoverageStrategy(
			final EzFacilityBean facilityBean,
			final EzBuyerCharsBean buyerChars,
			final EzBuyerSupplierBean buyerSupplierBean,
			final AbstractEventLogger eventLogger,
			final Connection conn) {

		// Only the first character of the buyer's fulfillment strategy code selects the strategy.
		// An empty or null code fails here before any lookup, and a character with no matching
		// constant leaves the result to getFulfillmentEnum.
		final FulfillmentStrategyEnum strategyEnum = 
				FulfillmentStrategyEnum.getFulfillmentEnum(buyerChars.getFulfillmentStrategyCd().charAt(0));
		
		// Each constant maps to exactly one implementation. The connection passed in is not handed
		// to any of them; callers supply it again to process and the list methods.
		if (strategyEnum.equals(FulfillmentStrategyEnum.NONE)) {
			Debug.println(Debug.INFO, "found strategy NONE");
			return new NoneStrategy(facilityBean, buyerChars, buyerSupplierBean, eventLogger);
		} else if (strategyEnum.equals(FulfillmentStrategyEnum.OPEN_SHIPMENTS)) {
			Debug.println(Debug.INFO, "found strategy OPEN_SHIPMENTS");
			return new OpenShipperStrategy(facilityBean, buyerChars, buyerSupplierBean, eventLogger);
		} else if (strategyEnum.equals(FulfillmentStrategyEnum.IN_TRANSIT_AND_OPEN_SHIPMENTS)) {
			Debug.println(Debug.INFO, "found strategy IN_TRANSIT_AND_OPEN_SHIPMENTS");
			return new LastShipperIdStrategy(facilityBean, buyerChars, buyerSupplierBean, eventLogger);
		} else if (strategyEnum.equals(FulfillmentStrategyEnum.CLASSIC_REQUIREMENT_DATE)) {
			Debug.println(Debug.INFO, "found strategy CLASSIC_REQUIREMENT_DATE");
			return new ClassicStrategy(facilityBean, buyerChars,buyerSupplierBean, eventLogger);
		} else if (strategyEnum.equals(FulfillmentStrategyEnum.CLASSIC_PULL_SIGNAL)) {
			Debug.println(Debug.INFO, "found strategy CLASSIC_PULL_SIGNAL");
			return new ClassicPullSignalStrategy(facilityBean, buyerChars,buyerSupplierBean, eventLogger);
		} else if (strategyEnum.equals(FulfillmentStrategyEnum.CUM_STRATEGY)) {
			Debug.println(Debug.INFO, "found strategy CUM_STRATEGY");
			return new CUMFulfillmentStrategy(facilityBean, buyerChars,buyerSupplierBean, eventLogger);
		} else {
			// A constant with no branch here is logged as an error and yields null, so callers
			// must check the result before running it.
			Debug.println(Debug.ERROR, "could not resolve Fulfillment Coverage Strategy " + strategyEnum.getId());
			return null;
		}
	}
}
