package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.IPConsoleListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.IPDetailPartListBuilder;
import com.branerix.supplyWeb.gtt.inventoryProjection.facade.InventoryProjectionConsoleFacade;
import com.branerix.supplyWeb.gtt.inventoryProjection.facade.InventoryProjectionIndicatorFacade;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryTransactionTO;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedInventoryStatusEnum;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedPartInventoryTO;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.LongDistanceShipmentFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * @description: This class is responsible for preparation of data displayed for
 *               Inventory Projection
 * 
 */
public class InventoryProjectionPresenter extends ResponsePresenterImpl {

	/**
	 * This method is responsible for getting Inventory Status.
	 * 
	 * @param gtInventoryStatus
	 *            A <code>Integer</code> object which represents inventory status
	 * @return SHORTAGE for 1, STOPPAGE for 0, otherwise null
	 */
	private ProjectedInventoryStatusEnum getProjectedInventoryStatus(Integer gtInventoryStatus) {
		// gtInventoryStatus must not be null, because intValue() on a null Integer throws
		// NullPointerException. Any value other than 0 or 1 yields null, and null means no status
		// filter.
		if (gtInventoryStatus.intValue() == 1) {
			return ProjectedInventoryStatusEnum.SHORTAGE;
		}
		else if (gtInventoryStatus.intValue() == 0) {
			return ProjectedInventoryStatusEnum.STOPPAGE;
		}
		return null;
	}

	/**
	 * This method is responsible for preparation of data displayed for
	 * showProjectionConsole. It calls getProjection method of
	 * com.branerix.supplyWeb
	 * .gtt.inventoryProjection.facade.InventoryProjectionConsoleFacade class.
	 * 
	 * @param inputParams
	 *            A <code>HashMap</code> object which represents Http request
	 *            parameters
	 * @param conn
	 *            A <code>Connection</code> object
	 * @param user
	 *            A <code>User</code> Security interface
	 * @return A <code>HashMap</code> object which contains Projected parts
	 *         inventory details
	 * @exception SupplyWebException
	 *                when showProjectionConsole fails to get the details about
	 *                a projection
	 * @exception ParseException
	 */
	public HashMap showProjectionConsole(HashMap inputParams, Connection conn, User user) throws SupplyWebException,
	ParseException {
		Debug.println(Debug.INFO, "Top of showProjectionConsole()");
		HashMap output = new HashMap();
		Collection invPartList = null;
		InventoryProjectionConsoleFacade invProjectionConsoleFacade = new InventoryProjectionConsoleFacade();

		// Required ID's for getting inventory projection list
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
		Integer gtInventoryStatus = ArrayUtil.getInteger("invStat", user.getNumberLocale(), inputParams);

		// Get inventory status / status of projection into consideration
		ProjectedInventoryStatusEnum status = getProjectedInventoryStatus(gtInventoryStatus);

		// The facility needed to query the Inventory Projection list should be
		// the same as the security token facility
		boolean securityCheck = GttSecurityCheckDelegate.getInstance().EzFacilitySecurityCheck(inputParams, user, conn);
		// The security check runs before any projection query, so a facility that does not match
		// the token is rejected with 100223 before data is read.
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}

		/*
		 * get the page size and the page requested by user. If a value is
		 * missing or not a number, page size 10 and page 1 are used
		 */
		Integer loadCount = null;
		Integer pageToDisplay = null;// getting the page
		Integer loadQueryCount = null;
		String mode = ArrayUtil.getString("mode", inputParams);
		if (mode.equalsIgnoreCase("html") || mode.equalsIgnoreCase("fop")) {
			try {
				loadCount = ArrayUtil.getIntegerNoFormat("listSize", inputParams);
				if (loadCount == null) {
					loadCount = new Integer(10);
				}
			} catch (NumberFormatException nfe) {
				loadCount = new Integer(10);
			}

			try {
				pageToDisplay = ArrayUtil.getIntegerNoFormat("pageToDisplay", inputParams);
				if (pageToDisplay == null) {
					pageToDisplay = new Integer(1);
				}
			} catch (NumberFormatException nfe) {
				pageToDisplay = new Integer(1);
			}
		}
		// pageToDisplay stays null unless mode is html or fop. It is stored anyway, and the paging
		// block below is then skipped, leaving invPartList null for the builder.
		inputParams.put("pageToDisplay", pageToDisplay);
		try {
			// the first query yields the total record count
			HashMap invPartListMap = invProjectionConsoleFacade.getProjection(ezFacilityId, ezShipToId, ptPartMstrId,
					status, user, conn, loadCount, pageToDisplay);
			// this will be the load Query Count for quering the DB for fecthing
			// total count
			loadQueryCount = (Integer) invPartListMap.get("loadQueryCount");
			// The first call is only used to learn loadQueryCount. Passing that count as the page
			// size makes this second call return every matching record in one list, which is then
			// filtered and paged in memory below.
			HashMap allInvPartListMap = invProjectionConsoleFacade.getProjection(ezFacilityId, ezShipToId, ptPartMstrId,
					status, user, conn, loadQueryCount, pageToDisplay);
			ArrayList allEntries = (ArrayList) allInvPartListMap.get("listToReturn");

			ArrayList rightEntries = new ArrayList();
			ProjectedPartInventoryTO projectedPartInventoryTO = new ProjectedPartInventoryTO();
			Set totalParts = new HashSet();
			Set totalShortageParts = new HashSet();
			Set totalStoppageParts = new HashSet();
			ArrayList shortageEntries = new ArrayList();
			ArrayList stoppageEntries = new ArrayList();
			if (status != null) {
				if ((status == ProjectedInventoryStatusEnum.SHORTAGE) || (status == ProjectedInventoryStatusEnum.STOPPAGE)) {
					for (int i = 0; i < allEntries.size(); i++) {
						projectedPartInventoryTO = (ProjectedPartInventoryTO) allEntries.get(i);
						Collection partConsList = projectedPartInventoryTO.getPartConsumed();
						Collection partShipperList = projectedPartInventoryTO.getPartShipped();
						EzDate shortageDate = null;
						EzDate stoppageDate = null;
						int index = 0;
						// This builder is created only to compute the shortage and stoppage dates.
						// invPartList is still null at this point.
						IPConsoleListBuilder builder = new IPConsoleListBuilder(invPartList, inputParams, conn, user);
						ArrayList shortageStoppageDatesList = (ArrayList) builder.getStoppageShortageDates(partConsList,
								partShipperList);
						if (shortageStoppageDatesList != null && shortageStoppageDatesList.size() > 0) {
							for (index = 0; index < shortageStoppageDatesList.size(); index++) {
								// Each index++ inside the loop reads the next element, so the list
								// is read as a shortage date followed by a stoppage date, with the
								// loop's own increment also advancing index.
								shortageDate = (EzDate) shortageStoppageDatesList.get(index++);
								stoppageDate = (EzDate) shortageStoppageDatesList.get(index++);
								if (shortageDate != null) {
									// A part can be added to the entry lists more than once. The
									// id sets count each part only once, so totalParts.size() can
									// be smaller than the entry list size.
									shortageEntries.add(projectedPartInventoryTO);
									totalShortageParts.add(projectedPartInventoryTO.getInvProjectionPartId());

								}
								if (stoppageDate != null) {
									stoppageEntries.add(projectedPartInventoryTO);
									totalStoppageParts.add(projectedPartInventoryTO.getInvProjectionPartId());
								}
							}

						}
					}
					// if stoppage is selected make the list with stoppage only
					// parts
					if (status == ProjectedInventoryStatusEnum.STOPPAGE) {
						// totalParts is replaced so that listSize reported below counts only the
						// parts matching the chosen status.
						rightEntries = stoppageEntries;
						totalParts = totalStoppageParts;
					}

					// if shortage is selected make the list with shortage only
					// parts
					else if (status == ProjectedInventoryStatusEnum.SHORTAGE) {
						rightEntries = shortageEntries;
						totalParts = totalShortageParts;
					}
				}
			} else {
				/*
				 * if stoppage/shortage list is not desired, take all entries
				 */
				rightEntries = allEntries;
				// With no status filter, every entry is kept and its part id counted, so duplicate
				// part ids collapse in totalParts.
				if (rightEntries != null) {
					Iterator rightEntriesItr = rightEntries.iterator();
					while (rightEntriesItr.hasNext()) {
						ProjectedPartInventoryTO projPartInvTO = (ProjectedPartInventoryTO) rightEntriesItr.next();
						totalParts.add(projPartInvTO.getInvProjectionPartId());
					}
				}
			}
			/*
			 * Unless the IP list xls is requested, switch to fop mode with the
			 * console xls syntax
			 */
			
			String syntaxNm = ArrayUtil.getString("syntaxNm", inputParams);
			// syntaxNm must be present, because equals() on null throws. Any syntax other than
			// IPLIST_XLS forces fop mode with IPCON_XLS, so the mode read back below is fop in
			// that case.
			if(!syntaxNm.equals("IPLIST_XLS")){
			inputParams.put("mode", "fop");
			inputParams.put("syntaxNm", "IPCON_XLS");
			}
			mode = ArrayUtil.getString("mode", inputParams);

			/*
			 * make the collection containing the records for the desired page
			 * number. In html mode a page holds at most loadCount records; in
			 * fop mode all records from the page start are taken
			 */
			ArrayList tenEntries = new ArrayList();
			if (pageToDisplay != null) {
				// The page is a zero-based slice: with pageToDisplay 3 and loadCount 10,
				// startIndex is 20 and endIndex is 30.
				int startIndex = (pageToDisplay.intValue() * loadCount.intValue()) - loadCount.intValue();
				int endIndex = (pageToDisplay.intValue() * loadCount.intValue());
				int range = 0;
				if (rightEntries != null && rightEntries.size() > 0) {
					// endIndex - loadCount equals startIndex, so this tests whether a full page
					// remains after startIndex.
					if ((rightEntries.size() - (endIndex - loadCount.intValue())) >= loadCount.intValue()) {
						range = loadCount.intValue();
					} else {
						// For a short last page the remainder is used: 25 entries with loadCount
						// 10 on page 3 gives 25 - 20 = 5, which is less than 10, so range = 25 %
						// 10 = 5.
						range = (rightEntries.size()) % (loadCount.intValue());
					}
					// execution comes inside this block if the mode is FOP
					if (mode.equals("fop")) {
						// In fop mode the copy runs from startIndex to the end of rightEntries,
						// rather than stopping at range.
						for (int i = 0; startIndex < rightEntries.size(); i++) {
							tenEntries.add(i, (ProjectedPartInventoryTO) rightEntries.get(startIndex));
							startIndex++;
						}
						
					} else {// if mode is html

						for (int i = 0; i < range; i++) {
							tenEntries.add(i, (ProjectedPartInventoryTO) rightEntries.get(startIndex));
							startIndex++;
						}
					}
					// When everything fits on one page, listSize becomes the count of distinct
					// parts. Otherwise it is the page size. loadQueryCount is always the filtered
					// entry count.
					if(rightEntries.size() <= loadCount.intValue()){
						inputParams.put("listSize", new Integer(totalParts.size()));
						inputParams.put("loadQueryCount", new Integer(rightEntries.size()));
					}else if (rightEntries.size() > loadCount.intValue()){
						inputParams.put("listSize", loadCount);
						inputParams.put("loadQueryCount", new Integer(rightEntries.size()));
					}//records needed for the page range
					invPartList = tenEntries;
				} else { // if the correctEntries has no records
					// report zero loaded records
					inputParams.put ("loadQueryCount", new Integer (0));
					throw new SupplyWebMessageException(59001);
				}

			}
		} catch (ItemNotFoundException infe) {
			// no records found: report zero loaded records
			inputParams.put ("loadQueryCount", new Integer (0));
			Debug.println(Debug.ERROR, "Failed to find one or more Inventory Projection PartList");
			throw new SupplyWebMessageException(59001);

		}

		// create the ProjectionConsolelist from Vs
		AbstractXmlBuilder builder = new IPConsoleListBuilder(invPartList, inputParams,conn, user);
		builder.validateInputParams();
		builder.build();
		try {
			String content = builder.toString(user);
			
			Debug.println(Debug.INFO, "IPConsoleListBuilder" + content);
			output.put("content", content);
			// Delegated content is rendered as fop, and the report id is stored under both
			// report_id and reportId for callers reading either key.
			if (builder.isContentDelegated()) {
				Debug.println(Debug.INFO, "pdf output");
				output.put("mode", "fop");
				output.put("report_id", builder.getReportId(content));
				output.put("reportId", builder.getReportId(content));
			} else {
				Debug.println(Debug.INFO, "html output");
				output.put("mode", "html");
			}
		} catch (Exception e) {
			// Any failure while rendering is reported as message 50015. The original exception is
			// not passed on.
			throw new SupplyWebMessageException(50015);
		}

		builder = null;
		return output;
	}

	/**
	 * This method prepares the data displayed for Inventory Projection details
	 * page. It calls getDetailedProjection method of
	 * com.branerix.supplyWeb.gtt.inventoryProjection
	 * .facade.InventoryProjectionConsoleFacade class to get the details about a
	 * projection and builds the list using IPDetailPartListBuilder class
	 * 
	 * @param params
	 *            A <code>HashMap</code> object which represents Http request
	 *            parameters
	 * @param conn
	 *            A <code>Connection</code> object
	 * @param user
	 *            A <code>User</code> Security interface
	 * @return A <code>HashMap</code> object which contains Projected part
	 *         details
	 * @exception SupplyWebException
	 *                when showDetailedProjection fails to get the details about
	 *                a projection
	 * @exception ParseException
	 *
	 */
	public HashMap showDetailedProjection(HashMap params, Connection conn, User user) throws SupplyWebException,
	ParseException {

		// declare the collections
		Collection invDetailedPartList = null;
		Collection invDetailedPartListTwo = null;
		Collection invDetailProjQty = null;

		HashMap invD = new HashMap();
		HashMap output = new HashMap();

		EzDate startDate = null;

		InventoryProjectionConsoleFacade ipInventoryProjectionConsoleFacade = new InventoryProjectionConsoleFacade();

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), params);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), params);
		Long ptBuyerParMstrtId = ArrayUtil.getLong("id", user.getNumberLocale(), params);
		Long onHandQty = ArrayUtil.getLong("onHandqt", user.getNumberLocale(), params);
		String invTs = ArrayUtil.getString("invTs", params);
		Debug.println(Debug.INFO, "Inside Detailed Projection" + invTs);
		Debug.println(Debug.INFO, "Inside Detailed Projection" + onHandQty);

		String modelYearKeyTx = null;
		String poNoKeyTx = null;
		String engLevelKeyTx = null;

		// The facility needed to dispaly this page should be the same as the
		// security token facility
		boolean securityCheck = GttSecurityCheckDelegate.getInstance().EzFacilitySecurityCheck(params, user, conn);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}

		// An EzDateFmtGoupBean class object which contains the date format
		EzDateFmtGroupBean ezDateFmtGroupBean = user.getEzDateFmtGroupBean();
		// An EzTimeZoneBean class object which handles time zone
		EzTimeZoneBean ezTimeZoneBean = new EzTimeZoneBean();
		ezTimeZoneBean.setTimeZoneSn(user.getBrowserTimeZone().getTimeZoneSn());
		EzDateFmtGroupBean ezDtfmtGroupBean = new EzDateFmtGroupBean();
		ezDtfmtGroupBean.setDateFmtTx(ezDateFmtGroupBean.getDateFmtTx());

		// getting the start date from user token
		if (invTs != null) {
			// invTs is parsed with the user's date format and browser time zone. Without invTs,
			// startDate stays null.
			startDate = ArrayUtil.getEzDateFromDateString("invTs", params, ezDtfmtGroupBean, ezTimeZoneBean);
		}

		// getting model year, PO number and engineering level
		modelYearKeyTx = ArrayUtil.getString("ModelYear", params);
		poNoKeyTx = ArrayUtil.getString("PONumber", params);
		engLevelKeyTx = ArrayUtil.getString("EngLevel", params);
		try {

			// get the Inventory Projection detail collection
			invDetailedPartList = ipInventoryProjectionConsoleFacade.getDetailedProjection(ezFacilityId, ezShipToId,
					ptBuyerParMstrtId, modelYearKeyTx, poNoKeyTx, engLevelKeyTx, user, conn);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(57011);
		}

		// calculate the projected quantities
		invD = calculateProjQty(invDetailedPartList, startDate);
		invDetailProjQty = (Collection) invD.get("projVal");
		invDetailedPartListTwo = (Collection) invD.get("viewBean");
		// projectedQtyColl and the viewBean list are filled in the same order, so the nth quantity
		// belongs to the nth transaction shown.
		params.put("projectedQtyColl", invDetailProjQty);

		// create the ProjectionDetailList from Vs
		AbstractXmlBuilder builder = new IPDetailPartListBuilder(invDetailedPartListTwo, params,conn,user);
		builder.validateInputParams();
		builder.build();
		try {
			String content = builder.toString(user);
			output.put("content", content);
			if (builder.isContentDelegated()) {
				Debug.println(Debug.INFO, "pdf output");
				output.put("mode", "fop");
				output.put("reportId", builder.getReportId(content));
			} else {
				Debug.println(Debug.INFO, "html output");
				output.put("mode", "html");
			}
		} catch (Exception e) {
			// Rendering failures on the detail page reuse message 57011, the same message used
			// when no detail is found.
			throw new SupplyWebMessageException(57011);
		}

		builder = null;
		return output;

	}

	/**
	 * This method is to build the list of Inventory Projection Indicators
	 * 
	 * @param params
	 *            A <code>HashMap</code> object which represents Http request
	 *            parameters
	 * @param conn
	 *            A <code>Connection</code> object
	 * @param user
	 *            A <code>User</code> Security interface
	 * @return A <code>HashMap</code> object which contains indicators list
	 */
	public HashMap showIndicators(HashMap params, Connection conn, User user) {

		HashMap hmOutPutParams = new HashMap();
		// Getting the collection of flagged facilities for the buyer
		Collection colFacility = this.facilityCollection(conn, user);
		InventoryProjectionIndicatorFacade inventoryProjectionIndicatorFacade = new InventoryProjectionIndicatorFacade();
		InventoryProjectionIndicatorTO[] inventoryProjectionIndicatorTO = new InventoryProjectionIndicatorTO[0];
		// A null facility collection means the buyer has no facility with a long distance shipment
		// definition. In that case indicators are not queried, and an empty array still goes
		// through finalIndicators.
		if (colFacility != null) {
			try {
				inventoryProjectionIndicatorTO = inventoryProjectionIndicatorFacade.getIndicators(
						user.getEzBuyerBean().getEzBuyerId(), conn);
			} catch (ItemNotFoundException ife) {
				Collection messageList;
				// Message 55003 is appended to a message list already present in params when there
				// is one. Otherwise a new list is started.
				if (params.get("messageList") != null) {
					messageList = (Collection) params.get("messageList");
					Message msg = new Message(55003);
					messageList.add(msg);
				} else {
					messageList = Message.setMessage(55003);
				}
				hmOutPutParams.put("messageList", messageList);
			}
		} else {
			Collection messageList = Message.setMessage(55007);
			hmOutPutParams.put("messageList", messageList);
			hmOutPutParams.put("Indicators", "None");
		}
		// Indicators are filtered and named even when the query failed, so indicatorList is always
		// set, possibly to an empty array.
		inventoryProjectionIndicatorTO = this.finalIndicators(inventoryProjectionIndicatorTO, conn, user);
		hmOutPutParams.put("indicatorList", inventoryProjectionIndicatorTO);
		return hmOutPutParams;
	}

	/**
	 * This method returns list of facilities assigned to the buyer and, when
	 * an indicator id is given, that indicator.
	 * 
	 * @param inputParams
	 *            A <code>HashMap</code> object which represents Http request
	 *            parameters
	 * @param conn
	 *            A <code>Connection</code> object
	 * @param user
	 *            A <code>User</code> Security interface
	 * @return hmOutPutParams A <code>HashMap</code> object which contains
	 *         facility collection
	 */
	public HashMap showAddIndicator(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
	ParseException {
		HashMap hmOutPutParams = new HashMap();
		// Using FacilityManager getting list of facilities assigned to the
		// buyer.
		Collection colFacility = this.facilityCollection(conn, user);

		// Sorting the facility collection.
		if (colFacility != null) {
			// The cast assumes facilityCollection returns an ArrayList. Facilities are listed by
			// name, ignoring case.
			Collections.sort((ArrayList) colFacility, new Comparator() {

				public int compare(Object o1, Object o2) {
					Facility b1 = (Facility) o1;
					Facility b2 = (Facility) o2;
					return ((b1.getName()).compareToIgnoreCase(b2.getName()));
				}
			});
		}

		hmOutPutParams.put("colFacilities", colFacility);
		colFacility = null;
		// If an indicator id is given, load that indicator.
		long ipIndicatorId = ArrayUtil.getLong("ipIndicatorId", user.getNumberLocale(), inputParams);

		// The select buyer should match the buyer has in the security token.
		if (ipIndicatorId != -1) {
			boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttIpIndicatorSecurityCheck(inputParams,
					user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			try {
				InventoryProjectionIndicatorFacade inventoryProjectionIndicatorFacade = new InventoryProjectionIndicatorFacade();
				InventoryProjectionIndicatorTO inventoryProjectionIndicatorTO = inventoryProjectionIndicatorFacade
				.getIndicator(ipIndicatorId, conn);
				// An indicator with no facility applies to all facilities and is shown with id -1
				// and the name All Facilities.
				if (inventoryProjectionIndicatorTO.getFacilityId() == null) {
					inventoryProjectionIndicatorTO.setFacilityId((new Long(-1l)));
					inventoryProjectionIndicatorTO.setFacilityName("All Facilities");
				}
				hmOutPutParams.put("ipIndicator", inventoryProjectionIndicatorTO);
			} catch (ItemNotFoundException ife) {
				// A missing indicator only logs a warning, so ipIndicator is simply absent from
				// the output.
				Debug.println(Debug.WARNING, ife.getMessage());
			}
		}
		return hmOutPutParams;
	}

	/**
	 * This method calculates the projected qty for each part
	 * 
	 * @param invDetailedPartList
	 *            A <code>Collection</code> object contains Inventory details
	 * @param startDateOne
	 *            An <code>Ezdate</code> object contains Inventory start date
	 * @return hMap A <code>HashMap</code> object which contains projected
	 *         quantity
	 */
	private HashMap calculateProjQty(Collection invDetailedPartList, EzDate startDateOne) {

		HashMap hMap = new HashMap();
		Collection inventoryDetailedPartList = new ArrayList();
		Collection projectedQty = new ArrayList();
		boolean atFirst = true;
		Debug.println(Debug.INFO, "Inside Calculate Method");
		double adjustQty;
		EzDate startDate = null;
		double calVal = 0;
		/*
		 * Calculate projected quantity starting from the first entry's
		 * quantity, subtracting the following Consumption qty and adding the
		 * following Shipment Qty
		 */
		if (invDetailedPartList != null) {
			Iterator i = invDetailedPartList.iterator();
			while (i.hasNext()) {
				Debug.println(Debug.INFO, "Inside Calculate Method -- While");
				InventoryTransactionTO ipInventoryTransactionTO = (InventoryTransactionTO) i.next();
				// The first entry holds the on hand Qty; it gets the start date
				if (atFirst) {
					calVal = ipInventoryTransactionTO.getAdjustmentQty();
					startDate = startDateOne;
					ipInventoryTransactionTO.setDate(startDateOne);
					projectedQty.add(new Double(calVal));
					inventoryDetailedPartList.add(ipInventoryTransactionTO);
					atFirst = false;
				}
				// Calculating projected quantity from Shipments and Consumption
				else if (ipInventoryTransactionTO.getDate() != null && startDate != null
						&& (ipInventoryTransactionTO.getDate().isEqual(startDate)
						|| ipInventoryTransactionTO.getDate().isAfter(startDate))) {
					adjustQty = ipInventoryTransactionTO.getAdjustmentQty();
					// The built string is only used for consumption, where the shown quantity
					// becomes negative, for example 30.0 becomes -30.0.
					String adjustQtyStr = "-".concat(String.valueOf(Math.abs(adjustQty)));
					String type = ipInventoryTransactionTO.getType();

					// Example: on hand 100, then consumption 30 gives 70, then shipment 20 gives
					// 90. Math.abs makes the result independent of the sign stored in the entry.
					if (type.equals("CONSUMPTION")) {
						calVal = calVal - (Math.abs(adjustQty));
						projectedQty.add(new Double(calVal));
						inventoryDetailedPartList.add(ipInventoryTransactionTO);
						ipInventoryTransactionTO.setAdjustmentQty(Double.parseDouble(adjustQtyStr));
					}

					// Types other than CONSUMPTION and SHIPMENTS add nothing to either list and
					// leave the running total unchanged.
					if (type.equals("SHIPMENTS")) {
						calVal = calVal + (Math.abs(adjustQty));
						projectedQty.add(new Double(calVal));
						inventoryDetailedPartList.add(ipInventoryTransactionTO);

					}

				}
			}
		}

		// Both lists are empty when the input is null. Otherwise they always have the same length.
		hMap.put("viewBean", inventoryDetailedPartList);
		hMap.put("projVal", projectedQty);
		return hMap;

	}

	/**
	 * @param conn
	 *            A <code>Connection</code> object
	 * @param user
	 *            A <code>User</code> Security interface
	 * @return colFacility A <code>Collection</code> object contains facility
	 *         collection
	 */
	private Collection facilityCollection(Connection conn, User user) {

		new FacilityManager();
		Collection colFacility = null;
		Collection colLongDistanceShipDefn = null;
		LongDistanceShipmentFacade longDistanceShipmentFacade = new LongDistanceShipmentFacade();
		try {
			// Definitions are retrieved only if the facility list call succeeds. If either call
			// throws ItemNotFoundException, the definitions stay null and the method returns null.
			colFacility = FacilityManager.list(user, user.getEzBuyerBean(), conn);
			colLongDistanceShipDefn = longDistanceShipmentFacade.retrieveDefinitions(conn, user);
			// The cast assumes retrieveDefinitions returns an ArrayList. Definitions are ordered
			// by ascending facility id.
			Collections.sort((ArrayList) colLongDistanceShipDefn, new Comparator() {

				public int compare(Object o1, Object o2) {
					LongDistanceShipment b1 = (LongDistanceShipment) o1;
					LongDistanceShipment b2 = (LongDistanceShipment) o2;
					return b1.getFacilityId() < b2.getFacilityId() ? -1 : (b1.getFacilityId() == b2.getFacilityId()) ? 0 : 1;
				}
			});
		} catch (ItemNotFoundException ife) {
			Debug.println(Debug.WARNING, ife.getMessage());
		}
		// Iterate the list of facility to get the facility who have long
		// distance shipment defined.

		if (colLongDistanceShipDefn != null && colLongDistanceShipDefn.size() > 0) {
			if (colFacility != null && colFacility.size() > 0) {
				Iterator itrFacility = colFacility.iterator();
				while (itrFacility.hasNext()) {
					Facility facility = (Facility) itrFacility.next();
					// if the facility id is not matching with the facility id
					// into the collection longDistanceShipDefn remove those
					// facilities from the facility collection;
					if (!searchFacilityId(colLongDistanceShipDefn, facility.getId())) {
						itrFacility.remove();
					}

				}
			}
		} else {
			// With no definitions at all, null is returned rather than an empty collection.
			// Callers treat null as having no eligible facility.
			colFacility = null;
		}
		return colFacility;

	}

	/**
	 * This method is responsible for obtaining only those Indicators whose
	 * Facility has a LongDistanceShipment Entry
	 * 
	 * @param inventoryProjectionIndicatorTO
	 *            A <code>InventoryProjectionIndicatorTO</code> object of
	 *            projection
	 * @param conn
	 *            A <code>Connection</code> object
	 * @param user
	 *            A <code>User</code> Security interface
	 * @return A collection of indicators
	 */
	private InventoryProjectionIndicatorTO[] finalIndicators(
			InventoryProjectionIndicatorTO[] inventoryProjectionIndicatorTO, Connection conn, User user) {
		new FacilityManager();
		Facility facility;

		if (inventoryProjectionIndicatorTO != null) {
			InventoryProjectionIndicatorTO[] inventoryProjectionIndicatorTONew;
			ArrayList alInventoryProjectionIndicatorTO = new ArrayList();
			for (int i = 0; i < inventoryProjectionIndicatorTO.length; i++) {
				try {
					// A facility id of 0 skips both branches, so the indicator is kept with its
					// existing name.
					if (inventoryProjectionIndicatorTO[i].getFacilityId() != null
							&& inventoryProjectionIndicatorTO[i].getFacilityId().longValue() != 0) {
						LongDistanceShipmentFacade longDistanceShipmentFacade = new LongDistanceShipmentFacade();
						// The definitions are fetched again for every indicator that has a
						// facility id.
						Collection colLongDistanceShipDefn = longDistanceShipmentFacade.retrieveDefinitions(conn, user);
						if (!searchFacilityId(colLongDistanceShipDefn, inventoryProjectionIndicatorTO[i].getFacilityId())) {
							// the facility has no long distance shipment
							// defined; the null entry is removed below
							inventoryProjectionIndicatorTO[i] = null;

						} else {
							// getting facility
							facility = FacilityManager.getFacility(inventoryProjectionIndicatorTO[i].getFacilityId(),
									conn, user);
							inventoryProjectionIndicatorTO[i].setFacilityName(facility.getName());
							facility = null;
						}
					} else if (inventoryProjectionIndicatorTO[i].getFacilityId() == null) {
						// A null facility id marks an all-facilities indicator, matching how
						// showAddIndicator presents one.
						inventoryProjectionIndicatorTO[i].setFacilityId((new Long(-1l)));
						inventoryProjectionIndicatorTO[i].setFacilityName("All Facilities");
					}
				} catch (ItemNotFoundException ife) {
					// If the facility lookup fails, the indicator is still kept, with whatever
					// name it already had.
					Debug.println(Debug.ERROR, ife.getLocalizedMessage());
				}
				alInventoryProjectionIndicatorTO.add(inventoryProjectionIndicatorTO[i]);
			}

			// removing Projection Indicators with null values.
			for (; alInventoryProjectionIndicatorTO.contains(null);) {
				alInventoryProjectionIndicatorTO.remove(null);
			}
			// Copying the arraylist to make to be array
			inventoryProjectionIndicatorTONew = new InventoryProjectionIndicatorTO[alInventoryProjectionIndicatorTO
			                                                                       .size()];

			for (int i = 0; i < inventoryProjectionIndicatorTONew.length; i++)
				inventoryProjectionIndicatorTONew[i] = (InventoryProjectionIndicatorTO) alInventoryProjectionIndicatorTO
				.get(i);

			inventoryProjectionIndicatorTO = inventoryProjectionIndicatorTONew;

		}
		// The sort compares facility names, so every remaining indicator must have a non-null
		// name.
		Arrays.sort(inventoryProjectionIndicatorTO, new Comparator() {

			public int compare(Object o1, Object o2) {
				InventoryProjectionIndicatorTO b1 = (InventoryProjectionIndicatorTO) o1;
				InventoryProjectionIndicatorTO b2 = (InventoryProjectionIndicatorTO) o2;
				return b1.getFacilityName().compareToIgnoreCase(b2.getFacilityName());
			}
		});
		return inventoryProjectionIndicatorTO;
	}

	/**
	 * To find Facility id from the collection
	 * 
	 * @param colLongDistanceShipDefn
	 *            A <code>Collection</code> object
	 * @param facilityId
	 *            A <code>long</code> value
	 * @return A boolean value
	 */
	private boolean searchFacilityId(Collection colLongDistanceShipDefn, long facilityId) {
		boolean flag = false;
		Iterator itrLongDistanceShipDefn = colLongDistanceShipDefn.iterator();

		while (itrLongDistanceShipDefn.hasNext()) {
			LongDistanceShipment longDistanceShipment = (LongDistanceShipment) itrLongDistanceShipDefn.next();
			// getFacilityId() here is compared as a primitive long. The search stops at the first
			// match, and an empty collection returns false.
			if ((facilityId == longDistanceShipment.getFacilityId())) {
				flag = true;
				break;
			}

		}
		return flag;
	}

}
