/*
 * Holds one EZ_PASSWORD_HISTORY row as a mutable, serializable bean and renders it as an XML
 * fragment. Every toXml overload and toString lead to the five-argument toXml, which writes the
 * start tag, then the optional id columns, then the timestamps and password text, then the end
 * tag. Identity rests on EzPasswordHistoryId alone: equals and hashCode read nothing else, and
 * getPk returns the same value. Outside this package the id can be set only through the
 * seven-argument constructor, because its setters are package-private.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for table EZ_PASSWORD_HISTORY
*/
public class EzPasswordHistoryBean implements Exportable, Serializable {

    public static final String tableName = "EZ_PASSWORD_HISTORY";

    /**
     * Starts at -1 and keeps it until the full constructor, setPk or a setEzPasswordHistoryId
     * overload assigns another value.
     */
    protected long EzPasswordHistoryId = -1;
    protected Long EzUserContactId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String PasswordTx = null;

    public EzPasswordHistoryBean() {
        super();
    }

    /**
     * Sets only the contact id and password text, so the id stays -1 and the four audit fields
     * stay null.
     */
    public EzPasswordHistoryBean( Long EzUserContactId ,String PasswordTx ){
        this.EzUserContactId = EzUserContactId;
        this.PasswordTx = PasswordTx;
    }

    public EzPasswordHistoryBean( long EzPasswordHistoryId ,Long EzUserContactId ,Long CreateUserId ,EzDate CreateTs ,Long UpdateUserId ,EzDate UpdateTs , String PasswordTx ){
        this.EzPasswordHistoryId = EzPasswordHistoryId;
        this.EzUserContactId = EzUserContactId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.PasswordTx = PasswordTx;
    }

    public long getPk(){
        return EzPasswordHistoryId;
    }

    public long getEzPasswordHistoryId(){
        return EzPasswordHistoryId;
    }

    public Long getEzUserContactId(){
        return EzUserContactId;
    }

    public Long getCreateUserId(){
        return CreateUserId;
    }

    public EzDate getCreateTs(){
        return CreateTs;
    }

    public Long getUpdateUserId(){
        return UpdateUserId;
    }

    public EzDate getUpdateTs(){
        return UpdateTs;
    }

    public String getPasswordTx(){
        return PasswordTx;
    }

    void setPk( long value ){
        this.EzPasswordHistoryId = value;
    }

    /**
     * A null argument is stored as -1, the starting value, so a cleared id and a never-set id look
     * the same.
     */
    void setEzPasswordHistoryId( Long value ){
        this.EzPasswordHistoryId = value == null ? -1 : value;
    }

    void setEzPasswordHistoryId( long value ){
        this.EzPasswordHistoryId = value;
    }

    public void setEzUserContactId( Long value ){
        this.EzUserContactId = value;
    }

    public void setCreateUserId( Long value ){
        this.CreateUserId = value;
    }

    public void setCreateTs( EzDate value ){
        this.CreateTs = value;
    }

    public void setUpdateUserId( Long value ){
        this.UpdateUserId = value;
    }

    public void setUpdateTs( EzDate value ){
        this.UpdateTs = value;
    }

    public void setPasswordTx( String value ){
        this.PasswordTx = value;
    }

    /**
     * Transforms the data to XML and includes business key fields EzUserContactId,CreateUserId,UpdateUserId if includeKeys is true
     * @param tag
     * @param includeKeys
     * @return XML table tag and fields
     */
    public String toXml(String tag, String id, String title, boolean includeKeys, User ownerUser ){
        StringBuffer buff = new StringBuffer();
        buff.append( BeanUtility.createXmlStartTag( tag , id, title));
        // When includeKeys is false the three id columns are left out entirely, leaving only
        // CREATE_TS, UPDATE_TS and PASSWORD_TX between the tags.
        if( includeKeys ){
            buff.append( BeanUtility.createDataTag( "EZ_USER_CONTACT_ID" , getEzUserContactId() ) );
            buff.append( BeanUtility.createDataTag( "CREATE_USER_ID" , getCreateUserId() ) );
            buff.append( BeanUtility.createDataTag( "UPDATE_USER_ID" , getUpdateUserId() ) );
        }
        // Only the timestamp tags get ownerUser; from the no-argument toXml it arrives as null.
        buff.append( BeanUtility.createDataTag( "CREATE_TS" , getCreateTs(), ownerUser ) );
        buff.append( BeanUtility.createDataTag( "UPDATE_TS" , getUpdateTs(), ownerUser ) );
        buff.append( BeanUtility.createDataTag( "PASSWORD_TX" , getPasswordTx() ) );
        buff.append( BeanUtility.createXmlEndTag( tag ) );
        return buff.toString();
    }

    /**
     * Transforms the data to XML including the business key fields
     * @return XML table tag and fields
     */
    public String toXml(){
        return toXml( null ,null, null, true, null);
    }

    public String toXml( String tag, boolean includeKeys, User ownerUser ){
        return toXml( tag,null, null, includeKeys, ownerUser );
    }

    /**
     * Returns the full XML with keys included, so printing or logging the bean writes every field,
     * PASSWORD_TX among them.
     */
    public String toString(){
        return this.toXml();
    }

    /**
    * Compares this bean to the given object by class name and primary key.
    * @param obj  object to compare to
    * @return if is equal
    */
    public boolean equals(Object obj){
        // Compares class names instead of using instanceof, so a subclass instance and a plain
        // bean are never equal in either direction.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        EzPasswordHistoryBean other = (EzPasswordHistoryBean)obj;

        // Only the primary key counts: two beans with id 7 are equal even if PasswordTx differs,
        // and two beans still at -1 are equal too.
        if( this.getEzPasswordHistoryId() != other.getEzPasswordHistoryId() )
            return false;

        return true;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode(){
        // Hashes the id alone to match equals; changing the id while the bean is a HashMap key or
        // HashSet member leaves it filed under the old hash.
        return new HashCodeBuilder()
            .append( this.getEzPasswordHistoryId() )
            .toHashCode();
    }

}
