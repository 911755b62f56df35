/*
 * Compares each demand schedule's current release requirements against its previous release,
 * stores one change row per requirement, and queues buyer and supplier events where the change
 * percentage is nonzero. generateNetChangeEvents walks the work object's demand schedules, loads
 * each previous schedule and calls process. process loads any missing schedules and requirements,
 * builds GwNetChange records through getNetChange, replaces the current schedule's stored net
 * change rows, and logs events. getNetChange sorts both requirement lists by start time and pull
 * signal, drops requirements before the current generation time and merges the two lists; when one
 * side has no requirement list it uses a one-sided builder instead. Events build up in ncEvents
 * and are submitted only by commit, so commit is called after generateNetChangeEvents, while
 * demand schedule flag updates are written in one batch at the end of generateNetChangeEvents.
 */
package com.zalvoto.supplyWeb.netChange;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleNetChangeBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleNetChangeFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.NetChangeExceededBuyerEvent;
import com.zalvoto.supplyWeb.event.NetChangeExceededSupplierEvent;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.GwNetChange;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * NetChangeProducer
 * <p>
 * Calculate net change for each facility
 *
 */

public class NetChangeProducer {

  private Buyer buyer;
  private User user;
  private Connection conn;
  private Collection ncEvents; //NetChange Event

  /**
   * Holds the buyer whose ids and names go into every net change and event, the user whose locales
   * and identity go to formatting and DAO calls, and the connection used for every load, remove,
   * create and batch run. The event list starts empty and grows across all demand schedules
   * processed by this instance.
   */
  public NetChangeProducer(Buyer buyer, User user, Connection conn) {
    this.buyer = buyer;
    this.user = user;
    this.conn = conn;
    this.ncEvents = new ArrayList(); //NetChange Event
  }

  /**
   * Replacing the user changes the locale used for enum descriptions and number formatting, and
   * the user passed to DAO calls, for all later processing; events already collected keep the
   * values they were formatted with.
   */
  public void setUser(User user) {
    this.user = user;
  }

  //this generates all of the net change events for the given buyer
  public void generateNetChangeEvents(NetChangeWO netChangeWO) {

    // Each demand schedule is either skipped because it has no previous schedule id, or has its
    // previous schedule loaded and is handed to process. In both cases its process flag is set to
    // false and an update is queued, so all the updates are written together by executeBatch after
    // the loop.
    Debug.println(Debug.INFO, "Total number of Demand Schedules:  " + netChangeWO.demandScheduleColl.size());
    RlDemandScheduleDao dao = RlDaoFactory.getRlDemandScheduleDao();
    for(Iterator it= netChangeWO.demandScheduleColl.iterator(); it.hasNext(); ) {

      DemandSchedule dmdSch = (DemandSchedule)it.next();
      if(dmdSch.demandScheduleBean.getPreviousRlScheduleId() == null) {
        //If there is no Previous Schedule dont bother to calculate Net Change
        dmdSch.demandScheduleBean.setProcessNetchangeYn(Boolean.FALSE);
        dao.addUpdateToBatch(dmdSch.demandScheduleBean,user);
        continue;
      }

      // A new Schedule wrapper is attached before loading, so process finds prevSchedule already
      // set and only loads its requirements. If the load throws ItemNotFoundException the field is
      // set to null, and process then tries the load again by id and returns early if that fails
      // too.
      dmdSch.prevSchedule=new Schedule();
      try {
        dmdSch.prevSchedule.rlScheduleBean=RlDaoFactory.getRlScheduleDao().load(dmdSch.demandScheduleBean.getPreviousRlScheduleId(),conn);
      } catch(ItemNotFoundException e) {
        Debug.println(Debug.ERROR, "could not load prev schedule " + dmdSch.demandScheduleBean.getPreviousRlScheduleId().longValue());
        dmdSch.prevSchedule=null;
      }

      try {
        process(dmdSch); //process current demand / Schedule
      } catch(Throwable t) {
        Debug.printStack("Unaccounted for error thrown by process()", t);
        StringBuffer emailText = new StringBuffer("Unexpected Error type thrown by NetChangeProducer.process()\n\n");
        emailText.append("Type:\t");emailText.append(t.getClass().getName());emailText.append('\n');
        emailText.append("Message:\t");emailText.append(t.getMessage());emailText.append('\n');
        emailText.append('\n');
        emailText.append("EzFacilityBean pk = ");
        if(dmdSch != null && dmdSch.demand != null && dmdSch.demand.facility != null && dmdSch.demand.facility.facilityBean != null) {
          emailText.append(dmdSch.demand.facility.facilityBean.getPk());
        } else {
          emailText.append("null");
        }
        emailText.append('\n');
        emailText.append("PtBuyerPartMasterBean pk = ");
        if(dmdSch != null && dmdSch.demand != null && dmdSch.demand.buyerPart != null && dmdSch.demand.buyerPart.buyerPartMstrBean != null) {
          emailText.append(dmdSch.demand.buyerPart.buyerPartMstrBean.getPk());
        } else {
          emailText.append("null");
        }
        emailText.append('\n');
        emailText.append("RlDemandSchedule pk = ");
        if(dmdSch != null && dmdSch.demandScheduleBean != null) {
          emailText.append(dmdSch.demandScheduleBean.getPk());
        } else {
          emailText.append("null");
        }
        Debug.println(Debug.EMAIL_SUPPORT, emailText.toString());

      } finally {

      //regardless of success or failure, mark that this demand schedule was processed
        dmdSch.demandScheduleBean.setProcessNetchangeYn(Boolean.FALSE);
        dao.addUpdateToBatch(dmdSch.demandScheduleBean,user);
      }
    }

    // Only the demand schedule flag updates are batched here; the net change rows written in
    // process were already created one at a time on the same connection.
    try {
      //actually do the update of demand schedules
      dao.executeBatch(conn);
    } catch(ItemAlreadyExistsException ex) {
      Debug.println(Debug.ERROR, "ItemAlreadyExistsException. Could not update RlDemandSchedule! Msg=" + ex.getMessage());
    }

  }

  //this produces the net change rows and the event for the given demand facility
  private void process(DemandSchedule dmdSch) {

    // Gathers supplier, part, ship-from and ship-to from the demand, makes sure the current and
    // previous schedules and their requirement lists are loaded, then replaces the current
    // schedule's stored net change rows with newly computed ones and queues events. Each early
    // return leaves the stored rows untouched, and the caller still marks the schedule processed.
    Debug.println(Debug.INFO, "process start");

    //get the supplier associated with the parent demand of the "current"
    //demand schedule.  if this is null, then the supplier hasn't registered, and net change isn't calculated yet
    Supplier sup = dmdSch.demand.buyerSupplier.supplier;
    // A demand whose supplier is not registered produces neither rows nor events.
    if(sup == null) {
      Debug.println(Debug.INFO, "process aborted - supplier is not registered");
      return;
    }

    //get Buyer Part
    PtBuyerPartMstrBean part = dmdSch.demand.buyerPart.buyerPartMstrBean;
    //get Shipfrom
    EzShipFromBean shipFrom = dmdSch.demand.shipfrom.shipfromBean;

    //get ShipTo
    Shipto shipTo = dmdSch.demand.shipTo;

    try {
      //if there isn't a current schedule already attached to the demandSch
      //object, load it from the demand schedule's current schedule id
      if(dmdSch.currSchedule == null) {
        // The current schedule may already be attached by the caller; otherwise it is loaded by
        // the current schedule id, which is unboxed with longValue and so must be set.
        dmdSch.currSchedule = new Schedule(RlDaoFactory.getRlScheduleDao().load(dmdSch.demandScheduleBean.getCurrentRlScheduleId().longValue(), conn));
      }
    } catch(ItemNotFoundException curDmdfNF) {
      Debug.println(Debug.ERROR, "Failed to retrieve Current Demand while preparing for NetChange.  This should be impossible");
      return;
    }

    try {
      //get the requirements for this demand schedule release
      if(dmdSch.currSchedule.releaseCol == null) {
        if(dmdSch.currSchedule.rlScheduleBean == null) {
          Debug.println(Debug.WARNING, "No current release.  Net Change not calculated");
          return;
        }
        dmdSch.currSchedule.requirementCol = RequirementManager.loadRequirementBeans(dmdSch.currSchedule.rlScheduleBean, conn);

      }
    } catch(ItemNotFoundException curDmdfNF) {
      Debug.println(Debug.WARNING, "Failed to retrieve Current Schedule while preparing for NetChange.");
      return;
    }


    try {
      //if there isn't a previous schedule already attached to the demandSch
      //object, load it from the demand schedule's previous schedule id
      if(dmdSch.prevSchedule == null) {
        // Reached when the earlier load in generateNetChangeEvents failed, or when process gets a
        // demand schedule with no previous schedule attached; the id is checked for null before
        // longValue is called.
        if(dmdSch.demandScheduleBean.getPreviousRlScheduleId() == null) {
          Debug.println(Debug.WARNING, "No Previous Schedule in DemandSchedule.  NetChange not calculated.");
          return;
        }
        dmdSch.prevSchedule = new Schedule(RlDaoFactory.getRlScheduleDao().load(dmdSch.demandScheduleBean.getPreviousRlScheduleId().longValue(), conn));
      }

      try {
        //get requirements for this demand schedule release
        if(dmdSch.prevSchedule.releaseCol == null) {
          dmdSch.prevSchedule.requirementCol = RequirementManager.loadRequirementBeans(dmdSch.prevSchedule.rlScheduleBean, conn);
        }
      } catch(ItemNotFoundException reqNF) {
        Debug.println(Debug.WARNING, "No requirements in previous release.  Net change not calculated.");
        return;
      }
    } catch(ItemNotFoundException curDmdfNF) {
      Debug.println(Debug.WARNING, "Failed to retrieve Previous Schedule while preparing for NetChange.");
      return;
    }

    //if we got this far, then we were able to get the necesary data.  now lets
    //use it to calculate net change!  and then we will log it in the database
    Collection netChangeList = getNetChange(sup.supplierBean, shipTo.shiptoBean, shipFrom, dmdSch);

    // The count covers every merged requirement, including those with no change; only the nonzero
    // ones raise events below.
    Debug.println(Debug.INFO, "there are " + netChangeList.size() + " alertable net changes in this schedule");

    // remove existing rl_schedule_net_change rows
    RlScheduleNetChangeFilterBean filter = new RlScheduleNetChangeFilterBean();
    // Deleting by current schedule id before creating means a rerun for the same schedule replaces
    // its rows instead of adding to them. A ChildRowExistsException is only logged, and row
    // creation goes on.
    filter.setRlScheduleId(new Long(dmdSch.currSchedule.rlScheduleBean.getPk()));
    try {
      RlDaoFactory.getRlScheduleNetChangeDao().remove(filter, conn);
    } catch (ChildRowExistsException cree){
      Debug.println(Debug.ERROR, "ChildRowExistsException. Child in the way. Msg=" + cree.getMessage());
    }

    for(Iterator iter = netChangeList.iterator(); iter.hasNext(); ) {

      GwNetChange netChange = (GwNetChange)iter.next();

      // Events are raised only for a nonzero change percentage, but a row is written for every net
      // change, zero or not.
      if(netChange.getNetChangePct().doubleValue()!=0) {
        Debug.println(Debug.INFO, "NetChangePct is not 0. Logging NetChange events");
        logSupplierEvent(sup, part, dmdSch, netChange);
        //this logs buyer NetChange event
        logBuyerEvent(sup, part, dmdSch, netChange);
      }

      // create RlScheduleNetChange
      RlScheduleNetChangeBean bean = new RlScheduleNetChangeBean();
      // The stored row keeps both releases' net and cumulative quantities alongside the change,
      // under the schedule id that was set during the merge.
      bean.setRlScheduleId(netChange.getRlScheduleId());
      bean.setRlRequirementTypeId(netChange.getRequirementTypeId());
      bean.setRlRequirementFrequencyId(netChange.getRequirementFrequencyId());
      bean.setRequiredTs(netChange.getReqStartDate());
      bean.setCurrentCumQty(new Double(netChange.getCurrCumQty()));
      bean.setCurrentNetQty(new Double(netChange.getCurrQty()));
      bean.setPreviousCumQty(new Double(netChange.getPrevCumQty()));
      bean.setPreviousNetQty(new Double(netChange.getPrevQty()));
      bean.setChangeQty(new Double(netChange.getNetChangeValue()));
      // Both the signed and the absolute percentage go through fitPctValue, so a change of -12000
      // is stored as -12000 while its absolute value 12000 is stored as 9999.99.
      bean.setChangePct(fitPctValue(netChange.getNetChangePct().doubleValue()));
      bean.setAbsoluteChangePct(fitPctValue(Math.abs(netChange.getNetChangePct().doubleValue())));
      bean.setPullSignalTx(netChange.getPullSignalTx());
      try{
        // A duplicate row is logged and skipped, and the schedule's other rows are still created.
        RlDaoFactory.getRlScheduleNetChangeDao().create(bean, user, conn);
      } catch (ItemAlreadyExistsException iaee){
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException: Could not create net change. Msg=" + iaee.getMessage());
      }
    }

  }

  /**
   * Builds a buyer-facing event from the demand's ids, the supplier and buyer names, the buyer
   * part, and quantities formatted in the user's number locale. It only adds to ncEvents, and
   * nothing is submitted until commit. Both schedules' release numbers are read, so prevSchedule
   * must be loaded, which process has ensured by the time it calls this.
   */
  private void logBuyerEvent(Supplier sup, PtBuyerPartMstrBean part,
                             DemandSchedule dmdSch, GwNetChange netChange) {

    RlDemandBean demandBean = dmdSch.demand.rlDemandBean;
    RlScheduleBean currentScheduleBean = dmdSch.currSchedule.rlScheduleBean;
    RlScheduleBean previousScheduleBean = dmdSch.prevSchedule.rlScheduleBean;

    NetChangeExceededBuyerEvent buyerNCEvent = new NetChangeExceededBuyerEvent();
    buyerNCEvent.setEzBuyerId(buyer.buyerBean.getEzBuyerId());
    buyerNCEvent.setEzBuyerSupplierId(demandBean.getEzBuyerSupplierId());
    buyerNCEvent.setEzSupplierId(sup.supplierBean.getEzSupplierId());
    buyerNCEvent.setEzFacilityId(demandBean.getEzFacilityId());
    buyerNCEvent.setEzShipToId(demandBean.getEzShipToId());
    buyerNCEvent.setEzShipFromId(demandBean.getEzShipFromId());
    buyerNCEvent.setSupName(sup.supplierBean.getSupplierNm());
    buyerNCEvent.setBuyName(buyer.buyerBean.getBuyerNm());
    buyerNCEvent.setPartNo( part.getBuyerPartNoTx() );
    buyerNCEvent.setPtBuyerPartMstrId(new Long(part.getPtBuyerPartMstrId()));
    buyerNCEvent.setOrgQty(SwNumberFormatter.getInstance(user.getNumberLocale()).format(netChange.getPrevQty(), true));
    buyerNCEvent.setCurrentQty(SwNumberFormatter.getInstance(user.getNumberLocale()).format(netChange.getCurrQty(), true));
    buyerNCEvent.setVariancePct(fitPctValue(netChange.getNetChangePct().doubleValue()));
    buyerNCEvent.setPrevRelNo(previousScheduleBean.getReleaseNoTx());
    buyerNCEvent.setCurRelNo(currentScheduleBean.getReleaseNoTx());
    // The requirement date is rendered in the facility's time zone with the user's settings.
    buyerNCEvent.setRequirementDate(EzDateFormatter.toUserFormatDate(netChange.getReqStartDate(), dmdSch.facilityTimeZoneBean, user));
    buyerNCEvent.setPullSignal(netChange.getPullSignalTx());
    Debug.println(Debug.INFO, "adding buyer net change event to batch");
    ncEvents.add(buyerNCEvent);

  }

  /**
   * Fills the same fields as logBuyerEvent into the supplier event type; process adds the two as a
   * pair for each nonzero change, supplier first.
   */
  private void logSupplierEvent(Supplier sup, PtBuyerPartMstrBean part,
     DemandSchedule dmdSch, GwNetChange netChange) {

    RlDemandBean demandBean = dmdSch.demand.rlDemandBean;
    RlScheduleBean currentScheduleBean = dmdSch.currSchedule.rlScheduleBean;
    RlScheduleBean previousScheduleBean = dmdSch.prevSchedule.rlScheduleBean;


    NetChangeExceededSupplierEvent supplierNCEvent = new NetChangeExceededSupplierEvent();
    supplierNCEvent.setEzBuyerId(buyer.buyerBean.getEzBuyerId());
    supplierNCEvent.setEzBuyerSupplierId(demandBean.getEzBuyerSupplierId());
    supplierNCEvent.setEzSupplierId(sup.supplierBean.getEzSupplierId());
    supplierNCEvent.setEzFacilityId(demandBean.getEzFacilityId());
    supplierNCEvent.setEzShipToId(demandBean.getEzShipToId());
    supplierNCEvent.setEzShipFromId(demandBean.getEzShipFromId());
    supplierNCEvent.setSupName(sup.supplierBean.getSupplierNm());
    supplierNCEvent.setBuyName(buyer.buyerBean.getBuyerNm());
    supplierNCEvent.setPartNo( part.getBuyerPartNoTx() );
    supplierNCEvent.setPtBuyerPartMstrId(new Long(part.getPtBuyerPartMstrId()));
    supplierNCEvent.setOrgQty(SwNumberFormatter.getInstance(user.getNumberLocale()).format(netChange.getPrevQty(), true));
    supplierNCEvent.setCurrentQty(SwNumberFormatter.getInstance(user.getNumberLocale()).format(netChange.getCurrQty(), true));
    supplierNCEvent.setVariancePct(fitPctValue(netChange.getNetChangePct().doubleValue()));
    supplierNCEvent.setPrevRelNo(previousScheduleBean.getReleaseNoTx());
    supplierNCEvent.setCurRelNo(currentScheduleBean.getReleaseNoTx());
    supplierNCEvent.setRequirementDate(EzDateFormatter.toUserFormatDate(netChange.getReqStartDate(), dmdSch.facilityTimeZoneBean, user));
    supplierNCEvent.setPullSignal(netChange.getPullSignalTx());
    Debug.println(Debug.INFO, "adding supplier net change event to batch");

    ncEvents.add(supplierNCEvent);

  }

  /**
   * Returns GwNetChange records, one for each matched pair of requirements and one for each
   * requirement found on only one side. When either requirement list is null it falls back to a
   * one-sided list, checking the previous list first. Otherwise it sorts both lists in place,
   * which changes the schedules' own lists, drops requirements before the current generation time,
   * merges the lists and sorts the result.
   */
  private Collection getNetChange(EzSupplierBean supplier, EzShipToBean shipTo, EzShipFromBean shipFrom, DemandSchedule dmdSch) {

    Collection netChangeCollection=new ArrayList();

    if (dmdSch.prevSchedule.requirementCol == null) {
      return netChangeCurrentOnly(dmdSch, supplier, shipTo, shipFrom);
    }
    if (dmdSch.currSchedule.requirementCol == null) {
      return netChangePreviousOnly(dmdSch, supplier, shipTo, shipFrom);
    }
    //sort the requirement beans
    Collections.sort((ArrayList) dmdSch.currSchedule.requirementCol, new Comparator() {
    public int compare(Object o1, Object o2) {
      RlRequirementBean n1 = (RlRequirementBean) o1;
      RlRequirementBean n2 = (RlRequirementBean) o2;
      int compare = n1.getStartTs().compareTo(n2.getStartTs());
      if (compare != 0)
        return compare;
      if(n1.getPullSignalTx() == null || n2.getPullSignalTx() == null) {
        if(n1.getPullSignalTx() == null) {
          return 1;
        }
        return -1;
      }
      else {
        return n1.getPullSignalTx().compareToIgnoreCase(n2.getPullSignalTx());
      }
    }
    });
    // Same ordering as the current list, so the two iterators in the merge advance in step.
    Collections.sort((ArrayList) dmdSch.prevSchedule.requirementCol, new Comparator() {
    public int compare(Object o1, Object o2) {
      RlRequirementBean n1 = (RlRequirementBean) o1;
      RlRequirementBean n2 = (RlRequirementBean) o2;
      int compare = n1.getStartTs().compareTo(n2.getStartTs());
      if (compare != 0)
        return compare;
       if(n1.getPullSignalTx() == null || n2.getPullSignalTx() == null) {
         if(n1.getPullSignalTx() == null) {
           return 1;
         }
         return -1;
       }
       else {
         return n1.getPullSignalTx().compareToIgnoreCase(n2.getPullSignalTx());
       }
    }
    });
    //strip off the already-elapsed requirements from the beans
    EzDate issueDate=null;
    // The cutoff is the current schedule's generation timestamp and is applied to both lists. For
    // example, if the current schedule was generated on the 10th, a previous requirement starting
    // on the 9th is dropped and never shows up as removed.
    if (issueDate==null) {
      issueDate = dmdSch.currSchedule.rlScheduleBean.getGenerationTs();
    }
    removeEarlyRequirements(dmdSch, issueDate);

    Iterator currIter = dmdSch.currSchedule.requirementCol.iterator();
    Iterator prevIter = dmdSch.prevSchedule.requirementCol.iterator();

    Debug.println(Debug.INFO, "dmdSch.currSchedule.requirementCol size:" + dmdSch.currSchedule.requirementCol.size());
    Debug.println(Debug.INFO, "dmdSch.prevSchedule.requirementCol size:" + dmdSch.prevSchedule.requirementCol.size());

    RlRequirementBean currBean = null;
    RlRequirementBean prevBean = null;
    boolean haveCurr = false;
    boolean havePrev = false;


    int compare = 0;

    // compare records which side was used last: 0 advances both iterators, -1 advances only the
    // current one, and 1 advances only the previous one, while the bean on the other side is held
    // for the next comparison. An exhausted iterator gives a null bean, and two nulls end the
    // loop.
    while (currIter.hasNext() || prevIter.hasNext() || haveCurr || havePrev) {
      if (compare == 0 || compare == -1) {
        if (currIter.hasNext()) {
          currBean = (RlRequirementBean) currIter.next();
        } else {
          currBean = null;
        }

      }
      if (compare == 0 || compare == 1) {
        if (prevIter.hasNext()) {
          prevBean = (RlRequirementBean) prevIter.next();
        } else {
          prevBean = null;
        }
      }

      if (currBean == null && prevBean == null)
        break;

      // When one side is null the other side's record is forced: with only a previous bean left
      // the result is 1, with only a current bean left it is -1.
      if (currBean == null) {
        compare = 1;
      } else if (prevBean == null) {
        compare = -1;
      } else {
        compare = currBean.getStartTs().compareTo(prevBean.getStartTs());
      }

      // For equal start timestamps the pull signals decide, in the same order as the sorts. A
      // current requirement with a signal against a previous one without gives -1, the reverse
      // gives 1, and signals equal ignoring case count as a match. If both signals are null the
      // match on start time stands.
      if(compare == 0 && (prevBean.getPullSignalTx() != null || currBean.getPullSignalTx() != null)) {
        if(prevBean.getPullSignalTx() == null) {
          compare = -1;
        }
        else if(currBean.getPullSignalTx() == null) {
          compare = 1;
        }
        else {
          int tempInt = currBean.getPullSignalTx().compareToIgnoreCase(prevBean.getPullSignalTx());
          if(tempInt < 0) {
            compare = -1;
          }
          else if(tempInt > 0) {
            compare = 1;
          }
          else {
            compare = 0;
          }
        }
      }

      // Worked example, with current starts [1, 3] and previous starts [1, 2]. The first pass
      // reads 1 and 1, which match (case 0). The next pass reads 3 and 2; 3 is later, so 2 is
      // previous-only (case 1). Then only the previous iterator advances and gives null, so 3 is
      // current-only (case -1). Then only the current iterator advances and gives null, and the
      // loop breaks with three records.
      switch (compare) {
        case -1:
          //  current < previous
          //  this is interpretted as a requirement being on currentRelease, but not previousRelease
          Debug.println(Debug.INFO, "current < previous");
          // Current-only requirement: the previous quantity is left unset, the previous cumulative
          // quantity is set to 0, and the held previous bean is compared again on the next pass.
          GwNetChange netChange = new GwNetChange();
          netChange.setReqStartDate(currBean.getStartTs());
          if(currBean.getRequiredQty() != null) {
            netChange.setCurrQty(currBean.getRequiredQty());
          }
          netChange.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
          netChange.setEzSupplierId(new Long(supplier.getPk()));
          netChange.setEzShipToId(new Long(shipTo.getPk()));
          if(shipFrom != null){
            netChange.setEzShipFromId(new Long(shipFrom.getPk()));
          }

          netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(currBean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
          netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(currBean.getRlRequirementTypeId()).getDescr(user.getLocale()));
          netChange.setGwDocTypeNm( dmdSch.docTypeEnum.getDescr(user.getLocale()) );
          netChange.setPullSignalTx(currBean.getPullSignalTx());

          if(currBean.getCumRequiredQty() != null) {
            netChange.setCurrCumQty(currBean.getCumRequiredQty());
          }
          netChange.setPrevCumQty(0D);
          netChange.setRlScheduleId(currBean.getRlScheduleId());
          netChange.setRlRequirementTypeId(currBean.getRlRequirementTypeId());
          netChange.setRlRequirementFrequencyId(currBean.getRlRequirementFrequencyId());
          netChangeCollection.add(netChange);

          // These flags mark that the other side still holds an unused bean, which keeps the loop
          // running after both iterators are exhausted.
          havePrev = true;
          haveCurr = false;
          break;

        case 0:
          //  this is interpretted as the requirement start dates matched up
          GwNetChange netChange2 = new GwNetChange();
          netChange2.setReqStartDate(currBean.getStartTs());
          if(currBean.getRequiredQty() != null) {
            netChange2.setCurrQty(currBean.getRequiredQty());
          }
          if(prevBean.getRequiredQty() != null) {
            netChange2.setPrevQty(prevBean.getRequiredQty());
          }
          netChange2.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
          netChange2.setEzSupplierId(new Long(supplier.getPk()));
          netChange2.setEzShipToId(new Long(shipTo.getPk()));
          if(shipFrom != null){
            netChange2.setEzShipFromId(new Long(shipFrom.getPk()));
          }

          netChange2.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(currBean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
          netChange2.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(currBean.getRlRequirementTypeId()).getDescr(user.getLocale()));
          netChange2.setGwDocTypeNm( dmdSch.docTypeEnum.getDescr(user.getLocale()) );
          netChange2.setPullSignalTx(currBean.getPullSignalTx());

          if(currBean.getCumRequiredQty() != null) {
            netChange2.setCurrCumQty(currBean.getCumRequiredQty());
          }
          if(prevBean.getCumRequiredQty() != null) {
            netChange2.setPrevCumQty(prevBean.getCumRequiredQty());
          }
          netChange2.setRlScheduleId(currBean.getRlScheduleId());
          netChange2.setRlRequirementTypeId(currBean.getRlRequirementTypeId());
          netChange2.setRlRequirementFrequencyId(currBean.getRlRequirementFrequencyId());
          netChangeCollection.add(netChange2);

          haveCurr = false;
          havePrev = false;
          break;

        case 1:
          //  current > previous
          //  this is interpretted as a requirement being on previousRelease, but not currentRelease
          GwNetChange netChange3 = new GwNetChange();
          netChange3.setReqStartDate(prevBean.getStartTs());
          if(prevBean.getRequiredQty() != null) {
            netChange3.setPrevQty(prevBean.getRequiredQty());
          }
          netChange3.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
          netChange3.setEzSupplierId(new Long(supplier.getPk()));
          netChange3.setEzShipToId(new Long(shipTo.getPk()));
          if(shipFrom != null){
            netChange3.setEzShipFromId(new Long(shipFrom.getPk()));
          }

          netChange3.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(prevBean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
          netChange3.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(prevBean.getRlRequirementTypeId()).getDescr(user.getLocale()));
          netChange3.setGwDocTypeNm( dmdSch.docTypeEnum.getDescr(user.getLocale()) );
          netChange3.setPullSignalTx(prevBean.getPullSignalTx());

          netChange3.setCurrCumQty(0D);
          if(prevBean.getCumRequiredQty() != null) {
            netChange3.setPrevCumQty(prevBean.getCumRequiredQty());
          }

          netChange3.setRlScheduleId(new Long(dmdSch.currSchedule.rlScheduleBean.getPk()));
          netChange3.setRlRequirementTypeId(prevBean.getRlRequirementTypeId());
          netChange3.setRlRequirementFrequencyId(prevBean.getRlRequirementFrequencyId());
          netChangeCollection.add(netChange3);

          haveCurr = true;
          havePrev = false;
          break;
      }
    }

    // sort collection by date using anonimous Comparator
    Collections.sort((ArrayList) netChangeCollection, new Comparator () {
                      public int compare(Object o1, Object o2) {
                      GwNetChange n1 = (GwNetChange) o1;
                      GwNetChange n2 = (GwNetChange) o2;
                      int compare = n1.getReqStartDate().compareTo(n2.getReqStartDate());
                      if(compare != 0)
                        return compare;
                      if(n1.getPullSignalTx() == null || n2.getPullSignalTx() == null) {
                        if(n1.getPullSignalTx() == null) {
                          return 1;
                        }
                        return -1;
                      }
                      else {
                        return n1.getPullSignalTx().compareToIgnoreCase(n2.getPullSignalTx());
                      }
                    }});

    return netChangeCollection;
  }

  /**
   * Used when the previous schedule has no requirement list. Each current requirement becomes a
   * record with its own quantities and a previous cumulative quantity of 0, sorted in the merge
   * order. No early-requirement cutoff is applied on this path.
   */
  private Collection netChangeCurrentOnly(DemandSchedule dmdSch, EzSupplierBean supplier, EzShipToBean shipTo, EzShipFromBean shipFrom) {
    // sort collection by date using anonimous Comparator
    Collections.sort((ArrayList) dmdSch.currSchedule.requirementCol, new Comparator () {
      public int compare(Object o1, Object o2) {
        RlRequirementBean n1 = (RlRequirementBean)o1;
        RlRequirementBean n2 = (RlRequirementBean)o2;
        int compare = n1.getStartTs().compareTo(n2.getStartTs());
        if(compare != 0)
          return compare;
        if(n1.getPullSignalTx() == null || n2.getPullSignalTx() == null) {
          if(n1.getPullSignalTx() == null) {
            return 1;
          }
          return -1;
        }
        else {
          return n1.getPullSignalTx().compareToIgnoreCase(n2.getPullSignalTx());
        }
      }});
    Collection netChanges = new ArrayList(dmdSch.currSchedule.requirementCol.size());
    for(Iterator iter = dmdSch.currSchedule.requirementCol.iterator(); iter.hasNext(); ) {
      RlRequirementBean bean = (RlRequirementBean)iter.next();
      GwNetChange netChange = new GwNetChange();
      netChange.setReqStartDate(bean.getStartTs());
      if(bean.getRequiredQty() != null) {
        netChange.setCurrQty(bean.getRequiredQty());
      }

      netChange.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
      netChange.setEzSupplierId(new Long(supplier.getPk()));
      netChange.setEzShipToId(new Long(shipTo.getPk()));
      if(shipFrom != null){
        netChange.setEzShipFromId(new Long(shipFrom.getPk()));
      }

      netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(bean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
      netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(bean.getRlRequirementTypeId()).getDescr(user.getLocale()));
      netChange.setGwDocTypeNm(dmdSch.docTypeEnum.getDescr(user.getLocale()));
      netChange.setPullSignalTx(bean.getPullSignalTx());

      if(bean.getCumRequiredQty() != null) {
        netChange.setCurrCumQty(bean.getCumRequiredQty());
      }
      netChange.setPrevCumQty(0D);

      netChange.setRlScheduleId(bean.getRlScheduleId());
      netChange.setRlRequirementTypeId(bean.getRlRequirementTypeId());
      netChange.setRlRequirementFrequencyId(bean.getRlRequirementFrequencyId());
      netChanges.add(netChange);
    }
    return netChanges;
  }

  /**
   * Mirror of netChangeCurrentOnly for a missing current list: each previous requirement gives a
   * record with previous quantities, a current cumulative quantity of 0 and the bean's own
   * schedule id.
   */
  private Collection netChangePreviousOnly(DemandSchedule dmdSch, EzSupplierBean supplier, EzShipToBean shipTo, EzShipFromBean shipFrom) {
    // sort collection by date using anonimous Comparator
    Collections.sort((ArrayList) dmdSch.prevSchedule.requirementCol, new Comparator () {
      public int compare(Object o1, Object o2) {
        RlRequirementBean n1 = (RlRequirementBean)o1;
        RlRequirementBean n2 = (RlRequirementBean)o2;
        int compare = n1.getStartTs().compareTo(n2.getStartTs());
        if(compare != 0)
          return compare;
        if(n1.getPullSignalTx() == null || n2.getPullSignalTx() == null) {
          if(n1.getPullSignalTx() == null) {
            return 1;
          }
          return -1;
        }
        else {
          return n1.getPullSignalTx().compareToIgnoreCase(n2.getPullSignalTx());
        }
      }});

    Collection netChanges = new ArrayList(dmdSch.prevSchedule.requirementCol.size());
    for(Iterator iter = dmdSch.prevSchedule.requirementCol.iterator(); iter.hasNext(); ) {
      RlRequirementBean bean = (RlRequirementBean)iter.next();
      GwNetChange netChange = new GwNetChange();
      netChange.setReqStartDate(bean.getStartTs());
      if(bean.getRequiredQty() != null) {
        netChange.setPrevQty(bean.getRequiredQty());
      }
      netChange.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
      netChange.setEzSupplierId(new Long(supplier.getPk()));
      netChange.setEzShipToId(new Long(shipTo.getPk()));
      if(shipFrom != null){
        netChange.setEzShipFromId(new Long(shipFrom.getPk()));
      }

      netChange.setReqFreqNm(RequirementFrequencyEnum.getRequirementFrequencyEnum(bean.getRlRequirementFrequencyId()).getDescr(user.getLocale()));
      netChange.setReqTypeNm(RequirementTypeEnum.getRequirementTypeEnum(bean.getRlRequirementTypeId()).getDescr(user.getLocale()));
      netChange.setGwDocTypeNm(dmdSch.docTypeEnum.getDescr(user.getLocale()));
      netChange.setPullSignalTx(bean.getPullSignalTx());

      netChange.setCurrCumQty(0D);
      if(bean.getCumRequiredQty() != null) {
        netChange.setPrevCumQty(bean.getCumRequiredQty());
      }
      netChange.setRlScheduleId(bean.getRlScheduleId());
      netChange.setRlRequirementTypeId(bean.getRlRequirementTypeId());
      netChange.setRlRequirementFrequencyId(bean.getRlRequirementFrequencyId());
      netChanges.add(netChange);
    }
    return netChanges;
  }

  /**
   * Removes, through the iterator and in place, every requirement whose start is strictly before
   * issueDate; a requirement starting exactly at issueDate is kept, and the sorted order is
   * preserved. A null list is skipped.
   */
  private void removeEarlyRequirements(DemandSchedule dmdSch, EzDate issueDate) {

    if(dmdSch.currSchedule.requirementCol != null) {

      for(Iterator iter = dmdSch.currSchedule.requirementCol.iterator(); iter.hasNext(); ) {
        RlRequirementBean bean = (RlRequirementBean)iter.next();
        if(bean.getStartTs().compareTo(issueDate)<0)
          iter.remove();
      }
    }

    if(dmdSch.prevSchedule.requirementCol != null) {
      for(Iterator iter = dmdSch.prevSchedule.requirementCol.iterator(); iter.hasNext(); ) {
        RlRequirementBean bean = (RlRequirementBean)iter.next();
        if(bean.getStartTs().compareTo(issueDate)<0)
          iter.remove();
      }
    }

  }

  //this method submits the collected net change events to the batch event logger
  public void commit() {
    // With no events collected nothing is created or submitted. Otherwise every buyer and supplier
    // event from all processed schedules goes to the event logger in one submission.
    if (ncEvents.size()==0) return;

    Debug.println(Debug.INFO, "committing work...");

    BatchEventLogger eventLogger = new BatchEventLogger();
    eventLogger.addEvents(ncEvents);
    eventLogger.submit();

  }

  /**
   * For example, 150.5 returns 150.5, exactly 9999.99 is returned unchanged, and 12345.6 returns
   * 9999.99.
   */
  private Double fitPctValue(double value) {
    // caps the percentage at 9999.99; there is no minimum check
    if(value <= 9999.99) {
      return new Double(value);
    }
    else {
      return new Double(9999.99);
    }
  }


}
