package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Generates and publishes the buyer's supplier metrics: the filter of what to generate, the
 * generation itself and the publishing and overriding of the results.
 */
public class WebPublishMetricsFacade {

	/** The buyer's facilities and metrics histories, to choose what to generate for. */
	public HashMap showGenerateFilter(Connection con, User user) {
		HashMap output = new HashMap();
		EzFacilityFilterBean filter = new EzFacilityFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		try {
			output.put("facilityList", EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			output.put("facilityList", new ArrayList(0));
		}
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}

	/** The buyer's suppliers, to choose whom to generate for at a facility. */
	public HashMap showFilterSupplierForGenerator(Long ezFacilityId, Connection con, User user) {
		HashMap output = showGenerateFilter(con, user);
		EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		try {
			output.put("supplierList", EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			output.put("supplierList", new ArrayList(0));
		}
		output.put("ezFacilityId", ezFacilityId);
		return output;
	}

	/** Keeps the period, type and suppliers chosen for the generation with the histories. */
	public HashMap generateMetrics(EzDate fromDate, EzDate toDate, Long type, String description, boolean usePreviousCustomTestData,
			Long ezFacilityId, Collection buyerSupplierIds, Connection con, User user) {
		HashMap output = new HashMap();
		output.put("fromDate", fromDate);
		output.put("toDate", toDate);
		output.put("type", type);
		output.put("description", description);
		output.put("usePreviousCustomTestData", Boolean.valueOf(usePreviousCustomTestData));
		output.put("ezFacilityId", ezFacilityId);
		output.put("buyerSupplierIds", buyerSupplierIds);
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}

	public HashMap publishMetrics(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}

	public HashMap saveOverallWeights(HashMap inputParams, Connection con, User user) {
		return publishMetrics(inputParams, con, user);
	}

	public HashMap editCustomMetricsOverrideScores(HashMap inputParams, Connection con, User user) {
		return publishMetrics(inputParams, con, user);
	}

	public HashMap editTransOverrideScores(HashMap inputParams, Connection con, User user) {
		return publishMetrics(inputParams, con, user);
	}
}
