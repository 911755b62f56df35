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
 * Table OP_OPERATION
 */
public class OpOperationBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "OP_OPERATION";

    // Members reference fields on the table:
    protected long	OpOperationId = -1L;
    protected Long	EzBuyerId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	OperationTx = null;
    protected String	OperationCd = null;
    protected Boolean	ActiveYn = null;

    /**
     * Create a blank bean for use by application
     */
    public OpOperationBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpOperationBean(long OpOperationId,
                           Long EzBuyerId,
                           Long CreateUserId,
                           EzDate CreateTs,
                           Long UpdateUserId,
                           EzDate UpdateTs,
                           String OperationTx,
                           String OperationCd,
                           Boolean ActiveYn) {
        this.OpOperationId = OpOperationId;
        this.EzBuyerId = EzBuyerId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.OperationTx = OperationTx;
        this.OperationCd = OperationCd;
        this.ActiveYn = ActiveYn;
    }

    /**
     * Same value as getOpOperationId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpOperationId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpOperationId()		{ return this.OpOperationId; }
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
     * @hibernate.column name="OPERATION_TX"
     */
    public String	getOperationTx()		{ return this.OperationTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="OPERATION_CD"
     */
    public String	getOperationCd()		{ return this.OperationCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVE_YN"
     */
    public Boolean	getActiveYn()		{ return this.ActiveYn; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpOperationId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpOperationId(Long value)		{ this.OpOperationId = (value == null) ? -1L : value.longValue(); }
    void	setOpOperationId(long value)		{ this.OpOperationId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setOperationTx(String value)		{ this.OperationTx = value; }
    public void	setOperationCd(String value)		{ this.OperationCd = value; }
    public void	setActiveYn(Boolean value)		{ this.ActiveYn = value; }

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
            sb.append(BeanUtility.createDataTag("OP_OPERATION_ID", getOpOperationId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("OPERATION_TX", getOperationTx()));
        sb.append(BeanUtility.createDataTag("OPERATION_CD", getOperationCd()));
        sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));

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
        OpOperationBean bean2 = (OpOperationBean)obj;

        if (this.getOpOperationId() != bean2.getOpOperationId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getOpOperationId()).toHashCode());
    }

}
