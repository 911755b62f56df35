/*
 * Holds one SC_AETC record: a primitive long id that defaults to -1 until it is set, nullable
 * reference ids, audit user and timestamp fields, and two cost amounts. Callers build the bean
 * either with the short constructor, which leaves the id and audit fields unset, or with the full
 * one. Afterwards only code in the same package can change the id. The five-argument toXml
 * produces the XML, and the other overloads and toString delegate to it. Equality and hashing
 * depend on the id alone.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScAetcBean implements Exportable, Serializable {
    
    public final static String tableName = "SC_AETC";

	// Attributes
	protected long ScAetcId = -1L; 
	/**
	 * Every field except ScAetcId is boxed and starts null. ScAetcId is primitive, so it can never
	 * be null and holds -1 until a constructor or setter assigns it.
	 */
	protected Long ScShipperHdrId ; 
	protected Long EzBuyerId ; 
	protected Long EzBuyerSupplierId ; 
	protected Long ScAetcStatusId ; 
	protected Long BuyerNoteId ; 
	protected Long SupplierNoteId ; 
	protected Long InCurrencyId ; 
	protected Long CreateUserId ; 
	protected EzDate CreateTs ; 
	protected Long UpdateUserId ; 
	protected EzDate UpdateTs ; 
	/**
	 * The amounts are Double, so null stays distinct from 0.0 and is handed as-is to the XML tag.
	 */
	protected Double SupplierExcessCostAmt ; 
	protected Double BuyerApprovedCostAmt ; 
    
    // Constructors
    public ScAetcBean() {
    }

    /**
     * Leaves ScAetcId at -1 and the create and update user and timestamp fields null. Because
     * equality uses only the id, two beans built this way compare equal until their ids are set.
     */
    public ScAetcBean(
				Long ScShipperHdrId,
				Long EzBuyerId,
				Long EzBuyerSupplierId,
				Long ScAetcStatusId,
				Long BuyerNoteId,
				Long SupplierNoteId,
				Long InCurrencyId,
				Double SupplierExcessCostAmt,
				Double BuyerApprovedCostAmt) {
			this.ScShipperHdrId = ScShipperHdrId;
			this.EzBuyerId = EzBuyerId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.ScAetcStatusId = ScAetcStatusId;
			this.BuyerNoteId = BuyerNoteId;
			this.SupplierNoteId = SupplierNoteId;
			this.InCurrencyId = InCurrencyId;
			this.SupplierExcessCostAmt = SupplierExcessCostAmt;
			this.BuyerApprovedCostAmt = BuyerApprovedCostAmt;

    }

    /**
     * Sets every field, including the id and the audit values.
     */
    public ScAetcBean(long ScAetcId,
				Long ScShipperHdrId,
				Long EzBuyerId,
				Long EzBuyerSupplierId,
				Long ScAetcStatusId,
				Long BuyerNoteId,
				Long SupplierNoteId,
				Long InCurrencyId,
				Long CreateUserId,
				EzDate CreateTs,
				Long UpdateUserId,
				EzDate UpdateTs,
				Double SupplierExcessCostAmt,
				Double BuyerApprovedCostAmt) 
	{
         this.ScAetcId = ScAetcId;
	 this.ScShipperHdrId = ScShipperHdrId;
	 this.EzBuyerId = EzBuyerId;
	 this.EzBuyerSupplierId = EzBuyerSupplierId;
	 this.ScAetcStatusId = ScAetcStatusId;
	 this.BuyerNoteId = BuyerNoteId;
	 this.SupplierNoteId = SupplierNoteId;
	 this.InCurrencyId = InCurrencyId;
	 this.CreateUserId = CreateUserId;
	 this.CreateTs = CreateTs;
	 this.UpdateUserId = UpdateUserId;
	 this.UpdateTs = UpdateTs;
	 this.SupplierExcessCostAmt = SupplierExcessCostAmt;
	 this.BuyerApprovedCostAmt = BuyerApprovedCostAmt;
     }
    // Methods

    public long getPk() { return this.ScAetcId; }

	/**
	 * Returns the same field as getPk.
	 */
	public long getScAetcId() { return ScAetcId; } 
	public Long getScShipperHdrId() { return ScShipperHdrId; } 
	public Long getEzBuyerId() { return EzBuyerId; } 
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; } 
	public Long getScAetcStatusId() { return ScAetcStatusId; } 
	public Long getBuyerNoteId() { return BuyerNoteId; } 
	public Long getSupplierNoteId() { return SupplierNoteId; } 
	public Long getInCurrencyId() { return InCurrencyId; } 
	public Long getCreateUserId() { return CreateUserId; } 
	public EzDate getCreateTs() { return CreateTs; } 
	public Long getUpdateUserId() { return UpdateUserId; } 
	public EzDate getUpdateTs() { return UpdateTs; } 
	public Double getSupplierExcessCostAmt() { return SupplierExcessCostAmt; } 
	public Double getBuyerApprovedCostAmt() { return BuyerApprovedCostAmt; } 

	/**
	 * Package-private, like both id setters below, so code outside this package cannot change the
	 * id that equals and hashCode depend on.
	 */
	void setPk(long value) { this.ScAetcId = value; }
 
	/**
	 * A null Long maps back to -1, the field's starting value: null gives -1, and Long 42 unboxes
	 * to 42. A literal null argument selects this overload, since the primitive overload cannot
	 * accept null.
	 */
	void setScAetcId(Long value) { ScAetcId = (value == null) ? -1L : value; }
	void setScAetcId(long value) { ScAetcId = value; }
	public void setScShipperHdrId(Long value) { ScShipperHdrId = value; } 
	public void setEzBuyerId(Long value) { EzBuyerId = value; } 
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; } 
	public void setScAetcStatusId(Long value) { ScAetcStatusId = value; } 
	public void setBuyerNoteId(Long value) { BuyerNoteId = value; } 
	public void setSupplierNoteId(Long value) { SupplierNoteId = value; } 
	public void setInCurrencyId(Long value) { InCurrencyId = value; } 
	public void setCreateUserId(Long value) { CreateUserId = value; } 
	public void setCreateTs(EzDate value) { CreateTs = value; } 
	public void setUpdateUserId(Long value) { UpdateUserId = value; } 
	public void setUpdateTs(EzDate value) { UpdateTs = value; } 
	public void setSupplierExcessCostAmt(Double value) { SupplierExcessCostAmt = value; } 
	public void setBuyerApprovedCostAmt(Double value) { BuyerApprovedCostAmt = value; } 
 
    
    /**
     * Appends, between a start tag and an end tag named by strTag, the key block first when it is
     * requested, then the two timestamps with user and the two amounts. ScAetcId itself is not
     * among the tags. The key block carries the referenced ids and the two user ids.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("SC_AETC_STATUS_ID", getScAetcStatusId()));
            sb.append(BeanUtility.createDataTag("BUYER_NOTE_ID", getBuyerNoteId()));
            sb.append(BeanUtility.createDataTag("SUPPLIER_NOTE_ID", getSupplierNoteId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }

		// The timestamps and amounts are written whatever bInclKeys is.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("SUPPLIER_EXCESS_COST_AMT", getSupplierExcessCostAmt()));
		sb.append(BeanUtility.createDataTag("BUYER_APPROVED_COST_AMT", getBuyerApprovedCostAmt()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Uses no tag, id or description, includes the keys, and passes a null user to the timestamp
     * tags.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Returns the full XML including the keys.
     */
    public String toString()
    {
        return toXml();
    }

    public boolean equals(Object obj)
    {
        // Because class names are compared, a subclass instance is never equal. A null obj throws
        // NullPointerException at getClass().
        if(!obj.getClass().getName().equals(this.getClass().getName())) return false;

        ScAetcBean p = (ScAetcBean)obj;

		// Only the id decides equality; every other field may differ.
		if (getScAetcId() != p.getScAetcId()) return false;

        return true;
    }

    public int hashCode()
    {
        // Appends only the id, which matches equals. With the builder's default constants 17 and
        // 37, id 42 hashes to 17*37+42 = 671. The unset id -1 folds to 0 and hashes to 629.
        return new HashCodeBuilder()
            .append(getScAetcId())
            .toHashCode();
    }

}
