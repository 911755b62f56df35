/*
 * Holds one EZ_SHIP_ASSN row, which links a facility supplier id to a ship-from id and a ship-to
 * id, and renders it as an XML fragment. Every toXml overload and toString lead to the
 * five-argument toXml, which writes the start tag, then the optional five Long columns, then the
 * two timestamps, then the end tag. equals and hashCode use EzShipAssnId alone, the same value
 * getPk returns. Outside this package the id can be set only through the eight-argument
 * constructor, because its setters are package-private.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for table EZ_SHIP_ASSN
*/
public class EzShipAssnBean implements Exportable, Serializable {

    public static final String tableName = "EZ_SHIP_ASSN";

    /**
     * Starts at -1 and keeps it until the full constructor, setPk or a setEzShipAssnId overload
     * assigns another value.
     */
    protected long EzShipAssnId = -1;
    protected Long EzFacilitySupplierId = null;
    protected Long EzShipFromId = null;
    protected Long EzShipToId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;

    public EzShipAssnBean() {
        super();
    }

    /**
     * Sets only the three linked ids, so the row id stays -1 and the four audit fields stay null.
     */
    public EzShipAssnBean( Long EzFacilitySupplierId ,Long EzShipFromId ,Long EzShipToId ){
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzShipToId = EzShipToId;
    }

    /**
     * Arguments are positional and the four Long ids come first, so swapping any two of them still
     * compiles; check the order supplier, ship-from, ship-to, create user.
     */
    public EzShipAssnBean( long EzShipAssnId ,Long EzFacilitySupplierId ,Long EzShipFromId ,Long EzShipToId ,Long CreateUserId ,EzDate CreateTs ,Long UpdateUserId ,EzDate UpdateTs ){
        this.EzShipAssnId = EzShipAssnId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzShipToId = EzShipToId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    public long getPk(){
        return EzShipAssnId;
    }

    public long getEzShipAssnId(){
        return EzShipAssnId;
    }

    public Long getEzFacilitySupplierId(){
        return EzFacilitySupplierId;
    }

    public Long getEzShipFromId(){
        return EzShipFromId;
    }

    public Long getEzShipToId(){
        return EzShipToId;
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

    void setPk( long value ){
        this.EzShipAssnId = value;
    }

    /**
     * A null argument is stored as -1, the starting value, so a cleared id looks like one never
     * set.
     */
    void setEzShipAssnId( Long value ){
        this.EzShipAssnId = value == null ? -1 : value;
    }

    void setEzShipAssnId( long value ){
        this.EzShipAssnId = value;
    }

    public void setEzFacilitySupplierId( Long value ){
        this.EzFacilitySupplierId = value;
    }

    public void setEzShipFromId( Long value ){
        this.EzShipFromId = value;
    }

    public void setEzShipToId( Long value ){
        this.EzShipToId = value;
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

    /**
     * Transforms the data to XML and includes key fields EzFacilitySupplierId,EzShipFromId,EzShipToId,CreateUserId,UpdateUserId if includeKeys is true
     * @param tag
     * @param includeKeys
     * @return XML table tag and fields
     */
    public String toXml(String tag, String id, String title, boolean includeKeys, User ownerUser ){
        StringBuffer buff = new StringBuffer();
        buff.append( BeanUtility.createXmlStartTag( tag , id, title));
        // When includeKeys is false all five Long columns are left out, so the output carries only
        // CREATE_TS and UPDATE_TS and says nothing about which supplier or locations are linked.
        if( includeKeys ){
            buff.append( BeanUtility.createDataTag( "EZ_FACILITY_SUPPLIER_ID" , getEzFacilitySupplierId() ) );
            buff.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID" , getEzShipFromId() ) );
            buff.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID" , getEzShipToId() ) );
            buff.append( BeanUtility.createDataTag( "CREATE_USER_ID" , getCreateUserId() ) );
            buff.append( BeanUtility.createDataTag( "UPDATE_USER_ID" , getUpdateUserId() ) );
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
     * Returns the full XML with includeKeys true, so the three linked ids always appear in it.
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

        EzShipAssnBean other = (EzShipAssnBean)obj;

        // Only the row id counts: two beans with id 5 are equal even if they link different
        // suppliers, and two beans both still at -1 are equal even with different ship-from and
        // ship-to ids.
        if( this.getEzShipAssnId() != other.getEzShipAssnId() )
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
            .append( this.getEzShipAssnId() )
            .toHashCode();
    }

}
