/*
 * Recomputes the open quantities of cumulative (CUM) requirements for one facility and
 * buyer/supplier pair by comparing cumulative shipped quantities against cumulative required
 * quantities read from database views. process runs fulfillRequirementsByCUMShippedandOpenShipper,
 * which walks the CUM ship/required view. When loading that view raises ItemNotFoundException, it
 * hands over to refulfillRequirementsForTheFacility, which walks the CUM facility view instead.
 * Both walks use the same per-row arithmetic and keep running state per demand while consecutive
 * rows share a demand id. Each walk queues changed requirements in an RlRequirementDao batch and
 * executes that batch once at the end on the caller's connection. Open shipper quantities come
 * from getOpenShipperLineItems and are summed per demand and document type by
 * getOpenShipQtyfromList.
 */
package com.zalvoto.supplyWeb.fulfillment;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumFacilityViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumFacilityViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCumFacilityViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShipReqQtyViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShipReqQtyViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCumShipReqQtyViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CUMFulfillmentStrategy extends FulfillmentCoverageStrategyAdapter {

  /**
   * Construct a CUMFulfillmentStrategy.
   * @param facilityBean The facility for whom fulfillment is being performed.
   * @param buyerCharsBean Characteristics of the buyer.
   * @param buyerSupplierBean The buyer/supplier relationship between the buyer
   * and the facility's supplier.
   * @param eventLogger The event logger to be used during fulfillment.
   */
  public CUMFulfillmentStrategy(EzFacilityBean facilityBean,
      EzBuyerCharsBean buyerCharsBean,
      EzBuyerSupplierBean buyerSupplierBean,
      AbstractEventLogger eventLogger) {
    // Every dependency is handed to the superclass; this class reads them back through
    // getEzFacilityBean, getEzBuyerCharsBean and the inherited buyerSupplierBean field.
    super(facilityBean, buyerCharsBean, buyerSupplierBean, eventLogger);
  }

  /**
   * The user is passed through to the batch updates, and the connection is used for every load and
   * for the final batch execution.
   */
  public void process(User user, Connection conn) {
    fulfillRequirementsByCUMShippedandOpenShipper(user, conn);
  }

  /**
   * Walks the CUM ship/required view rows for this facility and buyer/supplier, recalculating each
   * requirement's open quantity and, for partial-ship-complete buyers, its CUM required quantity.
   * Rows count as one demand only while their demand id repeats from row to row, so the row order
   * returned by the view decides which rows share demand state.
   */
  public void fulfillRequirementsByCUMShippedandOpenShipper(User user, Connection conn) {
    // The list is loaded once and reused for every demand; it is null when no open shippers are
    // found, which getOpenShipQtyfromList treats as zero.
    Collection openShipperList = getOpenShipperLineItems(user, conn);
    // These accumulators live across loop iterations: openShippertoConsume carries leftover
    // shipper quantity from one requirement row to the next, and updateCUMRequiredQty is reset
    // only when the demand id changes.
    double tempOpenQtyValue = 0d, openShipperQty = 0d, openShippertoConsume = 0d, updateCUMRequiredQty = 0d;
    boolean storeFlag = false;

    // This single DAO instance collects every queued update, so one executeBatch call after the
    // loop writes them together.
    RlRequirementDao requirementDao = RlDaoFactory.getRlRequirementDao();
    RlCumShipReqQtyViewFilterBean rlCumShipReqQtyViewFilterBean = new RlCumShipReqQtyViewFilterBean();
    rlCumShipReqQtyViewFilterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
    rlCumShipReqQtyViewFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
    try {
      RlCumShipReqQtyViewDao rlCumShipReqQtyViewDao = RlDaoFactory.getRlCumShipReqQtyViewDao();
      Collection rlCumShipReqQtyViewBeanCol = rlCumShipReqQtyViewDao.filterLoad(
          rlCumShipReqQtyViewFilterBean, conn);

      // A value of -1 makes the first row count as a new demand unless that row's demand id is
      // itself -1.
      Long previousDemandId = new Long(-1L);
      Double tempCumShippedQty = new Double(0d);

      Iterator rlCumShipReqQtyViewBeanItr = rlCumShipReqQtyViewBeanCol.iterator();

      while (rlCumShipReqQtyViewBeanItr.hasNext()) {

        storeFlag = false;
        RlCumShipReqQtyViewBean rlCumShipReqQtyViewBean = (RlCumShipReqQtyViewBean) rlCumShipReqQtyViewBeanItr.next();
        Debug.println(Debug.INFO, "message: inside rlCumShipReqQtyView for loop: demandID: "
            + rlCumShipReqQtyViewBean.getRlDemandId() + " Requirement ID: "
            + rlCumShipReqQtyViewBean.getRlRequirementId());

        // On each new demand the cumulative shipped quantity is captured once and reused for all
        // of that demand's rows, with null counted as zero. The demand's open shipper quantity is
        // looked up but then overwritten with zero, so in this pass openShipperQty becomes
        // non-zero only through quantity carried in openShippertoConsume.
        if (!previousDemandId.equals(rlCumShipReqQtyViewBean.getRlDemandId())) {

          tempCumShippedQty = rlCumShipReqQtyViewBean.getCumShippedQty();

          if (tempCumShippedQty == null) {
            tempCumShippedQty = new Double(0d);
          }

          // CHeck for shipper in the collection and get shipper qty
          openShipperQty = getOpenShipQtyfromList(rlCumShipReqQtyViewBean.getRlDemandId().longValue(),
              rlCumShipReqQtyViewBean.getGwDocumentTypeId().longValue(), openShipperList);
          // the open qty from "Open" shippers is not applied to CUM items
          openShipperQty = 0;

          updateCUMRequiredQty = 0d;
        }

        // Missing quantities are logged and defaulted to zero on the view bean itself, so the
        // arithmetic below never unboxes a null.
        if ((rlCumShipReqQtyViewBean.getCumRequiredQty() == null)
            || (rlCumShipReqQtyViewBean.getOpenQty() == null)) {
          Debug.println(Debug.ERROR, "NO CUM Required data in for Rl_Cum_Ship_Req_qty view");
          if (rlCumShipReqQtyViewBean.getCumRequiredQty() == null) {
            rlCumShipReqQtyViewBean.setCumRequiredQty(new Double(0d));
          }
          if (rlCumShipReqQtyViewBean.getOpenQty() == null) {
            rlCumShipReqQtyViewBean.setOpenQty(new Double(0d));
          }
        }

        // cumDiff measures how far cumulative shipments exceed what was required before this row's
        // open quantity. Example: shipped 100, required 120 and open 30 give 100 - 120 + 30 = 10,
        // so 10 units of this row are already covered.
        double cumDiff = tempCumShippedQty.doubleValue()
            - rlCumShipReqQtyViewBean.getCumRequiredQty().doubleValue()
            + rlCumShipReqQtyViewBean.getOpenQty().doubleValue();
        RlRequirementBean rlRequirementBean = null;

        // The stored requirement is the record that gets updated. If it cannot be found, the row
        // is skipped, and continue also skips the previousDemandId assignment at the end of the
        // loop.
        try {
          rlRequirementBean = RlDaoFactory.getRlRequirementDao().load(
              rlCumShipReqQtyViewBean.getRlRequirementId(), conn);
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "No record found for rl_requirement");
          continue;
        }

        //If Cum diff > 0, then need to reduce earliest requirements
        if (cumDiff > 0) {

          // Fully covered case: when cumDiff is at least the row's open quantity, the requirement
          // closes with zero open. Example: shipped 150, required 120 and open 30 give a cumDiff
          // of 60, which is at least 30. Both this branch and the next act only if the stored
          // requirement's open quantity still equals the view's; otherwise a positive cumDiff
          // changes nothing.
          if (((cumDiff - rlCumShipReqQtyViewBean.getOpenQty().doubleValue()) >= 0d)
              && (rlRequirementBean.getOpenQty().compareTo(rlCumShipReqQtyViewBean.getOpenQty()) == 0)) {

            rlRequirementBean.setOpenQty(new Double(0d));
            storeFlag = true;

          } else if ((rlCumShipReqQtyViewBean.getOpenQty().doubleValue() - cumDiff) > 0
              && (rlRequirementBean.getOpenQty().compareTo(rlCumShipReqQtyViewBean.getOpenQty()) == 0)) {

            // The enclosing condition already makes the difference positive, so this always takes
            // open minus cumDiff, for example 30 - 10 = 20 left open.
            tempOpenQtyValue = (rlCumShipReqQtyViewBean.getOpenQty().doubleValue() - cumDiff) > 0 ? rlCumShipReqQtyViewBean.getOpenQty().doubleValue()
                - cumDiff
                : 0d;
            rlRequirementBean.setOpenQty(new Double(tempOpenQtyValue));
            storeFlag = true;

            //Check for open shippers
            if (openShipperQty > 0) {
              // Enough shipper quantity closes the remainder. Example: with 25 on shippers and 20
              // still open, the requirement goes to zero and 5 is carried forward in
              // openShippertoConsume.
              if ((openShipperQty) >= (rlCumShipReqQtyViewBean.getOpenQty().doubleValue() - cumDiff)) {
                openShipperQty = openShipperQty
                    - (rlCumShipReqQtyViewBean.getOpenQty().doubleValue() - cumDiff);
                openShippertoConsume = openShipperQty;

                rlRequirementBean.setOpenQty(new Double(0d));
                storeFlag = true;
              }
              else {
                // A partial-ship-complete buyer with too little shipper quantity discards that
                // quantity and records the remaining open quantity, so the CUM required quantity
                // is lowered by it below.
                if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                  openShipperQty = 0d;
                  openShippertoConsume = 0d;

                  tempOpenQtyValue = rlCumShipReqQtyViewBean.getOpenQty().doubleValue() - cumDiff
                      - openShipperQty;

                  updateCUMRequiredQty = tempOpenQtyValue;

                }
              }
            } else {
              // With no shipper quantity, a partial-ship-complete buyer records the reduced open
              // quantity for the CUM required adjustment below.
              if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                updateCUMRequiredQty = tempOpenQtyValue;
              }
            }
          }
          // cumDiff < 0 update first requirement only
        } else if (rlCumShipReqQtyViewBean.getFirstRequirementYn() != null
            && rlCumShipReqQtyViewBean.getFirstRequirementYn().booleanValue()) {
          // Reached when cumDiff is zero or negative on the demand's first requirement. The whole
          // shortfall plus this row's open quantity becomes due, less any shipper quantity, and is
          // never stored below zero. Example: shipped 80, required 120 and open 30 give a cumDiff
          // of -10 and a cumDueQty of 40 when there are no shippers.
          double cumDueQty = Math.abs(cumDiff) + rlCumShipReqQtyViewBean.getOpenQty().doubleValue()
              - openShipperQty;
          if (cumDueQty <= 0) {
            rlRequirementBean.setOpenQty(new Double(0d));
          } else {
            rlRequirementBean.setOpenQty(new Double(cumDueQty));
          }
          // The original required quantity is set to the full due amount before shipper
          // deductions, which is 40 in the example above.
          double realRequiredQty = Math.abs(cumDiff) + rlCumShipReqQtyViewBean.getOpenQty().doubleValue();

          rlRequirementBean.setOrigReqQty(new Double(realRequiredQty));
          storeFlag = true;

          //Update open shippers consumption
          if (cumDueQty < 0) {
            // A negative due amount means the shipper quantity exceeded it, so the surplus is
            // carried to later rows.
            openShippertoConsume = Math.abs(cumDueQty);
          }
        } else { //For other requirements

          // Later requirements without a positive cumDiff are reduced only by shipper quantity
          // carried over from earlier rows.
          if (openShippertoConsume == 0) {
            openShipperQty = 0;
          } else {
            openShipperQty = openShippertoConsume;
          }

          // Example: 12 carried against 8 open closes this row and carries 4 forward, while 5
          // carried against 8 open leaves 3 open and exhausts the carry.
          if (openShipperQty > 0) {
            if (openShipperQty >= rlCumShipReqQtyViewBean.getOpenQty().doubleValue()) {
              rlRequirementBean.setOpenQty(new Double(0d));
              storeFlag = true;
              openShipperQty = openShipperQty - rlCumShipReqQtyViewBean.getOpenQty().doubleValue();
              openShippertoConsume = openShipperQty;
            } else {
              tempOpenQtyValue = rlCumShipReqQtyViewBean.getOpenQty().doubleValue() - openShipperQty;
              openShippertoConsume = 0d;
              openShipperQty = 0;
              rlRequirementBean.setOpenQty(new Double(tempOpenQtyValue));
              storeFlag = true;

              if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                updateCUMRequiredQty = tempOpenQtyValue;
              }

            }
          }
        }

        // For partial-ship-complete buyers, the recorded amount is subtracted from the
        // requirement's CUM required quantity, with null treated as zero. Because the amount is
        // reset only on a new demand, it stays in effect for later rows of the same demand unless
        // a branch above overwrites it.
        if (getEzBuyerCharsBean().getPartialShipCompleteYn() && updateCUMRequiredQty > 0) {

          if (rlRequirementBean.getCumRequiredQty() == null) {
            rlRequirementBean.setCumRequiredQty(new Double(0d));
          }

          rlRequirementBean.setCumRequiredQty(new Double(rlRequirementBean.getCumRequiredQty()
              .doubleValue() - updateCUMRequiredQty));
          storeFlag = true;
        }

        // Only changed requirements are queued, and nothing is written until executeBatch runs
        // after the loop.
        if (storeFlag) {
          requirementDao.addUpdateToBatch(rlRequirementBean, user);
        }
        previousDemandId = rlCumShipReqQtyViewBean.getRlDemandId();
      }
    } catch (ItemNotFoundException infe) {
      // there aren't any requirements
      Debug.println(Debug.ERROR, "NO data found for Rl_Cum_Ship_Req_qty view");
      // The facility-wide pass loads, queues and executes its own batch, so this method returns
      // without executing its own batch.
      this.refulfillRequirementsForTheFacility(user, conn);
      return;
    } // end catch
    try {
      // A failure while executing the batch is only logged and is not rethrown.
      requirementDao.executeBatch(conn);
    } catch (ItemAlreadyExistsException e) {
      Debug.println(Debug.ERROR, "Can not insert update Requirements data");
    }

  }

  /**
   * Resolves the schedules of open material release and shipping schedule shippers for this
   * facility and buyer/supplier, then loads the shipper line items on those schedules in one IS_IN
   * query. An ItemNotFoundException from either load propagates to the caller.
   */
  public Collection listShipperLineItems(User user, Connection conn) throws ItemNotFoundException {
    ScOpenShippersViewFilterBean scOpenShippersViewFilterBean = new ScOpenShippersViewFilterBean();
    scOpenShippersViewFilterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
    scOpenShippersViewFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
    scOpenShippersViewFilterBean.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);
    scOpenShippersViewFilterBean.addGwDocumentTypeId(new Long(GwDocTypeEnum.MATERIAL_RELEASE.getId()));
    scOpenShippersViewFilterBean.addGwDocumentTypeId(new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));

    Collection scOpenShippersViewCol = ScDaoFactory.getScOpenShippersViewDao().filterLoad(
        scOpenShippersViewFilterBean, conn);

    Collection rlScheduleIds = new ArrayList();
    Iterator scOpenShippersViewItr = scOpenShippersViewCol.iterator();
    while (scOpenShippersViewItr.hasNext()) {
      rlScheduleIds.add(((ScOpenShippersViewBean) scOpenShippersViewItr.next()).getRlScheduleId());
    }

    // An empty schedule id list skips the IS_IN query and returns null instead of a collection.
    if (rlScheduleIds.size() > 0) {
      ScShipperLineItemFilterBean scShipperLineItemFilterBean = new ScShipperLineItemFilterBean();
      scShipperLineItemFilterBean.setOpRlScheduleId(FilterBeanOp.IS_IN);
      scShipperLineItemFilterBean.addRlScheduleId(rlScheduleIds);

      return ScDaoFactory.getScShipperLineItemDao().filterLoad(scShipperLineItemFilterBean,
          conn);
    } else
      return null;
  }

  /**
   * Returns the open shipper view rows themselves, not their line items, filtered to material
   * release and shipping schedule documents for this facility and buyer/supplier. It returns null
   * when the load raises ItemNotFoundException.
   */
  public Collection getOpenShipperLineItems(User user, Connection conn) {
    ScOpenShippersViewFilterBean scOpenShippersViewFilterBean = new ScOpenShippersViewFilterBean();
    scOpenShippersViewFilterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
    scOpenShippersViewFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
    scOpenShippersViewFilterBean.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);
    scOpenShippersViewFilterBean.addGwDocumentTypeId(new Long(GwDocTypeEnum.MATERIAL_RELEASE.getId()));
    scOpenShippersViewFilterBean.addGwDocumentTypeId(new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));

    try {
      Collection scOpenShippersViewCol = ScDaoFactory.getScOpenShippersViewDao().filterLoad(
          scOpenShippersViewFilterBean, conn);
      return scOpenShippersViewCol;
    } catch (ItemNotFoundException inf) {
      Debug.println(Debug.INFO, "NO open shippers found.");
      return null;
    }

  }

  /**
   * Applies the same row arithmetic as fulfillRequirementsByCUMShippedandOpenShipper but over the
   * CUM facility view, with two differences: each demand's summed open shipper quantity is kept
   * rather than zeroed, and the carried shipper quantity is reset on every new demand.
   */
  public void refulfillRequirementsForTheFacility(User user, Connection conn) {

    Collection openShipperList = getOpenShipperLineItems(user, conn);
    double tempOpenQtyValue = 0d, openShipperQty = 0d, openShippertoConsume = 0d, updateCUMRequiredQty = 0d;
    boolean storeFlag = false;

    RlRequirementDao requirementDao = RlDaoFactory.getRlRequirementDao();
    RlCumFacilityViewFilterBean rlCumFacilityViewFilterBean = new RlCumFacilityViewFilterBean();
    rlCumFacilityViewFilterBean.setEzFacilityId(new Long(getEzFacilityBean().getEzFacilityId()));
    rlCumFacilityViewFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));

    try {
      RlCumFacilityViewDao rlCumFacilityViewDao = RlDaoFactory.getRlCumFacilityViewDao();
      Collection rlCumFacilityViewBeanCol = rlCumFacilityViewDao.filterLoad(
          rlCumFacilityViewFilterBean, conn);

      Long previousDemandId = new Long(-1L);
      Double tempCumShippedQty = new Double(0d);

      Iterator rlCumFacilityViewBeanItr = rlCumFacilityViewBeanCol.iterator();

      while (rlCumFacilityViewBeanItr.hasNext()) {

        storeFlag = false;
        RlCumFacilityViewBean rlCumFacilityViewBean = (RlCumFacilityViewBean) rlCumFacilityViewBeanItr.next();
        Debug.println(Debug.INFO, "message: inside rlCumFacilityView for loop: demandID: "
            + rlCumFacilityViewBean.getRlDemandId() + " Requirement ID: "
            + rlCumFacilityViewBean.getRlRequirementId());

        if (!previousDemandId.equals(rlCumFacilityViewBean.getRlDemandId())) {

          tempCumShippedQty = rlCumFacilityViewBean.getCumShippedQty();

          if (tempCumShippedQty == null) {
            tempCumShippedQty = new Double(0d);
          }

          // CHeck for shipper in the collection and get shipper qty
          openShipperQty = getOpenShipQtyfromList(rlCumFacilityViewBean.getRlDemandId().longValue(),
              rlCumFacilityViewBean.getGwDocumentTypeId().longValue(), openShipperList);
          // Shipper quantity does not carry across demands in this pass, unlike in the CUM
          // ship/required pass.
          openShippertoConsume = 0d;
          updateCUMRequiredQty = 0d;
        }

        if ((rlCumFacilityViewBean.getCumRequiredQty() == null)
            || (rlCumFacilityViewBean.getOpenQty() == null)) {
          Debug.println(Debug.ERROR, "NO CUM Required data in for Rl_Cum_Ship_Req_qty view");
          if (rlCumFacilityViewBean.getCumRequiredQty() == null) {
            rlCumFacilityViewBean.setCumRequiredQty(new Double(0d));
          }
          if (rlCumFacilityViewBean.getOpenQty() == null) {
            rlCumFacilityViewBean.setOpenQty(new Double(0d));
          }
        }

        // This is the same cumDiff as in the other pass: shipped minus required plus this row's
        // open quantity.
        double cumDiff = tempCumShippedQty.doubleValue()
            - rlCumFacilityViewBean.getCumRequiredQty().doubleValue()
            + rlCumFacilityViewBean.getOpenQty().doubleValue();
        RlRequirementBean rlRequirementBean = null;

        try {
          rlRequirementBean = RlDaoFactory.getRlRequirementDao().load(
              rlCumFacilityViewBean.getRlRequirementId(), conn);
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "No record found for rl_requirement");
          continue;
        }

        //If Cum diff > 0, then need to reduce earliest requirements
        if (cumDiff > 0) {

          if (((cumDiff - rlCumFacilityViewBean.getOpenQty().doubleValue()) >= 0)
              && (rlRequirementBean.getOpenQty().compareTo(rlCumFacilityViewBean.getOpenQty()) == 0)) {

            rlRequirementBean.setOpenQty(new Double(0d));
            storeFlag = true;

          } else if ((rlCumFacilityViewBean.getOpenQty().doubleValue() - cumDiff) > 0
              && (rlRequirementBean.getOpenQty().compareTo(rlCumFacilityViewBean.getOpenQty()) == 0)) {

            tempOpenQtyValue = (rlCumFacilityViewBean.getOpenQty().doubleValue() - cumDiff) > 0 ? rlCumFacilityViewBean.getOpenQty().doubleValue()
                - cumDiff
                : 0d;
            rlRequirementBean.setOpenQty(new Double(tempOpenQtyValue));
            storeFlag = true;

            //Check for open shippers
            if (openShipperQty > 0) {

              // Here openShipperQty can hold the demand's summed shipper quantity, so this branch
              // can run on the first rows of a demand. Example: 25 on shippers against 20
              // remaining open closes the requirement and carries 5 forward.
              if ((openShipperQty) >= (rlCumFacilityViewBean.getOpenQty().doubleValue() - cumDiff)) {
                openShipperQty = openShipperQty
                    - (rlCumFacilityViewBean.getOpenQty().doubleValue() - cumDiff);
                openShippertoConsume = openShipperQty;

                rlRequirementBean.setOpenQty(new Double(0d));
                storeFlag = true;

              } else {
                if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                  openShippertoConsume = openShipperQty = 0d;
                  tempOpenQtyValue = rlCumFacilityViewBean.getOpenQty().doubleValue() - cumDiff
                      - openShipperQty;
                  updateCUMRequiredQty = tempOpenQtyValue;
                }
              }
            } else {
              if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                updateCUMRequiredQty = tempOpenQtyValue;
              }
            }
          }
          // cumDiff < 0 update first requirement only
        } else if (rlCumFacilityViewBean.getFirstRequirementYn() != null
            && rlCumFacilityViewBean.getFirstRequirementYn().booleanValue()) {
          // With shipper quantity in play, the due amount can go negative. Example: a shortfall of
          // 10 plus open 30 against 50 on shippers gives -10, so open becomes 0 and 10 is carried
          // to later rows of the same demand.
          double cumDueQty = Math.abs(cumDiff) + rlCumFacilityViewBean.getOpenQty().doubleValue()
              - openShipperQty;
          if (cumDueQty <= 0) {
            rlRequirementBean.setOpenQty(new Double(0d));
          } else {
            rlRequirementBean.setOpenQty(new Double(cumDueQty));
          }
          double realRequiredQty = Math.abs(cumDiff) + rlCumFacilityViewBean.getOpenQty().doubleValue();
          rlRequirementBean.setOrigReqQty(new Double(realRequiredQty));
          storeFlag = true;

          //Update open shippers consumption
          if (cumDueQty < 0) {
            openShippertoConsume = Math.abs(cumDueQty);
          }
        } else { //For other requirements
          // Non-first rows without a positive cumDiff draw only on the carry left by earlier rows
          // of the same demand.
          if (openShippertoConsume == 0) {
            openShipperQty = 0;
          } else {
            openShipperQty = openShippertoConsume;
          }
          if (openShipperQty > 0) {
            if (openShipperQty >= rlCumFacilityViewBean.getOpenQty().doubleValue()) {
              rlRequirementBean.setOpenQty(new Double(0d));
              storeFlag = true;
              openShipperQty = openShipperQty - rlCumFacilityViewBean.getOpenQty().doubleValue();
              openShippertoConsume = openShipperQty;

            } else {
              tempOpenQtyValue = rlCumFacilityViewBean.getOpenQty().doubleValue() - openShipperQty;
              openShippertoConsume = 0d;
              openShipperQty = 0;
              rlRequirementBean.setOpenQty(new Double(tempOpenQtyValue));
              storeFlag = true;

              if (getEzBuyerCharsBean().getPartialShipCompleteYn()) {
                updateCUMRequiredQty = tempOpenQtyValue;
              }

            }
          }
        }

        // This applies the same partial-ship-complete adjustment of the CUM required quantity as
        // in the other pass.
        if (getEzBuyerCharsBean().getPartialShipCompleteYn() && updateCUMRequiredQty > 0) {

          if (rlRequirementBean.getCumRequiredQty() == null) {
            rlRequirementBean.setCumRequiredQty(new Double(0d));
          }

          rlRequirementBean.setCumRequiredQty(new Double(rlRequirementBean.getCumRequiredQty()
              .doubleValue() - updateCUMRequiredQty));
          storeFlag = true;

        }

        if (storeFlag) {
          requirementDao.addUpdateToBatch(rlRequirementBean, user);
        }

        previousDemandId = rlCumFacilityViewBean.getRlDemandId();
      }
    } catch (ItemNotFoundException infe) {
      // there aren't any requirements
      Debug.println(Debug.ERROR, "NO data found for Rl_Cum_Ship_Req_qty view");
    }
    // The batch runs both after the loop and after a failed view load, and any failure is only
    // logged.
    try {
      requirementDao.executeBatch(conn);
    } catch (ItemAlreadyExistsException e) {
      Debug.println(Debug.ERROR, "Can not insert update Requirements data");
    }
  }

  /**
   * Sums the open shipper quantity over rows that match both the demand id and the document type,
   * and a null or empty list gives 0. Example: rows with 5 and 7 for the same demand and type give
   * 12.
   */
  private double getOpenShipQtyfromList(long demandID, long docTypeID, Collection openShipperList) {
    double openQty = 0;

    if (openShipperList != null && openShipperList.size() > 0) {
      Iterator scOpenShippersViewBeanItr = openShipperList.iterator();

      while (scOpenShippersViewBeanItr.hasNext()) {
        ScOpenShippersViewBean scOpenShippersViewBean = (ScOpenShippersViewBean) scOpenShippersViewBeanItr.next();
        if (scOpenShippersViewBean.getRlDemandId().longValue() == demandID
            && scOpenShippersViewBean.getGwDocumentTypeId().longValue() == docTypeID) {
          openQty = openQty + scOpenShippersViewBean.getOpenShipperQty();
        }
      }
    }
    return openQty;
  }
}
