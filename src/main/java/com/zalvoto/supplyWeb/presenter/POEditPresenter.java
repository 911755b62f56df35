/*
 * Builds the page models for three purchase-order screens: a filtered PO search list, a single PO
 * with its line items, and a single PO line. Each public method reads request values from
 * inputForm and loads beans through the DAO factories and managers on the caller's Connection. It
 * then returns a new HashMap whose fixed keys the view reads. searchPO turns the supplier,
 * facility, ship-to, status, date and PO-number selections into two filter beans and runs one of
 * two header view DAOs, with optional paging. viewPO and viewPODetail run the demand security
 * check before loading header, line, adjustment, note, part, fulfillment and negotiation data, and
 * both use buildStatusHashMap to resolve status ids.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailDao;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrCustomViewDao;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrCustomViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrViewDao;
import com.zalvoto.supplyWeb.dao.po.PoOpenHdrViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoStatusBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.po.PoViewPartDescr;
import com.zalvoto.supplyWeb.po.facade.WebDiscretePOFacade;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no instance fields of its own; every method receives its Connection and User per call.
 */
public class POEditPresenter extends ResponsePresenterImpl {

  /**
   * Message code thrown by buildStatusHashMap when no PO status rows can be loaded.
   */
  private final static int DATABASE_INTEGRITY = 1006;

  /**
   * Returns the search page model: the chosen filters echoed back, supplier, facility and ship-to
   * lists for the dropdowns, matching PO headers under poHeaderList, the total match count, the
   * status list and buyer characteristic flags. Buyers may pick among their suppliers, while
   * supplier users are always searched under their own buyer-supplier pk. A non-numeric page
   * number, an empty status table or missing buyer characteristics end in a
   * SupplyWebMessageException.
   */
  public HashMap searchPO(HashMap inputForm, Connection con, User user)
    throws SupplyWebMessageException {
    HashMap outputForm = new HashMap();
    EzDate poBeginDate = null;
    EzDate poEndDate = null;
    String poNumber = null;
    String searchAction = null;

    String supplierSelect = null;
    String statusSelect = null;
    String facilitySelect = null;
    String shipToSelect = null;

    boolean isBuyer = false;

    // Only the BUYER user type gets the supplier dropdown; every other user type takes the
    // supplier-user paths below.
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      isBuyer = true;
    }

    EzDateFmtGroupBean dateFmtBean = user.getEzDateFmtGroupBean();
    EzTimeZoneBean userTimezone = user.getBrowserTimeZone();

    // roles 3 and 4 may only view
    Boolean viewOnly = Boolean.FALSE;
    // A null role id leaves viewOnly FALSE; the flag is only handed to the view, and nothing in
    // this method refuses work because of it.
    Long userRole = user.getEzUserContactBean().getSeRoleId();
    if (userRole != null
        && (userRole.longValue() == 3L || userRole
            .longValue() == 4L)) {
      viewOnly = Boolean.TRUE;
    }
    outputForm.put("viewOnly", viewOnly);

    // collect input parameters
    supplierSelect = ArrayUtil.getString("supplierSelect", inputForm);
    statusSelect = ArrayUtil.getString("statusSelect", inputForm);
    facilitySelect = ArrayUtil.getString("facilitySelect", inputForm);
    shipToSelect = ArrayUtil.getString("shipToSelect", inputForm);
    // Both dates are parsed with the user's date format and browser time zone; a null result
    // simply drops that bound from the date filter built below.
    poBeginDate = ArrayUtil.getEzDateFromDateString("poBeginDate", inputForm, dateFmtBean, userTimezone);
    poEndDate = ArrayUtil.getEzDateFromDateString("poEndDate", inputForm, dateFmtBean, userTimezone);
    poNumber = ArrayUtil.getString("poNumber", inputForm);

    // Here, we set the hours, minutes and seconds higher in order to
    // get the POs that have been created on that end date.
    if (poEndDate != null) {
      // For a day parsed at 00:00:00 this moves the bound to 23:59:59 of the same day, so the
      // inclusive IS_LESS_THAN_OR_EQUAL and IS_BETWEEN tests still match POs dated late on that
      // day.
      poEndDate.addHours(23);
      poEndDate.addMinutes(59);
      poEndDate.addSeconds(59);
    }

    // searchAction tells which dropdown posted the form; "supplier" and "facility" reset the
    // dependent selections further down.
    if (ArrayUtil.getString("searchAction", inputForm) != null) {
      searchAction = ArrayUtil.getString("searchAction", inputForm);
    }

    Long buyerSupplierId;
    // A missing or non-numeric supplierSelect becomes null rather than an error; supplier users
    // ignore the field and always search under their own buyer-supplier pk.
    if (isBuyer) {
      try {
        buyerSupplierId = Long.valueOf(supplierSelect);
      } catch (Exception e) {
        buyerSupplierId = null;
      }
    } else {
      buyerSupplierId = new Long(user.getEzBuyerSupplierBean().getPk());
    }
    Long poStatusId;
    // The same lenient parsing is used for status, facility and ship-to: a bad or empty value
    // means "not chosen", and each null is later replaced by a default or left out of the filter.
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

    // We have to send back the dates here as the original strings,
    // since the view needs the actual string.
    if (ArrayUtil.getString("poBeginDate", inputForm) != null) {
      outputForm.put("poBeginDate", ArrayUtil.getString("poBeginDate", inputForm));
    }
    if (ArrayUtil.getString("poEndDate", inputForm) != null) {
      outputForm.put("poEndDate", ArrayUtil.getString("poEndDate", inputForm));
    }
    if (ArrayUtil.getString("poNumber", inputForm) != null) {
      outputForm.put("poNumber", ArrayUtil.getString("poNumber", inputForm));
    }

    // retrieve the supplier data first
    Collection ezBuyerSupplierList = null;
    EzBuyerSupplierBean selectedBuyerSupplierBean = null;
    if (isBuyer) {
      try {
        // ItemNotFoundException here means the buyer has no suppliers; the list stays null and the
        // later branches treat that like an empty list.
        ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, con);
        outputForm.put("ezBuyerSupplierList", ezBuyerSupplierList);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "Buyer has no suppliers.");
      }

      // if we have ezBuyerSupplierList and they haven't selected a supplier yet, set it
      if (searchAction != null && searchAction.equalsIgnoreCase("supplier")) {
        facilityId = null;
      } else if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0
          && buyerSupplierId == null) {
        buyerSupplierId = new Long(0);
      }

      // set the selected buyer supplier if we have one
      if (selectedBuyerSupplierBean == null && ezBuyerSupplierList != null
          && ezBuyerSupplierList.size() > 0 && buyerSupplierId != null) {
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
      // Can be null when the buyer has no suppliers and made no valid choice.
      outputForm.put("selectedSupplierId", buyerSupplierId);
    }

    // retrieve the facility data
    Collection facilityList = null;
    // The ordering must be set on the DAO before it is handed to FacilityManager.list, so the
    // facility dropdown comes back sorted by facility name.
    EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
    facilityDao.setOrderByFacilityNm();
    if (!isBuyer) {
      // we need the facilities associated with this supplier
      facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), facilityDao, con);
    } else { // buyer user
      // we got a selected supplier
      if (selectedBuyerSupplierBean != null) {
        facilityList = FacilityManager.list(user, selectedBuyerSupplierBean, facilityDao, con);
      } else {
        facilityList = FacilityManager.list(user, user.getEzBuyerBean(), facilityDao, con);
      }
    }

    // if we found any facilities
    EzFacilityBean ezFacilityBean = null;

    Collection ezShipToBeanList = null;
    // Runs only when a facility list came back. Its first element is the default whenever no
    // facility was chosen or the choice was cleared above, and the ship-tos of the resulting
    // facility fill the ship-to dropdown.
    if (facilityList != null) {
      outputForm.put("facilityList", facilityList);

      Facility facility = (Facility) ArrayUtil.getFirstElement(facilityList);
      ezFacilityBean = facility.facilityBean;

      // If a supplier is chosen, the ezFacilityId will be null
      // we will set it to the first facility associated with this account.
      if (facilityId == null) {
        // Example: after a supplier change, if that supplier's first facility by name has pk 7,
        // facilityId becomes 7 and the ship-tos of facility 7 are loaded.
        facilityId = new Long(ezFacilityBean.getPk());
      }
      outputForm.put("selectedFacilityId", facilityId);
      try {
        ezShipToBeanList = ShiptoManager.loadByFacilityId(facilityId, con, user);

        outputForm.put("ezShipToBeanList", ezShipToBeanList);
      } catch (ItemNotFoundException infe) {
        // A facility without ship-tos is only logged, and ezShipToBeanList is left out of the
        // output.
        Debug.println(Debug.INFO, "No ship tos available for this facility.");
      }
    }
    // A supplier or facility change invalidates the previous ship-to choice; 0 means "all
    // ship-tos" and is never added to the filter.
    if (searchAction != null
        && (searchAction.equalsIgnoreCase("supplier") || searchAction.equalsIgnoreCase("facility"))) {
      shipToId = new Long(0);
    }
    outputForm.put("selectedShipToId", shipToId);

    // build the query filter
    PoOpenHdrViewFilterBean poFilterBean = new PoOpenHdrViewFilterBean();
    PoOpenHdrCustomViewFilterBean poCustFilterBean = new PoOpenHdrCustomViewFilterBean();

    // A specific supplier restricts both beans to that one buyer-supplier pk.
    if (buyerSupplierId != null && buyerSupplierId.longValue() != 0) {
      poFilterBean.setEzBuyerSupplierId(buyerSupplierId);
      poCustFilterBean.setEzBuyerSupplierId(buyerSupplierId);
    } else { // check to see if this is a buyer, and if he has one or more
      // suppliers, if he does, then restrict the search based on those
      // suppliers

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
      } // else not buyer or buyer without suppliers...
    }

    // Facility and ship-to narrow the search only when a real, non-zero id was chosen.
    if (facilityId != null && facilityId.longValue() != 0) {
      poFilterBean.setEzFacilityId(facilityId);
      poCustFilterBean.setEzFacilityId(facilityId);
    }

    if (shipToId != null && shipToId.longValue() != 0) {
      poFilterBean.setEzShipToId(shipToId);
      poCustFilterBean.setEzShipToId(shipToId);
    }
    // An id above 1 is matched exactly, and 5 also requires closedYn TRUE. An id of 1 means the
    // open set: statuses 1 and 2 with closedYn FALSE. An id of 0 or below accepts any non-null
    // status.
    if (poStatusId != null) {
      if (poStatusId.longValue() > 1) {
        poFilterBean.setStatus(poStatusId);
        poCustFilterBean.setStatus(poStatusId);
        // Closed Status is tied to closedYn;
        if(poStatusId.longValue() == 5L){
          poFilterBean.setClosedYn(Boolean.TRUE);
          poCustFilterBean.setClosedYn(Boolean.TRUE);
        }
      } else if (poStatusId.longValue() == 1) {
        // open statuses are tied to closedYn, as well as that status is not a closed status.
        poFilterBean.addStatus(new Long(1L));
        poFilterBean.addStatus(new Long(2L));
        poFilterBean.setClosedYn(Boolean.FALSE);
        poFilterBean.setOpStatus(FilterBeanOp.IS_IN);

        poCustFilterBean.addStatus(new Long(1L));
        poCustFilterBean.addStatus(new Long(2L));
        poCustFilterBean.setClosedYn(Boolean.FALSE);
        poCustFilterBean.setOpStatus(FilterBeanOp.IS_IN);
      } else { // All Statuses: only require a status to be present
        poFilterBean.setOpStatus(FilterBeanOp.IS_NOT_NULL);
        poCustFilterBean.setOpStatus(FilterBeanOp.IS_NOT_NULL);
      }
    } else { // statusSelect was null so build the default statuses
      // Choosing no status behaves exactly like choosing 1, and poStatusId is set to 1 so the
      // dropdown shows that selection.
      poFilterBean.addStatus(new Long(1L));
      poFilterBean.addStatus(new Long(2L));
      poFilterBean.setClosedYn(Boolean.FALSE);
      poFilterBean.setOpStatus(FilterBeanOp.IS_IN);

      poCustFilterBean.addStatus(new Long(1L));
      poCustFilterBean.addStatus(new Long(2L));
      poCustFilterBean.setClosedYn(Boolean.FALSE);
      poCustFilterBean.setOpStatus(FilterBeanOp.IS_IN);

      poStatusId = new Long(1);
    }

    if (poBeginDate != null && poEndDate != null) {
      // use IS_BETWEEN only when both dates are present
      poFilterBean.addPoDt(poBeginDate);
      poFilterBean.addPoDt(poEndDate);
      poFilterBean.setOpPoDt(FilterBeanOp.IS_BETWEEN);

      poCustFilterBean.addPoDt(poBeginDate);
      poCustFilterBean.addPoDt(poEndDate);
      poCustFilterBean.setOpPoDt(FilterBeanOp.IS_BETWEEN);

    } else {
      // if beginDate and endDate are both not present then check for individual date values.
      if (poBeginDate != null) {
        // At most one of the two single-bound blocks runs, because the case with both dates was
        // handled above, so the single poDt value and its operator never overwrite each other.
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

    // A blank or whitespace-only PO number is ignored; any other value is passed to both filters
    // untrimmed.
    if (poNumber != null && poNumber.trim().length() > 0) {
      poFilterBean.setPoNoTx(poNumber);
      poCustFilterBean.setPoNoTx(poNumber);
    }

    PoOpenHdrViewDao dao = PoDaoFactory.getPoOpenHdrViewDao(user);

    // build the custom view DAO without the user's supplier pk list
    long [] suppPkList = null;
    // The pk list is saved and cleared only around the custom view factory call, then put back
    // right after it, so the user object leaves with the same list, or null, that it came in with.
    if(user.getEzBuyerSupplierPkList() != null){
      suppPkList = user.getEzBuyerSupplierPkList();
      user.setEzBuyerSupplierPkList(null);
     }

    PoOpenHdrCustomViewDao custdao = PoDaoFactory.getPoOpenHdrCustomViewDao(user);

    //set pkList back to user bean
    user.setEzBuyerSupplierPkList(suppPkList);
    // listSize must already be an Integer in the form, since the cast would otherwise throw
    // ClassCastException. When it is absent, neither DAO gets a start index or a load count.
    Integer loadCount = (Integer) inputForm.get("listSize");
    if (loadCount != null) {
      String currentPageString = ArrayUtil.getString("pageToDisplay", inputForm);
      if (currentPageString == null) {
        currentPageString = "1";
      } else if (currentPageString.trim().length() < 1) {
        currentPageString = "1";
      }

      try {
        Integer currentPageNumber = new Integer(currentPageString);

        // startIndex is 1-based. With listSize 25 and page 3 it is 25 * (3 - 1) + 1 = 51; a
        // missing or blank page defaults to 1, which gives index 1.
        int startIndex = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;

        dao.setLoadStartIndex(startIndex);
        dao.setLoadCount(loadCount);
        custdao.setLoadStartIndex(startIndex);
        custdao.setLoadCount(loadCount);

        outputForm.put("currentPageNumber", currentPageNumber);
        outputForm.put("loadCount", loadCount);
      } catch (Exception e) {
        // A non-numeric page number ends up here and is reported as a message exception that
        // carries the parse error text.
        throw new SupplyWebMessageException(1012, e.getMessage());
      }
    }

    Collection poCollection = null;
    Collection poCustCollection = null;

    // The ordering is applied only to the standard DAO: newest PO date first, then PO number.
    dao.setOrderByPoDt(LoadOrder.DESC);
    dao.setOrderByPoNoTx();

    try {
      // very large supplier lists are searched through the custom view
      if (poFilterBean.getEzBuyerSupplierIdParams().size() >= 1000) {
        poCustCollection = custdao.filterLoad(poCustFilterBean, con);
      } else {
        poCollection = dao.filterLoad(poFilterBean, con);
      }
    } catch (ItemNotFoundException infe) {
      // No matching rows is not an error: both collections stay null and poHeaderList is left out
      // of the output.
      poCollection = null;
      poCustCollection = null;
    }

    // The count comes from whichever DAO ran, chosen by the same 1000-entry test as the query. For
    // example, a buyer with 1200 suppliers and no supplier selection gets custdao's count.
    Integer loadQueryCount = new Integer(poFilterBean.getEzBuyerSupplierIdParams().size() >= 1000
      ? custdao.getLoadQueryCount() : dao.getLoadQueryCount());

    outputForm.put("loadQueryCount", loadQueryCount);

    // At most one of these collections is non-null, because only one DAO ran.
    if (poCollection != null) {
      outputForm.put("poHeaderList", poCollection);
    }
    if (poCustCollection != null) {
      outputForm.put("poHeaderList", poCustCollection);
    }

    outputForm.put("retrievePORecords", "true"); // always try to build complete
                                                 // criteria with selection options
    try {
      // The full status list fills the dropdown; an empty status table is treated as an error
      // rather than shown as an empty dropdown.
      Collection statusList = PoDaoFactory.getPoStatusDao().load(con);
      outputForm.put("statusList", statusList);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(7001);
    }
    outputForm.put("selectedStatusId", poStatusId);

    // getting the back order and po reject level ids
    EzBuyerCharsBean buyerCharsBean = null;
    try {
      // Looked up by the pk of the buyer bean attached to the user, for both user types. A missing
      // row is an error, while a null bean falls back to no backorders and reject level 0.
      buyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean((user.getEzBuyerBean().getPk()), con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2016);
    }

    if (buyerCharsBean != null) {
      outputForm.put("backorderAllowed", buyerCharsBean.getBackorderAllowYn());
      outputForm.put("poRejectLevel", buyerCharsBean.getPoRejectLevelId());
    } else {
      outputForm.put("backorderAllowed", Boolean.FALSE);
      outputForm.put("poRejectLevel", new Long(0));
    }

    // Also sent as a pk-to-bean map, so the view can resolve each header's status id without
    // another lookup.
    HashMap poStatusHm = buildStatusHashMap(con);
    outputForm.put("poStatusHm", poStatusHm);

    return outputForm;
  }

  /**
   * Builds the model for one PO header. Its lines become PoViewPartDescr rows carrying buyer and
   * supplier part numbers, shipped quantities and a per-line negotiate flag. The model also holds
   * adjustments, notes, the currency symbol and, for PPO-enabled buyers, the linked proposed PO.
   * The security check must pass and poHeaderId must be present before anything loads, and the
   * connection is committed near the end whatever was read or stored.
   */
  public HashMap viewPO(HashMap inputForm, Connection con, User user)
    throws SupplyWebMessageException,
      ParseException {
    HashMap outputForm = new HashMap();

    // get the input values that need to be sent back to the presentation layer.
    outputForm.put("supplierSelect", ArrayUtil.getLong("supplierSelect", user.getNumberLocale(), inputForm));
    outputForm.put("shipToSelect", ArrayUtil.getLong("shipToSelect", user.getNumberLocale(), inputForm));
    outputForm.put("facilityName", ArrayUtil.getString("facilityName", inputForm));
    outputForm.put("facSelectId", ArrayUtil.getLong("facSelectId", user.getNumberLocale(), inputForm));
    outputForm.put("shipToName", ArrayUtil.getString("shipToName", inputForm));
    outputForm.put("statusSelect", ArrayUtil.getLong("statusSelect", user.getNumberLocale(), inputForm));

    boolean isBuyer = false;

    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      isBuyer = true;
    }

    // roles 3 and 4 may only view
    Boolean viewOnly = Boolean.FALSE;
    Long userRole = user.getEzUserContactBean().getSeRoleId();
    if (userRole != null
        && (userRole.longValue() == 3L || userRole
            .longValue() == 4L)) {
      viewOnly = Boolean.TRUE;
    }
    outputForm.put("viewOnly", viewOnly);
    PoHeaderBean poHeaderBean = null;
    Collection poAdjustmentList = null;
    EzNoteBean poNote = null;
    Collection poNoteLines = null;
    Collection poDetailList = null;

    Long poHeaderId = ArrayUtil.getLong("poHeaderId", user.getNumberLocale(), inputForm);
    // The check reads inputForm itself, not the parsed poHeaderId; a false result stops the
    // request before any PO data is loaded.
    boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
      .rlDemandPoHdrSecurityCheck(inputForm, user, con);
    if (!securityCheck) {
      throw new SupplyWebMessageException(100223);
    }

    if (poHeaderId == null) {
      throw new SupplyWebMessageException(1009);
    }
    // Collects the proposed-PO header ids from the mapping rows so they can be loaded with one
    // IS_IN query.
    Collection ppoHdrIdColl = new ArrayList();
    Long ppoHeaderId = null;
    String ppoNoTx = "";
    // Only for PPO-enabled buyers: finds the proposed POs mapped to this PO and keeps the number
    // and id of one in CUSTOMER_APPROVED or CUSTOMER_CANCELLED status. If several qualify, the
    // last one returned wins; if none do, ppoNoTx stays empty and ppoHeaderId stays null.
    if ((user.getEzBuyerBean().getPpoEnabledYn())) {
      PpoHeaderMappingFilterBean ppoHdrMappingFilterBean = new PpoHeaderMappingFilterBean();
      ppoHdrMappingFilterBean.setPoHeaderId(poHeaderId);
      Collection ppoHeaderMappingColl = new ArrayList();
      try {
        ppoHeaderMappingColl = PpoDaoFactory.getPpoHeaderMappingDao().filterLoad(ppoHdrMappingFilterBean,
          con);
        if (ppoHeaderMappingColl != null) {
          Iterator itr = ppoHeaderMappingColl.iterator();
          while (itr.hasNext()) {
            PpoHeaderMappingBean ppoHdrMappingBean = (PpoHeaderMappingBean) itr.next();
            ppoHdrIdColl.add(ppoHdrMappingBean.getPpoHeaderId());
          }
        }
        if (ppoHdrIdColl != null) {
          PpoHeaderFilterBean ppoHdrFltBean = new PpoHeaderFilterBean();
          ppoHdrFltBean.addPpoHeaderId(ppoHdrIdColl);
          ppoHdrFltBean.setOpPpoHeaderId(FilterBeanOp.IS_IN);

          Collection ppoHdrColl = new ArrayList();

          try {
            // A missing proposed-PO header is logged and skipped, and ppoHdrColl keeps the empty
            // list it started with.
            ppoHdrColl = PpoDaoFactory.getPpoHeaderDao().filterLoad(ppoHdrFltBean, con);
          } catch (ItemNotFoundException ex) {
            Debug.println(Debug.STACK,
              new StringBuffer().append("This DPO is created from PPO. ").append(
                "Could not retrive PPO(s) for poHeaderId ").append(poHeaderId).toString());
          }
          if (ppoHdrColl != null) {
            Iterator i = ppoHdrColl.iterator();
            while (i.hasNext()) {
              PpoHeaderBean ppoHeaderBean = (PpoHeaderBean) i.next();
              if (ppoHeaderBean.getPpoStatusId().longValue() == ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()
                || ppoHeaderBean.getPpoStatusId().longValue() == ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()) {
                ppoHeaderId = new Long(ppoHeaderBean.getPpoHeaderId());
                ppoNoTx = ppoHeaderBean.getPpoNoTx();
              }
            }
          }
        }
      } catch (ItemNotFoundException ex) {
        // No mapping rows for this PO: the PPO fields keep their empty defaults.
        Debug.println(Debug.INFO, "ignore"); // ignore the exception
      }
    }
    outputForm.put("ppoNoTx", ppoNoTx);
    outputForm.put("ppoHeaderId", ppoHeaderId);

    outputForm.put("poHeaderId", poHeaderId);
    try {
      // A missing header is fatal, because everything below depends on poHeaderBean.
      poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poHeaderId, con);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR,
        new StringBuffer().append("Couldn't load the PoHeader for some reason.  poHdrId = ").append(
          poHeaderId).toString());
      throw new SupplyWebMessageException(7002);
    }

    // Setting the coming in po as viewed for the supplier
    if ((poHeaderBean.getViewedYn() != null) && ((poHeaderBean.getViewedYn() == false) && (isBuyer == false))) {
      // A null viewedYn is left alone; only an explicit FALSE seen by a non-buyer is flipped and
      // stored, and the commit near the end of the method persists it.
      poHeaderBean.setViewedYn(Boolean.TRUE);
      try {
        PoDaoFactory.getPoHeaderDao().store(poHeaderBean, user, con);
      } catch (ItemAlreadyExistsException e) {
        Debug.printStack("Exception thought to be impossible.", e);
      }
    }
    // doing a header adjustment search
    try {
      PoHeaderAdjustmentFilterBean poHeaderAdjustmentFilterBean = new PoHeaderAdjustmentFilterBean();
      poHeaderAdjustmentFilterBean.setPoHeaderId(new Long(poHeaderBean.getPoHeaderId()));
      // Finding no adjustments leaves poAdjustmentList null, and its key is then left out of the
      // output.
      poAdjustmentList = PoDaoFactory.getPoHeaderAdjustmentDao().filterLoad(poHeaderAdjustmentFilterBean,
        con);
    } catch (ItemNotFoundException infe) { // ignore the exception
      Debug.println(Debug.INFO, "ignore");
    }

    // rearrange bundle items before sending back to the presentation layer
    PoDetailFilterBean poDetailFB = new PoDetailFilterBean();
    poDetailFB.setPoHeaderId(new Long(poHeaderBean.getPoHeaderId()));
    try {
      PoDetailDao poDetailDao = PoDaoFactory.getPoDetailDao();
      // Lines are loaded in PO line number order and then regrouped by the facade; a PO without
      // any lines is fatal.
      poDetailDao.setOrderByPoLineNoTx();
      Collection dtList = poDetailDao.filterLoad(poDetailFB, con);
      // rearranging line items so that bundle lines are followed by their children
      WebDiscretePOFacade poFacade = new WebDiscretePOFacade();
      poDetailList = poFacade.sortLineItems(dtList);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR,
        new StringBuffer().append("Couldn't load the deals from the header.  poHdrId = ").append(poHeaderId).toString());
      throw new SupplyWebMessageException(7003);
    }

    EzBuyerSupplierBean buyerSupplierBean = null;

    EzFacilitySupplierBean facilitySupplierBean = null;
    // Buyers reach the supplier through the header's facility-supplier link, while supplier users
    // already carry their buyer-supplier bean. That bean's pk keys the supplier part lookup in the
    // line loop.
    if (isBuyer) {
      try {
        facilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(
          poHeaderBean.getEzFacilitySupplierId(), con);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't load the facilitySupplierBean from the po header bean.");
        throw new SupplyWebMessageException(2012);
      }
      try {
        buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
          facilitySupplierBean.getEzBuyerSupplierId().longValue(), con);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't load the buyer supplier bean from the facility supplier bean.");
        throw new SupplyWebMessageException(2006);
      }
    } else {
      buyerSupplierBean = user.getEzBuyerSupplierBean();
    }

    Collection partDescrList = new ArrayList();
    PoViewPartDescr viewPartDescr = null;
    Iterator detailIt = poDetailList.iterator();
    PoDetailBean detailBean = null;
    PtBuyerPartMstrBean buyerPartBean = null;
    SupplierPart suppPart = null;
    Collection fulfillmentBeans = null;
    double qtyShipped = 0;
    ScFulfillmentBean fulfillmentBean = null;
    PoFulfillmentBean pofulfillmentBean = null;
    // Built before the loop because the negotiation check looks up each line's status bean in this
    // map.
    HashMap poStatusHm = buildStatusHashMap(con);
    EzBuyerCharsBean buyerCharsBean = null;
    // loading Buyer Characteristics
    try {
      // Loaded before the loop: its fulfill-with-receipt flag picks each line's quantity source,
      // and its negotiation flags gate negotiateYN.
      buyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean((user.getEzBuyerBean().getPk()), con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2016);
    }
    if (buyerCharsBean != null) {
      outputForm.put("backorderAllowed", buyerCharsBean.getBackorderAllowYn());
      outputForm.put("poRejectLevel", buyerCharsBean.getPoRejectLevelId());
    } else {
      outputForm.put("backorderAllowed", Boolean.FALSE);
      outputForm.put("poRejectLevel", new Long(0));
    }

    // Produces one PoViewPartDescr per detail line, in the facade's sorted order. The per-line
    // variables are reset at the top of each pass so that no value from the previous line carries
    // over.
    while (detailIt.hasNext()) {
      suppPart = null;
      qtyShipped = 0;
      fulfillmentBean = null;
      buyerPartBean = null;
      fulfillmentBeans = null;
      detailBean = (PoDetailBean) detailIt.next();
      viewPartDescr = new PoViewPartDescr(new Long(detailBean.getPoDetailId()), detailBean
        .getParentPoDetailId(), detailBean.getDisplayOnlyYn());

      try {
        // A line whose buyer part cannot be loaded aborts the whole view.
        buyerPartBean = PtDaoFactory.getPtBuyerPartMstrDao().load(detailBean.getPtBuyerPartMstrId(), con);
      } catch (ItemNotFoundException infe) {
        throw new SupplyWebMessageException(6001);
      }

      viewPartDescr.setBuyerPartDescr(buyerPartBean.getBuyerPartNoTx());

      // get the SupplierPartBean
      suppPart = PartManager.loadSupplierPart(buyerSupplierBean.getPk(), buyerPartBean, con);

      if (suppPart != null) {
        viewPartDescr.setSupplierPartDescr(suppPart.supplierPartMstrBean.getSupplierPartNoTx());
      }

      // getting shipped quantity
      if ((buyerCharsBean.getFulfillPoWithReceiptYn() != null)
        && buyerCharsBean.getFulfillPoWithReceiptYn()) {
        try {
          fulfillmentBeans = FulfillmentManager.getPoFulfillmentBeanList(detailBean, con);
          Iterator fulfillIt = fulfillmentBeans.iterator();
          while (fulfillIt.hasNext()) {
            pofulfillmentBean = (PoFulfillmentBean) fulfillIt.next();
            qtyShipped += pofulfillmentBean.getReceivedQtyAm();
          }
          viewPartDescr.setShippedQty(qtyShipped);
        } catch (ItemNotFoundException notFound) {
          Debug.println(Debug.INFO, "No PoFulfillment beans for this PO....check ScFulfillment");
          try {
            fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList(detailBean, con);
            Iterator fulfillIt = fulfillmentBeans.iterator();
            while (fulfillIt.hasNext()) {
              fulfillmentBean = (ScFulfillmentBean) fulfillIt.next();
              qtyShipped += fulfillmentBean.getFulfillmentQtyNo();
            }
            viewPartDescr.setShippedQty(qtyShipped);
          } catch (ItemNotFoundException notFound2) {
            Debug.println(Debug.INFO, "No ScFulfillment beans for this PO");
          }
        }
      } else {
        // Without receipt mode, only ScFulfillment quantities are counted.
        try {
          fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList(detailBean, con);
          Iterator fulfillIt = fulfillmentBeans.iterator();
          while (fulfillIt.hasNext()) {
            fulfillmentBean = (ScFulfillmentBean) fulfillIt.next();
            qtyShipped += fulfillmentBean.getFulfillmentQtyNo();
          }
          viewPartDescr.setShippedQty(qtyShipped);
        } catch (ItemNotFoundException notFound) {
          Debug.println(Debug.INFO, "No ScFulfillment beans for this PO");
        }
      }

      // Negotiation is offered only when PPO is enabled and no proposed PO for this header is in a
      // status other than CUSTOMER_APPROVED or CUSTOMER_CANCELLED. The view DAO signals "none" by
      // throwing ItemNotFoundException. The query depends only on the header, so it gives the same
      // answer for every line.
      if (user.getEzBuyerBean().getPpoEnabledYn()) {

        PpoHeaderMappingViewFilterBean ppoHeaderMappingViewFilterBean = new PpoHeaderMappingViewFilterBean();
        ppoHeaderMappingViewFilterBean.setPoHeaderId(detailBean.getPoHeaderId());
        ppoHeaderMappingViewFilterBean.setOpPpoStatusId(FilterBeanOp.IS_NOT_IN);
        ppoHeaderMappingViewFilterBean.addPpoStatusId(new Long(
          ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()));
        ppoHeaderMappingViewFilterBean.addPpoStatusId(new Long(
          ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()));
        boolean PpoExistFlag = true;
        // PPO should not exist
        try {
          PpoDaoFactory.getPpoHeaderMappingViewDao().filterLoad(ppoHeaderMappingViewFilterBean, con);
          PpoExistFlag = true;
        } catch (ItemNotFoundException inf) {
          Debug.println(Debug.INFO, "No record found for give PoHeaderId. Can go for negotiation.");
          PpoExistFlag = false;
        }

        if (PpoExistFlag == false) {
          // The status bean's display sequence number, not its pk, is compared with
          // PoStatusEnum.OPEN's id. An open line with qtyShipped 0 is negotiable; with 5 shipped
          // it is negotiable only when poNegotiateAfterShipYn is TRUE.
          if (((PoStatusBean) poStatusHm.get(detailBean.getPoStatusId())).getDisplaySeqNo()
            .longValue() == PoStatusEnum.OPEN.getId()) {
            // negotiation after shipping is allowed by the buyer characteristics
            if ((buyerCharsBean != null) && (buyerCharsBean.getPoNegotiateAfterShipYn())) {
              viewPartDescr.setNegotiateYN(Boolean.TRUE);
            }
            // otherwise negotiation is allowed only while nothing has shipped
            else if (qtyShipped == 0) {
              viewPartDescr.setNegotiateYN(Boolean.TRUE);
            }
          }
          // if not buyer user, then check if he is allowed to do this
          if ((isBuyer == false) && (buyerCharsBean != null)) {
            // if the supplierInitPoNegotiateYn is false, the supplier cannot trigger the PPO.
            if ((buyerCharsBean.getSupplierInitPoNegotiateYn() != null)
              && ((buyerCharsBean.getSupplierInitPoNegotiateYn()) == false)) {
              // This override runs after the open-status test, so for a supplier user it wins even
              // over an open, unshipped line.
              viewPartDescr.setNegotiateYN(Boolean.FALSE);
            }
          }
        }
      }
      // Every line is added whether or not it was judged negotiable; an untouched line keeps
      // PoViewPartDescr's own negotiateYN value.
      partDescrList.add(viewPartDescr);
    }

    try {
      // Header notes are optional: a null note id skips them, and a missing note or missing note
      // lines are ignored.
      if (poHeaderBean.getEzNoteId() != null) {
        poNote = EzDaoFactory.getEzNoteDao().load(poHeaderBean.getEzNoteId(), con);
        EzNoteLineFilterBean filterBean = new EzNoteLineFilterBean();
        filterBean.setEzNoteId(new Long(poNote.getPk()));
        poNoteLines = EzDaoFactory.getEzNoteLineDao().filterLoad(filterBean, con);
        filterBean = null;
      }
    } catch (ItemNotFoundException infe) { // ignore the exception
      Debug.println(Debug.INFO, "ignore");
    }
    // get the currency symbol
    if ((poHeaderBean != null) && (poHeaderBean.getInCurrencyId() != null)) {
      // A missing currency row is logged, and the currencySymbol key is left out.
      try {
        InCurrencyBean inCurrencyBean = InDaoFactory.getInCurrencyDao().load(
          (poHeaderBean.getInCurrencyId().longValue()), con);
        String currencySymbol = inCurrencyBean.getCurrencySn();
        outputForm.put("currencySymbol", currencySymbol);
      } catch (ItemNotFoundException e) {
        Debug.printStack("Exception thought to be impossible", e);
      }
    }

    if ((partDescrList != null) && (partDescrList.size() > 0)) {
      // negotiateAll starts FALSE and becomes TRUE as soon as one line is negotiable; the loop
      // stops at that first line.
      outputForm.put("negotiateAll", Boolean.FALSE);
      Iterator partDescrItr = partDescrList.iterator();

      while (partDescrItr.hasNext()) {
        viewPartDescr = (PoViewPartDescr) partDescrItr.next();
        if (viewPartDescr.getNegotiateYN()) {
          if (outputForm.get("negotiateAll") != null) {
            outputForm.remove("negotiateAll");
          }
          outputForm.put("negotiateAll", Boolean.TRUE);
          break;
        }
      }
      // setting the shipped quantity for the top PO line items from their children
      Iterator partDescrItr1 = partDescrList.iterator();
      // Display-only top-level lines, the bundle parents, show the sum of their children's shipped
      // quantities, which overwrites their own value; all other lines keep theirs.
      while (partDescrItr1.hasNext()) {
        viewPartDescr = (PoViewPartDescr) partDescrItr1.next();
        if ((viewPartDescr.getParentPoDetailId() == null) && (viewPartDescr.isDisplayOnlyYn() == true)) {
          double totalShippedQty = getShippedQtyFromView(partDescrList, viewPartDescr.getPoDetailId());
          viewPartDescr.setShippedQty(totalShippedQty);
        }
      }
    } else {
      outputForm.put("negotiateAll", Boolean.FALSE);
    }
    // poDetailList holds the sorted PoDetailBean list, in the same order as partDescrList, which
    // was built from it.
    outputForm.put("poStatusHm", poStatusHm);
    outputForm.put("buyerSupplierBean", buyerSupplierBean);
    outputForm.put("partDescrList", partDescrList);
    outputForm.put("poHeaderBean", poHeaderBean);
    outputForm.put("poDetailList", poDetailList);
    if (poAdjustmentList != null) {
      outputForm.put("poAdjustmentList", poAdjustmentList);
    }
    if ((poNoteLines != null) && (poNoteLines.size() > 0)) {
      outputForm.put("poNoteLines", poNoteLines);
    }

    try {
      // Commits the work done on this connection, including the viewed flag stored above; a failed
      // commit is only logged and the page still renders.
      con.commit();
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "Couldn't commit the connection for some reason.");
    }

    // Any messageList already present in the input is passed through to the page unchanged.
    if (inputForm.get("messageList") != null) {
      outputForm.put("messageList", inputForm.get("messageList"));
    }

    return outputForm;
  }

  /**
   * Sums shippedQty over every descriptor whose parent id equals the given id, comparing the Long
   * values with equals. For example, children with 2.0 and 3.5 shipped under parent 40 give 5.5,
   * and a parent with no children gets 0.
   */
  private double getShippedQtyFromView(Collection partDescrList, Long parentPoDetailId) {
    double totalShippedQty = 0;
    Iterator partDescrItr = partDescrList.iterator();
    while (partDescrItr.hasNext()) {
      PoViewPartDescr viewPartDescr = (PoViewPartDescr) partDescrItr.next();
      if (viewPartDescr.getParentPoDetailId() != null) {
        if (viewPartDescr.getParentPoDetailId().equals(parentPoDetailId)) {
          totalShippedQty += viewPartDescr.getShippedQty();
        }
      }
    }
    return totalShippedQty;
  }

  /**
   * Builds the model for one PO line: header, line, that line's adjustments and notes, buyer and
   * supplier part, total shipped quantity and a single negotiateYN flag. Both ids must parse and
   * the line must belong to the header, or a message exception is thrown before further data
   * loads. Unlike viewPO, it stores nothing and does not commit.
   */
  public HashMap viewPODetail(HashMap inputForm, Connection con, User user)
    throws SupplyWebMessageException,
      ParseException {
    HashMap outputForm = new HashMap();
    Long poHeaderId = null;
    Long poDetailId = null;
    // we have to send back the user form input params in order to use them in further
    // postback event
    outputForm.put("facilityName", ArrayUtil.getString("facilityName", inputForm));
    outputForm.put("shipToName", ArrayUtil.getString("shipToName", inputForm));
    // These echoed fields are read with getLongId, where viewPO reads the same fields with the
    // locale-aware getLong.
    outputForm.put("supplierSelect", ArrayUtil.getLongId("supplierSelect", inputForm));
    outputForm.put("shipToSelect", ArrayUtil.getLongId("shipToSelect", inputForm));
    outputForm.put("statusSelect", ArrayUtil.getLongId("statusSelect", inputForm));
    outputForm.put("facSelectId", ArrayUtil.getLongId("facSelectId", inputForm));

    EzBuyerCharsBean buyerChars = null;
    try {
      // Loaded here for the receipt-mode test below; a missing row is fatal.
      buyerChars = BuyerCharacteristicsManager.getBuyerCharsBean((user.getEzBuyerBean().getPk()), con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2016);
    }

    boolean isBuyer = false;

    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      isBuyer = true;
    }

    // roles 3 and 4 may only view
    Boolean viewOnly = Boolean.FALSE;
    Long userRole = user.getEzUserContactBean().getSeRoleId();
    if (userRole != null
        && (userRole.longValue() == 3L || userRole
            .longValue() == 4L)) {
      viewOnly = Boolean.TRUE;
    }
    outputForm.put("viewOnly", viewOnly);

    // first there must be a valid poHeaderId parameter
    try {
      // A parse failure leaves the id null, and the null checks below then turn it into a message
      // exception.
      poHeaderId = ArrayUtil.getLong("poHeaderId", user.getNumberLocale(), inputForm);
      poDetailId = ArrayUtil.getLong("poDetailId", user.getNumberLocale(), inputForm);
    } catch (Exception e) {
      Debug.println(Debug.INFO, "ignore"); // ignore the exception
    }
    boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
      .rlDemandPoHdrSecurityCheck(inputForm, user, con);

    if (!securityCheck) {
      throw new SupplyWebMessageException(100223);
    }

    if (poHeaderId == null) {
      throw new SupplyWebMessageException(1009);
    }
    if (poDetailId == null) {
      throw new SupplyWebMessageException(1009);
    }

    PoHeaderBean poHeaderBean = null;
    Collection poAdjustmentList = null;
    EzNoteBean poNote = null;
    Collection poNoteLines = null;
    PoDetailBean poDetailBean = null;
    try {
      poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poHeaderId, con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(7002);
    }
    try {
      poDetailBean = PoDaoFactory.getPoDetailDao().load(poDetailId, con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(7003);
    }
    // the detail line must belong to the requested header
    if (!poHeaderId.equals(poDetailBean.getPoHeaderId())) {
      // The same message code as the failed security check is used, so a mismatched header and
      // line pair is reported like a denied request.
      throw new SupplyWebMessageException(100223);
    }

    try {
      PoDetailAdjustmentFilterBean poDetailAdjustmentFilterBean = new PoDetailAdjustmentFilterBean();
      poDetailAdjustmentFilterBean.setPoDetailId(new Long(poDetailBean.getPoDetailId()));
      poAdjustmentList = PoDaoFactory.getPoDetailAdjustmentDao().filterLoad(poDetailAdjustmentFilterBean,
        con);
    } catch (ItemNotFoundException infe) { // ignore the exception
      Debug.println(Debug.INFO, "ignore");
    }

    EzFacilitySupplierBean facilitySupplierBean = null;
    try {
      // Loaded for every user type: buyers need it to reach their buyer-supplier bean, and
      // supplier users need its facility id for the characteristics lookup further down.
      facilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(
        poHeaderBean.getEzFacilitySupplierId(), con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2012);
    }

    EzBuyerSupplierBean buyerSupplierBean = null;
    if (isBuyer) {
      try {
        buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
          facilitySupplierBean.getEzBuyerSupplierId().longValue(), con);
      } catch (ItemNotFoundException infe) {
        throw new SupplyWebMessageException(2006);
      }
    } else {
      buyerSupplierBean = user.getEzBuyerSupplierBean();
    }

    PtBuyerPartMstrBean buyerPartBean = null;
    SupplierPart supplierPart = null;
    try {
      buyerPartBean = PtDaoFactory.getPtBuyerPartMstrDao().load(poDetailBean.getPtBuyerPartMstrId(), con);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(6001);
    }
    // get the SupplierPartBean
    supplierPart = PartManager.loadSupplierPart(buyerSupplierBean.getPk(), buyerPartBean, con);

    try {
      if (poDetailBean.getEzNoteId() != null) {
        poNote = EzDaoFactory.getEzNoteDao().load(poDetailBean.getEzNoteId(), con);
        EzNoteLineFilterBean filterBean = new EzNoteLineFilterBean();
        filterBean.setEzNoteId(new Long(poNote.getPk()));
        poNoteLines = EzDaoFactory.getEzNoteLineDao().filterLoad(filterBean, con);
        filterBean = null;
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "ignore");
    }
    // getting shipped quantity
    double fulfilledQty = 0;
    Double shippedQty = null;
    // Follows the same quantity rules as viewPO's line loop, but the result is a Double. In
    // receipt mode, a fulfillment list that comes back empty leaves shippedQty null, while finding
    // no ScFulfillment rows at all sets it to 0. Outside receipt mode the result is always the sum
    // or 0.
    if ((buyerChars.getFulfillPoWithReceiptYn() != null) && buyerChars.getFulfillPoWithReceiptYn()) {
      try {
        Collection fulfillmentBeans = FulfillmentManager.getPoFulfillmentBeanList(poDetailBean, con);
        if ((fulfillmentBeans != null) && (fulfillmentBeans.size() > 0)) {
          PoFulfillmentBean fulfillmentBean = null;
          Iterator fulfillIt = fulfillmentBeans.iterator();
          while (fulfillIt.hasNext()) {
            fulfillmentBean = (PoFulfillmentBean) fulfillIt.next();
            fulfilledQty += fulfillmentBean.getReceivedQtyAm();
          }
          shippedQty = new Double(fulfilledQty);
        }
      } catch (ItemNotFoundException notFound) {
        Collection fulfillmentBeans = null;
        try {
          fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList(poDetailBean, con);
          if ((fulfillmentBeans != null) && (fulfillmentBeans.size() > 0)) {
            ScFulfillmentBean fulfillmentBean = null;
            Iterator fulfillIt = fulfillmentBeans.iterator();
            while (fulfillIt.hasNext()) {
              fulfillmentBean = (ScFulfillmentBean) fulfillIt.next();
              fulfilledQty += fulfillmentBean.getFulfillmentQtyNo();
            }
            shippedQty = new Double(fulfilledQty);
          }
        } catch (ItemNotFoundException notFound2) {
          fulfillmentBeans = null;
          shippedQty = new Double(0);
        }
      }
    } else {
      Collection fulfillmentBeans;
      try {
        fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList(poDetailBean, con);
      } catch (ItemNotFoundException notFound) {
        fulfillmentBeans = null;
      }
      if ((fulfillmentBeans != null) && (fulfillmentBeans.size() > 0)) {
        ScFulfillmentBean fulfillmentBean = null;
        Iterator fulfillIt = fulfillmentBeans.iterator();
        while (fulfillIt.hasNext()) {
          fulfillmentBean = (ScFulfillmentBean) fulfillIt.next();
          fulfilledQty += fulfillmentBean.getFulfillmentQtyNo();
        }
        shippedQty = new Double(fulfilledQty);
      } else {
        shippedQty = new Double(0);
      }
    }

    // backorder and poRejectLevel values for supplier users
    EzBuyerCharsBean buyerCharsBean = null;
    // Only supplier users load buyer characteristics for the header's facility. For buyers this
    // bean stays null, so backorderAllowed and poRejectLevel are not put, and the after-ship and
    // supplier-initiation checks below do not apply.
    if (isBuyer == false) {
      if (facilitySupplierBean != null) {
        buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user
          .getEzBuyerBean().getPk()), facilitySupplierBean.getEzFacilityId(), con);
      }
    }
    if (buyerCharsBean != null) {
      outputForm.put("backorderAllowed", buyerCharsBean.getBackorderAllowYn());
      outputForm.put("poRejectLevel", buyerCharsBean.getPoRejectLevelId());
    }
    HashMap poStatusHm = buildStatusHashMap(con);
    // Single-line version of viewPO's negotiation test. It writes negotiateYN straight into the
    // output map, and the default below turns an unset key into FALSE.
    if ((user.getEzBuyerBean().getPpoEnabledYn())) {
      PpoHeaderMappingViewFilterBean ppoHeaderMappingViewFilterBean = new PpoHeaderMappingViewFilterBean();
      ppoHeaderMappingViewFilterBean.setPoHeaderId(poHeaderId);
      ppoHeaderMappingViewFilterBean.setOpPpoStatusId(FilterBeanOp.IS_NOT_IN);
      ppoHeaderMappingViewFilterBean.addPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_APPROVED
        .getPk()));
      ppoHeaderMappingViewFilterBean.addPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_CANCELLED
        .getPk()));
      boolean PpoExistFlag = true;
      // PPO should not exist
      try {
        PpoDaoFactory.getPpoHeaderMappingViewDao().filterLoad(ppoHeaderMappingViewFilterBean, con);
        PpoExistFlag = true;
      } catch (ItemNotFoundException inf) {
        Debug.println(Debug.INFO, "No record found for give PoHeaderId. Can go for negotiation.");
        PpoExistFlag = false;
      }

      if (PpoExistFlag == false) {
        // Example: an open line with shippedQty 0 gets TRUE; with 3 shipped it gets TRUE only when
        // the facility's characteristics allow negotiating after shipment.
        if (((PoStatusBean) poStatusHm.get(poDetailBean.getPoStatusId())).getDisplaySeqNo()
          .longValue() == PoStatusEnum.OPEN.getId()) {
          // negotiation after shipping is allowed by the buyer characteristics
          if ((buyerCharsBean != null) && (buyerCharsBean.getPoNegotiateAfterShipYn())) {
            outputForm.put("negotiateYN", Boolean.TRUE);
          }
          // otherwise negotiation is allowed only while nothing has shipped
          else if (shippedQty.doubleValue() == 0) {
            outputForm.put("negotiateYN", Boolean.TRUE);
          }
        }
        // if not buyer user, then check if he is allowed to do this
        if ((isBuyer == false) && (buyerCharsBean != null)) {
          // if the supplierInitPoNegotiateYn is false, the supplier cannot trigger the PPO.
          if ((buyerCharsBean.getSupplierInitPoNegotiateYn() != null)
            && ((buyerCharsBean.getSupplierInitPoNegotiateYn()) == false)) {
            outputForm.put("negotiateYN", Boolean.FALSE);
          }
        }
      }
    }

    // Makes sure the key is always present for the view.
    if (outputForm.get("negotiateYN") == null) {
      outputForm.put("negotiateYN", Boolean.FALSE);
    }
    outputForm.put("poStatusHm", poStatusHm);

    outputForm.put("shippedQty", shippedQty);
    outputForm.put("buyerSupplierBean", buyerSupplierBean);
    outputForm.put("buyerPartBean", buyerPartBean);
    outputForm.put("supplierPart", supplierPart);
    outputForm.put("poHeaderBean", poHeaderBean);
    outputForm.put("poDetailBean", poDetailBean);
    if (poAdjustmentList != null) {
      outputForm.put("poAdjustmentList", poAdjustmentList);
    }
    if ((poNoteLines != null) && (poNoteLines.size() > 0)) {
      outputForm.put("poNoteLines", poNoteLines);
    }

    return outputForm;
  }

  /**
   * Loads every PO status and maps its Long pk to the PoStatusBean, so key 2L maps to the bean
   * with pk 2. Each public method builds its own map. An empty status table throws
   * DATABASE_INTEGRITY rather than returning an empty map.
   */
  private HashMap buildStatusHashMap(Connection con)
    throws SupplyWebMessageException {
    Iterator poStatusBeanIter = null;
    try {
      poStatusBeanIter = PoDaoFactory.getPoStatusDao().load(con).iterator();
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.STACK, "ItemNotFoundException trying to "
        + "retrieve all PoStatusBeans");
      throw new SupplyWebMessageException(DATABASE_INTEGRITY);
    }
    HashMap poStatusHm = new HashMap();
    PoStatusBean psb;
    while (poStatusBeanIter.hasNext()) {
      psb = (PoStatusBean) poStatusBeanIter.next();
      poStatusHm.put(new Long(psb.getPk()), psb);
    }
    return poStatusHm;
  }
}
