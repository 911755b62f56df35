/*
 * Represents one SC_VEHICLE_TYPE record keyed by a primitive long id that defaults to -1. The
 * short constructor sets only the vehicle type code and DescrTcd. The full constructor also takes
 * the id and the create and update user and timestamp fields. Only classes in this package can
 * change the id. equals and hashCode use that id alone, and toXml writes the other columns as XML.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
* Bean for SC_VEHICLE_TYPE.
*
*/
public class ScVehicleTypeBean implements Exportable, Serializable {

	/**
	 * Table name, readable without an instance.
	 */
	public static final String tableName = "SC_VEHICLE_TYPE";

    /**
     * Never null, and -1 until setPk, a setScVehicleTypeId overload or the full constructor
     * assigns it.
     */
    protected long ScVehicleTypeId = -1;

    protected Long CreateUserId = null;

    protected EzDate CreateTs = null;

    protected Long UpdateUserId = null;

    protected EzDate UpdateTs = null;

    protected String VehicleTypeCd = null;

    protected Long DescrTcd = null;

    //
    // Default constructor
    //
    public ScVehicleTypeBean() {
    }

    //
    // Maintenance version of constructor
    //
    public ScVehicleTypeBean
    (
            String p_VehicleTypeCd,
            Long p_DescrTcd
    ) {
        // Leaves the id at -1 and the create and update fields null. Two beans made this way with
        // different codes compare equal, since both ids are -1.
        VehicleTypeCd = p_VehicleTypeCd;
        DescrTcd = p_DescrTcd;
    }

    //
    // Get ALL... Pass in all columns (including PK)
    //
    public ScVehicleTypeBean
    (
            long p_ScVehicleTypeId,
            Long p_CreateUserId,
            EzDate p_CreateTs,
            Long p_UpdateUserId,
            EzDate p_UpdateTs,
            String p_VehicleTypeCd,
            Long p_DescrTcd
    ) {
        ScVehicleTypeId = p_ScVehicleTypeId;
        CreateUserId = p_CreateUserId;
        CreateTs = p_CreateTs;
        UpdateUserId = p_UpdateUserId;
        UpdateTs = p_UpdateTs;
        VehicleTypeCd = p_VehicleTypeCd;
        DescrTcd = p_DescrTcd;
    }

    /**
     * Returns the same field as getScVehicleTypeId.
     */
    public long getPk() {
        return(ScVehicleTypeId);
    }

    public long getScVehicleTypeId() {
        return( ScVehicleTypeId );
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

    public String getVehicleTypeCd() {
        return( VehicleTypeCd );
    }

    public Long getDescrTcd() {
        return( DescrTcd );
    }

    /**
     * Package-private, so only code in this package can change the key.
     */
    void setPk(long p) {
        ScVehicleTypeId = p;

    }

    // A null id resets the bean to the unsaved value -1
    void setScVehicleTypeId(Long p) {
        ScVehicleTypeId = p==null?-1:p;
    }

    /**
     * A primitive long picks this overload: setScVehicleTypeId(3L) stores 3, while a null Long
     * goes to the boxed overload above.
     */
    void setScVehicleTypeId(long p) {
        ScVehicleTypeId = p;
    }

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

    public void setVehicleTypeCd(String p) {
        VehicleTypeCd = p;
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
        // The user ids and DescrTcd are written only when keys are requested. The id itself is not
        // written in either case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("DESCR_TCD", getDescrTcd()));
        }
        // The timestamps get the user, and the code tag does not.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("VEHICLE_TYPE_CD", getVehicleTypeCd()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }

    public String toXml() {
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
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        ScVehicleTypeBean o = (ScVehicleTypeBean)obj;

        // Primitive comparison of ids only. A bean with id 4 and one with id 4 but a different
        // code are equal.
        if(this.getScVehicleTypeId()!=o.getScVehicleTypeId()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so beans that equals finds equal have the same hash.
        return(new HashCodeBuilder().append(getScVehicleTypeId()).toHashCode());
    }


}
