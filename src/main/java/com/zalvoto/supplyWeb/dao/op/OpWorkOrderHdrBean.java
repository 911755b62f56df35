/*
 * Holds one OP_WORK_ORDER_HDR row as plain fields plus an optional collection of flex field
 * values, and renders the row as XML for export and debug output. The key is a primitive long that
 * starts at -1; outside this package it can only be given through the full constructor, and
 * equality and hash code depend on it alone. toXml writes the columns, dropping the id columns
 * when asked. The flex field collection is kept apart: addFfValue or addFfValues fill it,
 * removeFfValue trims it, getFlexFields reads it back, and it is never written to XML.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table OP_WORK_ORDER_HDR
 */
public class OpWorkOrderHdrBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
     * Exposed as a constant for callers; nothing in this class reads it.
     */
    public static final String	tableName = "OP_WORK_ORDER_HDR";

    // Members reference fields on the table:
    protected long	OpWorkOrderHdrId = -1L;
    /**
     * Every column besides the key is an object type that starts as null and accepts null through
     * its setter, so unlike the key there is no sentinel value meaning unset.
     */
    protected Long	IssuingFacilityId = null;
    protected Long	EzNoteId = null;
    protected Long	IssuingShipFromId = null;
    protected Long	DestinationFacilityId = null;
    protected Long	DestinationShipToId = null;
    protected Long	OpProcessId = null;
    protected Long	ScTransportationMethodId = null;
    /**
     * toXml treats the two user ids as ids and drops them when keys are left out, while the two
     * timestamps beside them are always written.
     */
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    /**
     * Text columns are stored and written as given; the bean checks no length or format.
     */
    protected String	WorkOrderNoTx = null;
    protected String	ShipperNoTx = null;
    protected String	FreightTx = null;
    /**
     * Like the other EzDate columns, these are written through the createDataTag overload that
     * takes the user.
     */
    protected EzDate	ExpectedArrivalTs = null;
    protected EzDate	IssuedTs = null;
    protected String	VehicleNoTx = null;
    protected String	CarrierDescrTx = null;
    protected String	Dock = null;
    protected String	Scac = null;
    protected String	BillOfLadingTx = null;
    protected String	ProNumberTx = null;
    protected String	StatusCd = null;
    protected EzDate	PublishedTs = null;
    /**
     * This is a column of its own, separate from flxFieldColl. toXml writes it, and equals and
     * hashCode ignore it, as they do every other non-key column.
     */
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public OpWorkOrderHdrBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpWorkOrderHdrBean(long OpWorkOrderHdrId,
                              Long IssuingFacilityId,
                              Long EzNoteId,
                              Long IssuingShipFromId,
                              Long DestinationFacilityId,
                              Long DestinationShipToId,
                              Long OpProcessId,
                              Long ScTransportationMethodId,
                              Long CreateUserId,
                              EzDate CreateTs,
                              Long UpdateUserId,
                              EzDate UpdateTs,
                              String WorkOrderNoTx,
                              String ShipperNoTx,
                              String FreightTx,
                              EzDate ExpectedArrivalTs,
                              EzDate IssuedTs,
                              String VehicleNoTx,
                              String CarrierDescrTx,
                              String Dock,
                              String Scac,
                              String BillOfLadingTx,
                              String ProNumberTx,
                              String StatusCd,
                              EzDate PublishedTs,
                              Long FfValueCd) {
        // Copies each argument as given, key included. Code outside the package has no other way
        // to set the key, since setPk and both key setters have package access only. flxFieldColl
        // is left null.
        this.OpWorkOrderHdrId = OpWorkOrderHdrId;
        this.IssuingFacilityId = IssuingFacilityId;
        this.EzNoteId = EzNoteId;
        this.IssuingShipFromId = IssuingShipFromId;
        this.DestinationFacilityId = DestinationFacilityId;
        this.DestinationShipToId = DestinationShipToId;
        this.OpProcessId = OpProcessId;
        this.ScTransportationMethodId = ScTransportationMethodId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.WorkOrderNoTx = WorkOrderNoTx;
        this.ShipperNoTx = ShipperNoTx;
        this.FreightTx = FreightTx;
        this.ExpectedArrivalTs = ExpectedArrivalTs;
        this.IssuedTs = IssuedTs;
        this.VehicleNoTx = VehicleNoTx;
        this.CarrierDescrTx = CarrierDescrTx;
        this.Dock = Dock;
        this.Scac = Scac;
        this.BillOfLadingTx = BillOfLadingTx;
        this.ProNumberTx = ProNumberTx;
        this.StatusCd = StatusCd;
        this.PublishedTs = PublishedTs;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Same value as getOpWorkOrderHdrId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpWorkOrderHdrId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_HDR_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpWorkOrderHdrId()		{ return this.OpWorkOrderHdrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUING_FACILITY_ID"
     */
    public Long	getIssuingFacilityId()		{ return this.IssuingFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_NOTE_ID"
     */
    public Long	getEzNoteId()		{ return this.EzNoteId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUING_SHIP_FROM_ID"
     */
    public Long	getIssuingShipFromId()		{ return this.IssuingShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESTINATION_FACILITY_ID"
     */
    public Long	getDestinationFacilityId()		{ return this.DestinationFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESTINATION_SHIP_TO_ID"
     */
    public Long	getDestinationShipToId()		{ return this.DestinationShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_PROCESS_ID"
     */
    public Long	getOpProcessId()		{ return this.OpProcessId; }
    /**
     * @hibernate.property
     * @hibernate.column name="SC_TRANSPORTATION_METHOD_ID"
     */
    public Long	getScTransportationMethodId()		{ return this.ScTransportationMethodId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CREATE_USER_ID"
     */
    public Long	getCreateUserId()		{ return this.CreateUserId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CREATE_TS"
     */
    public EzDate	getCreateTs()		{ return this.CreateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="UPDATE_USER_ID"
     */
    public Long	getUpdateUserId()		{ return this.UpdateUserId; }
    /**
     * @hibernate.property
     * @hibernate.column name="UPDATE_TS"
     */
    public EzDate	getUpdateTs()		{ return this.UpdateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="WORK_ORDER_NO_TX"
     */
    public String	getWorkOrderNoTx()		{ return this.WorkOrderNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIPPER_NO_TX"
     */
    public String	getShipperNoTx()		{ return this.ShipperNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="FREIGHT_TX"
     */
    public String	getFreightTx()		{ return this.FreightTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="EXPECTED_ARRIVAL_TS"
     */
    public EzDate	getExpectedArrivalTs()		{ return this.ExpectedArrivalTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUED_TS"
     */
    public EzDate	getIssuedTs()		{ return this.IssuedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="VEHICLE_NO_TX"
     */
    public String	getVehicleNoTx()		{ return this.VehicleNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CARRIER_DESCR_TX"
     */
    public String	getCarrierDescrTx()		{ return this.CarrierDescrTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DOCK"
     */
    public String	getDock()		{ return this.Dock; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCAC"
     */
    public String	getScac()		{ return this.Scac; }
    /**
     * @hibernate.property
     * @hibernate.column name="BILL_OF_LADING_TX"
     */
    public String	getBillOfLadingTx()		{ return this.BillOfLadingTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PRO_NUMBER_TX"
     */
    public String	getProNumberTx()		{ return this.ProNumberTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="STATUS_CD"
     */
    public String	getStatusCd()		{ return this.StatusCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="PUBLISHED_TS"
     */
    public EzDate	getPublishedTs()		{ return this.PublishedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpWorkOrderHdrId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpWorkOrderHdrId(Long value)		{ this.OpWorkOrderHdrId = (value == null) ? -1L : value.longValue(); }
    /**
     * Same effect as setPk: the primitive is stored directly, so any long, -1 included, is
     * accepted.
     */
    void	setOpWorkOrderHdrId(long value)		{ this.OpWorkOrderHdrId = value; }
    /**
     * The public setters keep the reference they are given without checks, so an EzDate or other
     * object passed in is shared with the caller, not copied.
     */
    public void	setIssuingFacilityId(Long value)		{ this.IssuingFacilityId = value; }
    public void	setEzNoteId(Long value)		{ this.EzNoteId = value; }
    public void	setIssuingShipFromId(Long value)		{ this.IssuingShipFromId = value; }
    public void	setDestinationFacilityId(Long value)		{ this.DestinationFacilityId = value; }
    public void	setDestinationShipToId(Long value)		{ this.DestinationShipToId = value; }
    public void	setOpProcessId(Long value)		{ this.OpProcessId = value; }
    public void	setScTransportationMethodId(Long value)		{ this.ScTransportationMethodId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setWorkOrderNoTx(String value)		{ this.WorkOrderNoTx = value; }
    public void	setShipperNoTx(String value)		{ this.ShipperNoTx = value; }
    public void	setFreightTx(String value)		{ this.FreightTx = value; }
    public void	setExpectedArrivalTs(EzDate value)		{ this.ExpectedArrivalTs = value; }
    public void	setIssuedTs(EzDate value)		{ this.IssuedTs = value; }
    public void	setVehicleNoTx(String value)		{ this.VehicleNoTx = value; }
    public void	setCarrierDescrTx(String value)		{ this.CarrierDescrTx = value; }
    public void	setDock(String value)		{ this.Dock = value; }
    public void	setScac(String value)		{ this.Scac = value; }
    public void	setBillOfLadingTx(String value)		{ this.BillOfLadingTx = value; }
    public void	setProNumberTx(String value)		{ this.ProNumberTx = value; }
    public void	setStatusCd(String value)		{ this.StatusCd = value; }
    public void	setPublishedTs(EzDate value)		{ this.PublishedTs = value; }
    public void	setFfValueCd(Long value)		{ this.FfValueCd = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // Output is one flat element: a start tag, one data tag per column in table order, then
        // the end tag. strId and strDescr reach only the start tag, and user reaches only the date
        // tags.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // With bInclKeys false, all ten id columns are skipped, from this key through
            // UPDATE_USER_ID; everything from CREATE_TS on is written either way. The key is
            // passed as a primitive, so a bean with no key passes -1, not null.
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_HDR_ID", getOpWorkOrderHdrId()));
            sb.append(BeanUtility.createDataTag("ISSUING_FACILITY_ID", getIssuingFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
            sb.append(BeanUtility.createDataTag("ISSUING_SHIP_FROM_ID", getIssuingShipFromId()));
            sb.append(BeanUtility.createDataTag("DESTINATION_FACILITY_ID", getDestinationFacilityId()));
            sb.append(BeanUtility.createDataTag("DESTINATION_SHIP_TO_ID", getDestinationShipToId()));
            sb.append(BeanUtility.createDataTag("OP_PROCESS_ID", getOpProcessId()));
            sb.append(BeanUtility.createDataTag("SC_TRANSPORTATION_METHOD_ID", getScTransportationMethodId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // The four EzDate columns take the user for formatting. user may be null, as it is when
        // the no-argument toXml is called.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("WORK_ORDER_NO_TX", getWorkOrderNoTx()));
        sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
        sb.append(BeanUtility.createDataTag("FREIGHT_TX", getFreightTx()));
        sb.append(BeanUtility.createDataTag("EXPECTED_ARRIVAL_TS", getExpectedArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("ISSUED_TS", getIssuedTs(), user));
        sb.append(BeanUtility.createDataTag("VEHICLE_NO_TX", getVehicleNoTx()));
        sb.append(BeanUtility.createDataTag("CARRIER_DESCR_TX", getCarrierDescrTx()));
        sb.append(BeanUtility.createDataTag("DOCK", getDock()));
        sb.append(BeanUtility.createDataTag("SCAC", getScac()));
        sb.append(BeanUtility.createDataTag("BILL_OF_LADING_TX", getBillOfLadingTx()));
        sb.append(BeanUtility.createDataTag("PRO_NUMBER_TX", getProNumberTx()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("PUBLISHED_TS", getPublishedTs(), user));
        // FF_VALUE_CD is the last data tag; the values held in flxFieldColl are not written at
        // all.
        sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Passes no tag, id, description or user, and includes the keys.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Leaves id and description null; the caller chooses the tag, whether keys are included,
        // and the user for dates.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Builds the full XML, keys included, on every call, so logging a bean builds a string of
        // every column.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Classes are matched by name, so an instance of a subclass never equals a plain
        // OpWorkOrderHdrBean, in either direction.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        OpWorkOrderHdrBean bean2 = (OpWorkOrderHdrBean)obj;

        // Only the key is compared. Two beans with key 42 are equal even if every other column
        // differs, and two new beans both holding -1 are equal too.
        if (this.getOpWorkOrderHdrId() != bean2.getOpWorkOrderHdrId()) return false;

        return true;
    }

    public int hashCode() {
        // Built from the key alone so it agrees with equals. Changing the key through setPk while
        // the bean sits in a hash-based collection leaves it filed under the old hash.
        return(new HashCodeBuilder().append(getOpWorkOrderHdrId()).toHashCode());
    }

    /**
     * Returns the stored collection itself, so changes made through it change the bean.
     */
    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        // Each call appends with no duplicate check, so adding the same value twice keeps both
        // copies.
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces any values added before. Passing null returns the bean to its starting state;
     * passing a collection means later addFfValue calls write into the caller's collection, which
     * must then accept add.
     */
    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    /**
     * Removes every value whose code equals ffCode, not just the first. It does nothing while no
     * collection is set, and an element that is not a FlexFieldValue fails the cast.
     */
    public void removeFfValue(long ffCode) {
        if (flxFieldColl == null)
            return;
        // Removing through the iterator is what allows deletion while walking the collection
        // without a ConcurrentModificationException; the collection must support remove.
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
