/*
 * Static helpers load lookup rows, compute the net change between two demand schedules and store
 * requirements. Each loader gets a DAO from a factory, sets its sort order, then runs filterLoad
 * with the caller's filter bean and connection, so the filter picks the rows and the method fixes
 * their order. getNetChange pairs the current schedule's requirements with the previous schedule's
 * ones and builds a NetChange for each paired requirement and for some unpaired ones, returned
 * sorted by start date. It removes paired entries from the previous schedule's requirement
 * collection as it goes. storeRlRequirementBeanCollectionByBatch queues every requirement on one
 * DAO and runs the batch once.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewDao;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.util.EzDate;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class ReleaseManager {

	/**
	 * Loads the buyer part master rows that match pmfBean, sorted by buyer part number; the sort
	 * is set on the DAO before filterLoad so it applies to this load, and ItemNotFoundException
	 * from the DAO passes straight to the caller.
	 */
	public static Collection getPtBuyerPartMstrBeans(PtBuyerPartMstrFilterBean pmfBean, Connection con) throws ItemNotFoundException {

		PtBuyerPartMstrDao dao = PtDaoFactory.getPtBuyerPartMstrDao();

		// orderBy
		dao.setOrderByBuyerPartNoTx();

		Collection ptBuyerPartMstrBeans = dao.filterLoad(pmfBean, con);
		return ptBuyerPartMstrBeans;

	}

	/**
	 * Same pattern for buyer-supplier rows sorted by name, with the DAO obtained for the given
	 * user.
	 */
	public static Collection getEzBuyerSupplierBeans(EzBuyerSupplierFilterBean bsfBean, User user, Connection con) throws ItemNotFoundException {

		EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);

		// orderBy
		dao.setOrderByBuyerSupplierNm();

		Collection bsBeans = dao.filterLoad(bsfBean, con);
		
		return bsBeans;

	}

	/**
	 * Facility rows matching ffBean for the user, sorted by facility name.
	 */
	public static Collection getEzFacilityBeans(EzFacilityFilterBean ffBean, User user, Connection con) throws ItemNotFoundException {

		EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);

		// orderBy
		dao.setOrderByFacilityNm();

		Collection ezFacilityBeans = dao.filterLoad(ffBean, con);
		return ezFacilityBeans;

	}

	/**
	 * Ship-from rows matching sffBean, ordered by setOrderByExShipFromIdTx.
	 */
	public static Collection getEzShipFromBeans(EzShipFromFilterBean sffBean, User user, Connection con) throws ItemNotFoundException {

		EzShipFromDao dao = EzDaoFactory.getEzShipFromDao(user);

		// orderBy
		dao.setOrderByExShipFromIdTx();

		Collection ezShipFromBeans = dao.filterLoad(sffBean, con);
		return ezShipFromBeans;

	}

	/**
	 * Ship-to rows matching stfBean, sorted by ship-to name.
	 */
	public static Collection getEzShipToBeans(EzShipToFilterBean stfBean, User user, Connection con) throws ItemNotFoundException {

		EzShipToDao dao = EzDaoFactory.getEzShipToDao(user);

		// orderBy
		dao.setOrderByShipToNm();

		Collection ezShipToBeans = dao.filterLoad(stfBean, con);
		return ezShipToBeans;

	}

	/**
	 * Hands a name-ordered facility DAO to FacilityManager.load together with the buyer-supplier
	 * and user; ItemNotFoundException becomes a null return, so callers must test for null instead
	 * of catching.
	 */
	public static Collection getFacilityList(User user, EzBuyerSupplierBean ezBuyerSupplierBean, Connection con) {

		try {
			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);

			// orderBy
			ezFacilityDao.setOrderByFacilityNm();

			return FacilityManager.load(ezFacilityDao, ezBuyerSupplierBean, con, user);
		} catch (ItemNotFoundException iaee) {
			return null;
		}
	}

	/**
	 * Lists only production parts (bpProductionYn TRUE) of the buyer from the part view, sorted by
	 * buyer part number.
	 */
	public static Collection getBuyerPartListAsView(EzBuyerBean buyer, User user, Connection con) throws ItemNotFoundException {

		PtPartViewFilterBean ptFilt = new PtPartViewFilterBean();
		ptFilt.setBpProductionYn(Boolean.TRUE);
		ptFilt.setEzBuyerId(new Long(buyer.getEzBuyerId()));

		PtPartViewDao ptDao = PtDaoFactory.getPtPartViewDao();

		// orderBy
		ptDao.setOrderByBpBuyerPartNoTx();
		return ptDao.filterLoad(ptFilt, con);

	}

	/**
	 * Overload for a buyer-supplier pair: filters by buyer-supplier id alone and sets no
	 * production flag, unlike the buyer overload.
	 */
	public static Collection getBuyerPartListAsView(EzBuyerSupplierBean buyerSupplier, User user, Connection con) throws ItemNotFoundException {

		PtPartViewFilterBean ptFilt = new PtPartViewFilterBean();
		ptFilt.setEzBuyerSupplierId(new Long(buyerSupplier.getEzBuyerSupplierId()));

		PtPartViewDao ptDao = PtDaoFactory.getPtPartViewDao();

		// orderBy
		ptDao.setOrderByBpBuyerPartNoTx();
		return ptDao.filterLoad(ptFilt, con);

	}

	/**
	 * Builds the net change list for one part between dmdSch's previous and current schedules.
	 * Each NetChange gets the start date, current and previous quantities, their difference, a
	 * percentage and names for frequency, type and document type in the user's locale; buyer,
	 * supplier, ship-to and part ids are copied in, ship-from only when shipFrom is not null.
	 * Paired entries are removed from dmdSch.prevSchedule.requirementCol, so the caller's
	 * collection is changed by this call.
	 */
	public static Collection getNetChange(EzBuyerBean buyer, EzSupplierBean supplier, EzShipToBean shipTo, EzShipFromBean shipFrom,
			PtBuyerPartMstrBean part, DemandSchedule dmdSch, User user) {
		final Collection netChangeCollection = new ArrayList();
		RlRequirementBean crBean;
		RlRequirementBean prCr;
		EzDate maxPrevReqDate = null;
		EzDate issueDate = null;

		// Walks the whole previous collection only to keep the start timestamp of its last
		// element; unpaired current requirements that start before it count as new, and it stays
		// null when there is no previous collection.
		if (dmdSch.prevSchedule.requirementCol != null) {
			Iterator prevReqIter = dmdSch.prevSchedule.requirementCol.iterator();
			while (prevReqIter.hasNext()) {
				prCr = (RlRequirementBean) prevReqIter.next();
				maxPrevReqDate = prCr.getStartTs();
			}
		}
		if (dmdSch.currSchedule.requirementCol != null) {
			boolean isMatching = false;
			// issueDate is the current schedule's generation timestamp; the final pass uses it to
			// skip previous requirements that start before it.
			if (issueDate == null) {
				issueDate = dmdSch.currSchedule.rlScheduleBean.getGenerationTs();
			}

			Iterator reqIter = dmdSch.currSchedule.requirementCol.iterator();
			while (reqIter.hasNext()) {
				crBean = (RlRequirementBean) reqIter.next();
				if (dmdSch.prevSchedule.requirementCol != null) {
					Iterator prevReqIter = dmdSch.prevSchedule.requirementCol.iterator();
					while (prevReqIter.hasNext()) {
						prCr = (RlRequirementBean) prevReqIter.next();
						if (isMatching) {
							break;
						}
						// A pair needs equal start and end timestamps and the same document type
						// id on both schedules; the first previous entry that satisfies this is
						// used.
						if ((crBean.getStartTs().equals(prCr.getStartTs())) && (crBean.getEndTs().equals(prCr.getEndTs()))
								&& (dmdSch.currSchedule.rlScheduleBean.getGwDocumentTypeId().equals(dmdSch.prevSchedule.rlScheduleBean.getGwDocumentTypeId()))) {
							NetChange netChange = new NetChange();
							netChange.setReqStartDate(crBean.getStartTs());
							if (crBean.getRequiredQty() != null) {
								netChange.setCQty(crBean.getRequiredQty());
							}
							if (prCr.getRequiredQty() != null) {
								netChange.setPQty(prCr.getRequiredQty());
							}
							// Example: current 120 and previous 100 give a change of 20; the
							// divide scale is BigDecimal.ROUND_HALF_UP, whose value is 4, so
							// 20/100 is 0.2000 and movePointRight(2) makes 20.00. A previous
							// quantity of 0 sets no percentage.
							netChange.setNchange((netChange.getCQty() - netChange.getPQty()));
							if (netChange.getPQty() != 0) {
								BigDecimal ntchange = new BigDecimal(String.valueOf(netChange.getNchange()));
								BigDecimal pqty = new BigDecimal(String.valueOf(netChange.getPQty()));

								netChange.setNcpct(ntchange.divide(pqty, BigDecimal.ROUND_HALF_UP, BigDecimal.ROUND_HALF_UP).movePointRight(2));
							}

							netChange.setEzBuyerId(new Long(buyer.getPk()));
							netChange.setEzSupplierId(new Long(supplier.getPk()));
							netChange.setEzShipToId(new Long(shipTo.getPk()));
							if (shipFrom != null) {
								netChange.setEzShipFromId(new Long(shipFrom.getPk()));
							}

							netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(crBean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
							netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(crBean.getRlRequirementTypeId()).getDescr(user.getLocale()));
							netChange.setBuyerPartMstrId(new Long(part.getPk()));

							netChange.setGwDocTypeNm(dmdSch.docTypeEnum.getDescr(user.getLocale()));
							// Removing the paired previous entry stops it pairing with a later
							// current requirement and keeps it out of the dropped list built after
							// this loop.
							prevReqIter.remove();
							netChangeCollection.add(netChange);
							isMatching = true;
							break;
						}
					}
					// An unpaired current requirement is reported as new only when it starts
					// before maxPrevReqDate; one at or after it is skipped. It gets previous
					// quantity 0, a change equal to the current quantity and a fixed 100.00
					// percent (100 divided by 1 at scale 2).
					if (!isMatching && maxPrevReqDate != null && crBean.getStartTs().compareTo(maxPrevReqDate) < 0) {
						NetChange netChange = new NetChange();
						netChange.setReqStartDate(crBean.getStartTs());
						if (crBean.getRequiredQty() != null) {
							netChange.setCQty(crBean.getRequiredQty());
						}
						netChange.setPQty(0.0);
						netChange.setNchange((netChange.getCQty() - netChange.getPQty()));
						if (netChange.getPQty() != 0) {

							BigDecimal ntchange = new BigDecimal(String.valueOf(netChange.getNchange()));
							BigDecimal pqty = new BigDecimal(String.valueOf(netChange.getPQty()));

							netChange.setNcpct(ntchange.divide(pqty, BigDecimal.ROUND_HALF_UP, BigDecimal.ROUND_HALF_UP).movePointRight(2));
						}
						else {
							BigDecimal cqty = new BigDecimal(100);
							netChange.setNcpct(cqty.divide(new BigDecimal(1.0), 2, BigDecimal.ROUND_HALF_UP));
						}
						netChange.setEzBuyerId(new Long(buyer.getPk()));
						netChange.setEzSupplierId(new Long(supplier.getPk()));
						netChange.setEzShipToId(new Long(shipTo.getPk()));
						if (shipFrom != null) {
							netChange.setEzShipFromId(new Long(shipFrom.getPk()));
						}
						netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(crBean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
						netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(crBean.getRlRequirementTypeId()).getDescr(user.getLocale()));
						netChange.setBuyerPartMstrId(new Long(part.getPk()));
						netChange.setGwDocTypeNm(dmdSch.docTypeEnum.getDescr(user.getLocale()));

						netChangeCollection.add(netChange);
					}
					// Reset so the next current requirement starts its search unpaired.
					isMatching = false;
				}
				else {
					// no previous requirements: add the current requirement
					if ((maxPrevReqDate != null) && (crBean.getStartTs().compareTo(maxPrevReqDate) >= 0)) {
						continue;
					}
					NetChange netChange = new NetChange();
					netChange.setReqStartDate(crBean.getStartTs());
					if (crBean.getRequiredQty() != null) {
						netChange.setCQty(crBean.getRequiredQty());
					}
					netChange.setPQty(0.0);
					netChange.setNchange((netChange.getCQty() - netChange.getPQty()));
					if (netChange.getPQty() != 0) {

						BigDecimal ntchange = new BigDecimal(String.valueOf(netChange.getNchange()));
						BigDecimal pqty = new BigDecimal(String.valueOf(netChange.getPQty()));

						netChange.setNcpct(ntchange.divide(pqty, BigDecimal.ROUND_HALF_UP, BigDecimal.ROUND_HALF_UP).movePointRight(2));
					}
					else {
						BigDecimal cqty = new BigDecimal(100);
						netChange.setNcpct(cqty.divide(new BigDecimal(1.0), 2, BigDecimal.ROUND_HALF_UP));
					}
					netChange.setEzBuyerId(new Long(buyer.getPk()));
					netChange.setEzSupplierId(new Long(supplier.getPk()));
					netChange.setEzShipToId(new Long(shipTo.getPk()));
					if (shipFrom != null) {
						netChange.setEzShipFromId(new Long(shipFrom.getPk()));
					}
					netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(crBean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
					netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(crBean.getRlRequirementTypeId()).getDescr(user.getLocale()));
					netChange.setBuyerPartMstrId(new Long(part.getPk()));
					netChange.setGwDocTypeNm(dmdSch.docTypeEnum.getDescr(user.getLocale()));

					netChangeCollection.add(netChange);
				}

			}
		}

		// Whatever remains in the previous collection found no current pair; each one is reported
		// as dropped with current 0, a change of minus the previous quantity and a fixed -100.00
		// percent, so a previous 50 gives -50.
		if (dmdSch.prevSchedule != null && dmdSch.prevSchedule.requirementCol != null) {
			// Without current requirements issueDate is still unset; it is the current
			// schedule's generation timestamp all the same.
			if (issueDate == null && dmdSch.currSchedule != null) {
				issueDate = dmdSch.currSchedule.rlScheduleBean.getGenerationTs();
			}
			Iterator prevReqIter = dmdSch.prevSchedule.requirementCol.iterator();
			while (prevReqIter.hasNext()) {
				prCr = (RlRequirementBean) prevReqIter.next();
				// Previous requirements starting before the issue date are skipped; with no issue
				// date none are skipped.
				if (dmdSch.currSchedule != null && issueDate != null) {
					if (prCr.getStartTs().compareTo(issueDate) < 0) {
						continue;
					}
				}
				NetChange netChange = new NetChange();
				netChange.setReqStartDate(prCr.getStartTs());
				netChange.setCQty(0);
				if (prCr.getRequiredQty() != null) {
					netChange.setPQty(prCr.getRequiredQty());
				}
				netChange.setNchange((netChange.getCQty() - netChange.getPQty()));

				netChange.setNcpct(new BigDecimal(-100).divide(new BigDecimal(1.0), 2, BigDecimal.ROUND_HALF_UP));

				netChange.setEzBuyerId(new Long(buyer.getPk()));
				netChange.setEzSupplierId(new Long(supplier.getPk()));
				netChange.setEzShipToId(new Long(shipTo.getPk()));
				if (shipFrom != null) {
					netChange.setEzShipFromId(new Long(shipFrom.getPk()));
				}
				netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(prCr.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
				netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(prCr.getRlRequirementTypeId()).getDescr(user.getLocale()));
				netChange.setBuyerPartMstrId(new Long(part.getPk()));
				netChange.setGwDocTypeNm(dmdSch.docTypeEnum.getDescr(user.getLocale()));

				netChangeCollection.add(netChange);
			}
		}

		// Sorted ascending by requirement start date so paired, new and dropped entries interleave
		// by date; the cast holds because the list was created as an ArrayList.
		Collections.sort((ArrayList) netChangeCollection, new Comparator() {
			public int compare(Object o1, Object o2) {
				NetChange n1 = (NetChange) o1;
				NetChange n2 = (NetChange) o2;
				return (n1.getReqStartDate().compareTo(n2.getReqStartDate()));
			}
		});
		return netChangeCollection;
	}

	/**
	 * Queues an add-or-update for every bean on one DAO instance and then runs the batch once on
	 * conn, so all beans must be queued before executeBatch; ItemAlreadyExistsException from the
	 * DAO reaches the caller.
	 */
	public static void storeRlRequirementBeanCollectionByBatch(Collection rlRequirementBeanColl, Connection conn, User user) throws ItemAlreadyExistsException {
		final RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
		final Iterator rlRequirementBeanIterator = rlRequirementBeanColl.iterator();
		RlRequirementBean rlRequirementBean;
		while (rlRequirementBeanIterator.hasNext()) {
			rlRequirementBean = (RlRequirementBean) rlRequirementBeanIterator.next();
			rlRequirementDao.addUpdateToBatch(rlRequirementBean, user);
		}
		rlRequirementDao.executeBatch(conn);
	}
}
