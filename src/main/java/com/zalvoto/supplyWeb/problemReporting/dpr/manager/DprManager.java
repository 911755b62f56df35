package com.zalvoto.supplyWeb.problemReporting.dpr.manager;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimDao;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonDao;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.File;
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
		return reasons(ezBuyerId, null, conn);
	}

	/**
	 * The reasons a buyer defined for one facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection findDprReasonByBuyerIdFacilityId(Long ezBuyerId, Long ezFacilityId, User user, Connection conn)
			throws ItemNotFoundException {
		return reasons(ezBuyerId, ezFacilityId, conn);
	}

	/**
	 * The reasons usable at a facility: those of the facility and those the buyer defined for all
	 * facilities.
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection findDprReasonByFacility(Connection conn, User user, Long ezBuyerId, Long ezFacilityId)
			throws ItemNotFoundException {
		Collection list = new ArrayList();
		try {
			list.addAll(reasons(ezBuyerId, ezFacilityId, conn));
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no reasons of facility " + ezFacilityId);
		}
		try {
			list.addAll(reasons(ezBuyerId, null, conn));
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no buyer-wide reasons of buyer " + ezBuyerId);
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * The claim codes (PrDprClaimBean) usable at a facility: those of the facility and those the
	 * buyer defined for all facilities (the claim code screen's facility -1, stored without one).
	 * Empty when there are none at all.
	 */
	public static Collection getClaimCodes(Long ezBuyerId, Long ezFacilityId, Connection conn) {
		Collection codes = new ArrayList();
		if (ezFacilityId != null)
			codes.addAll(claims(ezBuyerId, ezFacilityId, conn));
		codes.addAll(claims(ezBuyerId, null, conn));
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
	 * The files attached to a DPR (PrFileUploadBean, without content).
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection findFileUploadByHeaderId(Connection conn, User user, Long prDprHeaderId)
			throws ItemNotFoundException, IOException {
		PrFileUploadBean filter = new PrFileUploadBean();
		filter.setPrDprHeaderId(prDprHeaderId);
		return PrDaoFactory.getPrFileUploadDao().filterLoad(filter, null, conn);
	}

	/** The reasons (PrDprReasonBean) given on a DPR, in the order given; empty when none. */
	public static Collection findReasonsByHeaderId(Long prDprHeaderId, Connection conn) throws ItemNotFoundException {
		Collection reasons = new ArrayList();
		PrDprHeaderReasonBean filter = new PrDprHeaderReasonBean();
		filter.setPrDprHeaderId(prDprHeaderId);
		Collection links;
		try {
			links = PrDaoFactory.getPrDprHeaderReasonDao().filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			return reasons;
		}
		for (Iterator it = links.iterator(); it.hasNext();)
			reasons.add(PrDaoFactory.getPrDprReasonDao().load(((PrDprHeaderReasonBean) it.next()).getPrDprReasonId().longValue(), conn));
		return reasons;
	}

	/** A file upload row of an uploaded file: its name, type (extension), size and content. */
	public static PrFileUploadBean newFileUpload(File file) {
		PrFileUploadBean upload = new PrFileUploadBean();
		upload.setFileNm(file.getName());
		upload.setFileTypeTx(file.getName().indexOf('.') < 0 ? "" : file.getName().substring(file.getName().lastIndexOf('.') + 1));
		upload.setFileSizeAm(new Long(file.length()));
		upload.setFileContentBt(file);
		return upload;
	}

	/**
	 * Notifies that a file was attached to a DPR: an event console entry (EV_EMC_TRANS) asking for
	 * the response, with the DPR key, number and file name as parameters.
	 */
	public static void DPRFileAttachedEvent(Connection conn, User user, PrDprHeaderBean header, String fileName) {
		logEvent(EmcTransTypeEnum.DPR_REQ_RESPONSE, header.getEzBuyerSupplierId(), null, null, header.getEzFacilityId(),
				header.getEzShipToId(), header.getPtBuyerPartMstrId(), header.getPk() + "^" + header.getDprIdTx() + "^" + fileName + "^",
				user, conn);
	}

	/**
	 * Keeps a problem report event as an EV_EMC_TRANS row of its event console type: the parties
	 * (the buyer and supplier of the buyer supplier when that is given), facility, ship-to, part
	 * and the parameters ("^" after each).
	 */
	public static void logEvent(EmcTransTypeEnum type, Long ezBuyerSupplierId, Long ezBuyerId, Long ezSupplierId, Long ezFacilityId,
			Long ezShipToId, Long ptBuyerPartMstrId, String parameters, User user, Connection conn) {
		EvEmcTransBean trans = new EvEmcTransBean();
		trans.setEvEmcTransTypeId(type.getLong());
		trans.setEzBuyerSupplierId(ezBuyerSupplierId);
		trans.setEzBuyerId(ezBuyerId);
		trans.setEzSupplierId(ezSupplierId);
		if (ezBuyerSupplierId != null) {
			try {
				EzBuyerSupplierBean bs = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
				trans.setEzBuyerId(bs.getEzBuyerId());
				trans.setEzSupplierId(bs.getEzSupplierId());
			}
			catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no buyer supplier " + ezBuyerSupplierId + " for the " + type + " event");
			}
		}
		trans.setEzFacilityId(ezFacilityId);
		trans.setEzShipToId(ezShipToId);
		trans.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		trans.setParametersTx(parameters);
		try {
			EvDaoFactory.getEvEmcTransDao(user).create(trans, user, conn);
		}
		catch (ItemAlreadyExistsException e) {
			Debug.println(Debug.WARNING, type + " event not stored: " + e.getMessage());
		}
	}

	/* The reasons of the buyer at the facility (null: the buyer-wide ones), by code */
	private static Collection reasons(Long ezBuyerId, Long ezFacilityId, Connection conn) throws ItemNotFoundException {
		PrDprReasonFilterBean filter = new PrDprReasonFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		filter.setEzFacilityId(ezFacilityId);
		if (ezFacilityId == null)
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		PrDprReasonDao dao = PrDaoFactory.getPrDprReasonDao();
		dao.setOrderByReasonCd();
		return dao.filterLoad(filter, conn);
	}

	/* The claim codes of the buyer at the facility (null: the buyer-wide ones), by code; empty when none */
	private static Collection claims(Long ezBuyerId, Long ezFacilityId, Connection conn) {
		PrDprClaimFilterBean filter = new PrDprClaimFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		filter.setEzFacilityId(ezFacilityId);
		if (ezFacilityId == null)
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		PrDprClaimDao dao = PrDaoFactory.getPrDprClaimDao();
		dao.setOrderByClaimCd();
		try {
			return dao.filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			return new ArrayList();
		}
	}
}
