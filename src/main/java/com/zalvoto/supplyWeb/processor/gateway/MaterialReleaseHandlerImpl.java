/*
 * Builds one material release transfer object from SAX-style callbacks, where each handler reads
 * the "value" attribute, or the address attributes, of the element it is named for.
 * start_MaterialRelease creates the release and its part list, start_MaterialRelease_Header stores
 * the processor and creates the header, and the part and requirement start and end methods create
 * the current detail objects and attach them to their parents. end_MaterialRelease attaches the
 * header and parts and passes the result to the processor's endXmlTransaction. Shared fields carry
 * the current header, part and requirement, two routing flags, and pending date strings between
 * calls. Date values are parsed with yyyy-MM-dd patterns and wrapped with whatever facility time
 * zone handle_facility_id has loaded by then, which is null until it succeeds.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.release.materialRelease.to.MaterialReleaseHdrTO;
import com.zalvoto.supplyWeb.release.materialRelease.to.MaterialReleasePartDetailTO;
import com.zalvoto.supplyWeb.release.materialRelease.to.MaterialReleaseTO;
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
 * All parse state lives in instance fields that each start call overwrites, so one instance
 * follows one document at a time; interleaving two documents on the same instance would mix their
 * objects.
 */
public class MaterialReleaseHandlerImpl implements MaterialReleaseHandler {

    public static final boolean DEBUG = false;

    /**
     * Passed to FacilityManager when the facility is looked up, and replaced by resetUser.
     */
    private User user;

    /**
     * True from the start of a part detail, false during a requirement detail, and true again when
     * that requirement ends; end_Part_Detail does not clear it.
     */
    private boolean partDtlFlag = false;
    /**
     * True only between start_Requirement_Detail and end_Requirement_Detail; handle_flex reads it
     * together with partDtlFlag to choose where flex data goes.
     */
    private boolean reqDtlFlag= false;
    /**
     * Null until start_MaterialRelease_Header runs, so handle_facility_id and end_MaterialRelease
     * depend on the header having started first.
     */
    private MaterialReleaseProcessor busProc;
    /**
     * Only written to the debug log in end_MaterialRelease_Header.
     */
    private long buyerId = 0;
    private MaterialReleaseTO materialReleaseTO;
    private MaterialReleaseHdrTO materialReleaseHdrTO;
    /**
     * Created by start_MaterialRelease; end_Part_Detail appends each finished part, in document
     * order.
     */
    private Collection materialReleasePartDetailTOCol;
    private MaterialReleasePartDetailTO materialReleasePartDetailTO;
    private RequirementDetailTO requirementDetailTO;
    /**
     * Raw text of the latest requirement_date; it is not cleared per requirement, so a
     * requirement_time without its own date reuses the previous one.
     */
    private String tempReqDate="";
    /**
     * Filled by handle_release_date and copied to the header only in end_MaterialRelease_Header,
     * so the release date must arrive before the header ends.
     */
    private String releaseDate="";

    /**
     * The facilityTimeZone object for the processor's Buyer's Facility
     */
    private EzTimeZoneBean facilityTimeZoneBean;

    /**
     * Used when no time is given; SimpleDateFormat is lenient by default and parses from the start
     * of the text, so out-of-range fields roll over instead of failing.
     */
    private SimpleDateFormat GET_EZ_DATE_NO_TIME  = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * "HH" is the 24-hour field, so a time such as "14:30" or "12:30" is read as a 0-23 clock
     * hour.
     */
    private SimpleDateFormat GET_EZ_DATE_WITH_TIME  = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");


    /**
     * Only the user is set here; the processor, header and collections come from later start
     * calls.
     */
    public MaterialReleaseHandlerImpl(User user) {
        this.user = user;
    }

    /**
     * A new object per part, so values set by field handlers apply to the part most recently
     * started.
     */
    public void start_Part_Detail(Attributes meta) throws SAXException {
        materialReleasePartDetailTO = new MaterialReleasePartDetailTO();
        partDtlFlag = true;
    }

    /**
     * The collection exists only after start_MaterialRelease, so a part ending before the release
     * started has nowhere to go.
     */
    public void end_Part_Detail() throws SAXException {
        materialReleasePartDetailTOCol.add(materialReleasePartDetailTO);
    }

    /**
     * The raw text is always stored, while the parsed EzDate is set only for non-blank text; the
     * value attribute must be present because it is trimmed.
     */
    public void handle_requirement_end_date(Attributes meta) throws SAXException {
        if(meta != null) {
            requirementDetailTO.setRequirement_end_date(meta.getValue("value"));

            if(meta != null && meta.getValue("value").trim().length() != 0) {
                requirementDetailTO.setEz_Requirement_end_date(
                        getEzDate(meta.getValue("value"), null));
            }
        }
    }

    /**
     * Trimmed text is only remembered here; it reaches the header when the header ends.
     */
    public void handle_release_date(Attributes meta) throws SAXException {
        releaseDate= meta.getValue("value").trim();
    }

    public void handle_supplier_timezone(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleaseHdrTO.setSupplier_timezone(meta.getValue("value"));
        }
    }

    public void handle_contact_fax(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setContact_fax(meta.getValue("value"));
        }
    }

    public void handle_safety_yn(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setSafety_yn(meta.getValue("value"));
        }
    }

    public void handle_aqp_yn(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setAqp_yn(meta.getValue("value"));
        }
    }

    public void handle_po_line_num(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setPo_line_num(meta.getValue("value"));
        }
    }

    /**
     * Unlike the other date handlers, the raw text too is stored only when it is non-blank.
     */
    public void handle_last_ship_date(Attributes meta) throws SAXException {

        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setLast_ship_date(meta.getValue("value"));

            if(meta != null && meta.getValue("value").trim().length() != 0) {
                materialReleasePartDetailTO.setEz_Last_ship_date( getEzDate(meta.getValue("value"), null) );
            }
        }
    }

    /**
     * The facility id goes on the header before the lookup, so it is kept even when the lookup
     * fails.
     */
    public void handle_facility_id(Attributes meta) throws SAXException {
        String facilityId = meta.getValue("value").trim();
        materialReleaseHdrTO.setFacility_id(facilityId);
        Facility facility = null;
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            // The facility is found for the processor's buyer and the current user, and its
            // address id selects the time zone that getEzDate uses for every later date.
            facility = FacilityManager.getFacility(
                                busProc.getEzBuyerBean(),
                                facilityId,
                                conn,
                                this.user);
            facilityTimeZoneBean = TimeZoneManager.loadTimeZoneFromAddressId(facility.facilityBean.getEzAddressId(), conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Cound not find facility: " + facilityId );
            return;
        }finally {
             // Runs on both the normal path and the early return, so the pooled connection is
             // always handed back.
             ConnectionPool.returnConnection(conn);
        }
    }
    public void handle_flex(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "now handle_flex: " + meta);
        // Flex entries with a blank name are skipped.
        if(meta != null && meta.getValue("name").trim().length() > 0) {
           FlexDataTO flexDataTO = new FlexDataTO();
           // Inside a part but outside a requirement the entry goes to the part; inside a
           // requirement it goes to the requirement; any other combination, such as flex before
           // the first part, is dropped.
           if (partDtlFlag && ! reqDtlFlag) {
              flexDataTO.setFlexName(meta.getValue("name"));
              flexDataTO.setFlexValue(meta.getValue("value"));
              materialReleasePartDetailTO.addFlexData(flexDataTO);
           } else if (!partDtlFlag && reqDtlFlag) {
              flexDataTO.setFlexName(meta.getValue("name"));
              flexDataTO.setFlexValue(meta.getValue("value"));
              requirementDetailTO.addFlexData(flexDataTO);
           }
        }
    }

    public void handle_buyer_part_desc(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setBuyer_part_desc(meta.getValue("value"));
        }
    }

    public void handle_contact_name(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setContact_name(meta.getValue("value"));
        }
    }

    public void handle_model_year(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setModel_year(meta.getValue("value"));
        }
    }

    /**
     * The text is parsed by the Double constructor, so non-numeric text throws an unchecked
     * NumberFormatException that is not caught here.
     */
    public void handle_requirement_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            requirementDetailTO.setRequirement_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_engineering_level(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setEngineering_level(meta.getValue("value"));
        }
    }

   public void handle_fab_start_date(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setFab_start_date(meta.getValue("value"));

            if(meta != null && meta.getValue("value").trim().length() != 0) {
                materialReleasePartDetailTO.setEz_Fab_start_date( getEzDate(meta.getValue("value"), null) );
            }
        }
    }

    /**
     * Writes the same setter as handle_cum_received_qty, so whichever of the two elements arrives
     * later decides the stored quantity.
     */
    public void handle_cum_received_prior_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setCum_received_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_cum_received_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setCum_received_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_supplier_name(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleaseHdrTO.setSupplier_name(meta.getValue("value"));
        }
    }

    public void handle_cum_shipped_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setCum_shipped_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_last_ship_notice(Attributes meta) throws SAXException {
       if(meta != null) {
            materialReleasePartDetailTO.setLast_ship_notice(meta.getValue("value"));
        }
    }

    public void handle_material_cum_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setMaterial_cum_qty(new Double(meta.getValue("value")));
        }
    }

    /**
     * The raw text is stored before the blank check, so blank dates keep their text but get no
     * EzDate.
     */
    public void handle_requirement_date(Attributes meta) throws SAXException {
        requirementDetailTO.setRequirement_date(meta.getValue("value"));
        if(meta != null && meta.getValue("value").trim().length() != 0) {
           requirementDetailTO.setEzRequirement_date( getEzDate(meta.getValue("value"), null));
        }
        // kept so a following requirement_time can be combined with this date
        tempReqDate=meta.getValue("value");

    }

    public void handle_supplier_id(Attributes meta) throws SAXException {
        materialReleaseHdrTO.setSupplier_id(meta.getValue("value").trim());
    }

    public void handle_part_rel_status(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setPart_rel_status(meta.getValue("value"));
        }
    }

    /**
     * Checks for an absent value before trimming, unlike most handlers here, so a missing
     * attribute leaves the name unset.
     */
    public void handle_ship_to_name(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value") != null) {
            materialReleaseHdrTO.setShip_to_name(meta.getValue("value").trim());
        }
    }

    /**
     * The header is not created here; start_MaterialRelease_Header does that, so both starts are
     * needed before end_MaterialRelease.
     */
    public void start_MaterialRelease(Attributes meta) throws SAXException {
        materialReleaseTO = new MaterialReleaseTO();
        materialReleasePartDetailTOCol = new ArrayList();
    }

    /**
     * Returns whatever the processor reports for the transaction, using the processor's own file
     * log bean.
     */
    public boolean end_MaterialRelease() throws SAXException {
        materialReleaseTO.setHeader(materialReleaseHdrTO);
        materialReleaseTO.setPartDetailList(materialReleasePartDetailTOCol);
        return (busProc).endXmlTransaction(busProc.fileLogBean,materialReleaseTO);
    }

    public void handle_buyer_part_no(Attributes meta) throws SAXException {
        materialReleasePartDetailTO.setBuyer_part_no(meta.getValue("value").trim());
    }

    public void handle_replacement_code(Attributes meta) throws SAXException {

        if(meta != null) {
            // Blank text is stored as null rather than an empty string, so an empty code and a
            // missing one look alike downstream.
            String value=meta.getValue("value").trim();
            if(value.length()==0){
                value=null;
            }
            materialReleaseHdrTO.setReplacement_code(value);
        }
    }

    public void handle_pull_signal(Attributes meta) throws SAXException {
        if(meta != null) {
            requirementDetailTO.setPull_signal(meta.getValue("value").trim());
        }
    }

    /**
     * The processor is cast to MaterialReleaseProcessor, so any other ReleaseProcessor type fails
     * here with a ClassCastException.
     */
    public void start_MaterialRelease_Header(Attributes meta, long buyerId, ReleaseProcessor busProc) throws SAXException {
        this.buyerId = buyerId;
        this.busProc = (MaterialReleaseProcessor)busProc;
        materialReleaseHdrTO = new MaterialReleaseHdrTO();
    }

    public void end_MaterialRelease_Header() throws SAXException {
        Debug.println(Debug.INFO, "buyerId: " + buyerId);
        // The raw string is set even when empty, and the EzDate uses the facility time zone loaded
        // at this point.
        materialReleaseHdrTO.setRelease_date(releaseDate);
       if(releaseDate!=null && releaseDate.length()!=0){
            materialReleaseHdrTO.setEz_Release_date(getEzDate(releaseDate, null));
        }
    }

    public void handle_ship_delivery_code(Attributes meta) throws SAXException {
        materialReleaseHdrTO.setShip_delivery_code(meta.getValue("value").trim());
    }

 public void handle_po_number(Attributes meta) throws SAXException {
        if(meta != null) {
            // Because end_Part_Detail leaves partDtlFlag set, once any part has started every
            // later po_number goes to the current part, and only earlier ones reach the header.
            if (partDtlFlag) {
               materialReleasePartDetailTO.setPo_number(meta.getValue("value").trim());
            } else {
               materialReleaseHdrTO.setPo_number(meta.getValue("value").trim());
            }
        }
    }
    /**
     * The root element needs no work; release setup happens in start_MaterialRelease.
     */
    public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
    }
    public void end_SupplyWeb_Data() throws SAXException {
    }
    public void handle_ship_to_id(Attributes meta) throws SAXException {
         materialReleaseHdrTO.setShip_to_id(meta.getValue("value").trim());
    }

    public void handle_test_yn(Attributes meta) throws SAXException {
        String origValue = meta.getValue("value");
        // Only "Y" in either case gives "True", so "y" is stored as "True" and "N" or "" as
        // "False"; the attribute must be present for equalsIgnoreCase.
        String booleanValue = "False";
        if (origValue.equalsIgnoreCase("Y")) {
            booleanValue = "True";
        }
        this.materialReleaseHdrTO.setTest_yn(booleanValue);
    }

    public void handle_release_no(Attributes meta) throws SAXException {
        materialReleaseHdrTO.setRelease_no(meta.getValue("value").trim());
    }

    public void handle_ship_to_address(Attributes meta) throws SAXException {
        if(meta != null) {
            // Values are copied untrimmed, and any attribute the element lacks is stored as null.
            materialReleaseHdrTO.setShip_to_address_Line1(meta.getValue("line1"));
            materialReleaseHdrTO.setShip_to_address_Line2(meta.getValue("line2"));
            materialReleaseHdrTO.setShip_to_address_Line3(meta.getValue("line3"));
            materialReleaseHdrTO.setShip_to_address_City(meta.getValue("city"));
            materialReleaseHdrTO.setShip_to_address_State(meta.getValue("state"));
            materialReleaseHdrTO.setShip_to_address_Postalcode(meta.getValue("postalcode"));
            materialReleaseHdrTO.setShip_to_address_Country(meta.getValue("country"));
            materialReleaseHdrTO.setShip_to_address_Timezone(meta.getValue("timezone"));
        }
    }

    public void handle_requirement_type(Attributes meta) throws SAXException {
        requirementDetailTO.setRequirement_type(meta.getValue("value").trim());
    }

    public void handle_purpose_code(Attributes meta) throws SAXException {
        if(meta != null) {
            // The value attribute must be present because it is trimmed before the blank check.
            String value=meta.getValue("value").trim();
            if(value.length()==0){   //Check the non required values
                value=null;
            }
            materialReleaseHdrTO.setPurpose_code(value);
        }
    }

    public void handle_dock_code(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setDock_code(meta.getValue("value").trim());
        }
    }

    public void handle_contact_email(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setContact_email(meta.getValue("value"));
        }
    }

    public void handle_last_ship_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setLast_ship_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_contact_phone(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setContact_phone(meta.getValue("value"));
        }
    }

    public void handle_unit_of_measure(Attributes meta) throws SAXException {
        materialReleasePartDetailTO.setUnit_of_measure(meta.getValue("value"));
    }

    public void handle_material_start_date(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setMaterial_start_date(meta.getValue("value"));

            if(meta != null && meta.getValue("value").trim().length() != 0) {
                materialReleasePartDetailTO.setEz_Material_start_date( getEzDate(meta.getValue("value"), null) );
            }
        }
    }

    /**
     * From here flex data goes to this requirement instead of the part.
     */
    public void start_Requirement_Detail(Attributes meta) throws SAXException {
        partDtlFlag = false;
        reqDtlFlag = true;
        requirementDetailTO =  new RequirementDetailTO();
    }

    public void end_Requirement_Detail() throws SAXException {
        // The requirement is attached to the part that is current when it ends, and part-level
        // routing resumes.
        materialReleasePartDetailTO.addRequirementDetail(requirementDetailTO);
        reqDtlFlag = false;
        partDtlFlag = true;
    }

    public void handle_fab_cum_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setFab_cum_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_cum_required_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setCum_required_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_cum_required_prior_qty(Attributes meta) throws SAXException {
        if(meta != null && meta.getValue("value").trim().length() != 0) {
            materialReleasePartDetailTO.setCum_required_qty(new Double(meta.getValue("value")));
        }
    }

    public void handle_requirement_time(Attributes meta) throws SAXException{
        if(meta != null) {
            requirementDetailTO.setRequirement_time(meta.getValue("value"));
            // An empty time becomes null, which makes getEzDate parse the date alone; for example
            // "" with a saved date of "2020-01-05" gives midnight of that day.
            String time = (meta.getValue("value").equals("")? null : meta.getValue("value"));
            // Replaces the date-only EzDate that handle_requirement_date set; if no requirement
            // date has been seen, the saved text is empty, parsing fails and the EzDate becomes
            // null.
            requirementDetailTO.setEzRequirement_date(getEzDate(this.tempReqDate, time));
        }
    }

    public void handle_cum_start_date(Attributes meta) throws SAXException {
        if(meta != null) {
            materialReleasePartDetailTO.setCum_start_date(meta.getValue("value"));

            if(meta != null && meta.getValue("value").trim().length() != 0) {
                materialReleasePartDetailTO.setEz_Cum_start_date( getEzDate(meta.getValue("value"), null) );
            }
        }
    }

    public void handle_requirement_freq(Attributes meta) throws SAXException {
        requirementDetailTO.setRequirement_freq(meta.getValue("value"));
    }

    /************************************************************************
     ** Purpose: supply escapedDateString without a timeZone designation and
     ** this method will produce an EzDate.
     **      -- use java date to parse
     **      -- use timezone of Facility to create EzDate
     ************************************************************************/
    private EzDate getEzDate( String dateForm, String time ) {

        // Stays null when parsing fails, and callers store that null as the EzDate.
        EzDate ezDate = null;
        Date javaDate;

        try {
            // A null time selects the date-only pattern; any non-null time, even one with no
            // colon, takes the combined pattern.
            if (time == null) {
                javaDate =  GET_EZ_DATE_NO_TIME.parse(dateForm);
            } else {
                // A time with only one colon, such as "08:15", gets ":00" appended to give
                // "08:15:00", matching the yyyy-MM-dd,HH:mm:ss pattern. For example, "2020-01-05"
                // and "08:15" become "2020-01-05,08:15:00".
                if (time.indexOf(':') == time.lastIndexOf(':'))
                    time = time + ":00";   //We have to deliver a time with SS
                
                javaDate = GET_EZ_DATE_WITH_TIME.parse(dateForm + "," + time );
            }
            // The formats have no time zone set, so the text is read in the JVM default zone
            // before the facility zone bean is paired with it.
            ezDate = new EzDate( javaDate, this.facilityTimeZoneBean );

        } catch (ParseException pe) {
            Debug.println(Debug.ERROR,
              "DemandFactory.parseStringToDate(String) caught ParseException.  "
              + "String being parsed=" + dateForm + ".  "
              + "Exception: " + pe.getMessage());
        }
        return ezDate;
    }

    /**
     * Passes the new user on to the processor as well, so busProc must already be set.
     */
    private void resetUser(User user) {
        this.user = user;
        busProc.resetUser(user);
    }

}
