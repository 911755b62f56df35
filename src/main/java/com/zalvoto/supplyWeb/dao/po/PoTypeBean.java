/*
 * Holds one row of the PO_TYPE table as a mutable bean: a long id that is -1 until assigned, two
 * EzDate timestamps and two text columns. The five-argument toXml does all XML writing, and the
 * shorter toXml overloads and toString route into it. equals and hashCode rest on the id alone, so
 * any code keeping these beans in sets or maps depends on the id staying fixed.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoTypeBean implements Exportable, Serializable {
    /**
	 * Table name
	 */
    public static final String tableName = "PO_TYPE";

    /**
	 * Primary Key accessor
	 */
    public long getPk() {
        return PoTypeId;
    }

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_TYPE_ID"
	 * @hibernate.id generator-class="native"
	 */
    public long getPoTypeId() {
        return PoTypeId;
    }

    /**
     * -1 marks an id not yet assigned; getPk and getPoTypeId both read this one field, so they
     * always agree.
     */
    protected long PoTypeId = -1;

    /**
	 * @hibernate.property
	 * @hibernate.column name="CREATE_TS"
	 */
    public EzDate getCreateTs() {
        return CreateTs;
    }

    protected EzDate CreateTs = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="UPDATE_TS"
	 */
    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    protected EzDate UpdateTs = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_CD"
	 */
    public String getPoCd() {
        return PoCd;
    }

    protected String PoCd = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_DESCR_TX"
	 */
    public String getPoDescrTx() {
        return PoDescrTx;
    }

    protected String PoDescrTx = null;

    /**
	 * No-Parameter Constructor
	 */
    public PoTypeBean() {
        super();
    }

    /**
	 * 
	 * Full Constructor
	 * 
	 */
    public PoTypeBean(long PoTypeId, EzDate CreateTs, EzDate UpdateTs, String PoCd, String PoDescrTx) {
        this.PoTypeId = PoTypeId;
        this.CreateTs = CreateTs;
        this.UpdateTs = UpdateTs;
        this.PoCd = PoCd;
        this.PoDescrTx = PoDescrTx;
    }

    /**
	 * Primary Key Setter
	 */
    void setPk(long value) {
        // Package-private, like both setPoTypeId overloads, so only classes in this package can
        // change the identity; changing it while the bean sits in a hash-based collection changes
        // its hashCode under that collection.
        this.PoTypeId = value;
    }

    void setPoTypeId(Long value) {
        // A null Long falls back to -1, the same marker a bean built without an id starts with.
        this.PoTypeId = (value == null) ? -1L : value.longValue();
    }

    void setPoTypeId(long value) {
        this.PoTypeId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    public void setPoCd(String value) {
        this.PoCd = value;
    }

    public void setPoDescrTx(String value) {
        this.PoDescrTx = value;
    }

    /**
	 * 
	 * XML generator
	 * 
	 */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        // Start and end tags both use strTag, so the wrapper stays balanced; only the two
        // timestamp columns are handed the user, and the id column is not written whatever
        // bInclKeys holds.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PO_CD", this.getPoCd()));
        sb.append(BeanUtility.createDataTag("PO_DESCR_TX", this.getPoDescrTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
	 * 
	 * Full XML Generator
	 * 
	 */
    public String toXml() {
        // Passes null for tag, id attribute, description and user, with bInclKeys true.
        return toXml(null, null, null, true, null);
    }

    /**
	 * 
	 * XML Generator
	 * 
	 */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
	 * 
	 * Generate XML - standard routine
	 * 
	 */
    public String toString() {
        // Printing or logging a bean therefore builds its full XML.
        return toXml();
    }

    /**
	 * 
	 * Standard Equal
	 * 
	 */
    public boolean equals(Object obj) {
        // Null gives false, and comparing class names means a subclass instance never equals a
        // base instance, even with the same id.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        PoTypeBean testObj = (PoTypeBean) obj;

        // Only the id counts, so two beans that both still hold the -1 marker compare equal.
        if (this.getPoTypeId() != testObj.getPoTypeId())
            return false;

        return true;
    }

    /**
	 * 
	 * Standard hashCode
	 * 
	 */
    public int hashCode() {
        // HashCodeBuilder starts at 17, multiplies by 37 and adds the long folded to an int: id 5
        // gives 17*37+5 = 634, and -1 folds to 0, giving 629.
        return new HashCodeBuilder().append(this.getPoTypeId()).toHashCode();
    }
}
