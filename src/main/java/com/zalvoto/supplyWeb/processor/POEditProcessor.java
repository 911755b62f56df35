/*
 * Handles supplier and buyer edits to purchase orders. It accepts or rejects whole orders, either
 * in a batch posted from a form or one order at a time, and it changes a single line's status and
 * backorder quantity and date. Each public method reads keyed values from the input map, loads
 * header and detail beans through the DAO factories on the caller's connection, stores the changes
 * and commits, then returns a map whose "messageList" holds the non-fatal problems it met. After a
 * status change, ppoHeaderFromPoHeader and ppoDetailFromPoDetail copy the header and its details
 * into a proposed-PO transfer object, and processPoAck publishes it as an acknowledgement through
 * the gateway when the buyer's characteristics ask for one. Accept, reject and backorder events
 * also go to POLogger together with the order's facility and ship-to records.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailDao;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.event.POLogger;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.ppo.manager.PpoManager;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no fields, so each method works only on the input map, connection and user it is given.
 * The caller owns the connection, but these methods commit it and, inside processPoAck, may roll
 * it back.
 */
public class POEditProcessor extends RequestProcessorImpl {

    /**
     * Update the status of the PO Header bean
     *
     * @access public
     * @param inputForm
     * @param conn
     * @param user
     * @throws SupplyWebException
     */
    public HashMap updatePoHeaderStatus(HashMap inputForm, Connection conn, User user)
            throws SupplyWebException, java.text.ParseException {
        // Works through a batch of rows, where each row names one PO header and a chosen status
        // that its details take. For example, supplierPendingRows = 2 makes the loop read
        // supplierPOHeaderId_0 with statusChange_0, then supplierPOHeaderId_1 with statusChange_1.
        HashMap outputForm = new HashMap();
        Long poHeaderId = null;
        Long poHeaderStatus = null;
        // A null or non-positive count skips the loop and only logs, so the returned messageList
        // is empty.
        Long supplierPendingRows = ArrayUtil.getLong("supplierPendingRows", user.getNumberLocale(), inputForm);
        Collection messageList = new ArrayList();
        PoHeaderBean poHeaderBean = null;
        PoDetailBean poDetailBean = null;
        Collection poDetailList = null;
        // Set by any successful detail store in any row, and it alone decides whether the batch is
        // committed at the end.
        boolean atLeastOneChanged = false;
        boolean isRejected = false;
        boolean isAccepted = false;
        Collection partIdColl = null;

        if ((supplierPendingRows != null) && supplierPendingRows > 0) {
            PoDetailDao poDetailDao = PoDaoFactory.getPoDetailDao();
            for (int i = 0; i < supplierPendingRows.intValue(); i++) {
                poHeaderId = ArrayUtil.getLong("supplierPOHeaderId_" + i, user.getNumberLocale(), inputForm);
                poHeaderStatus = ArrayUtil.getLong("statusChange_" + i, user.getNumberLocale(), inputForm);
                // Made fresh for each row so the logged part ids belong only to the current
                // header.
                partIdColl = new ArrayList();
                // A missing status, a status of 1 or a missing header id skips the row, so it
                // reaches none of the stores, the logger or processPoAck.
                if (poHeaderStatus == null || poHeaderStatus.longValue() == 1 || poHeaderId == null) {
                    //nothing selected so don't do anything
                    continue;
                }

                try {
                    poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poHeaderId, conn);
                } catch (ItemNotFoundException infe) {
                    // A header that cannot be loaded adds message 7002 and moves on to the next
                    // row instead of failing the batch.
                    messageList.add(new Message(7002));
                    continue;
                }

                //check for any po details exists for those header id
                PoDetailFilterBean poDetailFB = new PoDetailFilterBean();
                poDetailFB.setPoHeaderId(new Long(poHeaderBean.getPoHeaderId()));

                try {
                    poDetailList = poDetailDao.filterLoad(poDetailFB, conn);
                } catch (ItemNotFoundException infe) {
                    // No details for the header adds message 7006 and skips the row, so the header
                    // is neither closed nor acknowledged.
                    messageList.add(new Message(7006));
                    continue;
                }
                // Reset for each row because these flags choose which logger call the row makes.
                isRejected = false;
                isAccepted = false;

                // Any other chosen value, such as 4, sets neither flag: the details still take it,
                // but nothing is logged for the row.
                if (poHeaderStatus.longValue() == 3) {
                    isRejected = true;
                } else if (poHeaderStatus.longValue() == 2) {
                    isAccepted = true;
                }

                if (poDetailList != null && poDetailList.size() > 0) {
                    Iterator detailIt = poDetailList.iterator();
                    while (detailIt.hasNext()) {
                        poDetailBean = (PoDetailBean) detailIt.next();

                        if (poDetailBean != null) {
                            //save partIds for logging purposes
                            partIdColl.add(poDetailBean.getPtBuyerPartMstrId());

                            //Change the status only if not originally rejected, cancelled, or completed
                            if (poDetailBean.getPoStatusId().longValue() != 3 && poDetailBean.getPoStatusId().longValue() != 4 && poDetailBean.getPoStatusId().longValue() != 5) {
                                poDetailBean.setPoStatusId(poHeaderStatus);
                            }
                            // The status date is stamped and the line stored even when its status
                            // was kept, so every line's date moves.
                            poDetailBean.setStatusDt(EzDate.getCurrentDate());

                            try {
                                poDetailDao.store(poDetailBean, user, conn);
                                atLeastOneChanged = true;
                            } catch (StaleDataError sde) {
                                // A stale line adds message 7004 once per such line, and the loop
                                // goes on with the next line.
                                messageList.add(new Message(7004));
                            }
                        }
                    }
                }

                EzFacilitySupplierBean facilitySupplierBean = null;
                EzFacilityBean facilityBean = null;
                try {
                    // The facility is reached through the header's facility-supplier link. If
                    // either record is missing, the whole call ends with exception 2012, and
                    // because the commit only follows the loop, this method commits none of the
                    // stores from earlier rows.
                    facilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(poHeaderBean.getEzFacilitySupplierId(), conn);
                    facilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilitySupplierBean.getEzFacilityId(), conn);
                } catch (ItemNotFoundException infe) {
                    throw new SupplyWebMessageException(2012);
                }


                EzShipToBean shipToBean = null;
                try {
                    // A missing ship-to likewise ends the whole call, with exception 2137.
                    shipToBean = EzDaoFactory.getEzShipToDao(user).load(poHeaderBean.getEzShipToId(), conn);
                } catch (ItemNotFoundException infe) {
                    throw new SupplyWebMessageException(2137);
                }

                if (isRejected) {
                    POLogger.logRejectedPO(facilityBean, shipToBean, poHeaderBean, partIdColl, user);
                } else if (isAccepted) {
                    POLogger.logAcceptedPO(facilityBean, shipToBean, poHeaderBean, partIdColl, user);
                }

                //if order was rejected, we need to close it.
                if (poHeaderStatus.longValue() == 3) {
                    // A stale header adds message 7007, and the row still goes on to processPoAck
                    // with the bean as changed in memory.
                    try {
                        //need to put the po on the closed list
                        poHeaderBean.setClosedYn(Boolean.TRUE);
                        poHeaderBean.setClosedTs(EzDate.getCurrentDate());
                        poHeaderBean.setUpdateTs(EzDate.getCurrentDate());
                        PoDaoFactory.getPoHeaderDao().store(poHeaderBean, user, conn);
                    } catch (StaleDataError sde) {
                        messageList.add(new Message(7007));
                    }
                }

                // Runs before the batch commit at the end, so a rollback inside processPoAck drops
                // the uncommitted stores of this row and of earlier rows. The acknowledgement is
                // built from the details with their new statuses.
                processPoAck(poHeaderBean, poDetailList, conn, user);
            }
        } else {
            Debug.println(Debug.INFO, "Nothing Changed");
        }

        // Commits only when at least one line store succeeded; if only a header close was stored,
        // this method does not commit it.
        if (atLeastOneChanged) {
            try {
                conn.commit();
            } catch (SQLException sqle) {
                // A failed commit is reported as message 7005 rather than thrown.
                messageList.add(new Message(7005));
            }
        }

        outputForm.put("messageList", messageList);
        return outputForm;
    }

    public HashMap acceptAllPoDetails(HashMap inputForm, Connection conn, User user)
            throws SupplyWebException, java.text.ParseException {
        // Status 2 is the value the shared method treats as acceptance; it reopens the order if it
        // was closed.
        return changeAllPODetailStatus(2L, inputForm, conn, user);
    }

    public HashMap rejectAllPoDetails(HashMap inputForm, Connection conn, User user)
            throws SupplyWebException, java.text.ParseException {
        // Status 3 is the value the shared method treats as rejection; it also closes the order.
        return changeAllPODetailStatus(3L, inputForm, conn, user);
    }

    /**
     * Change all pending or rejected PO Detail statuses to the given status
     *
     * @param status
     * @param inputForm
     * @param conn
     * @param user
     * @return
     * @throws com.zalvoto.supplyWeb.util.SupplyWebException
     */
    private HashMap changeAllPODetailStatus(long status, HashMap inputForm, Connection conn, User user)
            throws SupplyWebException, java.text.ParseException {
        // Unlike updatePoHeaderStatus, a missing header, missing details, or a missing facility or
        // ship-to each end the call with an exception rather than a message. Only lines whose
        // status is PENDING or REJECTED are touched.
        HashMap outputForm = new HashMap();
        Long poHeaderId = ArrayUtil.getLong("poHeaderId", user.getNumberLocale(), inputForm);
        Collection messageList = new ArrayList();
        PoHeaderBean poHeaderBean = null;
        PoDetailBean poDetailBean = null;
        Collection poDetailList = null;
        boolean atLeastOneChanged = false;
        boolean isRejected = false;
        boolean isAccepted = false;
        Collection partIdColl = new ArrayList();
        // Boxed once and shared by every line bean it is assigned to.
        Long newStatus = new Long(status);

        if (status == 3) {
            isRejected = true;
        } else if (status == 2) {
            isAccepted = true;
        }

        // A missing, zero or negative poHeaderId fails at once with 1009, before anything is
        // loaded.
        if (poHeaderId == null || poHeaderId <= 0) {
            messageList.add(new Message(1009));
            throw new SupplyWebMessageException(1009);
        }

        PoDetailDao poDetailDao = PoDaoFactory.getPoDetailDao();

        try {
            poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poHeaderId, conn);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(7002);
        }


        //check for any po details exists for those header id
        PoDetailFilterBean poDetailFB = new PoDetailFilterBean();
        poDetailFB.setPoHeaderId(new Long(poHeaderBean.getPoHeaderId()));

        try {
            poDetailList = poDetailDao.filterLoad(poDetailFB, conn);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(7003);
        }


        if (poDetailList != null && poDetailList.size() > 0) {
            Iterator detailIt = poDetailList.iterator();
            while (detailIt.hasNext()) {
                poDetailBean = (PoDetailBean) detailIt.next();
                if (poDetailBean != null) {
                    // The stored id is mapped through PoStatusEnum and compared by id. For
                    // example, accepting an order whose lines are PENDING, REJECTED and some third
                    // status changes the first two to 2 and leaves the third, and only the two
                    // changed lines' part ids reach the log.
                    if (PoStatusEnum.findPoStatusEnumById(poDetailBean.getPoStatusId().longValue()).getId() == PoStatusEnum.PENDING.getId()
                            || PoStatusEnum.findPoStatusEnumById(poDetailBean.getPoStatusId().longValue()).getId() == PoStatusEnum.REJECTED.getId()) {

                        poDetailBean.setPoStatusId(newStatus);
                        // Here the status date moves only on lines whose status changed, unlike in
                        // the batch method.
                        poDetailBean.setStatusDt(EzDate.getCurrentDate());

                        //save partId for logging purposes
                        partIdColl.add(poDetailBean.getPtBuyerPartMstrId());

                        try {
                            poDetailDao.store(poDetailBean, user, conn);
                            atLeastOneChanged = true;
                        } catch (StaleDataError sde) {
                            // Adds message 7004 for each stale line, and that line does not count
                            // toward the commit.
                            messageList.add(new Message(7004));
                        }
                    }
                }
            }
        }

        //if order was rejected, we need to close it.
        if (status == 3) {
            // The order is closed whenever status 3 is asked for, even if no line changed.
            try {
                //need to put the po on the closed list
                poHeaderBean.setClosedYn(Boolean.TRUE);
                poHeaderBean.setClosedTs(EzDate.getCurrentDate());
                poHeaderBean.setUpdateTs(EzDate.getCurrentDate());
                PoDaoFactory.getPoHeaderDao().store(poHeaderBean, user, conn);
            } catch (StaleDataError sde) {
                messageList.add(new Message(7007));
            }
        }

        // Accepting reopens a closed order by clearing its closed flag and timestamp, so an order
        // closed by an earlier rejection comes back once its lines are accepted.
        if (status == 2 && poHeaderBean.getClosedYn()) {
            try {
                //need to put the po out of the closed list
                poHeaderBean.setClosedYn(Boolean.FALSE);
                poHeaderBean.setClosedTs(null);
                poHeaderBean.setUpdateTs(EzDate.getCurrentDate());
                PoDaoFactory.getPoHeaderDao().store(poHeaderBean, user, conn);
            } catch (StaleDataError sde) {
                messageList.add(new Message(7007));
            }
        }

        // Here the acknowledgement goes out before the facility and ship-to lookups, so it can be
        // published even when a later lookup throws. A rollback inside it discards the uncommitted
        // line and header stores above.
        processPoAck(poHeaderBean, poDetailList, conn, user);

        EzFacilitySupplierBean facilitySupplierBean = null;
        EzFacilityBean facilityBean = null;
        EzShipToBean shipToBean = null;

        try {
            facilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(poHeaderBean.getEzFacilitySupplierId(), conn);
            facilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilitySupplierBean.getEzFacilityId(), conn);
        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(2012));
            throw new SupplyWebMessageException(2012);
        }

        try {
            shipToBean = EzDaoFactory.getEzShipToDao(user).load(poHeaderBean.getEzShipToId(), conn);
        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(2137));
            throw new SupplyWebMessageException(2137);
        }

        if (isRejected) {
            POLogger.logRejectedPO(facilityBean, shipToBean, poHeaderBean, partIdColl, user);
        } else if (isAccepted) {
            POLogger.logAcceptedPO(facilityBean, shipToBean, poHeaderBean, partIdColl, user);
        }

        // The commit again depends on a line store, so a header that was closed or reopened with
        // no line changed is left uncommitted by this method.
        if (atLeastOneChanged) {
            try {
                conn.commit();
            } catch (SQLException sqle) {
                messageList.add(new Message(7005));
            }
        }

        outputForm.put("messageList", messageList);
        return outputForm;
    }

    public HashMap updatePoDetail(HashMap inputForm, Connection conn, User user)
            throws SupplyWebException, java.text.ParseException {
        // Edits one PO line: its backorder quantity and date, and its status, which is copied to
        // the line's schedule records. It then reopens a closed order when a rejected line is
        // accepted, acknowledges the whole order when the status changed, and logs each event. The
        // output map also carries facilityName and shipToName.
        HashMap outputForm = new HashMap();
        Collection messageList = new ArrayList();
        PoDetailBean poDetailBean = null;
        PoHeaderBean poHeaderBean = null;
        // Captured before any change so the reopen test further down can see whether the line had
        // been rejected.
        Long oldStatus = null;

        Long poDetailId = ArrayUtil.getLong("poDetailId", user.getNumberLocale(), inputForm);
        Double backorderQty = ArrayUtil.getDouble("boQty", user.getNumberLocale(), inputForm);
        EzDate backorderDt = ArrayUtil.getEzDateFromDateString("boDate", inputForm, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

        try {
            // A missing line ends the call with exception 7003 before anything is stored.
            poDetailBean = PoDaoFactory.getPoDetailDao().load(poDetailId, conn);
            oldStatus = poDetailBean.getPoStatusId();
        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(7003));
            throw new SupplyWebMessageException(7003);
        }

        //lets' see if the date has changed.
        boolean isBackordered = false;
        // Both backorder fields are replaced together when a quantity is posted and, among other
        // cases, the line had no stored quantity or date, or its quantity differs. For example,
        // stored 5 and posted 8 sets both fields and marks the line backordered, and posted 5 on a
        // line with no stored date also counts.
        if (backorderQty != null) {
            if (poDetailBean.getBackorderQtyAm() == null
                    || poDetailBean.getBackorderDt() == null
                    || ((poDetailBean.getBackorderQtyAm() != null) && (poDetailBean.getBackorderQtyAm().doubleValue() != backorderQty.doubleValue()))
                    || ((poDetailBean.getBackorderDt() != null) && (poDetailBean.getBackorderDt() != backorderDt))) {
                poDetailBean.setBackorderQtyAm(backorderQty);
                poDetailBean.setBackorderDt(backorderDt);
                isBackordered = true;
            }
        }

        // Posting neither a quantity nor a date clears both backorder fields, while a date posted
        // without a quantity leaves them unchanged.
        if (backorderQty == null && backorderDt == null) {
            poDetailBean.setBackorderQtyAm(backorderQty);
            poDetailBean.setBackorderDt(backorderDt);
        }

        Long newStatus = ArrayUtil.getLong("statusChange", user.getNumberLocale(), inputForm);
        boolean isRejected = false;
        boolean isAccepted = false;
        boolean isStatusChanged = false;

        // A posted status equal to the stored one counts as no change, so nothing is logged or
        // acknowledged for it. A new status of 3 marks a rejection and 2 an acceptance.
        if (newStatus != null) {
            if (poDetailBean.getPoStatusId().longValue() != newStatus.longValue()) {
                poDetailBean.setPoStatusId(newStatus);
                poDetailBean.setStatusDt(EzDate.getCurrentDate());

                if (newStatus.longValue() == 3) {
                    isRejected = true;
                }

                if (newStatus.longValue() == 2) {
                    isAccepted = true;
                }

                isStatusChanged = true;
            }
        }

        // The condition holds whether isBackordered is true or false, so the line is stored and a
        // commit is attempted on every call that gets this far.
        if (isBackordered || (isBackordered == false) || isStatusChanged) {
            try {
                PoDaoFactory.getPoDetailDao().store(poDetailBean, user, conn);
                //carry the status over to the schedule records
                Collection col = getScheduleRecords(new Long(poDetailBean.getPoDetailId()), conn);
                if (isStatusChanged && col != null && col.size() > 0) {
                    Iterator it = col.iterator();
                    while (it.hasNext()) {
                        PoDetailBean scheduleBean = (PoDetailBean) it.next();
                        scheduleBean.setPoStatusId(newStatus);
                        scheduleBean.setStatusDt(EzDate.getCurrentDate());
                        // The catch wraps the whole loop, so a stale schedule record stops the
                        // remaining ones and adds message 7004; the commit below still runs.
                        PoDaoFactory.getPoDetailDao().store(scheduleBean, user, conn);
                    }
                }
            } catch (StaleDataError sde) {
                messageList.add(new Message(7004));
            }
            try {
                conn.commit();
            } catch (SQLException sqle) {
                messageList.add(new Message(7005));
            }
        }

        /* get header bean */
        try {
            // The header is loaded after the commit, so a missing header throws 7002 with the line
            // change already committed.
            poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poDetailBean.getPoHeaderId(), conn);
        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(7002));
            throw new SupplyWebMessageException(7002);
        }

        //if order was reject now accepted, we need to reopen it 
        if (newStatus != null) {
            // Reopens only on a move from 3 to 2 on a closed header, and commits at once. A stale
            // header and a failed commit both give message 7007.
            if (oldStatus.longValue() == 3
                    && newStatus.longValue() == 2
                    && (poHeaderBean.getClosedYn())) {
                try {
                    poHeaderBean.setClosedYn(Boolean.FALSE);
                    poHeaderBean.setClosedTs(null);
                    poHeaderBean.setUpdateTs(EzDate.getCurrentDate());
                    PoDaoFactory.getPoHeaderDao().store(poHeaderBean, user, conn);
                    conn.commit();
                } catch (StaleDataError sde) {
                    messageList.add(new Message(7007));
                } catch (SQLException sqle) {
                    messageList.add(new Message(7007));
                }
            }
        }

        EzFacilityBean facilityBean = null;
        EzFacilitySupplierBean facilitySupplierBean = null;
        try {
            facilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(poHeaderBean.getEzFacilitySupplierId(), conn);
            facilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilitySupplierBean.getEzFacilityId(), conn);
            // Returned so the page can show which facility the order belongs to.
            outputForm.put("facilityName", facilityBean.getFacilityNm());
        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(2012));
            throw new SupplyWebMessageException(2012);
        }

        EzShipToBean shipToBean = null;
        try {
            // A missing ship-to ends the call with exception 2137 after the line change has been
            // committed.
            shipToBean = EzDaoFactory.getEzShipToDao(user).load(poHeaderBean.getEzShipToId(), conn);
            outputForm.put("shipToName", shipToBean.getShipToNm());
        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(0));
            throw new SupplyWebMessageException(2137);
        }

        //get part details for logging.
        PtBuyerPartMstrBean buyerPartBean = null;
        try {
            // The buyer part is loaded only for the logger calls; a missing part ends the call
            // with 6001 after the line change has been committed.
            buyerPartBean = PtDaoFactory.getPtBuyerPartMstrDao().load(poDetailBean.getPtBuyerPartMstrId(), conn);

        } catch (ItemNotFoundException infe) {
            messageList.add(new Message(0));
            throw new SupplyWebMessageException(6001);
        }

        if (isStatusChanged) {
            Collection poDetailList = new ArrayList();
            // The acknowledgement covers every detail of the header as POManager lists it, not
            // just this line, and it is sent only on a status change, never for a backorder edit
            // alone. It runs after the commits above, so a rollback inside it leaves the committed
            // line change in place.
            poDetailList = POManager.listDetailBeans(poHeaderBean, conn);
            processPoAck(poHeaderBean, poDetailList, conn, user);
        }

        // Each flag logs its own event, so one call can log both a backorder and a status change.
        if (isBackordered) {
            POLogger.logBackorderedPODetail(facilityBean, shipToBean, buyerPartBean, poHeaderBean, poDetailBean, user);
        }

        if (isRejected) {
            POLogger.logRejectedPODetail(facilityBean, shipToBean, buyerPartBean, poHeaderBean, poDetailBean, user);
        }

        if (isAccepted) {
            POLogger.logAcceptedPODetail(facilityBean, shipToBean, buyerPartBean, poHeaderBean, poDetailBean, user);
        }

        outputForm.put("messageList", messageList);
        return outputForm;
    }

    /**
     * Retrieve the schedule records for the specified detail id.
     *
     * @param poDetailId The detail id of the po detail
     * @param conn A database connection
     * @return The collection of schedule records, or null if none were found
     */
    private static Collection getScheduleRecords(Long poDetailId, Connection conn) {
        //get schedules poDetailId
        Collection scheduleRecords = null;
        // Matches details by parent detail id only. The DAO's ItemNotFoundException is swallowed,
        // so the caller gets null and must check for it before iterating, as updatePoDetail does.
        PoDetailFilterBean filterBean = new PoDetailFilterBean();
        filterBean.setParentPoDetailId(poDetailId);
        try {
            scheduleRecords = PoDaoFactory.getPoDetailDao().filterLoad(filterBean, conn);
        } catch (ItemNotFoundException e) {
            //no schedule records
        }
        return scheduleRecords;
    }

    /**
     * Given a PoHeaderBean and a collection of PoDetailBeans, create a PPO and
     * call the GatewayDelegate with it
     *
     * @param poHeaderBean
     * @param poDetailList
     * @param conn
     * @param user
     */
    private void processPoAck(PoHeaderBean poHeaderBean, Collection poDetailList, Connection conn, User user) {

        // Create a PPO based on the PO
        PpoTO ppoTo = new com.branerix.supplyWeb.ppo.to.PpoTO();
        // The header must be built first, because it sets the buyer-supplier id that
        // ppoDetailFromPoDetail reads for the supplier part lookup and the facility id read below.
        ppoHeaderFromPoHeader(ppoTo, poHeaderBean, conn, user);
        // A null list gives a PPO with no line items, which may still be published.
        if (poDetailList != null) {
            Iterator iter = poDetailList.iterator();
            while (iter.hasNext()) {
                PoDetailBean detailBean = (PoDetailBean) iter.next();
                ppoDetailFromPoDetail(ppoTo, detailBean, conn);
            }
        }

        //Get buyer chars and decide whether or not to generate the PO Ack
        try {
            long buyerId;
            // A supplier user acts for the buyer it is linked to, and any other user is taken as
            // the buyer itself. The buyer id and the PPO's facility id together select the buyer
            // characteristics.
            if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
                buyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
            } else {
                buyerId = user.getEzBuyerBean().getPk();
            }

            // The facility id was stored as a string by ppoHeaderFromPoHeader and is parsed back
            // here.
            Long facilityId = new Long(ppoTo.getFacilityId());
            EzBuyerCharsBean charsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId, facilityId.longValue(), conn);
            // Only the discrete-PO acknowledgement flag decides publication, and a new
            // acknowledgement id is drawn on each publication.
            if (charsBean.getGenAckDiscretePoYn()) {

                Debug.println(Debug.INFO, "Calling GatewayDelegate to generate a PO Acknowledgement");

                // hand the PPO to the gateway to publish the acknowledgement
                GatewayDelegate.getInstance().publishPpoAck(ppoTo, PpoManager.getNextPoAckIdTx(buyerId, facilityId, user), user);

            } else {
                Debug.println(Debug.INFO, "Buyer Chars says not to generate a PO Acknowledgement");
            }

        } catch (ItemAlreadyExistsException iaee) {
            // The rollback discards all uncommitted work on the connection, not just the
            // acknowledgement. The exception is not rethrown, so callers carry on and may still
            // commit.
            Debug.println(Debug.ERROR, "IAEE from GatewayDelegate");
            try {
                conn.rollback();
            } catch (SQLException sqe) {
                Debug.println(Debug.INFO, "Database Transaction error doing rollback");
            }

        } catch (SupplyWebSystemError se) {
            // Failures to load buyer characteristics and message exceptions are only logged, so
            // these acknowledgement problems do not fail the edit.
            Debug.println(Debug.WARNING, "Uable to find buyer chars ");
        }  catch (SupplyWebMessageException sme) {
            Debug.println(Debug.INFO, "Database Transaction error: " + sme.getMessage());
        }
    } // end processPoAck()

    /**
     * Create the PPO header object from the PO header
     *
     * @param ppoTo Proposed PO TO that will be used to hold the PO data
     * @param poHeaderBean
     */
    private void ppoHeaderFromPoHeader(PpoTO ppoTo, PoHeaderBean poHeaderBean, Connection conn, User user) {
        // Copies the header field by field into a new proposed-PO header and keeps the PO header
        // id as the PPO's primary key. It then fills in names and external ids for the facility,
        // ship-to, supplier and currency.
        PpoHeaderBean ppoBean = new PpoHeaderBean();

        ppoBean.setContactEmailTx(poHeaderBean.getContactEmailTx());
        ppoBean.setContactFaxTx(poHeaderBean.getContactFaxTx());
        ppoBean.setContactNameTx(poHeaderBean.getContactNameTx());
        ppoBean.setContactPhoneTx(poHeaderBean.getContactPhoneTx());
        ppoBean.setCreateTs(poHeaderBean.getCreateTs());
        ppoBean.setDiscountDaysTx(poHeaderBean.getDiscountDaysTx());
        ppoBean.setDiscountRt(poHeaderBean.getDiscountRt());
        ppoBean.setEzFacilitySupplierId(poHeaderBean.getEzFacilitySupplierId());
        ppoBean.setEzShipToId(poHeaderBean.getEzShipToId());
        ppoBean.setGenerationDt(poHeaderBean.getGenerationDt());
        ppoBean.setInCurrencyId(poHeaderBean.getInCurrencyId());
        ppoBean.setNetDaysTx(poHeaderBean.getNetDaysTx());
        ppoBean.setOrderNo(poHeaderBean.getOrderNo());
        ppoBean.setPaymentTx(poHeaderBean.getPaymentTx());
        ppoBean.setPoTypeId(poHeaderBean.getPoTypeId());
        ppoBean.setPpoDt(poHeaderBean.getPoDt());
        ppoBean.setPpoNoTx(poHeaderBean.getPoNoTx());
        ppoBean.setReleaseTx(poHeaderBean.getReleaseTx());
        ppoBean.setTaxCityRt(poHeaderBean.getTaxCityRt());
        ppoBean.setTaxCountryRt(poHeaderBean.getTaxCountryRt());
        ppoBean.setTaxExemptIdTx(poHeaderBean.getTaxExemptIdTx());
        ppoBean.setTaxExemptYn(poHeaderBean.getTaxExemptYn());
        ppoBean.setTaxIdTx(poHeaderBean.getTaxIdTx());
        ppoBean.setTaxStProvRt(poHeaderBean.getTaxStProvRt());
        ppoBean.setTestYn(poHeaderBean.getTestYn());
        ppoBean.setTotalCostAm(poHeaderBean.getTotalCostAm());
        ppoBean.setEzExtraAttributeGroupId(poHeaderBean.getEzExtraAttributeGroupId());
        ppoBean.getExtraAttributes().putAll(poHeaderBean.getExtraAttributes());
        ppoTo.setHeaderBean(ppoBean);
        ppoTo.setPrimaryKeyId(new Long(poHeaderBean.getPoHeaderId()));

        try {
            // The facility is found through the header's facility-supplier record, and the
            // supplier through that record's buyer-supplier id.
            FacilitySupplier fsTo = FacilitySupplierManager.load(user, poHeaderBean.getEzFacilitySupplierId().longValue(), conn);
            EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(fsTo.facilitySupplierBean.getEzFacilityId(), conn, user);
            ppoTo.setFacilityName(ezFacilityBean.getFacilityNm());
            ppoTo.setFacilityId(String.valueOf(ezFacilityBean.getEzFacilityId()));
            ppoTo.setExFacilityIdTx(ezFacilityBean.getExFacilityIdTx());

            Shipto shipTo = ShiptoManager.load(poHeaderBean.getEzShipToId().longValue(), conn, user);
            ppoTo.setShipToName(shipTo.shiptoBean.getShipToNm());
            ppoTo.setShipToId(String.valueOf(poHeaderBean.getEzShipToId()));
            ppoTo.setExShipToIdTx(shipTo.shiptoBean.getExShipToIdTx());

            // The buyer-supplier id set from this bean is what ppoDetailFromPoDetail later uses to
            // look up supplier part numbers.
            EzBuyerSupplierBean bsBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(fsTo.facilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);
            ppoTo.setSupplierName(bsBean.getBuyerSupplierNm());
            ppoTo.setSupplierId(String.valueOf(bsBean.getEzSupplierId()));
            ppoTo.setExSupplierIdTx(bsBean.getExSupplierIdTx());
            ppoTo.setBuyerSupplierId(new Long(bsBean.getEzBuyerSupplierId()));

            InCurrencyBean curBean = InDaoFactory.getInCurrencyDao().load(poHeaderBean.getInCurrencyId().longValue(), conn);
            // A missing record is only logged: fields set before the failing lookup stay set,
            // later ones stay unset, and processPoAck still uses the PPO.
            ppoTo.setCurrencySn(curBean.getCurrencySn());
        } catch (ItemNotFoundException infe) {
            //not expected
            Debug.println(Debug.ERROR, "ItemNotFound was not expected here");
        }
    } // end ppoHeaderFromPOHeader()

    /**
     * Create a line item for the PPO from a PO line
     *
     * @param ppoTo
     * @param detailBean
     */
    private void ppoDetailFromPoDetail(PpoTO ppoTo, PoDetailBean detailBean, Connection conn) {
        // Display-only lines are left out of the PPO entirely.
        if (!detailBean.getDisplayOnlyYn()) {
            PpoDetailTO detailTo = new PpoDetailTO();
            PpoDetailBean ppoBean = new PpoDetailBean();
            ppoBean.setBackorderDt(detailBean.getBackorderDt());
            ppoBean.setBackorderQtyAm(detailBean.getBackorderQtyAm());
            ppoBean.setCreateTs(detailBean.getCreateTs());
            ppoBean.setDockTx(detailBean.getDockTx());
            ppoBean.setEngLvlTx(detailBean.getEngLvlTx());
            ppoBean.setExtendedPriceAm(detailBean.getExtendedPriceAm());
            ppoBean.setModelYearTx(detailBean.getModelIdTx());
            ppoBean.setOrderQtyAm(detailBean.getOrderQtyAm());
            ppoBean.setOrderRequireDt(detailBean.getRequireDt());
            ppoBean.setOrderUnitOfMsrTx(detailBean.getOrderUnitOfMsrTx());
            // Rejected or canceled lines are sent as customer cancelled, and every other status,
            // pending included, is sent as customer approved.
            if (detailBean.getPoStatusId().longValue() == PoStatusEnum.REJECTED.getId() || detailBean.getPoStatusId().longValue() == PoStatusEnum.CANCELED.getId()) {
                ppoBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
            } else {
                ppoBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
            }
            ppoBean.setPpoLineNoTx(detailBean.getPoLineNoTx());
            ppoBean.setPriceEffDt(detailBean.getPriceEffDt());
            ppoBean.setPriceExpDt(detailBean.getPriceExpDt());
            ppoBean.setPriceUnitOfMsrTx(detailBean.getPriceUnitOfMsrTx());
            ppoBean.setPtBuyerPartMstrId(detailBean.getPtBuyerPartMstrId());
            ppoBean.setTaxExemptYn(detailBean.getTaxExemptYn());
            ppoBean.setUnitPriceAm(detailBean.getUnitPriceAm());
            detailTo.setDetailBean(ppoBean);

            BuyerPart buyerPart = PartManager.loadBuyerPart(detailBean.getPtBuyerPartMstrId(), conn);
            detailTo.setCurrentPartNumber(buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
            detailTo.setPartDesc(buyerPart.buyerPartMstrBean.getPartDescrTx());

            // Relies on the buyer-supplier id that ppoHeaderFromPoHeader set on the PPO.
            SupplierPart supPart = PartManager.loadSupplierPart(ppoTo.getBuyerSupplierId().longValue(), detailBean.getPtBuyerPartMstrId().longValue(), conn);
            if (supPart != null && supPart.supplierPartMstrBean != null) {
                //Supplier Part No should only be set if we can find it
                detailTo.setSupplierPartNumber(supPart.supplierPartMstrBean.getSupplierPartNoTx());
            }
            // Line items are appended in the order of the detail collection passed to
            // processPoAck.
            ppoTo.getLineItems().add(detailTo);
        }
    } //end ppoDetailFromPoDetail

    } // end POEditProcessor class
