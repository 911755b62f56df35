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
 * View OP_OPER_REMARK_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpOperRemarkViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_OPER_REMARK_VIEW";

    // Members reference fields on the view:
    protected Long	OpLineOperationId = null;
    protected String	NoteTx = null;

    /**
     * Create a blank bean for use by application
     */
    public OpOperRemarkViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpOperRemarkViewBean(Long OpLineOperationId,
                                String NoteTx) {
        this.OpLineOperationId = OpLineOperationId;
        this.NoteTx = NoteTx;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPERATION_ID"
     */
    public Long	getOpLineOperationId()		{ return this.OpLineOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="NOTE_TX"
     */
    public String	getNoteTx()		{ return this.NoteTx; }

    /*
     * Setters
     */
    public void	setOpLineOperationId(Long value)		{ this.OpLineOperationId = value; }
    public void	setNoteTx(String value)		{ this.NoteTx = value; }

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
        }
        sb.append(BeanUtility.createDataTag("NOTE_TX", getNoteTx()));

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
        OpOperRemarkViewBean bean2 = (OpOperRemarkViewBean)obj;

        return new EqualsBuilder()
            .append(getOpLineOperationId(), bean2.getOpLineOperationId())
            .append(getNoteTx(), bean2.getNoteTx())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getOpLineOperationId())
            .append(getNoteTx())
            .toHashCode();
    }

}
