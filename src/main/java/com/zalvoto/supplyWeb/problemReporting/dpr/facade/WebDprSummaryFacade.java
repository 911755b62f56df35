package com.zalvoto.supplyWeb.problemReporting.dpr.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprReasonCount;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprSummary;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The DPR summary page: counts of the reports issued, answered late and rejected for the chosen
 * parties, part and period, and the key lists ("id~id~") behind each count.
 */
public class WebDprSummaryFacade {

	public WebDprSummaryFacade() {
	}

	/** The counts of the reports of the parties and part issued within the dates, and of their reasons. */
	public DprSummary loadSummaryList(User user, Connection conn, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId,
			Long ptBuyerPartMstrId, EzDate startDate, EzDate endDate) {
		Collection headers = headers(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, startDate, endDate, conn, user);
		long late = 0;
		long rejected = 0;
		LinkedHashMap counts = new LinkedHashMap();
		for (Iterator it = headers.iterator(); it.hasNext();) {
			PrDprHeaderBean header = (PrDprHeaderBean) it.next();
			if (isLate(header))
				late++;
			if (isRejected(header))
				rejected++;
			for (Iterator r = reasons(header, conn).iterator(); r.hasNext();) {
				PrDprReasonBean reason = (PrDprReasonBean) r.next();
				DprReasonCount count = (DprReasonCount) counts.get(new Long(reason.getPk()));
				if (count == null) {
					count = new DprReasonCount();
					count.setDprReasonCodeId(new Long(reason.getPk()));
					count.setDprReasonCodeDescription(reason.getReasonDescTx());
					count.setDemerits(reason.getDemeritsNo());
					count.setTotalCount(new Long(0));
					counts.put(count.getDprReasonCodeId(), count);
				}
				count.setTotalCount(new Long(count.getTotalCount().longValue() + 1));
			}
		}
		DprSummary summary = new DprSummary();
		summary.setTotalIssuedDprs(new Long(headers.size()));
		summary.setTotalLateDprs(new Long(late));
		summary.setTotalRejectedDprs(new Long(rejected));
		summary.setDprReasonCounts(new ArrayList(counts.values()));
		return summary;
	}

	/** Keys of the reports issued in the period. */
	public String getIssuedDprIds(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate startDate, EzDate endDate, Connection conn, User user) {
		return ids(headers(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, startDate, endDate, conn, user), 0);
	}

	/** Keys of the reports of the period whose response is late. */
	public String getLateDprIds(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate startDate, EzDate endDate, Connection conn, User user) {
		return ids(headers(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, startDate, endDate, conn, user), 1);
	}

	/** Keys of the reports of the period whose response was rejected. */
	public String getRejectedDprIds(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate startDate, EzDate endDate, Connection conn, User user) {
		return ids(headers(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, startDate, endDate, conn, user), 2);
	}

	/** Keys of the reports of the period given the reason. */
	public String getReasonDprIds(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			Long prDprReasonId, EzDate startDate, EzDate endDate, Connection conn, User user) {
		StringBuffer ids = new StringBuffer();
		Collection headers = headers(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, startDate, endDate, conn, user);
		for (Iterator it = headers.iterator(); it.hasNext();) {
			PrDprHeaderBean header = (PrDprHeaderBean) it.next();
			for (Iterator r = reasons(header, conn).iterator(); r.hasNext();) {
				PrDprReasonBean reason = (PrDprReasonBean) r.next();
				if (prDprReasonId != null && reason.getPk() == prDprReasonId.longValue()) {
					ids.append(header.getPk()).append('~');
					break;
				}
			}
		}
		return ids.toString();
	}

	/* The reasons given on a report */
	private static Collection reasons(PrDprHeaderBean header, Connection conn) {
		try {
			return DprManager.findReasonsByHeaderId(new Long(header.getPk()), conn);
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "a reason of DPR " + header.getPk() + " is gone");
			return new ArrayList();
		}
	}

	/**
	 * The reports (PrDprHeaderBean) of the parties and part (null or -1: any) entered within the
	 * dates that the user may see, newest first.
	 * @throws ItemNotFoundException when there is none
	 */
	static Collection findHeaders(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate afterDate, EzDate beforeDate, Connection conn, User user) throws ItemNotFoundException {
		Collection list = headers(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, afterDate, beforeDate, conn, user);
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	private static Collection headers(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate afterDate, EzDate beforeDate, Connection conn, User user) {
		PrDprHeaderFilterBean filter = new PrDprHeaderFilterBean();
		filter.setEzFacilityId(given(ezFacilityId));
		filter.setEzShipToId(given(ezShipToId));
		filter.setEzBuyerSupplierId(given(ezBuyerSupplierId));
		filter.setPtBuyerPartMstrId(given(ptBuyerPartMstrId));
		Collection rows = DprCreationFacade.find(filter, conn, user);
		long[] relations = user.getEzBuyerBean() == null ? user.getEzBuyerSupplierPkList() : null;
		boolean supplier = user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER);
		Collection list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PrDprHeaderBean header = (PrDprHeaderBean) it.next();
			if (relations != null && !contains(relations, header.getEzBuyerSupplierId()))
				continue;
			if (supplier && !isPublished(header))
				continue;
			EzDate entered = header.getDprEntryTs();
			if (afterDate != null && (entered == null || entered.getDate().before(afterDate.getDate())))
				continue;
			if (beforeDate != null && (entered == null || entered.getDate().after(beforeDate.getDate())))
				continue;
			list.add(header);
		}
		return list;
	}

	/* A response was due and came after the due time, or has not come and the time is past */
	private static boolean isLate(PrDprHeaderBean header) {
		EzDate due = header.getCorrRespDueTs();
		if (due == null)
			return false;
		EzDate answered = header.getContRespTs();
		return answered != null ? answered.getDate().after(due.getDate()) : EzDate.getCurrentDate().getDate().after(due.getDate());
	}

	/** Whether the buyer published the report (a supplier sees no other). */
	static boolean isPublished(PrDprHeaderBean header) {
		Long activity = header.getPrActivityId();
		return activity != null && activity.longValue() >= PrActivityEnum.PUBLISHED.getId();
	}

	private static boolean isRejected(PrDprHeaderBean header) {
		Long activity = header.getPrActivityId();
		return activity != null
				&& (activity.longValue() == PrActivityEnum.CONT_RJCT.getId() || activity.longValue() == PrActivityEnum.CORR_RJCT.getId());
	}

	/* kind 0 all, 1 late, 2 rejected */
	private static String ids(Collection headers, int kind) {
		StringBuffer ids = new StringBuffer();
		for (Iterator it = headers.iterator(); it.hasNext();) {
			PrDprHeaderBean header = (PrDprHeaderBean) it.next();
			if (kind == 0 || (kind == 1 && isLate(header)) || (kind == 2 && isRejected(header)))
				ids.append(header.getPk()).append('~');
		}
		return ids.toString();
	}

	/* A chosen key, or null for any (-1) */
	private static Long given(Long value) {
		return value != null && value.longValue() != -1 ? value : null;
	}

	private static boolean contains(long[] list, Long value) {
		for (int i = 0; value != null && i < list.length; i++) {
			if (list[i] == value.longValue())
				return true;
		}
		return false;
	}
}
