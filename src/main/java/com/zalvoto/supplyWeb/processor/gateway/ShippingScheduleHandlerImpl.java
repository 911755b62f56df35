/*
 * Builds a ShippingScheduleTO from element callbacks. start_ShippingSchedule creates the schedule
 * and its part list, and start_ShippingSchedule_Header creates the header and stores the buyer id
 * and processor. The handle_ methods copy attribute values into the header, the current part or
 * the current requirement. end_ShippingSchedule attaches the header and parts, then returns the
 * processor's endXmlTransaction result. Two flags record whether a part or a requirement is open,
 * and they decide where po_number and flex values go. Date strings are also turned into EzDate
 * objects using the time zone that handle_facility_id loads after it looks up a contact user.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingScheduleHdrTO;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingSchedulePartDetailTO;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingScheduleTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

/**
 * One instance keeps state across schedules: start_ShippingSchedule does not clear releaseDate,
 * tempReqDate, buyerId, busProc, user or userTimeZone, so a value from an earlier schedule stays
 * until something overwrites it.
 */
public class ShippingScheduleHandlerImpl implements ShippingScheduleHandler{
	public static final boolean DEBUG = false;
	
	/**
	 * resetUser replaces this on each facility_id. Each lookup passes the current user, which
	 * after the first facility_id is the user found by the previous lookup.
	 */
	private User user;
	/**
	 * Stays null until handle_facility_id loads it, so any EzDate built before then gets a null
	 * time zone.
	 */
	private EzTimeZoneBean userTimeZone;
	/**
	 * Set by start_ShippingSchedule_Header and null before it, so handle_facility_id and
	 * end_ShippingSchedule need the header start first.
	 */
	private ShippingScheduleProcessor busProc;
	private ShippingScheduleTO shippingScheduleTO;
	private ShippingScheduleHdrTO shippingScheduleHdrTO;
	private long buyerId = 0;
	/**
	 * True from start_Part_Detail until start_Requirement_Detail or the next
	 * start_ShippingSchedule; end_Part_Detail leaves it unchanged.
	 */
	private boolean partDtlFlag = false;
	/**
	 * True only between start_Requirement_Detail and end_Requirement_Detail.
	 */
	private boolean reqDtlFlag = false;
	/**
	 * Created by start_ShippingSchedule, filled by end_Part_Detail, and attached as the schedule's
	 * part list at the end.
	 */
	private Collection shippingSchedulePartDetailTOCol;
	private ShippingSchedulePartDetailTO shippingSchedulePartDetailTO;
	private RequirementDetailTO requirementDetailTO;
	/**
	 * Holds the last requirement_date so handle_requirement_time can rebuild the EzDate with a
	 * time. It is not cleared between requirements, so a requirement without its own date reuses
	 * the previous one.
	 */
	private String tempReqDate = "";
	/**
	 * Kept as raw text so end_ShippingSchedule_Header can build the EzDate after the header's
	 * other fields, including facility_id, have been handled.
	 */
	private String releaseDate = "";
	
	//NOTE: SimpleDateFormat is NOT thread-safe. So if you want to use these in static methods 
	//      in a multi-threaded environment, you will need to synchronize access to these variables.
	private SimpleDateFormat GET_EZ_DATE_NO_TIME = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Used only when a time is present. The comma in the pattern must match the way getEzDate
	 * joins date and time.
	 */
	private SimpleDateFormat GET_EZ_DATE_WITH_TIME = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
	
	/** Creates a new instance of ShippingScheduleHandlerImpl */
	public ShippingScheduleHandlerImpl(User user) {
		this.user = user;
	}
	
	public void handle_buyer_part_no (Attributes meta) throws org.xml.sax.SAXException{
		// Needs a value attribute and an open part; trim on a missing attribute throws
		// NullPointerException.
		shippingSchedulePartDetailTO.setBuyer_part_no(meta.getValue("value").trim());
	}
	
	public void start_Part_Detail (Attributes meta) throws org.xml.sax.SAXException{
		partDtlFlag = true;
		// A fresh object for each part, so no fields carry over from the previous part.
		shippingSchedulePartDetailTO = new ShippingSchedulePartDetailTO();
	}
	
	public void end_Part_Detail () throws org.xml.sax.SAXException{
		// Parts reach the schedule only here, so a part whose end callback never arrives is left
		// out of the list.
		shippingSchedulePartDetailTOCol.add(shippingSchedulePartDetailTO);
	}
	
	public void handle_replacement_code (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingScheduleHdrTO.setReplacement_code(meta.getValue("value"));
		}
	}
	
	public void handle_requirement_end_date (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
					requirementDetailTO.setRequirement_end_date(meta.getValue("value"));
					// There is no blank check here: getEzDate returns null for an empty string,
					// and non-empty text that won't parse is logged and also gives null.
					requirementDetailTO.setEz_Requirement_end_date(getEzDate(meta.getValue("value"), null));
				}
	}
	
	public void handle_pull_signal (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			requirementDetailTO.setPull_signal(meta.getValue("value"));
		}
	}
	
	public void handle_release_date (Attributes meta) throws org.xml.sax.SAXException{
		// Only stored here; the EzDate conversion waits for end_ShippingSchedule_Header.
		releaseDate = meta.getValue("value");
		shippingScheduleHdrTO.setRelease_date(releaseDate);
		
	}
	
	public void handle_ship_delivery_code (Attributes meta) throws org.xml.sax.SAXException{
		shippingScheduleHdrTO.setShip_delivery_code(meta.getValue("value"));
	}
	
	public void handle_safety_yn (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
	
					shippingSchedulePartDetailTO.setSafety_yn(meta.getValue("value"));
				}
	}
	
	public void handle_contact_fax (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
	
					shippingSchedulePartDetailTO.setContact_fax(meta.getValue("value"));
				}
	}
	
	public void handle_supplier_timezone (Attributes meta) throws org.xml.sax.SAXException{
			if(meta != null){
				shippingScheduleHdrTO.setSupplier_timezone(meta.getValue("value"));
			}
	}
	
	public void handle_aqp_yn (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
					shippingSchedulePartDetailTO.setAqp_yn(meta.getValue("value"));
				}
	}
	
	public void start_SupplyWeb_Data (Attributes meta) throws org.xml.sax.SAXException{
		
	}
	
	public void end_SupplyWeb_Data () throws org.xml.sax.SAXException{
		
	}
	
	public void handle_po_number (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			// start_Requirement_Detail clears partDtlFlag, so a po_number that arrives after a
			// part's first requirement detail is written to the header, not to the part.
			if(partDtlFlag){
				shippingSchedulePartDetailTO.setPo_number(meta.getValue("value").trim());
			}else{
				shippingScheduleHdrTO.setPo_number(meta.getValue("value").trim());
			}
		}
	}
	
	public void handle_ship_to_id (Attributes meta) throws org.xml.sax.SAXException{
		shippingScheduleHdrTO.setShip_to_id(meta.getValue("value").trim());
	}
	
	public void handle_po_line_num (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
					shippingSchedulePartDetailTO.setPo_line_num(meta.getValue("value").trim());
				}
	}
	
	public void handle_release_no (Attributes meta) throws org.xml.sax.SAXException{
		shippingScheduleHdrTO.setRelease_no(meta.getValue("value").trim());
	}
	
	public void handle_test_yn (Attributes meta) throws org.xml.sax.SAXException{
	
		shippingScheduleHdrTO.setTest_yn(meta.getValue("value"));
	}
	
	public void handle_ship_to_address (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
					shippingScheduleHdrTO.setShip_to_address_Line1(meta.getValue("line1"));
		shippingScheduleHdrTO.setShip_to_address_Line2(meta.getValue("line2"));
		shippingScheduleHdrTO.setShip_to_address_Line3(meta.getValue("line3"));
		shippingScheduleHdrTO.setShip_to_address_City(meta.getValue("city"));
		shippingScheduleHdrTO.setShip_to_address_State(meta.getValue("state"));
		shippingScheduleHdrTO.setShip_to_address_Postalcode(meta.getValue("postalcode"));
		shippingScheduleHdrTO.setShip_to_address_Country(meta.getValue("country"));
		shippingScheduleHdrTO.setShip_to_address_Timezone(meta.getValue("timezone"));
				}
	}
			
	public void start_ShippingSchedule (Attributes meta) throws org.xml.sax.SAXException{
				// Resets only the schedule, its part list and the part flag. The header object
				// comes from start_ShippingSchedule_Header, and reqDtlFlag is cleared by
				// end_Requirement_Detail.
				shippingScheduleTO = new ShippingScheduleTO();
				shippingSchedulePartDetailTOCol = new ArrayList();
				partDtlFlag = false;
	}
	
	public boolean end_ShippingSchedule () throws org.xml.sax.SAXException{
				// Attaches whatever header object is current; if no header start ran for this
				// schedule, the previous schedule's header (or null) is used.
				shippingScheduleTO.setHeader(shippingScheduleHdrTO);
				shippingScheduleTO.setPartList(shippingSchedulePartDetailTOCol);
				// The boolean comes straight from the processor, which is passed its own
				// fileLogBean.
				return busProc.endXmlTransaction(busProc.fileLogBean, shippingScheduleTO);
	}
	
	public void handle_requirement_type (Attributes meta) throws org.xml.sax.SAXException{
	
					requirementDetailTO.setRequirement_type(meta.getValue("value"));
	}
				
	public void handle_last_ship_date (Attributes meta) throws org.xml.sax.SAXException{
				if(meta != null){
					String lastShipDate = meta.getValue("value").trim();
                    			// Blank dates are skipped, so both fields are left unset. When
                    			// set, the stored string is the untrimmed one.
                    			if (lastShipDate.length() != 0){
                            			shippingSchedulePartDetailTO.setLast_ship_date(meta.getValue("value"));
					
					shippingSchedulePartDetailTO.setEz_Last_ship_date(getEzDate(meta.getValue("value"), null));
				       }
            			}
	}
	
	public void handle_purpose_code (Attributes meta) throws org.xml.sax.SAXException{
		if (meta != null) {
			String purposeCode = meta.getValue("value").trim();
			// Blank becomes null: for example, "   " trims to length 0 and is stored as null
			// rather than as an empty string.
			if (purposeCode.length() == 0) {
				purposeCode = null;
			}
			shippingScheduleHdrTO.setPurpose_code(purposeCode);
			
		}

	}
	
	public void handle_facility_id (Attributes meta) throws org.xml.sax.SAXException{
		// The facility id also picks the user: findContactUser looks one up for this buyer and
		// facility. resetUser then makes it current, reloads its time zone and hands it to the
		// processor, so dates parsed afterwards use that zone.
		String facilityId = meta.getValue("value").trim();
		resetUser(busProc.findContactUser(buyerId, facilityId, user));
		shippingScheduleHdrTO.setFacility_id(facilityId);					
	}
				
	public void handle_flex (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
							// A flex entry needs a non-blank name; its value is copied as is, even
							// when null.
							if (meta.getValue("name").trim().length() > 0)	{
								FlexDataTO flexDataTO = new FlexDataTO();
                				// Both flags choose the target. Inside a part and outside any
                				// requirement, the entry goes to the part; inside a requirement,
                				// it goes to the requirement. When both flags are false, for
                				// example between two requirement details of one part, the entry
                				// is dropped.
                				if(partDtlFlag && !reqDtlFlag){
                					
                    	    		flexDataTO.setFlexName(meta.getValue("name"));
                    	    		flexDataTO.setFlexValue(meta.getValue("value"));
                    	    		shippingSchedulePartDetailTO.addFlexData(flexDataTO);
                             }else if(!partDtlFlag && reqDtlFlag){
            	    		
            	    			flexDataTO.setFlexName(meta.getValue("name"));
            	    			flexDataTO.setFlexValue(meta.getValue("value"));
            	    			requirementDetailTO.addFlexData(flexDataTO);
                             }
							}
		}
	}
				
	public void handle_contact_email (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setContact_email(meta.getValue("value"));
		}
	}
				
	public void handle_buyer_part_desc (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setBuyer_part_desc(meta.getValue("value").trim());
		}
	}
				
	public void handle_dock_code (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setDock_code(meta.getValue("value"));
		}
	}
				
	public void handle_contact_name (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setContact_name(meta.getValue("value"));
		}
	}
			
	public void handle_model_year (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setModel_year(meta.getValue("value"));
		}
	}
				
	public void handle_requirement_qty (Attributes meta) throws org.xml.sax.SAXException{

		// The length check on the raw value rejects only an empty string. " " passes and new
		// Double throws NumberFormatException, as it does for any non-numeric text, while spaces
		// around a number such as " 12.5 " are accepted.
		if(meta != null && meta.getValue("value") != null && meta.getValue("value").length() > 0){
			requirementDetailTO.setRequirement_qty(new Double(meta.getValue("value")));
		}
	}
				
	public void handle_engineering_level (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setEngineering_level(meta.getValue("value"));
		}
	}
				
	public void handle_last_ship_qty (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null && meta.getValue("value") != null && meta.getValue("value").length() > 0){
			shippingSchedulePartDetailTO.setLast_ship_qty(new Double(meta.getValue("value")));
		}
	}
				
	public void handle_cum_received_prior_qty (Attributes meta) throws org.xml.sax.SAXException{

		if(meta != null && meta.getValue("value") != null && meta.getValue("value").length() > 0){
			// This fills the cum received quantity, the same field handle_cum_received_qty fills,
			// so whichever comes later wins.
			shippingSchedulePartDetailTO.setCum_received_qty(new Double(meta.getValue("value")));
		}
	}
			
	public void handle_cum_shipped_qty (Attributes meta) throws org.xml.sax.SAXException{

		if(meta != null && meta.getValue("value") != null && meta.getValue("value").length() > 0){
			shippingSchedulePartDetailTO.setCum_shipped_qty(new Double(meta.getValue("value")));
		}
	}
				
	public void handle_cum_required_prior_qty (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null && meta.getValue("value") != null && meta.getValue("value").length() > 0){
			shippingSchedulePartDetailTO.setCum_required_qty(new Double(meta.getValue("value")));
		}
	}
			
	public void handle_cum_received_qty (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null && meta.getValue("value") != null && meta.getValue("value").length() > 0){
			shippingSchedulePartDetailTO.setCum_received_qty(new Double(meta.getValue("value")));
		}
	}
				
	public void handle_contact_phone (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setContact_phone(meta.getValue("value"));
		}
	}
			
	public void handle_supplier_name (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingScheduleHdrTO.setSupplier_name(meta.getValue("value").trim());
		}
	}
				
	public void handle_unit_of_measure (Attributes meta) throws org.xml.sax.SAXException{
		shippingSchedulePartDetailTO.setUnit_of_measure(meta.getValue("value"));
	}
	
	public void start_Requirement_Detail (Attributes meta) throws org.xml.sax.SAXException{
		// With partDtlFlag false, flex goes to this requirement, and the flag stays false after
		// the requirement ends until the next start_Part_Detail.
		partDtlFlag = false;
		reqDtlFlag = true;
		requirementDetailTO = new RequirementDetailTO();
	}
				
	public void end_Requirement_Detail () throws org.xml.sax.SAXException{

		// Requirements attach to whichever part was started last, so they need a preceding
		// start_Part_Detail.
		shippingSchedulePartDetailTO.addRequirementDetail(requirementDetailTO);
		reqDtlFlag = false;
	}
			
	public void handle_last_ship_notice (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setLast_ship_notice(meta.getValue("value"));
		}
	}

	public void handle_requirement_date (Attributes meta) throws org.xml.sax.SAXException{

		requirementDetailTO.setRequirement_date(meta.getValue("value"));

		// First built from the date alone; handle_requirement_time, if it follows, replaces it
		// with date plus time.
		requirementDetailTO.setEzRequirement_date(getEzDate(meta.getValue("value"), null));
		
		tempReqDate = meta.getValue("value");
	}
			
	public void start_ShippingSchedule_Header (Attributes meta, long buyerId, ReleaseProcessor busProc) throws org.xml.sax.SAXException{
		this.buyerId = buyerId;
		// The cast needs a ShippingScheduleProcessor; any other ReleaseProcessor throws
		// ClassCastException here.
		this.busProc = (ShippingScheduleProcessor)busProc;
		// Each header start replaces the header object, so header fields set before it are lost.
		shippingScheduleHdrTO = new ShippingScheduleHdrTO();
	}
			
	public void end_ShippingSchedule_Header () throws org.xml.sax.SAXException{
		Debug.println(Debug.INFO,"busProc: "+busProc);
		Debug.println(Debug.INFO,"buyerId: "+buyerId);
		// Built at the end of the header so that a facility_id inside the header has already
		// loaded the time zone. An empty releaseDate gives null.
		shippingScheduleHdrTO.setEz_Release_date(getEzDate(releaseDate, null));
	}
				
	public void handle_requirement_time (Attributes meta) throws org.xml.sax.SAXException{
		
		if(meta != null){
	
			requirementDetailTO.setRequirement_time(meta.getValue("value"));
		
			// An empty time becomes null, so getEzDate parses the date alone and gives the same
			// result as handle_requirement_date.
			String reqTime = meta.getValue("value").equals("") ? null : meta.getValue("value");
			requirementDetailTO.setEzRequirement_date(getEzDate(tempReqDate, reqTime));
		}
		
	}
				
	public void handle_supplier_id (Attributes meta) throws org.xml.sax.SAXException{
		shippingScheduleHdrTO.setSupplier_id(meta.getValue("value").trim());
	}
	
	public void handle_cum_start_date (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setCum_start_date(meta.getValue("value"));
			shippingSchedulePartDetailTO.setEz_Cum_start_date(getEzDate(meta.getValue("value"), null));
		}
	}
	
	public void handle_fab_start_date (Attributes meta) throws org.xml.sax.SAXException{
			if(meta != null){
				shippingSchedulePartDetailTO.setFab_start_date(meta.getValue("value"));
				// The raw string is stored even when blank, but the EzDate is built only for
				// non-blank text.
				if(meta != null && meta.getValue("value").trim().length() != 0){
					shippingSchedulePartDetailTO.setEz_Fab_start_date(getEzDate(meta.getValue("value"), null));
				}
			}
	}
	
	public void handle_material_cum_qty (Attributes meta) throws org.xml.sax.SAXException{
		// Unlike the other quantity handlers, this one trims before checking, so "  " is skipped;
		// a missing value attribute throws NullPointerException on trim.
		if(meta != null && meta.getValue("value").trim().length() != 0){
			shippingSchedulePartDetailTO.setMaterial_cum_qty(new Double(meta.getValue("value")));
			
		}
	}
	
	public void handle_material_start_date (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setMaterial_start_date(meta.getValue("value"));
			if(meta != null && meta.getValue("value").trim().length() != 0){
				shippingSchedulePartDetailTO.setEz_Material_start_date(getEzDate(meta.getValue("value"), null));
			}
		}
	}
		
	
	public void handle_fab_cum_qty (Attributes meta) throws org.xml.sax.SAXException{
	if(meta != null && meta.getValue("value").trim().length() != 0){
		shippingSchedulePartDetailTO.setFab_cum_qty(new Double(meta.getValue("value")));
	}
	}
	
	public void handle_part_rel_status (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingSchedulePartDetailTO.setPart_rel_status(meta.getValue("value"));
		}
	}
	
	public void handle_ship_to_name (Attributes meta) throws org.xml.sax.SAXException{
		if(meta != null){
			shippingScheduleHdrTO.setShip_to_name(meta.getValue("value").trim());
		}
	}
	
	public void handle_requirement_freq (Attributes meta) throws org.xml.sax.SAXException{
		requirementDetailTO.setRequirement_freq(meta.getValue("value"));
	}

    /**
     *  Create the EzDate for the supplied date and time
     */
	private EzDate getEzDate (String dateForm, String time) {
		// Returns null for null or empty input and for text that doesn't parse; parse errors are
		// logged, not thrown.
		EzDate ezDate = null;
        if ((dateForm != null) && (dateForm.length() > 0)) {
            try {
			    java.util.Date d = null;
			    if (time == null) {
			        d = GET_EZ_DATE_NO_TIME.parse(dateForm);
			    } else {
			        //Ensure that the time is of the form hh:mm:ss, not just hh:mm
			        if (time.indexOf(':') == time.lastIndexOf(':')) {
			            // For example, "14:30" finds its single colon at index 2 from both ends
			            // and becomes "14:30:00", while "14:30:15" is left as is. A time with no
			            // colon gives -1 for both searches and also gets ":00" appended.
			            time += ":00";
			        }
			        // Date and time are joined with a comma to match the GET_EZ_DATE_WITH_TIME
			        // pattern.
			        d = GET_EZ_DATE_WITH_TIME.parse(dateForm + "," + time);
			    }
			    // The zone is whatever userTimeZone holds at this moment, which is null until a
			    // facility_id has been handled.
			    ezDate = new EzDate(d, userTimeZone);
            } catch (ParseException pe) {
			    Debug.println(Debug.ERROR,"DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed="+dateForm+".  Exception: "+pe.getMessage());
            }
        }
		return ezDate;
	}
    /**
     * The field must be set before updateUserTimeZone, which reads this.user, and the processor is
     * given the same user.
     */
    private void resetUser (User user) {
        this.user = user;
        updateUserTimeZone();
        busProc.resetUser(user);
    }
    private void updateUserTimeZone() {
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            userTimeZone = TimeZoneManager.loadTimeZoneBean(this.user, conn);
        } finally {
            // Returning the connection in finally sends it back to the pool even when loading the
            // time zone throws.
            ConnectionPool.returnConnection(conn);
        }
    }    
}
