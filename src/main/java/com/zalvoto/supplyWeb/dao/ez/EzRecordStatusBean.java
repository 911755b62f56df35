package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for table EZ_RECORD_STATUS
*/
public class EzRecordStatusBean implements Exportable, Serializable {

    public static final String tableName = "EZ_RECORD_STATUS";

    /**
     * -1 marks an unassigned primary key; the null-taking setter maps null to this value.
     */
    protected long EzRecordStatusId = -1;
    protected String StatusSn = null;
    protected Long StatusNmTcd = null;

    public EzRecordStatusBean() {
        super();
    }


    public EzRecordStatusBean( long EzRecordStatusId, String StatusSn, Long StatusNmTcd) {
        this.EzRecordStatusId = EzRecordStatusId;
        this.StatusSn = StatusSn;
        this.StatusNmTcd = StatusNmTcd;
    }

    public long getPk(){
        return EzRecordStatusId;
    }

    public long getEzRecordStatusId(){
        return EzRecordStatusId;
    }

    public String getStatusSn(){
        return StatusSn;
    }

    public Long getStatusNmTcd() {
        return StatusNmTcd;
    }

    void setPk( long value ){
        this.EzRecordStatusId = value;
    }

    void setEzRecordStatusId( Long value ){
        // Null becomes -1, making the bean equal to any other bean without a key.
        this.EzRecordStatusId = value == null ? -1 : value;
    }

    void setEzRecordStatusId( long value ){
        this.EzRecordStatusId = value;
    }

    public void setStatusSn( String value ){
        this.StatusSn = value;
    }

    public void setStatusNmTcd( Long value ){
        this.StatusNmTcd = value;
    }


    /**
     * Transforms the data to XML and includes key field StatusNmTcd if includeKeys is true
     * @param tag
     * @param includeKeys
     * @return XML table tag and fields
     */
    public String toXml(String tag, String id, String title,  boolean includeKeys, User ownerUser ){
        StringBuffer buff = new StringBuffer();
        buff.append( BeanUtility.createXmlStartTag( tag , id, title));
        // STATUS_NM_TCD is the only column gated by includeKeys; STATUS_SN is always written and
        // the primary key never is.
        if( includeKeys ){
            buff.append( BeanUtility.createDataTag( "STATUS_NM_TCD" , getStatusNmTcd() ) );
        }
        buff.append( BeanUtility.createDataTag( "STATUS_SN" , getStatusSn() ) );
        buff.append( BeanUtility.createXmlEndTag( tag ) );
        return buff.toString();
    }

    /**
     * Transforms the data to XML including the key fields
     * @return XML table tag and fields
     */
    public String toXml(){
        // This passes includeKeys true with a null tag, id, title and owner user; ownerUser goes
        // unused in this class.
        return toXml( null ,null, null, true, null);
    }

    public String toXml( String tag, boolean includeKeys, User ownerUser ){
        return toXml( tag,null, null, includeKeys, ownerUser );
    }

    public String toString(){
        return this.toXml();
    }

    /**
    * Compares this bean to the given object by class name and primary key.
    * @param obj  object to compare to
    * @return if is equal
    */
    public boolean equals(Object obj){
        // Classes are matched by name rather than with instanceof, so a subclass instance never
        // equals a base instance.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        EzRecordStatusBean other = (EzRecordStatusBean)obj;

        // Only the primary key is compared, so two keyless beans at -1 are equal.
        if( this.getEzRecordStatusId() != other.getEzRecordStatusId() )
            return false;

        return true;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode(){
        // This hashes only the key that equals compares, so the two stay consistent.
        return new HashCodeBuilder()
            .append( this.getEzRecordStatusId() )
            .toHashCode();
    }

}
