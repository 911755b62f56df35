/*
 * Holds one row of PPO_PAST_DUE_VIEW: supplier, facility and ship-to names, the PPO number, the
 * ids that link the row to buyer, supplier, facility, ship-to, header, status, part and activity
 * records, an activity code and create/update timestamps. It is filled through the all-columns
 * constructor or the setters and read through the getters. toXml renders the row through
 * BeanUtility and can leave out the id and code columns. toString returns that XML. Unlike the
 * negotiate-activity bean, it has no key field and no getPk.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Entity class mapped to database table PPO_PAST_DUE_VIEW
 */
public class PpoPastDueViewBean implements Exportable, Serializable {

	// table name
	static public final String tableName = "PPO_PAST_DUE_VIEW";


	// SQL columns
	
	protected String SupplierNm = null;
	/**
	 * Every column is a wrapper type that starts null, so a bean from the empty constructor
	 * serialises its columns from null values.
	 */
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String PpoNoTx = null;
	protected EzDate CreateTs = null;
	protected Long EzBuyerId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	protected Long PpoHeaderId = null;
	protected Long PpoStatusId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long PpoActivityId = null;
	protected Long ActivityTcd = null;
	protected EzDate UpdateTs = null;
	

	// constructors
	
	/**
	 * Constructs an empty entity
	 */	
	public PpoPastDueViewBean() {
	}
	
	/**
	 * Constructs a new entity with all columns
	 */	
	public PpoPastDueViewBean(
			String SupplierNm,
			String FacilityNm,
			String ShipToNm,
			String PpoNoTx,
			EzDate CreateTs,
			Long EzBuyerId,
			Long EzBuyerSupplierId,
			Long EzFacilityId,
			Long EzShipToId,
			Long EzSupplierId,
			Long PpoHeaderId,
			Long PpoStatusId,
			Long PtBuyerPartMstrId,
			Long PpoActivityId,
			Long ActivityTcd,
			EzDate UpdateTs
			) {
		// Parameters follow the field declaration order, so positional callers must keep it, e.g.
		// the thirteenth argument is PtBuyerPartMstrId and the fourteenth PpoActivityId.
		this.SupplierNm = SupplierNm;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.PpoNoTx = PpoNoTx;
		this.CreateTs = CreateTs;
		this.EzBuyerId = EzBuyerId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.PpoHeaderId = PpoHeaderId;
		this.PpoStatusId = PpoStatusId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PpoActivityId = PpoActivityId;
		this.ActivityTcd = ActivityTcd;
		this.UpdateTs = UpdateTs;
	}

	
	// getter/setter methods
	
	public String getSupplierNm() {return SupplierNm;}
	/**
	 * Getters return the stored reference, or null for any column never set.
	 */
	public String getFacilityNm() {return FacilityNm;}
	public String getShipToNm() {return ShipToNm;}
	public String getPpoNoTx() {return PpoNoTx;}
	public EzDate getCreateTs() {return CreateTs;}
	public Long getEzBuyerId() {return EzBuyerId;}
	public Long getEzBuyerSupplierId() {return EzBuyerSupplierId;}
	public Long getEzFacilityId() {return EzFacilityId;}
	public Long getEzShipToId() {return EzShipToId;}
	public Long getEzSupplierId() {return EzSupplierId;}
	public Long getPpoHeaderId() {return PpoHeaderId;}
	public Long getPpoStatusId() {return PpoStatusId;}
	public Long getPtBuyerPartMstrId() {return PtBuyerPartMstrId;}
	public Long getPpoActivityId() {return PpoActivityId;}
	public Long getActivityTcd() {return ActivityTcd;}
	public EzDate getUpdateTs() {return UpdateTs;}

	/**
	 * All setters are public and store the value as given, null included, with no checks.
	 */
	public void setSupplierNm(String value) { this.SupplierNm = value; }
	public void setFacilityNm(String value) { this.FacilityNm = value; }
	public void setShipToNm(String value) { this.ShipToNm = value; }
	public void setPpoNoTx(String value) { this.PpoNoTx = value; }
	public void setCreateTs(EzDate value) { this.CreateTs = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
	public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
	public void setEzShipToId(Long value) { this.EzShipToId = value; }
	public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
	public void setPpoHeaderId(Long value) { this.PpoHeaderId = value; }
	public void setPpoStatusId(Long value) { this.PpoStatusId = value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
	public void setPpoActivityId(Long value) { this.PpoActivityId = value; }
	public void setActivityTcd(Long value) { this.ActivityTcd = value; }
	public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

	
	// generate entity's xml representation
	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// The start tag comes from strTag, strId and strDescr, and the shorter overloads pass the
		// last two as null.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// bInclKeys controls ten columns: the nine ids and the ACTIVITY_TCD code. With it false,
		// only the four names and the two timestamps remain.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
			sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", getPpoStatusId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", getPpoActivityId()));
			sb.append(BeanUtility.createDataTag("ACTIVITY_TCD", getActivityTcd()));
		}
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("PPO_NO_TX", getPpoNoTx()));
		// Both timestamps pass the user on to createDataTag; the name and number columns above do
		// not.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		// The closing tag reuses strTag, the same value given to the opening tag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	public String toXml() {
		// Passes no tag, id, description or user, and includes all ten key columns.
		return toXml(null,null,null,true,null);		
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Takes a tag and the key flag, and leaves the id and description attributes null.
		return toXml(strTag,null,null,bInclKeys,user);
	}
	
	public String toString() {
		// The text form is the full XML, built again on every call.
		return toXml();
	}

	public boolean equals(Object obj) {
		// Matching on class name instead of instanceof means a subclass instance is never equal to
		// a plain instance.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()) ) return false;

		return true;
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
			 .toHashCode();
	}



}
