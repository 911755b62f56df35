package com.zalvoto.supplyWeb.smi.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiPartBean;
import com.zalvoto.supplyWeb.dao.smi.SmiPartFilterBean;
import com.zalvoto.supplyWeb.dao.smi.SmiPartInquiryViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ExtendedDemandKeyOffException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Sets SMI parts up and keeps them: makes a demand an SMI part with its inventory levels, updates
 * the levels and on-hand quantity, and releases parts from SMI.
 */
public class SMIPartSetupFacade {

	/** Message: the part is not set up as an SMI part. */
	private static final int NOT_SMI_PART = 12178;

	/** Message: the demand keys of the part are off for the buyer. */
	private static final int DEMAND_KEY_OFF = 12220;

	/**
	 * Sets up or updates the SMI part of each SMIPartDetails: a detail with an SMI part id updates
	 * that part, one without makes the part's demand an SMI part. The parts set up are committed
	 * (the gateway's SMI inventory and customer part imports hand their connection back as it is).
	 *
	 * @return the messages of the details that could not be set up; empty when all were
	 */
	public Collection manageSMIPartSetup(Collection partDetails, Connection con, User user, String qname) throws SupplyWebMessageException {
		Collection errors = new ArrayList();
		for (Iterator it = partDetails.iterator(); it.hasNext();) {
			SMIPartDetails details = (SMIPartDetails) it.next();
			try {
				if (details.getSMIPartId() != null && details.getSMIPartId().longValue() > 0) {
					SmiPartBean bean = SmiDaoFactory.getSmiPartDao().load(details.getSMIPartId().longValue(), con);
					copy(details, bean);
					SmiDaoFactory.getSmiPartDao().store(bean, user, con);
				} else {
					RlDemandBean demand = findDemand(details.getPartMasterId().longValue(), details.getEngineeringLevel(),
							details.getModelYear(), details.getPurchaseOrderNumber(), details.getBuyerSupplierRelationshipId().longValue(),
							details.getFacilityId().longValue(), details.getShipToId(), con, user);
					SmiPartBean bean = new SmiPartBean();
					bean.setRlDemandId(new Long(demand.getPk()));
					bean.setActiveYn(Boolean.TRUE);
					copy(details, bean);
					details.setSMIPartId(new Long(SmiDaoFactory.getSmiPartDao().create(bean, user, con)));
					demand.setSmiPartYn(Boolean.TRUE);
					RlDaoFactory.getRlDemandDao().store(demand, user, con);
				}
			} catch (ItemNotFoundException infe) {
				errors.add(new Message(Message.ERROR, NOT_SMI_PART, new String[] {details.getBuyerPartId()}));
			} catch (ExtendedDemandKeyOffException edkoe) {
				errors.add(new Message(Message.ERROR, DEMAND_KEY_OFF, new String[] {details.getBuyerPartId()}));
			} catch (ItemAlreadyExistsException iaee) {
				errors.add(new Message(Message.ERROR, 122, new String[] {details.getBuyerPartId()}));
			}
		}
		Debug.println(Debug.INFO, qname + ": " + partDetails.size() + " SMI parts, " + errors.size() + " not set up");
		commit(con);
		return errors;
	}

	/** The id of the SMI part of a demand; -1 when the demand is not an SMI part. */
	public Long getSmiPartId1(long ptBuyerPartMstrId, String engLevel, String modelYear, String poNumber, long ezBuyerSupplierId,
			long ezFacilityId, Long ezShipToId, Connection con, User user) throws ItemNotFoundException, ExtendedDemandKeyOffException {
		return findSmiPartId(ptBuyerPartMstrId, engLevel, modelYear, poNumber, ezBuyerSupplierId, ezFacilityId, ezShipToId, con, user);
	}

	/** The SMI parts of the list selections, as "partsList". */
	public HashMap getPartsListDetails(HashMap params, Connection con, User user) throws SupplyWebMessageException {
		HashMap output = new HashMap(params);
		try {
			output.put("partsList", new SMIClientFacade().getPartsCollection(
					com.zalvoto.supplyWeb.smi.commonComponents.SMIRequestHandler.createNativeSMIRequest(params, user), user, con));
		} catch (InvalidSMIRequestException isre) {
			throw new SupplyWebMessageException(isre.getMessageId());
		}
		return output;
	}

	/** The SMI part to edit ("smiPartId"), as "smiPartDetails". */
	public static HashMap getPartEditDetails(HashMap params, Connection con, User user) throws SupplyWebMessageException {
		HashMap output = new HashMap(params);
		try {
			output.put("smiPartDetails", new SMIClientFacade().getSpecificSmiPartDetails(ArrayUtil.getLongId("smiPartId", params), user,
					con));
		} catch (InvalidSMIRequestException isre) {
			throw new SupplyWebMessageException(isre.getMessageId());
		}
		return output;
	}

	/** The buyer's parts that can be set up as SMI parts, as "partList". */
	public static HashMap getPartCreationDetails(HashMap params, Connection con, User user) throws SupplyWebMessageException {
		HashMap output = new HashMap(params);
		SmiPartInquiryViewFilterBean filter = new SmiPartInquiryViewFilterBean();
		filter.setSmiPartYn(Boolean.FALSE);
		try {
			output.put("partList", SmiDaoFactory.getSmiPartInquiryViewDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			output.put("partList", new ArrayList(0));
		}
		return output;
	}

	/** Sets up the SMI part entered on the creation screen. */
	public static HashMap setupSMIPartDetails(HashMap params, Connection con, User user) throws SupplyWebMessageException {
		SMIPartDetails details = fromParams(params, user);
		details.setSMIPartId(null);
		return save(details, params, con, user);
	}

	/** Stores the levels entered for an SMI part ("smiPartId"). */
	public static HashMap updateSMIPartDetails(HashMap params, Connection con, User user) throws SupplyWebMessageException {
		SMIPartDetails details = fromParams(params, user);
		if (details.getSMIPartId() == null)
			throw new SupplyWebMessageException(NOT_SMI_PART);
		return save(details, params, con, user);
	}

	/** Releases the chosen SMI parts ("smiPartIds") from SMI: they are made inactive. */
	public static HashMap releaseSMIParts(HashMap params, Connection con, User user) throws SupplyWebMessageException {
		HashMap output = new HashMap(params);
		String[] ids = ArrayUtil.getStringValues("smiPartIds", params);
		int released = 0;
		for (int i = 0; ids != null && i < ids.length; i++) {
			try {
				SmiPartBean bean = SmiDaoFactory.getSmiPartDao().load(Long.parseLong(ids[i]), con);
				bean.setActiveYn(Boolean.FALSE);
				SmiDaoFactory.getSmiPartDao().store(bean, user, con);
				if (bean.getRlDemandId() != null) {
					RlDemandBean demand = RlDaoFactory.getRlDemandDao().load(bean.getRlDemandId().longValue(), con);
					demand.setSmiPartYn(Boolean.FALSE);
					RlDaoFactory.getRlDemandDao().store(demand, user, con);
				}
				released++;
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "SMI part " + ids[i] + " not found");
			} catch (ItemAlreadyExistsException iaee) {
				throw new SupplyWebMessageException(122);
			}
		}
		commit(con);
		output.put("releasedCount", new Integer(released));
		return output;
	}

	// ------------------------------------------------------------------------------------------

	private static HashMap save(SMIPartDetails details, HashMap params, Connection con, User user) throws SupplyWebMessageException {
		Collection list = new ArrayList(1);
		list.add(details);
		Collection errors = new SMIPartSetupFacade().manageSMIPartSetup(list, con, user, "web");
		commit(con);
		HashMap output = new HashMap(params);
		if (!errors.isEmpty())
			output.put("messageList", errors);
		output.put("smiPartDetails", details);
		return output;
	}

	/** Commits the changes of a web request (the processors leave that to this facade). */
	private static void commit(Connection con) throws SupplyWebMessageException {
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "SMI part changes not committed: " + sqle.getMessage());
			throw new SupplyWebMessageException(1014);
		}
	}

	/** The SMI part values entered on a setup or edit screen. */
	private static SMIPartDetails fromParams(HashMap params, User user) throws SupplyWebMessageException {
		SMIPartDetails details = new SMIPartDetails();
		try {
			details.setSMIPartId(ArrayUtil.getLongId("smiPartId", params));
			details.setPartMasterId(ArrayUtil.getLongId("ptPartMstrId", params));
			details.setBuyerPartId(ArrayUtil.getString("partNumber", params));
			details.setFacilityId(ArrayUtil.getLongId("ezFacilityId", params));
			details.setShipToId(ArrayUtil.getLongId("ezShipToId", params));
			Long bsId = ArrayUtil.getLongId("ezBuyerSupplierId", params);
			if (bsId == null && user.getEzBuyerSupplierBean() != null)
				bsId = new Long(user.getEzBuyerSupplierBean().getPk());
			details.setBuyerSupplierRelationshipId(bsId);
			details.setEngineeringLevel(ArrayUtil.getString("engLvl", params));
			details.setModelYear(ArrayUtil.getString("modelYear", params));
			details.setPurchaseOrderNumber(ArrayUtil.getString("poNumber", params));
			details.setPlannerId(ArrayUtil.getString("planner", params));
			details.setMinimumInventoryLevelQuantity(number(params, "minQty"));
			details.setMaximumInventoryLevelQuantity(number(params, "maxQty"));
			details.setOnHandQuantity(number(params, "onHandQty"));
			details.setAverageDailyUsageQuantity(number(params, "aduQty"));
			Double days = number(params, "inTransitDays");
			details.setInTransitDays(days == null ? null : new Long(days.longValue()));
		} catch (NumberFormatException nfe) {
			throw new SupplyWebMessageException(1011);
		}
		return details;
	}

	private static Double number(HashMap params, String name) {
		String value = ArrayUtil.getString(name, params);
		return value == null || value.trim().length() == 0 ? null : Double.valueOf(value.trim());
	}

	/** Copies the levels and settings given in the details onto the SMI part row. */
	private static void copy(SMIPartDetails details, SmiPartBean bean) {
		if (details.getMinimumInventoryLevelQuantity() != null)
			bean.setSmiMinLevelQty(details.getMinimumInventoryLevelQuantity());
		if (details.getMaximumInventoryLevelQuantity() != null)
			bean.setSmiMaxLevelQty(details.getMaximumInventoryLevelQuantity());
		if (details.getOnHandQuantity() != null)
			bean.setOnHandQty(details.getOnHandQuantity());
		if (details.getAverageDailyUsageQuantity() != null)
			bean.setAvgDailyUsgQty(details.getAverageDailyUsageQuantity());
		if (details.getInTransitDays() != null)
			bean.setInTransitDaysNo(details.getInTransitDays());
		if (details.getPlannerId() != null)
			bean.setPlannerTx(details.getPlannerId());
		if (details.getBuildOut() != null)
			bean.setBuildOutYn(details.getBuildOut());
		if (details.getSaturdayProductionDay() != null)
			bean.setSatProdYn(details.getSaturdayProductionDay());
		if (details.getSundayProductionDay() != null)
			bean.setSunProdYn(details.getSundayProductionDay());
		if (details.getSmiEngineeringLevel() != null)
			bean.setEngLevelTx(details.getSmiEngineeringLevel());
		if (details.getSmiModelYear() != null)
			bean.setModelYearTx(details.getSmiModelYear());
		if (details.getSmiPurchaseOrderNumber() != null)
			bean.setPoNoTx(details.getSmiPurchaseOrderNumber());
	}

	/**
	 * The id of the SMI part of a demand; -1 when the demand is not an SMI part.
	 *
	 * @throws ItemNotFoundException when there is no such demand
	 * @throws ExtendedDemandKeyOffException when a key is given that the buyer does not key demands by
	 */
	static Long findSmiPartId(long ptBuyerPartMstrId, String engLevel, String modelYear, String poNumber, long ezBuyerSupplierId,
			long ezFacilityId, Long ezShipToId, Connection con, User user) throws ItemNotFoundException, ExtendedDemandKeyOffException {
		RlDemandBean demand = findDemand(ptBuyerPartMstrId, engLevel, modelYear, poNumber, ezBuyerSupplierId, ezFacilityId, ezShipToId,
				con, user);
		SmiPartFilterBean filter = new SmiPartFilterBean();
		filter.setRlDemandId(new Long(demand.getPk()));
		try {
			for (Iterator it = SmiDaoFactory.getSmiPartDao().filterLoad(filter, con).iterator(); it.hasNext();) {
				SmiPartBean part = (SmiPartBean) it.next();
				if (Boolean.TRUE.equals(part.getActiveYn()))
					return new Long(part.getPk());
			}
			return new Long(-1);
		} catch (ItemNotFoundException infe) {
			return new Long(-1);
		}
	}

	private static RlDemandBean findDemand(long ptBuyerPartMstrId, String engLevel, String modelYear, String poNumber,
			long ezBuyerSupplierId, long ezFacilityId, Long ezShipToId, Connection con, User user) throws ItemNotFoundException,
			ExtendedDemandKeyOffException {
		RlDemandFilterBean filter = new RlDemandFilterBean();
		filter.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
		filter.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		filter.setEzFacilityId(new Long(ezFacilityId));
		if (ezShipToId != null)
			filter.setEzShipToId(ezShipToId);
		if (has(engLevel) || has(modelYear) || has(poNumber)) {
			EzBuyerCharsBean chars = buyerChars(ezBuyerSupplierId, ezFacilityId, con, user);
			if ((has(engLevel) && !Boolean.TRUE.equals(chars.getDemandKeyEngChngLvlYn()))
					|| (has(modelYear) && !Boolean.TRUE.equals(chars.getDemandKeyModelIdYn()))
					|| (has(poNumber) && !Boolean.TRUE.equals(chars.getDemandKeyPoNoYn())))
				throw new ExtendedDemandKeyOffException(DEMAND_KEY_OFF);
			if (has(engLevel))
				filter.setEngLevelKeyTx(engLevel);
			if (has(modelYear))
				filter.setModelYearKeyTx(modelYear);
			if (has(poNumber))
				filter.setPoNoKeyTx(poNumber);
		}
		return (RlDemandBean) ArrayUtil.getFirstElement(RlDaoFactory.getRlDemandDao().filterLoad(filter, con));
	}

	/** The characteristics of the buyer of a buyer supplier at a facility. */
	private static EzBuyerCharsBean buyerChars(long ezBuyerSupplierId, long ezFacilityId, Connection con, User user)
			throws ItemNotFoundException {
		Long buyerId = EzDaoFactory.getEzBuyerSupplierDao(user).load(
				ezBuyerSupplierId, con).getEzBuyerId();
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerId(buyerId);
		EzBuyerCharsAssnBean chosen = null;
		for (Iterator it = EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, con).iterator(); it.hasNext();) {
			EzBuyerCharsAssnBean assn = (EzBuyerCharsAssnBean) it.next();
			if (assn.getEzFacilityId() != null && assn.getEzFacilityId().longValue() == ezFacilityId) {
				chosen = assn;
				break;
			}
			if (chosen == null)
				chosen = assn;
		}
		return EzDaoFactory.getEzBuyerCharsDao().load(chosen.getEzBuyerCharsId().longValue(), con);
	}

	private static boolean has(String s) {
		return s != null && s.trim().length() > 0;
	}
}
