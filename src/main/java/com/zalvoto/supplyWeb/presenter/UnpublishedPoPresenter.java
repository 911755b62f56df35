/*
 * Prepares the view models for three unpublished purchase order screens: the filtered list, the
 * header editor and the line item editor. Each public action reads request values from the
 * inputParams map and builds an UnpubFilterTO through populateFilterTo. It then calls the PO
 * facade, the DAOs and the flex field display facade, and returns a new HashMap of named results
 * for the page. The header and detail actions run a security check before loading anything.
 * showUnpubPoHeader writes formPoTypeId and formFacilityId back into inputParams before it calls
 * fetchFlexFields, which reads those keys. The private lookup helpers turn an id into display
 * text, using the allTcdId text for null or -1 and the naTcdId text when a lookup misses.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoTypeBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.PoTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.purchaseOrder.facade.WebUnpublishedPoFacade;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubFilterTO;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoDtlTO;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Holds no instance fields, so each action works only from its arguments and the shared static
 * text ids below.
 */
public class UnpublishedPoPresenter extends ResponsePresenterImpl {

	// **************************************************************************
	// *                       C O N S T A N T S
	// **************************************************************************
	/* TCD Selection Constants */
	private static final long allTcdId = 11153l;
	private static final long naTcdId = 11162l;
	private static final long blanketTcdId = 10731l;
	private static final long discreteTcdId = 10773l;

	// **************************************************************************
	// *        A C T I O N S  -  S O U R C E  -  W E B
	// **************************************************************************
	public UnpublishedPoPresenter() {
		super();
	}

	// **************************************************************************
	// *                A C T I O N S *** U N P U B L I S H E D
	// **************************************************************************

	// *************************************************************************
	// * UnpublishedPo - A c t i o n s - S h o w U n p u b P o s L i s t
	// **************************************************************************
	/**
	 * @param inputParams
	 *            The request parameters. This should contain all
	 *            the data necessary to do the query.
	 * @param conn
	 *            The database connection to use.
	 * @param user
	 *            The User representing the login.
	 */
	public HashMap showUnpubPoList(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException {
		// Builds the list page from the filter, optional paging values, the facade's matching POs
		// and their count.
		HashMap outputParams = new HashMap();
		// Any filter id missing from the request is stored as -1, which the facade and the helpers
		// treat as no selection.
		UnpubFilterTO filterTo = populateFilterTo(inputParams, conn, user);

		// Paging values are echoed only when the request carries listSize. A missing pageToDisplay
		// means page 1, so listSize 20 with no page gives currentPageNumber 1 and loadCount 20.
		Integer loadCount = (Integer) inputParams.get("listSize");
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay",
					inputParams);
			if (currentPageString == null) {
				currentPageString = "1";
			}
			// A page value such as "abc" makes new Integer throw, and that is turned into message
			// exception 1011 instead of a raw NumberFormatException.
			try {
				Integer currentPageNumber = new Integer(currentPageString);

				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebMessageException(1011);
			}
		}

		WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
		Collection list = null;
		// No matching POs is reported as ItemNotFoundException. It is only logged and list stays
		// null, so an empty search still renders the page.
		try {
			list = facade.getUnpublishedPoList(filterTo, conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, new StringBuffer().append(
					"No Unpublished POs found matching the given criteria.")
					.append(infe.getMessage()).toString());
		}

		outputParams.put("resultList", list);
		outputParams.put("filterTo", filterTo);

		// loadQueryCount is always present as an Integer, even when list is null.
		if (list != null) {
			outputParams.put("loadQueryCount", new Integer(list.size()));
		} else {
			outputParams.put("loadQueryCount", new Integer(0));
		}

		return (outputParams);
	}

	// *************************************************************************
	// * UnpublishedPo - A c t i o n s - S h o w U n p u b P o H e a d e r
	// **************************************************************************
	HashMap fetchFlexFields(HashMap inputParams, Connection conn, User user) {
		// Loads the flex field definitions for the PO type and facility found in inputParams, and
		// returns them on a new header bean under poHeaderBean. Only types "2" and "1" are
		// handled; any other value returns an empty map. showUnpubPoHeader calls this after
		// writing formPoTypeId into inputParams.
		String poTypeId = ArrayUtil.getString("formPoTypeId", inputParams);
		Long facilityId = ArrayUtil.getLongId("formFacilityId", inputParams);

		DisplayFacade displayFacade = new DisplayFacade();
		PoUnpubHeaderBean poHeaderBeanFF = new PoUnpubHeaderBean();

		HashMap output = new HashMap();
		Collection ffValueColl;

		String relatedElementTx;

		// Type "2" uses the blanket header definitions and stamps the bean with
		// PoTypeEnum.BLANKET's id. The branch below does the same for type "1" with the discrete
		// definitions.
		if (poTypeId.equals("2")) { // BLANKET_PO_HEADER
			relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER
					.getCodeTx();
			try {
				ffValueColl = displayFacade
						.coupleFlexFieldDefinition(facilityId,
								relatedElementTx, user, conn);
				poHeaderBeanFF.setPoTypeId(new Long(PoTypeEnum.BLANKET
						.getId()));
				poHeaderBeanFF.addFfValues(ffValueColl);
				output.put("poHeaderBean", poHeaderBeanFF);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Flex Fields");
			}
		} else if (poTypeId.equals("1")) { // DISCRETE_PO_HEADER
			relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER
					.getCodeTx();
			try {
				ffValueColl = displayFacade
						.coupleFlexFieldDefinition(facilityId,
								relatedElementTx, user, conn);
				poHeaderBeanFF.addFfValues(ffValueColl);
				poHeaderBeanFF.setPoTypeId(new Long(PoTypeEnum.DISCRETE.getId()));
				output.put("poHeaderBean", poHeaderBeanFF);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Flex Fields");
			}
		}
		return output;
	}

	private static Long getFacilitySupplierID(Long ezBuyerSupplierId,
			Long ezFacilityId, User user, Connection conn) {
		// Finds the facility-supplier link for a buyer-supplier and facility pair, using the first
		// row filterLoad returns. A null or -1 facility skips the query. Both that case and a
		// lookup miss return null, which then becomes the header bean's ezFacilitySupplierId.
		if (ezFacilityId != null
				&& ezFacilityId.longValue() != -1L) {
			EzFacilitySupplierFilterBean sfcFilterbean;
			sfcFilterbean = new EzFacilitySupplierFilterBean();
			sfcFilterbean.setEzFacilityId(ezFacilityId);
			sfcFilterbean.setEzBuyerSupplierId(ezBuyerSupplierId);
			try {
				EzFacilitySupplierBean bean = (EzFacilitySupplierBean) ArrayUtil
						.getFirstElement(EzDaoFactory
								.getEzFacilitySupplierDao(user).filterLoad(
										sfcFilterbean, conn));
				return new Long(bean.getEzFacilitySupplierId());
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"Unable to find facility for id='").append(ezFacilityId)
						.append("'").toString());
			}
		}
		return null;
	}

	private static String getPoTypeName(Long poTypeId, User user,
			Connection conn) {
		// Returns the stored type's description. Null, -1 or an id the DAO cannot find all fall
		// through to the allTcdId text.
		if (poTypeId != null && poTypeId.longValue() != -1L) {
			try {
				PoTypeBean bean = PoDaoFactory.getPoTypeDao().load(poTypeId,
						conn);
				return bean.getPoDescrTx();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"Unable to find Po for id='").append(poTypeId).append(
						"'").toString());
			}
		}
		return TcdHolder.getText(allTcdId, user.getLocale());
	}

	public HashMap showUnpubPoHeader(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException {
		// Builds the header editor. It runs the role security check, picks default supplier,
		// facility and PO type, and loads the lookup lists and flex fields. When ffFlag is "true"
		// it rebuilds poTo and a fresh header bean from the posted form fields. On a first visit
		// with a stored header id, the PO loaded from the facade replaces that rebuilt poTo.
		WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
		HashMap outputParams = new HashMap();
		HashMap poHeader = new HashMap();
		DisplayFacade displayFacade = new DisplayFacade();
		PoUnpubHeaderBean poHeaderBeanFF = new PoUnpubHeaderBean();
		String ffFlag = null;
		Long ezBuyerSupplierId = null; // used by detail
		Long ezFacilityId = null; // used by detail
		String flexFieldFlag = null;
		Long buyerSupplierId = null;

		UnpubFilterTO filterTo = populateFilterTo(inputParams, conn, user);
		UnpubPoTO poTo = (UnpubPoTO) ArrayUtil.getObject("poTo", inputParams);
		Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId",
				inputParams);
		String poTypeId = ArrayUtil.getString("formPoTypeId", inputParams);
		String reloadFlag = ArrayUtil.getString("reloadFlag", inputParams);
		String reLoadType = ArrayUtil.getString("reLoadType", inputParams);
		String source = ArrayUtil.getString("source", inputParams);

		// A messageList means the page is being redisplayed with messages. It forces ffFlag to
		// "true" and makes discrete the preferred default type below.
		Collection messageColl = (Collection) ArrayUtil.getObject(
				"messageList", inputParams);

		// buyerSupplierId is read only when the key exists, so it stays null rather than -1 when
		// nothing was posted.
		if (inputParams.get("formBuyerSupplierId") != null) {
			buyerSupplierId = ArrayUtil.getLongId("formBuyerSupplierId",
					inputParams);
		}

		Long facilityId = ArrayUtil.getLongId("formFacilityId", inputParams);
		Collection ffValueCollFF = (Collection) ArrayUtil.getObject(
				"ffValueCollFF", inputParams);

		flexFieldFlag = ArrayUtil.getString("flexFieldFlag", inputParams);

		// set security check
		if (UserUtil.isBuyer(user)) {
			// getting buyer id form user bean
			if (ArrayUtil.getLongId("ezBuyerId", inputParams) == null
					|| ArrayUtil.getLongId("ezBuyerId", inputParams)
							.longValue() == -1) {
				// This writes into inputParams in place. filterTo was built before this point, so
				// it still holds the posted value or -1.
				inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean()
						.getEzBuyerId()));
			}
			boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
					.demandBuyerSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		} else if (UserUtil.isSupplier(user)) {
			// getting buyer supplier id form user bean
			if (ArrayUtil.getLongId("ezBuyerSupplierId", inputParams) == null
					|| ArrayUtil.getLongId("ezBuyerSupplierId", inputParams)
							.longValue() == -1) {
				inputParams.put("ezBuyerSupplierId", new Long(user
						.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			}
			boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
					.demandBuyerSupplierSecurityCheck(inputParams, user, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
		}

		// flexFieldFlag defaults to "true". It is switched to "false" only further down, when an
		// existing header already has flex fields.
		if (flexFieldFlag == null) {

			flexFieldFlag = "true";
		}

		try {
			ffFlag = ArrayUtil.getString("ffFlag", inputParams);
		} catch (NullPointerException npe) {
			ffFlag = "true";
			Debug.println(Debug.INFO,
					"null pointer exception in showUnpuPoHeader in UnpublishedPoPresenter.java");
		}

		// get the Collection and PoTo out

		if (messageColl != null) {
			outputParams.put("messageList", messageColl);
			ffFlag = "true";
			poTo = (UnpubPoTO) ArrayUtil.getObject("poTo", inputParams);
		}

		// The key is put again unconditionally, so every output carries messageList, possibly as
		// null.
		outputParams.put("messageList", messageColl);

		// With neither ffFlag nor messages, ffFlag becomes "false" and the whole form rebuild
		// block below is skipped.
		if (ffFlag == null) {
			ffFlag = "false";
			outputParams.put("poHeaderBean", null);

		}

		Collection buyerSupplierColl = null;
		Collection facilityColl = null;
		Collection shipToColl = null;
		Collection ffValueColl = null;

		// The helpers return an empty list instead of null on a lookup miss, so the size calls
		// below are always valid.
		Collection currencyColl = getCurrencyCollection(conn);

		buyerSupplierColl = getBuyerSupplierCollection(conn, user);

		// Supplier precedence: a posted formBuyerSupplierId other than -1; else, when the filter
		// has none, the first listed supplier that has any facility; else the filter's value. A
		// supplier on poTo overrides all of these. For example, suppliers 5 (no facilities) and 8
		// (two facilities) with nothing posted gives 8. If no supplier has facilities, the loop
		// ends on the last one.
		if (buyerSupplierId != null
				&& buyerSupplierId.compareTo(new Long("-1")) != 0) {
			ezBuyerSupplierId = buyerSupplierId;
		} else {
			if ((filterTo.getEzBuyerSupplierId().longValue() == -1)
					&& buyerSupplierColl.size() > 0) {

				// logic to set the bsId to the first that has facilities
				Iterator itr = buyerSupplierColl.iterator();
				while (itr.hasNext()) {
					ezBuyerSupplierId = new Long(
							((EzBuyerSupplierBean) itr.next())
									.getEzBuyerSupplierId());
					facilityColl = getFacilityCollection(ezBuyerSupplierId,
							conn, user);
					if (facilityColl.size() > 0) {
						break;
					}
				}

			} else
				ezBuyerSupplierId = filterTo.getEzBuyerSupplierId();
		}
		if (poTo != null && poTo.getEzBuyerSupplierId() != null) {
			ezBuyerSupplierId = poTo.getEzBuyerSupplierId();
		}

		// The list is loaded again for the final supplier, because the loop's last list or the
		// poTo override may refer to a different one.
		facilityColl = getFacilityCollection(ezBuyerSupplierId, conn, user);

		// Facility precedence: a posted id other than -1; else the first facility in the list when
		// no facility was posted at all. A posted -1, or an empty list, keeps facilityId as it is.
		if (facilityId != null && facilityId.compareTo(new Long("-1")) != 0) {
			ezFacilityId = facilityId;

		} else {
			if (facilityColl.size() > 0 && facilityId == null) {
				ezFacilityId = new Long(
						((EzFacilityBean) ArrayUtil
								.getFirstElement(facilityColl))
								.getEzFacilityId());
			} else {
				ezFacilityId = facilityId;
			}

		}
		shipToColl = getShipToCollection(ezFacilityId, conn, user);

		String relatedElementTx = "";

		// END FILETERS
		// START FLEXFILEDS
		if (poTypeId == null) {
			// initializing the po Type Id
			if (user.getEzBuyerBean().getDpoEnabledYn()
					&& (messageColl != null || !user.getEzBuyerBean().getBpoEnabledYn())) {
				poTypeId = "1"; // DISCRETE_PO_HEADER
				relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER
						.getCodeTx();
			} else if (user.getEzBuyerBean().getBpoEnabledYn()) {
				poTypeId = "2"; // BLANKET_PO_HEADER
				relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER
						.getCodeTx();
			}
		} else if (poTypeId.equals("1")) { // DISCRETE_PO_HEADER
			relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER
					.getCodeTx();
		} else { // BLANKET_PO_HEADER
			relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER
					.getCodeTx();
		}

		// Uses the facility chosen above. When ffFlag is "true", the bean stored here is replaced
		// by the fetchFlexFields result below, which reads formFacilityId instead.
		try {
			ffValueColl = displayFacade.coupleFlexFieldDefinition(
					ezFacilityId, relatedElementTx, user, conn);
			poHeaderBeanFF.addFfValues(ffValueColl);
			poHeaderBeanFF.setPoTypeId(new Long(Long.parseLong(poTypeId)));
			outputParams.put("poHeaderBean", poHeaderBeanFF);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No Flex Fields");
		}

		if (ffFlag.equals("true")) {

			PoUnpubHeaderBean poUnpubHeaderBeanTemp = null;
			// When no facility was posted for an existing header, the type and facility are read
			// from the stored header. These are written back into inputParams so that
			// fetchFlexFields sees the stored type and facility.
			if (poTypeId == null
					|| ((facilityId == null) && (poUnpubHeaderId != null))) {
				try {
					poUnpubHeaderBeanTemp = PoDaoFactory
							.getPoUnpubHeaderDao().load(poUnpubHeaderId, conn);

					inputParams.put("formPoTypeId", poUnpubHeaderBeanTemp
							.getPoTypeId().toString());
					poTypeId = poUnpubHeaderBeanTemp.getPoTypeId().toString();
					EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory
							.getEzFacilitySupplierDao(user).load(
									poUnpubHeaderBeanTemp.getEzFacilitySupplierId(), conn);
					inputParams.put("formFacilityId", ezFacilitySupplierBean.getEzFacilityId().toString());
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "");
				}
			}

			// The resolved type is written back so that fetchFlexFields and getPoTypeName both
			// read it from inputParams.
			inputParams.put("formPoTypeId", poTypeId);
			poHeader = fetchFlexFields(inputParams, conn, user);
			// This is null when fetchFlexFields found no definitions. That null overwrites the
			// bean stored by the earlier lookup.
			poHeaderBeanFF = (PoUnpubHeaderBean) poHeader.get("poHeaderBean");
			outputParams.put("poHeaderBean", poHeaderBeanFF);
			outputParams.put("poTypeIdFF", poTypeId);
			if (poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1
					&& poHeaderBeanFF != null
					&& poHeaderBeanFF.getFlexFields() != null) {
				// when editing, everything should be displayed from the poTo
				flexFieldFlag = "false";
			}

			// restuffing poTo, and adding extra field ( internal name ) for the
			// buyerSupplierId,facilityId, and ShipToId, and PoTypeId
			if (poTo == null) {
				poTo = new UnpubPoTO();
			}

			// The resolved ids go onto poTo together with their display names. The helpers supply
			// the all or na texts when an id is unset or not found.
			poTo.setEzBuyerSupplierId(ezBuyerSupplierId);
			poTo.setSupplierNm(getBuyerSupplierNm(poTo.getEzBuyerSupplierId(),
					user, conn));
			poTo.setEzFacilityId(ezFacilityId);
			poTo.setFacilityNm(getFacilityNm(poTo.getEzFacilityId(), user, conn));
			// The ship-to comes straight from the form and is not defaulted like the supplier and
			// facility.
			poTo.setEzShipToId(ArrayUtil.getLongId("formShipToId", inputParams));
			poTo.setShipToNm(getShipToNm(ArrayUtil.getLongId("formShipToId",
					inputParams), user, conn));
			poTo.setPoTypeName(getPoTypeName(ArrayUtil.getLongId(
					"formPoTypeId", inputParams), user, conn));

			// The notes text is wrapped as a single note line. The line is added even when poNotes
			// is absent, carrying whatever getString returned.
			String notes = ArrayUtil.getString("poNotes", inputParams);

			Collection notesColl = new ArrayList();
			EzNoteLineBean noteLineBean = new EzNoteLineBean();
			noteLineBean.setNoteTx(notes);
			notesColl.add(noteLineBean);
			Note noteTo = new Note();
			noteTo.noteLineBeans = notesColl;
			poTo.setNoteTo(noteTo);
			Long ezSupplierFacilityID = getFacilitySupplierID(
					ezBuyerSupplierId, ezFacilityId, user, conn);

			// hdrBean starts empty and is filled only from posted form fields and the ids resolved
			// above; no stored header values are copied in.
			PoUnpubHeaderBean hdrBean = new PoUnpubHeaderBean();

			hdrBean.setEzShipToId(ArrayUtil.getLongId("formShipToId",
					inputParams));
			hdrBean.setEzFacilitySupplierId(ezSupplierFacilityID);
			// if there is flex fields, add the collection with the ff
			if (ffValueCollFF != null) {
				hdrBean.addFfValues(ffValueCollFF);
			}
			hdrBean.setPoTypeId(Long.valueOf(poTypeId));
			hdrBean.setInCurrencyId(ArrayUtil.getLongId("currencyId",
					inputParams));
			// Boolean.valueOf gives true only for "true" in any letter case, so a missing or other
			// value stores false.
			hdrBean.setTaxExemptYn(Boolean.valueOf(ArrayUtil.getString(
					"taxExemptYn", inputParams)));
			hdrBean.setTestYn(Boolean.valueOf(ArrayUtil.getString("testProdYn",
					inputParams)));
			// Every date is parsed with the user's date format group and browser time zone, the
			// same as the filter date in populateFilterTo.
			hdrBean.setPoDt(ArrayUtil.getEzDateFromDateString("poDate",
					inputParams, user.getEzDateFmtGroupBean(), user
							.getBrowserTimeZone()));
			hdrBean.setGenerationDt(ArrayUtil.getEzDateFromDateString(
					"poGenDate", inputParams, user.getEzDateFmtGroupBean(),
					user.getBrowserTimeZone()));
			hdrBean.setPoNoTx(ArrayUtil.getString("poNumber", inputParams));
			hdrBean.setGenerationDt(ArrayUtil.getEzDateFromDateString(
					"poGenDate", inputParams, user.getEzDateFmtGroupBean(),
					user.getBrowserTimeZone()));
			hdrBean.setStartDt(ArrayUtil.getEzDateFromDateString("startDate",
					inputParams, user.getEzDateFmtGroupBean(), user
							.getBrowserTimeZone()));
			hdrBean.setEndDt(ArrayUtil.getEzDateFromDateString("endDate",
					inputParams, user.getEzDateFmtGroupBean(), user
							.getBrowserTimeZone()));
			hdrBean.setPurposeCd(ArrayUtil.getString("purposeCd", inputParams));
			hdrBean.setContractNoTx(ArrayUtil.getString("contractNumber",
					inputParams));
			hdrBean.setReleaseTx(ArrayUtil.getString("releaseNo", inputParams));
			hdrBean.setTaxExemptIdTx(ArrayUtil.getString("taxExemptId",
					inputParams));
			hdrBean.setTaxIdTx(ArrayUtil.getString("taxId", inputParams));
			hdrBean.setPaymentTx(ArrayUtil
					.getString("payMethod", inputParams));
			hdrBean.setContactNameTx(ArrayUtil.getString("contactName",
					inputParams));
			hdrBean.setContactPhoneTx(ArrayUtil.getString("contactPhone",
					inputParams));
			hdrBean.setContactFaxTx(ArrayUtil.getString("contactFax",
					inputParams));
			hdrBean.setContactEmailTx(ArrayUtil.getString("contactEmail",
					inputParams));
			hdrBean.setDiscountDaysTx(ArrayUtil.getString("discountDays",
					inputParams));
			hdrBean.setNetDaysTx(ArrayUtil.getString("netDays", inputParams));

			// The rates are set in order, so a parse failure stops at the failing field. Later
			// rates keep the bean's defaults, and the error is only logged.
			try {
				hdrBean.setDiscountRt(ArrayUtil.getDouble("discountRate",
						user.getNumberLocale(), inputParams));
				hdrBean.setTaxCountryRt(ArrayUtil.getDouble("countryTax", user
						.getNumberLocale(), inputParams));
				hdrBean.setTaxStProvRt(ArrayUtil.getDouble("stateTax", user
						.getNumberLocale(), inputParams));
				hdrBean.setTaxCityRt(ArrayUtil.getDouble("cityTax", user
						.getNumberLocale(), inputParams));
				hdrBean.setTotalCostAm(ArrayUtil.getDouble("totalCost", user
						.getNumberLocale(), inputParams));
			} catch (ParseException pe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"can not set hdrBean ").append(pe).toString());
			}

			// get the currency and set the Internal String
			Long currencyId = ArrayUtil.getLongId("currencyId", inputParams);
			if (currencyId != null) {
				String currencySn = getCurrencySn(currencyId, user, conn);
				poTo.setCurrencySn(currencySn);
			}

			poTo.setHeaderBean(hdrBean);
			outputParams.put("hdrBean", hdrBean);
			outputParams.put("poTo", poTo);

		}

		// END FLEXFILEDS

		outputParams.put("poTypeId", poTypeId);
		if (reLoadType == null) {
			reLoadType = "none";
		}
		boolean isEdit = false;

		// On a first visit (no reloadFlag, or "N") with a real header id, the stored PO replaces
		// poTo, and the facility and ship-to lists are reloaded for its supplier and facility.
		// isEdit marks this case. Without a header id, an empty poTo is created only when none
		// exists yet.
		if (reloadFlag == null || reloadFlag.equals("N")) {
			// load the PO if this is the first time in.
			if (poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1) {
				poTo = facade.getPoById(poUnpubHeaderId, conn, user);
				isEdit = true;
				// check to see if the buyer / facility was set.
				if (poTo != null && poTo.getEzBuyerSupplierId() != null) {
					facilityColl = getFacilityCollection(poTo
							.getEzBuyerSupplierId(), conn, user);
					if (poTo.getEzFacilityId() != null) {
						shipToColl = getShipToCollection(poTo.getEzFacilityId(),
								conn, user);
					}
				}
			} else if (poTo == null) {
				poTo = new UnpubPoTO();
			}
		}
		// if they have changed PoTypes, change it in the Bean if it exists
		if (poTypeId != null && poTo != null && poTo.getHeaderBean() != null)
			poTo.getHeaderBean().setPoTypeId(Long.valueOf(poTypeId));
		// puts the isEdit flag in so that when we're editing the ability to
		// change type is limited
		if (isEdit == false && poTypeId != null) {
			poTo.setPoTypeId(Long.valueOf(poTypeId));
		}
		outputParams.put("poTo", poTo);

		// isEdit is passed to the view as the strings "yes" or "no", not as a Boolean.
		if (isEdit) {
			outputParams.put("isEdit", "yes");
		} else {
			outputParams.put("isEdit", "no");
		}

		outputParams.put("filterTo", filterTo);
		outputParams.put("currencyColl", currencyColl);
		outputParams.put("buyerSupplierColl", buyerSupplierColl);
		outputParams.put("facilityColl", facilityColl);
		outputParams.put("shipToColl", shipToColl);
		outputParams.put("poUnpubHeaderId", poUnpubHeaderId);
		outputParams.put("source", source);
		outputParams.put("flexFieldFlag", flexFieldFlag);
		return (outputParams);
	}


	// *************************************************************************
	// * UnpublishedPo - A c t i o n s - S h o w U n p u b P o D e t a i l
	// **************************************************************************
	public HashMap showUnpubPoDetailEdit(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException {
		// Builds the line item editor. It checks the header, picks the line flex field element
		// from the PO type, and takes the detail TO from the request on a redisplay or loads it by
		// poUnpubDetailId. It also loads parts and statuses, and reports whether the line's stored
		// flex fields still match the header.
		HashMap outputParams = new HashMap();
		String poTypeId = ArrayUtil.getString("formPoTypeId", inputParams);
		
		Collection partList = null;
		Collection statusList = null;
		PoUnpubDetailBean poUnpubDetailBeanFF = new PoUnpubDetailBean();
		Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId",
				inputParams);
		String source = ArrayUtil.getString("source", inputParams);

		DisplayFacade displayFacade = new DisplayFacade();
		Long facilityId = ArrayUtil.getLongId("formFacilityId", inputParams);
		Long shiptoId = ArrayUtil.getLongId("formShipToId", inputParams);

		// populate filters
		UnpubFilterTO filterTo = populateFilterTo(inputParams, conn, user);
		// The filter also carries the header id, so the view knows which header the line belongs
		// to.
		filterTo.setPoUnpubHeaderId(poUnpubHeaderId);
		// This page reads its messages from messageColl, while the header page reads messageList.
		Collection messageColl = (Collection) ArrayUtil.getObject("messageColl",
				inputParams);

		// A single header check is used for every role. Failure raises message 100223 before
		// anything is loaded.
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
				.rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}

		// To show flexfields while reloading.
		String newFFElementTx = "";
		// "2" selects the blanket line element and every other value the discrete one. This
		// element is compared with the stored line values further down.
		if (poTypeId.equals("2")) {
			newFFElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM
					.getCodeTx();
		} else {
			newFFElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM
					.getCodeTx();
		}

		UnpubPoDtlTO poTo = null;
		UnpubPoDtlTO tempPoDtlTo = null;
		// On a redisplay, the posted header names, PO number and date are echoed back so the page
		// can show them without another lookup.
		if (messageColl != null) {
			outputParams.put("messageList", messageColl);
			poTo = (UnpubPoDtlTO) ArrayUtil.getObject("poUnpubDtlTo",
					inputParams);
			outputParams.put("SupplierName", ArrayUtil.getString(
					"SupplierName", inputParams));
			outputParams.put("FacilityName", ArrayUtil.getString(
					"FacilityName", inputParams));
			outputParams.put("ShipToName", ArrayUtil.getString("ShipToName",
					inputParams));
			outputParams.put("poTypeName", ArrayUtil.getString("poTypeName",
					inputParams));
			outputParams.put("poNumber", ArrayUtil.getString("poNumber",
					inputParams));
			outputParams.put("poDate", ArrayUtil.getEzDateFromDateString(
					"poDate", inputParams, user.getEzDateFmtGroupBean(), user
							.getBrowserTimeZone()));
			outputParams.put("ffFlagReload", "false");
			outputParams.put("poDtlTo", poTo);
			tempPoDtlTo = poTo;
		} 
		// Also reached when a redisplay carried no poUnpubDtlTo. loadPoDetail returns null for a
		// missing or -1 detail id, so poDtlTo may be null.
		if (poTo == null) {
			UnpubPoDtlTO poDtlTo = loadPoDetail(inputParams, conn, user);
			outputParams.put("poDtlTo", poDtlTo);
			tempPoDtlTo = poDtlTo;
		}

		try {
			// Parts are loaded for the user's buyer. When there are none, partList stays null and
			// is still output.
			partList = loadPartList(conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"There is no part to load for this buyer.");
		}
		
		try {
			// Statuses are required. A missing status list aborts the page with message 7001.
			statusList = PoDaoFactory.getPoStatusDao().load(conn);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(7001);
		}

		// load poUnpubDetailBeanFF with flexFields 
		if (poTypeId.equals("2") && messageColl == null) { // BLANKET_PO_LINE_ITEM
			String relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM
					.getCodeTx();
			try {
				Collection ffValueColl = displayFacade
						.coupleFlexFieldDefinition(facilityId,
								relatedElementTx, user, conn);
				poUnpubDetailBeanFF.addFfValues(ffValueColl);
				outputParams.put("poUnpubDetailBeanFF", poUnpubDetailBeanFF);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Flex Fields");
				outputParams.put("poUnpubDetailBeanFF", poUnpubDetailBeanFF);
			}
		} else if (poTypeId.equals("1") && messageColl == null) { // DISCRETE_PO_LINE_ITEM
			String relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM
					.getCodeTx();
			try {
				Collection ffValueColl = displayFacade
						.coupleFlexFieldDefinition(facilityId,
								relatedElementTx, user, conn);
				poUnpubDetailBeanFF.addFfValues(ffValueColl);
				outputParams.put("poUnpubDetailBeanFF", poUnpubDetailBeanFF);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Flex Fields");
				outputParams.put("poUnpubDetailBeanFF", poUnpubDetailBeanFF);
			}
		}

		// headerChanged is "N" only when the detail TO has flex field values, the first value's
		// related element equals the element for the current type, and isFacilityChanged is not
		// "Y". For example, stored blanket line values with type "1" posted give "Y".
		if (tempPoDtlTo != null) {
			Collection dtlFFColl = tempPoDtlTo.getDetailBean().getFlexFields();

			// If dtlFF doesn't exist in the poTo check the parameter
			// sent from initialDetail page (facility has changed or
			// not)
			String isFacilityChanged = ArrayUtil.getString(
					"isFacilityChanged", inputParams);

			// default value is 'No'
			if (isFacilityChanged == null) {
				isFacilityChanged = "N";
			}
			if (dtlFFColl != null && dtlFFColl.size() > 0) {
				FlexFieldValue ffValue = (FlexFieldValue) ArrayUtil
						.getFirstElement(dtlFFColl);
				String orgFFElementTx = ffValue.getDefinition().getDefBean()
						.getRelatedElementCd();
				if (orgFFElementTx.equals(newFFElementTx)
						&& !isFacilityChanged.equals("Y")) {
					outputParams.put("headerChanged", "N");
				} else {
					outputParams.put("headerChanged", "Y");
				}
			} else {
				outputParams.put("headerChanged", "Y");
			}
		} else {
			outputParams.put("headerChanged", "Y");
		}

		// Filter ids left at -1 are filled from the posted form facility and ship-to, which may
		// themselves be null.
		if (filterTo.getEzFacilityId().longValue() == -1L) {
			filterTo.setEzFacilityId(facilityId);
		}

		if (filterTo.getEzShipToId().longValue() == -1L) {
			filterTo.setEzShipToId(shiptoId);
		}

		outputParams.put("filterTo", filterTo);
		outputParams.put("partList", partList);
		outputParams.put("statusList", statusList);
		outputParams.put("source", source);
		return (outputParams);
	}

	private static Collection loadPartList(Connection conn, User user)
			throws ItemNotFoundException {
		// Lists the parts of the user's buyer. ItemNotFoundException is passed on to the caller,
		// which logs it and continues.
		PtBuyerPartMstrFilterBean buyerPartMstrFilter = new PtBuyerPartMstrFilterBean();
		buyerPartMstrFilter.setEzBuyerId(new Long(user.getEzBuyerBean()
				.getEzBuyerId()));
		Collection partList = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(
				buyerPartMstrFilter, conn);
		return partList;
	}

	private static UnpubPoDtlTO loadPoDetail(HashMap input, Connection conn,
			User user) throws SupplyWebMessageException {
		// Returns null when poUnpubDetailId is missing or -1. Otherwise it returns the facade's
		// result, and facade exceptions propagate.
		UnpubPoDtlTO poDtlTo = null;
		WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
		Long poUnpubDetailId = ArrayUtil.getLongId("poUnpubDetailId", input);
		if (poUnpubDetailId != null
				&& poUnpubDetailId.longValue() != -1L) {
			poDtlTo = facade.getPoDtlById(poUnpubDetailId, conn, user);
		}
		return poDtlTo;
	}

	// **************************************************************************
	// *                H E L P E R *** M E T H O D S
	// **************************************************************************

	// *************************************************************************
	// * UnpublishedPo - Helpers - Fill the filter.
	// **************************************************************************
	private UnpubFilterTO populateFilterTo(HashMap inputParams,
			Connection conn, User user) {
		// Every missing id becomes -1, the value all helpers in this class treat as no selection,
		// and the display names are filled from those ids. For example, no ezFacilityId gives -1
		// and so the allTcdId text as the facility name.
		UnpubFilterTO filterTo = new UnpubFilterTO();
		filterTo.setEzBuyerSupplierId(ArrayUtil.getLongId("ezBuyerSupplierId",
				inputParams) == null ? Long.valueOf("-1") : ArrayUtil
				.getLongId("ezBuyerSupplierId", inputParams));
		filterTo.setEzFacilityId(ArrayUtil.getLongId("ezFacilityId",
				inputParams) == null ? Long.valueOf("-1") : ArrayUtil
				.getLongId("ezFacilityId", inputParams));
		filterTo.setEzShipToId(ArrayUtil.getLongId("ezShipToId", inputParams) == null ? Long
				.valueOf("-1")
				: ArrayUtil.getLongId("ezShipToId", inputParams));
		filterTo.setPoTypeId(ArrayUtil.getLongId("ezPoTypeId", inputParams) == null ? Long
				.valueOf("-1")
				: ArrayUtil.getLongId("ezPoTypeId", inputParams));
		filterTo.setPoNumber(ArrayUtil.getString("ezPoNumber", inputParams));
		filterTo.setPoDate(ArrayUtil.getEzDateFromDateString("ezPoDate",
				inputParams, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone()));

		// set the internals
		filterTo.setFacilityNm(getFacilityNm(filterTo.getEzFacilityId(), user,
				conn));
		filterTo.setSupplierNm(getBuyerSupplierNm(filterTo
				.getEzBuyerSupplierId(), user, conn));
		filterTo
				.setShipToNm(getShipToNm(filterTo.getEzShipToId(), user, conn));
		// PO type label: 2 gives the blanket text, 1 gives the discrete text, and anything else,
		// including the default -1, gives the all text.
		if (filterTo.getPoTypeId() == null) {
			filterTo.setPoTypeNm(TcdHolder.getText(allTcdId, user.getLocale()));
		} else if (filterTo.getPoTypeId().longValue() == 2L) {
			filterTo.setPoTypeNm(TcdHolder.getText(blanketTcdId, user
					.getLocale()));
		} else if (filterTo.getPoTypeId().longValue() == 1L) {
			filterTo.setPoTypeNm(TcdHolder.getText(discreteTcdId, user
					.getLocale()));
		} else {
			filterTo.setPoTypeNm(TcdHolder.getText(allTcdId, user.getLocale()));
		}
		return filterTo;
	}

	/**
	 * Returns an empty list rather than null when no currencies exist, so callers can use the
	 * result directly.
	 */
	private static Collection getCurrencyCollection(Connection conn) {
		Collection retColl = null;
		try {
			retColl = InDaoFactory.getInCurrencyDao().load(conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Unable to load all from InCurrency.");
			retColl = new ArrayList();
		}
		return retColl;
	}

	private static Collection getBuyerSupplierCollection(Connection conn,
			User user) {
		// Returns an empty list on a lookup miss. showUnpubPoHeader depends on this when it checks
		// size and iterates.
		Collection retColl = null;
		try {
			retColl = BuyerSupplierManager.listBuyerSupplierBeans(user
					.getEzBuyerBean(), user, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Unable to load all from buyerSupplier.");
			retColl = new ArrayList();
		}
		return retColl;
	}

	private static Collection getFacilityCollection(Long ezBuyerSupplierId,
			Connection conn, User user) {
		// A null or -1 supplier lists every facility of the user's buyer instead of one supplier's
		// facilities. A miss gives an empty list.
		Collection retColl = null;
		try {
			if (ezBuyerSupplierId != null
					&& ezBuyerSupplierId.longValue() != -1L) {
				retColl = FacilityManager.load(ezBuyerSupplierId, conn, user);
			} else {
				retColl = FacilityManager
						.findFacilityBeanCollectionByEzBuyerId(new Long(user
								.getEzBuyerBean().getEzBuyerId()), conn, user);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Unable to load all from facility.");
			retColl = new ArrayList();
		}
		return retColl;
	}

	private static Collection getShipToCollection(Long ezFacilityId,
			Connection conn, User user) {
		// The facility id is passed as is, including null or -1. An empty list comes back when
		// ShiptoManager reports nothing.
		Collection retColl = null;
		try {
			retColl = ShiptoManager.loadByFacilityId(ezFacilityId, conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Unable to load all from shipTo.");
			retColl = new ArrayList();
		}
		return retColl;
	}

	private static String getFacilityNm(Long ezFacilityId, User user,
			Connection conn) {
		// Gives one of three results: the facility name, the naTcdId text when the lookup fails,
		// or the allTcdId text for null or -1.
		if (ezFacilityId != null
				&& ezFacilityId.longValue() != -1L) {
			try {
				EzFacilityBean bean = EzDaoFactory.getEzFacilityDao(user).load(
						ezFacilityId, conn);
				return bean.getFacilityNm();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"Unable to find facility for id='").append(ezFacilityId)
						.append("'").toString());
				return TcdHolder.getText(naTcdId, user.getLocale());
			}
		}
		return TcdHolder.getText(allTcdId, user.getLocale());
	}

	private static String getBuyerSupplierNm(Long ezBuyerSupplierId, User user,
			Connection conn) {
		// Follows the same three-way rule as getFacilityNm, loading the supplier by its primitive
		// id.
		if (ezBuyerSupplierId != null
				&& ezBuyerSupplierId.longValue() != -1L) {
			try {
				EzBuyerSupplierBean bean = EzDaoFactory.getEzBuyerSupplierDao(
						user).load(ezBuyerSupplierId.longValue(), conn);
				return bean.getBuyerSupplierNm();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"Unable to find buyerSupplier for id='").append(
						ezBuyerSupplierId).append("'").toString());
				return TcdHolder.getText(naTcdId, user.getLocale());
			}
		}
		return TcdHolder.getText(allTcdId, user.getLocale());
	}

	private static String getShipToNm(Long ezShipToId, User user,
			Connection conn) {
		// Follows the same three-way rule as getFacilityNm for ship-to names.
		if (ezShipToId != null
				&& ezShipToId.longValue() != -1L) {
			try {
				EzShipToBean bean = EzDaoFactory.getEzShipToDao(user).load(
						ezShipToId, conn);
				return bean.getShipToNm();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"Unable to find ShipTo for id='").append(ezShipToId)
						.append("'").toString());
				return TcdHolder.getText(naTcdId, user.getLocale());
			}
		}
		return TcdHolder.getText(allTcdId, user.getLocale());
	}

	public static String getCurrencySn(Long currencyId, User user,
			Connection conn) {
		// Public, so other presenters can use it. It follows the same three-way rule, returning
		// the currency's short name when found.
		if (currencyId != null
				&& currencyId.longValue() != -1L) {
			try {
				InCurrencyBean bean = InDaoFactory.getInCurrencyDao().load(
						currencyId.longValue(), conn);
				return bean.getCurrencySn();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer().append(
						"Unable to find ShipTo for id='").append(currencyId)
						.append("'").toString());
				return TcdHolder.getText(naTcdId, user.getLocale());
			}
		}
		return TcdHolder.getText(allTcdId, user.getLocale());
	}

}
