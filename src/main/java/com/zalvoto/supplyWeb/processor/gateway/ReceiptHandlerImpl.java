/*
 * Builds one receipt from element callbacks and stores it in the database. start_Receipt creates
 * the Receipt, start_Receipt_Header resets the per-header state, and the handle_* methods copy
 * element values into the header bean or the current detail. end_Receipt_Header and end_Receipt do
 * the main database work. The headerOk flag is shared by every step: a failed lookup or parse
 * clears it, most later callbacks then do nothing, and end_Receipt reports failure. purposeCode
 * decides whether end_Receipt inserts a receipt, deletes and reinserts one, or removes a stored
 * receipt or some of its lines. On insert, details are matched to shipper line items by a
 * part:model:dock:pull-signal key, and demand totals, kanban signals, shipment checkpoints and PO
 * fulfilment rows are updated.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailDao;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderDao;
import com.zalvoto.supplyWeb.dao.po.PoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentDao;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.kanban.KbSignalInfo;
import com.zalvoto.supplyWeb.metrics.facade.GwReceiptImportFacade;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.receipt.GwImportReceiptFacade;
import com.zalvoto.supplyWeb.receipt.Receipt;
import com.zalvoto.supplyWeb.receipt.ReceiptDtlTO;
import com.zalvoto.supplyWeb.receipt.ReceiptFlexTO;
import com.zalvoto.supplyWeb.receipt.ReceiptsLogger;
import com.zalvoto.supplyWeb.receipt.ReceiptsManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.CheckpointStatusFacade;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Fields carry state from one callback to the next, so the callbacks for one receipt must run in
 * document order and finish before the next start_Receipt. Several handlers read values set by
 * earlier ones: facility before supplier and ship-to, and ship-to before the date fields.
 */
public class ReceiptHandlerImpl implements ReceiptHandler {

  /**
   * Set by start_Receipt_Header. Used to filter the part, facility, order measure type and
   * preference lookups.
   */
  private long         buyerId;
  /**
   * Loaded in handle_facility_id. Used only by the loggers and status messages in end_Receipt and
   * the cancel paths.
   */
  private EzBuyerBean  buyerBean;
  private User         user;
  private BusinessProcessor busProc;
  private Receipt      receipt;
  /**
   * The gate for the whole receipt. Set true at each header start and cleared by any validation or
   * lookup failure. Once false, most handlers return without effect and end_Receipt returns false.
   */
  private boolean      headerOk;
  private EzBuyerCharsBean buyerCharsBean;
  /**
   * Working purpose code. Transaction_Type can overwrite it, and end_Receipt_Header and
   * end_Receipt can turn replace into original. Later steps branch on its current value.
   */
  private String       purposeCode;
  /**
   * The Purpose_Code value as received. Transaction_Type and the replace-to-original rewrites
   * leave it unchanged, so the success status message reports what the sender asked for.
   */
  private String       originalPurposeCode;

  /**
   * Ship-to time zone used to parse the ship and receipt dates. start_Receipt_Header does not
   * clear it, so if the lookup fails it keeps its earlier value, or stays null.
   */
  private EzTimeZoneBean timeZone;
  /**
   * The detail currently being filled between start_Receipt_Detail and end_Receipt_Detail.
   * Detail-level handlers write into its bean.
   */
  private ReceiptDtlTO receiptDtlTo;
  /**
   * Shipper line items found by loadShippers. It holds ScDunsShipperLineItemViewBean rows or, when
   * isDiscretePO is true, ScDpoShipperLineItemViewBean rows. It is null when nothing matched.
   */
  private Collection shipperCollection;
  /**
   * Part beans keyed by buyer part number, filled in handle_cust_part_no. handleDetails reads it
   * so handleKanbanDetails receives the part bean.
   */
  private HashMap buyerPartBeans;
  /**
   * True from the header start until the first Receipt_Detail. handle_flex uses it to decide
   * whether a Flex element belongs to the header or to the current detail.
   */
  private boolean processingHeaderYn;

  /**
   * System-derived details built from shipper line items, keyed like the supplied details so the
   * two sets can be matched.
   */
  private HashMap supplyWebReceiptDetailBeans;
  /**
   * Supplied details keyed by part:model:dock:pull-signal. It is rebuilt by
   * convertCollectionToHashMap, and its values are passed to the receipt loggers.
   */
  private HashMap receiptDetailBeans;

  private GwReceiptImportFacade metricsFacade;
  /**
   * Kanban signal lists keyed by buyer part number. Only the constructor creates this map, so it
   * grows across every receipt this instance handles. Callers read it through getKbParts.
   */
  private Map kbParts;
  /**
   * Taken from the buyer preferences in end_Receipt_Header. Kanban handling in handleDetails runs
   * only when this is true.
   */
  private boolean kanbanOnForCurrentFacility;
  private EzBuyerPrefsBean prefs;

  /**
   * The stored receipt with the same facility-supplier, ship-to and receipt number, or null if
   * there is none. Replace and cancel processing delete or reopen from it.
   */
  private RcReceiptHdrBean headerBean;
  /**
   * Set by loadShippers when the line items came from the discrete PO view. It selects the bean
   * type in createReceiptDetailBeans and controls PO-number status logging in handleDetails.
   */
  private boolean isDiscretePO;
  /**
   * The fulfilment bean for the current detail, created only when the facility fulfils POs with
   * receipts. The PO number, line and quantity handlers write into it.
   */
  private PoFulfillmentBean poFulfillBean;
  /**
   * Fulfilment beans keyed by their ReceiptDtlTO instance, so handleDetails can find each detail's
   * own bean after the detail is stored.
   */
  private HashMap poFulfillBeans;
  
  /**
   * Supplier id captured in handle_supplier_id and cleared at each header start. It is passed to
   * the published, no-ASN and discrepancy loggers.
   */
  private Long ezSupplierId;
  
  /**
   * Receipt accept code for exception-based receiving. Any code other than this one, or NONE,
   * means explicit receiving.
   */
  private static final String EXCEPTION = "E";
  /**
   * Receipt accept code meaning the facility does not take receipts. handle_facility_id rejects
   * the header when it sees it.
   */
  private static final String NONE = "N";

  /**
   * Separator for the detail match key, for example part A1, model M2, no dock, pull signal 7
   * gives A1:M2::7.
   */
  private static final String DELIM       = ":";

  // Purpose Codes
  private static final String ORIGINAL = "original";
  /**
   * The purpose codes are compared with equalsIgnoreCase throughout, so input such as Replace or
   * CANCEL matches too.
   */
  private static final String REPLACE = "replace";
  private static final String CANCEL = "cancel";
  private static final String ADJUSTMENT = "adjustment";

  public ReceiptHandlerImpl(User user) {
    this.user = user;
    // Created only here and not reset per receipt, so kanban signals from every receipt in one run
    // collect in one map.
    kbParts = new HashMap();
  }
  
  /**
   * This method sets up a new Receipt_Header.
   *
   * @param   meta              Contains attribute information for this element.
   * @param   buyerId           The buyerID that the XML is for
   * @param   busProc           The business processor handling this import
   * @throws SAXException
   */
  public void start_Receipt_Header( Attributes meta, long buyerId, BusinessProcessor busProc)
    throws SAXException {

    // These assignments reset per-header state. busProc is shared, and its cached buyer-supplier
    // survives across headers (see handle_supplier_id).
    this.buyerId = buyerId;
    this.busProc = busProc;
    ezSupplierId = null;
    headerOk = true;
    // Writes into receipt, so start_Receipt must have run first for this receipt.
    receipt.receipthdrBean = new RcReceiptHdrBean();
    receipt.receiptFlexTo = new ArrayList();
    receipt.receiptDtlTo = new ArrayList();
    
    // Purpose defaults to original until a Purpose_Code or Transaction_Type element overrides it.
    purposeCode = ORIGINAL;
    originalPurposeCode = ORIGINAL;
    shipperCollection = null;
    // Flex elements that arrive before the first Receipt_Detail attach to the header.
    processingHeaderYn = true;

    // Fresh maps each header, so keys, part caches and fulfilment beans do not carry over from the
    // previous receipt.
    supplyWebReceiptDetailBeans = new HashMap();
    receiptDetailBeans = new HashMap();
    buyerPartBeans = new HashMap();
    isDiscretePO = false;
    poFulfillBeans = new HashMap();
  }


  /**
   *  This method will be called when the </Receipt_Header> is encountered
   */
  public void end_Receipt_Header()  throws SAXException {
    // A header already rejected by an element handler skips the duplicate check and the preference
    // load.
    if(headerOk == false)
      return;

    Connection conn = null;

    try {

      conn = ConnectionPool.getConnection();

      // Receipt code A for adjustment, otherwise O. getCumReceiptQty adds to the demand total only
      // for these two codes.
      if(purposeCode.equalsIgnoreCase(ADJUSTMENT))
        receipt.receipthdrBean.setReceiptCd("A");
      else
        receipt.receipthdrBean.setReceiptCd("O");

      /**
       *  Check if we already have a receipt with this doc number.
       */
      try {

        // A missing match is reported as ItemNotFoundException, handled below. A match is kept in
        // headerBean for the replace, cancel and line-cancel paths.
        headerBean = GwImportReceiptFacade.findReceiptByFacSupplierShipTo(receipt.receipthdrBean.getEzFacilitySupplierId(),
                                                                          receipt.receipthdrBean.getEzShipToId(),
                                                                          receipt.receipthdrBean.getReceiptNoTx(),
                                                                          conn
                                                                         );


      } catch(ItemNotFoundException infe) {
        headerBean = null;
        // A cancel needs a stored receipt to remove. Without one, the header fails and a status
        // entry records the receipt number.
        if(purposeCode.equalsIgnoreCase(CANCEL)) {

          Debug.println(Debug.ERROR, "Trying to cancel a receipt that does not exist. " +
                                     "ReceiptTx=" +receipt.receipthdrBean.getReceiptNoTx());

          ArrayList msgs = new ArrayList();
          msgs.add(receipt.receipthdrBean.getReceiptNoTx());
          busProc.createStatusLog(12191L, msgs);

          headerOk = false;
          return;
        }
      }

      if(headerBean != null) {
        // An original for a receipt number that already exists is a duplicate. It is rejected with
        // the receipt number and the buyer-supplier name. Replace, cancel and adjustment continue.
        if(purposeCode.equalsIgnoreCase(ORIGINAL)) {
          Debug.println(Debug.ERROR, "this receipt already exists. fac=" + receipt.receipthdrBean.getEzFacilitySupplierId() +
                                     ", receiptTx=" + receipt.receipthdrBean.getReceiptNoTx());

          ArrayList msgs = new ArrayList();
          msgs.add(receipt.receipthdrBean.getReceiptNoTx());
          msgs.add(busProc.getEzBuyerSupplierBean().getBuyerSupplierNm());
          busProc.createStatusLog(1524L, msgs);

          headerOk = false;
          return;
        }
      } else {
        // A replace with nothing to replace is stored as a new receipt. originalPurposeCode still
        // says replace for the final status message.
        if(purposeCode.equalsIgnoreCase(REPLACE)) {
          purposeCode = ORIGINAL;
        }
      }

      try {
        // Preferences are per buyer and facility. If they are missing, kanban stays off instead of
        // failing the receipt.
        prefs = BuyerManager.getEzBuyerPrefsBean(buyerId, receipt.facility.facilityBean.getPk(), user, conn);
        kanbanOnForCurrentFacility = prefs.getKanbanOnYn();
      } catch(ItemNotFoundException e) {
        Debug.printStack("thought to be impossible", e);
        kanbanOnForCurrentFacility = false;
      }
    } finally {
      // The connection is only used for reads in this method, and it is handed back on every exit,
      // including the early returns.
      ConnectionPool.returnConnection(conn);
    }


  }

  /**
   *  This method will be called when the <Reference_Number_ID> is encountered
   *
   * @param  att  Attributes of the Reference_Number_ID element.
   */
  public void    handle_reference_number       (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Vehicle_Type> is encountered
   *
   * @param  att  Attributes of the Vehicle_Type element.
   */
  public void    handle_vehicle_type           (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Test_Or_Production_Data> is encountered
   *
   * @param  att   Attributes of the Test_Or_Production_Data element.
   */
  public void    handle_test_or_production     (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Vendor_Part_No> is encountered
   *
   * @param  att  Attributes of the Vendor_Part_No element.
   */
  public void    handle_vendor_part_no         (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Pull_Signal> is encountered
   *
   * @param  att  Attributes of the Pull_Signal element.
   */
  public void    handle_pull_signal            (Attributes att) throws SAXException {
    // Empty or absent values leave the pull signal null, which becomes an empty segment in the
    // match key. This needs an open Receipt_Detail, because it writes into receiptDtlTo.
    if(headerOk == true && att.getValue("value") != null && att.getValue("value").length() > 0) {
      receiptDtlTo.receiptDtlBean.setPullSignalTx(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Creation_Date_Time> is encountered
   *
   * @param  att  Attributes of the Creation_Date_Time element.
   */
  public void    handle_creation_date_time     (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Po_Number> is encountered
   *
   * @param  att  Attributes of the Po_Number element.
   */
  public void    handle_po_number              (Attributes att) throws SAXException {
    // Cancel receipts ignore detail values, because cancelled lines are found from the stored
    // receipt instead.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      receiptDtlTo.receiptDtlBean.setPoNumTx(att.getValue("value"));
    }
    if(headerOk == true && !purposeCode.equalsIgnoreCase(CANCEL)) {
      // With PO fulfilment on, a missing or blank PO number fails the whole receipt. For example,
      // value "  " trims to empty and triggers the status entry.
      if(buyerCharsBean.getFulfillPoWithReceiptYn()) {
        if((att != null) && (!att.getValue("value").trim().equals("")))
          poFulfillBean.setPoNoTx(att.getValue("value"));
        else {
          long statusCd = 10231L;
          busProc.createStatusLog(statusCd, "00");
          headerOk = false;
        }
      }
    }
  }

  /**
   *  This method will be called when the <Cust_Part_No> is encountered
   *
   * @param  att  Attributes of the Cust_Part_No element.
   */
  public void    handle_cust_part_no           (Attributes att) throws SAXException {
    // Created before the checks so the not-found branch below can fill it in as a new part.
    PtBuyerPartMstrBean partBean = new PtBuyerPartMstrBean();

    if(headerOk == false || att == null)
      return;

    // The buyer part number is the first segment of the match key used in all detail matching.
    receiptDtlTo.receiptDtlBean.setBuyerPartNoTx(att.getValue("value"));

    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();

      try {
        PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
        filter.setEzBuyerId(new Long(buyerId));
        filter.setBuyerPartNoTx(att.getValue("value"));

        // A part found here is linked by id and cached for kanban. An unknown number drops to the
        // catch, which creates the part.
        Collection coll = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn);
        if(coll != null) {
          // Only the first matching part is used.
          partBean = (PtBuyerPartMstrBean)coll.iterator().next();

          receiptDtlTo.receiptDtlBean.setPtBuyerPartMstrId(new Long(partBean.getPtBuyerPartMstrId()));
          buyerPartBeans.put(partBean.getBuyerPartNoTx(), partBean);
        }
      } catch(ItemNotFoundException infe) {
        // Unknown parts are created with production, safety and lot control all false, and the bar
        // code set to the part number.
        partBean.setEzBuyerId(new Long(buyerId));

        // Uses the buyer's first active order measure type, or creates an EA type when the buyer
        // has none.
        long orderMeasureTypeId = getEzOrderMeasureId(user, conn);

        partBean.setEzOrderMeasureTypeId(new Long(orderMeasureTypeId));
        partBean.setProductionYn(Boolean.FALSE);
        partBean.setSafetyItemYn(Boolean.FALSE);
        partBean.setBuyerPartNoTx(att.getValue("value"));
        partBean.setBarCodePartNoTx(att.getValue("value"));
        partBean.setLotControlledYn(Boolean.FALSE);

        long partId = PartManager.addBuyerPart(partBean, user,
                                               busProc.getEzBuyerSupplierBean(),
                                               Boolean.FALSE,
                                               conn
                                              );

        // addBuyerPart returns the new part id, and 0 means no row was created. In that case the
        // part is not cached, so kanban handling skips the line.
        receiptDtlTo.receiptDtlBean.setPtBuyerPartMstrId(new Long(partId));

        if(partId == 0) {
          Debug.println(Debug.ERROR, "Unable to create a part row for '" + att.getValue("value") + "'");
          partBean = null;
        } else {
          buyerPartBeans.put(partBean.getBuyerPartNoTx(), partBean);
        }

        // Commits on this private connection so the new part is stored before the receipt's own
        // transaction. A commit failure is only logged.
        try {
          conn.commit();
        } catch(SQLException se) {
          Debug.println(Debug.INFO, "Unable to commit after creating part");
        }
      }

    } finally {
      ConnectionPool.returnConnection(conn);
    }
}

  /**
   *  This method will be called when the <Ship_To_Id> is encountered
   *
   * @param  att  Attributes of the Ship_To_Id element.
   */
  public void    handle_ship_to_id             (Attributes att) throws SAXException {
    if(headerOk == false)
      return;

    // A missing Ship_To_Id element fails the header with an unknown ship to status entry.
    if(att == null) {
      Debug.println(Debug.ERROR, "Shipto does not exist");

      ArrayList errors = new ArrayList();
      errors.add("unknown ship to");
      busProc.createStatusLog(1513L, errors);

      headerOk = false;
      return;
    }

    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();

      // The ship-to is looked up only once per receipt. This needs receipt.facility, so
      // Facility_No must come earlier in the input.
      if(receipt.shipto == null) {
        EzShipToBean shipToBean = new EzShipToBean();
        shipToBean.setEzFacilityId(new Long(receipt.facility.facilityBean.getEzFacilityId()));
        shipToBean.setExShipToIdTx(att.getValue("value"));

        Shipto shipTo = null;
        try {
          // Lookup failures are swallowed here. The null check below turns any of them into a
          // header failure, without a status entry.
          shipTo = CoreFactory.loadShipto(shipToBean,
                                          null,
                                          receipt.facility,
                                          busProc,
                                          false, // no warn,
                                          conn
                                         );
        } catch(ItemNotFoundException itemNotFound) {
          Debug.println(Debug.INFO, "ignore");
        } catch(RequiredDataMissingException rdme) {
          Debug.println(Debug.INFO, "ignore");
        } catch (ItemAlreadyExistsException e) {
          Debug.println(Debug.INFO, "ignore");
        }

        if(shipTo == null) {
          Debug.println(Debug.ERROR, "Shipto does not exist");
          headerOk = false;
          return;
        }

        receipt.shipto = shipTo;
      }

      // An id of -1 means the ship-to was found but is not linked to this facility. The status
      // entry names the ship-to value and the facility.
      if(receipt.shipto.shiptoBean.getEzShipToId() == -1) {
        Debug.println(Debug.ERROR, "Shipto not linked to facility");

        ArrayList errors = new ArrayList();
        errors.add(att.getValue("value"));
        errors.add(receipt.facility.facilityBean.getExFacilityIdTx());
        busProc.createStatusLog(1514L, errors);

        headerOk = false;
        return;
      }

      receipt.receipthdrBean.setEzShipToId(new Long(receipt.shipto.shiptoBean.getEzShipToId()));

      try {
        // The zone comes from the ship-to address. Ship and receipt dates that arrive after this
        // element are parsed in it.
        timeZone = TimeZoneManager.loadTimeZoneFromAddressId(receipt.shipto.shiptoBean.getEzAddressId(), conn);
      } catch(ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Timezone not found");
      }
    } finally {
      ConnectionPool.returnConnection(conn);
    }

  
  }

  /**
   *  This method will be called when the <Po_Line_No> is encountered
   *
   * @param  att  Attributes of the Po_Line_No element.
   */
  public void    handle_po_line_no             (Attributes att) throws SAXException {
    // Same pattern as handle_po_number. A detail value is copied for non-cancel receipts, and with
    // PO fulfilment on, a blank line number fails the receipt.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      receiptDtlTo.receiptDtlBean.setPoLineNoTx(att.getValue("value"));
    }
    if(headerOk == true && !purposeCode.equalsIgnoreCase(CANCEL)) {
      if(buyerCharsBean.getFulfillPoWithReceiptYn()) {
        if((att != null) && (att.getValue("value").trim().length() > 0))
          poFulfillBean.setPoLineNoTx(att.getValue("value"));
        else {
          long statusCd = 10213L;
          busProc.createStatusLog(statusCd, "00");
          headerOk = false;
        }
      }
    }
  }

  /**
   *  This method will be called when the <Cum_Received_Qty> is encountered
   *
   * @param  att  Attributes of the Cum_Received_Qty element.
   */
  public void    handle_cum_received_qty       (Attributes att) throws SAXException {
    // A non-numeric value stores null instead of failing. A null supplied total lets
    // handleDemandCums compute the total itself under the cum strategy.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      try {
        receiptDtlTo.receiptDtlBean.setCumReceivedQty(new Double(att.getValue("value")));
      } catch (NumberFormatException nfe) {
        receiptDtlTo.receiptDtlBean.setCumReceivedQty(null);
      }
    }
  }

  /**
   *  This method will be called when the <Ship_Quantity> is encountered
   *
   * @param  att  Attributes of the Ship_Quantity element.
   */
  public void    handle_ship_quantity          (Attributes att) throws SAXException {
    // The ASN quantity is compared with the received quantity in handleDetails to log
    // discrepancies. Unparsable input becomes null, which skips that comparison.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      try {
        receiptDtlTo.receiptDtlBean.setAsnQtyAm(new Double(att.getValue("value")));
      } catch (NumberFormatException nfe) {
        receiptDtlTo.receiptDtlBean.setAsnQtyAm(null);
      }
    }
  }

    /**
   *  This method will be called when the <Quantity_Accepted> is encountered
   *
   * @param  att  Attributes of the Quantity_Accepted element.
   */
  public void    handle_quantity_accepted      (Attributes att) throws SAXException {
    // A parse failure leaves the accepted quantity null. Exception-based matching later sets
    // accepted from the received quantity.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      try {
        receiptDtlTo.receiptDtlBean.setQtyAcceptedAm(new Double(att.getValue("value")));
      } catch (NumberFormatException nfe) {
        receiptDtlTo.receiptDtlBean.setQtyAcceptedAm(null);
      }
    }
  }

  /**
   *  This method will be called when the  <Ship_Date_Time> is encountered
   *
   * @param  att  Attributes of the Ship_Date_Time element.
   */
  public void    handle_ship_date_time         (Attributes att) throws SAXException {
    // Parsed in the ship-to time zone. A bad value fails the receipt, and the status entry names
    // the field and the rejected text.
    if(headerOk == true && att != null && att.getValue("value") != null && att.getValue("value").length() > 0) {
      try {
        receipt.receipthdrBean.setShipmentTs(EzDateFormatter.loadEzDateFromXMLDateString(att.getValue("value"), timeZone));
      } catch(ParseException pe) {
        Debug.println(Debug.ERROR, "Failed on set ship_date_time. Value=~" + att.getValue("value") + "~");

        long statusCd = 12138L;
        ArrayList errors = new ArrayList();
        errors.clear();
        errors.add("ship_date_time");
        errors.add(att.getValue("value"));

        busProc.createStatusLog(statusCd, "00", errors);
        headerOk = false;
      }
    }
  }

  /**
   *  This method will be called when the <Purpose_Code> is encountered
   *
   * @param  att  Attributes of the Purpose_Code  element.
   */
  public void    handle_purpose_code           (Attributes att) throws SAXException {
    // Both codes are updated, so the final success message reports this value.
    if(headerOk == true && att != null && att.getValue("value").length() > 0) {
      purposeCode = att.getValue("value");
      originalPurposeCode = purposeCode;
    }
  }

    /**
   *  This method will be called when the  <Transaction_Type > is encountered
   *
   * @param  att  Attributes of the Transaction_Type  element.
   */
  public void    handle_transaction_type          (Attributes att) throws SAXException {
    // Only the working code changes, so a Transaction_Type can change processing, for example to
    // cancel, while status messages still report the Purpose_Code value.
    if(headerOk == true && att != null && att.getValue("value").length() > 0) {
      purposeCode = att.getValue("value");
    }
  }

  /**
   *  This method will be called when the  <Facility_No> is encountered
   *
   * @param  att  Attributes of the Facility_No element.
   */
  public void    handle_facility_id            (Attributes att) throws SAXException {
    // This handler does not test headerOk, so a facility is looked up even after an earlier
    // failure. A missing element fails the header without a status entry.
    if(att == null) {
      headerOk = false;
      return;
    }

    Connection conn = null;

    try {
      conn = ConnectionPool.getConnection();

      EzFacilityFilterBean facilityFilterBean = new EzFacilityFilterBean();
      facilityFilterBean.setExFacilityIdTx(att.getValue("value"));
      facilityFilterBean.setEzBuyerId(new Long(buyerId));

      try {
        // The buyer bean is loaded here because only the loggers and status messages use it. A
        // missing buyer fails the header.
        buyerBean = BuyerManager.getEzBuyerBean(buyerId, conn);
      } catch (ItemNotFoundException infe) {
        headerOk = false;
        return;
      }

      try {
        // The facility is found by its external id within the buyer, and the first match is used.
        Collection col = FacilityManager.filterLoad(facilityFilterBean, conn, user);
        EzFacilityBean facilityBean = (EzFacilityBean)ArrayUtil.getFirstElement(col);
        receipt.facility = FacilityManager.getFacility(facilityBean.getEzFacilityId(), conn, user);
      } catch(ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Unable to find facility:" + att.getValue("value"));

        ArrayList errors = new ArrayList();
        errors.add(att.getValue("value"));
        busProc.createStatusLog(1511L, errors);

        headerOk = false;
        return;
      }

      // The per-facility buyer characteristics control accept mode, PO fulfilment, the demand key
      // fields and the fulfilment strategy for everything that follows.
      buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyerId),
                                                                        new Long(receipt.facility.facilityBean.getEzFacilityId()),
                                                                        conn
                                                                       );

      // A null accept code fails the header. N fails it with a status entry, E selects
      // exception-based handling, and any other code means explicit handling.
      if( buyerCharsBean.getReceiptAcceptCd() == null ) {
        Debug.println(Debug.ERROR, "The Receipt Status Code is null");
        headerOk = false;
        return;
      } else if( buyerCharsBean.getReceiptAcceptCd().equals( NONE ) ) {
        Debug.println(Debug.ERROR, "The facility is not configured to process receipts");
        ArrayList errors = new ArrayList();
        errors.add( receipt.facility.facilityBean.getExFacilityIdTx() );
        busProc.createStatusLog(1511L, errors);
        headerOk = false;
      }
    } finally {
      ConnectionPool.returnConnection(conn);
    }

   
  }

  /**
   *  This method will be called when the <Transportation_Method> is encountered
   *
   * @param  att  Attributes of the Transportation_Method element.
   */
  public void    handle_transportation_method  (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Dock_Code> is encountered
   *
   * @param  att  Attributes of the Dock_Code element.
   */
  public void    handle_dock_code              (Attributes att) throws SAXException {
    // The dock is stored on the header only. Detail docks come from shipper line items in
    // createReceiptDetailBeans.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      receipt.receipthdrBean.setDockTx(att.getValue("value"));
    }
  }

   /**
   *  This method will be called when the <Bill_Of_Lading_Id> is encountered
   *
   * @param  att  Attributes of the Bill_Of_Lading_Id element.
   */
  public void    handle_bill_of_lading_id        (Attributes att) throws SAXException {
    // The bill of lading is the third shipper lookup key in loadShippers, tried only if shipper id
    // and ASN id find nothing.
    if(headerOk == true && att != null) {
      receipt.receipthdrBean.setBillOfLadingTx(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Adjustment_Reason_Text> is encountered
   *
   * @param  att  Attributes of the Adjustment_Reason_Text element.
   */
  public void    handle_adjustment_reason_text         (Attributes att) throws SAXException {
    // Stored as given, without a check against the purpose code.
    if(headerOk == true && att != null) {
      receipt.receipthdrBean.setAdjReasonTx(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Scac> is encountered
   *
   * @param  att  Attributes of the Scac element.
   */
  public void    handle_scac                   (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Accept_Reject_Code> is encountered
   *
   * @param  att  Attributes of the Accept_Reject_Code element.
   */
  public void    handle_accept_reject_code     (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Receipt_Quantity> is encountered
   *
   * @param  att  Attributes of the Receipt_Quantity element.
   */
  public void    handle_received_quantity      (Attributes att) throws SAXException {
    // With PO fulfilment on, the same quantity is copied to the current fulfilment bean. If
    // parsing fails, only the detail quantity is cleared.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      try {
        receiptDtlTo.receiptDtlBean.setQtyReceivedAm(new Double(att.getValue("value")));

        if(buyerCharsBean.getFulfillPoWithReceiptYn()) {
          poFulfillBean.setReceivedQtyAm(new Double(att.getValue("value")));
        }
      } catch (NumberFormatException nfe) {
        receiptDtlTo.receiptDtlBean.setQtyReceivedAm(null);
      }
    }
  }

  /**
   *  This method will be called when the <Shipment_Id> is encountered
   *
   * @param  att  Attributes of the Shipment_Id element.
   */
  public void    handle_ship_notice_id         (Attributes att) throws SAXException {
    // The ASN id is the second shipper lookup key in loadShippers.
    if(headerOk == true && att != null) {
      receipt.receipthdrBean.setAsnIdTx(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Quantity_Rejected> is encountered
   *
   * @param  att  Attributes of the Quantity_Rejected element.
   */
  public void    handle_quantity_rejected      (Attributes att) throws SAXException {
    // A parse failure stores null instead of rejecting the receipt.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      try {
        receiptDtlTo.receiptDtlBean.setQtyRejectedAm(new Double(att.getValue("value")));
      } catch (NumberFormatException nfe) {
        receiptDtlTo.receiptDtlBean.setQtyRejectedAm(null);
      }
    }
  }

  /**
   *  This method will be called when the <Engineering_Level> is encountered
   *
   * @param  att  Attributes of the Engineering_Level element.
   */
  public void    handle_engineering_level      (Attributes att) throws SAXException {
    // The engineering level is matched against demand rows when the buyer keys demand by
    // engineering change level.
    if(headerOk == true && purposeCode.equalsIgnoreCase(CANCEL) == false && att != null) {
      receiptDtlTo.receiptDtlBean.setEngLevelTx(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Reason_Text> is encountered
   *
   * @param  att  Attributes of the Reason_Text element.
   */
  public void    handle_reason_text            (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Receipt_Date_Time> is encountered
   *
   * @param  att  Attributes of the Receipt_Date_Time element.
   */
  public void    handle_receipt_date_time      (Attributes att) throws SAXException {
    // The parsed receipt time orders demand updates in handleDemandCums and becomes the arrival
    // time for tracked checkpoints in end_Receipt. A parse failure fails the receipt.
    if(headerOk == true && att != null) {
      try {
        // the receipt date is taken at noon
        receipt.receipthdrBean.setReceiptTs(EzDateFormatter.loadEzDateFromXMLDateString(att.getValue("value") + " 12:00", timeZone));
      } catch(ParseException pe) {
        Debug.println(Debug.ERROR, "Failed on set receipt_date_time. Value=" + att.getValue("value"));

        long statusCd = 12138L;
        ArrayList errors = new ArrayList();
        errors.clear();
        errors.add("receipt_date_time");
        errors.add(att.getValue("value"));

        busProc.createStatusLog(statusCd, "00", errors);
        headerOk = false;
      }
    }
  }

  /**
   *  This method will be called when the <Model_Id> is encountered
   *
   * @param  att  Attributes of the Model_Id element.
   */
  public void    handle_model_id               (Attributes att) throws SAXException {
    // The model id is the second segment of the match key, and a demand key field when the buyer
    // keys demand by model.
    if(headerOk == true &&
       purposeCode.equalsIgnoreCase(CANCEL) == false && att != null
      ) {
      receiptDtlTo.receiptDtlBean.setModelId(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Shipper_Id> is encountered
   *
   * @param  att  Attributes of the Shipper_Id element.
   */
  public void    handle_shipper_no             (Attributes att) throws SAXException {
    // The shipper id is the first and preferred shipper lookup key in loadShippers.
    if(headerOk == true && att != null) {
      receipt.receipthdrBean.setShipperIdTx(att.getValue("value"));
    }
  }

  /**
   *  This method will be called when the <Supplier_No> is encountered
   *
   * @param  att  Attributes of the Supplier_No element.
   */
  public void    handle_supplier_id            (Attributes att) throws SAXException {
    // Runs after handle_facility_id, because it reads receipt.facility for the cross-reference and
    // the facility-supplier link.
    if(headerOk == false)
      return;
    if(att == null) {
      Debug.println(Debug.ERROR, "Supplier does not exist");

      ArrayList errors = new ArrayList();
      errors.add("unknown supplier id");
      busProc.createStatusLog(1512L, errors);

      headerOk = false;
      return;
    }

    /**
     *  If we don't have a supplier yet then load it.
     */
    if(busProc.getEzBuyerSupplierBean() == null) {
      EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
      buyerSupplierBean.setEzBuyerId(new Long(buyerId));
      buyerSupplierBean.setExSupplierIdTx(att.getValue("value"));

      // The external supplier id is translated through the facility's cross-reference, and the
      // result replaces the value set just above.
      String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(receipt.facility.facilityBean.getEzFacilityId(),
                                                                         att.getValue("value")
                                                                        );

      buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);

      BuyerSupplier buyerSupplier;
      try {
        buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc, false);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Supplier does not exist");
        headerOk = false;
        return;
      }

      busProc.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);
      // The supplier bean is kept only if busProc has none. The success logger prefers its name
      // over the buyer-supplier name.
      if( busProc.getEzSupplierBean() == null &&
          (buyerSupplier.supplier != null && buyerSupplier.supplier.supplierBean != null)
        ) {
        busProc.setEzSupplierBean(buyerSupplier.supplier.supplierBean);
      }
    }

    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();


      long facSeq = receipt.facility.facilityBean.getEzFacilityId();
      long suppSeq = busProc.getEzBuyerSupplierBean().getEzBuyerSupplierId();
      // Captured on each call, even when the supplier was cached on busProc earlier, so logging
      // uses the current buyer-supplier's supplier id.
      ezSupplierId = busProc.getEzBuyerSupplierBean().getEzSupplierId();
      
      try {
        // The commit right after the load persists whatever loadFacilitySupplier wrote before the
        // receipt's own work begins. Lookup and commit errors are only logged.
        receipt.facilitySupplier = CoreFactory.loadFacilitySupplier(new Long(facSeq), new Long(suppSeq), busProc, true, conn);
        conn.commit();
      } catch(ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
      } catch(SQLException sqle) {
        Debug.println(Debug.INFO, "SQL Excep - fac-supp");
      }

      // An id of -1 means the supplier is not linked to the facility. The status entry carries the
      // supplier and facility ids.
      if(receipt.facilitySupplier.facilitySupplierBean.getEzFacilitySupplierId() == -1) {
          Debug.println(Debug.ERROR, "Supplier not linked to facility");

        ArrayList errors = new ArrayList();
        errors.add(busProc.getEzBuyerSupplierBean().getExSupplierIdTx());
        errors.add(receipt.facility.facilityBean.getExFacilityIdTx());
        busProc.createStatusLog(1509L, errors);

        headerOk = false;
        return;
      }

      receipt.receipthdrBean.setEzFacilitySupplierId(new Long(receipt.facilitySupplier.facilitySupplierBean.getEzFacilitySupplierId()));

    } finally {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   *  This method will be called when the <Vehicle_Number> is encountered
   *
   * @param  att  Attributes of the Vehicle_Number element.
   */
  public void    handle_vehicle_number         (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Reason_Code> is encountered
   *
   * @param  att  Attributes of the Reason_Code element.
   */
  public void    handle_reason_code            (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Publish_Date_Time> is encountered
   *
   * @param  att  Attributes of the Publish_Date_Time element.
   */
  public void    handle_publish_date_time      (Attributes att) throws SAXException {
  }

  /**
   *  This method will be called when the <Flex> is encountered
   *
   * @param  att  Attributes of the Flex element.
   */
  public void    handle_flex                   (Attributes att) throws SAXException {
    // Each Flex becomes a name and value pair. It is validated only in end_Receipt (header) or
    // handleDetails (detail).
    if( headerOk == true && att != null) {
      ReceiptFlexTO flexTo = new ReceiptFlexTO();

      flexTo.setShortName((att.getValue("name")));
      flexTo.setValue((att.getValue("value")));
      // processingHeaderYn never returns to true within a header, so a Flex placed after a detail
      // attaches to the last detail.
      if(processingHeaderYn) {
        receipt.receiptFlexTo.add(flexTo);
      } else {
        receiptDtlTo.receiptFlexTo.add(flexTo);
      }
    }
  }

   /**
   *  This method will be called when the <Receipt_Detail> is encountered
   *
   * @param  att  Attributes of the Receipt_Detail element.
   */
  public void    start_Receipt_Detail        (Attributes att) throws SAXException {
    // When the header has failed, no new detail is started, and the detail handlers that follow
    // return early on headerOk.
    if(headerOk == true) {
      processingHeaderYn = false;
      receiptDtlTo = new ReceiptDtlTO();
      receiptDtlTo.receiptDtlBean = new RcReceiptDtlBean();
      receiptDtlTo.receiptFlexTo = new ArrayList();

      // The null check guards the unboxing of the flag. Each detail gets its own fulfilment bean,
      // so PO values from one line do not leak into the next.
      if(buyerCharsBean.getFulfillPoWithReceiptYn() != null) {
        if(buyerCharsBean.getFulfillPoWithReceiptYn()) {
        poFulfillBean = new PoFulfillmentBean();
        poFulfillBeans.put(receiptDtlTo, poFulfillBean);
        }
    }
    }
 
  }

  /**
   *  This method will be called when the  </Receipt_Detail> is encountered
   *
   * @see #start_Receipt_Detail
   */
  public void    end_Receipt_Detail          ()  throws SAXException {
    if(headerOk == true) {
      if(receipt.receiptDtlTo == null)
        receipt.receiptDtlTo = new ArrayList();

      // Non-cancel details are queued for handleDetails with record source 1, which marks them as
      // supplied by the sender.
      if(purposeCode.equalsIgnoreCase(CANCEL) == false) {
        receipt.receiptDtlTo.add(receiptDtlTo);
        receiptDtlTo.receiptDtlBean.setRecordSourceCd("1");

        String modelId = (receiptDtlTo.receiptDtlBean.getModelId() != null) ?receiptDtlTo.receiptDtlBean.getModelId() : "";
        String dock = (receiptDtlTo.receiptDtlBean.getDockTx() != null) ?receiptDtlTo.receiptDtlBean.getDockTx() : "";
        String pullSignal = (receiptDtlTo.receiptDtlBean.getPullSignalTx() != null) ?receiptDtlTo.receiptDtlBean.getPullSignalTx() : "";

      // Example key: part P1, no model, no dock, pull signal 7 gives P1:::7. end_Receipt rebuilds
      // this map before matching.
      String key = receiptDtlTo.receiptDtlBean.getBuyerPartNoTx() + DELIM + modelId + DELIM + dock + DELIM + pullSignal;
        receiptDetailBeans.put(key, receiptDtlTo.receiptDtlBean);

      } else {

        // On cancel, each supplied line names a stored line of the existing receipt by part and
        // pull signal. Matches are queued in receipt.receiptdtlBean for cancelReceiptDetails.
        Connection conn1 = null;
        try {
          conn1 = ConnectionPool.getConnection();

          try {
              // headerBean is non-null here, because a cancel with no stored receipt cleared
              // headerOk in end_Receipt_Header. An unmatched line is skipped silently.
              RcReceiptDtlBean rcReceiptDtlBean = GwImportReceiptFacade.getDetailBeanByHdrPartPullSignal(headerBean.getPk(),
                                                                                                       receiptDtlTo.receiptDtlBean.getBuyerPartNoTx(),
                                                                                                       receiptDtlTo.receiptDtlBean.getPullSignalTx(),
                                                                                                       conn1
                                                                                                      );

              // The detail now holds the stored bean, so its primary key and quantities drive the
              // demand reversal and the deletion.
              receiptDtlTo.receiptDtlBean = rcReceiptDtlBean;

              String modelId = (receiptDtlTo.receiptDtlBean.getModelId() != null) ?receiptDtlTo.receiptDtlBean.getModelId() : "";
              String dock = (receiptDtlTo.receiptDtlBean.getDockTx() != null) ?receiptDtlTo.receiptDtlBean.getDockTx() : "";
              String pullSignal = (receiptDtlTo.receiptDtlBean.getPullSignalTx() != null) ?receiptDtlTo.receiptDtlBean.getPullSignalTx() : "";

              String key = receiptDtlTo.receiptDtlBean.getBuyerPartNoTx() + DELIM + modelId + DELIM + dock + DELIM + pullSignal;
              receiptDetailBeans.put(key, rcReceiptDtlBean);
              if(receipt.receiptdtlBean == null)
                receipt.receiptdtlBean = new ArrayList();
              receipt.receiptdtlBean.add(rcReceiptDtlBean);

          } catch(ItemNotFoundException infe) {
          }
        } finally {
          ConnectionPool.returnConnection(conn1);
        }
      }
    }
   
  }

  /**
   *  This method will be called when the <Receipt_No> is encountered
   *
   * @param  att  Attributes of the Receipt_No element.
   */
  public void    handle_receipt_id           (Attributes att) throws SAXException {
    // The receipt number is one of the three keys the duplicate check in end_Receipt_Header uses.
    if(headerOk == true && att != null)
      receipt.receipthdrBean.setReceiptNoTx(att.getValue("value"));
  }

  /**
   *  This method will be called when the <Receipt> is encountered
   *
   * @param  att  Attributes of the Receipt element.
   */
  public void    start_Receipt            (Attributes att) throws SAXException {
    // Each Receipt element starts a new Receipt. Header-level state is reset separately in
    // start_Receipt_Header.
    receipt = new Receipt();
  }

  /**
   *  This method will be called when the </Receipt> is encountered
   */
  public boolean end_Receipt              ()  throws SAXException {
    boolean success = true;

    if(headerOk) {

      // Non-cancel receipts are stored on one connection, which is committed only after every step
      // succeeds.
      if(purposeCode.equalsIgnoreCase(CANCEL) == false) {

        Connection conn = null;

        try {
          conn = ConnectionPool.getConnection();

          // loadShippers runs first because it sets the header's shipper id. Tracking, detail
          // matching, metrics and the choice of logger all depend on that id.
          loadShippers(conn);
          // A tracking record exists only if the shipper header leads to an ASN, then an MP ASN,
          // then a shipment status row. Otherwise this is null and checkpoints are skipped.
          GttStShipmentStatusBean gttStShipmentStatusBean = loadGttStShipmentStatusBean(conn);
          CheckpointStatusFacade checkpointStatusFacade = new CheckpointStatusFacade();

          if (gttStShipmentStatusBean != null) {
            GttStCheckpointStatusFilterBean gttStCheckpointStatusFilterBean = new GttStCheckpointStatusFilterBean();
            gttStCheckpointStatusFilterBean.setGttStShipmentStatusId(new Long(gttStShipmentStatusBean.getGttStShipmentStatusId()));
            GttStCheckpointStatusDao gttStCheckpointStatusDao = GttDaoFactory.getGttStCheckpointStatusDao();
            // Rows come back in checkpoint order, so the last row in the loop is the final
            // checkpoint.
            gttStCheckpointStatusDao.setOrderByOrderNo();

            try {
              Collection chkPtStList = gttStCheckpointStatusDao.filterLoad(gttStCheckpointStatusFilterBean, conn);
              int listSize = chkPtStList.size();
              int counter = 0;
              Iterator itr = chkPtStList.iterator();

              // Every checkpoint except order 1 that has no arrival gets the receipt time.
              // Example: checkpoints 1, 2, 3 where 2 already arrived. Only 3 is updated, and since
              // it is row 3 of 3 the shipment is marked delivered. If the last checkpoint already
              // had an arrival, the shipment is not updated here.
              while (itr.hasNext()) {
                counter++;
                GttStCheckpointStatusBean gttStCheckpointStatusBean = (GttStCheckpointStatusBean)itr.next();
                if (gttStCheckpointStatusBean.getOrderNo().longValue() != 1) {
                  if (gttStCheckpointStatusBean.getActualArrivalTs() == null) {
                    gttStCheckpointStatusBean.setActualArrivalTs(receipt.receipthdrBean.getReceiptTs());
                    gttStCheckpointStatusBean.setUpdateUserId(user.getEzUserContactBean().getEzUserTypeId());
                    gttStCheckpointStatusBean.setUpdateTs(EzDate.getCurrentDate());
                    try {
                      checkpointStatusFacade.updateCheckpointStatus(user, conn, gttStCheckpointStatusBean);
                      if (counter == listSize) { // It is time to update gttStShipmentStatusBean to complete shipment.
                        gttStShipmentStatusBean.setActualDeliveryTs(receipt.receipthdrBean.getReceiptTs());
                        gttStShipmentStatusBean.setReceivedYn("Y");
                        checkpointStatusFacade.updateShipmentStatus(user, conn, gttStShipmentStatusBean);
                      }
                    } catch (ItemAlreadyExistsException e) {
                      Debug.println(Debug.INFO, "Failed to Update Checkpoint or Shipment Status");
                    }
                    catch (IOException ie) {
                      Debug.println(Debug.INFO, "Failed to Update Checkpoint or Shipment Status");
                    }
                  }
                }
              }
            }
            catch (ItemNotFoundException infe) { // No checkpoint Status found
              Debug.println(Debug.INFO, "There is some problem here. It should not happen that an ASN with LDS does not have CheckPoint Status");
            }
          }

          boolean canReplace = true;
          // A replace first reverses the old receipt's effect on demand totals, then deletes it,
          // then inserts the new data as an original.
          if(purposeCode.equalsIgnoreCase(REPLACE)) {
            // Only under the cum strategy, each stored line's received quantity is subtracted from
            // its linked demand. Example: demand total 500, old line received 100, stored total
            // becomes 400. The reinsert then adds the new quantity.
            if(buyerCharsBean.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId())) { // cum strategy
              if(headerBean != null) {
                try {
                  // look for the Receipt details 
                  // and then for each receipt dtl get  SC_SHIPPER_LINE_ITEM records
                  // then for each get rl_demand record
                  //subtract the value of the qty rcd from the cum received qty field in the demand table.

                  RcReceiptDtlFilterBean rcReceiptDtlFilterBean = new RcReceiptDtlFilterBean();
                  rcReceiptDtlFilterBean.setRcReceiptHdrId(new Long(headerBean.getRcReceiptHdrId()));
                  Collection receiptDtlBeanList = RcDaoFactory.getRcReceiptDtlDao().filterLoad(rcReceiptDtlFilterBean, conn);
                  Iterator receiptDtlItr = receiptDtlBeanList.iterator();

                  while (receiptDtlItr.hasNext()) {
                    RcReceiptDtlBean rcReceiptDtlBean = (RcReceiptDtlBean)receiptDtlItr.next();

                    try {
                      if (rcReceiptDtlBean.getScShipperLineItemId() != null) {
                        ScShipperLineItemBean scShipperLineItemBean = ScDaoFactory.getScShipperLineItemDao().load(rcReceiptDtlBean.getScShipperLineItemId(), conn);
                        if (scShipperLineItemBean.getRlDemandId() != null) {                            
                          RlDemandBean rlDemandBean = RlDaoFactory.getRlDemandDao().load(scShipperLineItemBean.getRlDemandId(), conn);
                            // A null demand total is treated as 0, so it becomes the negative of
                            // the old line quantity.
                            if (rlDemandBean.getCumReceivedQty() != null) {
                              rlDemandBean.setCumReceivedQty(new Double(rlDemandBean.getCumReceivedQty().doubleValue() - rcReceiptDtlBean.getQtyReceivedAm().doubleValue()));
                            } else {
                              rlDemandBean.setCumReceivedQty(new Double(0.0 - rcReceiptDtlBean.getQtyReceivedAm().doubleValue()));
                            }
                            RlDaoFactory.getRlDemandDao().store(rlDemandBean, user, conn);
                        }
                      }
                    } catch (ItemNotFoundException inf) {
                      Debug.println(Debug.INFO, "No Demand for this Receipt dtl table");
                    } catch (ItemAlreadyExistsException iae) {
                      Debug.println(Debug.INFO, "Problem while storing value in Demand table. Move to next record.");
                    }
                  }
                } catch(ItemNotFoundException infe) {

                  Debug.println(Debug.INFO, "No Dtl receipt records for this receipt.");
                }
              }
            }

            // If deletion hits child rows, canReplace is false and the receipt fails without
            // inserting. Setting purpose back to original lets handleDetails run kanban handling
            // for the new lines.
            canReplace = deleteReceipt(conn);
            purposeCode = ORIGINAL;
            ReceiptsLogger.logReplacementReceipt(buyerBean, busProc.getEzBuyerSupplierBean(),
                                                 receipt.facility.facilityBean.getEzFacilityId(),
                                                 receipt.shipto.shiptoBean.getEzShipToId(),
                                                 receipt.receipthdrBean.getReceiptNoTx(),
                                                 receipt.receipthdrBean.getShipperIdTx());
          }
          if(canReplace) {
            // createHeader returns -1 when the header cannot be inserted. The method then returns
            // false before the final status messages, without committing this connection.
            long receiptHeaderSeq = createHeader(receipt.receipthdrBean, conn);
            if(receiptHeaderSeq == -1) {
              return false;
            }

            // Sets the header id on the last detail's fulfilment bean. handleDetails sets it again
            // on every detail's own bean.
            if(buyerCharsBean.getFulfillPoWithReceiptYn()) {
              poFulfillBean.setRcReceiptHdrId(new Long(receiptHeaderSeq));
            }

            Collection flexFieldValueColl = new ArrayList();
            // Header flex values are validated together against the facility's receipt
            // definitions. An invalid set fails the receipt with no commit.
            if(receipt.receiptFlexTo != null && receipt.receiptFlexTo.size() > 0) {
              Iterator i = receipt.receiptFlexTo.iterator();
              while( i.hasNext()) {
                ReceiptFlexTO flexTo = (ReceiptFlexTO)i.next();
                FlexFieldValue flexFieldValue = new FlexFieldValue(flexTo.getShortName(), flexTo.getValue(), true);
                flexFieldValueColl.add(flexFieldValue);
              }

              Debug.println(Debug.INFO, "The Bean is validated, now start valdating the flex fields, if any");

              HashMap validateFlexMap = busProc.validateFlexFields(new Long(receipt.facility.facilityBean.getEzFacilityId()),
                  flexFieldValueColl, FlexFieldRelatedElementEnum.RECEIPT.getCodeTx(), "", conn);

              Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
              Collection ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");

              if (!isvalid)
                return false;

              
              Debug.println(Debug.INFO, "Receipt Header id First");
              if (ffHdrColl != null && ffHdrColl.size() > 0) {
                Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them");
                try {
                  // The stored header is reloaded and saved with the validated values attached, so
                  // the flex values live on the header row.
                  RcReceiptHdrBean rcReceiptHdrBean = RcDaoFactory.getRcReceiptHdrDao().load(receiptHeaderSeq, conn);
                  rcReceiptHdrBean.addFfValues(ffHdrColl);
                  try {
                    RcDaoFactory.getRcReceiptHdrDao().store(rcReceiptHdrBean, busProc.getUser(), conn);
                  } catch (ItemAlreadyExistsException iae) {
                    Debug.println(Debug.INFO, "This should not happen - it should update the bean with the flex field");
                  }
                } catch (ItemNotFoundException itne) {
                  Debug.println(Debug.INFO, "This should not happen");
                }
              }
            } else {

              // No header Flex was supplied. If the facility requires header flex data, a status
              // entry names the element and definition code and the receipt fails.
              if (busProc.checkReqFlexData(new Long(receipt.facility.facilityBean.getEzFacilityId()),
                  FlexFieldRelatedElementEnum.RECEIPT.getCodeTx(), "", conn)) {

                Debug.println(Debug.INFO, "Flex fields are required for this XML Api");

                ArrayList errors = new ArrayList();
                errors.add(FlexFieldRelatedElementEnum.RECEIPT.getCodeTx());
                errors.add(busProc.ffDefCd);

                busProc.createStatusLog(12208L, "00", errors);

                return false; // we return out with an error
              }
            }
            

            // System-derived details are rebuilt from the shipper line items only when
            // loadShippers found some.
            supplyWebReceiptDetailBeans = new HashMap();

            if(shipperCollection != null) {
              createReceiptDetailBeans(receiptHeaderSeq);
            }
            // The supplied-detail map is rebuilt from the final detail list so the matching below
            // uses the same key form as indexReceiptBeans.
            convertCollectionToHashMap();

            // Exception-based mode also inserts shipper line items that the sender did not list.
            // Explicit mode only links the listed lines to shipper line items.
            if(buyerCharsBean.getReceiptAcceptCd().equals(EXCEPTION)) {
              Debug.println(Debug.INFO, "Exception Based");
              success = handleExceptionBased(conn);
            } else {
              Debug.println(Debug.INFO, "Explict Based");
              handleExplicitBased();
            }

            // The result of handleDetails is combined with that of handleExceptionBased, so a
            // failure in either stops the commit.
            success = handleDetails(receiptHeaderSeq, conn) && success;

            // Commits only if everything succeeded. Otherwise the connection is returned without a
            // commit here.
            if(success) {
              try {
                conn.commit();
              } catch(SQLException se) {
                Debug.println(Debug.INFO, "Unable to commit");
                success = false;
              }
            }
          } else {
            success = false;
          }
        } finally {
          ConnectionPool.returnConnection(conn);
        }
      } else if (receipt.receiptdtlBean != null && receipt.receiptdtlBean.size() > 0) {
        success = cancelReceiptDetails();

        if(success) {
          busProc.createStatusLog(12098L, receipt.receipthdrBean.getReceiptNoTx());
        }
      } else {
        // A cancel whose lines matched nothing, or that listed none, removes the whole stored
        // receipt. success stays true here whatever the outcome.
        cancelReceipt();
      } // end if Cancel
    } else {
      success = false;
    }

    // The success status message carries the original purpose code, receipt number and
    // buyer-supplier name. It is followed by a published-receipt log entry.
    if(success) {
      ArrayList msgs = new ArrayList();
      msgs.add(originalPurposeCode);
      msgs.add(receipt.receipthdrBean.getReceiptNoTx());
      msgs.add(busProc.getEzBuyerSupplierBean().getBuyerSupplierNm());
      busProc.createStatusLog(12096L, msgs);
      String supplierNm;
      // The supplier's own name is preferred, and the buyer-supplier name is the fallback.
      if(busProc.getEzSupplierBean() != null && busProc.getEzSupplierBean().getSupplierNm() != null) {
        supplierNm = busProc.getEzSupplierBean().getSupplierNm();
      } else {
        supplierNm = busProc.getEzBuyerSupplierBean().getBuyerSupplierNm();
      }
      // No linked shipper header means the receipt was published without a matching ASN, so it
      // goes to the separate no-ASN logger.
      if(receipt.receipthdrBean.getScShipperHdrId() == null) {
        ReceiptsLogger.logPublishedNoAsnReceipt(new Long(buyerBean.getPk()),
                                                buyerBean.getBuyerNm(),
                                                ezSupplierId,
                                                supplierNm,
                                                receipt.facility.facilityBean.getEzFacilityId(),
                                                receipt.facility.facilityBean.getFacilityNm(),
                                                receipt.shipto.shiptoBean.getEzShipToId(),
                                                receipt.shipto.shiptoBean.getShipToNm(),
                                                receipt.receipthdrBean.getReceiptNoTx(),
                                                receipt.receipthdrBean.getShipperIdTx(),
                                                receiptDetailBeans.values()
          );
      } else {
        ReceiptsLogger.logPublishedReceipt(new Long(buyerBean.getPk()),
                                           buyerBean.getBuyerNm(),
                                           ezSupplierId,
                                           supplierNm,
                                           receipt.facility.facilityBean.getEzFacilityId(),
                                           receipt.facility.facilityBean.getFacilityNm(),
                                           receipt.shipto.shiptoBean.getEzShipToId(),
                                           receipt.shipto.shiptoBean.getShipToNm(),
                                           receipt.receipthdrBean.getReceiptNoTx(),
                                           receipt.receipthdrBean.getShipperIdTx(),
                                           receiptDetailBeans.values()
          );
      }
    } else {
      // Failures, including receipts rejected before end_Receipt, are reported with the receipt
      // number and the current working purpose code.
      ArrayList msgs = new ArrayList();
      msgs.add(receipt.receipthdrBean.getReceiptNoTx());
      msgs.add(purposeCode);
      busProc.createStatusLog(12099L, msgs);
    }

    return success;
  }

  /**
   * This method searches the database and loads up the shippers and
   * line items for the shipper on the receipt header, looking them up by
   * shipper id, ASN id or bill of lading.  If none are found, the discrete
   * PO view is searched the same way.
   *
   * @param conn - Database connection.
   */
  private void loadShippers(Connection conn) {
    Debug.println(Debug.INFO, "loadShippers(): ");
    // Only line items of the current supplier whose shipper status is not O qualify in this first
    // view.
    ScDunsShipperLineItemViewFilterBean shipperFB = new ScDunsShipperLineItemViewFilterBean();
    shipperFB.setEzSupplierId(busProc.getEzBuyerSupplierBean().getEzSupplierId());
    shipperFB.setShStatusCd("O");
    shipperFB.setOpShStatusCd(FilterBeanOp.IS_NOT_EQUAL);
    shipperCollection = null;
    ScDunsShipperLineItemViewBean viewBean = null;

    // Lookups run in order (shipper id, then ASN id, then bill of lading), and each later one runs
    // only if the earlier ones found nothing.
    if(receipt.receipthdrBean.getShipperIdTx() != null) {
      shipperFB.setShShipperIdTx(receipt.receipthdrBean.getShipperIdTx());
      try {
        shipperCollection = ScDaoFactory.getScDunsShipperLineItemViewDao(user).filterLoad(shipperFB, conn);
        // The first row's shipper header is used for the status change and becomes the receipt's
        // shipper link.
        viewBean = (ScDunsShipperLineItemViewBean)ArrayUtil.getFirstElement(shipperCollection);
        Debug.println(Debug.INFO, "Shipper information found for shipper: " + receipt.receipthdrBean.getShipperIdTx());
        changeShipperStatus(viewBean.getScShipperHdrId(), conn);
      } catch(ItemNotFoundException infe1) {
        // The failed criterion is cleared so it does not narrow the next lookup on the same filter
        // bean.
        shipperFB.setShShipperIdTx(null);
      }
    }

    // An ASN id can map to several SC_ASN rows. All of their shipper header ids are collected and
    // matched with an IN test.
    if(shipperCollection == null && receipt.receipthdrBean.getAsnIdTx() != null
       && receipt.receipthdrBean.getAsnIdTx().trim().length() > 0) {
      Collection col = null;
      ScAsnFilterBean filter = new ScAsnFilterBean();
      filter.setAsnIdTx(receipt.receipthdrBean.getAsnIdTx());

      try {
        col = ScDaoFactory.getScAsnDao().filterLoad(filter, conn);
      } catch(ItemNotFoundException infe2) {
        filter = null;
      }

      if(col != null) {
        Iterator iter = col.iterator();
        while(iter.hasNext()) {
          ScAsnBean scbean = (ScAsnBean)iter.next();
          shipperFB.addScShipperHdrId(scbean.getScShipperHdrId());
        }

        shipperFB.setOpScShipperHdrId(FilterBeanOp.IS_IN);
        try {
          shipperCollection = ScDaoFactory.getScDunsShipperLineItemViewDao(user).filterLoad(shipperFB, conn);
          viewBean = (ScDunsShipperLineItemViewBean)ArrayUtil.getFirstElement(shipperCollection);
          Debug.println(Debug.INFO, "Shipper information found for asn: " + receipt.receipthdrBean.getAsnIdTx());
          changeShipperStatus(viewBean.getScShipperHdrId(), conn);
        } catch(ItemNotFoundException infe1) {
          shipperFB.setScShipperHdrId(null);
          shipperFB.setOpScShipperHdrId(null);
        }
      }
    }

    if(shipperCollection == null && receipt.receipthdrBean.getBillOfLadingTx() != null
       && receipt.receipthdrBean.getBillOfLadingTx().trim().length() > 0) {
      shipperFB.setShBillOfLadingNoTx(receipt.receipthdrBean.getBillOfLadingTx());
      try {
        shipperCollection = ScDaoFactory.getScDunsShipperLineItemViewDao(user).filterLoad(shipperFB, conn);
        viewBean = (ScDunsShipperLineItemViewBean)ArrayUtil.getFirstElement(shipperCollection);
        Debug.println(Debug.INFO, "Shipper information found for bill of lading : " + receipt.receipthdrBean.getBillOfLadingTx());
        changeShipperStatus(viewBean.getScShipperHdrId(), conn);
      } catch(ItemNotFoundException infe1) {
        shipperFB.setShBillOfLadingNoTx(null);
      }
    }

    // The accept/reject code is kept when it is 1 or 2, the rejected or partly rejected codes.
    // Anything else becomes 0, accepted.
    if(shipperCollection != null) {
      receipt.receipthdrBean.setScShipperHdrId(viewBean.getScShipperHdrId());

      String acceptRejectCd = receipt.receipthdrBean.getAcceptRejectCd();
      if(acceptRejectCd != null && (acceptRejectCd.equals("1") || acceptRejectCd.equals("2"))) {
        //Rejected or Partial Reject
      } else {
        receipt.receipthdrBean.setAcceptRejectCd("0"); //Accepted
      }
    } else {
        /**
        * No shipper was found by shipper id, asn or bol, so query the
        * SC_DPO_SHIPPER_LINE_ITEM_VIEW for discrete PO shippers.
        */
        Debug.println(Debug.INFO, "No shipper information found for shipper cos this might be DISCRETE PO ");
        
        
        // The discrete PO view is searched with the same three keys, filtered by supplier but not
        // by shipper status.
        ScDpoShipperLineItemViewFilterBean scDpoShipperLineItemViewFilterBean =  new ScDpoShipperLineItemViewFilterBean();
      
        scDpoShipperLineItemViewFilterBean.setEzSupplierId(busProc.getEzBuyerSupplierBean().getEzSupplierId());
        
        ScDpoShipperLineItemViewBean scDpoShipperLineItemViewBean = null;
        
        // Unlike the first view, the ASN and bill-of-lading checks here test length without
        // trimming, so a value of blanks is still tried.
        if(receipt.receipthdrBean.getShipperIdTx() != null && receipt.receipthdrBean.getShipperIdTx().length() > 0) {
          
          scDpoShipperLineItemViewFilterBean.setShShipperIdTx(receipt.receipthdrBean.getShipperIdTx());
          
          try {
            shipperCollection = ScDaoFactory.getScDpoShipperLineItemViewDao(user).filterLoad(scDpoShipperLineItemViewFilterBean, conn);
            scDpoShipperLineItemViewBean = (ScDpoShipperLineItemViewBean)ArrayUtil.getFirstElement(shipperCollection);
            Debug.println(Debug.INFO, "DISCRETE PO - Shipper information found for shipper: " + receipt.receipthdrBean.getShipperIdTx());
            changeShipperStatus(scDpoShipperLineItemViewBean.getScShipperHdrId(), conn);
          } catch(ItemNotFoundException infe1) {
            scDpoShipperLineItemViewFilterBean.setShShipperIdTx(null);
          }
        }
        
        if(shipperCollection == null && receipt.receipthdrBean.getAsnIdTx() != null
           && receipt.receipthdrBean.getAsnIdTx().length() > 0) {
          Collection col = null;
          ScAsnFilterBean filter = new ScAsnFilterBean();
          filter.setAsnIdTx(receipt.receipthdrBean.getAsnIdTx());
          
          try {
            col = ScDaoFactory.getScAsnDao().filterLoad(filter, conn);
          } catch(ItemNotFoundException infe2) {
            filter = null;
          }
          
          if(col != null) {
            Iterator iter = col.iterator();
            while(iter.hasNext()) {
              ScAsnBean scbean = (ScAsnBean)iter.next();
              scDpoShipperLineItemViewFilterBean.addScShipperHdrId(scbean.getScShipperHdrId());
            }
            
            scDpoShipperLineItemViewFilterBean.setOpScShipperHdrId(FilterBeanOp.IS_IN);
            try {
              shipperCollection = ScDaoFactory.getScDpoShipperLineItemViewDao(user).filterLoad(scDpoShipperLineItemViewFilterBean, conn);
              scDpoShipperLineItemViewBean = (ScDpoShipperLineItemViewBean)ArrayUtil.getFirstElement(shipperCollection);
              Debug.println(Debug.INFO, "DISCRETE PO - Shipper information found for asn: " + receipt.receipthdrBean.getAsnIdTx());
              changeShipperStatus(scDpoShipperLineItemViewBean.getScShipperHdrId(), conn);
            } catch(ItemNotFoundException infe1) {
              scDpoShipperLineItemViewFilterBean.setScShipperHdrId(null);
              scDpoShipperLineItemViewFilterBean.setOpScShipperHdrId(null);
            }
          }
        }
        
        if(shipperCollection == null && receipt.receipthdrBean.getBillOfLadingTx() != null
           && receipt.receipthdrBean.getBillOfLadingTx().length() > 0) {
          scDpoShipperLineItemViewFilterBean.setShBillOfLadingNoTx(receipt.receipthdrBean.getBillOfLadingTx());
          try {
            shipperCollection = ScDaoFactory.getScDpoShipperLineItemViewDao(user).filterLoad(scDpoShipperLineItemViewFilterBean, conn);
            scDpoShipperLineItemViewBean = (ScDpoShipperLineItemViewBean)ArrayUtil.getFirstElement(shipperCollection);
            Debug.println(Debug.INFO, "DISCRETE PO - Shipper information found for bill of lading : " + receipt.receipthdrBean.getBillOfLadingTx());
            changeShipperStatus(scDpoShipperLineItemViewBean.getScShipperHdrId(), conn);
          } catch(ItemNotFoundException infe1) {
            scDpoShipperLineItemViewFilterBean.setShBillOfLadingNoTx(null);
          }
        }
        
        
        if(shipperCollection != null) {
          Debug.println(Debug.INFO, "DISCRETE PO - new view has returned data and hence shipper id is getting attched to the RECEIPT ");
          // This flag makes createReceiptDetailBeans read the discrete view bean type and changes
          // PO-number status logging in handleDetails.
          isDiscretePO = true;
          receipt.receipthdrBean.setScShipperHdrId(scDpoShipperLineItemViewBean.getScShipperHdrId());
          
          String acceptRejectCd = receipt.receipthdrBean.getAcceptRejectCd();
          if(acceptRejectCd != null && (acceptRejectCd.equals("1") || acceptRejectCd.equals("2"))) {
            //Rejected or Partial Reject
          } else {
            receipt.receipthdrBean.setAcceptRejectCd("0"); //Accepted
          }
        }else{
            // With no shipper found, shipperCollection stays null, so no system details are built
            // and the header keeps a null shipper link.
            Debug.println(Debug.INFO, "No shipper information found for shipper: " + receipt.receipthdrBean.getShipperIdTx());
        }
  
    }
  }

  /**
   * Marks the matched shipper header R, unless its status is O, which is left as is. Lookup and
   * store exceptions are only printed.
   */
  private void changeShipperStatus(long scShipperHdrId, Connection conn) {
    try {
      ScShipperHdrBean shipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(scShipperHdrId, conn);
      if (shipperHdrBean.getStatusCd().equalsIgnoreCase("O")) // Staged status. go ahead and receipt.
        Debug.println(Debug.INFO, "Publishing a receipt for a shipper which is staged.");
      else {
        shipperHdrBean.setStatusCd("R");
        ScDaoFactory.getScShipperHdrDao().store(shipperHdrBean, user, conn);
      }
    } catch (ItemNotFoundException e) {
      Debug.printStack("ScShipperHeader not found - impossible", e);
    } catch (ItemAlreadyExistsException e) {
      Debug.printStack("ScShipperHeader ItemAlreadyExistsException - impossible", e);
    }
  }

  /**
   * This method uses the collection loaded in loadShippers() and then
   * creates a Receipt detail bean for each shipper line item.  These beans
   * are then stored in a hashmap keyed on:
   *
   * Part Number + Model ID + Dock Code + Pull Signal No.
   *
   * @param receiptHdrSeq - rcReceiptHdr row ID.
   */
  private void createReceiptDetailBeans(long receiptHdrSeq) {
    // Turns each shipper line item into a detail with record source 2, system-derived, accepted
    // equal to shipped and rejected 0. Only discrete PO items also set the received quantity to
    // the shipped quantity.
    if(isDiscretePO) {
      Iterator i = shipperCollection.iterator();
      
      while(i.hasNext()) {
        ScDpoShipperLineItemViewBean scDpoShipperLineItemViewBean = (ScDpoShipperLineItemViewBean)i.next();
        RcReceiptDtlBean receiptBean = new RcReceiptDtlBean();
  
        receiptBean.setScShipperLineItemId(scDpoShipperLineItemViewBean.getScShipperLineItemId());
        receiptBean.setPtBuyerPartMstrId(scDpoShipperLineItemViewBean.getPtBuyerPartMstrId());
        receiptBean.setModelId(scDpoShipperLineItemViewBean.getSliModelIdTx());
        
        if(scDpoShipperLineItemViewBean.getBpBuyerPartNoTx() != null) {
          receiptBean.setBuyerPartNoTx(scDpoShipperLineItemViewBean.getBpBuyerPartNoTx());
        }
        if (scDpoShipperLineItemViewBean.getSpSupplierPartNoTx() != null)
          receiptBean.setSupplierPartNoTx(scDpoShipperLineItemViewBean.getSpSupplierPartNoTx());
        receiptBean.setDockTx(scDpoShipperLineItemViewBean.getShDock());
        receiptBean.setEngLevelTx(scDpoShipperLineItemViewBean.getSliEngineeringChangeLevel());
        receiptBean.setPullSignalTx(scDpoShipperLineItemViewBean.getSliPullSignalTx());
        receiptBean.setPoNumTx(scDpoShipperLineItemViewBean.getSliPoNoTx());
        receiptBean.setPoLineNoTx(scDpoShipperLineItemViewBean.getSliPoLineNoTx());
        receiptBean.setQtyReceivedAm(scDpoShipperLineItemViewBean.getSliShipQtyNo());
        receiptBean.setAsnQtyAm(scDpoShipperLineItemViewBean.getSliShipQtyNo());
        // The header id is set now because in exception-based mode these beans may be inserted
        // directly, with no later pass through handleDetails.
        receiptBean.setRcReceiptHdrId(new Long(receiptHdrSeq));
        receiptBean.setRecordSourceCd("2");
        receiptBean.setQtyAcceptedAm(scDpoShipperLineItemViewBean.getSliShipQtyNo());
        receiptBean.setQtyRejectedAm(new Double(0));

        indexReceiptBeans(receiptBean);
      }
    } else {
      Iterator i = shipperCollection.iterator();

      while(i.hasNext()) {
        ScDunsShipperLineItemViewBean shipperBean = (ScDunsShipperLineItemViewBean)i.next();
        RcReceiptDtlBean receiptBean = new RcReceiptDtlBean();

        receiptBean.setScShipperLineItemId(shipperBean.getScShipperLineItemId());
        receiptBean.setPtBuyerPartMstrId(shipperBean.getPtBuyerPartMstrId());
        receiptBean.setModelId(shipperBean.getSliModelIdTx());
        if(shipperBean.getBpBuyerPartNoTx() != null) {
          receiptBean.setBuyerPartNoTx(shipperBean.getBpBuyerPartNoTx());
        }
        if (shipperBean.getSpSupplierPartNoTx() != null)
          receiptBean.setSupplierPartNoTx(shipperBean.getSpSupplierPartNoTx());
        receiptBean.setDockTx(shipperBean.getShDock());
        receiptBean.setEngLevelTx(shipperBean.getSliEngineeringChangeLevel());
        receiptBean.setPullSignalTx(shipperBean.getSliPullSignalTx());
        receiptBean.setPoNumTx(shipperBean.getSliPoNoTx());
        receiptBean.setPoLineNoTx(shipperBean.getSliPoLineNoTx());
        receiptBean.setAsnQtyAm(shipperBean.getSliShipQtyNo());
        receiptBean.setRcReceiptHdrId(new Long(receiptHdrSeq));
        receiptBean.setRecordSourceCd("2");
        receiptBean.setQtyAcceptedAm(shipperBean.getSliShipQtyNo());
        receiptBean.setQtyRejectedAm(new Double(0));

        indexReceiptBeans(receiptBean);
      }
    }
  }
      

  /**
   * This method adds the Receipt details to a HashMap in order to ensure
   * their uniqueness.
   *
   * @param r - Receipt detail to be indexed.
   */
  private void indexReceiptBeans(RcReceiptDtlBean r) {
    // Null model, dock or pull signal become empty segments, for example A100:M1:: for part A100,
    // model M1, no dock and no pull signal. Two line items with the same key collapse to the later
    // one.
    String modelId = (r.getModelId() != null) ? r.getModelId() : "";
    String dock    = (r.getDockTx() != null) ? r.getDockTx() : "";
    String pullSignal = (r.getPullSignalTx() != null) ? r.getPullSignalTx() : "";

    String key = r.getBuyerPartNoTx() + DELIM + modelId + DELIM + dock + DELIM + pullSignal;
    supplyWebReceiptDetailBeans.put(key, r);
  }

  /**
   * This method is called when the facility accepts receipts on an
   * exception basis.  The system loops through its own asn line items and
   * looks each one up by key in the supplied receipt details.  If they
   * match, the system's line item data is transferred onto the supplied
   * detail.
   *
   * If no match was found, then simply insert the system's detail.
   *
   * @param conn Database connection.
   * @return boolean Receipt details were inserted or updated.
   */
  private boolean handleExceptionBased(Connection conn) {

    // Walks the system-derived details. A supplied match gets source 1 and accepted equal to
    // received, and BeanUtil.transfer is then called with the system bean first and the supplied
    // bean second. Unmatched system lines are inserted directly. Each handled entry is removed, so
    // only failed inserts remain in the map.
    Set set = supplyWebReceiptDetailBeans.entrySet();
    boolean success = true;

    try {
      Iterator i = set.iterator();
      while(i.hasNext()) {
        Map.Entry me = (Map.Entry)i.next();
        Object key = me.getKey();
        RcReceiptDtlBean rBean = (RcReceiptDtlBean)me.getValue();

        if(receiptDetailBeans.containsKey(key)) {
          rBean.setRecordSourceCd("1");
          // For non-discrete line items the received quantity was never set, so accepted becomes
          // null here.
          rBean.setQtyAcceptedAm(rBean.getQtyReceivedAm());

          BeanUtil.transfer(rBean, (RcReceiptDtlBean)receiptDetailBeans.get(key));
          i.remove();
        } else {
          try {
            // Lines inserted here are not in receipt.receiptDtlTo, so handleDetails does not
            // update demand totals, kanban or flex values for them.
            ReceiptsManager.createDetail(rBean, user, conn);
            processMeAsnLineItem(receipt.receipthdrBean, rBean);
            i.remove();
          } catch(ItemAlreadyExistsException iaee) {
            Debug.printStack("Error inserting receipt detail into database.", iaee);
            success = false;
          }
        }
      }
    } catch (Exception e)  {
      Debug.println(Debug.ERROR, "Error in handleExceptionBased()." + e.getMessage());
      Debug.printStack("Error in handleExceptionBased(). Stack=", e);
      success = false;
    }
    return success;
  }

  /**
   * This method is called when the facility accepts receipts explicitly.
   * The system compares the supplied details to its own line items derived
   * from the shipper and, for each match, copies the shipper line item id
   * into the receipt detail.
   */
  private void handleExplicitBased() {
    // Supplied lines with a matching key get the shipper line item id. Unmatched supplied lines
    // keep a null link, and unmatched shipper items are not inserted.
    Iterator i = receipt.receiptDtlTo.iterator();

    while(i.hasNext()) {
      ReceiptDtlTO detailTo = (ReceiptDtlTO)i.next();
      RcReceiptDtlBean detail = detailTo.receiptDtlBean;

      String modelId = (detail.getModelId() != null) ? detail.getModelId() : "";
      String dock = (detail.getDockTx() != null) ? detail.getDockTx() : "";
      String pullSignal = (detail.getPullSignalTx() != null) ? detail.getPullSignalTx() : "";

      String key = detail.getBuyerPartNoTx() + DELIM + modelId + DELIM + dock + DELIM + pullSignal;

      Debug.println(Debug.INFO, "key: " + key);

      if(supplyWebReceiptDetailBeans.containsKey(key)) {
        RcReceiptDtlBean tempRcReceiptDtlBean = (RcReceiptDtlBean)supplyWebReceiptDetailBeans.get(key);
        detail.setScShipperLineItemId(tempRcReceiptDtlBean.getScShipperLineItemId());
      }
    }
  }

  /**
   * Inserts each supplied detail, then runs its PO fulfilment, metrics, flex validation, kanban
   * and demand updates in that order. A flex failure returns false at once, leaving later details
   * unprocessed.
   */
  private boolean handleDetails(long receiptHeaderSeq, Connection conn) {
    boolean success = true;
    Iterator i = receipt.receiptDtlTo.iterator();
    while(i.hasNext())  {
      ReceiptDtlTO dtlTo = (ReceiptDtlTO)i.next();
      RcReceiptDtlBean receiptDtlBean = dtlTo.receiptDtlBean;

      try {
        receiptDtlBean.setRcReceiptHdrId(new Long(receiptHeaderSeq));
        // createDetail returns the new detail id. The fulfilment row and the flex update below use
        // it.
        long dtlId = ReceiptsManager.createDetail(receiptDtlBean, user, conn);

        // Each detail's own poFulfillBean is completed from PO number and line
        // lookups. A missing PO detail or header is logged and the fulfilment is still created.
        if(buyerCharsBean.getFulfillPoWithReceiptYn()) {
          // The bean stored for this detail instance in start_Receipt_Detail.
          PoFulfillmentBean poFulfillBean = (PoFulfillmentBean)poFulfillBeans.get(dtlTo);
          poFulfillBean.setRcReceiptHdrId(new Long(receiptHeaderSeq));
          poFulfillBean.setRcReceiptDtlId(new Long(dtlId));
          // get po detail id, po number and po header id
          PoDetailDao PoDtlDao = PoDaoFactory.getPoDetailDao();
          PoHeaderDao PoHdrDao = PoDaoFactory.getPoHeaderDao();

          String strPoNum = poFulfillBean.getPoNoTx();
          String strPoLineNum = poFulfillBean.getPoLineNoTx();

          PoDetailFilterBean PoDtlFilterBean = new PoDetailFilterBean();
          PoHeaderFilterBean poHdrFilterBean = new PoHeaderFilterBean();

          // The PO detail is looked up by line number and the header by PO number. The first match
          // of each is used.
          PoDtlFilterBean.setPoLineNoTx(strPoLineNum);
          poHdrFilterBean.setPoNoTx(strPoNum);

          try {
            PoDetailBean PoDtl = (PoDetailBean)ArrayUtil.getFirstElement(PoDtlDao.filterLoad(PoDtlFilterBean, conn));
            poFulfillBean.setPoDetailId(new Long(PoDtl.getPk()));
            poFulfillBean.setOrderQtyAm(new Double(PoDtl.getOrderQtyAm().doubleValue()));
          } catch(ItemNotFoundException ine) {
            // A missing PO detail is logged with the line number. Processing continues and the
            // fulfilment row is still created without the detail id and order quantity.
            long statusCd = 12051L;
            ArrayList errors = new ArrayList();
            errors.clear();
            errors.add(strPoLineNum);
            busProc.createStatusLog(statusCd, errors);
            headerOk = false;
          }
          try {
            PoHeaderBean PoHdr = (PoHeaderBean)ArrayUtil.getFirstElement(PoHdrDao.filterLoad(poHdrFilterBean, conn));
            poFulfillBean.setPoHeaderId(new Long(PoHdr.getPk()));
          } catch(ItemNotFoundException ine) {
            long statusCd = 12050L;
            ArrayList errors = new ArrayList();
            errors.clear();
            // the missing PO number is only logged for discrete POs
            if(isDiscretePO) {
              errors.add(strPoNum);
              busProc.createStatusLog(statusCd, errors);
            }
            headerOk = false;
          }
          // Created even when either PO lookup failed, with whatever ids were found.
          ReceiptsManager.createPOFulfillment(poFulfillBean, user, conn);
        }
        // Metrics run on their own connection and commit on their own, separate from this method's
        // connection.
        processMeAsnLineItem(receipt.receipthdrBean, receiptDtlBean);

        // process detail flex fields
        Collection flexFieldValueColl = new ArrayList();
        if(dtlTo.receiptFlexTo != null && dtlTo.receiptFlexTo.size() > 0) {
          Iterator it = dtlTo.receiptFlexTo.iterator();
          while( it.hasNext()) {
            ReceiptFlexTO flexTo = (ReceiptFlexTO)it.next();
            // The false flag marks these as detail values, unlike the header values built in
            // end_Receipt.
            FlexFieldValue flexFieldValue = new FlexFieldValue(flexTo.getShortName(), flexTo.getValue(), false);
            flexFieldValueColl.add(flexFieldValue);
          }

          Debug.println(Debug.INFO, "The Bean is validated, now start valdating the flex fields, if any");

          HashMap validateFlexMap = busProc.validateFlexFields(new Long(receipt.facility.facilityBean.getEzFacilityId()),
              flexFieldValueColl, "", FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx(), conn);

          Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
          Collection ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");

          // An invalid detail flex set fails the receipt immediately. Details already inserted on
          // this connection are not committed by end_Receipt.
          if (!isvalid)
            return false;

          Debug.println(Debug.INFO, "Receipt Header id First");
          if (ffDtlColl != null && ffDtlColl.size() > 0) {
            Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them");
            try {
              RcReceiptDtlBean rcReceiptDtlBean = RcDaoFactory.getRcReceiptDtlDao().load(dtlId, conn);
              rcReceiptDtlBean.addFfValues(ffDtlColl);
              try {
                RcDaoFactory.getRcReceiptDtlDao().store(rcReceiptDtlBean, busProc.getUser(), conn);
              } catch (ItemAlreadyExistsException iae) {
                Debug.println(Debug.INFO, "This should not happen - it should update the bean with the flex field");
              }

            } catch (ItemNotFoundException itne) {
              Debug.println(Debug.INFO, "This should not happen");
            }
          }
        } else {

          // No detail Flex was supplied. If the facility requires line-item flex data, a status
          // entry is written and the receipt fails.
          if (busProc.checkReqFlexData(new Long(receipt.facility.facilityBean.getEzFacilityId()),
              "", FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx(), conn)) {

            Debug.println(Debug.INFO, "Flex fields are required for this XML Api");

            ArrayList errors = new ArrayList();
            errors.add(FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx());
            errors.add(busProc.ffDefCd);

            busProc.createStatusLog(12208L, "00", errors);

            return false; // we return out with an error            
          }          
        }
      } catch(ItemAlreadyExistsException iaee) {
        Debug.println(Debug.WARNING, "Receipt detail already exists, ignore database update.");
        success = false;
      }


      // Kanban runs only for originals, which includes replaces converted earlier, and only when
      // the part bean was cached by handle_cust_part_no.
      if(kanbanOnForCurrentFacility && purposeCode.equalsIgnoreCase(ORIGINAL) ) {
        handleKanbanDetails(receiptDtlBean, (PtBuyerPartMstrBean)buyerPartBeans.get(receiptDtlBean.getBuyerPartNoTx()),
                            conn
                           );
      }

      // Demand totals are updated per detail, even for a detail whose insert reported a duplicate.
      handleDemandCums(receiptDtlBean, conn);
      String key =  receiptDtlBean.getBuyerPartNoTx() + DELIM + receiptDtlBean.getModelId()+ DELIM + receiptDtlBean.getDockTx()+ DELIM + receiptDtlBean.getPullSignalTx();

      // The updated bean is stored so the loggers see the final values.
      receiptDetailBeans.put(key, receiptDtlBean);

      // if ASN/receipt variance then log that discrepancy
      if(receiptDtlBean.getAsnQtyAm()!= null && receiptDtlBean.getQtyReceivedAm() != null &&
         receiptDtlBean.getAsnQtyAm().doubleValue() !=  receiptDtlBean.getQtyReceivedAm().doubleValue()) {

        // Logged only when both quantities exist and differ. For example, 100 on the ASN and 90
        // received logs a discrepancy, but 100 and 100 does not.
        ReceiptsLogger.logDiscrepancyReceipt(new Long(buyerBean.getPk()),
                                             buyerBean.getBuyerNm(),
                                             ezSupplierId,
                                             (busProc.getEzSupplierBean() != null) ? busProc.getEzSupplierBean().getSupplierNm()
                                                                                   : busProc.getEzBuyerSupplierBean().getBuyerSupplierNm(),
                                             receipt.facility.facilityBean.getEzFacilityId(),
                                             receipt.facility.facilityBean.getFacilityNm(),
                                             receipt.shipto.shiptoBean.getEzShipToId(),
                                             receipt.shipto.shiptoBean.getShipToNm(),
                                             receipt.receipthdrBean.getReceiptNoTx(),
                                             receiptDtlBean.getBuyerPartNoTx(),
                                             receipt.receipthdrBean.getShipperIdTx(),
                                             receiptDtlBean.getAsnQtyAm().doubleValue(),
                                             receiptDtlBean.getQtyReceivedAm().doubleValue(),
                                             receiptDetailBeans.values()
          );

      }
    }
    return success;
  }

  /**
   * Method finds the rlDemand row for the receipt detail and updates the
   * the sysyem fields with the last received information.
   *
   * @param receiptDtlBean Receipt detail bean with date, po and order information.
   */
  private void handleDemandCums(RcReceiptDtlBean receiptDtlBean, Connection conn) {
    // Lines without a linked part cannot be matched to demand and are skipped.
    if(receiptDtlBean.getPtBuyerPartMstrId() == null)
      return;

    RlDemandFilterBean demandFilterBean = new RlDemandFilterBean();
    demandFilterBean.setEzBuyerSupplierId(new Long(busProc.getEzBuyerSupplierBean().getPk()));
    demandFilterBean.setEzFacilityId(new Long(receipt.facility.facilityBean.getEzFacilityId()));
    demandFilterBean.setEzShipToId(new Long(receipt.shipto.shiptoBean.getEzShipToId()));
    demandFilterBean.setPtBuyerPartMstrId(receiptDtlBean.getPtBuyerPartMstrId());

    // Each optional demand key either matches the detail's value or, when the buyer does not key
    // on it, requires a null key. For example, with model keying off, only demand rows with no
    // model key match.
    if(buyerCharsBean.getDemandKeyEngChngLvlYn()) {
      demandFilterBean.setEngLevelKeyTx(receiptDtlBean.getEngLevelTx());
    } else {
      demandFilterBean.setEngLevelKeyTx(null);
      demandFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
    }

    if(buyerCharsBean.getDemandKeyModelIdYn()) {
      demandFilterBean.setModelYearKeyTx(receiptDtlBean.getModelId());
    } else {
      demandFilterBean.setModelYearKeyTx(null);
      demandFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
    }

    if(buyerCharsBean.getDemandKeyPoNoYn()) {
      demandFilterBean.setPoNoKeyTx(receiptDtlBean.getPoNumTx());
    } else {
      demandFilterBean.setPoNoKeyTx(null);
      demandFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
    }

    RlDemandBean demandBean = null;
    try {
      Collection beans = RlDaoFactory.getRlDemandDao().filterLoad(demandFilterBean, conn);
      // The first matching demand row is updated. With no match, the demand is left unchanged.
      demandBean = (RlDemandBean)ArrayUtil.getFirstElement(beans);
    } catch(ItemNotFoundException infe) {
      // A linked demand was not found.  Don't update the CUM.
      Debug.println(Debug.INFO, "Unable to update demand CUMS for facility: " +
                                         receipt.facility.facilityBean.getEzFacilityId() +
                                         ", supplier: " + busProc.getEzBuyerSupplierBean().getPk() +
                                         " and part: " + receiptDtlBean.getPtBuyerPartMstrId()
                   );
      return;
    }

    // A receipt older than the demand's last receipt does not overwrite it. An equal or later
    // receipt time replaces the last-receipt values.
    if(demandBean.getLastReceiptTs() != null) {
      // if receipt date is lt lastreceipt date(from demand bean) then keep the existing values
      // if receipt date is equal or greater than lastreceipt date then update the values
      if(receipt.receipthdrBean.getReceiptTs().isBefore(demandBean.getLastReceiptTs(), false)) {
        return;
      }
    }

    // continue applying the values to the demand row
    demandBean.setLastReceiptTs(receipt.receipthdrBean.getReceiptTs());
    demandBean.setLastReceiptNoTx(receipt.receipthdrBean.getReceiptNoTx());
    demandBean.setLastReceiptQty(receiptDtlBean.getQtyReceivedAm());

    // A cum total supplied in the receipt wins. Otherwise, under the cum strategy, the received
    // quantity is added to the stored total, for example 400 plus 50 gives 450.
    if(receiptDtlBean.getCumReceivedQty() != null) {
      demandBean.setCumReceivedQty(receiptDtlBean.getCumReceivedQty());

    } else if(buyerCharsBean.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId())) {
      demandBean.setCumReceivedQty(getCumReceiptQty(receiptDtlBean, demandBean.getCumReceivedQty()));
      Debug.println(Debug.INFO, "Setting Cum received qty");
    }

    try {
      // This update can't fail being that we are only updating a row, not adding one.
      RlDaoFactory.getRlDemandDao().store(demandBean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR, "This can't happen as we're only updating a row, not adding one.");
    }
  }

  /**
   * Records the received part against the ASN of the receipt's shipper for metrics. It needs a
   * part id, a shipper link, the shipper header and an ASN row, and returns quietly if any is
   * missing.
   */
  private void processMeAsnLineItem(RcReceiptHdrBean rdHdrBean, RcReceiptDtlBean rcDtlBean) {
    Connection conn = null;
    try {
      // Uses its own connection and commits it, so metrics are stored even if the receipt
      // transaction is not committed.
      conn = ConnectionPool.getConnection();

        ScAsnBean scAsnBean;
        ScShipperHdrBean scShipperHdrBean;

        if(rcDtlBean.getPtBuyerPartMstrId() == null) {
          Debug.println(Debug.WARNING, "partId is null, cannot do metrics");
          return;
        }

        if(rdHdrBean.getScShipperHdrId() == null) {
          Debug.println(Debug.INFO, "no actual ship header for this receipt");
          return;
        }

        try {
          scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(rdHdrBean.getScShipperHdrId(), conn);
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.INFO, "Sc_Ship_Hdr Bean not found.");
          return;
        }

        try { 
          ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
          asnFilterBean.setScShipperHdrId(new Long(scShipperHdrBean.getPk()));
          Collection scAsnBeanList = ScDaoFactory.getScAsnDao().filterLoad(asnFilterBean, conn);
          asnFilterBean = null;
          // Only the first ASN row for the shipper header is used.
          scAsnBean = (ScAsnBean) scAsnBeanList.iterator().next();

        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.INFO, "Could not find SC_ASN Bean.");
          return;
        }

        metricsFacade = new GwReceiptImportFacade(user);
        metricsFacade.receivedPart(scAsnBean.getScAsnId(),
                                   rcDtlBean.getPtBuyerPartMstrId(),
                                   rcDtlBean.getPullSignalTx(),
                                   rcDtlBean.getPoNumTx(),
                                   rcDtlBean.getQtyReceivedAm(),
                                   rdHdrBean.getReceiptTs(),
                                   rdHdrBean.getReceiptNoTx(),
                                   conn
                                  );

      try {
        conn.commit();
      } catch(SQLException se) {
        Debug.println(Debug.INFO, "Unable to commit");
      }

    } finally {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * Needs both the part id and the cached part bean. Otherwise no kanban signal is recorded.
   */
  private void handleKanbanDetails(RcReceiptDtlBean receiptDtlBean, PtBuyerPartMstrBean buyerPartMstrBean, Connection conn) {

    if(receiptDtlBean.getPtBuyerPartMstrId() == null) {
      Debug.println(Debug.WARNING, "partId is null, cannot do kanban");
      return;
    }
    if(buyerPartMstrBean == null) {
      Debug.println(Debug.WARNING, "part is null, cannot do kanban");
      return;
    }

    KbKanbanPartBean kbPartBean;
    try {
      KbKanbanPartFilterBean filter = new KbKanbanPartFilterBean();
      filter.setPtBuyerPartMstrId(receiptDtlBean.getPtBuyerPartMstrId());
      filter.setEzBuyerSupplierId(new Long(busProc.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
      filter.setEzShipToId(new Long(receipt.shipto.shiptoBean.getEzShipToId()));

      // The first kanban part for this part, buyer-supplier and ship-to is used. Without one, the
      // line has no kanban signal.
      kbPartBean = (KbKanbanPartBean)KbDaoFactory.getKbKanbanPartDao().filterLoad(filter, conn).iterator().next();
    } catch(ItemNotFoundException e) {
      Debug.println(Debug.INFO, "no kanban part for this buyer part.");
      return;
    }

    long pullSignalNo;
    try {
      // A numeric pull signal is used as the signal number. "0042" gives 42, while "A7" or a
      // missing value give -1.
      pullSignalNo = Long.parseLong(receiptDtlBean.getPullSignalTx());
    } catch(NumberFormatException e) {
      pullSignalNo = -1;
    } catch(NullPointerException e) {
      pullSignalNo = -1;
    }

    KbSignalInfo signalInfo = new KbSignalInfo();
    signalInfo.setPullSignalNo(pullSignalNo);
    signalInfo.setReceivedQty(receiptDtlBean.getQtyReceivedAm());
    signalInfo.setKbPartBean(kbPartBean);
    signalInfo.setBuyerPartBean(buyerPartMstrBean);
    signalInfo.setFacilityTx(receipt.facility.facilityBean.getExFacilityIdTx());
    signalInfo.setFacilityId(new Long(receipt.facility.facilityBean.getPk()));
    signalInfo.setShipToTx(receipt.shipto.shiptoBean.getExShipToIdTx());
    signalInfo.setSupplierTx(busProc.getEzBuyerSupplierBean().getExSupplierIdTx());

    // Signals are grouped by buyer part number, so several lines for one part form one list.
    Collection signalInfos = (Collection)kbParts.get(receiptDtlBean.getBuyerPartNoTx());
    if(signalInfos == null) {
      signalInfos =  new ArrayList(1);
      kbParts.put(receiptDtlBean.getBuyerPartNoTx(), signalInfos);
    }

    signalInfos.add(signalInfo);
  }

  /**
   * Reopens the shipper and reverses metrics first, then deletes the receipt, on one connection
   * that is committed whether or not the deletion succeeded.
   */
  private void cancelReceipt() {
    Connection conn1 = null;
    boolean success = false;

    try {
      conn1 = ConnectionPool.getConnection();
      reopenShipper(conn1);
      success = deleteReceipt(conn1);

      if(success) {
        Debug.println(Debug.INFO, "Successfully cancelled a receipt for facilitySupplier = " +
                                   receipt.facility.facilityBean.getExFacilityIdTx() + ", shipTo = " +
                                   receipt.receipthdrBean.getEzShipToId() + " and receipt = " +
                                   receipt.receipthdrBean.getReceiptNoTx()
                     );

        ReceiptsLogger.logCancelReceipt(buyerBean,
                                        busProc.getEzBuyerSupplierBean(),
                                        receipt.facility.facilityBean.getEzFacilityId(),
                                        receipt.shipto.shiptoBean.getEzShipToId(),
                                        receipt.receipthdrBean.getReceiptNoTx(),
                                        receipt.receipthdrBean.getShipperIdTx());
      } else {
        Debug.println(Debug.ERROR, "There was a failure trying to cancel a receipt for facilitySupplier = " +
                                   receipt.facility.facilityBean.getExFacilityIdTx() + ", shipTo = " +
                                   receipt.receipthdrBean.getEzShipToId() + " and receipt = " +
                                   receipt.receipthdrBean.getReceiptNoTx()
                                  );

        // The failure status entry lists the receipt number, facility, ship-to, supplier and
        // shipper id.
        ArrayList errParms = new ArrayList();
        errParms.add(receipt.receipthdrBean.getReceiptNoTx());
        errParms.add(receipt.facility.facilityBean.getExFacilityIdTx());
        errParms.add(receipt.shipto.shiptoBean.getExShipToIdTx());
        errParms.add(busProc.getEzBuyerSupplierBean().getExSupplierIdTx());
        errParms.add(receipt.receipthdrBean.getShipperIdTx());
        busProc.createStatusLog(12097L, errParms);
      }

      try {
        conn1.commit();
      } catch(SQLException se) {
        Debug.println(Debug.ERROR, "Commit failed while cancelling receipt " +
                      receipt.receipthdrBean.getReceiptNoTx() + " for customer " + buyerBean.getBuyerNm()
                     );
      }
    } finally {
      ConnectionPool.returnConnection(conn1);
    }
  }

  /**
   * Returns true without doing anything when there is no stored receipt. Fulfilment rows for the
   * receipt are removed before the receipt itself.
   */
  private boolean deleteReceipt(Connection conn1) {
    boolean success = true;
    if(headerBean != null) {
      try {
        PoFulfillmentFilterBean pofulfillfilterBean = new PoFulfillmentFilterBean();
        pofulfillfilterBean.setRcReceiptHdrId(new Long(headerBean.getRcReceiptHdrId()));

        PoFulfillmentDao poFulfillDAO =  PpoDaoFactory.getPoFulfillmentDao();
        poFulfillDAO.remove(pofulfillfilterBean, conn1);
        
        GwImportReceiptFacade.removeReceipt(headerBean, conn1);
      } catch (ChildRowExistsException cree) {
        Debug.println(Debug.ERROR, "There was a failure trying to cancel a receipt for facilitySupplier = " +
                                   receipt.facility.facilityBean.getExFacilityIdTx() + ", shipTo = " +
                                   receipt.receipthdrBean.getEzShipToId() + " and receipt = " +
                                   receipt.receipthdrBean.getReceiptNoTx()
                                  );
        success = false;
      }
    }
    return success;
  }

  /**
   * Only a stored receipt linked to a shipper is reopened. Each stored line is then un-received
   * from that shipper's first ASN for metrics.
   */
  private void reopenShipper(Connection conn1) {
    if(headerBean != null && headerBean.getScShipperHdrId() != null) {
      try {
        ReceiptsManager.reopenShipper(headerBean.getScShipperHdrId(), user, conn1);
      } catch(ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "ItemNotFoundException thrown after item was already found.  Impossible");
      } catch(ItemAlreadyExistsException iaee) {
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException thrown while updating a non-key column.  Impossible");
      }

      // With no ASN or no stored lines, the shipper stays reopened but no metrics are reversed.
      ScAsnBean scAsnBean;
      try { 
        ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
        asnFilterBean.setScShipperHdrId(headerBean.getScShipperHdrId());
        Collection scAsnBeanList = ScDaoFactory.getScAsnDao().filterLoad(asnFilterBean, conn1);
        asnFilterBean = null;
        scAsnBean = (ScAsnBean) scAsnBeanList.iterator().next();
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "Could not find SC_ASN Bean.");
        return;
      }
      RcReceiptDtlFilterBean receiptDtlFilterBean = new RcReceiptDtlFilterBean();
      receiptDtlFilterBean.setRcReceiptHdrId(new Long(headerBean.getRcReceiptHdrId()));
      Collection detailBeans;
      try {
        detailBeans = GwImportReceiptFacade.filterLoadDetails(receiptDtlFilterBean,
                                                              conn1
                                                             );
      } catch(ItemNotFoundException infe) {
        return;
      }

      Iterator iter = detailBeans.iterator();
      while(iter.hasNext()) {
        RcReceiptDtlBean bean = (RcReceiptDtlBean)iter.next();
        metricsFacade = new GwReceiptImportFacade(user);
        metricsFacade.unReceiveAsn(scAsnBean.getScAsnId(),
                                   bean,
                                   conn1
                                  );
      }
    }

  }

 private boolean cancelReceiptDetails() {

    Iterator iter = receipt.receiptdtlBean.iterator();
    boolean success = true;

    Connection conn1 = null;

    try {
      conn1 = ConnectionPool.getConnection();

      while(iter.hasNext()) {

        RcReceiptDtlBean rcReceiptDtlBean = (RcReceiptDtlBean)iter.next();
        try {
          try {
              // get rl_demand record based on the scshipperlineitemid from Receipt dtl
              // SC_SHIPPER SC_SHIPPER_LINE_ITEM Receipt Dtl Rl_Demand
              // A detail without a shipper line item or demand has no demand to update.
            if (rcReceiptDtlBean.getScShipperLineItemId() == null)
              throw new ItemNotFoundException();
            Long rlDemandId = ScDaoFactory.getScShipperLineItemDao().load(rcReceiptDtlBean.getScShipperLineItemId(), conn1).getRlDemandId();
            if (rlDemandId == null)
              throw new ItemNotFoundException();
            RlDemandBean rlDemandBean = RlDaoFactory.getRlDemandDao().load(rlDemandId, conn1);
            // A null demand total counts as 0, giving the negative of the line quantity.
            if (rlDemandBean.getCumReceivedQty() != null) {
              rlDemandBean.setCumReceivedQty(new Double(rlDemandBean.getCumReceivedQty().doubleValue() - rcReceiptDtlBean.getQtyReceivedAm().doubleValue()));
            } else {
              rlDemandBean.setCumReceivedQty(new Double(0.0 - rcReceiptDtlBean.getQtyReceivedAm().doubleValue()));
            }
            RlDaoFactory.getRlDemandDao().store(rlDemandBean, user, conn1);
          } catch (ItemNotFoundException inf) {
            Debug.println(Debug.INFO, "No Demand for this Receipt dtl table");
          } catch (ItemAlreadyExistsException iae) {
            Debug.println(Debug.INFO, "Problem while storing value in Demand table. Move to next record.");
          }

          GwImportReceiptFacade.removeReceiptDetail(rcReceiptDtlBean.getPk(), conn1);

          ReceiptsLogger.logCancelLineReceipt(buyerBean,
                                              busProc.getEzBuyerSupplierBean(),
                                              receipt.facility.facilityBean.getEzFacilityId(),
                                              receipt.shipto.shiptoBean.getEzShipToId(),
                                              receipt.receipthdrBean.getReceiptNoTx(),
                                              rcReceiptDtlBean.getBuyerPartNoTx(),
                                              receipt.receipthdrBean.getShipperIdTx());

        } catch(ItemNotFoundException infe) {
        } catch (ChildRowExistsException cree) {
          Debug.println(Debug.INFO, "Thought to be impossible.  A child row exists when deleting receipt details.");
          success = false;
        }
      }

      try {
        conn1.commit();
      } catch(SQLException se) {
        Debug.println(Debug.INFO, " Failed to commit when deleting receipt details for receipt hdr ID: " +
                                   receiptDtlTo.receiptDtlBean.getRcReceiptHdrId().toString()
                     );
      }

      long detailRowCount;
      try {
        // Counts the lines left on the stored receipt after the deletions above were committed.
        detailRowCount =  GwImportReceiptFacade.findReceiptDetailCountByReceipt(new Long(headerBean.getRcReceiptHdrId()), conn1);
      } catch(ItemNotFoundException infe) {
        detailRowCount = 0;
      }

      // For example, a receipt with two lines that are both cancelled has 0 left, so cancelReceipt
      // then removes it on its own connection.
      if(detailRowCount == 0) {  // no more details exist attached to this receipt then cancel the receipt
        cancelReceipt();
      }
    } finally {
      ConnectionPool.returnConnection(conn1);
    }
    return success;
  }

  /**
   * The publish time defaults to the current time when the sender gave none. Returns the new
   * header id, or -1 when the insert reports a duplicate.
   */
  private long createHeader(RcReceiptHdrBean headerBean, Connection conn) {
    long returnValue = -1;
    try {
      if(headerBean.getPublishTs() == null)
        headerBean.setPublishTs(EzDate.getCurrentDate());

      return GwImportReceiptFacade.createHeader(headerBean, user, conn);
    } catch(ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR, "ItemAlreadyExistsException loading a new Receipt.  Impossible.");
      returnValue = -1;
    }
    return returnValue;
  }

  /**
   * Rebuilds the supplied-detail map from the final detail list, marking each line record source 1
   * and keying it the same way as indexReceiptBeans.
   */
  private void convertCollectionToHashMap() {
    receiptDetailBeans = new HashMap();
    Iterator i = receipt.receiptDtlTo.iterator();

    while(i.hasNext()) {
      ReceiptDtlTO detailTo = (ReceiptDtlTO)i.next();
      RcReceiptDtlBean detail = detailTo.receiptDtlBean;
      detail.setRecordSourceCd("1"); //Customer source

      String modelId = (detail.getModelId() != null) ? detail.getModelId() : "";
      String dock    = (detail.getDockTx()  != null) ? detail.getDockTx()  : "";
      String pullSignal = (detail.getPullSignalTx() != null) ? detail.getPullSignalTx() : "";

      String key = detail.getBuyerPartNoTx() + DELIM + modelId + DELIM + dock + DELIM + pullSignal;
      receiptDetailBeans.put(key, detail);
    }
  }

  /**
   * Gives callers all kanban signals gathered so far by this instance. The map is never cleared
   * here.
   */
  public Map getKbParts() {
    return kbParts;
  }

    /**
     * Follows shipper header to ASN, MP ASN, then shipment status. Any missing link returns null,
     * meaning the receipt has no tracked shipment.
     */
    private GttStShipmentStatusBean loadGttStShipmentStatusBean(Connection con) {

    ScAsnBean scAsnBean;
    MpAsnBean mpAsnBean;
    GttStShipmentStatusBean gttStShipmentStatusBean;

    if (receipt.receipthdrBean.getScShipperHdrId() == null) {
      Debug.println(Debug.INFO, "Not a long distance shipment because it doesn't have a shipper header.");
      return null;
    }

    try {
      ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
      asnFilterBean.setScShipperHdrId(receipt.receipthdrBean.getScShipperHdrId());
      Collection scAsnBeanList = ScDaoFactory.getScAsnDao().filterLoad(asnFilterBean, con);
      scAsnBean = (ScAsnBean) scAsnBeanList.iterator().next();
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Not a long distance shipment because could not find SC_ASN Bean.");
      return null;
    }

    try {
      MpAsnFilterBean mpAsnFilterBean = new MpAsnFilterBean();
      mpAsnFilterBean.setScAsnId(new Long(scAsnBean.getScAsnId()));
      Collection mpAsnBeanList = MpDaoFactory.getMpAsnDao(user).filterLoad(mpAsnFilterBean, con);
      mpAsnBean = (MpAsnBean) ArrayUtil.getFirstElement(mpAsnBeanList);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Not a long distance shipment because could not find MP_ASN Bean.");
      return null;
    }

    try {
      GttStShipmentStatusFilterBean gttStShipmentStatusFilterBean = new GttStShipmentStatusFilterBean();
      gttStShipmentStatusFilterBean.setMpAsnId(new Long(mpAsnBean.getMpAsnId()));
      Collection gttStShipStatusBeanList = GttDaoFactory.getGttStShipmentStatusDao().filterLoad(gttStShipmentStatusFilterBean, con);
      gttStShipmentStatusBean = (GttStShipmentStatusBean) ArrayUtil.getFirstElement(gttStShipStatusBeanList);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Not a long distance shipment because could not find GTT_ST_SHIPMENT_STATUS");
      return null;
    }

    Debug.println(Debug.INFO, "Is a long distance shipment because GttStShipmentStatus was found. gttStShipmentStatusId = " + gttStShipmentStatusBean.getPk());
    return gttStShipmentStatusBean;
  }

  /**
   * Returns the id of the buyer's first order measure type with record status 1. When none exists
   * it creates an EA type. If that create reports a duplicate, it returns 0.
   */
  private long getEzOrderMeasureId(User user, Connection conn) {
      long pkId = 0;
      EzOrderMeasureTypeBean bean = new EzOrderMeasureTypeBean();
      EzOrderMeasureTypeFilterBean filter = new EzOrderMeasureTypeFilterBean();
      filter.setEzBuyerId(new Long(buyerId));
      filter.setEzRecordStatusId(new Long(1));
      try{
          Collection coll = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(filter, conn);
          bean = (EzOrderMeasureTypeBean)ArrayUtil.getFirstElement(coll);
          pkId = bean.getPk();
      } catch(ItemNotFoundException infe) {
              bean.setEzBuyerId(new Long(buyerId));
              bean.setEzRecordStatusId(new Long(1));
              bean.setOrderMeasureTypeCd("EA");
              bean.setUnitOfMeasureTx("EA");
              try{
                  pkId = EzDaoFactory.getEzOrderMeasureTypeDao().create(bean, user, conn);
              } catch(ItemAlreadyExistsException iaee) {
                  Debug.println(Debug.ERROR, "Error trying to create EzOrderMeasureType...should never happen");
              }
      }
      return pkId;
  }

  /**
   * For receipt codes O and A, adds the received quantity to the previous total, with null counted
   * as 0. For example, null and 25 give 25. Any other code returns null.
   */
  private Double getCumReceiptQty(RcReceiptDtlBean receiptDtlBean, Double prevCumQty) {
      String receiptCd = receipt.receipthdrBean.getReceiptCd();
      Double updatedCumReceivedQty = null;

      prevCumQty = (prevCumQty == null) ? new Double(0.0) : prevCumQty;

      if(receiptCd.equals("O") || receiptCd.equals("A")) {          //original or adjustment
          updatedCumReceivedQty = new Double(prevCumQty.doubleValue() + receiptDtlBean.getQtyReceivedAm().doubleValue());
          Debug.println(Debug.INFO, "Original");
      }
      return updatedCumReceivedQty;
  }
}
