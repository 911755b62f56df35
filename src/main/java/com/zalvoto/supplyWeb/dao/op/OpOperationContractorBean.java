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
 * Table OP_OPERATION_CONTRACTOR
 */
public class OpOperationContractorBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "OP_OPERATION_CONTRACTOR";

    // Members reference fields on the table:
    protected long	OpOperationContractorId = -1L;
    protected Long	OpOperationId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Double	DurationDaysNo = null;
    protected Boolean	PrimaryContractorYn = null;
    protected EzDate	ActiveDeactiveTs = null;
    protected Boolean	ActiveYn = null;

    /**
     * Create a blank bean for use by application
     */
    public OpOperationContractorBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpOperationContractorBean(long OpOperationContractorId,
                                     Long OpOperationId,
                                     Long EzBuyerSupplierId,
                                     Long CreateUserId,
                                     EzDate CreateTs,
                                     Long UpdateUserId,
                                     EzDate UpdateTs,
                                     Double DurationDaysNo,
                                     Boolean PrimaryContractorYn,
                                     EzDate ActiveDeactiveTs,
                                     Boolean ActiveYn) {
        this.OpOperationContractorId = OpOperationContractorId;
        this.OpOperationId = OpOperationId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.DurationDaysNo = DurationDaysNo;
        this.PrimaryContractorYn = PrimaryContractorYn;
        this.ActiveDeactiveTs = ActiveDeactiveTs;
        this.ActiveYn = ActiveYn;
    }

    /**
     * Same value as getOpOperationContractorId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpOperationContractorId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_CONTRACTOR_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpOperationContractorId()		{ return this.OpOperationContractorId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_ID"
     */
    public Long	getOpOperationId()		{ return this.OpOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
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
     * @hibernate.column name="DURATION_DAYS_NO"
     */
    public Double	getDurationDaysNo()		{ return this.DurationDaysNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="PRIMARY_CONTRACTOR_YN"
     */
    public Boolean	getPrimaryContractorYn()		{ return this.PrimaryContractorYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVE_DEACTIVE_TS"
     */
    public EzDate	getActiveDeactiveTs()		{ return this.ActiveDeactiveTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVE_YN"
     */
    public Boolean	getActiveYn()		{ return this.ActiveYn; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpOperationContractorId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpOperationContractorId(Long value)		{ this.OpOperationContractorId = (value == null) ? -1L : value.longValue(); }
    void	setOpOperationContractorId(long value)		{ this.OpOperationContractorId = value; }
    public void	setOpOperationId(Long value)		{ this.OpOperationId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setDurationDaysNo(Double value)		{ this.DurationDaysNo = value; }
    public void	setPrimaryContractorYn(Boolean value)		{ this.PrimaryContractorYn = value; }
    public void	setActiveDeactiveTs(EzDate value)		{ this.ActiveDeactiveTs = value; }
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
            sb.append(BeanUtility.createDataTag("OP_OPERATION_CONTRACTOR_ID", getOpOperationContractorId()));
            sb.append(BeanUtility.createDataTag("OP_OPERATION_ID", getOpOperationId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DURATION_DAYS_NO", getDurationDaysNo()));
        sb.append(BeanUtility.createDataTag("PRIMARY_CONTRACTOR_YN", getPrimaryContractorYn()));
        sb.append(BeanUtility.createDataTag("ACTIVE_DEACTIVE_TS", getActiveDeactiveTs(), user));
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
        OpOperationContractorBean bean2 = (OpOperationContractorBean)obj;

        if (this.getOpOperationContractorId() != bean2.getOpOperationContractorId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getOpOperationContractorId()).toHashCode());
    }

}
