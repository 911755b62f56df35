/*
 * Holds one EZ_REPLACEMENT_TYPE row, whose only field beyond the id and audit columns is
 * ReplStrategyTxTcd, and renders it as an XML fragment. Every toXml overload and toString lead to
 * the five-argument toXml. equals and hashCode use EzReplacementTypeId alone, the same value getPk
 * returns. Outside this package the id can be set only through the six-argument constructor,
 * because its setters are package-private.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for table EZ_REPLACEMENT_TYPE
 *
*/
public class EzReplacementTypeBean implements Exportable, Serializable {

    public static final String tableName = "EZ_REPLACEMENT_TYPE";

    /**
     * Starts at -1 and keeps it until the full constructor, setPk or a setEzReplacementTypeId
     * overload assigns another value.
     */
    protected long EzReplacementTypeId = -1;
    protected EzDate CreateTs = null;
    protected Long CreateUserId = null;
    protected EzDate UpdateTs = null;
    protected Long UpdateUserId = null;
    protected Long ReplStrategyTxTcd = null;

    public EzReplacementTypeBean() {
        super();
    }

    /**
     * Sets only ReplStrategyTxTcd, so the id stays -1 and the four audit fields stay null.
     */
    public EzReplacementTypeBean( Long ReplStrategyTxTcd ){
        this.ReplStrategyTxTcd = ReplStrategyTxTcd;
    }

    /**
     * Each create and update pair takes the timestamp before the user id; since EzDate and Long
     * differ, swapping the two within a pair does not compile.
     */
    public EzReplacementTypeBean( long EzReplacementTypeId ,EzDate CreateTs ,Long CreateUserId ,EzDate UpdateTs ,Long UpdateUserId , Long ReplStrategyTxTcd ){
        this.EzReplacementTypeId = EzReplacementTypeId;
        this.CreateTs = CreateTs;
        this.CreateUserId = CreateUserId;
        this.UpdateTs = UpdateTs;
        this.UpdateUserId = UpdateUserId;
        this.ReplStrategyTxTcd = ReplStrategyTxTcd;
    }

    public long getPk(){
        return EzReplacementTypeId;
    }

    public long getEzReplacementTypeId(){
        return EzReplacementTypeId;
    }

    public EzDate getCreateTs(){
        return CreateTs;
    }

    public Long getCreateUserId(){
        return CreateUserId;
    }

    public EzDate getUpdateTs(){
        return UpdateTs;
    }

    public Long getUpdateUserId(){
        return UpdateUserId;
    }

    public Long getReplStrategyTxTcd(){
        return ReplStrategyTxTcd;
    }

    void setPk( long value ){
        this.EzReplacementTypeId = value;
    }

    /**
     * A null argument is stored as -1, the starting value, so a cleared id looks like one never
     * set.
     */
    void setEzReplacementTypeId( Long value ){
        this.EzReplacementTypeId = value == null ? -1 : value;
    }

    void setEzReplacementTypeId( long value ){
        this.EzReplacementTypeId = value;
    }

    public void setCreateTs( EzDate value ){
        this.CreateTs = value;
    }

    public void setCreateUserId( Long value ){
        this.CreateUserId = value;
    }

    public void setUpdateTs( EzDate value ){
        this.UpdateTs = value;
    }

    public void setUpdateUserId( Long value ){
        this.UpdateUserId = value;
    }

    public void setReplStrategyTxTcd( Long value ){
        this.ReplStrategyTxTcd = value;
    }

    /**
     * Transforms the data to XML and includes key fields CreateUserId,UpdateUserId,ReplStrategyTxTcd if includeKeys is true
     * @param tag
     * @param includeKeys
     * @return XML table tag and fields
     */
    public String toXml(String tag, String id, String title, boolean includeKeys, User ownerUser ){
        StringBuffer buff = new StringBuffer();
        buff.append( BeanUtility.createXmlStartTag( tag , id, title));
        // When includeKeys is false all three Long fields are left out, so only CREATE_TS and
        // UPDATE_TS appear and ReplStrategyTxTcd is not written at all.
        if( includeKeys ){
            buff.append( BeanUtility.createDataTag( "CREATE_USER_ID" , getCreateUserId() ) );
            buff.append( BeanUtility.createDataTag( "UPDATE_USER_ID" , getUpdateUserId() ) );
            buff.append( BeanUtility.createDataTag( "REPL_STRATEGY_TX_TCD" , getReplStrategyTxTcd() ) );
        }
        // Only the timestamp tags get ownerUser; from the no-argument toXml it arrives as null.
        buff.append( BeanUtility.createDataTag( "CREATE_TS" , getCreateTs(), ownerUser ) );
        buff.append( BeanUtility.createDataTag( "UPDATE_TS" , getUpdateTs(), ownerUser ) );
        buff.append( BeanUtility.createXmlEndTag( tag ) );
        return buff.toString();
    }

    /**
     * Transforms the data to XML including the key fields
     * @return XML table tag and fields
     */
    public String toXml(){
        return toXml( null ,null, null, true, null);
    }

    public String toXml( String tag, boolean includeKeys, User ownerUser ){
        return toXml( tag,null, null, includeKeys, ownerUser );
    }

    /**
     * Returns the full XML with includeKeys true, so ReplStrategyTxTcd always appears in it.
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

        EzReplacementTypeBean other = (EzReplacementTypeBean)obj;

        // Only the primary key counts: two beans with id 3 are equal even if ReplStrategyTxTcd
        // differs, and two beans still at -1 are equal too.
        if( this.getEzReplacementTypeId() != other.getEzReplacementTypeId() )
            return false;

        return true;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode(){
        // Hashes the id alone to match equals; changing the id while the bean is a HashMap key or
        // HashSet member leaves it under the old hash.
        return new HashCodeBuilder()
            .append( this.getEzReplacementTypeId() )
            .toHashCode();
    }

}
