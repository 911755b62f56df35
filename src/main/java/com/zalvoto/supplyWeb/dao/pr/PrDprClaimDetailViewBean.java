package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View PR_DPR_CLAIM_DETAIL_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class PrDprClaimDetailViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "PR_DPR_CLAIM_DETAIL_VIEW";

    // Members reference fields on the view:
    protected String	ClaimCd = null;
    protected String	ClaimCdDesc = null;
    protected Double	ClaimAmt = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDprClaimDetailViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDprClaimDetailViewBean(String ClaimCd,
                                    String ClaimCdDesc,
                                    Double ClaimAmt) {
        this.ClaimCd = ClaimCd;
        this.ClaimCdDesc = ClaimCdDesc;
        this.ClaimAmt = ClaimAmt;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="CLAIM_CD"
     */
    public String	getClaimCd()		{ return this.ClaimCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="CLAIM_CD_DESC"
     */
    public String	getClaimCdDesc()		{ return this.ClaimCdDesc; }
    /**
     * @hibernate.property
     * @hibernate.column name="CLAIM_AMT"
     */
    public Double	getClaimAmt()		{ return this.ClaimAmt; }

    /*
     * Setters
     */
    public void	setClaimCd(String value)		{ this.ClaimCd = value; }
    public void	setClaimCdDesc(String value)		{ this.ClaimCdDesc = value; }
    public void	setClaimAmt(Double value)		{ this.ClaimAmt = value; }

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
        sb.append(BeanUtility.createDataTag("CLAIM_CD", getClaimCd()));
        sb.append(BeanUtility.createDataTag("CLAIM_CD_DESC", getClaimCdDesc()));
        sb.append(BeanUtility.createDataTag("CLAIM_AMT", getClaimAmt()));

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
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrDprClaimDetailViewBean bean2 = (PrDprClaimDetailViewBean)obj;

        return new EqualsBuilder()
            .append(getClaimCd(), bean2.getClaimCd())
            .append(getClaimCdDesc(), bean2.getClaimCdDesc())
            .append(getClaimAmt(), bean2.getClaimAmt())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getClaimCd())
            .append(getClaimCdDesc())
            .append(getClaimAmt())
            .toHashCode();
    }

}
