/*
 * Turns one parsed defective material notice (DMN) into a stored record. A SAX-style parser calls
 * the start_, end_ and handle_ methods for each element, and each call resolves a key or copies
 * text into one shared PrDmnBean. The calls depend on document order:
 * start_DefectiveMaterialNotice creates the facade and Dmn, the header start sets buyerId and
 * busProc, and the facility, supplier, ship-to, ship-from and part lookups fill the id fields.
 * handle_DmnId then loads or creates the bean and copies those ids into it. A failed lookup sets
 * headerError, which stops most later handlers, and end_DefectiveMaterialNotice passes the bean,
 * facility id and collected flex values to apiStore, which validates flex data and writes the DMN
 * and its activity logs on one connection.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDefectSourceBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDispositionBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.problemReporting.dmn.facade.GwDmnImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Keeps all parse state in instance fields that the callbacks share, so a value resolved by one
 * element handler is read by later ones; each database lookup borrows a pooled connection and
 * returns it in a finally block.
 */
public class DmnHandlerImpl implements DmnHandler
{
  public static final boolean DEBUG = false;
  
  //response types for the default response date
  private static final int CONTAINMENT = 1;
  /**
   * Passed as the type argument of getDefaultResponseDate, which tests type == 1, so CONTAINMENT
   * picks the containment window and any other value picks the corrective window.
   */
  private static final int CORRECTIVE = 2;
  
  /**
   * contRespReq and corrRespReq are set by the ...ResponseRequired handlers, gate the due-date and
   * response-date handlers, and are written to the Dmn as "Y" or "N" when the notice ends; the
   * gotXxxAction flags are also needed before a response date is recorded, and warningYN steers
   * the missing-value branches of the ...ResponseRequired handlers.
   */
  private boolean contRespReq = false;
  private boolean corrRespReq = false;
  private boolean gotContAction = false;
  private boolean gotCorrAction = false;
  private boolean warningYN = false;
  
  //internal
  private long buyerId = 0;
  /**
   * buyerId comes from the header start; facilityId and supplierId stay 0 until handle_Facility
   * and handle_Supplier succeed, so a lookup that runs before them passes 0.
   */
  private long facilityId = 0;
  private long supplierId = 0;
  private long buyerSupplierId = 0;
  /**
   * These stay null until their lookup succeeds and are copied as they stand into the bean by
   * handle_DmnId, so a value resolved after handle_DmnId never reaches the bean.
   */
  private Long shipToId;
  private Long partId;
  private Long currencyId;
  private Long facilitySupplierId;
  private Long shipFromId;
  
  //flag to check if error found in the header
  private boolean headerError = false;
  /**
   * Reused argument list for createStatusLog: each error path clears it and adds its own values
   * before logging, so one status never carries another's arguments.
   */
  private ArrayList errors = new ArrayList();
  /**
   * Replaced with a new list at each header start and handed to apiStore through the output map.
   */
  private Collection flexFieldValueColl = new ArrayList();
  //flag to check if within header or detail
  private boolean inHeader = false;
  //count of details for child remembering
  private int detCount = 0;
  
  private User user;
  private Dmn dmn;
  /**
   * Assigned only in handle_DmnId, so every handler that sets a bean field relies on the DmnId
   * element having been handled first.
   */
  private PrDmnBean dmnBean;
  private PrDmnReasonBean reasonBean;
  private PrDmnDefectSourceBean defectSourceBean;
  private PrDmnDispositionBean dispositionBean; 
  /**
   * Set by handle_Facility from the facility's address; every date handler parses its text in this
   * zone.
   */
  private EzTimeZoneBean timeZone;
  private Facility facility;
  private Shipto shipTo;
  private Address address;
  private BuyerSupplier buyerSupplier;
  private FacilitySupplier facilitySupplier;
  /**
   * Reusable lookup keys: the handlers set the key fields on these before each load, and
   * handle_Supplier replaces buyerSupplierBean with the bean it loaded.
   */
  private EzFacilityBean facilityBean = new EzFacilityBean();
  private EzShipToBean shipToBean = new EzShipToBean();
  private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
  private GwDmnImportFacade dmnFacade;
  private BusinessProcessor busProc;
  
  /**
   * The user given here is replaced by the facility's contact user when handle_Facility runs.
   */
  public DmnHandlerImpl(User user)
  {
    this.user = user;
  }
  
  /********************* callback handlers *****************************/  
  public void handle_ContainmentResponseDue(String data, Attributes meta) throws SAXException
  {
    // Acts only when a containment response is required, so handle_ContainmentResponseRequired
    // must be handled before this element.
    if (this.contRespReq)
    {
      if ((data != null) && (this.headerError ==false) && (data.length() > 0))
      {
        try
        {
          dmnBean.setContRespDueTs(EzDate.stringToEzDate(data, timeZone));
          // Status 1 when the given due date has already passed, otherwise 0; for example, a due
          // date of yesterday gives 1 and one of next week gives 0. A parse failure is only logged
          // and leaves both due date and status unset.
          if (dmnBean.getContRespDueTs().isBefore(EzDate.getCurrentDate()))
            this.dmn.getContainmentRespReceived().setStatus(1);
          else
            this.dmn.getContainmentRespReceived().setStatus(0);
        }
        catch(SupplyWebMessageException swme)
        {
          Debug.println(Debug.ERROR, swme.getMessage());    
        }
      }
      else
      {
        // This branch runs for null or empty text, and also when headerError is set: the due date
        // becomes today plus the buyer's containment window, with status 0.
        dmnBean.setContRespDueTs(getDefaultResponseDate(buyerId, CONTAINMENT));
        this.dmn.getContainmentRespReceived().setStatus(0);
      }
    }
  }
  public void handle_RejectedQuantity(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // new Double accepts text such as "12.5" or "1e3"; text such as "abc" is logged and the
        // quantity is left unset.
        dmnBean.setRejectedQty(new Double(data));
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  public void handle_ShipFrom(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      Connection conn = null;
      try
      {
        conn = ConnectionPool.getConnection();
        try
        {
          // The ship-from text is resolved within supplierId, so handle_Supplier must run first.
          shipFromId = new Long(dmnFacade.getShipFromId(data, supplierId, conn, user));
        }
        catch (ItemNotFoundException infe)
        {
          Debug.println(Debug.ERROR, "Could not find ShipFrom. Id=" + data);
  
          // Status 12054 is logged with the unmatched ship-from text as its only argument, and
          // headerError then stops most later handlers.
          long statusCd = 12054L;
          this.errors.clear();
          this.errors.add(data);
          this.busProc.createStatusLog(statusCd, "00", this.errors);
  
          this.headerError = true;
        }
      }
      finally
      {
        ConnectionPool.returnConnection(conn);
      }
    }
  }
  public void handle_AuthorizationDate(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // Parsed in the facility time zone; text that does not parse is logged and the date stays
        // unset.
        dmnBean.setAuthorizationTs(EzDate.stringToEzDate(data, timeZone));
      }
      catch(SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, swme.getMessage());    
      }
    }
  }
  public void handle_SupplierCharge(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // Same parsing rule as the quantities: a valid decimal is stored, anything else is logged
        // and skipped.
        dmnBean.setSupplierChargeNo(new Double(data));
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  /**
   * Resolves the disposition code to an id, creating and committing a new disposition when the
   * code is unknown for this buyer and facility.
   */
  public void handle_Disposition(Attributes meta) throws SAXException
  {
    if (this.headerError)
      return;
    Connection conn = null;
    try
    {
      conn = ConnectionPool.getConnection();
      // The candidate bean is filled before the lookup so that, if the lookup throws, the
      // not-found branch still has buyer, facility and code ready to store.
      this.dispositionBean = new PrDmnDispositionBean();
      this.dispositionBean.setEzBuyerId(new Long(this.buyerId));
      this.dispositionBean.setEzFacilityId(new Long(this.facilityId));
      this.dispositionBean.setDispositionCd(meta.getValue("code"));

      // On success the stored bean replaces the candidate; on ItemNotFoundException this
      // assignment is skipped and the candidate from above is kept.
      PrDmnDispositionBean tempDispositionBean = this.dmnFacade.getDispositionBean(meta.getValue("code"),
        this.buyerId, this.facilityId, conn);
      this.dispositionBean = tempDispositionBean;

      dmnBean.setPrDmnDispositionId(new Long(this.dispositionBean.getPrDmnDispositionId()));
    }
    catch(ItemNotFoundException infe)
    {
      try
      {
        // A missing or empty description attribute gets the text "No description".
        if ((meta.getValue("description") == null) || (meta.getValue("description").length() == 0))
          this.dispositionBean.setDispositionDescTx("No description");
        else {
          this.dispositionBean.setDispositionDescTx(meta.getValue("description"));
        }
        // Storing gives the candidate its id, which is copied to the DMN before the commit makes
        // the new disposition visible.
        this.dmnFacade.storeDmnDisposition(this.dispositionBean, conn, this.user);

        dmnBean.setPrDmnDispositionId(new Long(this.dispositionBean.getPrDmnDispositionId()));
        try
        {
          conn.commit();
        }
        catch(SQLException sqle)
        {
          Debug.println(Debug.ERROR, sqle.getMessage());    
        }    
      }
      catch(ItemAlreadyExistsException iaee)
      {
        // If the code was stored by another path in the meantime, this is only logged and the DMN
        // gets no disposition id.
        Debug.println(Debug.INFO, iaee.getMessage());    
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }
  public void handle_SupplierAuthorization(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      // Unlike the numeric handlers, empty text is stored here because only null is rejected.
      dmnBean.setSupplierAuthTx(data);
    }
  }
  
  /*
   * A value starting with Y or y marks this DMN as warning only
   */
  public void handle_WarningOnly(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      // Only the first character counts: "Yes" or "y" makes the notice warning-only, while "No" or
      // an empty string does not; the choice goes both to warningYN and to the bean.
      if (data.startsWith("Y") || data.startsWith("y"))
      {
        this.warningYN = true;
        dmnBean.setWarningOnlyYn(Boolean.TRUE);
      }
      else
      {
        this.warningYN = false;
        dmnBean.setWarningOnlyYn(Boolean.FALSE);
      }
    }
  }
  public void handle_ChargeDescription(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setChargeDescTx(data);
    }
  }
  public void handle_ContainmentAction(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setContActionTx(data);
      // Set even for empty text, so an empty action element still lets handle_ContainmentDate
      // record a date.
      this.gotContAction = true;  
    }
  }
  public void handle_PoNumber(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setPoNoTx(data);
    }
  }
  public void start_SupplyWeb_Data(Attributes meta) throws SAXException
  {
    // we'll ignore this for now
  }
  public void end_SupplyWeb_Data() throws SAXException
  {
    // we'll ignore this for now
  }
  public void handle_CorrectiveAction(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setCorrActionTx(data);
      this.gotCorrAction = true;
    }
  }
  public void handle_RejectedDate(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        dmnBean.setPartRejectedTs(EzDate.stringToEzDate(data, timeZone));
      }
      catch(SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, swme.getMessage());    
      }
    }
  }
  public void handle_PartNumber(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      Connection conn = null;
      try
      {
        conn = ConnectionPool.getConnection();
        try
        {
          // The part is looked up within buyerId, so the header start must have run.
          partId = new Long(dmnFacade.getPartId(data, buyerId, conn));
        }
        catch (ItemNotFoundException infe)
        {
          Debug.println(Debug.ERROR, "Could not find part. Part Id=" + data);
  
          // Status 12077 is logged with the unmatched part text and the header is marked as
          // failed.
          long statusCd = 12077L;
          this.errors.clear();
          this.errors.add(data);
          this.busProc.createStatusLog(statusCd, "00", this.errors);
  
          this.headerError = true;
        }
      }
      finally
      {
        ConnectionPool.returnConnection(conn);
      }
    }
  }
  public void handle_ContainmentStatus(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      // Matched without regard to case; any text other than ACCEPTED or REJECTED is ignored.
      if (data.equalsIgnoreCase("ACCEPTED"))
      {
        // The activity is added to the Dmn's list, which apiStore turns into activity log rows,
        // and also becomes the bean's current activity; a later status handler overwrites the
        // bean's activity while both entries stay in the list.
        this.dmn.getContainmentRespApproved().setStatus(5);
        this.dmn.addActivityEnum(PrActivityEnum.getPrActivityEnum("CONT ACCP"));
        dmnBean.setPrActivityId(new Long(PrActivityEnum.getPrActivityEnum("CONT ACCP").getId()));
      }
      else if (data.equalsIgnoreCase("REJECTED"))
      {
        this.dmn.getContainmentRespApproved().setStatus(6);
        this.dmn.addActivityEnum(PrActivityEnum.getPrActivityEnum("CONT RJCT"));
        dmnBean.setPrActivityId(new Long(PrActivityEnum.getPrActivityEnum("CONT RJCT").getId()));
      }
    }
  }
  public void handle_Supplier(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      Connection conn = null;
      try
      {
        conn = ConnectionPool.getConnection();

        this.buyerSupplierBean.setEzBuyerId(new Long(this.buyerId));

        // The external supplier text is translated through the facility's cross reference, so
        // handle_Facility must run first.
        String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(this.facilityId, data);
        this.buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);

        try
        {
          this.buyerSupplier = CoreFactory.loadSupplier(this.buyerSupplierBean, this.busProc, false);
          this.supplierId = this.buyerSupplier.supplier.supplierBean.getPk();
          // The loaded bean replaces the shared lookup bean, and busProc is given the same bean
          // for its later work.
          this.buyerSupplierBean = this.buyerSupplier.buyerSupplierBean;
          this.busProc.setEzBuyerSupplierBean(this.buyerSupplierBean);
          this.buyerSupplierId = this.buyerSupplierBean.getPk();
          // The facility-supplier link needs buyerSupplierId, which is set just above, so these
          // steps must keep this order.
          this.facilitySupplier = CoreFactory.loadFacilitySupplier(new Long(this.facilityId),
            new Long(this.buyerSupplierId), this.busProc, false, conn);
          this.facilitySupplierId = new Long(this.facilitySupplier.facilitySupplierBean.getPk());
        }
        catch (ItemNotFoundException infe)
        {
          // A supplier that is not found marks the header as failed without writing a status log.
          this.headerError = true;
        }
      }
      finally
      {
        ConnectionPool.returnConnection(conn);
      }
    }
  }
  public void handle_ContainmentDate(String data, Attributes meta) throws SAXException
  {
    // A response date is recorded only when the containment action arrived earlier and a
    // containment response is required.
    if (this.gotContAction && this.contRespReq)
    {
      if ((data != null) && (this.headerError ==false) && (data.length() > 0))
      {
        try
        {
          dmnBean.setContRespTs(EzDate.stringToEzDate(data, timeZone));
        }
        catch(SupplyWebMessageException swme)
        {
          Debug.println(Debug.ERROR, swme.getMessage());    
        }
  
      }
      else
      {
        // Missing or empty text records the current time as the response date; a parse failure
        // keeps whatever date was already there.
        dmnBean.setContRespTs(EzDate.getCurrentDate());
      }
      
      // Compares against the due date set by handle_ContainmentResponseDue; if that handler has
      // not run, the due date may be unset and the status is left as is. Status 2 is on time, 4 is late.
      if ((dmnBean.getContRespTs() != null) && (dmnBean.getContRespDueTs() != null))
      {
        if (dmnBean.getContRespTs().isBefore(dmnBean.getContRespDueTs()))
        {
          this.dmn.getContainmentRespReceived().setStatus(2);
        }
        else
        {
          this.dmn.getContainmentRespReceived().setStatus(4);
        }
      }
    }
  }
  public void handle_Facility(String data, Attributes meta) throws SAXException
  {
    // The contact user is looked up and installed before the null check, so it replaces this.user
    // and busProc's user even when the facility text is null.
    User user2 = this.busProc.findContactUser(this.buyerId, data, this.user);
    resetUser(user2);
  
    if ((data != null) && (this.headerError == false))
    {
      Long addressId = new Long(0L);
      Connection conn = null;
      try
      {
        conn = ConnectionPool.getConnection();
        try
        {
          this.facilityBean.setEzBuyerId(new Long(this.buyerId));
          this.facilityBean.setExFacilityIdTx(data);
          // Loading the facility gives its id, address id and currency, which later lookups and
          // handle_DmnId read.
          this.facility = CoreFactory.loadFacility(this.facilityBean, this.busProc, false, conn);
          this.facilityId = this.facility.getId();
          addressId = this.facility.facilityBean.getEzAddressId();
          this.currencyId = this.facility.facilityBean.getInCurrencyId();
        }
        catch (ItemNotFoundException infe)
        {
          // A missing facility sets headerError, but the time zone lookup below still runs, with
          // address id 0.
          Debug.println(Debug.ERROR, infe.getMessage());    
          headerError = true;
        }
        try
        {
          // The time zone found here is used by every later date handler.
          this.timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId, conn);
        }
        catch (ItemNotFoundException infe)
        {
          Debug.println(Debug.ERROR, "Failed to find timezone for facility id. Fac. Id= " + this.facilityId);
  
          // Status 12074 is logged with the facility text, not the facility id.
          long statusCd = 12074L;
          this.errors.clear();
          this.errors.add(data);
          this.busProc.createStatusLog(statusCd, "00", this.errors);
  
          this.headerError = true;
        }
      }
      finally
      {
        ConnectionPool.returnConnection(conn);
      }
    }
  }
  public void handle_ReceivedQuantity(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // A valid decimal is stored; text that does not parse is logged and the quantity is left
        // unset.
        dmnBean.setReceivedQty(new Double(data));
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  public void start_DispositionInformation(Attributes meta) throws SAXException
  {
	/*for start tags that don't need handling*/
  }
  public void end_DispositionInformation() throws SAXException
  {
	/*for end tags that don't need handling*/
  }
  public void handle_RejectedBy(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      // Stored as given, including empty text.
      dmnBean.setPartRejectedByTx(data);
    }
  }
  public void handle_Notes(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setDispositionNotes(data);
    }
  }
  public void handle_QuantitySampled(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // Same parsing rule as the other quantities.
        dmnBean.setSampledQty(new Double(data));
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  /**
   * Resolves the defect source code to an id, creating and committing a new defect source when the
   * code is unknown for this buyer and facility, in the same steps as handle_Disposition.
   */
  public void handle_SourceOfDefect(Attributes meta) throws SAXException
  {
    if (this.headerError)
      return;
    Connection conn = null;
    try
    {
      conn = ConnectionPool.getConnection();
      // Filled before the lookup so the not-found branch has buyer, facility and code to store.
      this.defectSourceBean = new PrDmnDefectSourceBean();
      this.defectSourceBean.setEzBuyerId(new Long(this.buyerId));
      this.defectSourceBean.setEzFacilityId(new Long(this.facilityId));
      this.defectSourceBean.setDefectSrcCd(meta.getValue("code"));
      PrDmnDefectSourceBean tempDefectSourceBean = this.dmnFacade.getDefectSourceBean(meta.getValue("code"),
        this.buyerId, this.facilityId, conn);
      this.defectSourceBean = tempDefectSourceBean;

      dmnBean.setPrDmnDefectSourceId(new Long(this.defectSourceBean.getPrDmnDefectSourceId()));
    }
    catch(ItemNotFoundException infe)
    {
      try
      {
        // A missing or empty description attribute stores "No description".
        if ((meta.getValue("description") == null) || (meta.getValue("description").length() == 0))
          this.defectSourceBean.setDefectSrcDescTx("No description");
        else {
          this.defectSourceBean.setDefectSrcDescTx(meta.getValue("description"));
        }
        this.dmnFacade.storeDmnDefectSource(this.defectSourceBean, conn, this.user);

        dmnBean.setPrDmnDefectSourceId(new Long(this.defectSourceBean.getPrDmnDefectSourceId()));
        try
        {
          conn.commit();
        }
        catch(SQLException sqle)
        {
          Debug.println(Debug.ERROR, sqle.getMessage());    
        }    
      }
      catch(ItemAlreadyExistsException iaee)
      {
        // An already existing defect source is only logged, and the DMN gets no defect source id.
        Debug.println(Debug.INFO, iaee.getMessage());    
      }
  
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }
  public void handle_ReturnAuthorizationNumber(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // new Long accepts whole numbers such as "42"; "42.0" or letters are logged and the number
        // is left unset.
        dmnBean.setReturnAuthNo(new Long(data));
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  public void handle_FirstCorrectedShipmentDate(String data, Attributes meta) throws SAXException
  {
	try {
		// Parsed in the facility time zone; empty or null text leaves the date unset.
		if ((data != null) && (this.headerError == false) && (data.length() > 0))
		{
			dmnBean.setCorrShipTs(EzDate.stringToEzDate(data, timeZone));
		}
	} catch(SupplyWebMessageException swme) {
          Debug.println(Debug.ERROR, swme.getMessage()); 
	}
  }
  public void start_DefectiveMaterialNotice_Detail(Attributes meta) throws SAXException
  {
    // The first detail gets 1, the second 2 and so on; flex values inside a detail are tagged with
    // this count, while those in the header keep the 0 set at header start.
    this.detCount++;
  }
  public void end_DefectiveMaterialNotice_Detail() throws SAXException
  {
	/*for end tags that don't need handling*/
  }
  public void handle_Flex(String data, Attributes meta) throws SAXException
  {
    // The name must be non-blank and the value non-null, though it may be empty; headerError is
    // not checked, so flex values are collected even after a header failure.
    if ((meta.getValue("name") != null) && (meta.getValue("name").trim().length() > 0)
      && (meta.getValue("value") != null))
    {
      FlexFieldValue flexFieldValue = new FlexFieldValue(meta.getValue("name"), meta.getValue("value"),
        this.inHeader, this.detCount);
      this.flexFieldValueColl.add(flexFieldValue);
    }
  }
  public void handle_ReceivedDate(String data, Attributes meta)
    throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // Parsed in the facility time zone; bad text is logged and the date stays unset.
        dmnBean.setPartReceivedTs(EzDate.stringToEzDate(data, timeZone));
      }
      catch(SupplyWebMessageException swme)
      {
        Debug.println(Debug.ERROR, swme.getMessage());    
      }
    }
  }
  public void handle_Phone(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      // Stored as given; only null is skipped.
      dmnBean.setRetAuthPhoneTx(data);
    }
  }
  public void handle_ReceiptNumber(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setReceiptNoTx(data);
    }
  }
  public void handle_DmnId(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      Connection conn = null;
      try
      {
        conn = ConnectionPool.getConnection();
        // The notice is found by facility and id text, so handle_Facility must have run.
        dmnBean = dmnFacade.findDmnByDmnIdTx(new Long(facilityId), data, conn, this.user);
        // An existing notice whose current activity is CORR_ACCP is treated as a duplicate; status
        // 28562 is logged with its stored id text and the header fails.
        if ((dmnBean.getPrDmnId() > -1) && (dmnBean.getPrActivityId().longValue() ==  PrActivityEnum.CORR_ACCP.getId()))
        {
          Debug.println(Debug.ERROR, "Duplicate DMN - it is already published");
    
          long statusCd = 28562L;
          this.errors.clear();
          this.errors.add(dmnBean.getDmnIdTx());
          this.busProc.createStatusLog(statusCd, "00", this.errors);
          
          headerError = true;
        }
        else {
            // For any other existing notice its current activity is added to the list that
            // apiStore turns into activity log rows.
            this.dmn.addActivityEnum(PrActivityEnum.getPrActivityEnum(dmnBean.getPrActivityId().longValue()));
        }
      }
      catch(ItemNotFoundException infe)
      {
        // An unknown id starts a fresh bean whose activity is CREATED.
        dmnBean = new PrDmnBean();
        dmnBean.setPrActivityId(new Long(PrActivityEnum.getPrActivityEnum("CREATED").getId()));
        this.dmn.addActivityEnum(PrActivityEnum.getPrActivityEnum("CREATED"));
      }
      finally
      {
        ConnectionPool.returnConnection(conn);
      }
      // Runs in every branch, the duplicate case included, copying the ids resolved so far; any
      // lookup that did not succeed leaves a null id in the bean.
      dmnBean.setEzBuyerSupplierId(new Long(buyerSupplierId));
      dmnBean.setEzFacilitySupplierId(facilitySupplierId);
      dmnBean.setEzShipToId(shipToId);
      dmnBean.setEzShipFromId(shipFromId);
      dmnBean.setInCurrencyId(currencyId);
      dmnBean.setEzFacilityId(new Long(facilityId));
      dmnBean.setPtBuyerPartMstrId(partId);
      dmnBean.setDmnIdTx(data);
    }
  }
  public void handle_QuantityNonConforming(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        dmnBean.setNonConformQty(new Double(data));
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  
  /**
   * Must run before any handler that reads buyerId or busProc; it also resets the header error
   * flag, flex field list and detail counter so a previous header's values are not carried over.
   */
  public void start_DefectiveMaterialNotice_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException
  {
	  this.buyerId = buyerId;
	  this.busProc = busProc;
	  // While this is true, each flex value is tagged as belonging to the header.
	  this.inHeader = true;
	  this.detCount = 0;
	  this.headerError = false;
	  flexFieldValueColl = new ArrayList();
  }
  public void end_DefectiveMaterialNotice_Header() throws SAXException
  {
	  // Flex values after this point are tagged as detail values.
	  this.inHeader = false;
  }
  public void handle_ProblemDescription(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      dmnBean.setProblemDescTx(data);
    }
  }
  public void handle_CorrectiveDate(String data, Attributes meta) throws SAXException
  {
    // Needs both a corrective action and a required corrective response, like the containment date
    // handler.
    if (this.gotCorrAction && this.corrRespReq)
    {
      if ((data != null) && (this.headerError ==false) && (data.length() > 0))
      {
        try
        {
          dmnBean.setCorrRespTs(EzDate.stringToEzDate(data, timeZone));
        }
        catch(SupplyWebMessageException swme)
        {
          Debug.println(Debug.ERROR, swme.getMessage());    
        }

      }
      else
      {
        // Missing or empty text records the current time; a parse failure keeps the earlier value.
        dmnBean.setCorrRespTs(EzDate.getCurrentDate());
      }
      
      // Compared with the due date from handle_CorrectiveResponseDue, using the same status
      // numbers as the containment response.
      if ((dmnBean.getCorrRespTs() != null) && (dmnBean.getCorrRespDueTs() != null))
      {
        if (dmnBean.getCorrRespTs().isBefore(dmnBean.getCorrRespDueTs()))
        {
          this.dmn.getCorrectiveRespReceived().setStatus(2);
        }
        else
        {
          this.dmn.getCorrectiveRespReceived().setStatus(4);
        }
      }
    }
  }
  public void start_DefectiveMaterialNotice(Attributes meta) throws SAXException
  {
	  // A new facade and Dmn are made for each notice; dmnBean is not reset here, since
	  // handle_DmnId replaces it.
	  dmnFacade = new GwDmnImportFacade();
	  dmn = new Dmn();
  }
  
  public boolean end_DefectiveMaterialNotice() throws SAXException
  {
	boolean retCode=true;
	HashMap outPutMap = new HashMap();
	// A failed header stores nothing and returns false to the caller.
	if (headerError)
	{
		outPutMap.put("successFlag",Boolean.FALSE);
		return false;
	}
	// The entry time is stamped when the notice ends, not when parsing started.
	dmnBean.setDmnEntryTs(EzDate.getCurrentDate());
	dmn.setDmnBean(dmnBean);
	// The boolean flags are turned into "Y" or "N" text on the Dmn.
	if (contRespReq)
	    dmn.contRespReq = "Y";
	else
	    dmn.contRespReq = "N";
	if (corrRespReq)
	    dmn.corrRespReq = "Y";
	else
	    dmn.corrRespReq = "N";
	// apiStore reads these keys back by the same names, so the names and value types must match
	// there.
	outPutMap.put("successFlag",Boolean.TRUE);
	outPutMap.put("headerBean",dmn);
	outPutMap.put("ezFacilityId",new Long(facilityId));
	outPutMap.put("ffValueColl", flexFieldValueColl);
	
	retCode = apiStore(outPutMap);
	
	return retCode;
  }
  public void handle_CorrectiveResponseRequired(String data, Attributes meta) throws SAXException
  {
	if ((data != null) && (this.headerError == false))
    {
      // A value starting with Y sets code "3" when a containment response is already required,
      // otherwise "2", so the containment element must come first.
      if (data.startsWith("Y") || data.startsWith("y"))
      {
        this.corrRespReq = true;
        if (contRespReq)
          dmnBean.setResponseReqCd("3");
        else
          dmnBean.setResponseReqCd("2");
      }
      else
      {
        // Any other non-null text, an empty string included, clears the flag and leaves the
        // response code as it was.
        this.corrRespReq = false;
      }
    }
    /*
     *  For a Warning Only DMN the responses are not processed,
     *  so default values are set for them.
     */
    if((data == null) && (this.headerError == false) && warningYN)
    {
      // A null value on a warning-only notice always gives "not required" with code "2".
      this.corrRespReq = false;
      dmnBean.setResponseReqCd("2");
    }
    
    /*
     *  If the value is missing from the DMN xml, the Buyer Prefs are checked.
     *  A setting of "N" there logs an error; otherwise default values are set.
     */
    if((data == null) && (this.headerError == false) && !warningYN)
    {
        Connection conn = null;
		try 
		{
			conn = ConnectionPool.getConnection();
			// Preferences are read for the current user's buyer and this facility; after
			// handle_Facility that user is the facility contact.
			EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(this.user.getEzBuyerBean().getEzBuyerId(),this.facilityId, this.user, conn);
			// Any setting other than exactly "N" gives "not required" with code "2"; for example,
			// "Y" or a lowercase "n" both take this branch.
			if (!prefs.getDmnCorrRespReqCd().equals("N"))
		    {
				this.corrRespReq = false;
		        dmnBean.setResponseReqCd("2");
		    }
		    else
		    {
				Debug.println(Debug.ERROR, "This should be Warning only DMN, because there are no Containment Response and Corrective Response setting for Suppliers " + this.facilityId);
		        // A setting of "N" logs status 95014 with "CorrectiveResponse" as its argument and
		        // fails the header.
		        long statusCd = 95014L;
		        this.errors.clear();
		        this.errors.add("CorrectiveResponse");
		        this.busProc.createStatusLog(statusCd, "00", this.errors);
		        headerError = true;
		    }
		}
		catch (ItemNotFoundException e)
		{
			// Missing preferences are only logged, and the flag and code keep their current
			// values.
			Debug.println(Debug.WARNING, "Unable to find buyer prefs, so no defect created for dmn.");
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
    }
  }
  public void start_SupplierInformation(Attributes meta) throws SAXException
  {
	  /*for start tags that don't need handling*/
  }
  public void end_SupplierInformation() throws SAXException
  {
	  /*for end tags that don't need handling*/
  }
  public void handle_RejectTagNumber(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      try
      {
        // The tag number is stored as text, exactly as given.
        dmnBean.setPartRejectTagNo(data);
      }
      catch (NumberFormatException nfe)
      {
        Debug.println(Debug.ERROR, nfe.getMessage());
      }
    }
  }
  public void handle_ContainmentResponseRequired(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      // A value starting with Y sets code "1"; any other non-null text, an empty string included,
      // sets "0".
      if (data.startsWith("Y") || data.startsWith("y"))
      {
        this.contRespReq = true;
        dmnBean.setResponseReqCd("1");
      }
      else
      {
        this.contRespReq = false;
        dmnBean.setResponseReqCd("0");
      }
    }

    /*
     *  For a Warning Only DMN the responses are not processed,
     *  so default values are set for them.
     */
    if((data == null) && (this.headerError == false) && warningYN)
    {
      // A null value on a warning-only notice always gives "not required" with code "0".
      this.contRespReq = false;
      dmnBean.setResponseReqCd("0");
    }
    
    /*
     *  If the value is missing from the DMN xml, the Buyer Prefs are checked.
     *  A setting of "N" there logs an error; otherwise default values are set.
     */
    if((data == null) && (this.headerError == false) && !warningYN)
    {
    	Connection conn = null;
		try 
		{
			conn = ConnectionPool.getConnection();
			EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(this.user.getEzBuyerBean().getEzBuyerId(),this.facilityId, this.user, conn);
			// Any preference other than exactly "N" gives "not required" with code "0"; "N" logs
			// status 95014 with "Containment Response" and fails the header.
			if (!prefs.getDmnContRespReqCd().equals("N"))
		    {
			  this.contRespReq = false;
		      dmnBean.setResponseReqCd("0");
		    }
		    else
		    {
				Debug.println(Debug.ERROR, "This should be Warning only DMN, because there are no Containment Response setting for Suppliers " + this.facilityId);
		        long statusCd = 95014L;
		        this.errors.clear();
		        this.errors.add("Containment Response");
		        this.busProc.createStatusLog(statusCd, "00", this.errors);
		        headerError = true;
		    }
		}
		catch (ItemNotFoundException e)
		{
			// Missing preferences are only logged; the containment flag and code are left as they
			// were.
			Debug.println(Debug.WARNING, "Unable to find buyer prefs, so no defect created for dmn.");
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
    }
  }
  public void start_ActionInformation(Attributes meta) throws SAXException
  {
	  /*for start tags that don't need handling*/
  }
  public void end_ActionInformation() throws SAXException
  {
	  /*for end tags that don't need handling*/
  }
  public void handle_ShipTo(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      Connection conn = null;
      try
      {
        // A fresh Address is made for each call and given to the loader together with the facility
        // loaded by handle_Facility.
        this.address = new Address();
        conn = ConnectionPool.getConnection();
        try
        {
          this.shipToBean.setEzFacilityId(new Long(this.facilityId));
          this.shipToBean.setExShipToIdTx(data);
          this.shipTo = CoreFactory.loadShipto(this.shipToBean, this.address, this.facility, this.busProc, false, conn);
          this.shipToId = new Long(this.shipTo.shiptoBean.getPk());
        }
        catch (ItemNotFoundException infe)
        {
          // A ship-to that is not found, or one that lacks required data, fails the header without
          // a status log.
          this.headerError = true;
        }
        catch (RequiredDataMissingException rdme)
        {
          this.headerError = true;
        }
        catch (ItemAlreadyExistsException iaee)
        {
          // This case is only logged, so shipToId keeps its previous value, which is null if
          // nothing set it before.
          Debug.println(Debug.INFO, "ignoring this case");
        }
      }
      finally
      {
        ConnectionPool.returnConnection(conn);
      }
    }
  }
  public void handle_RootCause(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false))
    {
      // Stored as given; only null is skipped.
      dmnBean.setRootCauseTx(data);
    }
  }
  public void handle_CorrectiveStatus(String data, Attributes meta) throws SAXException
  {
    if ((data != null) && (this.headerError == false) && (data.length() > 0))
    {
      // Works like handle_ContainmentStatus, but it updates the corrective approval and the CORR
      // activities; other text is ignored.
      if (data.equalsIgnoreCase("ACCEPTED"))
      {
        this.dmn.getCorrectiveRespApproved().setStatus(5);
        this.dmn.addActivityEnum(PrActivityEnum.getPrActivityEnum("CORR ACCP"));
        dmnBean.setPrActivityId(new Long(PrActivityEnum.getPrActivityEnum("CORR ACCP").getId()));
      }
      else if (data.equalsIgnoreCase("REJECTED"))
      {
        this.dmn.getCorrectiveRespApproved().setStatus(6);
        this.dmn.addActivityEnum(PrActivityEnum.getPrActivityEnum("CORR RJCT"));
        dmnBean.setPrActivityId(new Long(PrActivityEnum.getPrActivityEnum("CORR RJCT").getId()));
      }
    }
  }
  public void handle_CorrectiveResponseDue(String data, Attributes meta) throws SAXException
  {
    // Acts only when a corrective response is required, so handle_CorrectiveResponseRequired must
    // run first.
    if (this.corrRespReq)
    {
      if ((data != null) && (this.headerError ==false) && (data.length() > 0))
      {
        try
        {
          dmnBean.setCorrRespDueTs(EzDate.stringToEzDate(data, timeZone));
          // Status 1 when the given due date is already past, otherwise 0.
          if (dmnBean.getCorrRespDueTs().isBefore(EzDate.getCurrentDate()))
            this.dmn.getCorrectiveRespReceived().setStatus(1);
          else
            this.dmn.getCorrectiveRespReceived().setStatus(0);
        }
        catch(SupplyWebMessageException swme)
        {
          Debug.println(Debug.ERROR, swme.getMessage());    
        }
      }
      else
      {
        // Null, empty, or header-error cases get today plus the buyer's corrective window, with
        // status 0.
        dmnBean.setCorrRespDueTs(getDefaultResponseDate(buyerId, CORRECTIVE));
        this.dmn.getCorrectiveRespReceived().setStatus(0);
      }
    }
  }
  /**
   * Resolves the reason code to an id, creating and committing a new reason when the code is
   * unknown, in the same steps as handle_Disposition.
   */
  public void handle_Reason(Attributes meta) throws SAXException
  {
    if (this.headerError)
      return;
    Connection conn = null;
    try
    {
      conn = ConnectionPool.getConnection();

      // Filled before the lookup so the not-found branch can store it with buyer, facility and
      // code.
      this.reasonBean = new PrDmnReasonBean();
      this.reasonBean.setEzBuyerId(new Long(this.buyerId));
      this.reasonBean.setEzFacilityId(new Long(this.facilityId));
      this.reasonBean.setReasonCd(meta.getValue("code"));

      PrDmnReasonBean tempReasonBean = this.dmnFacade.getReasonBean(meta.getValue("code"),
        this.buyerId, this.facilityId, conn);
      this.reasonBean = tempReasonBean;

      dmnBean.setPrDmnReasonId(new Long(this.reasonBean.getPrDmnReasonId()));
    }
    catch(ItemNotFoundException infe)
    {
      try
      {
        if ((meta.getValue("description") == null) || (meta.getValue("description").length() == 0))
          this.reasonBean.setReasonDescTx("No description");
        else {
          this.reasonBean.setReasonDescTx(meta.getValue("description"));
        }
        this.dmnFacade.storeDmnReason(this.reasonBean, conn, this.user);

        dmnBean.setPrDmnReasonId(new Long(this.reasonBean.getPrDmnReasonId()));
        try
        {
          conn.commit();
        }
        catch(SQLException sqle)
        {
          Debug.println(Debug.ERROR, sqle.getMessage());    
        }    
      }
      catch(ItemAlreadyExistsException iaee)
      {
        // An already existing reason is only logged, and the DMN gets no reason id.
        Debug.println(Debug.INFO, iaee.getMessage());    
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * Gives today plus the buyer's window for the response type, read for the current facility and
   * user; for example, a containment window of 14 gives a due date two weeks from now.
   */
  private EzDate getDefaultResponseDate(long buyerId, int type)
  {
    EzDate respDate = EzDate.getCurrentDate();
    Connection conn = null;
    try
    {
      conn = ConnectionPool.getConnection();
  
      // Only type 1 reads the containment window; any other value reads the corrective window.
      if (type == 1)
        respDate.addDays((int)dmnFacade.getContWindow(buyerId, this.facilityId, this.user, conn));
      else {
        respDate.addDays((int)dmnFacade.getCorrWindow(buyerId, this.facilityId, this.user, conn));
      }
    }
    finally
    {
      ConnectionPool.returnConnection(conn);
    }
    return respDate;
  }
  private void resetUser(User user)
  {
    // Keeps this handler's user and busProc's user the same, since later lookups and stores use
    // each of them.
    this.user = user;
    this.busProc.resetUser(user);
  }
	  
	  private boolean apiStore(HashMap flexDataMap)
	  {
	    boolean retCode=true;
	    // These locals read from the map hide the fields with the same names for the rest of the
	    // method.
	    Collection flexFieldValueColl = (Collection)flexDataMap.get("ffValueColl");
	    Dmn dmn = (Dmn)flexDataMap.get("headerBean");
	    PrDmnBean prDmnBean = dmn.getDmnBean();
	    Long ezFacilityId = (Long)flexDataMap.get("ezFacilityId");
	    Collection activityEnumsColl = dmn.getActivityEnums();
	    
	    
	    Connection con = ConnectionPool.getConnection();
	    Boolean isvalid = Boolean.FALSE;
	    Collection ffHdrColl = null;
	    try
	    {
	      // With no flex values, the call fails only if the facility requires flex data on the DMN
	      // header.
	      if ((flexFieldValueColl == null) || (flexFieldValueColl.size() == 0)) {
	        if (this.busProc.checkReqFlexData(ezFacilityId, FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx(), "", con))
	        {
	          Debug.println(Debug.INFO, "Flex fields are required for this DMN XML Api");
	          ArrayList errors = new ArrayList();
	          errors.add(FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx());
	          errors.add(this.busProc.ffDefCd);
	          // Status 12208 is logged with the element code and busProc.ffDefCd as arguments, and
	          // nothing is stored.
	          this.busProc.createStatusLog(12208L, "00", errors);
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
	        Debug.println(Debug.INFO, "The DMN Bean is validated, now start valdating the flex fields, if any");
	  
	        // The values are validated against the facility's definitions; the result map gives
	        // the valid flag and the header values to attach.
	        HashMap validateFlexMap = this.busProc.validateFlexFields(ezFacilityId, flexFieldValueColl, 
	          FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx(), "", con, this.detCount);
	        isvalid = (Boolean)validateFlexMap.get("isValid");
	        ffHdrColl = (Collection)validateFlexMap.get("ffHdrColl");
	      }
	  
	      if (isvalid.booleanValue()) {
	        Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them");
	  
	        // Only header flex values accepted by validation are attached to the bean before it is
	        // stored.
	        if ((ffHdrColl != null) && (ffHdrColl.size() > 0)) {
	          Debug.println(Debug.INFO, "DPR Header Flex inserts");
	          prDmnBean.addFfValues(ffHdrColl);
	        }
	  
	        GwDmnImportFacade dmnFacade = new GwDmnImportFacade();
	  
	        // The name set here is the one recorded with the DMN store and the activity logs.
	        this.busProc.getUser().getEzUserContactBean().setUserNm("Dmn File Importer");
	  
	        PrActivityLogBean activityLogBean = new PrActivityLogBean();
	  
	        try
	        {
	          // Storing gives the bean its id, which the activity log rows below need, so the logs
	          // must be written after this call.
	          dmnFacade.storeDmn(prDmnBean, con, this.busProc.getUser());
	          try
	          {
	            //store the activity logs
	            activityLogBean.setPrDmnId(new Long(prDmnBean.getPrDmnId()));
	            activityLogBean.setActivityTs(EzDate.getCurrentDate());
	            activityLogBean.setResponsiblePartyTx("Dmn File Importer");
	            // One log row is written per activity in the list, reusing the same bean with only
	            // the activity id changed; for example, CREATED and then CONT ACCP give two rows.
	            for (Iterator iter = activityEnumsColl.iterator();iter.hasNext();)
	            {
	            	PrActivityEnum activityEnum = (PrActivityEnum)iter.next();
	            	activityLogBean.setPrActivityId(new Long(activityEnum.getId()));
	            	dmnFacade.storeActivityLog(activityLogBean, con, this.busProc.getUser());
	            }
	            try
	            {
	              // This single commit covers both the DMN and its activity logs; a commit failure
	              // makes the result false.
	              con.commit();
	            }
	            catch (SQLException sqle)
	            {
	              Debug.println(Debug.ERROR, sqle.getMessage());
	              retCode = false;
	            }
	            try
	            {
	              // The buyer bean is reloaded onto busProc's user after the commit; if that buyer
	              // is not found, this is only logged.
	              this.busProc.getUser().setEzBuyerBean(dmnFacade.loadEzBuyerBean(this.buyerId, con));
	            }
	            catch (ItemNotFoundException infe)
	            {
	              Debug.println(Debug.ERROR, infe.getMessage());
	            }
	          }
	          catch (ItemAlreadyExistsException iaee)
	          {
	            // An activity log that already exists makes the result false and skips the commit
	            // above.
	            Debug.println(Debug.ERROR, iaee.getMessage());
	            retCode = false;
	          }
	        }
	        catch (ItemAlreadyExistsException iaee) {
	          // A DMN that already exists is logged and makes the result false, and no activity
	          // logs are written.
	          Debug.println(Debug.INFO, iaee.getMessage());
	          retCode = false;
	        }
	        catch (IOException e) {
	          Debug.printStack("Couldn't store clob. exception thought to be impossible.", e);
	          retCode = false;
	        }
	      } else {
	        // Flex data that fails validation makes the result false without storing anything.
	        retCode = false;
	      }
	    } finally {
	      ConnectionPool.returnConnection(con);
	    }
	    return retCode;
	  }
}
