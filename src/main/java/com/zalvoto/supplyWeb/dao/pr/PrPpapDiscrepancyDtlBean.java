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
 * Table PR_PPAP_DISCREPANCY_DTL
 */
public class PrPpapDiscrepancyDtlBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_PPAP_DISCREPANCY_DTL";

    // Members reference fields on the table:
    protected long	PrPpapDiscrepancyDtlId = -1L;
    /** The PPAP the line belongs to. */
    protected Long	PrPpapHeaderId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	ItemTx = null;
    protected String	RequiredAttributeTx = null;
    protected String	ActualAttributeTx = null;
    protected EzDate	DiscrepancyEntryTs = null;
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public PrPpapDiscrepancyDtlBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrPpapDiscrepancyDtlBean(long PrPpapDiscrepancyDtlId,
                                    Long CreateUserId,
                                    EzDate CreateTs,
                                    Long UpdateUserId,
                                    EzDate UpdateTs,
                                    String ItemTx,
                                    String RequiredAttributeTx,
                                    String ActualAttributeTx,
                                    EzDate DiscrepancyEntryTs,
                                    Long FfValueCd) {
        this.PrPpapDiscrepancyDtlId = PrPpapDiscrepancyDtlId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ItemTx = ItemTx;
        this.RequiredAttributeTx = RequiredAttributeTx;
        this.ActualAttributeTx = ActualAttributeTx;
        this.DiscrepancyEntryTs = DiscrepancyEntryTs;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Same value as getPrPpapDiscrepancyDtlId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrPpapDiscrepancyDtlId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_DISCREPANCY_DTL_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrPpapDiscrepancyDtlId()		{ return this.PrPpapDiscrepancyDtlId; }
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
     * @hibernate.column name="ITEM_TX"
     */
    public String	getItemTx()		{ return this.ItemTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="REQUIRED_ATTRIBUTE_TX"
     */
    public String	getRequiredAttributeTx()		{ return this.RequiredAttributeTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTUAL_ATTRIBUTE_TX"
     */
    public String	getActualAttributeTx()		{ return this.ActualAttributeTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DISCREPANCY_ENTRY_TS"
     */
    public EzDate	getDiscrepancyEntryTs()		{ return this.DiscrepancyEntryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_HEADER_ID"
     */
    public Long	getPrPpapHeaderId()		{ return this.PrPpapHeaderId; }
    public void	setPrPpapHeaderId(Long value)		{ this.PrPpapHeaderId = value; }

    void	setPk(long value)		{ this.PrPpapDiscrepancyDtlId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrPpapDiscrepancyDtlId(Long value)		{ this.PrPpapDiscrepancyDtlId = (value == null) ? -1L : value.longValue(); }
    void	setPrPpapDiscrepancyDtlId(long value)		{ this.PrPpapDiscrepancyDtlId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setItemTx(String value)		{ this.ItemTx = value; }
    public void	setRequiredAttributeTx(String value)		{ this.RequiredAttributeTx = value; }
    public void	setActualAttributeTx(String value)		{ this.ActualAttributeTx = value; }
    public void	setDiscrepancyEntryTs(EzDate value)		{ this.DiscrepancyEntryTs = value; }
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
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PR_PPAP_DISCREPANCY_DTL_ID", getPrPpapDiscrepancyDtlId()));
            sb.append(BeanUtility.createDataTag("PR_PPAP_HEADER_ID", getPrPpapHeaderId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ITEM_TX", getItemTx()));
        sb.append(BeanUtility.createDataTag("REQUIRED_ATTRIBUTE_TX", getRequiredAttributeTx()));
        sb.append(BeanUtility.createDataTag("ACTUAL_ATTRIBUTE_TX", getActualAttributeTx()));
        sb.append(BeanUtility.createDataTag("DISCREPANCY_ENTRY_TS", getDiscrepancyEntryTs(), user));
        sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrPpapDiscrepancyDtlBean bean2 = (PrPpapDiscrepancyDtlBean)obj;

        if (this.getPrPpapDiscrepancyDtlId() != bean2.getPrPpapDiscrepancyDtlId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getPrPpapDiscrepancyDtlId()).toHashCode());
    }

    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }

    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {
        if (flxFieldColl == null)
            return;
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
