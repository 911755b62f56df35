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
 * Table OP_LINE_OPERATION
 */
public class OpLineOperationBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "OP_LINE_OPERATION";

    // Members reference fields on the table:
    protected long	OpLineOperationId = -1L;
    protected Long	OpWorkOrderLineItemId = null;
    protected Long	OpOperationPartId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	EzNoteId = null;
    protected Boolean	ActiveYn = null;
    protected Long	OpOperationContractorId = null;

    /**
     * Create a blank bean for use by application
     */
    public OpLineOperationBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpLineOperationBean(long OpLineOperationId,
                               Long OpWorkOrderLineItemId,
                               Long OpOperationPartId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs) {
        this.OpLineOperationId = OpLineOperationId;
        this.OpWorkOrderLineItemId = OpWorkOrderLineItemId;
        this.OpOperationPartId = OpOperationPartId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Same value as getOpLineOperationId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpLineOperationId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPERATION_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpLineOperationId()		{ return this.OpLineOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_LINE_ITEM_ID"
     */
    public Long	getOpWorkOrderLineItemId()		{ return this.OpWorkOrderLineItemId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_PART_ID"
     */
    public Long	getOpOperationPartId()		{ return this.OpOperationPartId; }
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
     * @hibernate.column name="EZ_NOTE_ID"
     */
    public Long	getEzNoteId()		{ return this.EzNoteId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVE_YN"
     */
    public Boolean	getActiveYn()		{ return this.ActiveYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_CONTRACTOR_ID"
     */
    public Long	getOpOperationContractorId()		{ return this.OpOperationContractorId; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpLineOperationId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpLineOperationId(Long value)		{ this.OpLineOperationId = (value == null) ? -1L : value.longValue(); }
    void	setOpLineOperationId(long value)		{ this.OpLineOperationId = value; }
    public void	setOpWorkOrderLineItemId(Long value)		{ this.OpWorkOrderLineItemId = value; }
    public void	setOpOperationPartId(Long value)		{ this.OpOperationPartId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setEzNoteId(Long value)		{ this.EzNoteId = value; }
    public void	setActiveYn(Boolean value)		{ this.ActiveYn = value; }
    public void	setOpOperationContractorId(Long value)		{ this.OpOperationContractorId = value; }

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
            sb.append(BeanUtility.createDataTag("OP_LINE_OPERATION_ID", getOpLineOperationId()));
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_LINE_ITEM_ID", getOpWorkOrderLineItemId()));
            sb.append(BeanUtility.createDataTag("OP_OPERATION_PART_ID", getOpOperationPartId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
        sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
        sb.append(BeanUtility.createDataTag("OP_OPERATION_CONTRACTOR_ID", getOpOperationContractorId()));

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
        OpLineOperationBean bean2 = (OpLineOperationBean)obj;

        if (this.getOpLineOperationId() != bean2.getOpLineOperationId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getOpLineOperationId()).toHashCode());
    }

}
