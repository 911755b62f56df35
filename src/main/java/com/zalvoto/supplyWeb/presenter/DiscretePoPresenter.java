/*
 * Builds downloadable and printable documents for discrete purchase orders. Each public method
 * first runs the PO-header security check and throws message 100223 if it fails. It then loads
 * header beans through WebDiscretePOFacade and wraps each in a DiscretePoHeaderLineVO carrying a
 * status map and detail lines. Before a builder is created, "mode" and "syntaxNm" are written into
 * the caller's inputParams, so the caller's map is changed. The builder's rendered string is
 * returned under "content". In the "full" mode of downloadDiscretePo, getPoHeaderBeanList reruns
 * the open-PO search from the form fields to choose which headers go in.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrCustomViewBean;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrCustomViewDao;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrCustomViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrViewBean;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrViewDao;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.DiscretePoHeaderLineVO;
import com.zalvoto.supplyWeb.po.facade.WebDiscretePOFacade;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DiscretePoLineBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DiscretePoSummaryBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Holds no fields, so each call works only on its arguments and the shared Connection it is given.
 */
public class DiscretePoPresenter extends ResponsePresenterImpl {

	/**
	 * Builds a download for one detail line of one PO. The header goes through the facade, but
	 * only the single detail named by poDetailId is attached, not every detail of that header.
	 */
	public HashMap downloadDiscretePoLine(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		// First check that user has security authorization for PPO
		if (!DemandSecurityCheckDelegate.getInstance().rlDemandPoHdrSecurityCheck(inputParams, user, con)) {
			// User does not have security authorization for this session
			throw new SupplyWebSecurityException(100223);
		}
		// Both ids are parsed with the user's number locale, so grouping and decimal separators
		// follow the user's settings.
		long poHeaderId = ArrayUtil.getLong("poHeaderId", user.getNumberLocale(), inputParams);
		long poDetailId = ArrayUtil.getLong("poDetailId", user.getNumberLocale(), inputParams);
		WebDiscretePOFacade webPoFacade = new WebDiscretePOFacade();
		PoHeaderBean poHeaderBean = webPoFacade.getPoHeaderBean(poHeaderId, con);
		DiscretePoHeaderLineVO discretePoHeaderLineVO = webPoFacade
				.getDiscretePoHeaderInformation(poHeaderBean, con, user);
		// The builder reads the status map from the VO, so it must be set before building.
		discretePoHeaderLineVO.poStatusHM = webPoFacade.buildStatusHashMap(con);
		PoDetailBean poDetailBean = null;
		// The detail is loaded straight from the DAO, so a missing line is turned into message
		// 7003 instead of an ItemNotFoundException.
		try {
			poDetailBean = PoDaoFactory.getPoDetailDao().load(poDetailId, con);

		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(7003);
		}
		webPoFacade.addDiscretePoDetailLineVO(poDetailBean, discretePoHeaderLineVO, con);
		HashMap outputParams = new HashMap();

		// The builder is given inputParams itself, so "mode" and "syntaxNm" must be set before it
		// is constructed. For example, documentType "X" and fileFormat "Y" give syntaxNm "X_Y".
		inputParams.put("mode", "N");
		String syntaxNm = new StringBuffer().append(ArrayUtil.getString("documentType", inputParams)).append("_")
				.append(ArrayUtil.getString("fileFormat", inputParams)).toString();
		inputParams.put("syntaxNm", syntaxNm);
		// DiscretePoLineBuilder takes a collection, so the single VO goes into a one-element list
		// and the same builder serves both downloads.
		Collection poList = new ArrayList();
		poList.add(discretePoHeaderLineVO);
		AbstractXmlBuilder builder = new DiscretePoLineBuilder(poList, user.getBrowserTimeZone(), inputParams, con, user);
		builder.build();
		String content = builder.toString(user);
		outputParams.put("content", content);
		outputParams.put("syntaxNm", syntaxNm);

		return outputParams;
	}

	/**
	 * Renders the PO summary in "fop" mode with the fixed DPO_SUMMARY_VIEW syntax. The summary
	 * builder reads what it needs from inputParams and checks it in validateInputParams before
	 * build. Any exception from rendering or from extracting the report id becomes message 50015,
	 * while exceptions from build itself propagate unchanged.
	 */
	public HashMap printDiscretePo(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
			ParseException {

		// First check that user has security authorization for PPO
		if (!DemandSecurityCheckDelegate.getInstance().rlDemandPoHdrSecurityCheck(inputParams, user, conn)) {
			// User does not have security authorization for this session
			throw new SupplyWebSecurityException(100223);
		}

		HashMap output = new HashMap();

		inputParams.put("mode", "fop");
		// Determine the syntax requested:
		inputParams.put("syntaxNm", UiSyntaxEnum.DPO_SUMMARY_VIEW.getLongNm());
		ArrayUtil.getString("ppoNumber", inputParams);

		AbstractXmlBuilder builder = new DiscretePoSummaryBuilder(inputParams, conn, user);
		builder.validateInputParams();
		builder.build();

		try {
			String content = builder.toString(user);
			output.put("content", content);
			// The report id is derived by the builder from the rendered content, so it can only be
			// read after toString.
			output.put("report_id", builder.getReportId(content));
		} catch (Exception e) {
			throw new SupplyWebMessageException(50015);
		}

		builder = null;
		return output;
	}

	/**
	 * Picks headers in one of three ways, based on isMultiple. "full" reruns the current open-PO
	 * search, "true" reads a comma-separated selectedPOs list, and any other value, null included,
	 * uses the single poHeaderId. Every chosen header is then expanded with all of its details.
	 */
	public HashMap downloadDiscretePo(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		// First check that user has security authorization for PPO
		if (!DemandSecurityCheckDelegate.getInstance().rlDemandPoHdrSecurityCheck(inputParams, user, con)) {
			// User does not have security authorization for this session
			throw new SupplyWebSecurityException(100223);
		}
		WebDiscretePOFacade webPoFacade = new WebDiscretePOFacade();
		String isMultiple = ArrayUtil.getString("isMultiple", inputParams);
		Collection poHeaderBeanList = new ArrayList();
		// In "full" mode the download covers the same POs the search screen would list, rebuilt
		// from the same form fields.
		if (isMultiple != null && isMultiple.equals("full")) {

			PoOpenHdrViewBean poBean = new PoOpenHdrViewBean();
			PoOpenHdrCustomViewBean poCustBean = new PoOpenHdrCustomViewBean();
			HashMap output = getPoHeaderBeanList(inputParams, con, user);
			String type = (String) output.get("type");
			Collection poOpnHeaderViewBeanList = (Collection) output.get("list");

			// When the search finds nothing, the map has no "list", so poHeaderBeanList stays
			// empty and the builder receives an empty collection.
			if (poOpnHeaderViewBeanList != null) {
				long poHeaderId;
				Iterator itr = poOpnHeaderViewBeanList.iterator();
				// for getting poIds
				if (type != null && type.equals("CustCollection")) {
					while (itr.hasNext()) {
						poCustBean = (PoOpenHdrCustomViewBean) itr.next();
						poHeaderId = poCustBean.getPoHeaderId();
						poHeaderBeanList.add(webPoFacade.getPoHeaderBean(poHeaderId, con));
					}
				} else if (type != null && type.equals("Collection")) {
					while (itr.hasNext()) {
						poBean = (PoOpenHdrViewBean) itr.next();
						poHeaderId = poBean.getPoHeaderId();
						poHeaderBeanList.add(webPoFacade.getPoHeaderBean(poHeaderId, con));
					}
				}
			}
		} else if (isMultiple != null && isMultiple.equals("true")) {
			String[] strs;
			String str = ArrayUtil.getString("selectedPOs", inputParams);
			strs = str.split(",");
			for (int i = 0; i < strs.length; i++) {
				poHeaderBeanList.add(webPoFacade.getPoHeaderBean(Long.parseLong(strs[i]), con));
			}
		} else {
			Long poHeaderId = ArrayUtil.getLong("poHeaderId", user.getNumberLocale(), inputParams);
			poHeaderBeanList.add(webPoFacade.getPoHeaderBean(poHeaderId, con));
		}

		// The VOs keep the order of poHeaderBeanList, which in "full" mode is the search's order.
		Iterator it = poHeaderBeanList.iterator();
		Collection poList = new ArrayList();
		while (it.hasNext()) {
			PoHeaderBean poHdrBean = (PoHeaderBean) it.next();
			DiscretePoHeaderLineVO discretePoHeaderLineVO = webPoFacade.getDiscretePoHeaderInformation(poHdrBean, con,
					user);

			// buildStatusHashMap is called once per header, not once for the whole loop.
			discretePoHeaderLineVO.poStatusHM = webPoFacade.buildStatusHashMap(con);
			// Unlike downloadDiscretePoLine, every detail of the header is attached here, found by
			// the header's primary key.
			webPoFacade.addDiscretePoDetails(poHdrBean.getPk(), discretePoHeaderLineVO, con);
			poList.add(discretePoHeaderLineVO);
		}
		HashMap outputParams = new HashMap();
		// Sets the same "mode" and "syntaxNm" as the single-line download, so both downloads
		// render through DiscretePoLineBuilder with identical settings.
		inputParams.put("mode", "N");
		String docTypeNm = ArrayUtil.getString("documentType", inputParams);
		String fileFormat = ArrayUtil.getString("fileFormat", inputParams);
		String syntaxNm = new StringBuffer().append(docTypeNm).append("_").append(fileFormat).toString();
		inputParams.put("syntaxNm", syntaxNm);
		AbstractXmlBuilder builder = new DiscretePoLineBuilder(poList, user.getBrowserTimeZone(), inputParams, con,
				user);
		builder.build();
		String content = builder.toString(user);
		outputParams.put("content", content);
		outputParams.put("syntaxNm", syntaxNm);
		return outputParams;
	}

	/**
	 * Rebuilds the open-PO search from form fields: supplier, status, facility, ship-to, date
	 * range and PO number. It fills two filter beans in parallel, one for the standard open-header
	 * view and one for the custom view, then queries exactly one of them. It returns "type" and
	 * "list", or an empty map when nothing is found.
	 */
	private HashMap getPoHeaderBeanList(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException {
		HashMap output = new HashMap();
		EzDate poBeginDate = null;
		EzDate poEndDate = null;
		String poNumber = null;
		String searchAction = null;
		String supplierSelect = null;
		String statusSelect = null;
		String facilitySelect = null;
		String shipToSelect = null;
		boolean isBuyer = false;
		Collection poCollection = null;
		Collection poCustCollection = null;
		EzFacilityBean ezFacilityBean = null;

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			isBuyer = true;
		}

		// set date format
		EzDateFmtGroupBean dateFmtBean = user.getEzDateFmtGroupBean();
		EzTimeZoneBean userTimezone = user.getBrowserTimeZone();

		// get values from inputForm

		supplierSelect = ArrayUtil.getString("supplierSelect", inputForm);
		statusSelect = ArrayUtil.getString("statusSelect", inputForm);
		facilitySelect = ArrayUtil.getString("facilitySelect", inputForm);
		shipToSelect = ArrayUtil.getString("shipToSelect", inputForm);
		// Dates are parsed with the user's date format group and browser time zone.
		poBeginDate = ArrayUtil.getEzDateFromDateString("poBeginDate", inputForm, dateFmtBean, userTimezone);
		poEndDate = ArrayUtil.getEzDateFromDateString("poEndDate", inputForm, dateFmtBean, userTimezone);
		poNumber = ArrayUtil.getString("poNumber", inputForm);
		// Adding 23:59:59 to the end date lets a date taken at the start of its day cover that
		// whole day in the upper bound.
		if (poEndDate != null) {
			poEndDate.addHours(23);
			poEndDate.addMinutes(59);
			poEndDate.addSeconds(59);
		}

		if (ArrayUtil.getString("searchAction", inputForm) != null) {
			searchAction = ArrayUtil.getString("searchAction", inputForm);
		}

		// parse values into longs
		Long buyerSupplierId;
		// A buyer's supplier comes from the form, and a missing or non-numeric value becomes null.
		// Any other user type is pinned to its own buyer-supplier pk, and supplierSelect is
		// ignored.
		if (isBuyer) {
			try {
				buyerSupplierId = Long.valueOf(supplierSelect);
			} catch (Exception e) {
				buyerSupplierId = null;
			}
		} else {
			buyerSupplierId = new Long(user.getEzBuyerSupplierBean().getPk());
		}

		// The same parse rule applies to status, facility and ship-to: a failed parse gives null,
		// which means no preference.
		Long poStatusId;
		try {
			poStatusId = Long.valueOf(statusSelect);
		} catch (Exception e) {
			poStatusId = null;
		}

		Long facilityId;
		try {
			facilityId = Long.valueOf(facilitySelect);
		} catch (Exception e) {
			facilityId = null;
		}

		Long shipToId;
		try {
			shipToId = Long.valueOf(shipToSelect);
		} catch (Exception e) {
			shipToId = null;
		}

		// Get a collection of buyersupplier ids to use in the filter
		Collection ezBuyerSupplierList = null;
		EzBuyerSupplierBean selectedBuyerSupplierBean = null;
		if (isBuyer) {
			// A buyer with no suppliers is only logged, and ezBuyerSupplierList stays null.
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user
						.getEzBuyerBean(), user, con);
			} catch (ItemNotFoundException infe) {
				// shouldn't occur - buyer must have at least 1 supplier
				Debug.println(Debug.INFO, "Buyer has no suppliers.");
			}

			// A fresh supplier choice clears the facility, so the first facility of the new scope
			// is picked below. Otherwise a buyer with suppliers but no choice gets 0, which stands
			// for all suppliers.
			if (searchAction != null && searchAction.equalsIgnoreCase("supplier")) {
				// user selected new supplier, but not a facility
				// set facility to null because facility information may change
				facilityId = null;
			} else if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 && buyerSupplierId == null) {
				// set supplier to all because there has not been any supplier set yet
				buyerSupplierId = new Long(0);
			}

			// set the selected buyersupplierbean if buyersupplierid is set
			// and matches an available item in the list
			if (selectedBuyerSupplierBean == null && buyerSupplierId != null && ezBuyerSupplierList != null
					&& ezBuyerSupplierList.size() > 0) {
				// A linear search for the bean whose pk equals the chosen id. If nothing matches,
				// selectedBuyerSupplierBean stays null and the facility list falls back to the
				// buyer's full scope.
				Iterator findIt = ezBuyerSupplierList.iterator();
				boolean isFound = false;
				EzBuyerSupplierBean ezbsb = null;

				while (findIt.hasNext() && !isFound) {
					ezbsb = (EzBuyerSupplierBean) findIt.next();
					if (ezbsb.getPk() == buyerSupplierId.longValue()) {
						isFound = true;
						selectedBuyerSupplierBean = ezbsb;
					}
				}
			}

		}

		// get facilities for this supplier
		// for buyers not having selected a supplier, it is "All Suppliers", not "no preference"
		// for buyers selecting a supplier, it is the selected supplier
		Collection facilityList = null;
		// Facilities are listed by name for the user's own supplier, the selected supplier, or the
		// buyer as a whole, in that order of choice.
		EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
		facilityDao.setOrderByFacilityNm(); // order the list by name
		if (isBuyer == false) {
			facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), facilityDao, con);
		} else if (selectedBuyerSupplierBean != null) {
			facilityList = FacilityManager.list(user, selectedBuyerSupplierBean, facilityDao, con);
		} else {
			facilityList = FacilityManager.list(user, user.getEzBuyerBean(), facilityDao, con);
		}

		// With no facility chosen, the first facility in name order becomes the facility, so a
		// non-null list always narrows the search to one facility.
		if (facilityList != null) {
			Facility facility = (Facility) ArrayUtil.getFirstElement(facilityList);
			ezFacilityBean = facility.facilityBean;
			if (facilityId == null) {
				facilityId = new Long(ezFacilityBean.getPk());
			}
		}

		// when a new supplier or facility is selected, reset ship-to to "no preference"
		if (searchAction != null
				&& (searchAction.equalsIgnoreCase("supplier") || searchAction.equalsIgnoreCase("facility"))) {
			shipToId = new Long(0);
		}

		// Now build a filter bean using these values

		PoOpenHdrViewFilterBean poFilterBean = new PoOpenHdrViewFilterBean();
		PoOpenHdrCustomViewFilterBean poCustFilterBean = new PoOpenHdrCustomViewFilterBean();
		// ------ assign values to filter bean elements------>

		// assign buyer supplier id
		// if buyer selects [no preference] for supplier
		// add a buyersupplierid param for each buyersupplierid of the buyer
		if (buyerSupplierId != null && buyerSupplierId.longValue() != 0) {
			poFilterBean.setEzBuyerSupplierId(buyerSupplierId);
			poCustFilterBean.setEzBuyerSupplierId(buyerSupplierId);
		} else {
			if (isBuyer && ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
				EzBuyerSupplierBean ezbsb = null;
				if (ezBuyerSupplierList.size() > 1) {

					Iterator bsIt = ezBuyerSupplierList.iterator();
					while (bsIt.hasNext()) {
						ezbsb = (EzBuyerSupplierBean) bsIt.next();
						poFilterBean.addEzBuyerSupplierId(new Long(ezbsb.getPk()));
					}
					poFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
				} else {
					ezbsb = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(ezBuyerSupplierList);
					poFilterBean.setEzBuyerSupplierId(new Long(ezbsb.getPk()));
				}
			}
		}

		// assign facilityid if supplied
		if (facilityId != null && facilityId.longValue() != 0) {
			poFilterBean.setEzFacilityId(facilityId);
			poCustFilterBean.setEzFacilityId(facilityId);
		}

		// assign shiptoid if supplied
		if (shipToId != null && shipToId.longValue() != 0) {
			poFilterBean.setEzShipToId(shipToId);
			poCustFilterBean.setEzShipToId(shipToId);
		}

		// assign status if supplied
		if (poStatusId != null) {
			if (poStatusId > 1) {
				poFilterBean.setStatus(poStatusId);
				poCustFilterBean.setStatus(poStatusId);
				if (poStatusId > 3) {
					// set closed yn = Y
					poFilterBean.setClosedYn(Boolean.TRUE);
					poCustFilterBean.setClosedYn(Boolean.TRUE);

				}
			} else if (poStatusId.longValue() == 1) {
				// add values for status 1 and 2
				poFilterBean.addStatus(new Long(1));
				poFilterBean.addStatus(new Long(2));
				// set closed yn = n
				poFilterBean.setClosedYn(Boolean.FALSE);
				poFilterBean.setOpStatus(FilterBeanOp.IS_IN);

				poCustFilterBean.addStatus(new Long(1));
				poCustFilterBean.addStatus(new Long(2));
				// set closed yn = n
				poCustFilterBean.setClosedYn(Boolean.FALSE);
				poCustFilterBean.setOpStatus(FilterBeanOp.IS_IN);
			}
		}
		else {
			// default to open POs with status 1 and 2
			poFilterBean.addStatus(new Long(1));
			poFilterBean.addStatus(new Long(2));
			// set closed yn = n
			poFilterBean.setClosedYn(Boolean.FALSE);
			poFilterBean.setOpStatus(FilterBeanOp.IS_IN);

			poCustFilterBean.addStatus(new Long(1));
			poCustFilterBean.addStatus(new Long(2));
			// set closed yn = n
			poCustFilterBean.setClosedYn(Boolean.FALSE);
			poCustFilterBean.setOpStatus(FilterBeanOp.IS_IN);

			poStatusId = new Long(1);
		}

		// assign dates - if either or both has been supplied
		if (poBeginDate != null && poEndDate != null) {
			// use filterlist between
			poFilterBean.addPoDt(poBeginDate);
			poFilterBean.addPoDt(poEndDate);
			poFilterBean.setOpPoDt(FilterBeanOp.IS_BETWEEN);

			poCustFilterBean.addPoDt(poBeginDate);
			poCustFilterBean.addPoDt(poEndDate);
			poCustFilterBean.setOpPoDt(FilterBeanOp.IS_BETWEEN);
		} else {

			if (poBeginDate != null) {
				poFilterBean.setPoDt(poBeginDate);
				poFilterBean.setOpPoDt(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);

				poCustFilterBean.setPoDt(poBeginDate);
				poCustFilterBean.setOpPoDt(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
			}

			if (poEndDate != null) {
				poFilterBean.setPoDt(poEndDate);
				poFilterBean.setOpPoDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);

				poCustFilterBean.setPoDt(poEndDate);
				poCustFilterBean.setOpPoDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);

			}
		}

		// assign ponumber if supplied, validate by checking that there's a
		// value
		if (poNumber != null && poNumber.trim().length() > 0) {
			poFilterBean.setPoNoTx(poNumber);
			poCustFilterBean.setPoNoTx(poNumber);
		}

		PoOpenHdrViewDao dao = PoDaoFactory.getPoOpenHdrViewDao(user);
		PoOpenHdrCustomViewDao custdao = PoDaoFactory.getPoOpenHdrCustomViewDao(user);

		long[] suppPkList = null;

		if (user.getEzBuyerSupplierPkList() != null) {
			suppPkList = user.getEzBuyerSupplierPkList();
			user.setEzBuyerSupplierPkList(null);
		}
		user.setEzBuyerSupplierPkList(suppPkList);
		// set the orderby's
		dao.setOrderByPoDt(LoadOrder.DESC);
		dao.setOrderByPoNoTx();

		try {
			// large supplier lists are loaded through the custom view
			if (poFilterBean.getEzBuyerSupplierIdParams().size() >= 1000) {
				poCustCollection = custdao.filterLoad(poCustFilterBean, con);
			} else {
				poCollection = dao.filterLoad(poFilterBean, con);
			}
		} catch (ItemNotFoundException infe) {
			// valid possibility
			poCollection = null;
			poCustCollection = null;
		}

		// The tag tells downloadDiscretePo which bean class the list holds.
		if (poCollection == null && poCustCollection != null) {
			output.put("type", "CustCollection");
			output.put("list", poCustCollection);
		} else if (poCustCollection == null && poCollection != null) {
			output.put("type", "Collection");
			output.put("list", poCollection);
		}
		return output;
	}

}
