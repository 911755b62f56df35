/*
 * Holds one row of PT_SUPPLIER_PART_MSTR: a supplier's part number and description with its net
 * weight, weight type and a BuyerMaintainsTableYn flag. New rows come from the six-argument
 * constructor, with the key at -1 and null create and update fields. Stored rows come from the
 * eleven-argument constructor, with their key. toXml renders the columns as data tags and backs
 * toString, while equals and hashCode compare only the key.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtSupplierPartMstrBean
	implements Exportable, Serializable {

	public static final String 		tableName            = "PT_SUPPLIER_PART_MSTR";
	
	// database-level keys
	protected long					PtSupplierPartMstrId = -1L;
	
	// required properties
	protected Long					EzSupplierId         = null;
	/**
	 * Wrapper types let each column be null when unset; only the key above is primitive and uses
	 * -1 instead.
	 */
	protected Long					EzWeightTypeId       = null;
	protected Long					CreateUserId         = null;
	protected EzDate				CreateTs             = null;
	protected Long					UpdateUserId         = null;
	protected EzDate				UpdateTs			 = null;
	protected Double				NetWgtAm             = null;
	protected String				SupplierPartNoTx     = null;
	protected String				PartDescrTx          = null;
	protected Boolean				BuyerMaintainsTableYn= null;
	
	// constructors
	public PtSupplierPartMstrBean() {
	}

	// Create, no keys
	public PtSupplierPartMstrBean(
			Long 			EzSupplierId,
			Long 			EzWeightTypeId,
			Double 			NetWgtAm,   
			String 			SupplierPartNoTx,
			String 			PartDescrTx,
			Boolean			BuyerMaintainsTableYn 	) {
		// Only the business columns are set; the key remains -1 and the create and update user and
		// timestamp fields remain null.
		this.EzSupplierId         = EzSupplierId;
		this.EzWeightTypeId       = EzWeightTypeId;
		this.NetWgtAm             = NetWgtAm;   
		this.SupplierPartNoTx     = SupplierPartNoTx;
		this.PartDescrTx          = PartDescrTx;         
		this.BuyerMaintainsTableYn= BuyerMaintainsTableYn;         
	}

	// read
	public PtSupplierPartMstrBean(
			long			PtSupplierPartMstrId,
			Long 			EzSupplierId,
			Long 			EzWeightTypeId,
			Long			CreateUserId,
			EzDate			CreateTs,
			Long			UpdateUserId,
			EzDate			UpdateTs,
			Double 			NetWgtAm,   
			String 			SupplierPartNoTx,
			String 			PartDescrTx,
			Boolean			BuyerMaintainsTableYn 	) {
		// All eleven columns, key included, are copied as given, with no checks.
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.EzSupplierId         = EzSupplierId;
		this.EzWeightTypeId       = EzWeightTypeId;
		this.CreateUserId         = CreateUserId;
		this.CreateTs             = CreateTs;
		this.UpdateUserId         = UpdateUserId;
		this.UpdateTs             = UpdateTs;
		this.NetWgtAm             = NetWgtAm;
		this.SupplierPartNoTx     = SupplierPartNoTx;
		this.PartDescrTx          = PartDescrTx;
		this.BuyerMaintainsTableYn= BuyerMaintainsTableYn;         
	}

	// Methods
	public long getPk() {
		// Same value as getPtSupplierPartMstrId; -1 until assigned.
		return PtSupplierPartMstrId;
	}
	
	//Getters
	public long getPtSupplierPartMstrId() {
		return PtSupplierPartMstrId;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public Long getEzWeightTypeId() {
		return EzWeightTypeId;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public Double getNetWgtAm() {
		return NetWgtAm;
	}

	public String getSupplierPartNoTx() {
		return SupplierPartNoTx;
	}

	public String getPartDescrTx() {
		return PartDescrTx;
	}

	public Boolean getBuyerMaintainsTableYn() {
		return BuyerMaintainsTableYn;
	}
	
	// Setters
	void setPk ( long value ) {
		// This and both key setters below are package-private, so only code in this package can
		// change the key.
		this.PtSupplierPartMstrId = value;
	}
	
	void setPtSupplierPartMstrId(Long val) {
		// Null becomes -1 because the field is primitive; 15L becomes 15.
		this.PtSupplierPartMstrId = val == null ? -1 : val.longValue();
	}
	
	void setPtSupplierPartMstrId(long val) {
		this.PtSupplierPartMstrId = val;
	}
	
	public void setEzSupplierId(Long val) {
		this.EzSupplierId = val;
	}

	public void setEzWeightTypeId(Long val) {
		this.EzWeightTypeId = val;
	}
	
	public void setCreateUserId(Long val) {
		this.CreateUserId = val;
	}
	
	public void setCreateTs(EzDate val) {
		this.CreateTs = val;
	}

	public void setUpdateUserId(Long val) {
		this.UpdateUserId = val;
	}

	public void setUpdateTs(EzDate val) {
		this.UpdateTs = val;
	}

	public void setNetWgtAm(Double val) {
		this.NetWgtAm = val;
	}	
	
	public void setSupplierPartNoTx(String val) {
		this.SupplierPartNoTx = val;
	}	
	
	public void setPartDescrTx(String val) {
		this.PartDescrTx = val;
	}

	public void setBuyerMaintainsTableYn(Boolean val) {
		this.BuyerMaintainsTableYn = val;
	}

	public String toXml(
			String			strTag,
			String			strId,
			String			strDescr,
			boolean			bInclKeys,
			User			user	) {

		// Writes the start tag, the optional id tags, then six value tags in fixed order, then the
		// end tag; the row's own id is not written.
		StringBuffer sb = new StringBuffer();

		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		
		// When false, the supplier, weight type and both user ids are omitted, leaving the
		// timestamps, weight, part number, description and flag.
		if ( bInclKeys )  {
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()			    ));
			sb.append(BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", getEzWeightTypeId()		));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()			    ));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()				));
		}
		
		// Only the timestamps receive the user, which is passed on to BeanUtility with the date
		// value.
		sb.append(BeanUtility.createDataTag("CREATE_TS",  				getCreateTs(), 		user 	));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",  				getUpdateTs(), 		user 	));
		sb.append(BeanUtility.createDataTag("NET_WGT_AM",  				getNetWgtAm()				));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX",  	getSupplierPartNoTx()		));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX",  			getPartDescrTx()			));
		sb.append(BeanUtility.createDataTag("BUYER_MAINTAINS_TABLE_YN", getBuyerMaintainsTableYn()	));
		
		sb.append( BeanUtility.createXmlEndTag( strTag ) );

		return sb.toString();
	}

	public String toXml() {
		// No tag, id, description or user; key tags are included.
		return toXml( null, null, null, true, null );
	}

	public String toXml(
			String			strTag,
			boolean			bInclKeys,
			User			user	) {
		// Leaves the id and description null and defers to the five-argument form.
		return toXml( strTag, null, null, bInclKeys, user );
	}

	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		// Matching by class name means a subclass instance is never equal; after that only the key
		// decides, so beans still at -1 are all equal to each other.
		if ( ! obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;

		PtSupplierPartMstrBean bean2 = (PtSupplierPartMstrBean) obj;

		if ( this.getPtSupplierPartMstrId() != bean2.getPtSupplierPartMstrId() ) return false;

		return true;
	}

	public int hashCode() {
		// Key-only hash, consistent with equals.
		return new HashCodeBuilder().append(getPtSupplierPartMstrId()).toHashCode();
	}

}
