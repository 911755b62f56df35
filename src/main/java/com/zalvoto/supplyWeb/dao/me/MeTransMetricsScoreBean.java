package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table ME_TRANS_METRICS_SCORE: the score a buyer-supplier got in one test of one metrics history
 * (ACTUAL_NO the quantity measured, SCORE_NO the score out of 100, OVERRIDE_SCORE_NO the buyer's own score
 * in its place)
 */
public class MeTransMetricsScoreBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "ME_TRANS_METRICS_SCORE";

    // Members reference fields on the table:
    protected long	MeTransMetricsScoreId = -1L;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	MeMetricsHistoryId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	MeTestDefnId = null;
    protected Double	ActualNo = null;
    protected Double	ScoreNo = null;
    protected Double	OverrideScoreNo = null;

    /**
     * Create a blank bean for use by application
     */
    public MeTransMetricsScoreBean() {
    }

    /**
     * Same value as getMeTransMetricsScoreId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.MeTransMetricsScoreId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="ME_TRANS_METRICS_SCORE_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getMeTransMetricsScoreId()		{ return this.MeTransMetricsScoreId; }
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
     * @hibernate.column name="ME_METRICS_HISTORY_ID"
     */
    public Long	getMeMetricsHistoryId()		{ return this.MeMetricsHistoryId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ME_TEST_DEFN_ID"
     */
    public Long	getMeTestDefnId()		{ return this.MeTestDefnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTUAL_NO"
     */
    public Double	getActualNo()		{ return this.ActualNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCORE_NO"
     */
    public Double	getScoreNo()		{ return this.ScoreNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="OVERRIDE_SCORE_NO"
     */
    public Double	getOverrideScoreNo()		{ return this.OverrideScoreNo; }
    /*
     * Setters
     */
    void	setPk(long value)		{ this.MeTransMetricsScoreId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setMeTransMetricsScoreId(Long value)		{ this.MeTransMetricsScoreId = (value == null) ? -1L : value.longValue(); }
    void	setMeTransMetricsScoreId(long value)		{ this.MeTransMetricsScoreId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setMeMetricsHistoryId(Long value)		{ this.MeMetricsHistoryId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setMeTestDefnId(Long value)		{ this.MeTestDefnId = value; }
    public void	setActualNo(Double value)		{ this.ActualNo = value; }
    public void	setScoreNo(Double value)		{ this.ScoreNo = value; }
    public void	setOverrideScoreNo(Double value)		{ this.OverrideScoreNo = value; }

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
            sb.append(BeanUtility.createDataTag("ME_TRANS_METRICS_SCORE_ID", getMeTransMetricsScoreId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ME_METRICS_HISTORY_ID", getMeMetricsHistoryId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        sb.append(BeanUtility.createDataTag("ME_TEST_DEFN_ID", getMeTestDefnId()));
        sb.append(BeanUtility.createDataTag("ACTUAL_NO", getActualNo()));
        sb.append(BeanUtility.createDataTag("SCORE_NO", getScoreNo()));
        sb.append(BeanUtility.createDataTag("OVERRIDE_SCORE_NO", getOverrideScoreNo()));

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
        MeTransMetricsScoreBean bean2 = (MeTransMetricsScoreBean)obj;

        if (this.getMeTransMetricsScoreId() != bean2.getMeTransMetricsScoreId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getMeTransMetricsScoreId()).toHashCode());
    }

}
