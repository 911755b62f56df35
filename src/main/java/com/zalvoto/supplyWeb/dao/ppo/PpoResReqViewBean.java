/*
 * Holds one record of 16 columns as a mutable bean, combining header, detail and activity ids with
 * supplier, facility and ship-to names and a request date. The bean is filled through the
 * all-column constructor or the setters and read through the getters. Nothing is validated, so
 * every field may be null. All toXml overloads and toString funnel into the five-argument toXml.
 * equals and hashCode both cover all 16 columns, so changing any field alters both results.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoResReqViewBean implements Exportable, Serializable {
	
	public final static String tableName = "PPO_RES_REQ_VIEW";


	/**
	 * Every column is boxed and starts null; ReqDate is the only date column, and ActivityTcd is
	 * held as a Long like the id columns.
	 */
	protected Long PpoHeaderId = null;
	protected Long EzSupplierId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzBuyerId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String SupplierNm = null;
	protected String PpoNoTx = null;
	protected Long PpoDetailId = null;
	protected Long PpoActivityId = null;
	protected Long ActivityTcd = null;
	protected EzDate ReqDate = null;
	protected Long PpoStatusId = null;
	
	
	/**
	 * Leaves all 16 fields null for setter-based filling.
	 */
	public PpoResReqViewBean() {
		
	}

	/**
	 * Arguments are assigned by position in declaration order; eleven of the sixteen parameters
	 * are Long, so passing them in the wrong order still compiles and stores values in the wrong
	 * columns.
	 */
	public PpoResReqViewBean(Long PpoHeaderId,
			Long EzSupplierId,
			Long PtBuyerPartMstrId,
			Long EzBuyerId,
			Long EzBuyerSupplierId,
			Long EzFacilityId,
			Long EzShipToId,
			String FacilityNm,
			String ShipToNm,
			String SupplierNm,
			String PpoNoTx,
			Long PpoDetailId,
			Long PpoActivityId,
			Long ActivityTcd,
			EzDate ReqDate,
			Long PpoStatusId){
		

		// Plain reference assignment, so the ReqDate object is shared with the caller rather than
		// copied here.
		this.PpoHeaderId = PpoHeaderId;
		this.EzSupplierId = EzSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerId = EzBuyerId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.SupplierNm = SupplierNm;
		this.PpoNoTx = PpoNoTx;
		this.PpoDetailId = PpoDetailId;
		this.PpoActivityId = PpoActivityId;
		this.ActivityTcd = ActivityTcd;
		this.ReqDate = ReqDate;
		this.PpoStatusId = PpoStatusId;
	}

	/**
	 * Getters and setters read and write the fields directly with no checks; null is a legal value
	 * for each column.
	 */
	public Long getPpoHeaderId(){return this.PpoHeaderId;	}
	public Long getEzSupplierId(){return this.EzSupplierId;	}
	public Long getPtBuyerPartMstrId(){return this.PtBuyerPartMstrId;	}
	public Long getEzBuyerId(){return this.EzBuyerId;	}
	public Long getEzBuyerSupplierId(){return this.EzBuyerSupplierId;	}
	public Long getEzFacilityId(){return this.EzFacilityId;	}
	public Long getEzShipToId(){return this.EzShipToId;	}
	public String getFacilityNm(){return this.FacilityNm;	}
	public String getShipToNm(){return this.ShipToNm;	}
	public String getSupplierNm(){return this.SupplierNm;	}
	public String getPpoNoTx(){return this.PpoNoTx;	}
	public Long getPpoDetailId(){return this.PpoDetailId;	}
	public Long getPpoActivityId(){return this.PpoActivityId;	}
	public Long getActivityTcd(){return this.ActivityTcd;	}
	public EzDate getReqDate(){return this.ReqDate;	}
	public Long getPpoStatusId(){return this.PpoStatusId;	}

	public void setPpoHeaderId(Long value){this.PpoHeaderId = value;	}
	public void setEzSupplierId(Long value){this.EzSupplierId = value;	}
	public void setPtBuyerPartMstrId(Long value){this.PtBuyerPartMstrId = value;	}
	public void setEzBuyerId(Long value){this.EzBuyerId = value;	}
	public void setEzBuyerSupplierId(Long value){this.EzBuyerSupplierId = value;	}
	public void setEzFacilityId(Long value){this.EzFacilityId = value;	}
	public void setEzShipToId(Long value){this.EzShipToId = value;	}
	public void setFacilityNm(String value){this.FacilityNm = value;	}
	public void setShipToNm(String value){this.ShipToNm = value;	}
	public void setSupplierNm(String value){this.SupplierNm = value;	}
	public void setPpoNoTx(String value){this.PpoNoTx = value;	}
	public void setPpoDetailId(Long value){this.PpoDetailId = value;	}
	public void setPpoActivityId(Long value){this.PpoActivityId = value;	}
	public void setActivityTcd(Long value){this.ActivityTcd = value;	}
	public void setReqDate(EzDate value){this.ReqDate = value;	}
	public void setPpoStatusId(Long value){this.PpoStatusId = value;	}


	
	/**
	 * Writes the start tag, then the key block when bInclKeys is true, then the three names,
	 * PPO_NO_TX and REQ_DATE, then the end tag named by strTag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append (BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, all eleven Long columns are dropped, ACTIVITY_TCD and
		// PPO_STATUS_ID among them. Only FACILITY_NM, SHIP_TO_NM, SUPPLIER_NM, PPO_NO_TX and
		// REQ_DATE remain.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag ("PPO_HEADER_ID",getPpoHeaderId()));
			sb.append(BeanUtility.createDataTag ("EZ_SUPPLIER_ID",getEzSupplierId()));
			sb.append(BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag ("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag ("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag ("EZ_SHIP_TO_ID",getEzShipToId()));
			sb.append(BeanUtility.createDataTag ("PPO_DETAIL_ID",getPpoDetailId()));
			sb.append(BeanUtility.createDataTag ("PPO_ACTIVITY_ID",getPpoActivityId()));
			sb.append(BeanUtility.createDataTag ("ACTIVITY_TCD",getActivityTcd()));
			sb.append(BeanUtility.createDataTag ("PPO_STATUS_ID",getPpoStatusId()));
		}
		sb.append(BeanUtility.createDataTag ("FACILITY_NM",getFacilityNm()));
		sb.append(BeanUtility.createDataTag ("SHIP_TO_NM",getShipToNm()));
		sb.append(BeanUtility.createDataTag ("SUPPLIER_NM",getSupplierNm()));
		sb.append(BeanUtility.createDataTag ("PPO_NO_TX",getPpoNoTx()));
		// REQ_DATE is the only column that receives user, through the date overload of
		// createDataTag.
		sb.append(BeanUtility.createDataTag ("REQ_DATE",getReqDate(),user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * No tag, id or description, keys included and a null user, so the REQ_DATE call gets a null
	 * user.
	 */
	public String toXml() {
		return toXml(null,null, null, true, null);
	}
	
	/**
	 * Keeps the caller's tag, key flag and user, and passes null for id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag,null,null, bInclKeys,user);
	}

	/**
	 * Returns the complete XML including every key column.
	 */
	public java.lang.String toString() {
		return toXml();
	}

	/**
	 * Compares class names and then every column value. A null argument throws
	 * NullPointerException.
	 */
	public boolean equals(Object obj) {
		// Matches on the fully qualified class name, so a subclass instance is rejected and only
		// an exact name match reaches the cast below.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		PpoResReqViewBean other = (PpoResReqViewBean) obj;
		// EqualsBuilder compares each pair with equals, stops at the first mismatch and treats two
		// nulls as equal; whether two ReqDate values match therefore depends on EzDate.equals.
		return new EqualsBuilder().append(PpoHeaderId, other.PpoHeaderId).append(EzSupplierId, other.EzSupplierId)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId).append(EzBuyerId, other.EzBuyerId)
				.append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(EzFacilityId, other.EzFacilityId)
				.append(EzShipToId, other.EzShipToId).append(FacilityNm, other.FacilityNm)
				.append(ShipToNm, other.ShipToNm).append(SupplierNm, other.SupplierNm)
				.append(PpoNoTx, other.PpoNoTx).append(PpoDetailId, other.PpoDetailId)
				.append(PpoActivityId, other.PpoActivityId).append(ActivityTcd, other.ActivityTcd)
				.append(ReqDate, other.ReqDate).append(PpoStatusId, other.PpoStatusId).isEquals();
	}

	/**
	 * The hash comes from every column value, which stays
	 * consistent with equals.
	 */
	public int hashCode() {
		// Appends the same 16 columns in the same order as equals; a null column adds a fixed
		// contribution rather than throwing.
		HashCodeBuilder builder = new HashCodeBuilder().append(PpoHeaderId).append(EzSupplierId)
					.append(PtBuyerPartMstrId).append(EzBuyerId).append(EzBuyerSupplierId).append(EzFacilityId)
					.append(EzShipToId).append(FacilityNm).append(ShipToNm).append(SupplierNm).append(PpoNoTx)
					.append(PpoDetailId).append(PpoActivityId).append(ActivityTcd).append(ReqDate).append(PpoStatusId)
					;
			// Recomputed on every call, so changing a field after the bean is stored in a
			// hash-based collection changes the bucket it would be looked up in.
			return builder.toHashCode();
		}
	} // end class PpoResReqViewBean
