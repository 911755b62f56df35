package com.zalvoto.supplyWeb.shipper.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.shipper.to.ShipHistoryPartFilterTO;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads the shipment history by part for the ship history pages: a summary with one row per part
 * (ScPartShipRcptAdjSumViewBean) and the shipments of one part (ScPartShipperRcptAdjViewBean).
 * The selections of the ShipHistoryPartFilterTO narrow both; an id of -1 means all.
 */
public class WebShipperHistoryFacade {

	public WebShipperHistoryFacade() {
	}

	/**
	 * Lists the shipped quantity per part, ordered by facility, supplier and part number. The date
	 * range applies to the last ship date of the part. When the filter has a load count, only that
	 * page (from its start index) is read.
	 * @throws ItemNotFoundException when nothing was shipped
	 */
	public Collection listPartSummary(ShipHistoryPartFilterTO filterTo, User user, Connection con)
			throws ItemNotFoundException {
		ScPartShipRcptAdjSumViewFilterBean filter = new ScPartShipRcptAdjSumViewFilterBean();
		if (isSelected(filterTo.getBuyerSupplierId())) {
			filter.setEzBuyerSupplierId(filterTo.getBuyerSupplierId());
		}
		if (isSelected(filterTo.getFacilityId())) {
			filter.setEzFacilityId(filterTo.getFacilityId());
		}
		if (isSelected(filterTo.getShipToId())) {
			filter.setEzShipToId(filterTo.getShipToId());
		}
		if (isSelected(filterTo.getPartId())) {
			filter.setPtBuyerPartNoId(filterTo.getPartId());
		}
		if (isGiven(filterTo.getPoNum())) {
			filter.setPoNoTx(filterTo.getPoNum());
		}
		EzDate startDate = filterTo.getStartDate();
		EzDate endDate = filterTo.getEndDate();
		if (startDate != null && endDate != null) {
			filter.addMaxShipTs(startDate);
			filter.addMaxShipTs(endDate);
			filter.setOpMaxShipTs(FilterBeanOp.IS_BETWEEN);
		} else if (startDate != null) {
			filter.setMaxShipTs(startDate);
			filter.setOpMaxShipTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
		} else if (endDate != null) {
			filter.setMaxShipTs(endDate);
			filter.setOpMaxShipTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		}

		ScPartShipRcptAdjSumViewDao dao = ScDaoFactory.getScPartShipRcptAdjSumViewDao(user);
		dao.resetOrderBy();
		dao.setOrderByFacilityNm();
		dao.setOrderByBuyerSupplierNm();
		dao.setOrderByBuyerPartNoTx();
		if (filterTo.getLoadCount() != null) {
			dao.setLoadCount(filterTo.getLoadCount().intValue());
			if (filterTo.getStartIndex() != null) {
				dao.setLoadStartIndex(filterTo.getStartIndex().intValue());
			}
		}
		return dao.filterLoad(filter, con);
	}

	/**
	 * Lists the shipments of the part of the filter (its part id and part number), ordered by ship
	 * date. The pull signal, model year and engineering level of the filter narrow the list too.
	 * @throws ItemNotFoundException when the part has no shipment
	 */
	public Collection listPartDetail(ShipHistoryPartFilterTO filterTo, User user, Connection con)
			throws ItemNotFoundException {
		ScPartShipperRcptAdjViewFilterBean filter = new ScPartShipperRcptAdjViewFilterBean();
		if (isSelected(filterTo.getBuyerSupplierId())) {
			filter.setEzBuyerSupplierId(filterTo.getBuyerSupplierId());
		}
		if (isSelected(filterTo.getFacilityId())) {
			filter.setEzFacilityId(filterTo.getFacilityId());
		}
		if (isSelected(filterTo.getShipToId())) {
			filter.setEzShipToId(filterTo.getShipToId());
		}
		if (isSelected(filterTo.getPartId())) {
			filter.setPtBuyerPartMstrId(filterTo.getPartId());
		}
		if (isGiven(filterTo.getPartNo())) {
			filter.setBuyerPartNoTx(filterTo.getPartNo());
		}
		if (isGiven(filterTo.getPoNum())) {
			filter.setPoNoTx(filterTo.getPoNum());
		}
		if (isGiven(filterTo.getPullSignal())) {
			filter.setPullSignalTx(filterTo.getPullSignal());
		}
		if (isGiven(filterTo.getModelYear())) {
			filter.setModelIdTx(filterTo.getModelYear());
		}
		if (isGiven(filterTo.getEngChange())) {
			filter.setEngineeringChangeLevelTx(filterTo.getEngChange());
		}
		EzDate startDate = filterTo.getStartDate();
		EzDate endDate = filterTo.getEndDate();
		if (startDate != null && endDate != null) {
			filter.addShipTs(startDate);
			filter.addShipTs(endDate);
			filter.setOpShipTs(FilterBeanOp.IS_BETWEEN);
		} else if (startDate != null) {
			filter.setShipTs(startDate);
			filter.setOpShipTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
		} else if (endDate != null) {
			filter.setShipTs(endDate);
			filter.setOpShipTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		}

		ScPartShipperRcptAdjViewDao dao = ScDaoFactory.getScPartShipperRcptAdjViewDao();
		dao.resetOrderBy();
		dao.setOrderByShipTs();
		if (filterTo.getLoadCount() != null) {
			dao.setLoadCount(filterTo.getLoadCount().intValue());
			if (filterTo.getStartIndex() != null) {
				dao.setLoadStartIndex(filterTo.getStartIndex().intValue());
			}
		}
		return dao.filterLoad(filter, con);
	}

	private static boolean isSelected(Long id) {
		return id != null && id.longValue() != -1;
	}

	private static boolean isGiven(String value) {
		return value != null && value.trim().length() > 0;
	}
}
