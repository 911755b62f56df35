/*
 * Holds one row of the BC_CONTROL table as a mutable bean. The row has a key, a buyer-supplier
 * reference, audit timestamps and user ids, and a next and a maximum serial number. The creation
 * constructor fills only the buyer-supplier id and the two serial numbers, so the key stays at -1
 * and the audit fields stay null. The retrieval constructor fills every column, and afterwards
 * only code in this package can change the key. toXml renders the row through BeanUtility, and
 * equals and hashCode depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object representation of the <code>BC_CONTROL</code> table.
 */
@SuppressWarnings("serial")
public class BcControlBean implements Exportable, Serializable {

    public static final String tableName = "BC_CONTROL";

	/**
	 * Primary key. -1 marks a bean with no key assigned, and setBcControlId(Long) stores the same
	 * value when given null.
	 */
	protected long BcControlId = -1L;
	protected Long EzBuyerSupplierId = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected Long NextSerialNo = null;
	protected Long MaxSerialNo = null;

    /**
     * No-arg constructor.
     */
    public BcControlBean() { }

    /**
     * Creation constructor.
	 * @param EzBuyerSupplierId
	 * @param NextSerialNo
	 * @param MaxSerialNo
     */
    public BcControlBean (
        Long EzBuyerSupplierId,
        Long NextSerialNo,
        Long MaxSerialNo) {
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.NextSerialNo = NextSerialNo;
		this.MaxSerialNo = MaxSerialNo;
     }

    /**
     * Retrieval constructor.
	 * @param BcControlId
	 * @param EzBuyerSupplierId
	 * @param CreateTs
	 * @param CreateUserId
	 * @param UpdateTs
	 * @param UpdateUserId
	 * @param NextSerialNo
	 * @param MaxSerialNo
     */
    public BcControlBean (
        long BcControlId,
        Long EzBuyerSupplierId,
        EzDate CreateTs,
        Long CreateUserId,
        EzDate UpdateTs,
        Long UpdateUserId,
        Long NextSerialNo,
        Long MaxSerialNo) {
		this.BcControlId = BcControlId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.NextSerialNo = NextSerialNo;
		this.MaxSerialNo = MaxSerialNo;
     }

 	/**
	 * Returns the primary key - {@link #getBcControlId()}
	 * @return long
	 */
	public long getPk () {
		return getBcControlId();
	}
	
	// Get methods
	
	//
	// Primary key
	//
	
	public long getBcControlId() {
		return BcControlId;
	}
	
	/**
	 * Returns the value of the EZ_BUYER_SUPPLIER_ID column. 
	 * @return the column value
	 */
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	public EzDate getCreateTs() {
		return CreateTs;
	}
	
	public Long getCreateUserId() {
		return CreateUserId;
	}
	
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	
	public Long getNextSerialNo() {
		return NextSerialNo;
	}
	
	public Long getMaxSerialNo() {
		return MaxSerialNo;
	}

	// Set methods
	
	//
	// Primary key
	//
	void setPk (long pk){
		// Package-private like both setBcControlId overloads, so only classes in this package can
		// assign or change the key.
		BcControlId = pk;
	}

	void setBcControlId (Long Id){
		// A null id is mapped back to the -1 sentinel, so calling this with null does not fail on
		// unboxing.
		BcControlId = (Id == null? -1L : Id.longValue() );
	}

	void setBcControlId (long Id) {
		BcControlId = Id;
	}
	
	/**
	 * Sets the value of the EZ_BUYER_SUPPLIER_ID column. 
	 * @param value the value to set.
	 */
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}
	
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	
	public void setNextSerialNo(Long value) {
		NextSerialNo = value;
	}
	
	public void setMaxSerialNo(Long value) {
		MaxSerialNo = value;
	}

	/**
	 * Appends the start tag, then the data tags, then the end tag. With bInclKeys false, only the
	 * two timestamp tags are written, and the id columns and both serial numbers are left out. The
	 * BcControlId key is not written in either case.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("NEXT_SERIAL_NO", getNextSerialNo()));
			sb.append(BeanUtility.createDataTag("MAX_SERIAL_NO", getMaxSerialNo()));
		}
		// The timestamps use the createDataTag overload that also takes the user, so their
		// rendering can depend on that user. toXml() passes null here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	
	public String toXml () {
		// Default form with no tag, id, description or user, and with every column included.
		// toString relies on this form.
		return this.toXml(null, null, null, true, null);
	}
	
	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return this.toXml();
	}
	
	public boolean equals(Object obj) {
		// Compares class names rather than using instanceof, so a subclass instance and a plain
		// BcControlBean never compare equal.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		BcControlBean thatObj = (BcControlBean)obj;
		// Only the key decides equality. Two unsaved beans, both still at -1, compare equal
		// whatever their serial numbers hold.
		if (this.getBcControlId() != thatObj.getBcControlId()) return false;
		return true;
	}

	public int hashCode() {
		// Hashes only the key, which matches equals. With HashCodeBuilder's default seed 17 and
		// multiplier 37, a key of 5 gives 17*37 + 5 = 634.
		return new HashCodeBuilder().append(this.getBcControlId()).toHashCode();
	}

}
