package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table OP_FLEX_FIELD_DEFN
 */
public class OpFlexFieldDefnBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "OP_FLEX_FIELD_DEFN";

    // Members reference fields on the table:
    protected long	OpFlexFieldDefnId = -1L;
    protected Long	OpOperationId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	DisplayOrderNo = null;
    protected String	FlexFieldDescrTx = null;
    protected Boolean	MandatoryYn = null;
    protected Long	FlexFieldMaximumLengthNo = null;
    protected Long	FlexFieldMinimumLengthNo = null;

    /**
     * Create a blank bean for use by application
     */
    public OpFlexFieldDefnBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpFlexFieldDefnBean(long OpFlexFieldDefnId,
                               Long OpOperationId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs,
                               Long DisplayOrderNo,
                               String FlexFieldDescrTx,
                               Boolean MandatoryYn,
                               Long FlexFieldMaximumLengthNo,
                               Long FlexFieldMinimumLengthNo) {
        this.OpFlexFieldDefnId = OpFlexFieldDefnId;
        this.OpOperationId = OpOperationId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DisplayOrderNo = DisplayOrderNo;
        this.FlexFieldDescrTx = FlexFieldDescrTx;
        this.MandatoryYn = MandatoryYn;
        this.FlexFieldMaximumLengthNo = FlexFieldMaximumLengthNo;
        this.FlexFieldMinimumLengthNo = FlexFieldMinimumLengthNo;
    }

    /**
     * Same value as getOpFlexFieldDefnId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpFlexFieldDefnId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_FLEX_FIELD_DEFN_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpFlexFieldDefnId()		{ return this.OpFlexFieldDefnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_ID"
     */
    public Long	getOpOperationId()		{ return this.OpOperationId; }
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
     * @hibernate.column name="DISPLAY_ORDER_NO"
     */
    public Long	getDisplayOrderNo()		{ return this.DisplayOrderNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="FLEX_FIELD_DESCR_TX"
     */
    public String	getFlexFieldDescrTx()		{ return this.FlexFieldDescrTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="MANDATORY_YN"
     */
    public Boolean	getMandatoryYn()		{ return this.MandatoryYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="FLEX_FIELD_MAXIMUM_LENGTH_NO"
     */
    public Long	getFlexFieldMaximumLengthNo()		{ return this.FlexFieldMaximumLengthNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="FLEX_FIELD_MINIMUM_LENGTH_NO"
     */
    public Long	getFlexFieldMinimumLengthNo()		{ return this.FlexFieldMinimumLengthNo; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpFlexFieldDefnId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpFlexFieldDefnId(Long value)		{ this.OpFlexFieldDefnId = (value == null) ? -1L : value.longValue(); }
    void	setOpFlexFieldDefnId(long value)		{ this.OpFlexFieldDefnId = value; }
    public void	setOpOperationId(Long value)		{ this.OpOperationId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setDisplayOrderNo(Long value)		{ this.DisplayOrderNo = value; }
    public void	setFlexFieldDescrTx(String value)		{ this.FlexFieldDescrTx = value; }
    public void	setMandatoryYn(Boolean value)		{ this.MandatoryYn = value; }
    public void	setFlexFieldMaximumLengthNo(Long value)		{ this.FlexFieldMaximumLengthNo = value; }
    public void	setFlexFieldMinimumLengthNo(Long value)		{ this.FlexFieldMinimumLengthNo = value; }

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
            sb.append(BeanUtility.createDataTag("OP_FLEX_FIELD_DEFN_ID", getOpFlexFieldDefnId()));
            sb.append(BeanUtility.createDataTag("OP_OPERATION_ID", getOpOperationId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DISPLAY_ORDER_NO", getDisplayOrderNo()));
        sb.append(BeanUtility.createDataTag("FLEX_FIELD_DESCR_TX", getFlexFieldDescrTx()));
        sb.append(BeanUtility.createDataTag("MANDATORY_YN", getMandatoryYn()));
        sb.append(BeanUtility.createDataTag("FLEX_FIELD_MAXIMUM_LENGTH_NO", getFlexFieldMaximumLengthNo()));
        sb.append(BeanUtility.createDataTag("FLEX_FIELD_MINIMUM_LENGTH_NO", getFlexFieldMinimumLengthNo()));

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
        OpFlexFieldDefnBean bean2 = (OpFlexFieldDefnBean)obj;

        if (this.getOpFlexFieldDefnId() != bean2.getOpFlexFieldDefnId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getOpFlexFieldDefnId()).toHashCode());
    }

}
