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
 * Table PR_DPR_CLAIM
 */
public class PrDprClaimBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_DPR_CLAIM";

    // Members reference fields on the table:
    protected long	PrDprClaimId = -1L;
    protected Long	EzFacilityId = null;
    protected Long	EzBuyerId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	ClaimCd = null;
    protected Double	ClaimAmt = null;
    protected String	ClaimCdDesc = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDprClaimBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDprClaimBean(long PrDprClaimId,
                          Long EzFacilityId,
                          Long EzBuyerId,
                          Long CreateUserId,
                          EzDate CreateTs,
                          Long UpdateUserId,
                          EzDate UpdateTs,
                          String ClaimCd,
                          Double ClaimAmt,
                          String ClaimCdDesc) {
        this.PrDprClaimId = PrDprClaimId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerId = EzBuyerId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ClaimCd = ClaimCd;
        this.ClaimAmt = ClaimAmt;
        this.ClaimCdDesc = ClaimCdDesc;
    }

    /**
     * Same value as getPrDprClaimId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrDprClaimId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DPR_CLAIM_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrDprClaimId()		{ return this.PrDprClaimId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_ID"
     */
    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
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
     * @hibernate.column name="CLAIM_CD"
     */
    public String	getClaimCd()		{ return this.ClaimCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="CLAIM_AMT"
     */
    public Double	getClaimAmt()		{ return this.ClaimAmt; }
    /**
     * @hibernate.property
     * @hibernate.column name="CLAIM_CD_DESC"
     */
    public String	getClaimCdDesc()		{ return this.ClaimCdDesc; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrDprClaimId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrDprClaimId(Long value)		{ this.PrDprClaimId = (value == null) ? -1L : value.longValue(); }
    void	setPrDprClaimId(long value)		{ this.PrDprClaimId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setClaimCd(String value)		{ this.ClaimCd = value; }
    public void	setClaimAmt(Double value)		{ this.ClaimAmt = value; }
    public void	setClaimCdDesc(String value)		{ this.ClaimCdDesc = value; }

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
            sb.append(BeanUtility.createDataTag("PR_DPR_CLAIM_ID", getPrDprClaimId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("CLAIM_CD", getClaimCd()));
        sb.append(BeanUtility.createDataTag("CLAIM_AMT", getClaimAmt()));
        sb.append(BeanUtility.createDataTag("CLAIM_CD_DESC", getClaimCdDesc()));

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
        PrDprClaimBean bean2 = (PrDprClaimBean)obj;

        if (this.getPrDprClaimId() != bean2.getPrDprClaimId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getPrDprClaimId()).toHashCode());
    }

}
