package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View OP_OPERATION_LIST_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpOperationListViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_OPERATION_LIST_VIEW";

    // Members reference fields on the view:
    protected Long	OpOperationId = null;
    protected String	ActiveYn = null;
    protected String	OperationCd = null;
    protected String	OperationTx = null;
    protected Long	DurationDaysNo = null;

    /**
     * Create a blank bean for use by application
     */
    public OpOperationListViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpOperationListViewBean(Long OpOperationId,
                                   String ActiveYn,
                                   String OperationCd,
                                   String OperationTx,
                                   Long DurationDaysNo) {
        this.OpOperationId = OpOperationId;
        this.ActiveYn = ActiveYn;
        this.OperationCd = OperationCd;
        this.OperationTx = OperationTx;
        this.DurationDaysNo = DurationDaysNo;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_OPERATION_ID"
     */
    public Long	getOpOperationId()		{ return this.OpOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVE_YN"
     */
    public String	getActiveYn()		{ return this.ActiveYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="OPERATION_CD"
     */
    public String	getOperationCd()		{ return this.OperationCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="OPERATION_TX"
     */
    public String	getOperationTx()		{ return this.OperationTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="DURATION_DAYS_NO"
     */
    public Long	getDurationDaysNo()		{ return this.DurationDaysNo; }

    /*
     * Setters
     */
    public void	setOpOperationId(Long value)		{ this.OpOperationId = value; }
    public void	setActiveYn(String value)		{ this.ActiveYn = value; }
    public void	setOperationCd(String value)		{ this.OperationCd = value; }
    public void	setOperationTx(String value)		{ this.OperationTx = value; }
    public void	setDurationDaysNo(Long value)		{ this.DurationDaysNo = value; }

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
        }
        sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
        sb.append(BeanUtility.createDataTag("OPERATION_CD", getOperationCd()));
        sb.append(BeanUtility.createDataTag("OPERATION_TX", getOperationTx()));
        sb.append(BeanUtility.createDataTag("DURATION_DAYS_NO", getDurationDaysNo()));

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
        OpOperationListViewBean bean2 = (OpOperationListViewBean)obj;

        return new EqualsBuilder()
            .append(getOpOperationId(), bean2.getOpOperationId())
            .append(getActiveYn(), bean2.getActiveYn())
            .append(getOperationCd(), bean2.getOperationCd())
            .append(getOperationTx(), bean2.getOperationTx())
            .append(getDurationDaysNo(), bean2.getDurationDaysNo())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getOpOperationId())
            .append(getActiveYn())
            .append(getOperationCd())
            .append(getOperationTx())
            .append(getDurationDaysNo())
            .toHashCode();
    }

}
