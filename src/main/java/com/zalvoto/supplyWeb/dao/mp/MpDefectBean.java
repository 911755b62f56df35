package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table MP_DEFECT
 */
public class MpDefectBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "MP_DEFECT";

    // Members reference fields on the table:
    protected long	MpDefectId = -1L;
    protected Long	PrDmnId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Double	DefectQty = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected EzDate	DefectTs = null;
    protected String	ReasonCd = null;
    protected String	ReasonDescTx = null;
    protected String	NoteTx = null;

    /**
     * Create a blank bean for use by application
     */
    public MpDefectBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public MpDefectBean(long MpDefectId,
                        Long PrDmnId,
                        Long CreateUserId,
                        EzDate CreateTs,
                        Long UpdateUserId,
                        EzDate UpdateTs,
                        Double DefectQty) {
        this.MpDefectId = MpDefectId;
        this.PrDmnId = PrDmnId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DefectQty = DefectQty;
    }

    /**
     * Same value as getMpDefectId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.MpDefectId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="MP_DEFECT_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getMpDefectId()		{ return this.MpDefectId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     */
    public Long	getPrDmnId()		{ return this.PrDmnId; }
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
     * @hibernate.column name="DEFECT_QTY"
     */
    public Double	getDefectQty()		{ return this.DefectQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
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
     * @hibernate.column name="EZ_SHIP_TO_ID"
     */
    public Long	getEzShipToId()		{ return this.EzShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_TS"
     */
    public EzDate	getDefectTs()		{ return this.DefectTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="REASON_CD"
     */
    public String	getReasonCd()		{ return this.ReasonCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="REASON_DESC_TX"
     */
    public String	getReasonDescTx()		{ return this.ReasonDescTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="NOTE_TX"
     */
    public String	getNoteTx()		{ return this.NoteTx; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.MpDefectId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setMpDefectId(Long value)		{ this.MpDefectId = (value == null) ? -1L : value.longValue(); }
    void	setMpDefectId(long value)		{ this.MpDefectId = value; }
    public void	setPrDmnId(Long value)		{ this.PrDmnId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setDefectQty(Double value)		{ this.DefectQty = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setDefectTs(EzDate value)		{ this.DefectTs = value; }
    public void	setReasonCd(String value)		{ this.ReasonCd = value; }
    public void	setReasonDescTx(String value)		{ this.ReasonDescTx = value; }
    public void	setNoteTx(String value)		{ this.NoteTx = value; }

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
            sb.append(BeanUtility.createDataTag("MP_DEFECT_ID", getMpDefectId()));
            sb.append(BeanUtility.createDataTag("PR_DMN_ID", getPrDmnId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DEFECT_QTY", getDefectQty()));
        sb.append(BeanUtility.createDataTag("DEFECT_TS", getDefectTs(), user));
        sb.append(BeanUtility.createDataTag("REASON_CD", getReasonCd()));
        sb.append(BeanUtility.createDataTag("REASON_DESC_TX", getReasonDescTx()));
        sb.append(BeanUtility.createDataTag("NOTE_TX", getNoteTx()));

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
        MpDefectBean bean2 = (MpDefectBean)obj;

        if (this.getMpDefectId() != bean2.getMpDefectId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getMpDefectId()).toHashCode());
    }

}
