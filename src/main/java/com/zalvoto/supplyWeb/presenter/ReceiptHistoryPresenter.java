/*
 * Builds the data behind the receipt history screens. Each public method parses the request into a
 * ReceiptHistoryFilterTO through getFormParameters and queries a new WebBrowseFacade with it. In
 * "fop" mode it renders a report through an XML builder and returns only the report id; in any
 * other mode it returns the filter and result transfer objects for the page. In the two list
 * methods the same "fop" check also turns off paging for the main query. getReceiptAllDetails also
 * runs a receipt security check, resolves a ship-from id and flex-field labels, and builds a page
 * header. No state is kept between calls.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.receipt.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.receipt.to.ReceiptAllDetailsTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHistoryFilterTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartListTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartSummaryListTO;
import com.zalvoto.supplyWeb.securityvalidate.ReceiptSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ReceiptHistDetailBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ReceiptHistPartBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ReceiptHistPartSummaryBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Presenter class for ReceiptHistory function.
 * 
 */
public class ReceiptHistoryPresenter extends ResponsePresenterImpl {

	/**
	 * Convert String data to ReceiptHistoryFilterTO.
	 * 
	 * @param inputParams
	 * @return ReceiptHistoryFilterTO
	 */
	private ReceiptHistoryFilterTO getFormParameters(HashMap inputParams, User user) throws SupplyWebError {

		ReceiptHistoryFilterTO filterTO = new ReceiptHistoryFilterTO();

		boolean isBuyer = false;
		// A user counts as a buyer only when the user type id equals the BUYER id; every other
		// type takes the non-buyer branch below.
		if (user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.BUYER.getId()) {
			isBuyer = true;
		}

		filterTO.isBuyer = isBuyer;
		// The buyer id always comes from the logged-in user, never from the request.
		filterTO.ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());

		// Reflect parameter to TO
		filterTO.facilitySelectedId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		// Only a buyer may choose the supplier through the form; any other user is pinned to its
		// own buyer-supplier key, so an ezBuyerSupplierId request value is ignored for them.
		if (isBuyer) {
			filterTO.supplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		} else {
			filterTO.supplierSelectedId = new Long(user.getEzBuyerSupplierBean().getPk());
		}
		filterTO.shipToSelectedId = ArrayUtil.getLongId("ezShipToId", inputParams);
		filterTO.partSelectedId = ArrayUtil.getLongId("ptPartMstrId", inputParams);
		filterTO.rcReceiptHdrId = ArrayUtil.getLongId("rcReceiptHdrId", inputParams);
		filterTO.receiptType = ArrayUtil.getString("receiptType", inputParams);
		filterTO.discrepancy = ArrayUtil.getString("discrepancy", inputParams);
		filterTO.poNumber = ArrayUtil.getString("poNumber", inputParams);
		filterTO.engChgLevel = ArrayUtil.getString("engChgLvl", inputParams);
		filterTO.modelYear = ArrayUtil.getString("modelYear", inputParams);
		filterTO.pullSignal = ArrayUtil.getString("pullSignal", inputParams);
		filterTO.startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user
				.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		filterTO.endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user
				.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		// "listSize" must already be an Integer in the map, or this cast fails; when it is absent,
		// currentPageNumber and startIndex are not assigned here at all.
		filterTO.loadCount = (Integer) inputParams.get("listSize");
		if (filterTO.loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);

			if (currentPageString == null)
				currentPageString = "1";
			try {
				filterTO.currentPageNumber = new Integer(currentPageString);
				// startIndex is 1-based: listSize 20 and pageToDisplay "3" give 20 * (3 - 1) + 1 =
				// 41, and a missing page gives 1; a non-numeric page becomes SupplyWebError 1011.
				filterTO.startIndex = filterTO.loadCount.intValue()
						* (filterTO.currentPageNumber.intValue() - 1)
						+ 1;
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}

		// Callers compare mode case-insensitively with "fop" to switch from page data to report
		// output.
		filterTO.mode = ArrayUtil.getString("mode", inputParams);

		filterTO.uiSyntaxName = ArrayUtil.getString("syntaxNm", inputParams);

		return filterTO;
	}

	/**
	 * Get ReceiptPartSummaryCount detail list.
	 * 
	 * @param input
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws SupplyWebMessageException
	 */
	public HashMap getReceiptPartSummaryList(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException {
		HashMap output = new HashMap();

		// Get form parameters
		ReceiptHistoryFilterTO receiptHistoryFilterTO = getFormParameters(input, user);
		WebBrowseFacade facade = new WebBrowseFacade(user);

		// Report output turns paging off, so the facade is called with doApplyPaging false rather
		// than for a single page.
		boolean doApplyPaging = true;
		if ((receiptHistoryFilterTO.mode != null) && (receiptHistoryFilterTO.mode.equalsIgnoreCase("fop"))) {
			doApplyPaging = false;
		}

		ReceiptPartSummaryListTO receiptPartSummaryListTO = facade.getReceiptPartSummaryList(receiptHistoryFilterTO,
				doApplyPaging, conn);

		if ((receiptHistoryFilterTO.mode != null) && (receiptHistoryFilterTO.mode.equalsIgnoreCase("fop"))) {
			// RecepitPartSummary XML
			AbstractXmlBuilder xml;
			String content;

			try {
				// The builder reads the filter, the summary list and the raw input; the rendered
				// content is used only to obtain the report id, and a ParseException is rethrown
				// as SupplyWebError 21002.
				xml = new ReceiptHistPartSummaryBuilder(receiptHistoryFilterTO, receiptPartSummaryListTO, input, conn,
						user);
				xml.build();
				content = xml.toString(user);

			} catch (ParseException pe) {
				Debug.println(Debug.ERROR, new StringBuffer().append("XML parse exception.").append(pe.getMessage())
						.toString());
				throw new SupplyWebError(21002);
			}
			output.put("mode", "fop");
			output.put("report_id", xml.getReportId(content));

		} else {
			// loadQueryCount is not assigned in this class; it is read from the filter after the
			// facade call.
			output.put("currentPageNumber", receiptHistoryFilterTO.currentPageNumber);
			output.put("loadCount", receiptHistoryFilterTO.loadCount);
			output.put("loadQueryCount", receiptHistoryFilterTO.loadQueryCount);
			output.put("receiptHistoryFilterTO", receiptHistoryFilterTO);
			output.put("receiptPartSummaryListTO", receiptPartSummaryListTO);
		}

		return output;
	}

	/**
	 * Get ReceiptPartList detail.
	 * 
	 * @param input
	 * @param conn
	 * @return HashMap
	 */
	public HashMap getReceiptPartList(HashMap input, Connection conn, User user) {

		// Unlike the summary method, a SupplyWebMessageException from the queries or the builder
		// is not thrown on; the map is returned early with only messageList (and templatename, if
		// given).
		HashMap output = new HashMap();

		// Get form parameters
		ReceiptHistoryFilterTO receiptHistoryFilterTO = getFormParameters(input, user);

		// templatename is copied before any query, so it is present even on the early error
		// return.
		if (ArrayUtil.getString("templatename", input) != null) {
			output.put("templatename", ArrayUtil.getString("templatename", input));
		}

		WebBrowseFacade facade = new WebBrowseFacade(user);
		ReceiptPartSummaryListTO receiptPartSummaryListTO;
		ReceiptPartListTO receiptPartListTO;

		boolean doApplyPaging = true;
		if ((receiptHistoryFilterTO.mode != null) && (receiptHistoryFilterTO.mode.equalsIgnoreCase("fop"))) {
			doApplyPaging = false;
		}

		try {
			// The summary is always fetched without paging, whatever the mode; only the part list
			// follows doApplyPaging.
			receiptPartSummaryListTO = facade.getReceiptPartSummaryList(receiptHistoryFilterTO, false, conn);
			receiptPartListTO = facade.getReceiptPartList(receiptHistoryFilterTO, doApplyPaging, conn);
		} catch (SupplyWebMessageException swme) {
			Debug.println(Debug.INFO, swme.getMessage());
			Collection messageList = Message.setMessage(swme.getMessageId(), swme.getParams());
			output.put("messageList", messageList);
			return output;
		}

		if ((receiptHistoryFilterTO.mode != null) && (receiptHistoryFilterTO.mode.equalsIgnoreCase("fop"))) {

			AbstractXmlBuilder xml;
			String content;
			try {
				// The part report builder receives both the summary and the part list, so both
				// queries must succeed before rendering.
				xml = new ReceiptHistPartBuilder(receiptHistoryFilterTO, receiptPartSummaryListTO, receiptPartListTO,
						input, conn, user);

				xml.build();
				content = xml.toString(user);

			} catch (ParseException pe) {
				Debug.println(Debug.ERROR, new StringBuffer().append("XML parse exception.").append(pe.getMessage())
						.toString());
				throw new SupplyWebError(21002);
			} catch (SupplyWebMessageException swme) {
				Debug.println(Debug.INFO, swme.getMessage());
				Collection messageList = Message.setMessage(swme.getMessageId(), swme.getParams());
				output.put("messageList", messageList);
				return output;
			}
			output.put("mode", "fop");
			output.put("report_id", xml.getReportId(content));

		} else {
			output.put("currentPageNumber", receiptHistoryFilterTO.currentPageNumber);
			output.put("loadCount", receiptHistoryFilterTO.loadCount);
			output.put("loadQueryCount", receiptHistoryFilterTO.loadQueryCount);
			output.put("receiptHistoryFilterTO", receiptHistoryFilterTO);
			output.put("receiptPartSummaryListTO", receiptPartSummaryListTO);
			output.put("receiptPartListTO", receiptPartListTO);
		}
		return output;
	}

	/**
	 * Returns the full detail for one receipt header: security check, detail load, ship-from
	 * lookup, flex-field definitions and page header, then either report output or page data.
	 */
	public HashMap getReceiptAllDetails(HashMap input, Connection conn, User user) throws SupplyWebMessageException {
		HashMap output = new HashMap();

		ReceiptHistoryFilterTO receiptHistoryFilterTO = getFormParameters(input, user);

		// Security Check
		boolean securityCheckOK = ReceiptSecurityCheckDelegate.getInstance()
				.rcReceiptHdrSecurityCheck(input, user, conn);
		// The check runs on the raw input before any receipt data is read; a false result raises
		// message 100223 and no output is built.
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		// get page data
		WebBrowseFacade receiptFacade = new WebBrowseFacade(user);
		ReceiptAllDetailsTO receiptAllDetailsTO = receiptFacade.getReceiptDetails(receiptHistoryFilterTO, conn);

		// Resolve the ship-from id through the shipper's assignment; it stays
		// null when the shipper or its assignment is not found
		Long shipFromId = null;
		Long scShipperId = ArrayUtil.getLongId("scShipperId", input);
		// A value of -1 is treated like an absent shipper, and scShipperId goes into the output
		// only when it is a real id.
		if (scShipperId != null && scShipperId.longValue() != -1) {
			output.put("scShipperId", scShipperId);
			try {
				Shipper shipper = ShipperManager.loadShipper(scShipperId, conn);
				ShipAssn assn = ShipAssnManager.load(shipper.header, conn);
				shipFromId = assn.ezShipAssnBean.getEzShipFromId();
			} catch (ItemNotFoundException infe) {
				shipFromId = null;
			}
		}
		// Stored on the filter so the detail builder sees the same ship-from as the page header;
		// null when there is no shipper or a lookup failed.
		receiptHistoryFilterTO.shipFromId = shipFromId;

		// flex fields
		DisplayFacade displayFacade = new DisplayFacade();

		try {

			// get the Facility ID for reference to flex fields through
			// the receipt header's facility supplier
			EzFacilitySupplierBean ezFacilitySupplierBeanLocal = EzDaoFactory
					.getEzFacilitySupplierDao(user).load((receiptAllDetailsTO.rcReceiptHdrBean)
							.getEzFacilitySupplierId(), conn);

			// Flex-field definitions for receipt line items are keyed by the facility of the
			// header's facility supplier.
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(
					ezFacilitySupplierBeanLocal.getEzFacilityId(),
					FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx(), user, conn);
			// Set only after both lookups succeed; an ItemNotFoundException from either sets it
			// false below and leaves flexFieldDefnList unassigned.
			receiptAllDetailsTO.isDefinedReceiptFlexFields = true;

			Iterator ffIter = ffDefColl.iterator();
			while (ffIter.hasNext()) {
				FlexFieldValue ffValue = ((FlexFieldValue) ffIter.next());

				String label = "";
				FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();
				try {
					// The label is looked up by the definition id, as a string, in the user's
					// language; a null or empty label falls back to the definition's code.
					label = furb.fetchLabel("" + ffValue.getDefinition().getDefBean().getFfDefinitionId(), user
							.getLocale().getLanguage());

					if (label == null || label.length() <= 0) {
						label = ffValue.getDefinition().getDefBean().getCodeCd();
					}
					ffValue.getDefinition().setLabel(label);

				} catch (IOException ioe) {
					// The error is only logged; the definition keeps its existing label and the
					// loop goes on to the next one.
					Debug.println(Debug.ERROR, "IO Exception occured while accessing Flex Field Label");
				}
			}

			receiptAllDetailsTO.flexFieldDefnList = ffDefColl;

		} catch (ItemNotFoundException infe) {
			receiptAllDetailsTO.isDefinedReceiptFlexFields = false;
		}

		// ///////////////// end flex fields //////////////////

		// create header
		WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
		// The header is built in both modes but is put in the output only for page display.
		PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(receiptHistoryFilterTO.facilitySelectedId,
				receiptHistoryFilterTO.shipToSelectedId, receiptHistoryFilterTO.supplierSelectedId, null, shipFromId,
				conn);

		if ((receiptHistoryFilterTO.mode != null) && (receiptHistoryFilterTO.mode.equalsIgnoreCase("fop"))) {
			AbstractXmlBuilder xml;
			String content;

			try {
				xml = new ReceiptHistDetailBuilder(receiptHistoryFilterTO, receiptAllDetailsTO, input, conn, user);
				xml.build();
				content = xml.toString(user);
			} catch (ParseException pe) {
				Debug.println(Debug.ERROR, new StringBuffer().append("XML parse exception.").append(pe.getMessage())
						.toString());
				throw new SupplyWebError(21002);
			}

			output.put("mode", "fop");
			output.put("report_id", xml.getReportId(content));
		} else {
			output.put("pageHeader", header);
			output.put("receiptHistoryFilterTO", receiptHistoryFilterTO);
			output.put("receiptAllDetailsTO", receiptAllDetailsTO);

		}

		return output;
	}
}
