/*
 * Imports PPAP records one at a time from XML parse callbacks and stores each one through
 * GwPpapImportFacade. The start callbacks reset per-record state. The handle_ callbacks resolve
 * facility, supplier, ship-to, ship-from and part references and fill a PrPpapHeaderBean plus
 * lists of discrepancy and reject details. Lookups must arrive in order, because each uses ids set
 * by earlier ones: facility before supplier and ship-to, supplier before ship-from, and all of
 * these before PpapId. A failing lookup logs a status through the BusinessProcessor and sets
 * headerError, after which most handlers do nothing and the record is reported instead of stored.
 * The end callback builds a Ppap and passes it to apiStore, which validates flex values, replaces
 * any PPAP with the same id and commits.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapDiscrepancyDtlBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapRejectDtlBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrPpapDecisionEnum;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.facade.GwPpapImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is the main class that has all the implementation of the API callbacks.
 */
public class PpapHandlerImpl implements PpapHandler
{
  private String decision = "";
  private long buyerId = 0;
  private long facilityId = 0;
  /**
   * Supplier key set by handle_Supplier; handle_ShipFrom searches within it, and it is copied onto
   * the stored Ppap.
   */
  private long supplierId = 0;
  private long buyerSupplierId = 0;
  private long shipToId = 0;
  /**
   * Zero means no ship-from was resolved; handle_PpapId copies it onto the header only when it is
   * non-zero.
   */
  private Long shipFromId = new Long(0);
  private long partId = 0;
  /**
   * Set by a failing reference lookup, a bad decision code, a bad issue date or a bad quantity.
   * Most handlers return early while it is true, and the end callback then reports the record
   * instead of storing it. It is reset only when a new record starts.
   */
  boolean headerError = false;
  /**
   * Set when a record is rejected for a header error and never cleared in this class, so every
   * later apiStore call returns false once it is set.
   */
  boolean oneBadPpapFound = false;
  /**
   * One parameter list reused for every status log; each caller clears it and adds its own values
   * in order before calling createStatusLog.
   */
  private ArrayList errors = new ArrayList();
  /**
   * Flex name/value pairs for the current record, each tagged with whether it arrived inside the
   * header and with the detail count at that moment; replaced at each header start.
   */
  private Collection flexFieldValueColl = new ArrayList();
  private boolean inHeader = false;
  /**
   * Detail elements seen so far in the current record: 0 inside the header, then 1 for the first
   * detail, 2 for the second, and so on. apiStore uses it to pair detail flex values with
   * discrepancies.
   */
  private int detCount = 0;
  private String shipToName = "";
  private String buyerSupplierName = "";
  private String partNumber = "";
  /**
   * External PPAP id; together with facilityId it keys the lookup and the delete of an existing
   * PPAP.
   */
  private String ppapId = "";

  private User user = null;
  private Ppap ppap = null;

  private PrPpapHeaderBean ppapHeaderBean = null;
  private PrPpapDiscrepancyDtlBean discrepancyBean = null;
  private PrPpapRejectDtlBean rejectBean = null;
  private PrPpapReasonBean reasonBean = null;
  /**
   * Discrepancy and reject details gathered for the current record, cleared at each record start
   * and passed into the Ppap built at its end.
   */
  private Collection discrepancyDetails = new ArrayList();
  private Collection rejectDetails = new ArrayList();
  /**
   * Facility time zone loaded in handle_Facility; every date handler parses with it, so date
   * elements must follow the facility element.
   */
  private EzTimeZoneBean timeZone = null;
  private Facility facility = null;
  private Shipto shipTo = null;
  private Address address = null;
  private BuyerSupplier buyerSupplier = null;
  private FacilitySupplier facilitySupplier = null;
  private EzFacilityBean facilityBean = null;
  private EzShipToBean shipToBean = null;
  private EzBuyerSupplierBean buyerSupplierBean = null;
  /**
   * Set at header start; status logs, flex checks and supplier sharing all go through it, so
   * handlers that log rely on it having been set.
   */
  private BusinessProcessor busProc = null;
  private GwPpapImportFacade ppapFacade = null;
  public GwFileLogBean gwFileLogBean;

  /**
   * The user is kept for building import facades, once per record and again in each store.
   */
  public PpapHandlerImpl(User user)
  {
    super();
    this.user = user;
  }

  public void start_ProductionPartApprovalProcess(Attributes meta)
      throws SAXException
  {
    // A fresh facade and fresh beans per record keep values set for the previous record out of
    // this one.
    this.ppapFacade = new GwPpapImportFacade(this.user);
    this.ppap = new Ppap();
    discrepancyDetails.clear();
    rejectDetails.clear();
    this.headerError = false;
    this.ppapHeaderBean = new PrPpapHeaderBean();
    this.buyerSupplierBean = new EzBuyerSupplierBean();
    this.shipToBean = new EzShipToBean();
    this.facilityBean = new EzFacilityBean();
    // Cleared so a failure report for this record cannot show the previous record's part.
    this.partNumber = "";
  }

  public void start_RejectReasons(Attributes meta) throws SAXException
  {
  }

  public void end_RejectReasons() throws SAXException
  {
  }

  public void handle_BlueprintDate(String data, Attributes meta)
      throws SAXException
  {
    // Only a non-empty date is parsed. A bad value logs status 6003 with the value and the field
    // name but does not set headerError, so the record is still stored without a blueprint date.
    if (data != null && data.length() > 0 && !headerError)
    {
      try
      {
        ppapHeaderBean.setBlueprintTs(EzDate.stringToEzDate(data, this.timeZone));
      }
      catch (SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, "Could not set BlueprintDate. Value="
            + data);
        long statusCd = 6003L;
        errors.clear();
        errors.add(data);
        errors.add("BlueprintDate");
        busProc.createStatusLog(statusCd, "00", errors);
        return;
      }
    }
  }

  public void handle_Discrepancy(Attributes meta) throws SAXException
  {
    if (meta == null || headerError)
      return;
    this.discrepancyBean = new PrPpapDiscrepancyDtlBean();
    discrepancyBean.setItemTx(meta.getValue("item"));
    discrepancyBean.setRequiredAttributeTx(meta.getValue("required"));
    discrepancyBean.setActualAttributeTx(meta.getValue("actual"));
    // A discrepancy is kept even when its date is absent, empty or unparseable, so that it stays
    // paired with its detail's flex values.
    discrepancyDetails.add(discrepancyBean);
    // A bad date logs status 6003 and leaves this discrepancy without an entry timestamp; the
    // record is still stored.
    if (meta.getValue("date") != null && meta.getValue("date").length() > 0)
    {
      try
      {
        discrepancyBean.setDiscrepancyEntryTs(EzDate.stringToEzDate(meta
            .getValue("date"), this.timeZone));
      }
      catch (SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, "Failed on setDiscrepancyTs");
        long statusCd = 6003L;
        errors.clear();
        errors.add(meta.getValue("date"));
        errors.add("Discrepancy Date");
        busProc.createStatusLog(statusCd, "00", errors);
        return;
      }
    }
  }

  public void handle_ShipFrom(String data, Attributes meta) throws SAXException
  {
    // Looks up the ship-from by its external id within supplierId, so the supplier element must be
    // handled first. A miss logs status 12054 and fails the header.
    if (data == null || headerError)
      return;
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      conn = ConnectionPool.getConnection();
      try
      {
        shipFromId = new Long(ppapFacade.getShipFromId(data, supplierId, conn));
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR, "Could not find ShipFrom. Id=" + data);
        long statusCd = 12054L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
    }
    finally
    {
      // Runs on every exit path, including the early return after a failed lookup.
      ConnectionPool.returnConnection(conn);
    }
  }

  public void start_Discrepancies(Attributes meta) throws SAXException
  {
  }

  public void end_Discrepancies() throws SAXException
  {
  }

  public void handle_Notes(String data, Attributes meta) throws SAXException
  {
    if (data == null || headerError)
      return;
    ppapHeaderBean.setNotes(data);
  }

  public void start_ProductionPartApprovalProcess_Header(Attributes meta,
      long buyerId, BusinessProcessor busProc) throws SAXException
  {
    // Keeps the buyer and processor for all later callbacks of this record, tags the following
    // flex values as header values and restarts detail numbering at 0.
    this.buyerId = buyerId;
    this.busProc = busProc;
    this.inHeader = true;
    this.detCount = 0;
    this.flexFieldValueColl = new ArrayList();
  }

  public void end_ProductionPartApprovalProcess_Header() throws SAXException
  {
    // Flex values after this point are tagged as detail values.
    inHeader = false;
  }

  public void handle_PurchaseOrderNumber(String data, Attributes meta)
      throws SAXException
  {
    if (data == null || headerError)
      return;
    ppapHeaderBean.setPoNoTx(data);
  }

  public void handle_Checked(String data, Attributes meta) throws SAXException
  {
    // Skipped when meta is absent or has no non-empty "by" attribute.
    if (meta == null || meta.getValue("by") == null
        || meta.getValue("by").length() == 0 || headerError)
      return;
    ppapHeaderBean.setCheckedByTx(meta.getValue("by"));
  }

  /**
   * Reports a record that could not be saved, using status 12092 with five parameters in a fixed
   * order: facility, ship-to and supplier external ids, then part number and PPAP id. Each id
   * falls back to an empty string when its bean was never filled, for example when the facility
   * lookup failed before the others ran.
   */
  private void logBadPpapInfo()
  {
    String ppapStr = "";
    if (ppapHeaderBean.getPpapIdTx() != null)
    {
      ppapStr = ppapHeaderBean.getPpapIdTx();
    }
    String suppStr = "";
    if (buyerSupplierBean.getExSupplierIdTx() != null)
    {
      suppStr = buyerSupplierBean.getExSupplierIdTx();
    }
    String shiptoStr = "";
    if (shipToBean.getExShipToIdTx() != null)
    {
      shiptoStr = shipToBean.getExShipToIdTx();
    }
    String facStr = "";
    if (facilityBean.getExFacilityIdTx() != null)
    {
      facStr = facilityBean.getExFacilityIdTx();
    }
    Debug.println(Debug.WARNING, "Could not save PPAP. Facility=" + facStr
        + ", ShipTo=" + shiptoStr + ", Supplier=" + suppStr + ",Part="
        + partNumber + ", PPAP Id=" + ppapStr);

    long statusCd = 12092L;
    errors.clear();
    errors.add(facStr);
    errors.add(shiptoStr);
    errors.add(suppStr);
    errors.add(partNumber);
    errors.add(ppapStr);
    busProc.createStatusLog(statusCd, "00", errors);
    return;
  }

  /**
   * Returns false without storing when a header error occurred; otherwise it builds the Ppap and
   * returns apiStore's result.
   */
  public boolean end_ProductionPartApprovalProcess() throws SAXException
  {
    HashMap outPutMap = new HashMap();
    if (headerError)
    {
      logBadPpapInfo();
      oneBadPpapFound = true;
      return false;
    }
    // Check if ppap id exists, if it does, delete it and add the new one
    this.ppap = null;
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      conn = ConnectionPool.getConnection();
      try
      {
        // A miss throws ItemNotFoundException, which leaves ppap null and is only logged; a hit
        // marks the old record for deletion.
        ppap = ppapFacade.getPpap(facilityId, ppapId, conn);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.INFO, "Updating PPAP: " + ppapId);
      }
      if (this.ppap != null)
      {
        // The old PPAP is deleted in apiStore, on the connection that stores the new one
        outPutMap.put("deleteOld", Boolean.TRUE);
      }
      // Every import is stored with the CREATED activity and isNew set, whether or not an old PPAP
      // is being replaced.
      ppapHeaderBean.setPrActivityId(new Long(PrActivityEnum.CREATED.getId()));
      ppap = new Ppap(ppapHeaderBean, rejectDetails, discrepancyDetails);
      ppap.isNew = true;
      ppap.setSupplierId(supplierId);
      ppap.setShipToName(shipToName);
      ppap.setBuyerSupplierName(buyerSupplierName);
      ppap.setPartNumber(partNumber);
      // apiStore reads these keys; deleteOld is present only when a PPAP with this id already
      // exists for the facility.
      outPutMap.put("headerBean", ppap);
      outPutMap.put("ezFacilityId", new Long(facilityId));
      outPutMap.put("successFlag", Boolean.TRUE);
      outPutMap.put("ffValueColl", flexFieldValueColl);
      return apiStore(outPutMap, this.user);
    }
    finally
    {
      // The lookup connection stays borrowed until apiStore has returned, because apiStore borrows
      // its own connection.
      ConnectionPool.returnConnection(conn);
    }
  }

  public void start_SupplyWeb_Data(Attributes meta) throws SAXException
  {
  }

  public void end_SupplyWeb_Data() throws SAXException
  {
  }

  public void handle_PpapId(String data, Attributes meta) throws SAXException
  {
    if (data == null || headerError)
      return;
    // Replaces the header bean, so only fields set after this call reach the stored record.
    // Facility, ship-to, supplier, ship-from and part must already be resolved, because their ids
    // are copied here.
    ppapHeaderBean = new PrPpapHeaderBean();
    this.ppapId = data;
    ppapHeaderBean.setEzFacilityId(new Long(this.facilityId));
    ppapHeaderBean.setEzShipToId(new Long(this.shipToId));
    ppapHeaderBean.setEzBuyerSupplierId(new Long(this.buyerSupplierId));
    ppapHeaderBean.setEzFacilitySupplierId(new Long(this.facilitySupplier.facilitySupplierBean
        .getPk()));
    // Zero means no ship-from was resolved, so the ship-from id is left unset.
    if (!(shipFromId.longValue() == 0))
    {
      ppapHeaderBean.setEzShipFromId(shipFromId);
    }
    ppapHeaderBean.setPtBuyerPartMstrId(new Long(this.partId));
    ppapHeaderBean.setPpapIdTx(data);
  }

  public void handle_Decision(String data, Attributes meta) throws SAXException
  {
    // Unlike most handlers this one runs even after a header error. A null meta logs status 12086
    // with no parameters and fails the header.
    if (meta == null)
    {
      Debug.println(Debug.ERROR, "Could not find Decision Code. Null Data.");
      long statusCd = 12086L;
      errors.clear();
      busProc.createStatusLog(statusCd, "00", null);
      headerError = true;
      return;
    }
    this.decision = meta.getValue("code");
    try
    {
      // An unknown code throws IllegalArgumentException, which logs status 12086 and fails the
      // header; the by and date attributes are still read afterwards.
      long id = PrPpapDecisionEnum.getDecision(this.decision).getId();
      ppapHeaderBean.setPrPpapDecisionId(new Long(id));
    }
    catch (IllegalArgumentException iae)
    {
      Debug.println(Debug.ERROR, "Could not find Decision Code. Code="
          + meta.getValue("code"));
      long statusCd = 12086L;
      errors.clear();
      errors.add(meta.getValue("code"));
      busProc.createStatusLog(statusCd, "00", errors);
      headerError = true;

    }
    ppapHeaderBean.setDecisionByTx(meta.getValue("by"));
    // A bad decision date logs status 6003 but does not fail the header.
    if (meta.getValue("date") != null && meta.getValue("date").length() > 0)
    {
      try
      {
        ppapHeaderBean.setDecisionTs(EzDate.stringToEzDate(meta
            .getValue("date"), this.timeZone));
      }
      catch (SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, "Failed on setDecisionTs. ");
        long statusCd = 6003L;
        errors.clear();
        errors.add(meta.getValue("date"));
        errors.add("Decision Date");
        busProc.createStatusLog(statusCd, "00", errors);
        return;
      }
    }
  }

  public void handle_IssueDate(String data, Attributes meta)
      throws SAXException
  {
    if (data == null || headerError)
      return;
    // Unlike the other dates, a bad issue date fails the whole header.
    try
    {
      ppapHeaderBean.setPpapEntryTs(EzDate
          .stringToEzDate(data, this.timeZone));
    }
    catch (SupplyWebMessageException swme)
    {
      Debug.println(Debug.ERROR, "Failed on setPpapEntryTs. Data=" + data);
      long statusCd = 6003L;
      errors.clear();
      errors.add(data);
      errors.add("Issue Date");
      busProc.createStatusLog(statusCd, "00", errors);
      headerError = true;
    }
  }

  public void handle_flex(String data, Attributes meta) throws SAXException
  {
    // Records a flex value with the current inHeader flag and detCount, and runs regardless of
    // headerError. Pairs with a blank name or a missing value are dropped. For example, a flex
    // inside the second detail is stored with inHeader false and detail count 2.
    if (meta.getValue("name") == null
        || meta.getValue("name").trim().length() <= 0)
    {
      return;
    }
    if (meta.getValue("value") == null)
    {
      return;
    }
    FlexFieldValue flexFieldValue = new FlexFieldValue(meta.getValue("name"),
        meta.getValue("value"), this.inHeader, this.detCount);
    flexFieldValueColl.add(flexFieldValue);
  }

  public void start_ProductionPartApprovalProcess_Detail(Attributes meta)
      throws SAXException
  {
    // Numbers details from 1, matching the counter apiStore uses to give the n-th discrepancy its
    // flex values.
    this.detCount++;
  }

  public void end_ProductionPartApprovalProcess_Detail() throws SAXException
  {
  }

  public void handle_Supplier(String data, Attributes meta) throws SAXException
  {
    if (data == null || headerError)
      return;
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      conn = ConnectionPool.getConnection();
      buyerSupplierBean.setEzBuyerId(new Long(buyerId));
      String intSupplierIdTx = null;
      // The external supplier id is first translated through the facility's cross reference, so
      // the facility element must be handled before the supplier element.
      intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityId,
          data);
      buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);
      try
      {
        // On success this sets supplierId, adopts the loaded buyer-supplier bean, shares it with
        // busProc, and loads the facility-supplier link that handle_PpapId reads.
        buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc,
            false);
        supplierId = buyerSupplier.supplier.supplierBean.getPk();
        buyerSupplierBean = buyerSupplier.buyerSupplierBean;
        busProc.setEzBuyerSupplierBean(buyerSupplierBean);
        buyerSupplierId = buyerSupplierBean.getPk();
        buyerSupplierName = buyerSupplierBean.getBuyerSupplierNm();
        facilitySupplier = CoreFactory.loadFacilitySupplier(
            new Long(facilityId), new Long(buyerSupplierId), busProc, false,
            conn);
      }
      catch (ItemNotFoundException infe)
      {
        // A miss in either load logs status 12087 with the external id and fails the header.
        Debug
            .println(Debug.ERROR,
                "Failed to find supplier for facility id. Fac. Id= "
                    + facilityId + " Supplier id=" + supplierId);
        long statusCd = 12087L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }

  public void handle_Facility(String data, Attributes meta) throws SAXException
  {
    if (data == null || headerError)
      return;
    // Stays 0 when the facility is not found.
    Long addressId = new Long(0);
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      conn = ConnectionPool.getConnection();
      try
      {
        facilityBean.setEzBuyerId(new Long(buyerId));
        facilityBean.setExFacilityIdTx(data);
        this.facility = CoreFactory.loadFacility(facilityBean, busProc, false,
            conn);
        facilityId = facility.getId();
        addressId = facility.facilityBean.getEzAddressId();
      }
      catch (ItemNotFoundException infe)
      {
        // A missing facility logs status 1515 and fails the header but does not return, so the
        // time-zone lookup below still runs with address id 0.
        Debug.println(Debug.ERROR, infe.getMessage());
        Debug.println(Debug.ERROR,
            "Failed to find  facility id. Fac. Id= " + facilityId);
        long statusCd = 1515L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
      }
      try
      {
        // Loads the zone from the facility's address; a miss logs status 12074 and fails the
        // header.
        timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId, conn);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR,
            "Failed to find timezone for facility id. Fac. Id= " + facilityId);
        long statusCd = 12074L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }

  public void handle_SampleQuantity(String data, Attributes meta)
      throws SAXException
  {
    if (data == null || headerError)
      return;
    try
    {
      // Accepts any text Double.valueOf parses, such as 2.5. A negative value such as -1, or
      // unparseable text such as abc, logs status 12083 and fails the header.
      Double q = Double.valueOf(data);
      if (q < 0)
      {
        Debug.println(Debug.ERROR, "Failed on setSampleQty. Invalid number="
            + data);
        long statusCd = 12083L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
      ppapHeaderBean.setSampleQty(q);
    }
    catch (NumberFormatException nfe)
    {
      Debug.println(Debug.ERROR,
          "Failed on setSampleQty. Number Format Exception. Data=" + data);
      long statusCd = 12083L;
      errors.clear();
      errors.add(data);
      busProc.createStatusLog(statusCd, "00", errors);
      headerError = true;
    }
  }

  public void handle_ShipTo(String data, Attributes meta) throws SAXException
  {
    if (data == null || headerError)
      return;
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      address = new Address();
      conn = ConnectionPool.getConnection();
      try
      {
        // Ship-tos are looked up within facilityId and loaded with the facility object, so the
        // facility element must come first.
        shipToBean.setEzFacilityId(new Long(facilityId));
        shipToBean.setExShipToIdTx(data);
        this.shipTo = CoreFactory.loadShipto(shipToBean, address, facility,
            busProc, false, conn);
        shipToId = shipTo.shiptoBean.getPk();
        shipToName = shipTo.shiptoBean.getShipToNm();
      }
      catch (ItemNotFoundException infe)
      {
        // A missing ship-to and missing required data both log status 1513 and fail the header.
        Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo=" + data);
        long statusCd = 1513L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
      catch (RequiredDataMissingException rdme)
      {
        Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo=" + data);
        long statusCd = 1513L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
      catch (ItemAlreadyExistsException iaee)
      {
        // ItemAlreadyExistsException is only logged at INFO level, leaving shipToId and shipToName
        // unchanged.
        Debug.println(Debug.INFO, "ignore");
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }

  public void handle_DueDate(String data, Attributes meta) throws SAXException
  {
    if (data == null || headerError)
      return;
    // A bad due date logs status 6003 but leaves headerError unset.
    try
    {
      ppapHeaderBean.setPartDueTs(EzDate
          .stringToEzDate(data, this.timeZone));
    }
    catch (SupplyWebMessageException swme)
    {
      Debug.println(Debug.ERROR, "Failed on setPartDueTs. Value=" + data);
      long statusCd = 6003L;
      errors.clear();
      errors.add(data);
      errors.add("Due Date");
      busProc.createStatusLog(statusCd, "00", errors);
      return;
    }
  }

  public void handle_PartNumber(String data, Attributes meta)
      throws SAXException
  {
    if (data == null || headerError)
      return;
    // Saved before the lookup so that logBadPpapInfo can name the part even when the lookup fails.
    this.partNumber = data;
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      conn = ConnectionPool.getConnection();
      try
      {
        // Parts are looked up per buyer; a miss logs status 12077 and fails the header.
        partId = ppapFacade.getPartId(data, buyerId, conn);
      }
      catch (ItemNotFoundException infe)
      {
        Debug.println(Debug.ERROR, "Could not find part. Part Id=" + data);
        long statusCd = 12077L;
        errors.clear();
        errors.add(data);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
        return;
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }

  public void handle_EngineeringChange(String data, Attributes meta)
      throws SAXException
  {
    if (data == null || headerError)
      return;
    ppapHeaderBean.setEngLevelTx(data);
  }

  public void handle_RejectReason(Attributes meta) throws SAXException
  {
    // Runs regardless of headerError and reads meta without a null check. It finds the reason by
    // code for this facility and buyer, creates the reason when it is not found, and then appends
    // a reject detail that points at the reason's id.
    String reasonCode = null;
    this.reasonBean = new PrPpapReasonBean();
    reasonBean.setEzBuyerId(new Long(buyerId));
    reasonBean.setEzFacilityId(new Long(facilityId));
    reasonBean.setReasonCd(meta.getValue("code"));
    Connection conn = null; // Connection borrowed from the pool
    try
    {
      conn = ConnectionPool.getConnection();
      reasonCode = reasonBean.getReasonCd();
      PrPpapReasonBean tempReasonBean = ppapFacade.findReasonByCode(facilityId,
          buyerId, reasonCode, conn);
      // The found bean replaces the locally built one, so the stored reason's id is used.
      this.reasonBean = tempReasonBean;
    }
    catch (ItemNotFoundException infe)
    {
      try
      {
        // An absent or empty description attribute gets the default description.
        if (meta.getValue("description") == null
            || meta.getValue("description").length() == 0)
        {
          reasonBean.setReasonDescTx("No description");
        }
        else
        {
          reasonBean.setReasonDescTx(meta.getValue("description"));
        }
        ppapFacade.addReason(reasonBean, conn);
        try
        {
          conn.commit();
        }
        catch (SQLException sqle)
        {
          // A failed commit logs status 12084 with the code; the reject detail is still added
          // below.
          Debug.println(Debug.ERROR, "Failed on addReason(): code="
              + reasonCode + " ,sqle=" + sqle.getMessage());
          long statusCd = 12084L;
          errors.clear();
          errors.add(reasonCode);
          busProc.createStatusLog(statusCd, "00", errors);
        }
      }
      catch (ItemAlreadyExistsException iaee)
      {
        Debug
            .println(Debug.ERROR, "Failed on addReason(): code=" + reasonCode
                + " ,iaee=" + iaee.getMessage());
        // A duplicate reason also logs status 12084, and the locally built bean is kept.
        long statusCd = 12084L;
        errors.clear();
        errors.add(reasonCode);
        busProc.createStatusLog(statusCd, "00", errors);
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
    // Whichever bean reasonBean now holds supplies the reason id.
    this.rejectBean = new PrPpapRejectDtlBean();
    this.rejectBean.setPrPpapReasonId(new Long(this.reasonBean
        .getPrPpapReasonId()));
    this.rejectDetails.add(rejectBean);
  }

  public void handle_Receipt(String data, Attributes meta) throws SAXException
  {
    if (meta == null || headerError)
      return;
    String qtyStr = meta.getValue("quantity");
    // The receipt number is taken even when the quantity or date is absent.
    ppapHeaderBean.setReceiptNoTx(meta.getValue("id"));
    // A missing quantity attribute leaves the received quantity unset.
    if (qtyStr != null)
    {
      try
      {
        // A negative or non-numeric quantity logs status 12085 and fails the header. For example,
        // -3 and x both fail, while 4 sets the received quantity.
        Double q = Double.valueOf(qtyStr);
        if (q < 0)
        {
          long statusCd = 12085L;
          errors.clear();
          errors.add(qtyStr);
          busProc.createStatusLog(statusCd, "00", errors);
          headerError = true;
          return;
        }
        ppapHeaderBean.setReceivedQty(q);
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, "Failed on setReceivedQty. Value="
            + meta.getValue("quantity"));
        long statusCd = 12085L;
        errors.clear();
        errors.add(qtyStr);
        busProc.createStatusLog(statusCd, "00", errors);
        headerError = true;
      }
    }
    // A missing or empty date attribute is skipped. A bad receipt date is logged but does not set
    // headerError.
    if (meta.getValue("date") != null && meta.getValue("date").length() > 0)
    {
      try
      {
        ppapHeaderBean.setReceiptTs(EzDate.stringToEzDate(
            meta.getValue("date"), this.timeZone));
      }
      catch (SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, "Failed on setReceiptTs. Value="
            + meta.getValue("date"));
        long statusCd = 6003L;
        errors.clear();
        errors.add(meta.getValue("date"));
        errors.add("Receipt Date");
        busProc.createStatusLog(statusCd, "00", errors);
      }
    }
  }

  /**
   * Stores one assembled PPAP. It returns true only if validation passes, the store and commit
   * succeed, and no earlier record in this handler had a header error. The record, facility id and
   * flex values come from the map built by end_ProductionPartApprovalProcess.
   */
  private boolean apiStore(HashMap flexDataMap, User user)
  {
    Collection flexFieldValueColl = (Collection) flexDataMap
        .get("ffValueColl");
    Ppap ppap = (Ppap) flexDataMap.get("headerBean");
    Long ezFacilityId = (Long) flexDataMap.get("ezFacilityId");
    PrPpapHeaderBean prPpapHeaderBean = ppap.bean;
    Collection dscrpDtlsColl = ppap.discrepancyDetails;
    boolean retCode = true;
    Boolean isvalid = Boolean.FALSE;
    Collection ffHdrColl = null;
    Collection ffDtlColl = null;

    Connection con = null; // Connection borrowed from the pool
    con = ConnectionPool.getConnection();
    try
    {
      Collection flexFieldHdrValueColl = null;
      Collection flexFieldDtlValueColl = null;

      // Splits flex values by the header flag set when they were parsed; either group stays null
      // when it is empty.
      Iterator iter = flexFieldValueColl.iterator();
      while (iter.hasNext())
      {
        FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
        if (flexFieldValue.isHeader())
        {
          if (flexFieldHdrValueColl == null)
            flexFieldHdrValueColl = new ArrayList();
          flexFieldHdrValueColl.add(flexFieldValue);
        }
        else
        {
          if (flexFieldDtlValueColl == null)
            flexFieldDtlValueColl = new ArrayList();
          flexFieldDtlValueColl.add(flexFieldValue);
        }
      }

      // With no header flex values, the facility's flex definitions decide. If header flex data is
      // required, status 12208 is logged with the header element code and busProc.ffDefCd, and the
      // record is not stored.
      if (flexFieldHdrValueColl == null || flexFieldHdrValueColl.size() == 0)
      {
        if (busProc
            .checkReqFlexData(ezFacilityId, FlexFieldRelatedElementEnum.PPAP_HEADER
                .getCodeTx(), "", con))
        {
          Debug.println(Debug.INFO,
              "Flex fields are required for this XML Api");
          ArrayList errors = new ArrayList();
          errors.add(FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx());
          errors.add(busProc.ffDefCd);

          busProc.createStatusLog(
              12208L, "00", errors);
          retCode = false;
          isvalid = Boolean.FALSE;
        }
        else
        {
          isvalid = Boolean.TRUE;
        }
      }
      else
      {
        isvalid = Boolean.TRUE;
      }

      // Validation runs only when some flex value exists; its result replaces isvalid and supplies
      // the validated header and detail collections. With no flex values at all, both collections
      // stay null and nothing is attached.
      if (isvalid && (flexFieldHdrValueColl != null || flexFieldDtlValueColl != null))
      {
        Debug
            .println(Debug.INFO,
                "The Bean is validated, now start valdating the flex fields, if any");
        HashMap validateFlexMap = busProc.validateFlexFields(ezFacilityId,
            flexFieldValueColl,
            FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx(),
            FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx(), con,
            this.detCount);
        isvalid = (Boolean) validateFlexMap.get("isValid");
        ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");
        ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");
      }

      if (isvalid)
      {
        GwPpapImportFacade ppapFacade = new GwPpapImportFacade(user);
        Debug.println(Debug.INFO, "PPAP Header id First");
        if (ffHdrColl != null && ffHdrColl.size() > 0)
        {
          Debug
              .println(Debug.INFO,
                  "The Header flex fields are validated, now start inserting them");
          prPpapHeaderBean.addFfValues(ffHdrColl);
        }
        Debug.println(Debug.INFO, "PPAP Discrepancy Details Second");
        if (ffDtlColl != null && ffDtlColl.size() > 0)
        {
          // Starts at 1 to match the detCount of the first detail element. For example, with three
          // discrepancies and validated detail values tagged 1 and 3, the first and third
          // discrepancies get values and the second gets none.
          int detailCounter = 1;
          Iterator iter1 = dscrpDtlsColl.iterator();
          while (iter1.hasNext())
          {
            Collection specificFfDtlColl = new ArrayList();

            Iterator sditer = ffDtlColl.iterator();
            while (sditer.hasNext())
            {
              FlexFieldValue sdFlexFieldValue = (FlexFieldValue) sditer.next();
              if (sdFlexFieldValue.getDetCount() == detailCounter)
              {
                specificFfDtlColl.add(sdFlexFieldValue);
              }
            }

            // Flex detail values are matched to discrepancies by position, so the n-th discrepancy
            // receives the values tagged with detail count n. handle_Discrepancy keeps every
            // discrepancy, even one with an empty or unparseable date, so the pairing stays aligned.
            PpapDiscrepancyDtl dtl = (PpapDiscrepancyDtl) iter1.next();
            if (specificFfDtlColl.size() > 0)
            {
              dtl.bean.addFfValues(specificFfDtlColl);
            }
            detailCounter++;
          }
        }
        try
        {
          // The old PPAP is deleted and the new one stored on the same connection, so a single
          // commit covers both.
          if (Boolean.TRUE.equals(flexDataMap.get("deleteOld")))
          {
            ppapFacade.deletePpap(facilityId, ppapId, con);
          }
          ppapFacade.updatePpap(ppap, con);
          try
          {
            con.commit();
            // The review event is raised only after a successful commit.
            ppapFacade
                .PPAPToBeReviewedEvent(this.buyerId,
                    ppap.getSupplierId(), ppap.bean.getEzFacilityId(),
                    ppap.bean.getEzShipToId(), ppap.bean
                        .getPtBuyerPartMstrId(), ppap.getShipToName(),
                    ppap.getBuyerSupplierName(), ppap.getPartNumber(),
                    ppap.bean.getPpapIdTx());
          }
          catch (SQLException sqle)
          {
            Debug.println(Debug.ERROR, "Failed on updatePpap(): sqle "
                + sqle.getMessage());
            // A commit failure logs status 12082 and fails the store; a SupplyWebException from
            // the delete or the update logs the same status.
            busProc.createStatusLog(12082L,
                "00", null);
            retCode = false;
          }

        }
        catch (SupplyWebException swe)
        {
          Debug.println(Debug.ERROR, "Failed on updatePpap(): swe "
              + swe.getMessage());
          busProc.createStatusLog(12082L,
              "00", null);
          retCode = false;
        }
      }
      else
      {
        retCode = false;
      }
    }
    finally
    {
      ConnectionPool.returnConnection(con);
    }
    // Any earlier header error in this handler makes the result false, even after this record was
    // committed.
    if (oneBadPpapFound)
    {
      retCode = false;
    }
    return retCode;
  }

}
