/*
 * Holds one PO_DETAIL row as a mutable, serializable bean, together with a collection of flex
 * field values. The key is a primitive long, and every other column is a nullable wrapper. A bean
 * can be built empty, from the non-key columns, or from every column, and is then read and changed
 * through its getters and setters. The key can only be assigned by the public full constructor or
 * by the package-private setters. The five-argument toXml writes the fields in a fixed order
 * between a start tag and an end tag, and the other toXml overloads and toString all route through
 * it. equals and hashCode depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Meets the flex field contract through flxFieldColl and its add/get methods, and the export
 * contract through the three toXml overloads.
 */
public class PoDetailBean implements FlexFieldBeanSupport, Exportable, Serializable {

	/** Required by {@link Exportable} interface */
	public static final String tableName = "PO_DETAIL";
	/** Strongly typed member data for the base set of persisted fields */
	protected long PoDetailId = -1L;
	/**
	 * Every column apart from the key starts as null, so null means "never set" until a
	 * constructor or setter assigns a value.
	 */
	protected Long PoHeaderId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long PoStatusId = null;
	protected Long EzNoteId = null;
	protected Long CreateUserId = null;
	/**
	 * The create/update audit pairs are set only by the full constructor or their setters, so they
	 * stay null on beans built by the other constructors.
	 */
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String PoLineNoTx = null;
	protected Double OrderQtyAm = null;
	protected Double UnitPriceAm = null;
	protected String PriceUnitOfMsrTx = null;
	protected Boolean TaxExemptYn = null;
	protected EzDate StatusDt = null;
	protected EzDate RequireDt = null;
	protected EzDate PriceEffDt = null;
	protected EzDate PriceExpDt = null;
	protected EzDate BackorderDt = null;
	protected Double BackorderQtyAm = null;
	protected String OrderUnitOfMsrTx = null;
	protected String EngLvlTx = null;
	protected String DockTx = null;
	protected String ModelIdTx = null;
	protected Double ExtendedPriceAm = null;
	protected Boolean DisplayOnlyYn = null;
	protected Long FfValueCd = null;
	protected Long ParentPoDetailId = null;
	protected String PoScheduleNoTx = null;

	/** Default (empty) constructor */
	public PoDetailBean() {
		// Leaves PoDetailId at -1 and every other field null.
		super();

	}

	/** Initializing constructor. */
	public PoDetailBean( Long PoHeaderId, Long PtBuyerPartMstrId, Long PoStatusId, Long EzNoteId, String PoLineNoTx, Double OrderQtyAm, Double UnitPriceAm, String PriceUnitOfMsrTx, Boolean TaxExemptYn, EzDate StatusDt, EzDate RequireDt, EzDate PriceEffDt, EzDate PriceExpDt, EzDate BackorderDt, Double BackorderQtyAm, String OrderUnitOfMsrTx, String EngLvlTx, String DockTx, String ModelIdTx, Double ExtendedPriceAm, Boolean DisplayOnlyYn, Long FfValueCd, Long ParentPoDetailId, String PoScheduleNoTx ) {
		// Takes every column except the key and the four audit fields, so the bean comes out with
		// PoDetailId -1 and null audit values, the same as a freshly defaulted row.
		super();

		this.PoHeaderId = PoHeaderId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PoStatusId = PoStatusId;
		this.EzNoteId = EzNoteId;
		this.PoLineNoTx = PoLineNoTx;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
		this.TaxExemptYn = TaxExemptYn;
		this.StatusDt = StatusDt;
		this.RequireDt = RequireDt;
		this.PriceEffDt = PriceEffDt;
		this.PriceExpDt = PriceExpDt;
		this.BackorderDt = BackorderDt;
		this.BackorderQtyAm = BackorderQtyAm;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.EngLvlTx = EngLvlTx;
		this.DockTx = DockTx;
		this.ModelIdTx = ModelIdTx;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.DisplayOnlyYn = DisplayOnlyYn;
		this.FfValueCd = FfValueCd;
		this.ParentPoDetailId = ParentPoDetailId;
		this.PoScheduleNoTx = PoScheduleNoTx;

	}

	/** Full constructor */
	public PoDetailBean(  long PoDetailId, Long PoHeaderId, Long PtBuyerPartMstrId, Long PoStatusId, Long EzNoteId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String PoLineNoTx, Double OrderQtyAm, Double UnitPriceAm, String PriceUnitOfMsrTx, Boolean TaxExemptYn, EzDate StatusDt, EzDate RequireDt, EzDate PriceEffDt, EzDate PriceExpDt, EzDate BackorderDt, Double BackorderQtyAm, String OrderUnitOfMsrTx, String EngLvlTx, String DockTx, String ModelIdTx, Double ExtendedPriceAm, Boolean DisplayOnlyYn, Long FfValueCd, Long ParentPoDetailId, String PoScheduleNoTx ) {
		// Assigns every field, including the key and the audit columns, which suits rebuilding a
		// bean from a complete stored row.
		super();

		this.PoDetailId = PoDetailId;
		this.PoHeaderId = PoHeaderId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PoStatusId = PoStatusId;
		this.EzNoteId = EzNoteId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PoLineNoTx = PoLineNoTx;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
		this.TaxExemptYn = TaxExemptYn;
		this.StatusDt = StatusDt;
		this.RequireDt = RequireDt;
		this.PriceEffDt = PriceEffDt;
		this.PriceExpDt = PriceExpDt;
		this.BackorderDt = BackorderDt;
		this.BackorderQtyAm = BackorderQtyAm;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.EngLvlTx = EngLvlTx;
		this.DockTx = DockTx;
		this.ModelIdTx = ModelIdTx;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.DisplayOnlyYn = DisplayOnlyYn;
		this.FfValueCd = FfValueCd;
		this.ParentPoDetailId = ParentPoDetailId;
		this.PoScheduleNoTx = PoScheduleNoTx;

	}

	/** Getters */

	public long getPk() { return PoDetailId; }
	/**
	 * Returns the same value as getPk, so callers may use either.
	 */
	public long getPoDetailId() { return PoDetailId; }
	public Long getPoHeaderId() { return PoHeaderId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public Long getPoStatusId() { return PoStatusId; }
	public Long getEzNoteId() { return EzNoteId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public String getPoLineNoTx() { return PoLineNoTx; }
	public Double getOrderQtyAm() { return OrderQtyAm; }
	public Double getUnitPriceAm() { return UnitPriceAm; }
	public String getPriceUnitOfMsrTx() { return PriceUnitOfMsrTx; }
	public Boolean getTaxExemptYn() { return TaxExemptYn; }
	public EzDate getStatusDt() { return StatusDt; }
	public EzDate getRequireDt() { return RequireDt; }
	public EzDate getPriceEffDt() { return PriceEffDt; }
	public EzDate getPriceExpDt() { return PriceExpDt; }
	public EzDate getBackorderDt() { return BackorderDt; }
	public Double getBackorderQtyAm() { return BackorderQtyAm; }
	public String getOrderUnitOfMsrTx() { return OrderUnitOfMsrTx; }
	public String getEngLvlTx() { return EngLvlTx; }
	public String getDockTx() { return DockTx; }
	public String getModelIdTx() { return ModelIdTx; }
	public Double getExtendedPriceAm() { return ExtendedPriceAm; }
	public Boolean getDisplayOnlyYn() { return DisplayOnlyYn; }
	public Long getFfValueCd() { return FfValueCd; }
	public Long getParentPoDetailId() { return ParentPoDetailId; }
	public String getPoScheduleNoTx() { return PoScheduleNoTx; }

	/** Setters */

	void setPk( long value ) { PoDetailId = value; }
	/**
	 * A null Long maps to -1, the same value a new bean starts with, so clearing the key through
	 * this overload returns the bean to its unsaved state.
	 */
	void setPoDetailId( Long value ) { PoDetailId = (value == null) ? -1 : value.longValue(); }
	void setPoDetailId( long value ) { PoDetailId = value; }
	public void setPoHeaderId( Long value ) { PoHeaderId = value; }
	public void setPtBuyerPartMstrId( Long value ) { PtBuyerPartMstrId = value; }
	public void setPoStatusId( Long value ) { PoStatusId = value; }
	public void setEzNoteId( Long value ) { EzNoteId = value; }
	public void setCreateUserId( Long value ) { CreateUserId = value; }
	public void setCreateTs( EzDate value ) { CreateTs = value; }
	public void setUpdateUserId( Long value ) { UpdateUserId = value; }
	public void setUpdateTs( EzDate value ) { UpdateTs = value; }
	public void setPoLineNoTx( String value ) { PoLineNoTx = value; }
	public void setOrderQtyAm( Double value ) { OrderQtyAm = value; }
	public void setUnitPriceAm( Double value ) { UnitPriceAm = value; }
	public void setPriceUnitOfMsrTx( String value ) { PriceUnitOfMsrTx = value; }
	public void setTaxExemptYn( Boolean value ) { TaxExemptYn = value; }
	public void setStatusDt( EzDate value ) { StatusDt = value; }
	public void setRequireDt( EzDate value ) { RequireDt = value; }
	public void setPriceEffDt( EzDate value ) { PriceEffDt = value; }
	public void setPriceExpDt( EzDate value ) { PriceExpDt = value; }
	public void setBackorderDt( EzDate value ) { BackorderDt = value; }
	public void setBackorderQtyAm( Double value ) { BackorderQtyAm = value; }
	public void setOrderUnitOfMsrTx( String value ) { OrderUnitOfMsrTx = value; }
	public void setEngLvlTx( String value ) { EngLvlTx = value; }
	public void setDockTx( String value ) { DockTx = value; }
	public void setModelIdTx( String value ) { ModelIdTx = value; }
	public void setExtendedPriceAm( Double value ) { ExtendedPriceAm = value; }
	public void setDisplayOnlyYn( Boolean value ) { DisplayOnlyYn = value; }
	public void setFfValueCd( Long value ) { FfValueCd = value; }
	public void setParentPoDetailId( Long value ) { ParentPoDetailId = value; }
	public void setPoScheduleNoTx( String value ) { PoScheduleNoTx = value; }

	//=========================================================================
	/** From Exportable interface */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {

		// The builder is local to the call, so nothing is shared between calls.
		StringBuffer sb = new StringBuffer( );
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		// The foreign-key and user-id columns are written only when bInclKeys is true. The row's
		// own PoDetailId is not among them, so the output never carries the key.
		if ( bInclKeys ) {
			sb.append( BeanUtility.createDataTag( "PO_HEADER_ID", getPoHeaderId() ) );
			sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ) );
			sb.append( BeanUtility.createDataTag( "PO_STATUS_ID", getPoStatusId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_NOTE_ID", getEzNoteId() ) );


			sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );

			sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );

			sb.append( BeanUtility.createDataTag( "FF_VALUE_CD", getFfValueCd() ) );
			sb.append( BeanUtility.createDataTag( "PARENT_PO_DETAIL_ID", getParentPoDetailId() ) );

		}

		// Date and timestamp fields go through the createDataTag overload that also takes the
		// user. Every other field uses the two-argument form.
		sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
		sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
		// From here to the end tag, every field is written whatever bInclKeys is. For example,
		// with bInclKeys false, the output is the start tag, CREATE_TS through PO_SCHEDULE_NO_TX,
		// and then the end tag.
		sb.append( BeanUtility.createDataTag( "PO_LINE_NO_TX", getPoLineNoTx() ) );
		sb.append( BeanUtility.createDataTag( "ORDER_QTY_AM", getOrderQtyAm() ) );
		sb.append( BeanUtility.createDataTag( "UNIT_PRICE_AM", getUnitPriceAm() ) );
		sb.append( BeanUtility.createDataTag( "PRICE_UNIT_OF_MSR_TX", getPriceUnitOfMsrTx() ) );
		sb.append( BeanUtility.createDataTag( "TAX_EXEMPT_YN", getTaxExemptYn() ) );
		sb.append( BeanUtility.createDataTag( "STATUS_DT", getStatusDt(), user ) );
		sb.append( BeanUtility.createDataTag( "REQUIRE_DT", getRequireDt(), user ) );
		sb.append( BeanUtility.createDataTag( "PRICE_EFF_DT", getPriceEffDt(), user ) );
		sb.append( BeanUtility.createDataTag( "PRICE_EXP_DT", getPriceExpDt(), user ) );
		sb.append( BeanUtility.createDataTag( "BACKORDER_DT", getBackorderDt(), user ) );
		sb.append( BeanUtility.createDataTag( "BACKORDER_QTY_AM", getBackorderQtyAm() ) );
		sb.append( BeanUtility.createDataTag( "ORDER_UNIT_OF_MSR_TX", getOrderUnitOfMsrTx() ) );
		sb.append( BeanUtility.createDataTag( "ENG_LVL_TX", getEngLvlTx() ) );
		sb.append( BeanUtility.createDataTag( "DOCK_TX", getDockTx() ) );
		sb.append( BeanUtility.createDataTag( "MODEL_ID_TX", getModelIdTx() ) );
		sb.append( BeanUtility.createDataTag( "EXTENDED_PRICE_AM", getExtendedPriceAm() ) );
		sb.append( BeanUtility.createDataTag( "DISPLAY_ONLY_YN", getDisplayOnlyYn() ) );
		sb.append( BeanUtility.createDataTag( "PO_SCHEDULE_NO_TX", getPoScheduleNoTx() ) );



		// Closes with the same strTag that opened the start tag, so the two stay paired even when
		// strTag is null.
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
	}

	/** From Exportable interface */
	public String toXml() {
		// Uses null for the tag, id, description and user, and includes the keys. This is the form
		// that toString prints.
		return toXml( null, null, null, true, null );
	}

	/** From Exportable interface */
	public String toXml( String strTag, boolean bInclKeys, User user ) {
		// Passes null for the id and description and forwards the other three arguments unchanged.
		return toXml( strTag, null, null, bInclKeys, user );
	}

	/** From Object interface */
	public String toString() {
		// Printing or logging a bean therefore produces its full XML, with keys, rather than a
		// short summary.
		return toXml();
	}

	/**
	 * Custom equals() method to support basic Java requirement
	 */
	public boolean equals( Object obj ) {

		// Compares class names rather than using instanceof, so a subclass instance never equals a
		// PoDetailBean, and this check also rejects objects of any other type.
		if ( obj == null || ! obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
		PoDetailBean bean2 = (PoDetailBean) obj;
	    // Only the key is compared. Two beans that both still hold the default -1 are equal
	    // whatever their other fields contain. The key must not change while the bean is in a
	    // hash-based collection, because hashCode also depends on it.
	    if ( this.getPoDetailId() != bean2.getPoDetailId() ) return false;
	    return true;

	}

	/**
	 * Custom hashcode() method to support basic Java requirement
	 */
	public int hashCode() {

		//NOTE: this code assumes a non-nullable PK, like the shown synthetic key
		return new HashCodeBuilder()
		.append(getPoDetailId())
        .toHashCode();

	}


	/**************************************************************************
	 * Support for Flexfield values
	 */

	/** Implementation reference */
	protected Collection flxFieldColl = null;

	/**
	 * Returns the stored collection itself rather than a copy, so it is null until addFfValue or
	 * addFfValues has run, and changes made through it alter the bean.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;

	}

	/**
	 * Adds to the collection installed by addFfValues. On a bean where no collection has been set,
	 * a new empty list is created first.
	 */
	public void addFfValue( FlexFieldValue ffValue ) {
		// Creating the list lazily means a bean that never receives flex fields keeps a null
		// collection.
		if ( flxFieldColl == null ) flxFieldColl = new ArrayList();
		flxFieldColl.add( ffValue);

	}

	/**
	 * Replaces any existing collection instead of appending to it. The argument is stored by
	 * reference, so later addFfValue calls add to the caller's collection, and passing null makes
	 * the next addFfValue start a new list.
	 */
	public void addFfValues(Collection ffValue) {
		this.flxFieldColl = ffValue;
	}

	public void removeFfValue( long ffCode ) {


	}



}
