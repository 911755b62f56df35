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
 * Table ME_TEST_WEIGHT
 */
public class MeTestWeightBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "ME_TEST_WEIGHT";

    // Members reference fields on the table:
    protected long	MeTestWeightId = -1L;
    protected Long	MeMetricsRatingId = null;
    protected Long	EzBuyerId = null;
    protected Long	MeTestDefnId = null;
    protected Long	WeightNo = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	MeCategoryDefnId = null;

    /**
     * Create a blank bean for use by application
     */
    public MeTestWeightBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public MeTestWeightBean(long MeTestWeightId,
                            Long MeMetricsRatingId,
                            Long CreateUserId,
                            EzDate CreateTs,
                            Long UpdateUserId,
                            EzDate UpdateTs) {
        this.MeTestWeightId = MeTestWeightId;
        this.MeMetricsRatingId = MeMetricsRatingId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Same value as getMeTestWeightId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.MeTestWeightId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="ME_TEST_WEIGHT_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getMeTestWeightId()		{ return this.MeTestWeightId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ME_METRICS_RATING_ID"
     */
    public Long	getMeMetricsRatingId()		{ return this.MeMetricsRatingId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_ID"
     */
    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ME_TEST_DEFN_ID"
     */
    public Long	getMeTestDefnId()		{ return this.MeTestDefnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="WEIGHT_NO"
     */
    public Long	getWeightNo()		{ return this.WeightNo; }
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
     * @hibernate.column name="ME_CATEGORY_DEFN_ID"
     */
    public Long	getMeCategoryDefnId()		{ return this.MeCategoryDefnId; }
    /*
     * Setters
     */
    void	setPk(long value)		{ this.MeTestWeightId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setMeTestWeightId(Long value)		{ this.MeTestWeightId = (value == null) ? -1L : value.longValue(); }
    void	setMeTestWeightId(long value)		{ this.MeTestWeightId = value; }
    public void	setMeMetricsRatingId(Long value)		{ this.MeMetricsRatingId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setMeTestDefnId(Long value)		{ this.MeTestDefnId = value; }
    public void	setWeightNo(Long value)		{ this.WeightNo = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setMeCategoryDefnId(Long value)		{ this.MeCategoryDefnId = value; }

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
            sb.append(BeanUtility.createDataTag("ME_TEST_WEIGHT_ID", getMeTestWeightId()));
            sb.append(BeanUtility.createDataTag("ME_METRICS_RATING_ID", getMeMetricsRatingId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("ME_TEST_DEFN_ID", getMeTestDefnId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("WEIGHT_NO", getWeightNo()));
        sb.append(BeanUtility.createDataTag("ME_CATEGORY_DEFN_ID", getMeCategoryDefnId()));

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
        MeTestWeightBean bean2 = (MeTestWeightBean)obj;

        if (this.getMeTestWeightId() != bean2.getMeTestWeightId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getMeTestWeightId()).toHashCode());
    }

}
