package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEmcParamTypeBean implements Exportable, Serializable {

	public static final String tableName = "EV_EMC_PARAM_TYPE";

	// --- DATABASE MAPPING : EV_EMC_PARAM_TYPE_ID ( NUMBER ) 
	protected long EvEmcParamTypeId = -1L;
	// --- DATABASE MAPPING : EV_EMC_TRANS_TYPE_ID ( NUMBER ) 
	protected Long EvEmcTransTypeId = null;
	// --- DATABASE MAPPING : CREATE_USER_ID ( NUMBER ) 
	protected Long CreateUserId = null;
	// --- DATABASE MAPPING : CREATE_TS ( TIMESTAMP ) 
	protected EzDate CreateTs = null;
	// --- DATABASE MAPPING : UPDATE_USER_ID ( NUMBER ) 
	protected Long UpdateUserId = null;
	// --- DATABASE MAPPING : UPDATE_TS ( TIMESTAMP ) 
	protected EzDate UpdateTs = null;
	// --- DATABASE MAPPING : DISP_ORDER_NO ( NUMBER ) 
	protected Long DispOrderNo = null;
	// --- DATABASE MAPPING : EMC_PARAM_NM_TCD ( NUMBER ) 
	protected Long EmcParamNmTcd = null;
	// --- DATABASE MAPPING : EMC_PARAM_SN ( VARCHAR ) 
	protected String EmcParamSn = null;

	public EvEmcParamTypeBean() {
	}

	/**
	 * Create with just necessary fields
	 */
	public EvEmcParamTypeBean(Long EvEmcTransTypeId, Long DispOrderNo, Long EmcParamNmTcd, String EmcParamSn) {
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.DispOrderNo = DispOrderNo;
		this.EmcParamNmTcd = EmcParamNmTcd;
		this.EmcParamSn = EmcParamSn;
	}

	public EvEmcParamTypeBean(long EvEmcParamTypeId, Long EvEmcTransTypeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long DispOrderNo, Long EmcParamNmTcd, String EmcParamSn) {
		this.EvEmcParamTypeId = EvEmcParamTypeId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DispOrderNo = DispOrderNo;
		this.EmcParamNmTcd = EmcParamNmTcd;
		this.EmcParamSn = EmcParamSn;
	}

	public long getPk() {
		return EvEmcParamTypeId;
	}

	public long getEvEmcParamTypeId() {
		return EvEmcParamTypeId;
	}
	public Long getEvEmcTransTypeId() {
		return EvEmcTransTypeId;
	}
	public Long getCreateUserId() {
		return CreateUserId;
	}
	public EzDate getCreateTs() {
		return CreateTs;
	}
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	public Long getDispOrderNo() {
		return DispOrderNo;
	}
	public Long getEmcParamNmTcd() {
		return EmcParamNmTcd;
	}
	public String getEmcParamSn() {
		return EmcParamSn;
	}

	/**
	 * The key setters are package-private, so only code in this package can assign or change the
	 * id.
	 */
	void setPk( long value) {
		this.EvEmcParamTypeId = value;
	}

	void setEvEmcParamTypeId( Long value ) {
		// A null key is stored as -1, the same value an unsaved bean starts with, so clearing the
		// key makes the bean look new again.
		EvEmcParamTypeId = (value == null) ? -1L : value;
	}
	void setEvEmcParamTypeId( long value ) {
		EvEmcParamTypeId = value;
	}
	public void setEvEmcTransTypeId( Long value ) {
		EvEmcTransTypeId = value;
	}
	public void setCreateUserId( Long value ) {
		CreateUserId = value;
	}
	public void setCreateTs( EzDate value ) {
		CreateTs = value;
	}
	public void setUpdateUserId( Long value ) {
		UpdateUserId = value;
	}
	public void setUpdateTs( EzDate value ) {
		UpdateTs = value;
	}
	public void setDispOrderNo( Long value ) {
		DispOrderNo = value;
	}
	public void setEmcParamNmTcd( Long value ) {
		EmcParamNmTcd = value;
	}
	public void setEmcParamSn( String value ) {
		EmcParamSn = value;
	}

	/**
	 * this method writes out the data from the bean in XML format.
	 * each property in the bean is written out as a separate element.
	 */
	public String toXml( String strTag , String strId , String strDescr , boolean bInclKeys , User user ) {
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag( strTag , strId , strDescr ) );
		// The key block here holds the foreign ids, user ids and DISP_ORDER_NO and
		// EMC_PARAM_NM_TCD. The primary key EV_EMC_PARAM_TYPE_ID is never written, even when keys
		// are requested.
		if( bInclKeys ) {
			sb.append( BeanUtility.createDataTag( "EV_EMC_TRANS_TYPE_ID" , getEvEmcTransTypeId() ) );
			sb.append( BeanUtility.createDataTag( "CREATE_USER_ID" , getCreateUserId() ) );
			sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID" , getUpdateUserId() ) );
			sb.append( BeanUtility.createDataTag( "DISP_ORDER_NO" , getDispOrderNo() ) );
			sb.append( BeanUtility.createDataTag( "EMC_PARAM_NM_TCD" , getEmcParamNmTcd() ) );
		}
		// Timestamps use the overload that also takes the user. The no-argument toXml passes a
		// null user.
		sb.append( BeanUtility.createDataTag( "CREATE_TS" , getCreateTs() , user ) );
		sb.append( BeanUtility.createDataTag( "UPDATE_TS" , getUpdateTs() , user ) );
		sb.append( BeanUtility.createDataTag( "EMC_PARAM_SN" , getEmcParamSn() ) );
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
   }

	/**
	 * Overload of the toXML method (above)
	 */
	public String toXml() {
    	return toXml( null , null , null , true , null );
   }

	/**
	 * Overload of the toXML method
	 */
	public String toXml( String strTag , boolean bInclKeys , User user ) {
    	return toXml( strTag , null , null, bInclKeys, user );
   }

	/**
	 * Returns the bean's data in XML format.
	 */
	public String toString() {
		return toXml();
	}

	/**
	 * Tests a bean for equality. Tests to see if two beans are equal
	 * by making sure they are the same object type and then comparing
	 * their primary keys.
	 */
	public boolean equals(Object obj) {
		if( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) {
			return false;
		}
		EvEmcParamTypeBean other = (EvEmcParamTypeBean)obj;
		// Only the primary key is compared. Two unsaved beans both hold -1 and so compare equal
		// even when their other fields differ.
		if(getEvEmcParamTypeId() != other.getEvEmcParamTypeId()) return false;
		return true;
	}

	public int hashCode() {
		// The hash comes from the primary key alone, which keeps it consistent with equals.
		// Changing the key through setPk while the bean is in a hashed collection strands the
		// entry.
		return new HashCodeBuilder().append( getEvEmcParamTypeId() ).toHashCode();
	}
}
