/*
 * Holds one row of the EMC_PPAP_ACTIVITY_VIEW view as nullable column fields, set through the
 * 18-argument constructor or the setters. toXml writes a start tag, then twelve Long id columns
 * only when keys are requested, then six descriptive columns in a fixed order, then an end tag.
 * Its two timestamps are passed to BeanUtility together with a User. The other toXml overloads and
 * toString all lead into the five-argument version. equals and hashCode depend only on the runtime
 * class.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The EmcPpapActivityViewBean bean class defines the resultset from the EmcPpapActivityViewBean Query.
 * This results in a single instance of a recordbeing filled in with data 
 */

public class EmcPpapActivityViewBean implements Exportable, Serializable {

    /**
     * Name of the view this bean mirrors, readable without an instance.
     */
    public static final String tableName             = "EMC_PPAP_ACTIVITY_VIEW";

	// Database columns:
	protected Long       PrPpapHeaderId              = null;
	/**
	 * All columns start null. Every Long field here is treated as a key and written only when
	 * toXml is asked for keys, while the String and EzDate fields are always written.
	 */
	protected Long       PrActivityId                = null;
	protected Long       EzBuyerSupplierId           = null;
	protected Long       EzFacilitySupplierId        = null;
	protected Long       EzShipToId                  = null;
	protected Long       EzShipFromId                = null;
	protected Long       PtBuyerPartMstrId           = null;
	protected Long       PrPpapDecisionId            = null;
	protected String     PpapIdTx                    = null;
	protected EzDate     PpapEntryTs                 = null;
	protected EzDate     ActivityTs                  = null;
	protected String     ActivitySn                  = null;
	protected String     StatusTx                    = null;
	protected Long       EzBuyerId                   = null;
	protected Long       EzFacilityId                = null;
	protected String     PartDescrTx                 = null;
	protected Long       LogPrActivityId             = null;
	protected Long       EzSupplierId                = null;
	


	/**
	 * Leaves all 18 columns null so they can be set one at a time.
	 */
	public EmcPpapActivityViewBean() {
	}
	
	/**
	 * Assigns each argument to the field of the same name. The first eight parameters are all
	 * Long, so a caller who swaps two of them still compiles but fills the wrong ids, and argument
	 * order must match this list exactly.
	 */
	public EmcPpapActivityViewBean(Long PrPpapHeaderId,
					  Long PrActivityId,
					  Long EzBuyerSupplierId,
					  Long EzFacilitySupplierId,
					  Long EzShipToId,
					  Long EzShipFromId,
					  Long PtBuyerPartMstrId,
					  Long PrPpapDecisionId,
					  String PpapIdTx,
					  EzDate PpapEntryTs,
					  EzDate ActivityTs,
					  String ActivitySn,
					  String StatusTx,
					  Long EzBuyerId,
					  Long EzFacilityId,
					  String PartDescrTx,
					  Long LogPrActivityId,
					  Long EzSupplierId) {
		this.PrPpapHeaderId           = PrPpapHeaderId;
		this.PrActivityId             = PrActivityId;
		this.EzBuyerSupplierId        = EzBuyerSupplierId;
		this.EzFacilitySupplierId     = EzFacilitySupplierId;
		this.EzShipToId               = EzShipToId;
		this.EzShipFromId             = EzShipFromId;
		this.PtBuyerPartMstrId        = PtBuyerPartMstrId;
		this.PrPpapDecisionId         = PrPpapDecisionId;
		this.PpapIdTx                 = PpapIdTx;
		this.PpapEntryTs              = PpapEntryTs;
		this.ActivityTs               = ActivityTs;
		this.ActivitySn               = ActivitySn;
		this.StatusTx                 = StatusTx;
		this.EzBuyerId                = EzBuyerId;
		this.EzFacilityId             = EzFacilityId;
		this.PartDescrTx              = PartDescrTx;
		this.LogPrActivityId          = LogPrActivityId;
		this.EzSupplierId             = EzSupplierId;
	}
		
	/**
	 * Getters return the stored reference with no copy, so unset columns come back as null.
	 */
	public Long getPrPpapHeaderId() {
		return PrPpapHeaderId;
	}
	
	public Long getPrActivityId() {
		return PrActivityId;
	}
	
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	public Long getEzFacilitySupplierId() {
		return EzFacilitySupplierId;
	}
	
	public Long getEzShipToId() {
		return EzShipToId;
	}
	
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	
	public Long getPrPpapDecisionId() {
		return PrPpapDecisionId;
	}
	
	public String getPpapIdTx() {
		return PpapIdTx;
	}
	
	public EzDate getPpapEntryTs() {
		return PpapEntryTs;
	}
	
	public EzDate getActivityTs() {
		return ActivityTs;
	}
	
	public String getActivitySn() {
		return ActivitySn;
	}
	
	public String getStatusTx() {
		return StatusTx;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	
	public String getPartDescrTx() {
		return PartDescrTx;
	}
	
	public Long getLogPrActivityId() {
		return LogPrActivityId;
	}
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	

	/**
	 * Setters store whatever they are given, null included, without checks.
	 */
	public void setPrPpapHeaderId(Long value) {
		PrPpapHeaderId = value;
	}
	
	public void setPrActivityId(Long value) {
		PrActivityId = value;
	}
	
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	public void setEzFacilitySupplierId(Long value) {
		EzFacilitySupplierId = value;
	}
	
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}
	
	public void setPrPpapDecisionId(Long value) {
		PrPpapDecisionId = value;
	}
	
	public void setPpapIdTx(String value) {
		PpapIdTx = value;
	}
	
	public void setPpapEntryTs(EzDate value) {
		PpapEntryTs = value;
	}
	
	public void setActivityTs(EzDate value) {
		ActivityTs = value;
	}
	
	public void setActivitySn(String value) {
		ActivitySn = value;
	}
	
	public void setStatusTx(String value) {
		StatusTx = value;
	}
	
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	
	public void setPartDescrTx(String value) {
		PartDescrTx = value;
	}
	
	public void setLogPrActivityId(Long value) {
		LogPrActivityId = value;
	}
	
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	
	

    /**
     * Create xml representing bean
     * @param strTag    the name to be used for the xml tag for this bean
     * @param bInclKeys true to include field defined as Keys in the xml
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        // The buffer receives the start tag, any key tags, the data tags and the end tag, in that
        // order.
        StringBuffer sb = new StringBuffer();

        // strId and strDescr appear only in the opening tag, and toXml() passes null for them.
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

        // The twelve id columns are emitted before the descriptive ones. With bInclKeys false only
        // the six tags below appear between the start and end tags.
        if ( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("PR_PPAP_HEADER_ID", getPrPpapHeaderId()));
			sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PR_PPAP_DECISION_ID", getPrPpapDecisionId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("LOG_PR_ACTIVITY_ID", getLogPrActivityId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        }
		// Written whatever bInclKeys is, with null values passed to createDataTag unchanged.
		sb.append(BeanUtility.createDataTag("PPAP_ID_TX", getPpapIdTx()));
		// Both timestamps take the user-aware overload, and the user is null when called through
		// toXml().
		sb.append(BeanUtility.createDataTag("PPAP_ENTRY_TS", getPpapEntryTs(), user));
		sb.append(BeanUtility.createDataTag("ACTIVITY_TS", getActivityTs(), user));
		sb.append(BeanUtility.createDataTag("ACTIVITY_SN", getActivitySn()));
		sb.append(BeanUtility.createDataTag("STATUS_TX", getStatusTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));

        // Closes with the same strTag used to open, so the pair matches.
        sb.append( BeanUtility.createXmlEndTag( strTag ) );

        return sb.toString();
    }

    /**
     * Create xml representing bean using defaults for tag and keys
     * @return    xml representation of instance
     */
    public String toXml() {
        // Uses a null tag, id, description and user with keys on, so all 18 columns are emitted.
        return toXml(null, null, null,true, null);
    }

    /**
     * Forwards the tag, key flag and user, with null id and description attributes.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml( strTag, null, null, bInclKeys, user );
    }

    /**
     * Returns the xml representation of the instance as a string.
     * Override this to return a prettier format.
     */
     public String toString() {
        // Produces the full XML through toXml(), so any string conversion of the bean includes
        // every column and key.
        return toXml();
     }

    /**
     * Compares instances to see if they are of the same class
     * Subclasses should override this and compare
     */
     public boolean equals(Object obj) {
        // Equality is decided by the class name alone: a subclass instance never matches, and any
        // two instances of this class match regardless of their fields.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()) ) {
           return false;
        } else {
           // Subclasses should override this and compare the attributes of the classes
           return true;
        }
     }
 
     /**
        Create integer code for instance
     **/
      public int hashCode(){
          // Nothing is appended, so every instance gets the builder's initial value. This stays
          // consistent with equals treating all same-class instances alike.
          return new HashCodeBuilder()
               .toHashCode();
      }
}
