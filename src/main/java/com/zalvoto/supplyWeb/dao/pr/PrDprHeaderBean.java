/*
 * Holds one PR_DPR_HEADER row as typed fields. The getters carry the Hibernate column mapping, and
 * the DAO in this package fills the setters from a result set in column order. The key is a
 * primitive long that starts at -1 and can only be changed from inside the package. Every other
 * column is a wrapper object, so null stands for an empty column. A separate collection holds the
 * row's flex field values, linked to the row through FfValueCd. toXml renders the columns as tags
 * through BeanUtility, toString reuses toXml, and equals and hashCode rest on the key alone.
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
 * Table PR_DPR_HEADER
 */
public class PrDprHeaderBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
     * Public copy of the table name. PrDprHeaderDaoImpl keeps its own protected constant with the
     * same text, and its SQL spells the name out, so a rename has to change all of them.
     */
    public static final String	tableName = "PR_DPR_HEADER";

    // Members reference fields on the table:
    protected long	PrDprHeaderId = -1L;
    /**
     * Every column except the key uses a wrapper type, so null marks a column with no value rather
     * than zero. The DAO fills each one through a DaoUtility getter and binds it back through
     * setBindVariable, in the order these fields are declared.
     */
    protected Long	EzFacilitySupplierId = null;
    protected Long	EzShipToId = null;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	InCurrencyId = null;
    protected Long	EzShipFromId = null;
    protected Long	EzFacilityId = null;
    protected Long	PrActivityId = null;
    /**
     * store binds whatever the bean holds for CreateUserId and CreateTs, so a bean passed to store
     * should carry the values loaded from the row.
     */
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    /**
     * Both create and store restamp UpdateUserId and UpdateTs from the acting user and the current
     * date.
     */
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	DprIdTx = null;
    protected String	PoNoTx = null;
    protected String	SupplierContactNmTx = null;
    protected String	SupplierContactPhoneTx = null;
    protected EzDate	SupplierContactTs = null;
    /**
     * A Boolean rather than a boolean, so an empty column stays distinct from false. read fills it
     * through DaoUtility.getBoolean.
     */
    protected Boolean	ResponseReqYn = null;
    protected EzDate	CorrRespDueTs = null;
    protected Double	ExpectedQty = null;
    protected EzDate	ExpectedTs = null;
    protected Double	TotalAmt = null;
    protected String	ReceiptNoTx = null;
    protected Double	ReceivedQty = null;
    protected EzDate	ReceivedTs = null;
    protected String	AsnIdTx = null;
    protected String	ReleaseNoTx = null;
    protected Double	SmiMinLevelQty = null;
    protected Double	SmiMaxLevelQty = null;
    /**
     * filterLoad sorts on this column descending and then on the key descending. Rows with equal
     * entry times therefore come out highest key first.
     */
    protected EzDate	DprEntryTs = null;
    protected String	CustomerRemarksTx = null;
    protected String	CorrectiveRemarksTx = null;
    protected EzDate	ContRespTs = null;
    /**
     * Code that groups this row's flex field values. read loads the values when the code is
     * non-null. create draws a fresh code from FlexFieldUniqueCdPool whenever flex fields are
     * present. store draws one only when the code is still null.
     */
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDprHeaderBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDprHeaderBean(long PrDprHeaderId,
                           Long EzFacilitySupplierId,
                           Long EzShipToId,
                           Long PtBuyerPartMstrId,
                           Long EzBuyerSupplierId,
                           Long InCurrencyId,
                           Long EzShipFromId,
                           Long EzFacilityId,
                           Long PrActivityId,
                           Long CreateUserId,
                           EzDate CreateTs,
                           Long UpdateUserId,
                           EzDate UpdateTs,
                           String DprIdTx,
                           String PoNoTx,
                           String SupplierContactNmTx,
                           String SupplierContactPhoneTx,
                           EzDate SupplierContactTs,
                           Boolean ResponseReqYn,
                           EzDate CorrRespDueTs,
                           Double ExpectedQty,
                           EzDate ExpectedTs,
                           Double TotalAmt,
                           String ReceiptNoTx,
                           Double ReceivedQty,
                           EzDate ReceivedTs,
                           String AsnIdTx,
                           String ReleaseNoTx,
                           Double SmiMinLevelQty,
                           Double SmiMaxLevelQty,
                           EzDate DprEntryTs,
                           String CustomerRemarksTx,
                           String CorrectiveRemarksTx,
                           EzDate ContRespTs,
                           Long FfValueCd) {
        // Assigns the fields in the same column order that read and bind use. The flex field
        // collection stays null, and no flex values are loaded from FfValueCd here.
        this.PrDprHeaderId = PrDprHeaderId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipToId = EzShipToId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.InCurrencyId = InCurrencyId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.PrActivityId = PrActivityId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DprIdTx = DprIdTx;
        this.PoNoTx = PoNoTx;
        this.SupplierContactNmTx = SupplierContactNmTx;
        this.SupplierContactPhoneTx = SupplierContactPhoneTx;
        this.SupplierContactTs = SupplierContactTs;
        this.ResponseReqYn = ResponseReqYn;
        this.CorrRespDueTs = CorrRespDueTs;
        this.ExpectedQty = ExpectedQty;
        this.ExpectedTs = ExpectedTs;
        this.TotalAmt = TotalAmt;
        this.ReceiptNoTx = ReceiptNoTx;
        this.ReceivedQty = ReceivedQty;
        this.ReceivedTs = ReceivedTs;
        this.AsnIdTx = AsnIdTx;
        this.ReleaseNoTx = ReleaseNoTx;
        this.SmiMinLevelQty = SmiMinLevelQty;
        this.SmiMaxLevelQty = SmiMaxLevelQty;
        this.DprEntryTs = DprEntryTs;
        this.CustomerRemarksTx = CustomerRemarksTx;
        this.CorrectiveRemarksTx = CorrectiveRemarksTx;
        this.ContRespTs = ContRespTs;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Same value as getPrDprHeaderId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrDprHeaderId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DPR_HEADER_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrDprHeaderId()		{ return this.PrDprHeaderId; }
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
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="IN_CURRENCY_ID"
     */
    public Long	getInCurrencyId()		{ return this.InCurrencyId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_ACTIVITY_ID"
     */
    public Long	getPrActivityId()		{ return this.PrActivityId; }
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
     * @hibernate.column name="DPR_ID_TX"
     */
    public String	getDprIdTx()		{ return this.DprIdTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PO_NO_TX"
     */
    public String	getPoNoTx()		{ return this.PoNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_CONTACT_NM_TX"
     */
    public String	getSupplierContactNmTx()		{ return this.SupplierContactNmTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_CONTACT_PHONE_TX"
     */
    public String	getSupplierContactPhoneTx()		{ return this.SupplierContactPhoneTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_CONTACT_TS"
     */
    public EzDate	getSupplierContactTs()		{ return this.SupplierContactTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="RESPONSE_REQ_YN"
     */
    public Boolean	getResponseReqYn()		{ return this.ResponseReqYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="CORR_RESP_DUE_TS"
     */
    public EzDate	getCorrRespDueTs()		{ return this.CorrRespDueTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="EXPECTED_QTY"
     */
    public Double	getExpectedQty()		{ return this.ExpectedQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="EXPECTED_TS"
     */
    public EzDate	getExpectedTs()		{ return this.ExpectedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="TOTAL_AMT"
     */
    public Double	getTotalAmt()		{ return this.TotalAmt; }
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
     * @hibernate.column name="RECEIVED_TS"
     */
    public EzDate	getReceivedTs()		{ return this.ReceivedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ASN_ID_TX"
     */
    public String	getAsnIdTx()		{ return this.AsnIdTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="RELEASE_NO_TX"
     */
    public String	getReleaseNoTx()		{ return this.ReleaseNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SMI_MIN_LEVEL_QTY"
     */
    public Double	getSmiMinLevelQty()		{ return this.SmiMinLevelQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="SMI_MAX_LEVEL_QTY"
     */
    public Double	getSmiMaxLevelQty()		{ return this.SmiMaxLevelQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="DPR_ENTRY_TS"
     */
    public EzDate	getDprEntryTs()		{ return this.DprEntryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CUSTOMER_REMARKS_TX"
     */
    public String	getCustomerRemarksTx()		{ return this.CustomerRemarksTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CORRECTIVE_REMARKS_TX"
     */
    public String	getCorrectiveRemarksTx()		{ return this.CorrectiveRemarksTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONT_RESP_TS"
     */
    public EzDate	getContRespTs()		{ return this.ContRespTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrDprHeaderId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrDprHeaderId(Long value)		{ this.PrDprHeaderId = (value == null) ? -1L : value.longValue(); }
    /**
     * Unlike the Long overload, this one cannot take null. Both overloads are package-private, so
     * code outside this package cannot change the key; the DAO sets it through setPk.
     */
    void	setPrDprHeaderId(long value)		{ this.PrDprHeaderId = value; }
    /**
     * The remaining setters are public and store the value as given, with no checks. They never
     * touch the audit fields, which only the DAO stamps.
     */
    public void	setEzFacilitySupplierId(Long value)		{ this.EzFacilitySupplierId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setInCurrencyId(Long value)		{ this.InCurrencyId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setPrActivityId(Long value)		{ this.PrActivityId = value; }
    /**
     * Values set here for the create stamps do not survive create, which replaces both create
     * fields and both update fields before binding.
     */
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    /**
     * Likewise, store and create replace UpdateUserId and UpdateTs before writing, so only the
     * DAO's values reach the row.
     */
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setDprIdTx(String value)		{ this.DprIdTx = value; }
    public void	setPoNoTx(String value)		{ this.PoNoTx = value; }
    public void	setSupplierContactNmTx(String value)		{ this.SupplierContactNmTx = value; }
    public void	setSupplierContactPhoneTx(String value)		{ this.SupplierContactPhoneTx = value; }
    public void	setSupplierContactTs(EzDate value)		{ this.SupplierContactTs = value; }
    public void	setResponseReqYn(Boolean value)		{ this.ResponseReqYn = value; }
    public void	setCorrRespDueTs(EzDate value)		{ this.CorrRespDueTs = value; }
    public void	setExpectedQty(Double value)		{ this.ExpectedQty = value; }
    public void	setExpectedTs(EzDate value)		{ this.ExpectedTs = value; }
    public void	setTotalAmt(Double value)		{ this.TotalAmt = value; }
    public void	setReceiptNoTx(String value)		{ this.ReceiptNoTx = value; }
    public void	setReceivedQty(Double value)		{ this.ReceivedQty = value; }
    public void	setReceivedTs(EzDate value)		{ this.ReceivedTs = value; }
    public void	setAsnIdTx(String value)		{ this.AsnIdTx = value; }
    public void	setReleaseNoTx(String value)		{ this.ReleaseNoTx = value; }
    public void	setSmiMinLevelQty(Double value)		{ this.SmiMinLevelQty = value; }
    public void	setSmiMaxLevelQty(Double value)		{ this.SmiMaxLevelQty = value; }
    public void	setDprEntryTs(EzDate value)		{ this.DprEntryTs = value; }
    public void	setCustomerRemarksTx(String value)		{ this.CustomerRemarksTx = value; }
    public void	setCorrectiveRemarksTx(String value)		{ this.CorrectiveRemarksTx = value; }
    public void	setContRespTs(EzDate value)		{ this.ContRespTs = value; }
    /**
     * create and store pass this code, together with the current flex collection, to
     * PoHeaderDaoImpl.createFfValues. Changing it after values were saved points the row at a
     * different group.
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
        // Tags are appended in a fixed order: the outer start tag, the id columns when bInclKeys
        // is set, the remaining columns in table order, then the end tag. Each call builds a new
        // string from the current field values.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // With bInclKeys false every id column is left out, including CREATE_USER_ID and
            // UPDATE_USER_ID. CREATE_TS and UPDATE_TS are still written below. A bean that has
            // never been saved shows -1 here.
            sb.append(BeanUtility.createDataTag("PR_DPR_HEADER_ID", getPrDprHeaderId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Only the EzDate columns pass user to createDataTag. toXml() and toString pass null for
        // it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DPR_ID_TX", getDprIdTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_NM_TX", getSupplierContactNmTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_PHONE_TX", getSupplierContactPhoneTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_TS", getSupplierContactTs(), user));
        sb.append(BeanUtility.createDataTag("RESPONSE_REQ_YN", getResponseReqYn()));
        sb.append(BeanUtility.createDataTag("CORR_RESP_DUE_TS", getCorrRespDueTs(), user));
        sb.append(BeanUtility.createDataTag("EXPECTED_QTY", getExpectedQty()));
        sb.append(BeanUtility.createDataTag("EXPECTED_TS", getExpectedTs(), user));
        sb.append(BeanUtility.createDataTag("TOTAL_AMT", getTotalAmt()));
        sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
        sb.append(BeanUtility.createDataTag("RECEIVED_QTY", getReceivedQty()));
        sb.append(BeanUtility.createDataTag("RECEIVED_TS", getReceivedTs(), user));
        sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
        sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
        sb.append(BeanUtility.createDataTag("SMI_MIN_LEVEL_QTY", getSmiMinLevelQty()));
        sb.append(BeanUtility.createDataTag("SMI_MAX_LEVEL_QTY", getSmiMaxLevelQty()));
        sb.append(BeanUtility.createDataTag("DPR_ENTRY_TS", getDprEntryTs(), user));
        sb.append(BeanUtility.createDataTag("CUSTOMER_REMARKS_TX", getCustomerRemarksTx()));
        sb.append(BeanUtility.createDataTag("CORRECTIVE_REMARKS_TX", getCorrectiveRemarksTx()));
        sb.append(BeanUtility.createDataTag("CONT_RESP_TS", getContRespTs(), user));
        // Only the flex code is written; the flex field values in the collection are not part of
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
        // Uses the default tag, no id or description, keys included, and no user for date
        // formatting. toString relies on this overload.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Passes null for both id and description, so only strTag, bInclKeys and user reach the
        // full overload.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Gives the full XML including keys and remarks, so logging a bean writes all of these
        // out.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Compares class names rather than using instanceof. An instance of a subclass therefore
        // never equals a PrDprHeaderBean, even with the same key.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrDprHeaderBean bean2 = (PrDprHeaderBean)obj;

        // Only the key is compared. Two beans with the same key but different columns are equal,
        // and so are two unsaved beans that both hold -1.
        if (this.getPrDprHeaderId() != bean2.getPrDprHeaderId()) return false;

        return true;
    }

    public int hashCode() {
        // Hashes the key alone to match equals. create calls setPk after the insert, which changes
        // the hash at that point, so a bean should not sit in a hash set or serve as a map key
        // across create.
        return(new HashCodeBuilder().append(getPrDprHeaderId()).toHashCode());
    }

    /**
     * Returns the stored collection itself, so changes the caller makes to it change the bean.
     */
    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        // Nothing checks for an existing value with the same code, so duplicates are kept.
        // removeFfValue later drops every entry with that code.
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces anything added before. Passing null returns the bean to the no-flex state, after
     * which create assigns no FfValueCd.
     */
    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    /**
     * Does nothing when no collection is set. Otherwise it removes every value whose code matches,
     * not just the first.
     */
    public void removeFfValue(long ffCode) {
        if (flxFieldColl == null)
            return;
        // Removing through the iterator keeps the loop valid; removing from flxFieldColl directly
        // inside it would break the iteration.
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            // Each element is cast to FlexFieldValue, so a collection holding anything else fails
            // here with ClassCastException.
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
