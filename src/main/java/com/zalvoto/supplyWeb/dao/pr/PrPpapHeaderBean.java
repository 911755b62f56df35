/*
 * Holds one PR_PPAP_HEADER row as a plain serializable bean. The key is a primitive long that
 * starts at -1 for a bean not yet saved; every other column is a wrapper or object field, where
 * null stands for a NULL or unset value. The DAO in this package reads rows into it, binds it into
 * insert and update statements, and uses its non-null fields as filters. The key setters are
 * package-private, so only classes in this package can assign a key. toXml renders the columns
 * through BeanUtility, equals and hashCode look only at the key, and a separate collection carries
 * the row's flex field values, linked by FfValueCd.
 */
package com.zalvoto.supplyWeb.dao.pr;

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
 * Table PR_PPAP_HEADER
 */
public class PrPpapHeaderBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
     * The same table name is held in the DAO's tableName constant and spelled out in its SQL
     * strings, so renaming the table means changing all of them.
     */
    public static final String	tableName = "PR_PPAP_HEADER";

    // Members reference fields on the table:
    protected long	PrPpapHeaderId = -1L;
    /**
     * These ID columns are Long rather than long so that null can mean an unset value. filterLoad
     * and remove in the DAO add a where condition only for a non-null field. For example, a filter
     * with only EzFacilityId set to 7 selects every row with EZ_FACILITY_ID = 7.
     */
    protected Long	EzBuyerSupplierId = null;
    protected Long	PrActivityId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	EzFacilitySupplierId = null;
    protected Long	EzShipFromId = null;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	PrPpapDecisionId = null;
    /**
     * The DAO's create stamps both user IDs and both timestamps, and its store stamps only the
     * update pair. store still binds CreateUserId and CreateTs from the bean as they stand, so a
     * bean passed to store must carry its loaded creation values, or the columns are written as
     * null.
     */
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    /**
     * None of the EzDate or Double fields is used as a filter condition by filterLoad or remove,
     * so setting them on a filter bean has no effect on which rows match.
     */
    protected EzDate	BlueprintTs = null;
    protected String	Notes = null;
    protected String	PoNoTx = null;
    protected String	CheckedByTx = null;
    protected String	PpapIdTx = null;
    protected String	DecisionByTx = null;
    protected EzDate	DecisionTs = null;
    protected EzDate	PpapEntryTs = null;
    protected Double	SampleQty = null;
    protected EzDate	PartDueTs = null;
    protected String	EngLevelTx = null;
    protected String	ReceiptNoTx = null;
    protected Double	ReceivedQty = null;
    protected EzDate	ReceiptTs = null;
    /**
     * This is the code that links the row to its flex field values. When it is non-null, the DAO's
     * read loads those values into flxFieldColl. When flex fields are present, create always draws
     * a fresh code, while store draws one only if this field is still null.
     */
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public PrPpapHeaderBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrPpapHeaderBean(long PrPpapHeaderId,
                            Long EzBuyerSupplierId,
                            Long PrActivityId,
                            Long EzFacilityId,
                            Long EzShipToId,
                            Long EzFacilitySupplierId,
                            Long EzShipFromId,
                            Long PtBuyerPartMstrId,
                            Long PrPpapDecisionId,
                            Long CreateUserId,
                            EzDate CreateTs,
                            Long UpdateUserId,
                            EzDate UpdateTs,
                            EzDate BlueprintTs,
                            String Notes,
                            String PoNoTx,
                            String CheckedByTx,
                            String PpapIdTx,
                            String DecisionByTx,
                            EzDate DecisionTs,
                            EzDate PpapEntryTs,
                            Double SampleQty,
                            EzDate PartDueTs,
                            String EngLevelTx,
                            String ReceiptNoTx,
                            Double ReceivedQty,
                            EzDate ReceiptTs,
                            Long FfValueCd) {
        // Each argument is assigned as given, in the same order as the DAO's selectColumns.
        // flxFieldColl is not touched and stays null, so a bean built this way has no flex fields
        // until one of the add methods is called.
        this.PrPpapHeaderId = PrPpapHeaderId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.PrActivityId = PrActivityId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipFromId = EzShipFromId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.PrPpapDecisionId = PrPpapDecisionId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.BlueprintTs = BlueprintTs;
        this.Notes = Notes;
        this.PoNoTx = PoNoTx;
        this.CheckedByTx = CheckedByTx;
        this.PpapIdTx = PpapIdTx;
        this.DecisionByTx = DecisionByTx;
        this.DecisionTs = DecisionTs;
        this.PpapEntryTs = PpapEntryTs;
        this.SampleQty = SampleQty;
        this.PartDueTs = PartDueTs;
        this.EngLevelTx = EngLevelTx;
        this.ReceiptNoTx = ReceiptNoTx;
        this.ReceivedQty = ReceivedQty;
        this.ReceiptTs = ReceiptTs;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Same value as getPrPpapHeaderId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrPpapHeaderId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_HEADER_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrPpapHeaderId()		{ return this.PrPpapHeaderId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_ACTIVITY_ID"
     */
    public Long	getPrActivityId()		{ return this.PrActivityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_TO_ID"
     */
    public Long	getEzShipToId()		{ return this.EzShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_SUPPLIER_ID"
     */
    public Long	getEzFacilitySupplierId()		{ return this.EzFacilitySupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
     */
    public Long	getPtBuyerPartMstrId()		{ return this.PtBuyerPartMstrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_DECISION_ID"
     */
    public Long	getPrPpapDecisionId()		{ return this.PrPpapDecisionId; }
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
     * @hibernate.column name="BLUEPRINT_TS"
     */
    public EzDate	getBlueprintTs()		{ return this.BlueprintTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="NOTES"
     */
    public String	getNotes()		{ return this.Notes; }
    /**
     * @hibernate.property
     * @hibernate.column name="PO_NO_TX"
     */
    public String	getPoNoTx()		{ return this.PoNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CHECKED_BY_TX"
     */
    public String	getCheckedByTx()		{ return this.CheckedByTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PPAP_ID_TX"
     */
    public String	getPpapIdTx()		{ return this.PpapIdTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DECISION_BY_TX"
     */
    public String	getDecisionByTx()		{ return this.DecisionByTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DECISION_TS"
     */
    public EzDate	getDecisionTs()		{ return this.DecisionTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="PPAP_ENTRY_TS"
     */
    public EzDate	getPpapEntryTs()		{ return this.PpapEntryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="SAMPLE_QTY"
     */
    public Double	getSampleQty()		{ return this.SampleQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="PART_DUE_TS"
     */
    public EzDate	getPartDueTs()		{ return this.PartDueTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ENG_LEVEL_TX"
     */
    public String	getEngLevelTx()		{ return this.EngLevelTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIPT_NO_TX"
     */
    public String	getReceiptNoTx()		{ return this.ReceiptNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIVED_QTY"
     */
    public Double	getReceivedQty()		{ return this.ReceivedQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIPT_TS"
     */
    public EzDate	getReceiptTs()		{ return this.ReceiptTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrPpapHeaderId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrPpapHeaderId(Long value)		{ this.PrPpapHeaderId = (value == null) ? -1L : value.longValue(); }
    /**
     * With two overloads, a Long argument resolves to the Long version, which maps null to -1. A
     * long argument resolves to this one, which stores the value unchanged.
     */
    void	setPrPpapHeaderId(long value)		{ this.PrPpapHeaderId = value; }
    /**
     * All non-key columns have public setters, unlike the key, so code outside the package can
     * build filter beans but cannot assign a key.
     */
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setPrActivityId(Long value)		{ this.PrActivityId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setEzFacilitySupplierId(Long value)		{ this.EzFacilitySupplierId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setPrPpapDecisionId(Long value)		{ this.PrPpapDecisionId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setBlueprintTs(EzDate value)		{ this.BlueprintTs = value; }
    public void	setNotes(String value)		{ this.Notes = value; }
    public void	setPoNoTx(String value)		{ this.PoNoTx = value; }
    public void	setCheckedByTx(String value)		{ this.CheckedByTx = value; }
    public void	setPpapIdTx(String value)		{ this.PpapIdTx = value; }
    public void	setDecisionByTx(String value)		{ this.DecisionByTx = value; }
    public void	setDecisionTs(EzDate value)		{ this.DecisionTs = value; }
    public void	setPpapEntryTs(EzDate value)		{ this.PpapEntryTs = value; }
    public void	setSampleQty(Double value)		{ this.SampleQty = value; }
    public void	setPartDueTs(EzDate value)		{ this.PartDueTs = value; }
    public void	setEngLevelTx(String value)		{ this.EngLevelTx = value; }
    public void	setReceiptNoTx(String value)		{ this.ReceiptNoTx = value; }
    public void	setReceivedQty(Double value)		{ this.ReceivedQty = value; }
    public void	setReceiptTs(EzDate value)		{ this.ReceiptTs = value; }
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
        // StringBuffer collects the start tag, one data tag per column and the end tag, in that
        // order.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // When bInclKeys is false, these eleven ID columns are left out, including the row key
            // and both user IDs. Every column from CREATE_TS on is written either way.
            sb.append(BeanUtility.createDataTag("PR_PPAP_HEADER_ID", getPrPpapHeaderId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("PR_PPAP_DECISION_ID", getPrPpapDecisionId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Only the EzDate columns receive the user, which the parameter comment describes as being
        // there to format dates. The String, Double and Long columns are passed on their own.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("BLUEPRINT_TS", getBlueprintTs(), user));
        sb.append(BeanUtility.createDataTag("NOTES", getNotes()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("CHECKED_BY_TX", getCheckedByTx()));
        sb.append(BeanUtility.createDataTag("PPAP_ID_TX", getPpapIdTx()));
        sb.append(BeanUtility.createDataTag("DECISION_BY_TX", getDecisionByTx()));
        sb.append(BeanUtility.createDataTag("DECISION_TS", getDecisionTs(), user));
        sb.append(BeanUtility.createDataTag("PPAP_ENTRY_TS", getPpapEntryTs(), user));
        sb.append(BeanUtility.createDataTag("SAMPLE_QTY", getSampleQty()));
        sb.append(BeanUtility.createDataTag("PART_DUE_TS", getPartDueTs(), user));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
        sb.append(BeanUtility.createDataTag("RECEIVED_QTY", getReceivedQty()));
        sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
        // FF_VALUE_CD is written even when keys are excluded. The flex field values in
        // flxFieldColl are never written into the XML.
        sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        // The result is one string holding the outer tag wrapped around all the column tags.
        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Nulls for tag, id and description let BeanUtility choose its defaults. Keys are
        // included, and the null user is passed on to the date columns.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // The id and description are left null, so only the tag, the key choice and the user vary.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // toString gives the full XML with keys, so logging a bean writes out every column value.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Classes are compared by name, so a subclass instance never equals a PrPpapHeaderBean,
        // even when both hold the same key.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrPpapHeaderBean bean2 = (PrPpapHeaderBean)obj;

        // Only the key takes part. Two unsaved beans both hold -1, so they compare equal whatever
        // their other columns hold.
        if (this.getPrPpapHeaderId() != bean2.getPrPpapHeaderId()) return false;

        return true;
    }

    /**
     * The hash is built from the key alone, matching equals. A bean's key must therefore not
     * change through setPk while the bean sits in a hash-based collection.
     */
    public int hashCode() {
        return(new HashCodeBuilder().append(getPrPpapHeaderId()).toHashCode());
    }

    /**
     * Returns the live collection, not a copy, so changes the caller makes show up in the bean.
     */
    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    /**
     * The first call on a bean with no collection creates an ArrayList. Later calls add to
     * whatever collection is present.
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        // After addFfValues the collection belongs to the caller, so this add changes the caller's
        // collection too, and an unmodifiable one throws UnsupportedOperationException.
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces any earlier values instead of merging with them. Passing null returns the bean to
     * having no flex fields, which the DAO's create and store then treat as no flex fields to
     * code.
     */
    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    /**
     * Every entry whose value code equals ffCode is removed, not just the first.
     */
    public void removeFfValue(long ffCode) {
        // A bean with no collection has nothing to remove, so the method returns quietly.
        if (flxFieldColl == null)
            return;
        // Deleting through the iterator is the way to delete while iterating without a
        // ConcurrentModificationException.
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            // Each element is cast to FlexFieldValue, so any other element type in the collection
            // makes this throw ClassCastException.
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
