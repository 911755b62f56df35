/*
 * Builds the data maps for the kanban part list and kanban part detail screens from request
 * parameters, the user's contact and the database connection. listKanbanParts turns the inputs
 * into a filter on active kanban parts, loads one page when paging is requested and returns it
 * with the total match count. showKanbanPart loads a single part after a security check, then
 * fills the facility, ship-to, buyer supplier, planner and part dropdowns. Missing selections
 * default to the first entry of each list, and parts flagged as SMI in demand are dropped from the
 * part list. In both methods an id of -1 (or planner "-1") means no selection, and the received
 * ids are echoed back into the output for the page.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.securityvalidate.KanbanSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.DaysOfWeekVO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps no instance state; each method reads a request map, uses the caller's connection and
 * returns a newly built HashMap.
 */
public class KanbanPartMaintenancePresenter extends ResponsePresenterImpl {

	@SuppressWarnings("unchecked")
	public HashMap listKanbanParts(HashMap input, Connection conn, User user)
			throws ParseException {

		HashMap output = new HashMap ();

		// Ids are parsed with the user's number locale; a ParseException propagates to the caller.
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		String planner = ArrayUtil.getString("planner", input);
		Long kbKanbanPartId= ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);

		Boolean deleteYn = ArrayUtil.getYn("deleteYn" , input);

		// listSize must arrive as an Integer; when it is absent paging is off and every matching
		// row is loaded.
		Integer loadCount = (Integer)input.get("listSize");
		int startIndexPos = 0;
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", input);
			if (currentPageString == null) {
				currentPageString = "1";
			} else if (currentPageString.trim().length() < 1) {		//if string is empty.
				currentPageString = "1";
			}
			Integer currentPageNumber = new Integer(currentPageString);
			// The start index is 1-based, for example listSize 20 and page 3 give 20 * (3 - 1) + 1
			// = 41. A null or blank page counts as page 1.
			startIndexPos = loadCount.intValue() * (currentPageNumber.intValue()-1) + 1;
			output.put("currentPageNumber",currentPageNumber);
			output.put("loadCount",loadCount);
		}
		//contact can be attached to either buyers or buyer supplier agreement this
		//filterBean setting ensures only kanban parts attached to contact are returned
		KbKanbanPartListViewFilterBean filterBean = new KbKanbanPartListViewFilterBean();
		// Supplier contacts are restricted to their own buyer supplier agreement; buyer contacts
		// are restricted to their buyer.
		if ( user.getEzUserContactBean().getEzSupplierId() != null ) {
			filterBean.setEzBuyerSupplierId( new Long( user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		} else if ( user.getEzUserContactBean().getEzBuyerId() != null ) {
			filterBean.setEzBuyerId(new Long( user.getEzBuyerBean().getEzBuyerId()) );
		}
		filterBean.setActiveYn(Boolean.TRUE);//only want active records
		if ( ezShipToId != null && ezShipToId.longValue() != -1 ) {
			filterBean.setEzShipToId(ezShipToId);
		}
		// For a supplier contact the requested buyer supplier id is ignored, so the restriction
		// set above is not overwritten.
		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1
				&& user.getEzUserContactBean().getEzSupplierId() == null) {
			filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		}
		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			filterBean.setEzFacilityId(ezFacilityId);
		}
		if (ptPartMstrId != null && ptPartMstrId.longValue() != -1) {
			filterBean.setPtBuyerPartMstrId(ptPartMstrId);
		}
		// The planner is a string, so its no-selection value is compared as "-1".
		if ((planner != null)&&(!planner.equals("-1"))) {
			filterBean.setPlannerTx(planner);
		}
		Collection kanbanPartColl = null;
		int loadQueryCount = 0;
		try {
			KbKanbanPartListViewDao dao = KbDaoFactory.getKbKanbanPartListViewDao(user);
			//load only the requested page when paging is active
			if ( loadCount != null ) {
				dao.setLoadCount(loadCount);
				dao.setLoadStartIndex(startIndexPos);
			}
			// Rows come back ordered by buyer part number.
			dao.setOrderByBuyerPartNoTx();
			kanbanPartColl = dao.filterLoad(filterBean, conn);
			//total number of records matching the filter
			loadQueryCount = dao.getLoadQueryCount();

		} catch (ItemNotFoundException infe) {
			//thrown only if no kanban parts found
			//no message unless deleteYn is explicitly false
			if (deleteYn != null &&  ! deleteYn.booleanValue()) {
				// Message 31000 is added only when deleteYn is explicitly false. In every
				// not-found case kanbanPartColl stays null and loadQueryCount stays 0.
				output.put("messageColl", Message.setMessage(31000));
			}
		}

		output.put("loadQueryCount",new Integer(loadQueryCount));
		output.put("kanbanPartColl", kanbanPartColl);
		//Needed at Page level for filtering and output
		output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		output.put("ezFacilityId", ezFacilityId);
		output.put("ezShipToId", ezShipToId);
		output.put("ptPartMstrId", ptPartMstrId);
		output.put("planner", planner);
		output.put("kbKanbanPartId", kbKanbanPartId);
		return output;
	}

	@SuppressWarnings("unchecked")
	public HashMap showKanbanPart(HashMap input, Connection conn, User user)
			throws ParseException, SupplyWebMessageException {

		HashMap output = new HashMap ();

		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		String planner = ArrayUtil.getString("planner", input);
		Long kbKanbanPartId= ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
		String fromConsole = ArrayUtil.getString("fromConsole", input);
		String consoleParams = null;
		// Console parameters are passed through only when fromConsole is a non-empty string.
		if (fromConsole != null && fromConsole.length() > 0) {
			consoleParams = ArrayUtil.getString("consoleParams", input);
			output.put("consoleParams", consoleParams);
			output.put("fromConsole", fromConsole);
		}


		output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		output.put("ezFacilityId", ezFacilityId);
		output.put("ezShipToId", ezShipToId);
		output.put("ptPartMstrId", ptPartMstrId);
		output.put("planner", planner);

		KbKanbanPartListViewBean kbKanbanPartListViewBean =  new KbKanbanPartListViewBean();
		if ( kbKanbanPartId != null )  {
			KbKanbanPartListViewFilterBean kbKanbanPartListViewFB = new KbKanbanPartListViewFilterBean();
			kbKanbanPartListViewFB.setKbKanbanPartId(kbKanbanPartId);
			// The check reads the request map, not the filter bean. A failed check throws message
			// 100223 before anything is loaded.
			boolean securityCheck =
					KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn );
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			try {
				Collection collection =KbDaoFactory.getKbKanbanPartListViewDao(user).filterLoad( kbKanbanPartListViewFB,conn );
				// Only the first row matching the id is used.
				kbKanbanPartListViewBean = (KbKanbanPartListViewBean) ArrayUtil.getFirstElement(collection);

				output.put("kbKanbanPartListViewBean", kbKanbanPartListViewBean );


				// The days-of-week code number is wrapped in a DaysOfWeekVO for display.
				DaysOfWeekVO daysOfWeekVO = new DaysOfWeekVO(kbKanbanPartListViewBean.getDaysOfWeekCdNo().longValue() );
				output.put("daysOfWeekVO", daysOfWeekVO );
			} catch (ItemNotFoundException infe) {
				// A part that passed the security check but has no row returns early with message
				// 1023, so none of the dropdown collections are added.
				Debug.println(Debug.INFO, "Impossible Kanban part should be here!");
				output.put("messageColl", Message.setMessage(1023));
				return output;
			}

			//default to the kanban part's ship to
			ezShipToId =  kbKanbanPartListViewBean.getEzShipToId();
			KbSignalFilterBean kbSignalFB = new KbSignalFilterBean();
			kbSignalFB.setKbKanbanPartId(kbKanbanPartId);
			long signalCount ;
			try {
				signalCount =   KbDaoFactory.getKbSignalDao().filterLoadCount(kbSignalFB, conn);
			}catch(ItemNotFoundException infe){
				// No signals found is reported as a count of zero, not as an error.
				signalCount = 0L;
			}
			output.put("signalCount", new Long(signalCount) );
			output.put("kbKanbanPartId", kbKanbanPartId);
		}

		Collection facilityBeanCollection = null;
		Collection shipToBeanCollection = null;
		Collection buyerSupplierBeanCollection = null;
		Collection ptBuyerPartMstrBeanCollection = null;
		boolean error = false;

		try {
			// When the buyer supplier is -1 this block is skipped, facilityBeanCollection stays
			// null and ezFacilityId keeps its value.
			if (  ezBuyerSupplierId == null ||  ezBuyerSupplierId.longValue() != -1L)  {

				// A positive id limits facilities to that agreement. A null, zero or other non -1
				// value loads every kanban facility available to the user.
				if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() > 0) {
					facilityBeanCollection = FacilityManager.getKanbanFacilityBeanColl(ezBuyerSupplierId, conn, user);
				} else {
					facilityBeanCollection = FacilityManager.getKanbanFacilityBeanColl(conn, user);
				}
				//if no facility is selected, default to the first one in the list
				if (ezFacilityId == null
						|| (ezFacilityId.longValue() == -1L && facilityBeanCollection != null)) {
					EzFacilityBean facBeanTemp = (EzFacilityBean) ArrayUtil.getFirstElement(facilityBeanCollection);
					ezFacilityId = new Long(facBeanTemp.getEzFacilityId());
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error loading Facility");
			//just ignore at this stage as database error and we have other
			//difficulties.
			error = true;
		}


		// Ship-tos are loaded from the facility list and the chosen facility, unless the facility
		// is -1.
		if (ezFacilityId == null || ezFacilityId.longValue() != -1L) {
			try {
				shipToBeanCollection = ShiptoManager.getShipToBeanCollection(facilityBeanCollection, ezFacilityId, conn, user);
				// This follows the same defaulting rule as facilities. After the line above, a
				// loaded part already supplies a non-null ship-to.
				if (ezShipToId == null ||  ( ezShipToId.longValue() == -1L && shipToBeanCollection != null) ) {
					EzShipToBean stBeanTemp = (EzShipToBean) ArrayUtil.getFirstElement(shipToBeanCollection);
					ezShipToId = new Long(stBeanTemp.getEzShipToId());
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Error loading Shipto");
				//just ignore at this stage as database error and we have other
				//difficulties.
				error = true;
			}
		}

		try {

			// Buyer suppliers are loaded after facilities, so the default chosen here does not
			// change the facility list above. It only feeds the SMI demand filter below.
			buyerSupplierBeanCollection = BuyerSupplierManager.loadAllActiveBuyerSuppliers(user.getEzBuyerBean(),conn,user);

			if (  ezBuyerSupplierId == null
					|| ( ezBuyerSupplierId.longValue() == -1L && buyerSupplierBeanCollection != null) ) {
				EzBuyerSupplierBean bsBeanTemp = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(buyerSupplierBeanCollection);
				ezBuyerSupplierId = new Long(bsBeanTemp.getEzBuyerSupplierId());
			}

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error loading Buyer Supplier");
			//just ignore at this stage as database error and we have other
			//difficulties.
			error = true;
		}

		Collection plannerCollection ;

		try {
			// The planner array is wrapped as a list, and a not-found result becomes an empty list
			// without setting the error flag.
			plannerCollection = Arrays.asList( KanbanPartManager.getBuyerPlannerList(user,conn));
		} catch (ItemNotFoundException infe) {
			//here empty collection is valid!
			plannerCollection = new ArrayList ();
		}

		HashMap partHM = new HashMap ();

		try {
			ptBuyerPartMstrBeanCollection =  PartManager.loadBuyerPartBeanList(user.getEzBuyerBean(),conn);
			// Buyer parts are keyed by part id (Long keys, as read below) so that SMI parts can be
			// removed by id.
			partHM = ArrayUtil.convertBeanCollectionToHashMap( ptBuyerPartMstrBeanCollection );
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error loading Part");
			//just ignore at this stage as database error and we have other
			//difficulties.
			error = true;
		}

		//if a SMI part it can not be used to create a kanban part

		RlDemandFilterBean rlDemandFB = new RlDemandFilterBean();
		// The SMI lookup uses the ids after defaulting, so it matches the selections shown on the
		// page.
		rlDemandFB.setEzBuyerSupplierId(ezBuyerSupplierId);
		rlDemandFB.setEzFacilityId(ezFacilityId);
		rlDemandFB.setEzShipToId(ezShipToId);
		rlDemandFB.setSmiPartYn(Boolean.TRUE);

		Collection ptBuyerPartMstrBeanCollectionTemp = new ArrayList ();
		try {
			Collection rlDemandBeanColl =
					RlDaoFactory.				getRlDemandDao().filterLoad(rlDemandFB,conn);
			for (Iterator i = rlDemandBeanColl.iterator(); i.hasNext(); ) {
				RlDemandBean rlDemandBean = (RlDemandBean) i.next();
				// A demand whose part id is not a key in the map leaves the map unchanged.
				partHM.remove(rlDemandBean.getPtBuyerPartMstrId());
			}
		} catch (ItemNotFoundException infe) {
			//no smi parts is ok!
			Debug.println(Debug.INFO, "No SMI Parts Found");
		}

		// The parts left after SMI removal are copied into a list for sorting.
		Set keys = partHM.keySet();
		for (Iterator it = keys.iterator(); it.hasNext(); ) {
			Long key = (Long) it.next();
			PtBuyerPartMstrBean bean = (PtBuyerPartMstrBean) partHM.get(key);
			ptBuyerPartMstrBeanCollectionTemp.add(bean);
		}

		// Load failures set message 1023, but the map is still returned with whatever collections
		// loaded.
		if (error) {
			output.put("messageColl", Message.setMessage(1023));
		}

		// Sorting by buyer part number with the user's locale gives a stable order, because
		// iteration order of the HashMap keys is not defined.
		Collection ptBuyerPartMstrBeanCollectionSorted = CollectionUtil.sort(ptBuyerPartMstrBeanCollectionTemp, new String[] {"getBuyerPartNoTx"}, user.getLocale());

		// Collections whose load failed are put into the map as null, except planners, which are
		// an empty list.
		output.put("facilityBeanCollection",facilityBeanCollection);
		output.put("shipToBeanCollection",shipToBeanCollection );
		output.put("buyerSupplierBeanCollection",buyerSupplierBeanCollection);
		output.put("plannerCollection",plannerCollection);
		output.put("ptBuyerPartMstrBeanCollection",ptBuyerPartMstrBeanCollectionSorted);

		return output;
	}

}
