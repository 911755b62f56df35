/*
 * Holds one row of OP_OPERATION_PART as a mutable bean: a primitive long key, nullable wrapper
 * fields for the linked ids, audit users and timestamps, an active flag, and tolerance thresholds
 * kept as warning and severe pairs. Values arrive either through the all-fields constructor or
 * through setters. The key setters and setPk are package-private, so code outside this package
 * cannot change the key. toXml renders the row as XML through BeanUtility: the two shorter
 * overloads fill in defaults and call the five-argument form, and toString uses the default form.
 * Equality and hash code depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table OP_OPERATION_PART
 */
public class OpOperationPartBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean's row comes from; it is static, so it can be read without an
     * instance.
     */
    public static final String	tableName = "OP_OPERATION_PART";

    // Members reference fields on the table:
    protected long	OpOperationPartId = -1L;
    /**
     * Every field other than the key is a wrapper type that starts at null, so null can stand for
     * either a SQL NULL or a value never set. The key is a primitive and uses -1 for that case
     * instead.
     */
    protected Long	OpOperationId = null;
    protected Long	PtBuyerPartMstrIdIn = null;
    protected Long	PtBuyerPartMstrIdOut = null;
    protected Long	EzNoteId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    /**
     * Kept as a Boolean here, while the list view bean holds a column with the same name as a
     * String.
     */
    protected Boolean	ActiveYn = null;
    /**
     * Thresholds come in warning and severe pairs. Nothing in this bean checks that a warning
     * value sits below its severe one, or that any value is non-negative.
     */
    protected Long	DefectToleranceWarningNo = null;
    /**
     * This timestamp sits between the two defect tolerance fields, and the constructor takes its
     * arguments in the same order. Positional callers must pass it after DefectToleranceWarningNo
     * and before DefectToleranceSevereNo.
     */
    protected EzDate	ActiveDeactiveTs = null;
    protected Long	DefectToleranceSevereNo = null;
    protected Long	ScrapToleranceWarningNo = null;
    protected Long	ScrapToleranceSevereNo = null;
    protected Long	ReceiptDiscrepancyWarningNo = null;
    protected Long	ReceiptDiscrepancySevereNo = null;
    protected Long	TimelinessWarningDaysNo = null;
    protected Long	TimelinessSevereDaysNo = null;

    /**
     * Create a blank bean for use by application
     */
    public OpOperationPartBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpOperationPartBean(long OpOperationPartId,
                               Long OpOperationId,
                               Long PtBuyerPartMstrIdIn,
                               Long PtBuyerPartMstrIdOut,
                               Long EzNoteId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs,
                               Boolean ActiveYn,
                               Long DefectToleranceWarningNo,
                               EzDate ActiveDeactiveTs,
                               Long DefectToleranceSevereNo,
                               Long ScrapToleranceWarningNo,
                               Long ScrapToleranceSevereNo,
                               Long ReceiptDiscrepancyWarningNo,
                               Long ReceiptDiscrepancySevereNo,
                               Long TimelinessWarningDaysNo,
                               Long TimelinessSevereDaysNo) {
        // Each argument is stored as given, with no checks. Passing -1 as the key builds a bean
        // that getPk reports as having no key.
        this.OpOperationPartId = OpOperationPartId;
        this.OpOperationId = OpOperationId;
        this.PtBuyerPartMstrIdIn = PtBuyerPartMstrIdIn;
        this.PtBuyerPartMstrIdOut = PtBuyerPartMstrIdOut;
        this.EzNoteId = EzNoteId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ActiveYn = ActiveYn;
        this.DefectToleranceWarningNo = DefectToleranceWarningNo;
        this.ActiveDeactiveTs = ActiveDeactiveTs;
        this.DefectToleranceSevereNo = DefectToleranceSevereNo;
        this.ScrapToleranceWarningNo = ScrapToleranceWarningNo;
        this.ScrapToleranceSevereNo = ScrapToleranceSevereNo;
        this.ReceiptDiscrepancyWarningNo = ReceiptDiscrepancyWarningNo;
        this.ReceiptDiscrepancySevereNo = ReceiptDiscrepancySevereNo;
        this.TimelinessWarningDaysNo = TimelinessWarningDaysNo;
        this.TimelinessSevereDaysNo = TimelinessSevereDaysNo;
    }

    /**
     * Same value as getOpOperationPartId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpOperationPartId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_PART_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpOperationPartId()		{ return this.OpOperationPartId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_ID"
     */
    public Long	getOpOperationId()		{ return this.OpOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID_IN"
     */
    public Long	getPtBuyerPartMstrIdIn()		{ return this.PtBuyerPartMstrIdIn; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID_OUT"
     */
    public Long	getPtBuyerPartMstrIdOut()		{ return this.PtBuyerPartMstrIdOut; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_NOTE_ID"
     */
    public Long	getEzNoteId()		{ return this.EzNoteId; }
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
     * @hibernate.column name="ACTIVE_YN"
     */
    public Boolean	getActiveYn()		{ return this.ActiveYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_TOLERANCE_WARNING_NO"
     */
    public Long	getDefectToleranceWarningNo()		{ return this.DefectToleranceWarningNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVE_DEACTIVE_TS"
     */
    public EzDate	getActiveDeactiveTs()		{ return this.ActiveDeactiveTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_TOLERANCE_SEVERE_NO"
     */
    public Long	getDefectToleranceSevereNo()		{ return this.DefectToleranceSevereNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCRAP_TOLERANCE_WARNING_NO"
     */
    public Long	getScrapToleranceWarningNo()		{ return this.ScrapToleranceWarningNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCRAP_TOLERANCE_SEVERE_NO"
     */
    public Long	getScrapToleranceSevereNo()		{ return this.ScrapToleranceSevereNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIPT_DISCREPANCY_WARNING_NO"
     */
    public Long	getReceiptDiscrepancyWarningNo()		{ return this.ReceiptDiscrepancyWarningNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIPT_DISCREPANCY_SEVERE_NO"
     */
    public Long	getReceiptDiscrepancySevereNo()		{ return this.ReceiptDiscrepancySevereNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="TIMELINESS_WARNING_DAYS_NO"
     */
    public Long	getTimelinessWarningDaysNo()		{ return this.TimelinessWarningDaysNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="TIMELINESS_SEVERE_DAYS_NO"
     */
    public Long	getTimelinessSevereDaysNo()		{ return this.TimelinessSevereDaysNo; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpOperationPartId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpOperationPartId(Long value)		{ this.OpOperationPartId = (value == null) ? -1L : value.longValue(); }
    /**
     * The primitive overload stores the value as is, including -1. It does the same thing as
     * setPk.
     */
    void	setOpOperationPartId(long value)		{ this.OpOperationPartId = value; }
    /**
     * From here down the setters are public and store any value, null included, without
     * validation.
     */
    public void	setOpOperationId(Long value)		{ this.OpOperationId = value; }
    public void	setPtBuyerPartMstrIdIn(Long value)		{ this.PtBuyerPartMstrIdIn = value; }
    public void	setPtBuyerPartMstrIdOut(Long value)		{ this.PtBuyerPartMstrIdOut = value; }
    public void	setEzNoteId(Long value)		{ this.EzNoteId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setActiveYn(Boolean value)		{ this.ActiveYn = value; }
    public void	setDefectToleranceWarningNo(Long value)		{ this.DefectToleranceWarningNo = value; }
    public void	setActiveDeactiveTs(EzDate value)		{ this.ActiveDeactiveTs = value; }
    public void	setDefectToleranceSevereNo(Long value)		{ this.DefectToleranceSevereNo = value; }
    public void	setScrapToleranceWarningNo(Long value)		{ this.ScrapToleranceWarningNo = value; }
    public void	setScrapToleranceSevereNo(Long value)		{ this.ScrapToleranceSevereNo = value; }
    public void	setReceiptDiscrepancyWarningNo(Long value)		{ this.ReceiptDiscrepancyWarningNo = value; }
    public void	setReceiptDiscrepancySevereNo(Long value)		{ this.ReceiptDiscrepancySevereNo = value; }
    public void	setTimelinessWarningDaysNo(Long value)		{ this.TimelinessWarningDaysNo = value; }
    public void	setTimelinessSevereDaysNo(Long value)		{ this.TimelinessSevereDaysNo = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // The element is built in a fixed order: start tag, then the key-group tags if requested,
        // then the remaining columns, then the end tag.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // The row key, the parent operation id, the note id and both audit user ids are all
            // grouped here, so all five are left out when bInclKeys is false.
            sb.append(BeanUtility.createDataTag("OP_OPERATION_PART_ID", getOpOperationPartId()));
            sb.append(BeanUtility.createDataTag("OP_OPERATION_ID", getOpOperationId()));
            sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // The two part master ids are written every time, even though they are ids as well,
        // because they sit outside the bInclKeys block.
        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID_IN", getPtBuyerPartMstrIdIn()));
        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID_OUT", getPtBuyerPartMstrIdOut()));
        // Only the three EzDate columns pass user to createDataTag. The no-argument toXml passes a
        // null user, so these tags are then built without one.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        // The Boolean flag goes to createDataTag unchanged. A null flag is still passed through,
        // and whatever tag results comes from BeanUtility.
        sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
        sb.append(BeanUtility.createDataTag("DEFECT_TOLERANCE_WARNING_NO", getDefectToleranceWarningNo()));
        // ActiveDeactiveTs is the third timestamp that receives the user, the same way CREATE_TS
        // and UPDATE_TS do.
        sb.append(BeanUtility.createDataTag("ACTIVE_DEACTIVE_TS", getActiveDeactiveTs(), user));
        sb.append(BeanUtility.createDataTag("DEFECT_TOLERANCE_SEVERE_NO", getDefectToleranceSevereNo()));
        sb.append(BeanUtility.createDataTag("SCRAP_TOLERANCE_WARNING_NO", getScrapToleranceWarningNo()));
        sb.append(BeanUtility.createDataTag("SCRAP_TOLERANCE_SEVERE_NO", getScrapToleranceSevereNo()));
        sb.append(BeanUtility.createDataTag("RECEIPT_DISCREPANCY_WARNING_NO", getReceiptDiscrepancyWarningNo()));
        sb.append(BeanUtility.createDataTag("RECEIPT_DISCREPANCY_SEVERE_NO", getReceiptDiscrepancySevereNo()));
        sb.append(BeanUtility.createDataTag("TIMELINESS_WARNING_DAYS_NO", getTimelinessWarningDaysNo()));
        sb.append(BeanUtility.createDataTag("TIMELINESS_SEVERE_DAYS_NO", getTimelinessSevereDaysNo()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        // The result is one string with no line breaks added here; any layout comes from the
        // BeanUtility tag helpers.
        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Keys are included here as well as the default tag. The id and description are null.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // This overload leaves the id and description null and passes the caller's tag, key flag
        // and user through unchanged.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Because the default XML includes the keys, the debug text shows every field of the row,
        // including the audit user ids.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Class names are compared rather than using instanceof. A subclass instance therefore
        // never equals a plain OpOperationPartBean, whichever side the call is made from.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        // The cast cannot fail at this point, because the class name check above has already
        // matched.
        OpOperationPartBean bean2 = (OpOperationPartBean)obj;

        // Only the primary key is compared. For example, two beans with key 42 but different
        // ActiveYn values are equal, and two new beans that both hold -1 are also equal.
        if (this.getOpOperationPartId() != bean2.getOpOperationPartId()) return false;

        // Reaching here means the keys match. No other field is consulted.
        return true;
    }

    /**
     * Kept consistent with equals: beans that are equal by key always produce the same hash.
     */
    public int hashCode() {
        // Only the key is hashed, so changing a key with setPk while the bean sits in a hash-based
        // collection moves it to a different bucket.
        return(new HashCodeBuilder().append(getOpOperationPartId()).toHashCode());
    }

}
