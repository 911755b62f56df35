/*
 * Holds one PR_DMN_ADD_VIEW row as nullable boxed fields, plus an optional collection of flex
 * field values. Each column field has a plain getter and setter. toXml writes the columns as child
 * tags between BeanUtility start and end tags, including the first four columns only when keys are
 * requested, and formats EzDate columns with a User. equals and hashCode cover every column
 * through the getters but leave out the flex collection, so beans that differ only in flex values
 * are equal. The flex methods share the stored collection and change it in place.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View PR_DMN_ADD_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class PrDmnAddViewBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "PR_DMN_ADD_VIEW";

    // Members reference fields on the view:
    protected Long	EzFacilityId = null;
    /**
     * One of the first four columns, which toXml writes only when bInclKeys is true; equals and
     * hashCode always include it.
     */
    protected Long	EzShipToId = null;
    /**
     * Also written only inside the bInclKeys block, as the third key tag.
     */
    protected Long	EzBuyerSupplierId = null;
    /**
     * The last column in the key block. toXml(tag, false, user) leaves it out of the XML, but
     * equals still compares it.
     */
    protected Long	PrDmnId = null;
    /**
     * String columns compare by String.equals, so case and surrounding spaces count; a null is
     * equal only to another null.
     */
    protected String	BuyerPartNoTx = null;
    protected String	PartDescrTx = null;
    protected String	DmnIdTx = null;
    protected String	PoNoTx = null;
    protected String	PartRejectTagNo = null;
    /**
     * Boxed Boolean, so null, TRUE and FALSE are three distinct values for equals, and a null here
     * never equals FALSE.
     */
    protected Boolean	WarningOnlyYn = null;
    protected String	ReceiptNoTx = null;
    /**
     * Quantities are Double, so equality goes through Double.equals: 0.0 and -0.0 differ, and NaN
     * equals NaN.
     */
    protected Double	ReceivedQty = null;
    /**
     * EzDate columns are the only ones toXml passes to the createDataTag overload that also takes
     * the User.
     */
    protected EzDate	PartReceivedTs = null;
    protected Double	RejectedQty = null;
    /**
     * Same Double equality rules as ReceivedQty.
     */
    protected Double	SampledQty = null;
    protected Double	NonConformQty = null;
    protected String	PartRejectedByTx = null;
    /**
     * Another EzDate column, so its XML tag also receives the User.
     */
    protected EzDate	PartRejectedTs = null;
    protected String	ReasonCd = null;
    protected String	DefectSrcCd = null;
    protected String	ProblemDescTx = null;
    protected String	DispositionCd = null;
    /**
     * A Double like the quantities, with the same 0.0 versus -0.0 and NaN behaviour in equals.
     */
    protected Double	SupplierChargeNo = null;
    protected String	CurrencySn = null;
    protected String	DispositionNotes = null;
    protected String	ChargeDescTx = null;
    protected String	SupplierAuthTx = null;
    protected String	RetAuthPhoneTx = null;
    /**
     * A Long but not a key, so toXml writes it whether or not keys are included.
     */
    protected Long	ReturnAuthNo = null;
    /**
     * EzDate column, formatted with the User in toXml.
     */
    protected EzDate	AuthorizationTs = null;
    protected String	ResponseReqCd = null;
    protected String	RootCauseTx = null;
    /**
     * One of the four EzDate columns near the end that toXml writes with the User.
     */
    protected EzDate	ContRespDueTs = null;
    protected EzDate	CorrRespDueTs = null;
    protected String	ContActionTx = null;
    protected String	CorrActionTx = null;
    protected EzDate	ContRespTs = null;
    protected EzDate	CorrRespTs = null;
    protected EzDate	CorrShipTs = null;
    protected String	ReasonDescTx = null;
    protected String	DefectSrcDescTx = null;
    protected String	DispositionDescTx = null;
    /**
     * A Long column written outside the key block, so it appears in every XML output. It is a
     * field separate from flxFieldColl, and equals compares it even though it ignores the flex
     * collection.
     */
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDmnAddViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDmnAddViewBean(Long EzFacilityId,
                            Long EzShipToId,
                            Long EzBuyerSupplierId,
                            Long PrDmnId,
                            String BuyerPartNoTx,
                            String PartDescrTx,
                            String DmnIdTx,
                            String PoNoTx,
                            String PartRejectTagNo,
                            Boolean WarningOnlyYn,
                            String ReceiptNoTx,
                            Double ReceivedQty,
                            EzDate PartReceivedTs,
                            Double RejectedQty,
                            Double SampledQty,
                            Double NonConformQty,
                            String PartRejectedByTx,
                            EzDate PartRejectedTs,
                            String ReasonCd,
                            String DefectSrcCd,
                            String ProblemDescTx,
                            String DispositionCd,
                            Double SupplierChargeNo,
                            String CurrencySn,
                            String DispositionNotes,
                            String ChargeDescTx,
                            String SupplierAuthTx,
                            String RetAuthPhoneTx,
                            Long ReturnAuthNo,
                            EzDate AuthorizationTs,
                            String ResponseReqCd,
                            String RootCauseTx,
                            EzDate ContRespDueTs,
                            EzDate CorrRespDueTs,
                            String ContActionTx,
                            String CorrActionTx,
                            EzDate ContRespTs,
                            EzDate CorrRespTs,
                            EzDate CorrShipTs,
                            String ReasonDescTx,
                            String DefectSrcDescTx,
                            String DispositionDescTx,
                            Long FfValueCd) {
        // Parameters follow field order and each reference is stored as given, with no checks or
        // copies. Many neighbouring parameters share a type, so swapped arguments still compile
        // and land in the wrong field.
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        // PrDmnId is the fourth argument, after the three other Long ids and before the first
        // String.
        this.PrDmnId = PrDmnId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PartDescrTx = PartDescrTx;
        this.DmnIdTx = DmnIdTx;
        this.PoNoTx = PoNoTx;
        this.PartRejectTagNo = PartRejectTagNo;
        // A null argument stays null; it is not turned into FALSE.
        this.WarningOnlyYn = WarningOnlyYn;
        this.ReceiptNoTx = ReceiptNoTx;
        this.ReceivedQty = ReceivedQty;
        this.PartReceivedTs = PartReceivedTs;
        this.RejectedQty = RejectedQty;
        this.SampledQty = SampledQty;
        this.NonConformQty = NonConformQty;
        this.PartRejectedByTx = PartRejectedByTx;
        this.PartRejectedTs = PartRejectedTs;
        this.ReasonCd = ReasonCd;
        this.DefectSrcCd = DefectSrcCd;
        this.ProblemDescTx = ProblemDescTx;
        this.DispositionCd = DispositionCd;
        this.SupplierChargeNo = SupplierChargeNo;
        this.CurrencySn = CurrencySn;
        this.DispositionNotes = DispositionNotes;
        this.ChargeDescTx = ChargeDescTx;
        this.SupplierAuthTx = SupplierAuthTx;
        this.RetAuthPhoneTx = RetAuthPhoneTx;
        this.ReturnAuthNo = ReturnAuthNo;
        this.AuthorizationTs = AuthorizationTs;
        this.ResponseReqCd = ResponseReqCd;
        this.RootCauseTx = RootCauseTx;
        this.ContRespDueTs = ContRespDueTs;
        this.CorrRespDueTs = CorrRespDueTs;
        this.ContActionTx = ContActionTx;
        this.CorrActionTx = CorrActionTx;
        this.ContRespTs = ContRespTs;
        this.CorrRespTs = CorrRespTs;
        // Last of the EzDate arguments in the list.
        this.CorrShipTs = CorrShipTs;
        this.ReasonDescTx = ReasonDescTx;
        this.DefectSrcDescTx = DefectSrcDescTx;
        this.DispositionDescTx = DispositionDescTx;
        // The constructor takes no flex values, so flxFieldColl stays null until addFfValue or
        // addFfValues is called.
        this.FfValueCd = FfValueCd;
    }

    /*
     * Getters
     */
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
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     */
    public Long	getPrDmnId()		{ return this.PrDmnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PART_DESCR_TX"
     */
    public String	getPartDescrTx()		{ return this.PartDescrTx; }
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
     * @hibernate.column name="REJECTED_QTY"
     */
    public Double	getRejectedQty()		{ return this.RejectedQty; }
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
     * @hibernate.column name="REASON_CD"
     */
    public String	getReasonCd()		{ return this.ReasonCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_SRC_CD"
     */
    public String	getDefectSrcCd()		{ return this.DefectSrcCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROBLEM_DESC_TX"
     */
    public String	getProblemDescTx()		{ return this.ProblemDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DISPOSITION_CD"
     */
    public String	getDispositionCd()		{ return this.DispositionCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_CHARGE_NO"
     */
    public Double	getSupplierChargeNo()		{ return this.SupplierChargeNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="CURRENCY_SN"
     */
    public String	getCurrencySn()		{ return this.CurrencySn; }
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
     * @hibernate.column name="RET_AUTH_PHONE_TX"
     */
    public String	getRetAuthPhoneTx()		{ return this.RetAuthPhoneTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="RETURN_AUTH_NO"
     */
    public Long	getReturnAuthNo()		{ return this.ReturnAuthNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="AUTHORIZATION_TS"
     */
    public EzDate	getAuthorizationTs()		{ return this.AuthorizationTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="RESPONSE_REQ_CD"
     */
    public String	getResponseReqCd()		{ return this.ResponseReqCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="ROOT_CAUSE_TX"
     */
    public String	getRootCauseTx()		{ return this.RootCauseTx; }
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
     * @hibernate.column name="CORR_SHIP_TS"
     */
    public EzDate	getCorrShipTs()		{ return this.CorrShipTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="REASON_DESC_TX"
     */
    public String	getReasonDescTx()		{ return this.ReasonDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_SRC_DESC_TX"
     */
    public String	getDefectSrcDescTx()		{ return this.DefectSrcDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DISPOSITION_DESC_TX"
     */
    public String	getDispositionDescTx()		{ return this.DispositionDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    /**
     * Setters assign with no validation, and passing null clears a column.
     */
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    /**
     * Changing this or any other column changes hashCode, so do not change a bean while it is
     * stored in a HashSet or used as a HashMap key.
     */
    public void	setPrDmnId(Long value)		{ this.PrDmnId = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }
    public void	setPartDescrTx(String value)		{ this.PartDescrTx = value; }
    public void	setDmnIdTx(String value)		{ this.DmnIdTx = value; }
    public void	setPoNoTx(String value)		{ this.PoNoTx = value; }
    public void	setPartRejectTagNo(String value)		{ this.PartRejectTagNo = value; }
    /**
     * Boolean values compare with Boolean.equals in equals, so any TRUE object equals any other
     * TRUE.
     */
    public void	setWarningOnlyYn(Boolean value)		{ this.WarningOnlyYn = value; }
    public void	setReceiptNoTx(String value)		{ this.ReceiptNoTx = value; }
    /**
     * Setting -0.0 where 0.0 was stored makes the bean unequal to its earlier copy.
     */
    public void	setReceivedQty(Double value)		{ this.ReceivedQty = value; }
    public void	setPartReceivedTs(EzDate value)		{ this.PartReceivedTs = value; }
    public void	setRejectedQty(Double value)		{ this.RejectedQty = value; }
    public void	setSampledQty(Double value)		{ this.SampledQty = value; }
    public void	setNonConformQty(Double value)		{ this.NonConformQty = value; }
    public void	setPartRejectedByTx(String value)		{ this.PartRejectedByTx = value; }
    public void	setPartRejectedTs(EzDate value)		{ this.PartRejectedTs = value; }
    public void	setReasonCd(String value)		{ this.ReasonCd = value; }
    public void	setDefectSrcCd(String value)		{ this.DefectSrcCd = value; }
    public void	setProblemDescTx(String value)		{ this.ProblemDescTx = value; }
    public void	setDispositionCd(String value)		{ this.DispositionCd = value; }
    public void	setSupplierChargeNo(Double value)		{ this.SupplierChargeNo = value; }
    public void	setCurrencySn(String value)		{ this.CurrencySn = value; }
    public void	setDispositionNotes(String value)		{ this.DispositionNotes = value; }
    public void	setChargeDescTx(String value)		{ this.ChargeDescTx = value; }
    public void	setSupplierAuthTx(String value)		{ this.SupplierAuthTx = value; }
    public void	setRetAuthPhoneTx(String value)		{ this.RetAuthPhoneTx = value; }
    public void	setReturnAuthNo(Long value)		{ this.ReturnAuthNo = value; }
    public void	setAuthorizationTs(EzDate value)		{ this.AuthorizationTs = value; }
    public void	setResponseReqCd(String value)		{ this.ResponseReqCd = value; }
    public void	setRootCauseTx(String value)		{ this.RootCauseTx = value; }
    public void	setContRespDueTs(EzDate value)		{ this.ContRespDueTs = value; }
    public void	setCorrRespDueTs(EzDate value)		{ this.CorrRespDueTs = value; }
    public void	setContActionTx(String value)		{ this.ContActionTx = value; }
    public void	setCorrActionTx(String value)		{ this.CorrActionTx = value; }
    public void	setContRespTs(EzDate value)		{ this.ContRespTs = value; }
    public void	setCorrRespTs(EzDate value)		{ this.CorrRespTs = value; }
    public void	setCorrShipTs(EzDate value)		{ this.CorrShipTs = value; }
    public void	setReasonDescTx(String value)		{ this.ReasonDescTx = value; }
    public void	setDefectSrcDescTx(String value)		{ this.DefectSrcDescTx = value; }
    public void	setDispositionDescTx(String value)		{ this.DispositionDescTx = value; }
    /**
     * Sets only the column; flxFieldColl is untouched.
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
        // strId and strDescr go only into the start tag, and the end tag takes strTag alone. Tag
        // order is fixed by the sequence of calls below.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // Only these first four columns count as keys; RETURN_AUTH_NO and FF_VALUE_CD are
            // written below in every case.
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PR_DMN_ID", getPrDmnId()));
        }
        // From here on every column is written in field order, whatever bInclKeys is.
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
        sb.append(BeanUtility.createDataTag("DMN_ID_TX", getDmnIdTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("PART_REJECT_TAG_NO", getPartRejectTagNo()));
        // The Boolean is passed as it is; how it is rendered is left to createDataTag.
        sb.append(BeanUtility.createDataTag("WARNING_ONLY_YN", getWarningOnlyYn()));
        sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
        sb.append(BeanUtility.createDataTag("RECEIVED_QTY", getReceivedQty()));
        // The User goes only to EzDate columns; every other type uses the overload without it.
        sb.append(BeanUtility.createDataTag("PART_RECEIVED_TS", getPartReceivedTs(), user));
        sb.append(BeanUtility.createDataTag("REJECTED_QTY", getRejectedQty()));
        sb.append(BeanUtility.createDataTag("SAMPLED_QTY", getSampledQty()));
        sb.append(BeanUtility.createDataTag("NON_CONFORM_QTY", getNonConformQty()));
        sb.append(BeanUtility.createDataTag("PART_REJECTED_BY_TX", getPartRejectedByTx()));
        sb.append(BeanUtility.createDataTag("PART_REJECTED_TS", getPartRejectedTs(), user));
        sb.append(BeanUtility.createDataTag("REASON_CD", getReasonCd()));
        sb.append(BeanUtility.createDataTag("DEFECT_SRC_CD", getDefectSrcCd()));
        sb.append(BeanUtility.createDataTag("PROBLEM_DESC_TX", getProblemDescTx()));
        sb.append(BeanUtility.createDataTag("DISPOSITION_CD", getDispositionCd()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_CHARGE_NO", getSupplierChargeNo()));
        sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
        sb.append(BeanUtility.createDataTag("DISPOSITION_NOTES", getDispositionNotes()));
        sb.append(BeanUtility.createDataTag("CHARGE_DESC_TX", getChargeDescTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_AUTH_TX", getSupplierAuthTx()));
        sb.append(BeanUtility.createDataTag("RET_AUTH_PHONE_TX", getRetAuthPhoneTx()));
        sb.append(BeanUtility.createDataTag("RETURN_AUTH_NO", getReturnAuthNo()));
        // Dates further down follow the same rule and receive the User.
        sb.append(BeanUtility.createDataTag("AUTHORIZATION_TS", getAuthorizationTs(), user));
        sb.append(BeanUtility.createDataTag("RESPONSE_REQ_CD", getResponseReqCd()));
        sb.append(BeanUtility.createDataTag("ROOT_CAUSE_TX", getRootCauseTx()));
        sb.append(BeanUtility.createDataTag("CONT_RESP_DUE_TS", getContRespDueTs(), user));
        sb.append(BeanUtility.createDataTag("CORR_RESP_DUE_TS", getCorrRespDueTs(), user));
        sb.append(BeanUtility.createDataTag("CONT_ACTION_TX", getContActionTx()));
        sb.append(BeanUtility.createDataTag("CORR_ACTION_TX", getCorrActionTx()));
        sb.append(BeanUtility.createDataTag("CONT_RESP_TS", getContRespTs(), user));
        sb.append(BeanUtility.createDataTag("CORR_RESP_TS", getCorrRespTs(), user));
        sb.append(BeanUtility.createDataTag("CORR_SHIP_TS", getCorrShipTs(), user));
        sb.append(BeanUtility.createDataTag("REASON_DESC_TX", getReasonDescTx()));
        sb.append(BeanUtility.createDataTag("DEFECT_SRC_DESC_TX", getDefectSrcDescTx()));
        sb.append(BeanUtility.createDataTag("DISPOSITION_DESC_TX", getDispositionDescTx()));
        // FF_VALUE_CD closes the column list. The flex values held in flxFieldColl are never
        // written by toXml.
        sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        // The result is the whole document as one string, built in memory.
        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // The defaults include keys, so toString output always carries the first four columns.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Passes a null id and null description to the full overload.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Builds the full XML on every call, so each log line serialises every column.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        // Compares class names, so an instance of a subclass is never equal to a plain
        // PrDmnAddViewBean, in either direction.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        // Safe only because of the class-name check above.
        PrDmnAddViewBean bean2 = (PrDmnAddViewBean)obj;

        // Columns are compared through the getters in field order, and flxFieldColl is not
        // compared. EqualsBuilder skips further comparisons once one column differs.
        return new EqualsBuilder()
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getPrDmnId(), bean2.getPrDmnId())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .append(getPartDescrTx(), bean2.getPartDescrTx())
            .append(getDmnIdTx(), bean2.getDmnIdTx())
            .append(getPoNoTx(), bean2.getPoNoTx())
            .append(getPartRejectTagNo(), bean2.getPartRejectTagNo())
            .append(getWarningOnlyYn(), bean2.getWarningOnlyYn())
            .append(getReceiptNoTx(), bean2.getReceiptNoTx())
            .append(getReceivedQty(), bean2.getReceivedQty())
            .append(getPartReceivedTs(), bean2.getPartReceivedTs())
            .append(getRejectedQty(), bean2.getRejectedQty())
            .append(getSampledQty(), bean2.getSampledQty())
            .append(getNonConformQty(), bean2.getNonConformQty())
            .append(getPartRejectedByTx(), bean2.getPartRejectedByTx())
            .append(getPartRejectedTs(), bean2.getPartRejectedTs())
            .append(getReasonCd(), bean2.getReasonCd())
            .append(getDefectSrcCd(), bean2.getDefectSrcCd())
            .append(getProblemDescTx(), bean2.getProblemDescTx())
            .append(getDispositionCd(), bean2.getDispositionCd())
            .append(getSupplierChargeNo(), bean2.getSupplierChargeNo())
            .append(getCurrencySn(), bean2.getCurrencySn())
            .append(getDispositionNotes(), bean2.getDispositionNotes())
            .append(getChargeDescTx(), bean2.getChargeDescTx())
            .append(getSupplierAuthTx(), bean2.getSupplierAuthTx())
            .append(getRetAuthPhoneTx(), bean2.getRetAuthPhoneTx())
            .append(getReturnAuthNo(), bean2.getReturnAuthNo())
            .append(getAuthorizationTs(), bean2.getAuthorizationTs())
            .append(getResponseReqCd(), bean2.getResponseReqCd())
            .append(getRootCauseTx(), bean2.getRootCauseTx())
            .append(getContRespDueTs(), bean2.getContRespDueTs())
            .append(getCorrRespDueTs(), bean2.getCorrRespDueTs())
            .append(getContActionTx(), bean2.getContActionTx())
            .append(getCorrActionTx(), bean2.getCorrActionTx())
            .append(getContRespTs(), bean2.getContRespTs())
            .append(getCorrRespTs(), bean2.getCorrRespTs())
            .append(getCorrShipTs(), bean2.getCorrShipTs())
            .append(getReasonDescTx(), bean2.getReasonDescTx())
            .append(getDefectSrcDescTx(), bean2.getDefectSrcDescTx())
            .append(getDispositionDescTx(), bean2.getDispositionDescTx())
            .append(getFfValueCd(), bean2.getFfValueCd())
            .isEquals();
    }

    /**
     * Hashes the same getters in the same order as equals, so equal beans get equal hashes;
     * flxFieldColl is left out here as well.
     */
    public int hashCode() {
        // Null columns still contribute a fixed step to the hash, so a blank bean has a stable
        // hash.
        return new HashCodeBuilder()
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getEzBuyerSupplierId())
            .append(getPrDmnId())
            .append(getBuyerPartNoTx())
            .append(getPartDescrTx())
            .append(getDmnIdTx())
            .append(getPoNoTx())
            .append(getPartRejectTagNo())
            .append(getWarningOnlyYn())
            .append(getReceiptNoTx())
            .append(getReceivedQty())
            .append(getPartReceivedTs())
            .append(getRejectedQty())
            .append(getSampledQty())
            .append(getNonConformQty())
            .append(getPartRejectedByTx())
            .append(getPartRejectedTs())
            .append(getReasonCd())
            .append(getDefectSrcCd())
            .append(getProblemDescTx())
            .append(getDispositionCd())
            .append(getSupplierChargeNo())
            .append(getCurrencySn())
            .append(getDispositionNotes())
            .append(getChargeDescTx())
            .append(getSupplierAuthTx())
            .append(getRetAuthPhoneTx())
            .append(getReturnAuthNo())
            .append(getAuthorizationTs())
            .append(getResponseReqCd())
            .append(getRootCauseTx())
            .append(getContRespDueTs())
            .append(getCorrRespDueTs())
            .append(getContActionTx())
            .append(getCorrActionTx())
            .append(getContRespTs())
            .append(getCorrRespTs())
            .append(getCorrShipTs())
            .append(getReasonDescTx())
            .append(getDefectSrcDescTx())
            .append(getDispositionDescTx())
            .append(getFfValueCd())
            .toHashCode();
    }

    /**
     * Returns the stored collection itself, so changes made through it show in this bean; the
     * result is null if no flex values were ever set.
     */
    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        // If addFfValues stored a caller's collection, this adds to that caller's collection too.
        // An unmodifiable collection would throw UnsupportedOperationException here.
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces earlier values rather than merging with them, so values from earlier addFfValue
     * calls are dropped. Passing null returns the bean to having no flex values, and the next
     * addFfValue starts a new list.
     */
    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    /**
     * Removes every entry whose value code equals ffCode, not just the first; with no collection
     * set it does nothing.
     */
    public void removeFfValue(long ffCode) {
        if (flxFieldColl == null)
            return;
        // Removal goes through the iterator, because removing from an ArrayList directly during
        // this loop would throw ConcurrentModificationException.
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            // Every element must be a FlexFieldValue, or the cast throws ClassCastException. For
            // example, codes [3, 5, 3] with ffCode 3 leave [5].
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
