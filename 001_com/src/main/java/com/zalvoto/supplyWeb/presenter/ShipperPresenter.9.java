package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.release.ReleaseManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public final class ShipperPresenter extends ResponsePresenterImpl {

   /**
    * This loads information used to display a "Shipment Preview" item.
    *
    * The shippers that fulfilled a PO detail line are found through its SC_FULFILLMENT records,
    * which point to the shipper line items; from there the shipper headers are loaded.
    * The PO header, buyer part, facility and ship-to are loaded as well.
    */
   public static HashMap prevShipQty(HashMap inputParams, Connection con, User user)
         throws SupplyWebMessageException, ParseException {

      // security check
      boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams,
            user, con);
      // Nothing is loaded when the security check fails.
      if (!securityCheckOK) {
         throw new SupplyWebMessageException(100223);
      }

      // output
      HashMap outputParams = new java.util.HashMap();

      // inputs
      Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
      // Facility and ship to are required; both are loaded at the end and their ids are unboxed
      // there.
      if (ezFacilityId == null) {
         throw new SupplyWebError(1009);
      }
      Long ezShipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);
      if (ezShipToId == null) {
         throw new SupplyWebError(1009);
      }
      // The PO detail id is not checked here; a missing detail surfaces as the
      // ItemNotFoundException handled below.
      Long poDetailId = ArrayUtil.getLong("reqPoId", user.getNumberLocale(), inputParams);

      // original po
      PoDetailBean poDetailBean;
      Collection fulfilledBeanList;

      try {
         // po
         poDetailBean = PoDaoFactory.getPoDetailDao().load(poDetailId, con);

         // fulfilled po avail info
         fulfilledBeanList = FulfillmentManager.getPoFulfillmentBeans(poDetailId, con);
      }
      catch (ItemNotFoundException infe) {
         // This covers a missing PO detail as well as missing fulfillment records; both end in
         // error 1009.
         Debug.println(Debug.ERROR, "no fulfillment records found");
         throw new SupplyWebError(1009, infe);
      }

      /*
       * Loads Shippers related via the SC_FULFILLMENT records,
       * one Shipper per fulfillment record.
       */

      // scFulfill -> scLineItem -> scHdr

      // list of Shippers related
      Collection shipperList = new java.util.ArrayList();

      // now get line items associated with the fulfilled po line item
      java.util.Iterator i = fulfilledBeanList.iterator();
      while (i.hasNext()) {
         ScFulfillmentBean fulfillmentBean = (ScFulfillmentBean) i.next();
         try {
            // Each fulfillment record yields its own Shipper, so a shipper header that fulfilled
            // the line more than once appears once per record.
            Shipper shipper = new Shipper();
            shipperList.add(shipper);

            // load line item
            LineItem lineItem = LineItemManager.loadLineItem(fulfillmentBean.getScShipperLineItemId(), con);

            // store in shipper
            shipper.lineItem = new ArrayList();
            // Each Shipper holds only the one line item reached through this fulfillment record,
            // not every line on that shipper.
            shipper.lineItem.add(lineItem);

            // store a list of fulfilled items for the line item
            lineItem.setFulfilledItems(new ArrayList());
            // The line item keeps only the fulfillment record it was reached through.
            lineItem.getFulfilledItems().add(fulfillmentBean);

            // load shipper header
            shipper.header = ShipperManager.loadScShipperHdrBean(lineItem.getScShipperLineItemBean()
                  .getScShipperHdrId(), con);
         }
         catch (ItemNotFoundException infe) {
            // A fulfillment record whose line item or header cannot be loaded fails the whole
            // preview instead of being skipped.
            Debug.println(Debug.ERROR, "Couldn't find lineItem Information.");
            throw new SupplyWebSystemError(1006, infe);
         }
      }

      // order shippers by ship date desc
      Collections.sort((ArrayList) shipperList, new java.util.Comparator() {
         public int compare(Object o1, Object o2) {
            Shipper s1 = (Shipper) o1;
            Shipper s2 = (Shipper) o2;

            // Negating the ascending result puts the latest ship date first.
            return -1
                  * s1.header.getShipTs()
                        .compareTo(s2.header.getShipTs());
         }
      });

      // po header and part info
      try {
         // po header
         PoHeaderBean poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poDetailBean.getPoHeaderId(), con);
         outputParams.put("poHeader", poHeaderBean);

         // part info
         PtBuyerPartMstrBean buyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(
               poDetailBean.getPtBuyerPartMstrId(), con);
         outputParams.put("buyerPartBean", buyerPartMstrBean);
      }
      catch (ItemNotFoundException infe) {
         throw new SupplyWebError(1006, infe);
      }

      // ship to info
      try {
         Shipto shipto = ShiptoManager.load(ezShipToId.longValue(), con, user);
         Facility facility = FacilityManager.load(ezFacilityId.longValue(), con, user);

         outputParams.put("facility", facility);
         outputParams.put("shipto", shipto);
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.ERROR, "Couldn't load facility and shipto.");
         throw new SupplyWebSystemError(1006, infe);
      }

      // additional user info
      outputParams.put("ezBuyerBean", user.getEzBuyerBean());
      outputParams.put("ezBuyerSupplierBean", user.getEzBuyerSupplierBean());
      // The preview always reports a non-production view.
      outputParams.put("prodYn", "N");

      // required po info
      outputParams.put("poDetail", poDetailBean);

      // prev shipper info
      outputParams.put("shipperList", shipperList);

      // line item tracker
      outputParams.put("lineItemId", ArrayUtil.getString("lineItemId", inputParams));

      return outputParams;
   }

   public HashMap displayShipperFilterForRpt(HashMap inputForm, Connection conn, User user)
         throws SupplyWebException, ParseException {
      HashMap outputForm = new HashMap();

      boolean isBuyer = false;

      Long buyerId = null;
      // Only buyers pick a buyer supplier from the form; any other user type works with the buyer
      // supplier and supplier beans held by the user.
      if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
         isBuyer = true;
      }

      Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
      Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputForm);
      Long shipFromId = ArrayUtil.getLong("shipFromId", user.getNumberLocale(), inputForm);
      Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user.getNumberLocale(), inputForm);
      Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(), inputForm);

      // object definitions
      Collection facilityList = null;
      Collection shipToList = null;
      Collection shipFromList = null;
      Collection buyerSupplierList = null;
      Collection buyerPartList = null;

      EzBuyerSupplierBean bsBean = null;
      EzSupplierBean suppBean = null;

      if (isBuyer) {
         buyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
         // An id of -1 means no buyer supplier was chosen, and is treated like a missing id.
         if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {

            try {
               bsBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(buyerSupplierId.longValue(), conn);
               if (bsBean.getEzSupplierId() != null) {
                  suppBean = EzDaoFactory.getEzSupplierDao().load(bsBean.getEzSupplierId().longValue(), conn);
               }
            }
            catch (ItemNotFoundException infe) {
               // An unknown buyer supplier leaves bsBean and suppBean null, so the facility list
               // falls back to the buyer and no ship from list is built.
               Debug.println(Debug.INFO, "ignore");
            }
         }
      }
      else {
         bsBean = user.getEzBuyerSupplierBean();
         buyerId = bsBean.getEzBuyerId();
         suppBean = user.getEzSupplierBean();
      }

      // FACILITY LIST
      try {
         // With a buyer supplier the facilities are those of that relation, otherwise all
         // facilities of the user's buyer.
         if (bsBean != null) {
            facilityList = FacilityManager.list(user, bsBean, conn);
         }
         else {
            facilityList = FacilityManager.list(user, user.getEzBuyerBean(), conn);
         }
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "ignore");
      }

      // SHIP TO LIST
      Collection shipToBeanList = null;
      try {
         // Ship tos are listed only for a chosen facility; -1 or no facility leaves shipToList
         // null and it is left out of the output.
         if (facilityId != null && facilityId.longValue() != -1) {
            shipToBeanList = ShiptoManager.loadByFacilityId(facilityId, conn, user);
         }

         // convert to ShipTo
         if (shipToBeanList != null) {
            shipToList = new java.util.ArrayList();
            Iterator it = shipToBeanList.iterator();
            Shipto sh = null;
            while (it.hasNext()) {
               sh = new Shipto();
               sh.shiptoBean = (EzShipToBean) it.next();
               shipToList.add(sh);
            }
         }
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "ignore");
      }

      if (isBuyer) {
         // BUYER SUPPLIER LIST
         Collection buyerSupplierBeanList = new java.util.ArrayList();

         try {
            // With a chosen facility only the buyer suppliers of that facility are listed,
            // otherwise all of the buyer's.
            if (facilityId != null && facilityId.longValue() != -1) {
               buyerSupplierBeanList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user,
                     conn, facilityId);
            }
            else {
               buyerSupplierBeanList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),
                     user, conn);
            }
         }
         catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "ignore");
         }

         // convert to buyersupplier objects
         buyerSupplierList = new java.util.ArrayList();
         BuyerSupplier bs = null;
         Iterator bsIt = buyerSupplierBeanList.iterator();
         while (bsIt.hasNext()) {
            bs = new BuyerSupplier();
            bs.buyerSupplierBean = (EzBuyerSupplierBean) bsIt.next();
            buyerSupplierList.add(bs);
         }
      }

      // SHIP FROM LIST
      if (suppBean != null) {
         try {
            shipFromList = ShipFromManager.load(suppBean, conn, user);
         }
         catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "ignore");
         }
      }

      // BUYER PART LIST
      try {
         if (isBuyer) {
            // With a chosen buyer supplier the parts come from that relation; the relation is
            // loaded again here, independent of bsBean above.
            if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
               EzBuyerSupplierBean buySuppBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
                     buyerSupplierId.longValue(), conn);
               buyerPartList = ReleaseManager.getBuyerPartListAsView(buySuppBean, user, conn);
            }
            else { // get all production parts of the buyer
               // Without a buyer supplier a buyer sees all its production parts, ordered by buyer
               // part number.
               PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
               filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
               filter.setProductionYn(java.lang.Boolean.TRUE);

               PtBuyerPartMstrDao ptBuyerPartMstrDao = PtDaoFactory.getPtBuyerPartMstrDao();
               ptBuyerPartMstrDao.setOrderByBuyerPartNoTx();

               buyerPartList = ptBuyerPartMstrDao.filterLoad(filter, conn);
            }
         }
         else {
            buyerPartList = ReleaseManager.getBuyerPartListAsView(user.getEzBuyerSupplierBean(), user, conn);
         }
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "ignore");
      }

      // don't put nulls
      if (facilityId != null) {
         outputForm.put("facilityId", facilityId);
      }
      if (facilityList != null) {
         outputForm.put("facilityList", facilityList);
      }
      if (shipToId != null) {
         outputForm.put("shipToId", shipToId);
      }
      if (buyerSupplierList != null) {
         outputForm.put("buyerSupplierList", buyerSupplierList);
      }
      if (buyerPartList != null) {
         outputForm.put("buyerPartList", buyerPartList);
      }
      if (shipToList != null) {
         outputForm.put("shipToList", shipToList);
      }
      if (shipFromList != null) {
         outputForm.put("shipFromList", shipFromList);
      }
      if (buyerSupplierId != null) {
         outputForm.put("buyerSupplierId", buyerSupplierId);
      }
      if (partId != null) {
         outputForm.put("partId", partId);
      }
      if (shipFromId != null) {
         outputForm.put("shipFromId", shipFromId);
      }

      // Load buyer characteristics
      EzBuyerCharsBean bcBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId, facilityId, conn);
      outputForm.put("ezBuyerCharsBean", bcBean);

      return outputForm;
   }

   /**
    * This method loads information on confirmed intransit line items with a required qty
    * above zero that are pointing to old schedules, keeping one per facility, ship to,
    * buyer part and ship from, sorted for display.
    */
   public HashMap showIntransitPartList(HashMap inputParams, Connection con, User user) {
      // outputs
      HashMap outputParams = new HashMap();
      Debug.println(Debug.INFO, "starting...");

      try {
         // load intransit line item and their old schedules
         ScShipperStatusRptViewFilterBean scShipperStatusRptViewFilterBean = new ScShipperStatusRptViewFilterBean();
         // ez_buyer_id and ez_supplier_id
         scShipperStatusRptViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
         scShipperStatusRptViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
         // no current schedules
         scShipperStatusRptViewFilterBean.setCurrentScheduleYn(java.lang.Boolean.FALSE);
         // required qty > 0
         scShipperStatusRptViewFilterBean.setRequiredQty(new Double(0D));
         scShipperStatusRptViewFilterBean.setOpRequiredQty(FilterBeanOp.IS_GREATER_THAN);
         // line item's status_cd is Confirmed
         scShipperStatusRptViewFilterBean.setStatusCd("C");

         Collection scShipperStatusRptViewBeanList = ScDaoFactory.getScShipperStatusRptViewDao(user).filterLoad(
               scShipperStatusRptViewFilterBean, con);

         // keep one entry per facility, ship to, buyer part and ship from
         scShipperStatusRptViewBeanList = trimScShipperStatusRptViewBeanList(scShipperStatusRptViewBeanList);

         // sort the list
         scShipperStatusRptViewBeanList = sortScShipperStatusRptViewBeanListForUpdateIntransit(scShipperStatusRptViewBeanList);

         // add to outputs
         outputParams.put("scShipperStatusRptViewBeanList", scShipperStatusRptViewBeanList);
      }
      catch (ItemNotFoundException infe) {
         // An empty result leaves scShipperStatusRptViewBeanList out of the output instead of
         // putting an empty list.
         Debug.println(Debug.INFO, "There weren't any intransit line item pointing to old schedules.");
      }
      Debug.println(Debug.INFO, "ending...");

      return outputParams;

   }

   /*
    * Keeps one bean per facility, ship to, buyer part and ship from;
    * the last bean seen for a combination wins.
    */
   private Collection trimScShipperStatusRptViewBeanList(Collection scShipperStatusRptViewBeanList) {
      // map
      HashMap scShipperStatusRptViewBeanHashMap = new HashMap();

      // load original
      Iterator scShipperStatusRptViewBeanListIter = scShipperStatusRptViewBeanList.iterator();
      while (scShipperStatusRptViewBeanListIter.hasNext()) {
         ScShipperStatusRptViewBean scShipperStatusRptViewBean = (ScShipperStatusRptViewBean) scShipperStatusRptViewBeanListIter.next();

         // a missing ship from is keyed as 0
         Long ezShipFromId;
         // A null ship from is keyed as 0 so that it still forms a distinct key; a bean with
         // facility 12, ship to 34, part 56 and no ship from gets the key "12-34-56-0".
         if (scShipperStatusRptViewBean.getEzShipFromId() == null) {
            ezShipFromId = new Long(0);

         }
         else {
            ezShipFromId = scShipperStatusRptViewBean.getEzShipFromId();
         }

         // form map key
         String key = new StringBuffer().append("").append(scShipperStatusRptViewBean.getEzFacilityId())
               .append("-").append(scShipperStatusRptViewBean.getEzShipToId()).append("-").append(
                     scShipperStatusRptViewBean.getPtBuyerPartMstrId())
               .append("-").append(ezShipFromId).toString();

         // insert in map
         scShipperStatusRptViewBeanHashMap.put(key, scShipperStatusRptViewBean);
      }

      // form new list
      Collection trimmedScShipperStatusRptViewBeanList = new ArrayList();

      // load from map
      Iterator keySetIter = scShipperStatusRptViewBeanHashMap.keySet().iterator();
      // HashMap iteration order is unrelated to the DAO order, so callers must sort the returned
      // list themselves.
      while (keySetIter.hasNext()) {
         String key = (String) keySetIter.next();

         // add to list
         trimmedScShipperStatusRptViewBeanList.add(scShipperStatusRptViewBeanHashMap.get(key));
      }// next

      // Always returns a new ArrayList, which the sort that follows relies on, since it casts its
      // argument to ArrayList.
      return trimmedScShipperStatusRptViewBeanList;
   }

   /**
    * This method loads information on intransit line items that are pointing to old schedules,
    * for the facility, ship to, ship from and buyer part given in the input, along with the
    * buyer characteristics of the first line item's facility.
    */
   public HashMap showIntransitLineItemList(HashMap inputParams, Connection con, User user)
         throws ParseException {
      // outputs
      HashMap outputParams = new HashMap();
      Debug.println(Debug.INFO, "starting...");

      try {
         // load intransit line item and their pointing old schedules
         ScShipperStatusRptViewFilterBean scShipperStatusRptViewFilterBean = new ScShipperStatusRptViewFilterBean();
         // ez_buyer_id and ez_supplier_id
         scShipperStatusRptViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
         scShipperStatusRptViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
         // should be old
         scShipperStatusRptViewFilterBean.setCurrentScheduleYn(java.lang.Boolean.FALSE);
         // required qty > 0
         scShipperStatusRptViewFilterBean.setRequiredQty(new Double(0D));
         scShipperStatusRptViewFilterBean.setOpRequiredQty(FilterBeanOp.IS_GREATER_THAN);
         // line item's status_cd is Confirmed
         scShipperStatusRptViewFilterBean.setStatusCd("C");
         // facility
         scShipperStatusRptViewFilterBean.setEzFacilityId(ArrayUtil.getLong("ezFacilityId",
               user.getNumberLocale(), inputParams));
         // ship to
         scShipperStatusRptViewFilterBean.setEzShipToId(ArrayUtil.getLong("ezShipToId", user
               .getNumberLocale(), inputParams));
         // ship from
         scShipperStatusRptViewFilterBean.setEzShipFromId(ArrayUtil.getLong("ezShipFromId", user
               .getNumberLocale(), inputParams));
         // buyer part
         scShipperStatusRptViewFilterBean.setPtBuyerPartMstrId(ArrayUtil.getLong("ptBuyerPartMstrId", user
               .getNumberLocale(), inputParams));
         // buyer supplier id
         scShipperStatusRptViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean()
               .getPk()));

         Collection scShipperStatusRptViewBeanList = ScDaoFactory.getScShipperStatusRptViewDao(user).filterLoad(
               scShipperStatusRptViewFilterBean, con);

         // sort the list
         scShipperStatusRptViewBeanList = sortScShipperStatusRptViewBeanListForUpdateIntransit(scShipperStatusRptViewBeanList);

         // add to outputs
         outputParams.put("scShipperStatusRptViewBeanList", scShipperStatusRptViewBeanList);

         // load buyer characteristics
         EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user
               .getEzBuyerBean().getPk()), ((ScShipperStatusRptViewBean) scShipperStatusRptViewBeanList
               .iterator().next()).getEzFacilityId(), con);

         outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);
      }
      catch (ItemNotFoundException infe) {
         // When nothing matches, neither the list nor the buyer characteristics are in the output.
         Debug.println(Debug.INFO, "There weren't any intransit line item pointing to old schedules.");
      }
      Debug.println(Debug.INFO, "ending...");

      return outputParams;
   }

   /**
    * Sort the given Collection of scShipperStatusRptViewBeanList by
    * Facility Name->Ship_from_Name->Ship_time->Shipper Id->Buyer part no
    */
   private Collection sortScShipperStatusRptViewBeanListForUpdateIntransit(
         Collection scShipperStatusRptViewBeanList) {

      // sort list
      Collections.sort((ArrayList) scShipperStatusRptViewBeanList, new java.util.Comparator() {
         public int compare(Object obj1, Object obj2) {
            ScShipperStatusRptViewBean d1 = (ScShipperStatusRptViewBean) obj1;
            ScShipperStatusRptViewBean d2 = (ScShipperStatusRptViewBean) obj2;

            // Keys are compared in order: facility name, ship from name, ship time, shipper id,
            // buyer part number; the first non-zero result decides.
            if (d1.getFacilityNm() != null && d2.getFacilityNm() != null) {
               int pullSignalCompare = d1.getFacilityNm().compareTo(d2.getFacilityNm());
               if (pullSignalCompare != 0) {
                  return pullSignalCompare;
               }
               else {
                  // Ship from name only decides the order once facility names are equal.
                  if (d1.getShipFromNm() != null && d2.getShipFromNm() != null) {
                     int startTsCompare = d1.getShipFromNm().compareTo(d2.getShipFromNm());
                     if (startTsCompare != 0) {
                        return startTsCompare;
                     }

                     else {
                        if (d1.getShipFromNm() != null && d2.getShipFromNm() != null) {
                           int startTsCompare1 = d1.getShipFromNm().compareTo(d2.getShipFromNm());
                           if (startTsCompare1 != 0) {
                              return startTsCompare1;
                           }
                           else {
                              // Ship time is reached only when facility and ship from names are
                              // equal.
                              if (d1.getShipTs() != null && d2.getShipTs() != null) {
                                 int startTsCompare2 = d1.getShipTs().compareTo(d2.getShipTs());
                                 if (startTsCompare2 != 0) {
                                    return startTsCompare2;
                                 }
                                 else {
                                    // Shipper id is compared only when facility, ship from and
                                    // ship time all match.
                                    if (d1.getShipperIdTx() != null && d2.getShipperIdTx() != null) {
                                       int startTsCompare3 = d1.getShipperIdTx().compareTo(d2.getShipperIdTx());
                                       if (startTsCompare3 != 0) {
                                          return startTsCompare3;
                                       }
                                       else {
                                          // Buyer part number is the last key; equal values here
                                          // make the two beans compare as equal.
                                          if (d1.getBuyerPartNoTx() != null && d2.getBuyerPartNoTx() != null) {
                                             int startTsCompare4 = d1.getBuyerPartNoTx().compareTo(
                                                   d2.getBuyerPartNoTx());
                                             if (startTsCompare4 != 0) {
                                                return startTsCompare4;
                                             }
                                             else {
                                                return 0;
                                             }
                                          }
                                          else {
                                             if (d1.getBuyerPartNoTx() == null) {
                                                return -1;
                                             }
                                             else {
                                                return 1;
                                             }
                                          }
                                       }
                                    }
                                    else {
                                       if (d1.getShipperIdTx() == null) {
                                          return -1;
                                       }
                                       else {
                                          return 1;
                                       }
                                    }
                                 }
                              }
                              else {
                                 if (d1.getShipTs() == null) {
                                    return -1;
                                 }
                                 else {
                                    return 1;
                                 }
                              }
                           }
                        }
                        else {
                           if (d1.getShipFromNm() == null) {
                              return -1;
                           }
                           else {
                              return 1;
                           }
                        }
                     }
                  }
                  else {
                     if (d1.getShipFromNm() == null) {
                        return -1;
                     }
                     else {
                        return 1;
                     }
                  }
               }
            }
            else {
               // When a facility name is missing the comparison stops here, so the later keys
               // never break the tie.
               if (d1.getFacilityNm() == null) {
                  return -1;
               }
               else {
                  return 1;
               }
            }
         }
      });

      return scShipperStatusRptViewBeanList;
   }
}
