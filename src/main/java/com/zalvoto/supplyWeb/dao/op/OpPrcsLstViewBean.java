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
 * View OP_PRCS_LST_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpPrcsLstViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_PRCS_LST_VIEW";

    // Members reference fields on the view:
    protected Long	OpProcessId = null;
    protected String	ProcessTx = null;

    /**
     * Create a blank bean for use by application
     */
    public OpPrcsLstViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpPrcsLstViewBean(String ProcessTx) {
        this.ProcessTx = ProcessTx;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_TX"
     */
    public String	getProcessTx()		{ return this.ProcessTx; }

    /**
     * @hibernate.property
     * @hibernate.column name="OP_PROCESS_ID"
     */
    public Long	getOpProcessId()		{ return this.OpProcessId; }

    /*
     * Setters
     */
    public void	setProcessTx(String value)		{ this.ProcessTx = value; }
    public void	setOpProcessId(Long value)		{ this.OpProcessId = value; }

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
        sb.append(BeanUtility.createDataTag("OP_PROCESS_ID", getOpProcessId()));
        sb.append(BeanUtility.createDataTag("PROCESS_TX", getProcessTx()));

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
        OpPrcsLstViewBean bean2 = (OpPrcsLstViewBean)obj;

        return new EqualsBuilder()
            .append(getOpProcessId(), bean2.getOpProcessId())
            .append(getProcessTx(), bean2.getProcessTx())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getOpProcessId())
            .append(getProcessTx())
            .toHashCode();
    }

}
