/*
 * Builds one EKanbanSignalTO per signal from parser callbacks whose leaf handlers read the "value"
 * attribute, and hands the finished object to an EKanbanSignalProcessor. start_eKanbanSignal opens
 * a signal object and a fresh part list, and the header start records the buyer id and processor.
 * Part and requirement details are created on their start callbacks and attached on their end
 * callbacks, then end_eKanbanSignal joins header and parts and passes them on. Callbacks write
 * into whichever header, part or requirement object is current, so each start must precede the
 * fields it encloses. The time zone loaded for the current user, which handle_facility_id can
 * replace, is used for every date converted here.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalHdrTO;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalPartDetailTO;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is an event handler for DomSaxParser that generates an EKanbanSignalTO
 * object during parsing of XML document
 *
 */
public class EKanbanSignalHandlerImpl implements EKanbanSignalHandler {

  private boolean partDtlFlag = false; // on when parsing PART DETAIL
  /**
   * Set while inside a requirement detail; together with partDtlFlag it decides whether
   * handle_flex attaches to the part or to the requirement.
   */
  private boolean reqDtlFlag = false;
  private EKanbanSignalProcessor busProc = null;
  private long buyerId = 0;

  public static final boolean DEBUG = false;

  private EKanbanSignalTO eKanbanSignalTO = null;
  private EKanbanSignalHdrTO eKanbanSignalHdrTO = null;
  private Collection eKanbanSignalPartDetailTOCol = new ArrayList();
  private EKanbanSignalPartDetailTO eKanbanSignalPartDetailTO = null;
  private RequirementDetailTO requirementDetailTO = null;
  /**
   * Holds the requirement date until handle_requirement_time combines it with a time, and is
   * cleared afterwards, so a later time without its own date fails to parse and yields a null
   * EzDate.
   */
  private String tempReqDate = "";

  private Connection conn;
  /**
   * releaseDate and supplierId are buffered because they are applied only in
   * end_eKanbanSignal_Header; they are not cleared between signals handled by the same instance.
   */
  private String releaseDate = "";
  private String supplierId = "";
  public User user;

  public EKanbanSignalHandlerImpl(User user) {
    this.user = user;
  }

  public void handle_buyer_part_no(Attributes atts) throws SAXException {
    eKanbanSignalPartDetailTO.setBuyer_part_no(atts.getValue("value"));
  }

  public void start_Part_Detail(Attributes atts) throws SAXException {
    eKanbanSignalPartDetailTO = new EKanbanSignalPartDetailTO();
    partDtlFlag = true;
  }

  /**
   * Adds the current part object; start_Part_Detail replaces the reference, so each list entry is
   * a separate object.
   */
  public void end_Part_Detail() throws SAXException {
    eKanbanSignalPartDetailTOCol.add(eKanbanSignalPartDetailTO);
  }

  public void handle_requirement_end_date(Attributes atts) throws SAXException {
    if (atts != null) {
      requirementDetailTO.setRequirement_end_date(atts.getValue("value"));
      requirementDetailTO.setEz_Requirement_end_date(getEzDate(atts.getValue("value"), null));
    }
  }

  public void handle_pull_signal(Attributes atts) throws SAXException {
    if (atts != null) {
      requirementDetailTO.setPull_signal(atts.getValue("value"));
    }
  }

  public void handle_release_date(Attributes atts) throws SAXException {
    // The value attribute must be present, because SAX returns null for a missing attribute and
    // trim on null throws NullPointerException.
    releaseDate = atts.getValue("value").trim();
  }

  public void handle_ship_delivery_code(Attributes atts) throws SAXException {
    eKanbanSignalHdrTO.setShip_delivery_code(atts.getValue("value"));
  }

  public void start_eKanbanSignal(Attributes atts) throws SAXException {
    eKanbanSignalTO = new EKanbanSignalTO();
    // a new list per signal, so parts never carry over from a previous signal of the file
    eKanbanSignalPartDetailTOCol = new ArrayList();
  }

  public boolean end_eKanbanSignal() throws SAXException {
    eKanbanSignalTO.setHeader(eKanbanSignalHdrTO);
    eKanbanSignalTO.setPartList(eKanbanSignalPartDetailTOCol);
    // busProc is set only by start_eKanbanSignal_Header, so the header must have started before
    // the signal ends; the boolean from endXmlTransaction goes back to the parser unchanged.
    return busProc.endXmlTransaction(busProc.fileLogBean, eKanbanSignalTO);
  }

  public void start_SupplyWeb_Data(Attributes atts) throws SAXException {
  }
  public void end_SupplyWeb_Data() throws SAXException {}

  public void handle_po_number(Attributes atts) throws SAXException {
    if (atts != null) {
      eKanbanSignalPartDetailTO.setPo_number(atts.getValue("value"));
    }
  }

  public void handle_ship_to_id(Attributes atts) throws SAXException {
    eKanbanSignalHdrTO.setShip_to_id(atts.getValue("value"));
  }

  public void handle_test_yn(Attributes atts) throws SAXException {
    eKanbanSignalHdrTO.setTest_yn(atts.getValue("value"));
  }

  public void handle_release_no(Attributes atts) throws SAXException {
    eKanbanSignalHdrTO.setRelease_no(atts.getValue("value"));
  }

  public void handle_requirement_type(Attributes atts) throws SAXException {
    requirementDetailTO.setRequirement_type(atts.getValue("value"));
  }

  public void handle_purpose_code(Attributes atts) throws SAXException {
    if (atts != null) {
      // Blank or whitespace-only text, e.g. "  ", trims to "" and is stored as null rather than as
      // an empty code.
      String firstReleasePurposeCode = (atts.getValue("value")).trim();
      if (firstReleasePurposeCode.length() == 0) {
        firstReleasePurposeCode = null;
      }
      eKanbanSignalHdrTO.setPurpose_code(firstReleasePurposeCode);
    }
  }

  public void handle_facility_id(Attributes atts) throws SAXException {
    // The replaced user also drives the supplier lookup in end_eKanbanSignal_Header and the time
    // zone of dates converted afterwards, so dates parsed before this element use the previous
    // user.
    String exFacId = atts.getValue("value").trim();
    eKanbanSignalHdrTO.setFacility_id(exFacId);

    // Switch to the contact user for this buyer and facility
    resetUser(busProc.findContactUser(buyerId, exFacId, user));
  }

  public void handle_flex(Attributes atts) throws SAXException {
    if (atts != null) {
      FlexDataTO flexDataTO = new FlexDataTO();
      // An entry is routed only when exactly one flag is set; when both are false, as after a
      // requirement detail ends and before the next part starts, the entry is built but not
      // stored.
      if (partDtlFlag && !reqDtlFlag) {
        flexDataTO.setFlexName(atts.getValue("name"));
        flexDataTO.setFlexValue(atts.getValue("value"));
        eKanbanSignalPartDetailTO.addFlexData(flexDataTO);
      }
      else if (!partDtlFlag && reqDtlFlag) {
        flexDataTO.setFlexName(atts.getValue("name"));
        flexDataTO.setFlexValue(atts.getValue("value"));
        requirementDetailTO.addFlexData(flexDataTO);
      }
    }
  }

  public void handle_model_year(Attributes atts) throws SAXException {
    if (atts != null) {
      eKanbanSignalPartDetailTO.setModel_year(atts.getValue("value"));
    }
  }

  public void start_eKanbanSignal_Header(Attributes atts, long buyerId,
                                         ReleaseProcessor busProc) throws
      SAXException {
    eKanbanSignalHdrTO = new EKanbanSignalHdrTO();
    this.buyerId = buyerId;
    // The cast requires the caller to pass an EKanbanSignalProcessor; any other ReleaseProcessor
    // throws ClassCastException.
    this.busProc = (EKanbanSignalProcessor) busProc;
  }

  public void end_eKanbanSignal_Header() throws SAXException {

    Debug.println(Debug.INFO, "busProc: " + busProc);
    Debug.println(Debug.INFO, "buyerId: " + buyerId);

    String exFacId = eKanbanSignalHdrTO.getFacility_id();

    // The internal supplier id depends on the facility, the buffered supplier id, the current user
    // and the buyer, so the facility and supplier elements must come before the header ends.
    eKanbanSignalHdrTO.setSupplier_id(SupplierManager.getSupplierInternalXrefId(exFacId, supplierId, user, buyerId));
    eKanbanSignalHdrTO.setRelease_date(releaseDate);

    // This is a date-only conversion, so an unparseable release date leaves a null EzDate.
    eKanbanSignalHdrTO.setEzRelease_date(getEzDate(releaseDate, null));
  }

  public void handle_requirement_qty(Attributes atts) throws SAXException {
    // Non-numeric text throws NumberFormatException, which is unchecked and escapes as is rather
    // than as a SAXException.
    requirementDetailTO.setRequirement_qty(new Double(atts.getValue("value")));
  }

  public void handle_engineering_level(Attributes atts) throws SAXException {
    if (atts != null) {
      eKanbanSignalPartDetailTO.setEngineering_level(atts.getValue("value"));
    }
  }

  public void handle_unit_of_measure(Attributes atts) throws SAXException {
    eKanbanSignalPartDetailTO.setUnit_of_measure(atts.getValue("value"));
  }

  public void start_Requirement_Detail(Attributes atts) throws SAXException {
    // Clearing partDtlFlag here makes flex data inside the requirement go to the requirement, not
    // the part.
    partDtlFlag = false;
    reqDtlFlag = true;
    requirementDetailTO = new RequirementDetailTO();
  }

  public void end_Requirement_Detail() throws SAXException {
    // Requires an open part detail; the requirement is attached to whichever part is current.
    eKanbanSignalPartDetailTO.addRequirementDetail(requirementDetailTO);
    reqDtlFlag = false;
  }

  public void handle_requirement_date(Attributes atts) throws SAXException {
    requirementDetailTO.setRequirement_date(atts.getValue("value"));
    // Stores a date-only EzDate first; handle_requirement_time later overwrites it with the
    // combined date and time.
    requirementDetailTO.setEzRequirement_date(getEzDate(atts.getValue("value"), null));
    tempReqDate = atts.getValue("value");
  }

  public void handle_supplier_id(Attributes atts) throws SAXException {
    supplierId = atts.getValue("value").trim();
  }

  public void handle_requirement_time(Attributes atts) throws SAXException {
    requirementDetailTO.setRequirement_time(atts.getValue("value"));

    // An empty time string becomes null, so getEzDate parses the buffered date alone.
    String time =
        (atts.getValue("value").equals(""))
        ? null
        : atts.getValue("value");

    requirementDetailTO.setEzRequirement_date(getEzDate(tempReqDate,
        time));
    tempReqDate = "";
  }

  public void handle_part_rel_status(Attributes atts) throws SAXException {
    if (atts != null) {
      eKanbanSignalPartDetailTO.setPart_rel_status(atts.getValue("value"));
    }
  }

  public void handle_requirement_freq(Attributes atts) throws SAXException {
    requirementDetailTO.setRequirement_freq(atts.getValue("value"));
  }
  /**
   * Converts a yyyy-MM-dd date, optionally joined with a time, into an EzDate in the current
   * user's time zone, and returns null when parsing fails. SimpleDateFormat is lenient by default,
   * so out-of-range fields roll over instead of failing.
   */
  private EzDate getEzDate(String dateForm, String time) {
    SimpleDateFormat DATE_FMT = new SimpleDateFormat("yyyy-MM-dd");
    Date javaDate = null;
    EzDate ezDate = null;
    try {
      if (time == null) {
        DATE_FMT = new SimpleDateFormat("yyyy-MM-dd");
        javaDate = DATE_FMT.parse(dateForm);
      }
      else {
        // append seconds when the time has only hours and minutes
        if (time.indexOf(':') == time.lastIndexOf(':')) {
          time = time + ":00";
        }
        // HH is the 24-hour field, so hours 0 to 23 map directly.
        DATE_FMT = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
        javaDate = DATE_FMT.parse(dateForm + "," + time);
      }

      // The connection is taken only after a successful parse; the finally block returns whatever
      // conn holds and then clears the field.
      conn = ConnectionPool.getConnection();
      EzTimeZoneBean ezTimeZoneBean = TimeZoneManager.loadTimeZoneBean(user,
          conn);
      ezDate = new EzDate(javaDate, ezTimeZoneBean);
    }
    catch (ParseException pe) {
      Debug.println(Debug.ERROR,
                    "DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed=" +
                    dateForm + ".  Exception: " + pe.getMessage());
    }
    finally {
      ConnectionPool.returnConnection(conn);
      conn = null;
    }

    return ezDate;
  }

private void resetUser(User user) {
  this.user = user;
  // The processor is switched as well, so it and this handler keep the same user.
  busProc.resetUser(user);
}
}
