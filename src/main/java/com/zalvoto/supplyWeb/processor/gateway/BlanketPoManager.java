/*
 * Persists blanket purchase orders and the supplier, part, cross-reference, ship-to and address
 * records around them, using DAO factories on a Connection passed in by the caller. storeBlanketPo
 * runs the header step first. That step stores or clears the header note, writes the header row,
 * adds header adjustments and copies the header key onto each detail bean. The detail step then
 * writes each detail with its note, flex field values, adjustments, prices and levels, keyed by
 * the detail key. The remaining methods are thin lookups and creates, several of which log and
 * swallow duplicate-key exceptions. No method here calls commit or close on the connection.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is used to store blanket PO's and related sort of things
 */
public class BlanketPoManager {

  /**
   * The order of the two calls matters: storeBlanketPoHeader writes the header key into every
   * detail bean, and storeBlanketPoDetails relies on it when it creates the detail rows.
   */
  public static void storeBlanketPo(BlanketPoHeader poHeader, boolean newPo,
        User user, Connection conn)
        throws ItemAlreadyExistsException, ItemNotFoundException {
    storeBlanketPoHeader(poHeader, newPo, user, conn);
    storeBlanketPoDetails(poHeader.getPoDetails(), poHeader.getFfDtlColl(), 
        user, conn);
  }

  /**
   * For an existing PO (newPo false), the stored header is not updated in place; it is removed by
   * key and created again from the same bean.
   */
  public static void storeBlanketPoHeader(BlanketPoHeader poHeader, 
      boolean newPo, User user, Connection conn)
      throws ItemAlreadyExistsException, ItemNotFoundException {

    EzNoteBean noteBean = new EzNoteBean();
    EzNoteLineBean noteLineBean = new EzNoteLineBean();
    int lineno = 0;

    if (poHeader.getNote().size() != 0) {
      // Add a new note
      EzDaoFactory.getEzNoteDao().create(noteBean, user, conn);
      // The new note key is read from noteBean after create and set on the header before the
      // header row is written below, so the stored header points at this note.
      poHeader.getHeader().setEzNoteId(new Long(noteBean.getPk()));

      Iterator noteIter = poHeader.getNote().iterator();
      while (noteIter.hasNext()) {
        String noteLine = (String) noteIter.next();
        // The same noteLineBean is refilled and passed to create for every line.
        noteLineBean.setEzNoteId(new Long(noteBean.getPk()));
        noteLineBean.setNoteLineNo(new Long(++lineno));
        noteLineBean.setNoteTx(noteLine);
        EzDaoFactory.getEzNoteLineDao().create(noteLineBean, user, conn);
      }
    } else if (poHeader.getHeader().getEzNoteId() != null) {
      // This branch runs when the note list is empty but the header still carries a note id: the
      // stored note and its lines are removed and the id is cleared.
      Long ezNoteId = poHeader.getHeader().getEzNoteId();
      // There was a note, but now is none
      try {
        // A ChildRowExistsException from either removal is only logged, so the store continues and
        // the header note id is cleared anyway.
        EzDaoFactory.getEzNoteDao().remove(ezNoteId, conn);
      } catch (ChildRowExistsException infe) {
        Debug.println(Debug.INFO, "Could not delete from EzNote");
      }

      try {
        EzNoteLineFilterBean ezNoteLineFilter = new EzNoteLineFilterBean();
        ezNoteLineFilter.setEzNoteId(ezNoteId);
        EzDaoFactory.getEzNoteLineDao().remove(ezNoteLineFilter, conn);
      } catch (ChildRowExistsException cree) {
        Debug.println(Debug.INFO, "Could not delete note from EzNoteLine");
      }

      poHeader.getHeader().setEzNoteId(null);
    }

    if (newPo) {
      PoDaoFactory.getPoBlanketHeaderDao(user).create(poHeader.getHeader(), 
          user, conn);
    } else {
      try {
        PoDaoFactory.getPoBlanketHeaderDao(user).remove(
          poHeader.getHeader().getPk(), conn);
      } catch (ChildRowExistsException cree) {
        // A failed cascading delete is logged and stops the store, so no second header is created.
        Debug.println(Debug.INFO, "PO_BLANKET_HEADER cascading" +
          " delete failed");
        throw new RuntimeException("PO_BLANKET_HEADER cascading delete failed",
          cree);
      }
      PoDaoFactory.getPoBlanketHeaderDao(user).create(poHeader.getHeader(), 
          user, conn);
    }

    // Add adjustments
    Iterator adjustIter = poHeader.getAdjustments().iterator();
    while (adjustIter.hasNext()) {
      PoBlnktHeaderAdjustmentBean adjust = 
        (PoBlnktHeaderAdjustmentBean) adjustIter.next();
      // Adjustments take the header key read after the header create, so this loop must follow the
      // create above.
      adjust.setPoBlanketHeaderId(new Long(poHeader.getHeader().getPk()));
      PoDaoFactory.getPoBlnktHeaderAdjustmentDao().create(adjust, user, conn);
    }

    // Update details
    Iterator detailIter = poHeader.getPoDetails().iterator();
    while (detailIter.hasNext()) {
      BlanketPoDetail detail = (BlanketPoDetail) detailIter.next();
      // Only the in-memory detail beans are stamped here; their rows are written later by
      // storeBlanketPoDetails.
      detail.getDetail().setPoBlanketHeaderId(new Long(
        poHeader.getHeader().getPk()));
    }
  }

  /**
   * Details are written in iteration order, and each detail's header key must already be set.
   */
  public static void storeBlanketPoDetails(Collection poDetails, 
        Collection dtlFlexColl, User user, Connection conn)
        throws ItemAlreadyExistsException {
    
    EzNoteBean noteBean = new EzNoteBean();
    EzNoteLineBean noteLineBean = new EzNoteLineBean();
    // lineno and the two note beans are declared outside the detail loop, so note line numbers
    // continue across details. For example, a first detail with two note lines gets 1 and 2, and a
    // second detail with one line gets 3.
    int lineno = 0;
    // detCount is the 1-based position of the current detail and is matched against
    // FlexFieldValue.getDetCount().
    int detCount = 1;

    Iterator detailIter = poDetails.iterator();
    while (detailIter.hasNext()) {
      BlanketPoDetail detail = (BlanketPoDetail) detailIter.next();

      if (detail.getNote().size() != 0) {
        EzDaoFactory.getEzNoteDao().create(noteBean, user, conn);
        detail.getDetail().setEzNoteId(new Long(noteBean.getPk()));

        Iterator noteIter = detail.getNote().iterator();
        while (noteIter.hasNext()) {
          String noteLine = (String) noteIter.next();
          noteLineBean.setEzNoteId(new Long(noteBean.getPk()));
          noteLineBean.setNoteLineNo(new Long(++lineno));
          noteLineBean.setNoteTx(noteLine);
          EzDaoFactory.getEzNoteLineDao().create(noteLineBean, user, conn);
        }
      }
      // A null flex collection skips this step. Otherwise the whole collection is scanned for each
      // detail, and the values whose detCount equals the current position are added, possibly
      // none; for the second detail, only values with detCount 2 are added.
      if (dtlFlexColl != null) {
        // Get all the line child view  
        // flex fields for this line and add them to the child view
        Collection dtlFlexFieldColl = new ArrayList();
        Iterator flexIter = dtlFlexColl.iterator();
        while (flexIter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue) flexIter.next();
          if (flexFieldValue.getDetCount() == detCount) {
            dtlFlexFieldColl.add(flexFieldValue);
          }
        } 
        detail.getDetail().addFfValues(dtlFlexFieldColl);
      }
      // detCount advances for every detail, with or without flex values, so it stays equal to the
      // detail's position.
      detCount++;

      // Add the detail
      PoDaoFactory.getPoBlanketDetailDao().create(detail.getDetail(), user, conn);

      // Add adjustments
      Iterator adjustIter = detail.getAdjustments().iterator();
      while (adjustIter.hasNext()) {
        PoBlnktDetailAdjustmentBean adjust = 
          (PoBlnktDetailAdjustmentBean) adjustIter.next();
        // Adjustments, prices and levels all use the detail key read from the bean after its
        // create, so they are written after the detail row.
        adjust.setPoBlanketDetailId(new Long(detail.getDetail().getPk()));
        PoDaoFactory.getPoBlnktDetailAdjustmentDao().create(adjust, user, conn);
      }

      // Add prices
      Iterator priceIter = detail.getPrices().iterator();
      while (priceIter.hasNext()) {
        PoBlanketPriceBean price = (PoBlanketPriceBean) priceIter.next();
        price.setPoBlanketDetailId(new Long(detail.getDetail().getPk()));
        PoDaoFactory.getPoBlanketPriceDao().create(price, user, conn);
      }

      // Add levels
      Iterator levelIter = detail.getLevels().iterator();
      while (levelIter.hasNext()) {
        PoBlanketLevelBean level = (PoBlanketLevelBean) levelIter.next();
        level.setPoBlanketDetailId(new Long(detail.getDetail().getPk()));
        PoDaoFactory.getPoBlanketLevelDao().create(level, user, conn);
      }
    }
  }

  /**
   * Loads headers matching both the facility supplier id and the PO number and returns only the
   * first. When the load raises ItemNotFoundException, a new empty bean is returned instead.
   */
  public static PoBlanketHeaderBean getUpdateHeader(Long facilitySupplierId,
      String poNumber, User user, Connection conn) {
    PoBlanketHeaderFilterBean filterBean = new PoBlanketHeaderFilterBean();
    filterBean.setEzFacilitySupplierId(facilitySupplierId);
    filterBean.setPoNoTx(poNumber);
    PoBlanketHeaderBean headerBean;
    try {
      Collection headerBeans = PoDaoFactory.getPoBlanketHeaderDao(user)
        .filterLoad(filterBean, conn);
      Iterator headerIter = headerBeans.iterator();
      headerBean = (PoBlanketHeaderBean) headerIter.next();
    } catch (ItemNotFoundException infe) {
      headerBean = new PoBlanketHeaderBean();
    }
    return headerBean;
  }
  
  /**
   * An ItemAlreadyExistsException is logged at INFO and swallowed, so adding a ship-to that
   * already exists is not reported to the caller.
   */
  public static void addShipTo(EzShipToBean shipToBean, User user,
      Connection conn)  {
    try {
      EzDaoFactory.getEzShipToDao(user).create(shipToBean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.INFO, "Adding ship to, no error");
    }
  }
  
  /**
   * Creates a buyer-supplier record, then a facility-supplier record linked to it. A duplicate on
   * either create is logged and ignored, and the second create still runs after a duplicate on the
   * first.
   */
  public static void addSupplier(long buyerId, long facilityId, 
      String exSupplierIdTx, User user, Connection conn)  {
    EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
    EzFacilitySupplierBean facilitySupplierBean = 
      new EzFacilitySupplierBean();
    try {
      buyerSupplierBean.setEzBuyerId(new Long(buyerId));
      // Record status id 1 is used for both new records, and the external supplier id is also used
      // as the buyer-supplier name.
      buyerSupplierBean.setEzRecordStatusId(new Long(1L));
      buyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);
      buyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
      buyerSupplierBean.setVanUserYn(Boolean.FALSE);
      buyerSupplierBean.setBuyerSupplierNm(exSupplierIdTx);
      buyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
      // Outside processing is set to FALSE only when the bean holds no value for it.
      if (buyerSupplierBean.getOutsideProcessingYn() == null) {
        buyerSupplierBean.setOutsideProcessingYn(Boolean.FALSE);
      }
      EzDaoFactory.getEzBuyerSupplierDao(user).create(buyerSupplierBean, 
          user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.INFO, "Adding buyer supplier, no error");
    }

    try {
      facilitySupplierBean.setEzFacilityId(new Long(facilityId));
      // The link takes its buyer-supplier key from the bean after the create attempt above.
      facilitySupplierBean.setEzBuyerSupplierId(new Long(
        buyerSupplierBean.getPk()));
      facilitySupplierBean.setEzRecordStatusId(new Long(1L));
      // The three RespReqYn flags are set TRUE and the two AutoGenYn flags FALSE.
      facilitySupplierBean.setDmnContRespReqYn(Boolean.TRUE);
      facilitySupplierBean.setDmnCorrRespReqYn(Boolean.TRUE);
      facilitySupplierBean.setDprRespReqYn(Boolean.TRUE);
      facilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
      facilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
      EzDaoFactory.getEzFacilitySupplierDao(user).create(facilitySupplierBean, 
          user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.INFO, "Adding facility supplier, no error");
    }
  }
  
  /**
   * Filters supplier parts by supplier id and supplier part number and returns whatever
   * ArrayUtil.getFirstElement picks from the result.
   */
  public static PtSupplierPartMstrBean getSupplierPartBean(Long supplierId, 
      String supplierPart, User user, Connection conn) throws ItemNotFoundException {
    PtSupplierPartMstrFilterBean filter = new PtSupplierPartMstrFilterBean();
    filter.setEzSupplierId(supplierId);
    filter.setSupplierPartNoTx(supplierPart);
    Collection beans = PtDaoFactory.getPtSupplierPartMstrDao().
        filterLoad(filter, conn);
    return (PtSupplierPartMstrBean) ArrayUtil.getFirstElement(beans);
  }
  
  public static long createSupplierPart(PtSupplierPartMstrBean bean, 
      User user, Connection conn) throws ItemAlreadyExistsException {
    // Returns the long value given back by the DAO create call.
    return PtDaoFactory.getPtSupplierPartMstrDao().create(bean, user, conn);
  }
  
  public static void storeSupplierPart(PtSupplierPartMstrBean bean, 
      User user, Connection conn) throws StaleDataError, 
      ItemAlreadyExistsException {
    // A StaleDataError raised by store is passed on to the caller.
    PtDaoFactory.getPtSupplierPartMstrDao().store(bean, user, conn);
  }
  
  public static Collection getPartXrefCollection(PtPartXrefFilterBean bean,
      Connection conn) throws ItemNotFoundException {
    return PtDaoFactory.getPtPartXrefDao().filterLoad(bean, conn); 
  }
  
  public static void storePartXref(PtPartXrefBean bean, User user, 
      Connection conn) throws ItemAlreadyExistsException {
    PtDaoFactory.getPtPartXrefDao().store(bean, user, conn);
  }
  
  public static EzAddressBean loadAddressBean(long pk, Connection conn)
      throws ItemNotFoundException {
    return EzDaoFactory.getEzAddressDao().load(pk, conn);
  }
}
