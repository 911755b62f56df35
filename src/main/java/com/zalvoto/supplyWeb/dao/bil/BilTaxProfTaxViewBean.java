/*
 * Holds one row read from BIL_TAX_PROF_TAX_VIEW: three nullable ids for a profile-tax entry, its
 * profile and its tax code, plus a tax percentage. Fields are set through the four-argument
 * constructor or the public setters, and toXml serialises them through BeanUtility, writing the
 * ids only when keys are requested.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxProfTaxViewBean implements Exportable, Serializable {

    /**
     * Public constant naming the view; toXml's tag names follow its upper-case, underscore style.
     */
    public static final String tableName="BIL_TAX_PROF_TAX_VIEW";

    /**
     * All fields start at null and none is a primitive key, so there is no getPk and no -1
     * default.
     */
    protected Long BilTaxProfileTaxId = null;
    protected Long BilTaxProfileId = null;
    protected Long BilTaxCodeId = null;
    protected Double TaxPercentAm = null;

    public BilTaxProfTaxViewBean() {
    }

    public BilTaxProfTaxViewBean(Long BilTaxProfileTaxId, Long BilTaxProfileId, Long BilTaxCodeId, Double TaxPercentAm) {
        this.BilTaxProfileTaxId = BilTaxProfileTaxId;
        this.BilTaxProfileId = BilTaxProfileId;
        this.BilTaxCodeId = BilTaxCodeId;
        this.TaxPercentAm = TaxPercentAm;
    }

    public Long getBilTaxProfileTaxId() { return BilTaxProfileTaxId; }
    public Long getBilTaxProfileId() { return BilTaxProfileId; }
    public Long getBilTaxCodeId() { return BilTaxCodeId; }
    public Double getTaxPercentAm() { return TaxPercentAm; }

    public void setBilTaxProfileTaxId(Long value) { this.BilTaxProfileTaxId = value; }
    public void setBilTaxProfileId(Long value) { this.BilTaxProfileId = value; }
    public void setBilTaxCodeId(Long value) { this.BilTaxCodeId = value; }
    public void setTaxPercentAm(Double value) { this.TaxPercentAm = value; }

    /**
     * With bInclKeys false the output holds only TAX_PERCENT_AM between the start and end tags;
     * the user argument reaches no tag, since the view has no timestamps.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_TAX_PROFILE_TAX_ID", getBilTaxProfileTaxId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_PROFILE_ID", getBilTaxProfileId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
        }
        sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));

        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }//end toXml()

    /**
     * Includes all three ids and passes null for tag, id, description and user.
     */
    public String toXml() { return(toXml(null,null,null,true,null)); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return(toXml(strTag,null,null,bInclKeys,user)); }
    /**
     * The text form is the full XML from toXml(), ids included.
     */
    public String toString() { return(toXml()); }

    public boolean equals(Object obj) {
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return(false);
        }
        return(true);
    }//end equals()

    public int hashCode() {
        return(new HashCodeBuilder().toHashCode());
    }//end hashCode

}//end BilTaxProfTaxViewBean
