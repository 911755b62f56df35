/*
 * Represents one SC_TRANSPORTATION_METHOD record keyed by a primitive long id that stays at -1
 * until one is assigned. The short constructor fills only the vehicle type, record status, code
 * and DescrTcd, leaving the id and the create and update user and timestamp fields unset. The full
 * constructor takes every column including the id. Only classes in this package can change the id,
 * through setPk or the two setScTransportationMethodId overloads. equals and hashCode depend on
 * that id alone.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
* Bean for SC_TRANSPORTATION_METHOD.
*
*/
public class ScTransportationMethodBean implements Exportable, Serializable {

	/**
	 * Table name for this bean, readable without an instance.
	 */
	public static final String tableName = "SC_TRANSPORTATION_METHOD";

    /**
     * Primitive, so it can never be null. The default and the short constructor both leave it at
     * -1.
     */
    protected long ScTransportationMethodId = -1;

    protected Long ScVehicleTypeId = null;

    protected Long EzRecordStatusId = null;

    protected Long CreateUserId = null;

    protected EzDate CreateTs = null;

    protected Long UpdateUserId = null;

    protected EzDate UpdateTs = null;

    protected String TransMethodCd = null;

    protected Long DescrTcd = null;

    //
    // Default constructor
    //
    public ScTransportationMethodBean() {
    }

    //
    // Maintenance version of constructor
    //
    public ScTransportationMethodBean
    (
            Long p_ScVehicleTypeId,
            Long p_EzRecordStatusId,
            String p_TransMethodCd,
            Long p_DescrTcd
    ) {
        // The id stays -1 and the create and update fields stay null. Two beans built this way
        // with different codes therefore compare equal, because equals checks only the id (-1 ==
        // -1).
        ScVehicleTypeId = p_ScVehicleTypeId;
        EzRecordStatusId = p_EzRecordStatusId;
        TransMethodCd = p_TransMethodCd;
        DescrTcd = p_DescrTcd;
    }

    //
    // Get ALL... Pass in all columns (including PK)
    //
    public ScTransportationMethodBean
    (
            long p_ScTransportationMethodId,
            Long p_ScVehicleTypeId,
            Long p_EzRecordStatusId,
            Long p_CreateUserId,
            EzDate p_CreateTs,
            Long p_UpdateUserId,
            EzDate p_UpdateTs,
            String p_TransMethodCd,
            Long p_DescrTcd
    ) {
        // Takes the id as a primitive long, so it cannot be null here, unlike every other column.
        ScTransportationMethodId = p_ScTransportationMethodId;
        ScVehicleTypeId = p_ScVehicleTypeId;
        EzRecordStatusId = p_EzRecordStatusId;
        CreateUserId = p_CreateUserId;
        CreateTs = p_CreateTs;
        UpdateUserId = p_UpdateUserId;
        UpdateTs = p_UpdateTs;
        TransMethodCd = p_TransMethodCd;
        DescrTcd = p_DescrTcd;
    }

    /**
     * Returns the same field as getScTransportationMethodId.
     */
    public long getPk() {
        return(ScTransportationMethodId);
    }

    public long getScTransportationMethodId() {
        return( ScTransportationMethodId );
    }

    public Long getScVehicleTypeId() {
        return( ScVehicleTypeId );
    }

    public Long getEzRecordStatusId() {
        return( EzRecordStatusId );
    }

    public Long getCreateUserId() {
        return( CreateUserId );
    }

    public EzDate getCreateTs() {
        return( CreateTs );
    }

    public Long getUpdateUserId() {
        return( UpdateUserId );
    }

    public EzDate getUpdateTs() {
        return( UpdateTs );
    }

    public String getTransMethodCd() {
        return( TransMethodCd );
    }

    public Long getDescrTcd() {
        return( DescrTcd );
    }

    /**
     * Package-private, like both id setters, so code outside this package can read the id but
     * cannot change it.
     */
    void setPk(long p) {
        ScTransportationMethodId = p;

    }

    // A null id resets the bean to the unsaved value -1
    void setScTransportationMethodId(Long p) {
        ScTransportationMethodId = p==null?-1:p;
    }

    /**
     * A primitive long argument binds to this overload rather than the Long one. For example,
     * setScTransportationMethodId(7L) stores 7 with no null check.
     */
    void setScTransportationMethodId(long p) {
        ScTransportationMethodId = p;
    }

    public void setScVehicleTypeId(Long p) {
        ScVehicleTypeId = p;
    }

    public void setEzRecordStatusId(Long p) {
        EzRecordStatusId = p;    }

    public void setCreateUserId(Long p) {
        CreateUserId = p;
    }

    public void setCreateTs(EzDate p) {
        CreateTs = p;
    }

    public void setUpdateUserId(Long p) {
        UpdateUserId = p;
    }

    public void setUpdateTs(EzDate p) {
        UpdateTs = p;
    }

    public void setTransMethodCd(String p) {
        TransMethodCd = p;
    }

    public void setDescrTcd(Long p) {
        DescrTcd = p;
    }

    /**
     * XML Output
     */
    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With keys included, the vehicle type, record status, both user ids and DescrTcd are
        // added. ScTransportationMethodId itself is written in neither case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("SC_VEHICLE_TYPE_ID", getScVehicleTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("DESCR_TCD", getDescrTcd()));
        }
        // The timestamps and the code are written whatever bInclKeys is. Only the timestamps are
        // passed the user.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TRANS_METHOD_CD", getTransMethodCd()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }

    public String toXml() {
        // Keys included, no tag, id, description or user.
        return(toXml(null, null, null, true, null));
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return(toXml(strTag, null, null, bInclKeys, user));
    }

    /*
    * Everything is inside of XML tags...so simply return the result
    * of toXml()...
    */
    @Override
    public String toString() {
        return(toXml());
    }

    @Override
    public boolean equals(Object obj)
    {
        // A different class name ends the comparison before the cast below is reached.
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        ScTransportationMethodBean o = (ScTransportationMethodBean)obj;

        // Compared as primitives: ids 5 and 5 match, while 5 and -1 do not. No other column takes
        // part.
        if(this.getScTransportationMethodId()!=o.getScTransportationMethodId()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the id alone, so beans that equals finds equal share a hash.
        return(new HashCodeBuilder().append(getScTransportationMethodId()).toHashCode());
    }


}
