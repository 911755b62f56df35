/*
 * Holds one row of the PT_PART_XREF table, linking a buyer part master, a buyer-supplier id, a
 * supplier part master and a currency with a unit price and the AqpYn flag. A row read back from
 * storage is built through the eleven-argument constructor, which takes its primary key. A new row
 * is built with the six-argument constructor, which leaves the key at -1 and the create and update
 * fields null. toXml renders the columns as data tags and toString prints that XML, while equals
 * and hashCode go by the key alone.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtPartXrefBean
	implements Exportable, Serializable {

	public static final String		tableName			= "PT_PART_XREF";
	
	// database-level keys
	protected long					PtPartXrefId		= -1L;
	/**
	 * The foreign keys and values below are wrapper types, so null means the column is unset,
	 * unlike the primitive key above, which uses -1 for that.
	 */
	protected Long					PtBuyerPartMstrId	= null;
	protected Long					EzBuyerSupplierId	= null;
	protected Long					PtSupplierPartMstrId= null;
	protected Long					InCurrencyId		= null;
	protected Long					CreateUserId		= null;
	protected EzDate				CreateTs			= null;
	protected Long					UpdateUserId		= null;
	protected EzDate				UpdateTs			= null;
	protected Boolean				AqpYn				= null;
	protected Double				UnitPriceAm			= null;

	// constructors
	public PtPartXrefBean() {
	}

	// Create, no keys
	public PtPartXrefBean(
			Long			PtBuyerPartMstrId,   
			Long			EzBuyerSupplierId,   
			Long			PtSupplierPartMstrId,
			Long			InCurrencyId,        
			Boolean			AqpYn,               
			Double			UnitPriceAm        ) {
		// Only the six business columns are set; PtPartXrefId stays -1 and the create and update
		// user and timestamp fields stay null until their setters fill them.
		this.PtBuyerPartMstrId    = PtBuyerPartMstrId;   
		this.EzBuyerSupplierId    = EzBuyerSupplierId;   
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.InCurrencyId         = InCurrencyId;        
		this.AqpYn                = AqpYn;               
		this.UnitPriceAm          = UnitPriceAm;         
	}

	// read
	public PtPartXrefBean(
			long			PtPartXrefId,        
			Long			PtBuyerPartMstrId,   
			Long			EzBuyerSupplierId,   
			Long			PtSupplierPartMstrId,
			Long			InCurrencyId,        
			Long			CreateUserId,        
			EzDate			CreateTs,            
			Long			UpdateUserId,        
			EzDate			UpdateTs,            
			Boolean			AqpYn,               
			Double			UnitPriceAm        ) {
		// Takes every column including the key, so a bean built here carries a real id and is
		// compared by it in equals.
		this.PtPartXrefId         = PtPartXrefId;        
		this.PtBuyerPartMstrId    = PtBuyerPartMstrId;   
		this.EzBuyerSupplierId    = EzBuyerSupplierId;   
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.InCurrencyId         = InCurrencyId;        
		this.CreateUserId         = CreateUserId;        
		this.CreateTs             = CreateTs;            
		this.UpdateUserId         = UpdateUserId;        
		this.UpdateTs             = UpdateTs;            
		this.AqpYn                = AqpYn;               
		this.UnitPriceAm          = UnitPriceAm;         
	}

	// Methods
	public long getPk() {
		// Same value as getPtPartXrefId; both give -1 until a key is set.
		return PtPartXrefId;
	}
	
	//Getters
	public long getPtPartXrefId() {
		return PtPartXrefId;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getPtSupplierPartMstrId() {
		return PtSupplierPartMstrId;
	}

	public Long getInCurrencyId() {
		return InCurrencyId;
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

	public Boolean getAqpYn() {
		return AqpYn;
	}
	
	public Double getUnitPriceAm() {
		return UnitPriceAm;
	}

	// Setters
	void setPk( long value ) {
		// setPk and the two setPtPartXrefId overloads are package-private, so only code in this
		// package can assign the key.
		this.PtPartXrefId = value;
	}

	void setPtPartXrefId(Long val) {
		// A null Long is mapped to -1, the same marker the field starts with, because the
		// primitive field cannot hold null; null gives -1, 42L gives 42.
		this.PtPartXrefId = val == null ? -1 : val.longValue();
	}

	void setPtPartXrefId(long val) {
		this.PtPartXrefId = val;
	}
	public void setPtBuyerPartMstrId(Long val) {
		this.PtBuyerPartMstrId = val;
	}	

	public void setEzBuyerSupplierId(Long val) {
		this.EzBuyerSupplierId = val;
	}	

	public void setPtSupplierPartMstrId(Long val) {
		this.PtSupplierPartMstrId = val;
	}	
	
	public void setInCurrencyId(Long val) {
		this.InCurrencyId = val;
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

	public void setAqpYn(Boolean val) {
		this.AqpYn = val;
	}

	public void setUnitPriceAm(Double val) {
		this.UnitPriceAm = val;
	}	

	public String toXml(
			String		strTag,
			String		strId,
			String		strDescr,
			boolean		bInclKeys,
			User		user  ) {

		// Output is the start tag, the optional key tags, the four value tags and then the end
		// tag, always in that order; the row's own PtPartXrefId is never written.
		StringBuffer sb = new StringBuffer();

		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		
		// When bInclKeys is false, the six id columns are left out, so only the timestamps, AqpYn
		// and UnitPriceAm appear.
		if ( bInclKeys ) {
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", 		getPtBuyerPartMstrId()			));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", 		getEzBuyerSupplierId()			));
			sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", 	getPtSupplierPartMstrId()		));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", 				getCreateUserId()				));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", 				getUpdateUserId()				));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", 				getInCurrencyId()				));
		}

		// Only the two timestamps get the user argument, which is passed on to BeanUtility with
		// the date; the other tags take just a name and a value.
		sb.append(BeanUtility.createDataTag("CREATE_TS", 						getCreateTs(), 		user 		));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", 						getUpdateTs(), 		user 		));
		sb.append(BeanUtility.createDataTag("AQP_YN", 							getAqpYn()						));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", 					getUnitPriceAm()				));

		sb.append( BeanUtility.createXmlEndTag( strTag ) );

		return sb.toString();
	}

	public String toXml() {
		// Default form: no tag, id, description or user, with all key tags included.
		return toXml( null, null, null, true, null );
	}

	public String toXml(
			String			strTag,
			boolean			bInclKeys,
			User			user	) {
		return toXml( strTag, null, null, bInclKeys, user );
	}

	public String toString() {
		// Printing the bean therefore yields the full XML with keys.
		return toXml();
	}

	public boolean equals(Object obj) {

		// Classes are compared by name, so a subclass instance never equals a plain bean; after
		// that the key alone decides, so two new beans both still at -1 count as equal.
		if ( ! obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;

		PtPartXrefBean bean2 = (PtPartXrefBean) obj;

		if ( this.getPtPartXrefId() != bean2.getPtPartXrefId() )
			return false;

		return true;
	}

	public int hashCode() {
		// Hashes only the key, in step with equals, so beans equal by key fall in the same bucket.
		return new HashCodeBuilder().append(getPtPartXrefId()).toHashCode();
	}

}
