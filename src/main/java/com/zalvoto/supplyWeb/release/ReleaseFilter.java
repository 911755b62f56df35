/*
 * Holds one user's release filter as three sub-filters: one for demands, one for schedules and one
 * for requirements. Each criterion is written to the sub-filters that use it and read back from
 * one chosen sub-filter. The constructor fills the filter from individual request parameters, or,
 * when a releaseFilter parameter is present, from the comma-separated key=value string that
 * toHtmlString produces, so the whole filter can travel between requests in one field. The list
 * and load methods pass the combined criteria to a sub-filter, which does the database work over
 * the caller's connection. Three sort methods then reorder the returned view beans by a named
 * column, one method per bean type.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqPdfViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.Serializable;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
* <p>
* The filter class consists of three instances
* DemandFilter, ScheduleFilter and RequirementFilter, 
* the user defined filter is stored in this class.
* </p>
* @see DemandFilter
* @see ScheduleFilter
* @see RequirementFilter
*/
public class ReleaseFilter
    implements Serializable {

	/**
	* Filter for demands
	*/
    private DemandFilter demandFilter = new DemandFilter();

	/**
	* Filter for schedules
	*/
    private ScheduleFilter scheduleFilter = new ScheduleFilter();

	/**
	* Filter for requirements
	*/
    private RequirementFilter requirementFilter = new RequirementFilter();

	/**
	* Toggle if zero requirements should be included
	*/
	public void setIncludeZeroRequirements(boolean includeZeroRequirements){
		// Only the requirement filter stores this flag; listDemandWithReqs and
		// listPDFDemandWithReqs read it from there and hand it to the demand filter.
		this.requirementFilter.setIncludeZeroRequirements(includeZeroRequirements);
	}

	/**
	* Toggle if zero requirements should be included
	*/
	public boolean getIncludeZeroRequirements(){
		return this.requirementFilter.getIncludeZeroRequirements();
	}

    
    /**
     * Instantiate a ReleaseFilter
     * @param inputParams a HashMap containing the parameters
     * @param user current user
     */
    public ReleaseFilter(HashMap inputParams, User user)
    	throws 
    		SupplyWebMessageException, 
    		ParseException 
    {
    	
		// A releaseFilter parameter carries a whole serialized filter and takes precedence: when
		// it is present, none of the individual request fields below are read.
		String hiddenFieldValue = ArrayUtil.getString("releaseFilter", inputParams);
		//no stored filter yet: read the filter from the request parameters
		if(hiddenFieldValue==null){
			// Each id is parsed with the user's number locale. A missing value or -1 leaves that
			// criterion untouched, so the demand filter keeps whatever value it had.
			Long buyerSupplierId = ArrayUtil.getLong("buyersupplierid", user.getNumberLocale(), inputParams);
			if (buyerSupplierId != null && buyerSupplierId.longValue() != -1L) {
				this.setBuyerSupplierId(buyerSupplierId.longValue());				
			}
			Long facilityId = ArrayUtil.getLong("facilityid", user.getNumberLocale(), inputParams);
			if (facilityId != null && facilityId.longValue() != -1L) {
				this.setFacilityId(facilityId.longValue());	
			}
			Long shipToId = ArrayUtil.getLong("shiptoid", user.getNumberLocale(), inputParams);
			if (shipToId != null && shipToId.longValue() != -1L) {
				this.setShipToId(shipToId.longValue());	
			}		
			Long shipFromId = ArrayUtil.getLong("shipfromid", user.getNumberLocale(), inputParams);
			if (shipFromId != null && shipFromId.longValue() != -1L) {
				this.setShipFromId(shipFromId.longValue());
			}
			// Buyer part, like the four ids above, reaches only the demand filter through the
			// delegating setter.
			Long buyerPartId = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(), inputParams);
			if (buyerPartId != null && buyerPartId.longValue() != -1L) {
				this.setBuyerPartId(buyerPartId.longValue());
			}
			// The enum ids have no -1 check, so any parsed integer is looked up.
			// setRequirementType writes the result to the demand and requirement filters but not
			// to the schedule filter.
			Integer requirementTypeId =
			ArrayUtil.getInteger("requirementtypeid", user.getNumberLocale(), inputParams);
			if (requirementTypeId!=null)
				this.setRequirementType(RequirementTypeEnum.getRequirementTypeEnum(requirementTypeId.intValue()));
			
			// Document type goes to both the demand and schedule filters through setDocumentType.
			Integer documentTypeId =
			ArrayUtil.getInteger("documenttypeid", user.getNumberLocale(), inputParams);
			if (documentTypeId!=null)
				this.setDocumentType(GwDocTypeEnum.getDocumentType(documentTypeId.intValue()));
			// One commitmentid sets the same commitment on the schedule and requirement filters,
			// and these later become the separate schComId and reqComId entries in toHtmlString.
			Integer commitmentId =
			ArrayUtil.getInteger("commitmentid", user.getNumberLocale(), inputParams);
			if (commitmentId!=null)
				this.setCommitment(CommitmentEnum.getCommitmentEnum(commitmentId));
			// The statusid parameter feeds fulfillment, which setFulfillment writes to the demand
			// and requirement filters.
			Integer statusId =
			ArrayUtil.getInteger("statusid", user.getNumberLocale(), inputParams);
			if (statusId!=null)
				this.setFulfillment(FulfillmentEnum.getFulfillmentEnum(statusId));
			// The raw string is only checked for presence. The EzDate is then parsed again from
			// the same publishdate parameter, using the user's date format group and browser time
			// zone.
			String publishdate = ArrayUtil.getString("publishdate", inputParams);
			if (publishdate!=null){
				EzDate ezPublishDate = changeDateFromStringToEzDate(inputParams, user);
				this.setPublishDate(ezPublishDate);
			}
			// Net change is kept as the raw request string, with no parsing.
			String netchange = ArrayUtil.getString("netchange", inputParams);
			if (netchange!=null)
				this.setNetChange(netchange);
			
		}else{
			//Parse the valid fields from hiddenFieldValue
			//Create a StringTokenizer
			//format: "buySupId=xx,facId=xx,stId=xx,sfId=xx, ..."
			StringTokenizer strTok = new StringTokenizer(hiddenFieldValue, ",", false);
			//while there is still token
			while(strTok.hasMoreTokens()){
			    //read the next token
				String token = strTok.nextToken();
				//Split the token to key and value
				String key=token.substring(0, token.indexOf("=")).trim();
				// Each token is split at its first '=' and both halves are trimmed, so 'facId =
				// 12' gives key facId and value 12. A token with no '=' makes substring receive -1
				// and throw StringIndexOutOfBoundsException. StringTokenizer returns no empty
				// tokens, so ',,' is simply skipped.
				String value=token.substring(token.indexOf("=")+1).trim();
				
				//Set these values
				if(key.equals("buySupId")){
					// Ids go through Long.parseLong, so a non-numeric value throws
					// NumberFormatException out of the constructor. A key that matches no branch
					// is ignored. These ids are set directly on the demand filter rather than
					// through this class's setters.
					this.demandFilter.setBuyerSupplierId(Long.parseLong(value));
				}else if(key.equals("facId")){
					this.demandFilter.setFacilityId(Long.parseLong(value));
				}else if(key.equals("stId")){
					this.demandFilter.setShipToId(Long.parseLong(value));
				}else if(key.equals("sfId")){
					this.demandFilter.setShipFromId(Long.parseLong(value));
				}else if(key.equals("bptId")){
					this.demandFilter.setBuyerPartId(Long.parseLong(value));
				}else if(key.equals("schComId")){
					// Schedule and requirement commitments are restored separately, from schComId
					// and reqComId, whereas the request path sets both from one value.
					this.scheduleFilter.setCommitment(CommitmentEnum.getCommitmentEnum(Integer.parseInt(value)));
				}else if(key.equals("docTypeId")){
					this.scheduleFilter.setDocumentType(GwDocTypeEnum.getDocumentType(Integer.parseInt(value)));
				}else if(key.equals("reqTypeId")){
					// Requirement type is copied to all three sub-filters here, including the
					// schedule filter that setRequirementType does not update.
					this.requirementFilter.setRequirementType(RequirementTypeEnum.getRequirementTypeEnum(Integer.parseInt(value)));
					this.scheduleFilter.setRequirementType(RequirementTypeEnum.getRequirementTypeEnum(Integer.parseInt(value)));
					this.demandFilter.setRequirementTypeEnum(RequirementTypeEnum.getRequirementTypeEnum(Integer.parseInt(value)));
				}else if(key.equals("reqComId")){
					this.requirementFilter.setCommitment(CommitmentEnum.getCommitmentEnum(Integer.parseInt(value)));
				}else if(key.equals("fulId")){
					// Fulfillment likewise reaches all three sub-filters, including the schedule
					// filter that setFulfillment leaves alone.
					this.demandFilter.setFulfillment(FulfillmentEnum.getFulfillmentEnum(Integer.parseInt(value)));
					this.scheduleFilter.setFulfillment(FulfillmentEnum.getFulfillmentEnum(Integer.parseInt(value)));
					this.requirementFilter.setFulfillment(FulfillmentEnum.getFulfillmentEnum(Integer.parseInt(value)));	
				}else if(key.equals("pubDate")){
					// toHtmlString writes a missing date as the text 'null', because string
					// concatenation renders null that way, so that text means no date. Otherwise
					// the date is read from the request's publishdate parameter, not from the
					// token value.
					if(!value.equals("null")){
						EzDate ezPublishDate = changeDateFromStringToEzDate(inputParams, user);
						this.demandFilter.setPublishDate(ezPublishDate);
					}
				}else if(key.equals("netchange")){
					// The same 'null' check keeps a missing net change from being stored as the
					// four-letter string 'null'.
					if(!value.equals("null"))
						this.demandFilter.setNetChange(value);	
				}
			}
		}
    
    }

	/**
	 * Sets the buyer / supplier id
	 * @param id the buyer / supplier id
	 */ 
    public void setBuyerSupplierId(long id) {
    	// Buyer/supplier, facility, ship-to, ship-from, buyer part, publish date and net change
    	// live only in the demand filter, so each of their setters and getters touches that one
    	// field.
    	this.demandFilter.setBuyerSupplierId(id);
    }

	/**
	 * Gets the buyer / supplier id
	 * @return long with the buyer / supplier id
	 */ 
    public long getBuyerSupplierId() {
        return this.demandFilter.getBuyerSupplierId();
    }

	/**
	 * Sets the facility id
	 * @param id the facility id
	 */ 
    public void setFacilityId(long id) {
    	this.demandFilter.setFacilityId(id);
	}
	
	/**
	 * Gets the facility id
	 * @return long with the facility id
	 */ 
    public long getFacilityId() {
        return this.demandFilter.getFacilityId();
    }

	/**
	 * Sets the ship to id
	 * @param id the ship to id
	 */ 
    public void setShipToId(long id) {
    	this.demandFilter.setShipToId(id);
	}
	
	/**
	 * Gets the ship to id
	 * @return long with the ship to id
	 */ 
    public long getShipToId() {
        return this.demandFilter.getShipToId();
    }

	/**
	 * Sets the ship from id
	 * @param id the ship from id
	 */ 
    public void setShipFromId(long id) {
    	this.demandFilter.setShipFromId(id);
	}
	
	/**
	 * Gets the ship from id
	 * @return long with the ship from id
	 */ 
    public long getShipFromId() {
        return this.demandFilter.getShipFromId();
    }
    /**
	 * Sets the buyer part id
	 * @param id the buyer part id
	 */ 
    public void setBuyerPartId(long id) {
    	this.demandFilter.setBuyerPartId(id);
	}
	
	/**
	 * Gets the buyer part id
	 * @return long with the buyer part id
	 */ 
    public long getBuyerPartId() {
        return this.demandFilter.getBuyerPartId();
    }
	/**
	 * Sets the commitment on the schedule and requirement filters
	 * @param commitment the commitment
	 */ 
    public void setCommitment(CommitmentEnum commitment) {
    	// Commitment is written to two sub-filters, but getCommitment reports only the schedule
    	// filter's copy. After the hidden-field path the requirement filter may hold a different
    	// value, taken from reqComId.
    	this.scheduleFilter.setCommitment(commitment);
    	this.requirementFilter.setCommitment(commitment);
	}
	
	/**
	 * Gets the commitment
	 * @return CommitmentEnum the commitment
	 */ 
    public CommitmentEnum getCommitment() {
        return this.scheduleFilter.getCommitment();
    }

	/**
	 * Sets the fulfillment
	 * @param fulfillment the fulfillment
	 */ 
    public void setFulfillment(FulfillmentEnum fulfillment) {
    	// Fulfillment goes to the demand and requirement filters, and getFulfillment reads the
    	// requirement filter's copy.
    	this.demandFilter.setFulfillment(fulfillment);
    	this.requirementFilter.setFulfillment(fulfillment);
	}
	
	/**
	 * Gets the fulfillment
	 * @return FulfillmentEnum the fulfillment
	 */ 
    public FulfillmentEnum getFulfillment() {
        return this.requirementFilter.getFulfillment();
    }

	/**
	 * Sets the requirement type
	 * @param reqType the requirement type
	 */ 
    public void setRequirementType(RequirementTypeEnum reqType) {
    	// The schedule filter is not updated here. getRequirementType reads the requirement
    	// filter's value.
    	this.demandFilter.setRequirementTypeEnum(reqType);
    	this.requirementFilter.setRequirementType(reqType);
    }
    
	/**
	 * Gets the requirement type
	 * @return RequirementTypeEnum the requirement type
	 */ 
    public RequirementTypeEnum getRequirementType() {
    	return this.requirementFilter.getRequirementType();
    }
    
	/**
	 * Sets the document type
	 * @param documentType the document type
	 */ 
    public void setDocumentType(GwDocTypeEnum documentType) {
    	// The getter reads the schedule filter's copy, and that value is what every list method
    	// passes on to the demand filter.
    	this.demandFilter.setDocumentType(documentType);
    	this.scheduleFilter.setDocumentType(documentType);
    }

	/**
	 * Gets the document type
	 * @return GwDocTypeEnum the document type
	 */ 
    public GwDocTypeEnum getDocumentType() {
        return this.scheduleFilter.getDocumentType();
    }

	/**
	 * Sets the publish date
	 * @param publishDate the publish date
	 */ 
    public void setPublishDate(EzDate publishDate) {
    	this.demandFilter.setPublishDate(publishDate);
    }
    
	/**
	 * Gets the publish date
	 * @return EzDate the publish date
	 */ 
    public EzDate getPublishDate() {
        return this.demandFilter.getPublishDate();
    }

	/**
	 * Sets the net change
	 */ 
    public void setNetChange(String id) {
    	this.demandFilter.setNetChange(id);
	}
	
	/**
	 * Gets the net change
	 * @return String the net change
	 */ 
    public String getNetChange() {
        return this.demandFilter.getNetChange();
    }
    
    /**
	 * Gets the String of a published date and changes to EzDate type
	 * @param inputParams HashMap with additional parameters
	 * @param user Current user
	 * @return EzDate the publish date
	 */ 
    public EzDate changeDateFromStringToEzDate(HashMap inputParams, User user){
    	//get the EzDate type of since filters
		EzDate ezPublishSinceDate = null;
		// The key is fixed, so this always converts the publishdate parameter of the given map,
		// whichever branch of the constructor calls it.
		ezPublishSinceDate = ArrayUtil.getEzDateFromDateString(
			"publishdate", 
			inputParams, 
			user.getEzDateFmtGroupBean(), 
			user.getBrowserTimeZone());
		return ezPublishSinceDate;
	}

	/**
	* List demands and requirements
	* @param user The current user
	* @param conn Connection to the SupplyWeb database
	* @return Collection of demand and requirements
	*/
    public Collection listDemandWithReqs(User user, Connection conn)
        throws ItemNotFoundException {

        // Document type and commitment come from the schedule filter through the getters, and the
        // zero-requirement flag comes from the requirement filter, so all three sub-filters shape
        // this one query.
        return this.demandFilter.listDemandWithReqs(
            user,
            this.getDocumentType(),
            this.getCommitment(),
            this.requirementFilter.getIncludeZeroRequirements(),
            conn);
    }

	/**
	* List demand
	* @param user The current user
	* @param conn Connection to the SupplyWeb database
	* @return Collection of demands
	*/
    public Collection listDemand(User user, Connection conn) throws
        ItemNotFoundException {

        // Same delegation as listDemandWithReqs, minus the zero-requirement flag.
        return this.demandFilter.listDemand(user,
            this.getDocumentType(), 
            this.getCommitment(),
            conn);
    }

	/**
	* List demand where no requirements or schedules exists, 
	* i.e. demands without relation to warehouse docs
	* @param user The current user
	* @param conn Connection to the SupplyWeb database
	* @return Collection of demands
	*/
	public Collection listDemandOnly(User user, Connection conn)
	    throws ItemNotFoundException {
		// Document type and commitment are taken from the schedule filter, as in the other list
		// methods.
		return this.demandFilter.listDemandOnly(
		    user,
		    this.getDocumentType(),
		    this.getCommitment(),
		    conn);
	}

	/**
	* Load a schedule
	* @param buyerPartId The id of the buyer part
	* @param supplierPartId The id of the supplier part
	* @param demandId The id of the demand
	* @param scheduleId The id of the schedule
	* @param docType The type of the document
	* @param reqType The type of the requirements
	* @param user The current user
	* @param conn Connection to the SupplyWeb database
	* @return Schedule object
	*/
    public Schedule loadSchedule(
        Long buyerPartId, 
        Long supplierPartId, 
        Long demandId, 
        Long scheduleId, 
        GwDocTypeEnum docType, 
        RequirementTypeEnum reqType, 
        Long facilityid, 
        User user, 
        Connection conn) throws ItemNotFoundException {
         
		// Every identifier comes from the caller and is passed unchanged to the schedule filter
		// along with the caller's connection.
		return this.scheduleFilter.loadSchedule(
		                buyerPartId,
		                supplierPartId,
		                demandId,
		                scheduleId,
                        docType,
                        reqType,
                        facilityid,
		                user,
		                conn);

    }

	/**
	* Load requirement
	* @param requirementId The id of the requirement
	* @param scheduleId The id of the schedule
	* @param demandid The id of the demand
	* @param facilityid The id of the facility
	* @param con Connection to the SupplyWeb database
	* @param user The current user
	* @return Requirement object
	*/
    public Requirement loadRequirement(
        Long requirementId,
        Long scheduleId,
        Long demandid,
        Long facilityid, 
        Connection con, 
        User user) throws ItemNotFoundException {

        // The connection comes before the user here, the reverse of loadSchedule's order, matching
        // the requirement filter's signature.
        return this.requirementFilter.loadRequirement(
            requirementId,
            scheduleId,
            demandid,
            facilityid, 
            con,
            user);
    }

	/**
	* List requirements for PDF printing
	* @param user The current user
	* @param conn Connection to the SupplyWeb database
	* @return Collection of RlFilterDemandReqPdfViewBean objects
	*/
	public Collection listPDFDemandWithReqs(User user, Connection conn)
	    throws ItemNotFoundException {

		// Mirrors listDemandWithReqs, but the result holds PDF view beans, the type that
		// sortPDFBuyerSupplierViewByField orders.
		return this.demandFilter.listPDFDemandWithReqs(
		    user,
		    this.getDocumentType(),
		    this.getCommitment(),
		    this.requirementFilter.getIncludeZeroRequirements(),
		    conn);
	}

    /**
     * Turn the ReleaseFilter object into a HTML string
     */ 
    public String toHtmlString() {
        // Builds the string that the constructor parses back when it arrives as the releaseFilter
        // parameter, so every key written here must match a branch there. For example, facility 12
        // with no net change gives '...,facId=12,...,netchange=null,...'. The four enum values
        // must be non-null for getId() to be called on them.
        StringBuffer sb = new StringBuffer(200);
        sb.append("buySupId=" + this.demandFilter.getBuyerSupplierId() + ",");
        sb.append("facId=" + this.demandFilter.getFacilityId() + ",");
        sb.append("stId=" + this.demandFilter.getShipToId() + ","); 
        sb.append("sfId=" + this.demandFilter.getShipFromId() + ","); 
        sb.append("bptId=" + this.demandFilter.getBuyerPartId() + ","); 
        // The date is written with EzDate's string form. On reading, only whether it is 'null'
        // matters, because the date itself is re-parsed from the request.
        sb.append("pubDate=" + this.demandFilter.getPublishDate() + ","); 
        sb.append("netchange=" + this.demandFilter.getNetChange() + ",");
        // The two commitments are recorded under separate keys, matching the separate schComId and
        // reqComId branches in the constructor.
        sb.append("schComId=" + this.scheduleFilter.getCommitment().getId() + ",");
        sb.append("reqTypeId=" + this.requirementFilter.getRequirementType().getId() + ","); 
        sb.append("docTypeId=" + this.scheduleFilter.getDocumentType().getId() + ","); 
        sb.append("reqComId=" + this.requirementFilter.getCommitment().getId() + ",");
        // The last entry has no trailing comma. One would still parse, because StringTokenizer
        // yields no empty token.
        sb.append("fulId=" + this.requirementFilter.getFulfillment().getId());
        return sb.toString();
    }
    
    /**
     * Sorts the demand list by the field named in formAction;
     * defaults to facility name and buyer part number.
     */
    public Collection sortBuyerSupplierViewByField(String formAction, Collection demandList, Locale locale) 
    	throws SupplyWebMessageException{
        
        // A null, blank or SortByFacility action sorts by facility. Every branch casts demandList
        // to ArrayList, so callers must pass an ArrayList. Collections.sort reorders in place and
        // is stable, so ties keep their earlier order. An unrecognized action returns the list
        // unchanged.
        if(formAction == null || formAction.equalsIgnoreCase("SortByFacility") || formAction.trim().length() <= 0) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;

					// Facility name and buyer part number are run together before comparing. For
					// example, facility 'A' with part 'Z' gives 'AZ', and facility 'AB' with part
					// 'C' gives 'ABC'. 'ABC' sorts first, even though 'A' precedes 'AB'. A null
					// name appends as the text 'null'.
					String str1 = new StringBuffer().append(l1.getFacilityNm()).append(l1.getBuyerPartNoTx()).toString();
					String str2 = new StringBuffer().append(l2.getFacilityNm()).append(l2.getBuyerPartNoTx()).toString();
					return str1.compareToIgnoreCase(str2);
                }
            });
        }else if(formAction.equalsIgnoreCase("SortBySupplier")) { 
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// Null supplier names sort before all others and equal to each other. Only
					// non-null names reach the concatenated name-plus-part comparison.
					if(l1.getBuyerSupplierNm() == null && l2.getBuyerSupplierNm() == null) {
						result = 0;
					} else if(l1.getBuyerSupplierNm() == null) {
						result = -1;
					} else if(l2.getBuyerSupplierNm() == null) {
						result = 1;
					} else {
						String str1 = new StringBuffer().append(l1.getBuyerSupplierNm()).append(l1.getBuyerPartNoTx()).toString();
						String str2 = new StringBuffer().append(l2.getBuyerSupplierNm()).append(l2.getBuyerPartNoTx()).toString();
						result = str1.compareToIgnoreCase(str2);
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortBySupplierAndBuyerPartNumber")){
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
					int result = 0;
					if(l1.getBuyerSupplierNm() == null && l2.getBuyerSupplierNm() == null) {
						result = 0;
					} else if(l1.getBuyerSupplierNm() == null) {
						result = -1;
					} else if(l2.getBuyerSupplierNm() == null) {
						result = 1;
					} else {
						// Supplier and part are compared as separate fields, and the part number
						// decides only when the names match ignoring case, so the names never mix
						// with part text as they do under SortBySupplier. When two names tie, both
						// part numbers must be non-null.
						if(l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm()) == 0){
							result = l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
						}
						else{
							result = l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm());
						}
					}					
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByShipTo")) {            
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
					// Ship-to name and part number form one concatenated key, with no null check.
					// A null name appends as the text 'null' and sorts among names near that text.
					String str1 = new StringBuffer().append(l1.getShipToNm()).append(l1.getBuyerPartNoTx()).toString();
					String str2 = new StringBuffer().append(l2.getShipToNm()).append(l2.getBuyerPartNoTx()).toString();
                    int result = str1.compareToIgnoreCase(str2);
                    return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByBuyerPart")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
                    // Both part numbers must be non-null, since compareToIgnoreCase is called on
                    // the first and also throws on a null argument.
                    return l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByPO")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public  int compare(Object o1, Object o2){ 
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// Same nulls-first pattern as SortBySupplier, applied to the PO key text alone
					// with no secondary key.
					if(l1.getPoNoKeyTx() == null && l2.getPoNoKeyTx() == null) {
						result = 0;
					} else if(l1.getPoNoKeyTx() == null) {
						result = -1;
					} else if(l2.getPoNoKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getPoNoKeyTx().compareToIgnoreCase(l2.getPoNoKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByModelYear")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2) {
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// Model year keys compare as case-insensitive text with nulls first. For
					// example, '999' sorts after '2010' because '9' is greater than '2'.
					if(l1.getModelYearKeyTx() == null && l2.getModelYearKeyTx() == null) {
						result = 0;
					} else if(l1.getModelYearKeyTx() == null) {
						result = -1;
					} else if(l2.getModelYearKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getModelYearKeyTx().compareToIgnoreCase(l2.getModelYearKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByEngLevel")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// EngLevelKeyTx values compare as case-insensitive text with nulls first, and
					// there is no tie-breaker.
					if(l1.getEngLevelKeyTx() == null && l2.getEngLevelKeyTx() == null) {
						result = 0;
					} else if(l1.getEngLevelKeyTx() == null) {
						result = -1;
					} else if(l2.getEngLevelKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getEngLevelKeyTx().compareToIgnoreCase(l2.getEngLevelKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByDocumentType")) {
            // This branch groups rather than sorts. Demands are bucketed in a TreeMap by the
            // document type text that TcdHolder gives for the locale. Groups come out in
            // case-sensitive String order, uppercase before lowercase, and each group keeps the
            // input order. For example, types 'Ship', 'Plan', 'Ship' give the Plan row, then both
            // Ship rows in their original order.
            TreeMap demandMap = new TreeMap();
            int demandCnt = demandList.size();
            for(int i = 0; i < demandCnt; i++) {
                RlFilterDemandReqViewBean demand 
                    = (RlFilterDemandReqViewBean)((ArrayList)demandList).get(i);
                String docTypeNm = 
                    TcdHolder.getText(
                            demand.getDocumentTypeNmTcd().longValue(), 
                            locale);
                ArrayList demands = null;
                // For a known key the existing bucket is appended in place, and the put calls
                // store the same list reference again. A new key gets a fresh one-element bucket.
                if(demandMap.containsKey(docTypeNm)) {
                    demands = (ArrayList)demandMap.get(docTypeNm);
                    demands.add(demand);
                    demandMap.put(docTypeNm, demands);
                } else {
                    demands = new ArrayList();
                    demands.add(demand);
                }
                demandMap.put(docTypeNm, demands);
            }
            Collection demandListCol = demandMap.values();
            Iterator demandListColIter = demandListCol.iterator();
            // The result is a new ArrayList assigned to the parameter. Unlike the other branches,
            // the caller's own list keeps its old order, and only the returned collection is
            // grouped.
            demandList = new ArrayList();
            while (demandListColIter.hasNext()) {
                demandList.addAll((ArrayList)demandListColIter.next());
            }
            demandListCol = null;
            demandMap = null;
       } else if(formAction.equalsIgnoreCase("SortByShipFrom")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// Ship-from name alone decides, with nulls first and no tie-breaker.
					if(l1.getShipFromNm() == null && l2.getShipFromNm() == null) {
						result = 0;
					} else if(l1.getShipFromNm() == null) {
						result = -1;
					} else if(l2.getShipFromNm() == null) {
						result = 1;
					} else {
						result = l1.getShipFromNm().compareToIgnoreCase(l2.getShipFromNm());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortBySupplierPart")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                    RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// Supplier part number alone decides, with nulls first and no tie-breaker.
					if(l1.getSupplierPartNoTx() == null && l2.getSupplierPartNoTx() == null) {
						result = 0;
					} else if(l1.getSupplierPartNoTx() == null) {
						result = -1;
					} else if(l2.getSupplierPartNoTx() == null) {
						result = 1;
					} else {
						result = l1.getSupplierPartNoTx().compareToIgnoreCase(l2.getSupplierPartNoTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByDock")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                  RlFilterDemandReqViewBean l1 = (RlFilterDemandReqViewBean) o1;
                  RlFilterDemandReqViewBean l2 = (RlFilterDemandReqViewBean) o2;
		            int result = 0;
					// Dock text alone decides, with nulls first. Rows with equal docks keep their
					// earlier order.
					if(l1.getDockTx() == null && l2.getDockTx() == null) {
						result = 0;
					} else if(l1.getDockTx() == null) {
						result = -1;
					} else if(l2.getDockTx() == null) {
						result = 1;
					} else {
						result = l1.getDockTx().compareToIgnoreCase(l2.getDockTx());
					}
                  return result;
                }
            });
        }
        // Every branch returns the same list object, except SortByDocumentType, which returns a
        // new one.
        return demandList;
    }

    /**
     * Counterpart of sortBuyerSupplierViewByField for RlFilterDemandViewBean lists. It takes the
     * same action names and has the same ArrayList requirement, in-place stable sorting and
     * pass-through for unknown actions.
     */
    public Collection sortFilterViewByField(String formAction, Collection demandList, Locale locale) 
    	throws SupplyWebMessageException {
        
        // Facility is compared by name alone, with no part tie-breaker and no null check, so every
        // facility name must be non-null.
        if(formAction == null || formAction.equalsIgnoreCase("SortByFacility") || formAction.trim().length() <= 0) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
                    return l1.getFacilityNm().compareToIgnoreCase(l2.getFacilityNm());
                }
            });
        }else if(formAction.equalsIgnoreCase("SortBySupplier")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getBuyerSupplierNm() == null && l2.getBuyerSupplierNm() == null) {
						result = 0;
					} else if(l1.getBuyerSupplierNm() == null) {
						result = -1;
					} else if(l2.getBuyerSupplierNm() == null) {
						result = 1;
					} else {
						// Supplier name alone decides here. Rows with equal names keep their
						// earlier order because the sort is stable.
						result = l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortBySupplierAndBuyerPartNumber")){
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getBuyerSupplierNm() == null && l2.getBuyerSupplierNm() == null) {
						result = 0;
					} else if(l1.getBuyerSupplierNm() == null) {
						result = -1;
					} else if(l2.getBuyerSupplierNm() == null) {
						result = 1;
					} else {
						if(l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm()) == 0){
							result = l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
						}
						else{
							result = l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm());
						}
					}					
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByShipTo")) {            
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
                    // Ship-to and part are compared as separate fields, and the part decides only
                    // on equal ship-to names. Both fields must be non-null.
                    int result = l1.getShipToNm().compareToIgnoreCase(l2.getShipToNm());
                    if(result == 0) {
                        result = l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
                    }
                    return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByBuyerPart")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
                    // Both part numbers must be non-null for this comparison.
                    return l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByPO")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public  int compare(Object o1, Object o2){ 
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getPoNoKeyTx() == null && l2.getPoNoKeyTx() == null) {
						result = 0;
					} else if(l1.getPoNoKeyTx() == null) {
						result = -1;
					} else if(l2.getPoNoKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getPoNoKeyTx().compareToIgnoreCase(l2.getPoNoKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByModelYear")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2) {
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getModelYearKeyTx() == null && l2.getModelYearKeyTx() == null) {
						result = 0;
					} else if(l1.getModelYearKeyTx() == null) {
						result = -1;
					} else if(l2.getModelYearKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getModelYearKeyTx().compareToIgnoreCase(l2.getModelYearKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByEngLevel")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getEngLevelKeyTx() == null && l2.getEngLevelKeyTx() == null) {
						result = 0;
					} else if(l1.getEngLevelKeyTx() == null) {
						result = -1;
					} else if(l2.getEngLevelKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getEngLevelKeyTx().compareToIgnoreCase(l2.getEngLevelKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByDocumentType")) {
            // Same grouping as in the other view's SortByDocumentType branch: a new list is
            // returned, and the passed list keeps its order.
            TreeMap demandMap = new TreeMap();
            int demandCnt = demandList.size();
            for(int i = 0; i < demandCnt; i++) {
                RlFilterDemandViewBean demand 
                    = (RlFilterDemandViewBean)((ArrayList)demandList).get(i);
                String docTypeNm = 
                    TcdHolder.getText(
                            demand.getDocumentTypeNmTcd().longValue(), 
                            locale);
                ArrayList demands = null;
                if(demandMap.containsKey(docTypeNm)) {
                    demands = (ArrayList)demandMap.get(docTypeNm);
                    demands.add(demand);
                    demandMap.put(docTypeNm, demands);
                } else {
                    demands = new ArrayList();
                    demands.add(demand);
                }
                demandMap.put(docTypeNm, demands);
            }
            Collection demandListCol = demandMap.values();
            Iterator demandListColIter = demandListCol.iterator();
            demandList = new ArrayList();
            while (demandListColIter.hasNext()) {
                demandList.addAll((ArrayList)demandListColIter.next());
            }
            demandListCol = null;
            demandMap = null;
       } else if(formAction.equalsIgnoreCase("SortByShipFrom")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getShipFromNm() == null && l2.getShipFromNm() == null) {
						result = 0;
					} else if(l1.getShipFromNm() == null) {
						result = -1;
					} else if(l2.getShipFromNm() == null) {
						result = 1;
					} else {
						// Ship-from name alone decides, with nulls first.
						result = l1.getShipFromNm().compareToIgnoreCase(l2.getShipFromNm());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortBySupplierPart")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                    RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getSupplierPartNoTx() == null && l2.getSupplierPartNoTx() == null) {
						result = 0;
					} else if(l1.getSupplierPartNoTx() == null) {
						result = -1;
					} else if(l2.getSupplierPartNoTx() == null) {
						result = 1;
					} else {
						result = l1.getSupplierPartNoTx().compareToIgnoreCase(l2.getSupplierPartNoTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByDock")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                  RlFilterDemandViewBean l1 = (RlFilterDemandViewBean) o1;
                  RlFilterDemandViewBean l2 = (RlFilterDemandViewBean) o2;
		            int result = 0;
					if(l1.getDockTx() == null && l2.getDockTx() == null) {
						result = 0;
					} else if(l1.getDockTx() == null) {
						result = -1;
					} else if(l2.getDockTx() == null) {
						result = 1;
					} else {
						result = l1.getDockTx().compareToIgnoreCase(l2.getDockTx());
					}
                  return result;
                }
            });
        }
        // Every branch returns the same object, except SortByDocumentType, which returns a new
        // list.
        return demandList;
    }
    
    /**
     * Same dispatch and comparators as sortBuyerSupplierViewByField, applied to the
     * RlFilterDemandReqPdfViewBean rows that listPDFDemandWithReqs returns. Callers must again
     * pass an ArrayList.
     */
    public Collection sortPDFBuyerSupplierViewByField(String formAction, Collection demandList, Locale locale) 
    	throws SupplyWebMessageException{
        
        if(formAction == null || formAction.equalsIgnoreCase("SortByFacility") || formAction.trim().length() <= 0) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;

					// As in the screen view, facility and part are run together into one key
					// before the case-insensitive compare, and a null name appends as 'null'.
					String str1 = new StringBuffer().append(l1.getFacilityNm()).append(l1.getBuyerPartNoTx()).toString();
					String str2 = new StringBuffer().append(l2.getFacilityNm()).append(l2.getBuyerPartNoTx()).toString();
					return str1.compareToIgnoreCase(str2);
                }
            });
        }else if(formAction.equalsIgnoreCase("SortBySupplier")) { 
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getBuyerSupplierNm() == null && l2.getBuyerSupplierNm() == null) {
						result = 0;
					} else if(l1.getBuyerSupplierNm() == null) {
						result = -1;
					} else if(l2.getBuyerSupplierNm() == null) {
						result = 1;
					} else {
						// Only non-null supplier names are concatenated with the part number. Null
						// names sort first.
						String str1 = new StringBuffer().append(l1.getBuyerSupplierNm()).append(l1.getBuyerPartNoTx()).toString();
						String str2 = new StringBuffer().append(l2.getBuyerSupplierNm()).append(l2.getBuyerPartNoTx()).toString();
						result = str1.compareToIgnoreCase(str2);
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortBySupplierAndBuyerPartNumber")){
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
					int result = 0;
					if(l1.getBuyerSupplierNm() == null && l2.getBuyerSupplierNm() == null) {
						result = 0;
					} else if(l1.getBuyerSupplierNm() == null) {
						result = -1;
					} else if(l2.getBuyerSupplierNm() == null) {
						result = 1;
					} else {
						// The part number breaks ties only when supplier names match ignoring
						// case, and it must then be non-null on both rows.
						if(l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm()) == 0){
							result = l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
						}
						else{
							result = l1.getBuyerSupplierNm().compareToIgnoreCase(l2.getBuyerSupplierNm());
						}
					}					
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByShipTo")) {            
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
					// Ship-to plus part form one concatenated key with no null check, as in the
					// screen view.
					String str1 = new StringBuffer().append(l1.getShipToNm()).append(l1.getBuyerPartNoTx()).toString();
					String str2 = new StringBuffer().append(l2.getShipToNm()).append(l2.getBuyerPartNoTx()).toString();
                    int result = str1.compareToIgnoreCase(str2);
                    return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByBuyerPart")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
                    return l1.getBuyerPartNoTx().compareToIgnoreCase(l2.getBuyerPartNoTx());
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByPO")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public  int compare(Object o1, Object o2){ 
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getPoNoKeyTx() == null && l2.getPoNoKeyTx() == null) {
						result = 0;
					} else if(l1.getPoNoKeyTx() == null) {
						result = -1;
					} else if(l2.getPoNoKeyTx() == null) {
						result = 1;
					} else {
						// PO key text alone decides, with nulls first.
						result = l1.getPoNoKeyTx().compareToIgnoreCase(l2.getPoNoKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByModelYear")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2) {
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getModelYearKeyTx() == null && l2.getModelYearKeyTx() == null) {
						result = 0;
					} else if(l1.getModelYearKeyTx() == null) {
						result = -1;
					} else if(l2.getModelYearKeyTx() == null) {
						result = 1;
					} else {
						// Model year keys compare as text ignoring case, so digit count affects
						// the order, as in the screen view.
						result = l1.getModelYearKeyTx().compareToIgnoreCase(l2.getModelYearKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByEngLevel")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){ 
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getEngLevelKeyTx() == null && l2.getEngLevelKeyTx() == null) {
						result = 0;
					} else if(l1.getEngLevelKeyTx() == null) {
						result = -1;
					} else if(l2.getEngLevelKeyTx() == null) {
						result = 1;
					} else {
						result = l1.getEngLevelKeyTx().compareToIgnoreCase(l2.getEngLevelKeyTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByDocumentType")) {
            // Groups by localized document type text in a TreeMap's case-sensitive key order. Each
            // group keeps the input order.
            TreeMap demandMap = new TreeMap();
            int demandCnt = demandList.size();
            for(int i = 0; i < demandCnt; i++) {
                RlFilterDemandReqPdfViewBean demand 
                    = (RlFilterDemandReqPdfViewBean)((ArrayList)demandList).get(i);
                String docTypeNm = 
                    TcdHolder.getText(
                            demand.getDocumentTypeNmTcd().longValue(), 
                            locale);
                ArrayList demands = null;
                if(demandMap.containsKey(docTypeNm)) {
                    demands = (ArrayList)demandMap.get(docTypeNm);
                    demands.add(demand);
                    demandMap.put(docTypeNm, demands);
                } else {
                    demands = new ArrayList();
                    demands.add(demand);
                }
                demandMap.put(docTypeNm, demands);
            }
            Collection demandListCol = demandMap.values();
            Iterator demandListColIter = demandListCol.iterator();
            // A new list is built and returned, and the passed list is left in its old order.
            demandList = new ArrayList();
            while (demandListColIter.hasNext()) {
                demandList.addAll((ArrayList)demandListColIter.next());
            }
            demandListCol = null;
            demandMap = null;
       } else if(formAction.equalsIgnoreCase("SortByShipFrom")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getShipFromNm() == null && l2.getShipFromNm() == null) {
						result = 0;
					} else if(l1.getShipFromNm() == null) {
						result = -1;
					} else if(l2.getShipFromNm() == null) {
						result = 1;
					} else {
						result = l1.getShipFromNm().compareToIgnoreCase(l2.getShipFromNm());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortBySupplierPart")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                    RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                    RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getSupplierPartNoTx() == null && l2.getSupplierPartNoTx() == null) {
						result = 0;
					} else if(l1.getSupplierPartNoTx() == null) {
						result = -1;
					} else if(l2.getSupplierPartNoTx() == null) {
						result = 1;
					} else {
						// Supplier part number alone decides, with nulls first.
						result = l1.getSupplierPartNoTx().compareToIgnoreCase(l2.getSupplierPartNoTx());
					}
					return result;
                }
            });
        } else if(formAction.equalsIgnoreCase("SortByDock")) {
            Collections.sort((ArrayList)demandList, new Comparator(){
                public int compare(Object o1, Object o2){
                  RlFilterDemandReqPdfViewBean l1 = (RlFilterDemandReqPdfViewBean) o1;
                  RlFilterDemandReqPdfViewBean l2 = (RlFilterDemandReqPdfViewBean) o2;
		            int result = 0;
					if(l1.getDockTx() == null && l2.getDockTx() == null) {
						result = 0;
					} else if(l1.getDockTx() == null) {
						result = -1;
					} else if(l2.getDockTx() == null) {
						result = 1;
					} else {
						// Dock text alone decides, with nulls first and stable ties.
						result = l1.getDockTx().compareToIgnoreCase(l2.getDockTx());
					}
                  return result;
                }
            });
        }
        // Returns the same object except after SortByDocumentType, so callers should always use
        // the return value.
        return demandList;
    }


}
