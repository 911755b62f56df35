/*
 * Holds one PR_DMN row: a primitive long key that starts at -1, plus forty-six nullable wrapper
 * fields where null means no value. The getters carry the Hibernate column mapping; the key
 * setters are package-private and the rest are public. toXml writes the fields as tags through
 * BeanUtility, including the fourteen ID columns only when keys are requested and passing the
 * caller's User to each date tag. equals and hashCode use only the key. A separate collection of
 * FlexFieldValue objects lives in flxFieldColl and is managed by the methods at the end.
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
 * Table PR_DMN
 */
public class PrDmnBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    public static final String	tableName = "PR_DMN";

    // Members reference fields on the table:
    protected long	PrDmnId = -1L;
    /**
     * This field and the other ID fields down to EzShipFromId, plus CreateUserId and UpdateUserId,
     * are written by toXml only when bInclKeys is true.
     */
    protected Long	PrActivityId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	EzFacilitySupplierId = null;
    protected Long	EzShipToId = null;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzFacilityId = null;
    protected Long	InCurrencyId = null;
    protected Long	PrDmnReasonId = null;
    protected Long	PrDmnDefectSourceId = null;
    protected Long	PrDmnDispositionId = null;
    protected Long	EzShipFromId = null;
    protected Long	CreateUserId = null;
    /**
     * CreateTs and UpdateTs are declared among the ID fields but are written to XML in every case,
     * formatted with the User passed to toXml.
     */
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    /**
     * Every field from here on is written by toXml whether or not keys are included. It is a
     * Double, so null stays distinct from 0.0.
     */
    protected Double	RejectedQty = null;
    protected String	DmnIdTx = null;
    protected String	PoNoTx = null;
    protected String	PartRejectTagNo = null;
    /**
     * Boolean rather than boolean, so the flag has three states: true, false, and null for not
     * set.
     */
    protected Boolean	WarningOnlyYn = null;
    protected String	ReceiptNoTx = null;
    protected Double	ReceivedQty = null;
    protected EzDate	PartReceivedTs = null;
    protected Double	SampledQty = null;
    protected Double	NonConformQty = null;
    protected String	PartRejectedByTx = null;
    protected EzDate	PartRejectedTs = null;
    protected String	ProblemDescTx = null;
    /**
     * SupplierChargeNo is a Double and ReturnAuthNo below is a Long, the same types
     * PrDmnAddViewDaoImpl uses to read these columns from the view.
     */
    protected Double	SupplierChargeNo = null;
    protected String	DispositionNotes = null;
    protected String	ChargeDescTx = null;
    protected String	SupplierAuthTx = null;
    protected EzDate	AuthorizationTs = null;
    protected Long	ReturnAuthNo = null;
    protected String	RetAuthPhoneTx = null;
    protected String	ResponseReqCd = null;
    protected EzDate	ContRespDueTs = null;
    protected EzDate	CorrRespDueTs = null;
    protected String	RootCauseTx = null;
    protected String	ContActionTx = null;
    protected String	CorrActionTx = null;
    protected EzDate	CorrShipTs = null;
    protected EzDate	ContRespTs = null;
    protected EzDate	CorrRespTs = null;
    /**
     * DmnEntryTs exists only on this bean; the view columns read by PrDmnAddViewDaoImpl do not
     * include it.
     */
    protected EzDate	DmnEntryTs = null;
    /**
     * A plain column value. No code in this class links it to flxFieldColl or to the code that
     * removeFfValue matches on.
     */
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDmnBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDmnBean(long PrDmnId,
                     Long PrActivityId,
                     Long EzBuyerSupplierId,
                     Long EzFacilitySupplierId,
                     Long EzShipToId,
                     Long PtBuyerPartMstrId,
                     Long EzFacilityId,
                     Long InCurrencyId,
                     Long PrDmnReasonId,
                     Long PrDmnDefectSourceId,
                     Long PrDmnDispositionId,
                     Long EzShipFromId,
                     Long CreateUserId,
                     EzDate CreateTs,
                     Long UpdateUserId,
                     EzDate UpdateTs,
                     Double RejectedQty,
                     String DmnIdTx,
                     String PoNoTx,
                     String PartRejectTagNo,
                     Boolean WarningOnlyYn,
                     String ReceiptNoTx,
                     Double ReceivedQty,
                     EzDate PartReceivedTs,
                     Double SampledQty,
                     Double NonConformQty,
                     String PartRejectedByTx,
                     EzDate PartRejectedTs,
                     String ProblemDescTx,
                     Double SupplierChargeNo,
                     String DispositionNotes,
                     String ChargeDescTx,
                     String SupplierAuthTx,
                     EzDate AuthorizationTs,
                     Long ReturnAuthNo,
                     String RetAuthPhoneTx,
                     String ResponseReqCd,
                     EzDate ContRespDueTs,
                     EzDate CorrRespDueTs,
                     String RootCauseTx,
                     String ContActionTx,
                     String CorrActionTx,
                     EzDate CorrShipTs,
                     EzDate ContRespTs,
                     EzDate CorrRespTs,
                     EzDate DmnEntryTs,
                     Long FfValueCd) {
        // Stores each argument as given, with no checks. The key parameter is a primitive, so
        // there is no null-to-minus-one step here as there is in setPrDmnId(Long).
        this.PrDmnId = PrDmnId;
        // Twelve Long parameters run in a row from PrActivityId to CreateUserId, so swapped
        // arguments still compile. Check positions against the parameter list.
        this.PrActivityId = PrActivityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipToId = EzShipToId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilityId = EzFacilityId;
        this.InCurrencyId = InCurrencyId;
        this.PrDmnReasonId = PrDmnReasonId;
        this.PrDmnDefectSourceId = PrDmnDefectSourceId;
        this.PrDmnDispositionId = PrDmnDispositionId;
        this.EzShipFromId = EzShipFromId;
        this.CreateUserId = CreateUserId;
        // EzDate references are stored directly, so the bean shares each date object with the
        // caller.
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.RejectedQty = RejectedQty;
        this.DmnIdTx = DmnIdTx;
        this.PoNoTx = PoNoTx;
        this.PartRejectTagNo = PartRejectTagNo;
        this.WarningOnlyYn = WarningOnlyYn;
        this.ReceiptNoTx = ReceiptNoTx;
        this.ReceivedQty = ReceivedQty;
        this.PartReceivedTs = PartReceivedTs;
        this.SampledQty = SampledQty;
        this.NonConformQty = NonConformQty;
        this.PartRejectedByTx = PartRejectedByTx;
        this.PartRejectedTs = PartRejectedTs;
        this.ProblemDescTx = ProblemDescTx;
        this.SupplierChargeNo = SupplierChargeNo;
        this.DispositionNotes = DispositionNotes;
        this.ChargeDescTx = ChargeDescTx;
        this.SupplierAuthTx = SupplierAuthTx;
        this.AuthorizationTs = AuthorizationTs;
        this.ReturnAuthNo = ReturnAuthNo;
        this.RetAuthPhoneTx = RetAuthPhoneTx;
        this.ResponseReqCd = ResponseReqCd;
        this.ContRespDueTs = ContRespDueTs;
        this.CorrRespDueTs = CorrRespDueTs;
        this.RootCauseTx = RootCauseTx;
        this.ContActionTx = ContActionTx;
        this.CorrActionTx = CorrActionTx;
        this.CorrShipTs = CorrShipTs;
        this.ContRespTs = ContRespTs;
        this.CorrRespTs = CorrRespTs;
        this.DmnEntryTs = DmnEntryTs;
        // flxFieldColl is left null, so getFlexFields returns null until a flex value is added.
        this.FfValueCd = FfValueCd;
    }

    /**
     * Same value as getPrDmnId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrDmnId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrDmnId()		{ return this.PrDmnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_ACTIVITY_ID"
     */
    public Long	getPrActivityId()		{ return this.PrActivityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_SUPPLIER_ID"
     */
    public Long	getEzFacilitySupplierId()		{ return this.EzFacilitySupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_TO_ID"
     */
    public Long	getEzShipToId()		{ return this.EzShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
     */
    public Long	getPtBuyerPartMstrId()		{ return this.PtBuyerPartMstrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="IN_CURRENCY_ID"
     */
    public Long	getInCurrencyId()		{ return this.InCurrencyId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_REASON_ID"
     */
    public Long	getPrDmnReasonId()		{ return this.PrDmnReasonId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_DEFECT_SOURCE_ID"
     */
    public Long	getPrDmnDefectSourceId()		{ return this.PrDmnDefectSourceId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_DISPOSITION_ID"
     */
    public Long	getPrDmnDispositionId()		{ return this.PrDmnDispositionId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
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
     * @hibernate.column name="REJECTED_QTY"
     */
    public Double	getRejectedQty()		{ return this.RejectedQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="DMN_ID_TX"
     */
    public String	getDmnIdTx()		{ return this.DmnIdTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PO_NO_TX"
     */
    public String	getPoNoTx()		{ return this.PoNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PART_REJECT_TAG_NO"
     */
    public String	getPartRejectTagNo()		{ return this.PartRejectTagNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="WARNING_ONLY_YN"
     */
    public Boolean	getWarningOnlyYn()		{ return this.WarningOnlyYn; }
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
     * @hibernate.column name="PART_RECEIVED_TS"
     */
    public EzDate	getPartReceivedTs()		{ return this.PartReceivedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="SAMPLED_QTY"
     */
    public Double	getSampledQty()		{ return this.SampledQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="NON_CONFORM_QTY"
     */
    public Double	getNonConformQty()		{ return this.NonConformQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="PART_REJECTED_BY_TX"
     */
    public String	getPartRejectedByTx()		{ return this.PartRejectedByTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PART_REJECTED_TS"
     */
    public EzDate	getPartRejectedTs()		{ return this.PartRejectedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROBLEM_DESC_TX"
     */
    public String	getProblemDescTx()		{ return this.ProblemDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_CHARGE_NO"
     */
    public Double	getSupplierChargeNo()		{ return this.SupplierChargeNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="DISPOSITION_NOTES"
     */
    public String	getDispositionNotes()		{ return this.DispositionNotes; }
    /**
     * @hibernate.property
     * @hibernate.column name="CHARGE_DESC_TX"
     */
    public String	getChargeDescTx()		{ return this.ChargeDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_AUTH_TX"
     */
    public String	getSupplierAuthTx()		{ return this.SupplierAuthTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="AUTHORIZATION_TS"
     */
    public EzDate	getAuthorizationTs()		{ return this.AuthorizationTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="RETURN_AUTH_NO"
     */
    public Long	getReturnAuthNo()		{ return this.ReturnAuthNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="RET_AUTH_PHONE_TX"
     */
    public String	getRetAuthPhoneTx()		{ return this.RetAuthPhoneTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="RESPONSE_REQ_CD"
     */
    public String	getResponseReqCd()		{ return this.ResponseReqCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONT_RESP_DUE_TS"
     */
    public EzDate	getContRespDueTs()		{ return this.ContRespDueTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CORR_RESP_DUE_TS"
     */
    public EzDate	getCorrRespDueTs()		{ return this.CorrRespDueTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ROOT_CAUSE_TX"
     */
    public String	getRootCauseTx()		{ return this.RootCauseTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONT_ACTION_TX"
     */
    public String	getContActionTx()		{ return this.ContActionTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CORR_ACTION_TX"
     */
    public String	getCorrActionTx()		{ return this.CorrActionTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CORR_SHIP_TS"
     */
    public EzDate	getCorrShipTs()		{ return this.CorrShipTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONT_RESP_TS"
     */
    public EzDate	getContRespTs()		{ return this.ContRespTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CORR_RESP_TS"
     */
    public EzDate	getCorrRespTs()		{ return this.CorrRespTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="DMN_ENTRY_TS"
     */
    public EzDate	getDmnEntryTs()		{ return this.DmnEntryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrDmnId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrDmnId(Long value)		{ this.PrDmnId = (value == null) ? -1L : value.longValue(); }
    /**
     * The key setters, setPk included, have package access. Only classes in
     * com.zalvoto.supplyWeb.dao.pr can change the key that equals and hashCode depend on.
     */
    void	setPrDmnId(long value)		{ this.PrDmnId = value; }
    /**
     * Each public setter stores the value as given, null included, with no validation. Passing
     * null returns the field to its starting state.
     */
    public void	setPrActivityId(Long value)		{ this.PrActivityId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setEzFacilitySupplierId(Long value)		{ this.EzFacilitySupplierId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setInCurrencyId(Long value)		{ this.InCurrencyId = value; }
    public void	setPrDmnReasonId(Long value)		{ this.PrDmnReasonId = value; }
    public void	setPrDmnDefectSourceId(Long value)		{ this.PrDmnDefectSourceId = value; }
    public void	setPrDmnDispositionId(Long value)		{ this.PrDmnDispositionId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setRejectedQty(Double value)		{ this.RejectedQty = value; }
    public void	setDmnIdTx(String value)		{ this.DmnIdTx = value; }
    public void	setPoNoTx(String value)		{ this.PoNoTx = value; }
    public void	setPartRejectTagNo(String value)		{ this.PartRejectTagNo = value; }
    public void	setWarningOnlyYn(Boolean value)		{ this.WarningOnlyYn = value; }
    public void	setReceiptNoTx(String value)		{ this.ReceiptNoTx = value; }
    public void	setReceivedQty(Double value)		{ this.ReceivedQty = value; }
    public void	setPartReceivedTs(EzDate value)		{ this.PartReceivedTs = value; }
    public void	setSampledQty(Double value)		{ this.SampledQty = value; }
    public void	setNonConformQty(Double value)		{ this.NonConformQty = value; }
    public void	setPartRejectedByTx(String value)		{ this.PartRejectedByTx = value; }
    public void	setPartRejectedTs(EzDate value)		{ this.PartRejectedTs = value; }
    public void	setProblemDescTx(String value)		{ this.ProblemDescTx = value; }
    public void	setSupplierChargeNo(Double value)		{ this.SupplierChargeNo = value; }
    public void	setDispositionNotes(String value)		{ this.DispositionNotes = value; }
    public void	setChargeDescTx(String value)		{ this.ChargeDescTx = value; }
    public void	setSupplierAuthTx(String value)		{ this.SupplierAuthTx = value; }
    public void	setAuthorizationTs(EzDate value)		{ this.AuthorizationTs = value; }
    public void	setReturnAuthNo(Long value)		{ this.ReturnAuthNo = value; }
    public void	setRetAuthPhoneTx(String value)		{ this.RetAuthPhoneTx = value; }
    public void	setResponseReqCd(String value)		{ this.ResponseReqCd = value; }
    public void	setContRespDueTs(EzDate value)		{ this.ContRespDueTs = value; }
    public void	setCorrRespDueTs(EzDate value)		{ this.CorrRespDueTs = value; }
    public void	setRootCauseTx(String value)		{ this.RootCauseTx = value; }
    public void	setContActionTx(String value)		{ this.ContActionTx = value; }
    public void	setCorrActionTx(String value)		{ this.CorrActionTx = value; }
    public void	setCorrShipTs(EzDate value)		{ this.CorrShipTs = value; }
    public void	setContRespTs(EzDate value)		{ this.ContRespTs = value; }
    public void	setCorrRespTs(EzDate value)		{ this.CorrRespTs = value; }
    public void	setDmnEntryTs(EzDate value)		{ this.DmnEntryTs = value; }
    /**
     * Sets only the column value; the flex field collection is left untouched.
     */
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
        // One buffer collects the start tag, one data tag per field and the end tag, in that
        // order.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // The key is written even while still -1, because the primitive field has no null
            // state to skip.
            sb.append(BeanUtility.createDataTag("PR_DMN_ID", getPrDmnId()));
            // Unlike PR_DMN_ID, these wrapper values may be null when passed to BeanUtility.
            sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
            sb.append(BeanUtility.createDataTag("PR_DMN_REASON_ID", getPrDmnReasonId()));
            sb.append(BeanUtility.createDataTag("PR_DMN_DEFECT_SOURCE_ID", getPrDmnDefectSourceId()));
            sb.append(BeanUtility.createDataTag("PR_DMN_DISPOSITION_ID", getPrDmnDispositionId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            // UPDATE_USER_ID closes the key group. CREATE_TS and UPDATE_TS, which follow, are
            // written in every case.
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Only the date tags receive user; the numeric, text and Boolean tags are built without
        // it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("REJECTED_QTY", getRejectedQty()));
        sb.append(BeanUtility.createDataTag("DMN_ID_TX", getDmnIdTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("PART_REJECT_TAG_NO", getPartRejectTagNo()));
        // The flag is passed as a Boolean, so an unset flag reaches BeanUtility as null.
        sb.append(BeanUtility.createDataTag("WARNING_ONLY_YN", getWarningOnlyYn()));
        sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
        sb.append(BeanUtility.createDataTag("RECEIVED_QTY", getReceivedQty()));
        sb.append(BeanUtility.createDataTag("PART_RECEIVED_TS", getPartReceivedTs(), user));
        sb.append(BeanUtility.createDataTag("SAMPLED_QTY", getSampledQty()));
        sb.append(BeanUtility.createDataTag("NON_CONFORM_QTY", getNonConformQty()));
        sb.append(BeanUtility.createDataTag("PART_REJECTED_BY_TX", getPartRejectedByTx()));
        sb.append(BeanUtility.createDataTag("PART_REJECTED_TS", getPartRejectedTs(), user));
        sb.append(BeanUtility.createDataTag("PROBLEM_DESC_TX", getProblemDescTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_CHARGE_NO", getSupplierChargeNo()));
        sb.append(BeanUtility.createDataTag("DISPOSITION_NOTES", getDispositionNotes()));
        sb.append(BeanUtility.createDataTag("CHARGE_DESC_TX", getChargeDescTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_AUTH_TX", getSupplierAuthTx()));
        sb.append(BeanUtility.createDataTag("AUTHORIZATION_TS", getAuthorizationTs(), user));
        sb.append(BeanUtility.createDataTag("RETURN_AUTH_NO", getReturnAuthNo()));
        sb.append(BeanUtility.createDataTag("RET_AUTH_PHONE_TX", getRetAuthPhoneTx()));
        sb.append(BeanUtility.createDataTag("RESPONSE_REQ_CD", getResponseReqCd()));
        sb.append(BeanUtility.createDataTag("CONT_RESP_DUE_TS", getContRespDueTs(), user));
        sb.append(BeanUtility.createDataTag("CORR_RESP_DUE_TS", getCorrRespDueTs(), user));
        sb.append(BeanUtility.createDataTag("ROOT_CAUSE_TX", getRootCauseTx()));
        sb.append(BeanUtility.createDataTag("CONT_ACTION_TX", getContActionTx()));
        sb.append(BeanUtility.createDataTag("CORR_ACTION_TX", getCorrActionTx()));
        sb.append(BeanUtility.createDataTag("CORR_SHIP_TS", getCorrShipTs(), user));
        sb.append(BeanUtility.createDataTag("CONT_RESP_TS", getContRespTs(), user));
        sb.append(BeanUtility.createDataTag("CORR_RESP_TS", getCorrRespTs(), user));
        sb.append(BeanUtility.createDataTag("DMN_ENTRY_TS", getDmnEntryTs(), user));
        // FF_VALUE_CD is the last field tag. The values held in flxFieldColl are not written to
        // the XML.
        sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Passes null tag, id and description, includes keys and passes no User, so every date tag
        // receives a null user.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Passes null for both the id and the description on the outer tag.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Builds the full XML through toXml(), keys included, on each call, so printing a bean
        // writes all 47 field tags.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Comparing runtime class names means null and any other class, subclasses included, give
        // false even with the same key.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrDmnBean bean2 = (PrDmnBean)obj;

        // Only the key decides. Two new beans both still at -1 are equal whatever their other
        // fields hold, and beans with the same key but different data are equal too.
        if (this.getPrDmnId() != bean2.getPrDmnId()) return false;

        return true;
    }

    public int hashCode() {
        // Hashes the same key that equals compares, so equal beans land in the same bucket.
        // Changing the key while the bean is stored in a HashSet, or used as a HashMap key, leaves
        // it filed under the old hash.
        return(new HashCodeBuilder().append(getPrDmnId()).toHashCode());
    }

    /**
     * Returns the stored collection itself, so changes made through the returned reference change
     * this bean's flex values.
     */
    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        // There is no duplicate check. Adding two values with code 3 keeps both, and a later
        // removeFfValue(3) removes both.
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces whatever was added before. Passing null returns the bean to having no flex values,
     * so getFlexFields gives null again.
     */
    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    /**
     * Removes every entry whose getValueCd equals ffCode. For example, values with codes 3, 7 and
     * 3 and an ffCode of 3 leave only the 7.
     */
    public void removeFfValue(long ffCode) {
        // Nothing has been added yet, so there is nothing to remove.
        if (flxFieldColl == null)
            return;
        // Removing through the iterator lets matches be dropped during the loop. A collection
        // passed to addFfValues must therefore support Iterator.remove, or the first match throws
        // UnsupportedOperationException.
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            // Each element must be a FlexFieldValue or the cast throws ClassCastException, since
            // the raw Collection taken by addFfValues is not checked on entry.
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
