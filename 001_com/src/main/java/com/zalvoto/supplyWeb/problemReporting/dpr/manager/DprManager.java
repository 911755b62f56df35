package com.zalvoto.supplyWeb.problemReporting.dpr.manager;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Code table lookups and helpers of the DPR (delivery problem report) pages and import.
 */
public class DprManager {

	private DprManager() {
	}

	/**
	 * The reasons a buyer defined for all facilities (no facility set).
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection findDprReasonByBuyerId(Long ezBuyerId, User user, Connection conn) throws ItemNotFoundException {
		return reasons(new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID"}, new Object[] {ezBuyerId, null}, conn);
	}

	/**
	 * The reasons a buyer defined for one facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection findDprReasonByBuyerIdFacilityId(Long ezBuyerId, Long ezFacilityId, User user, Connection conn)
			throws ItemNotFoundException {
		return reasons(new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID"}, new Object[] {ezBuyerId, ezFacilityId}, conn);
	}

	/**
	 * The reasons usable at a facility: those of the facility and those the buyer defined for all
	 * facilities.
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection findDprReasonByFacility(Connection conn, User user, Long ezBuyerId, Long ezFacilityId)
			throws ItemNotFoundException {
		Collection list = new ArrayList();
		list.addAll(BeanRowSql.load(PrDprReasonBean.class, "PR_DPR_REASON", new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID"},
				new Object[] {ezBuyerId, ezFacilityId}, "REASON_CD", conn));
		list.addAll(BeanRowSql.load(PrDprReasonBean.class, "PR_DPR_REASON", new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID"},
				new Object[] {ezBuyerId, null}, "REASON_CD", conn));
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * The claim codes (PrDprClaimBean) of a buyer's facility, or the buyer-wide ones when the
	 * facility has none. Empty when there are none at all.
	 */
	public static Collection getClaimCodes(Long ezBuyerId, Long ezFacilityId, Connection conn) {
		Collection codes = new ArrayList();
		if (ezFacilityId != null)
			codes = BeanRowSql.load(PrDprClaimBean.class, "PR_DPR_CLAIM", new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID"},
					new Object[] {ezBuyerId, ezFacilityId}, "CLAIM_CD", conn);
		if (codes.isEmpty())
			codes = BeanRowSql.load(PrDprClaimBean.class, "PR_DPR_CLAIM", new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID"},
					new Object[] {ezBuyerId, null}, "CLAIM_CD", conn);
		return codes;
	}

	/** Sum of the claim amounts (Double values) of the map; null amounts count as 0. */
	public static Double calculateTotalClaimAmount(HashMap claimAmounts) {
		double total = 0;
		for (Iterator it = claimAmounts.values().iterator(); it.hasNext();) {
			Object amount = it.next();
			if (amount instanceof Number)
				total += ((Number) amount).doubleValue();
		}
		return new Double(total);
	}

	/**
	 * The short name of the currency claims are entered in: that of the buyer preferences of the
	 * facility (or of the buyer when facilityId is null), else the facility's currency; empty when
	 * neither is set.
	 */
	public static String getCurrency(Long ezFacilityId, Connection conn, User user) {
		Long currencyId = null;
		try {
			EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(new Long(user.getEzBuyerBean().getPk()), ezFacilityId,
					user, conn);
			currencyId = prefs.getInCurrencyId();
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no buyer preferences for facility " + ezFacilityId);
		}
		if (currencyId == null && ezFacilityId != null) {
			try {
				currencyId = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn).getInCurrencyId();
			}
			catch (ItemNotFoundException e) {
				Debug.println(Debug.INFO, "no facility " + ezFacilityId);
			}
		}
		if (currencyId == null)
			return "";
		InCurrencyEnum currency = InCurrencyEnum.getInCurrencyEnum(currencyId.longValue());
		return currency == null ? "" : currency.getCurrencyCd();
	}

	/**
	 * The files attached to a DPR. The file table (PR_FILE_UPLOAD) carries no reference to the
	 * DPR header, so no attachment can be found for a header.
	 * @throws ItemNotFoundException always, as no attached file can be located
	 */
	public static Collection findFileUploadByHeaderId(Connection conn, User user, Long prDprHeaderId)
			throws ItemNotFoundException, IOException {
		Debug.println(Debug.INFO, "no link from PR_FILE_UPLOAD to DPR header " + prDprHeaderId);
		throw new ItemNotFoundException(121);
	}

	/**
	 * Notifies that a file was attached to a DPR. The event type table has no problem reporting
	 * entry, so the notice is written to the log only.
	 */
	public static void DPRFileAttachedEvent(Connection conn, User user, PrDprHeaderBean header, String fileName) {
		Debug.println(Debug.INFO, "File " + fileName + " attached to DPR " + header.getDprIdTx() + " (id " + header.getPk()
				+ ", buyer supplier " + header.getEzBuyerSupplierId() + ")");
	}

	private static Collection reasons(String[] cols, Object[] values, Connection conn) throws ItemNotFoundException {
		Collection list = BeanRowSql.load(PrDprReasonBean.class, "PR_DPR_REASON", cols, values, "REASON_CD", conn);
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}
}
