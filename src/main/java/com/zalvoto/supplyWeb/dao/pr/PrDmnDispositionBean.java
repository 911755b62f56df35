package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table PR_DMN_DISPOSITION
 */
public class PrDmnDispositionBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_DMN_DISPOSITION";

    // Members reference fields on the table:
    protected long	PrDmnDispositionId = -1L;
    protected Long	EzBuyerId = null;
    protected Long	EzFacilityId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	DispositionCd = null;
    protected String	DispositionDescTx = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDmnDispositionBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDmnDispositionBean(long PrDmnDispositionId,
                                Long EzBuyerId,
                                Long EzFacilityId,
                                Long CreateUserId,
                                EzDate CreateTs,
                                Long UpdateUserId,
                                EzDate UpdateTs,
                                String DispositionCd,
                                String DispositionDescTx) {
        this.PrDmnDispositionId = PrDmnDispositionId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DispositionCd = DispositionCd;
        this.DispositionDescTx = DispositionDescTx;
    }

    /**
     * Same value as getPrDmnDispositionId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrDmnDispositionId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_DISPOSITION_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrDmnDispositionId()		{ return this.PrDmnDispositionId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_ID"
     */
    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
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
     * @hibernate.column name="DISPOSITION_CD"
     */
    public String	getDispositionCd()		{ return this.DispositionCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="DISPOSITION_DESC_TX"
     */
    public String	getDispositionDescTx()		{ return this.DispositionDescTx; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrDmnDispositionId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrDmnDispositionId(Long value)		{ this.PrDmnDispositionId = (value == null) ? -1L : value.longValue(); }
    void	setPrDmnDispositionId(long value)		{ this.PrDmnDispositionId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setDispositionCd(String value)		{ this.DispositionCd = value; }
    public void	setDispositionDescTx(String value)		{ this.DispositionDescTx = value; }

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
            sb.append(BeanUtility.createDataTag("PR_DMN_DISPOSITION_ID", getPrDmnDispositionId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DISPOSITION_CD", getDispositionCd()));
        sb.append(BeanUtility.createDataTag("DISPOSITION_DESC_TX", getDispositionDescTx()));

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
        PrDmnDispositionBean bean2 = (PrDmnDispositionBean)obj;

        if (this.getPrDmnDispositionId() != bean2.getPrDmnDispositionId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getPrDmnDispositionId()).toHashCode());
    }

}
