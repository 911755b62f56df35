package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A three-column row of PO_DETAIL_MAPPING_VIEW. All three columns are keys, so output without keys
 * holds only the enclosing tags.
 */
public class PoDetailMappingViewBean implements Exportable, Serializable {

	/** Required by {@link Exportable} interface */
	public static final String tableName = "PO_DETAIL_MAPPING_VIEW";
	/** Strongly typed member data for the base set of persisted fields */
	protected Long PoDetailId = null;
	protected Long PpoStatusId = null;
	protected Long PpoHeaderId = null;

	/** Default (empty) constructor */
	public PoDetailMappingViewBean() {
		super();

	}

	/** Initializing constructor. */
	public PoDetailMappingViewBean( Long PoDetailId, Long PpoStatusId, Long PpoHeaderId ) {
		super();

		this.PoDetailId = PoDetailId;
		this.PpoStatusId = PpoStatusId;
		this.PpoHeaderId = PpoHeaderId;

	}

	/** Getters */

	public Long getPoDetailId() { return PoDetailId; }
	public Long getPpoStatusId() { return PpoStatusId; }
	public Long getPpoHeaderId() { return PpoHeaderId; }

	/** Setters */

	public void setPoDetailId( Long value ) { PoDetailId = value; }
	public void setPpoStatusId( Long value ) { PpoStatusId = value; }
	public void setPpoHeaderId( Long value ) { PpoHeaderId = value; }

	//=========================================================================
	/** From Exportable interface */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {

		StringBuffer sb = new StringBuffer( );
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		// With bInclKeys false, nothing is written between the start and end tags.
		if ( bInclKeys ) {



			sb.append( BeanUtility.createDataTag( "PO_DETAIL_ID", getPoDetailId() ) );
			sb.append( BeanUtility.createDataTag( "PPO_STATUS_ID", getPpoStatusId() ) );
			sb.append( BeanUtility.createDataTag( "PPO_HEADER_ID", getPpoHeaderId() ) );

		}



		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
	}

	/** From Exportable interface */
	public String toXml() {
		return toXml( null, null, null, true, null );
	}

	/** From Exportable interface */
	public String toXml( String strTag, boolean bInclKeys, User user ) {
		return toXml( strTag, null, null, bInclKeys, user );
	}

	/** From Object interface */
	public String toString() {
		return toXml();
	}

	/**
	 * Custom equals() method to support basic Java requirement
	 */
	public boolean equals( Object obj ) {

		// Two instances of this class compare equal when all three key fields match.
		if ( obj == null || ! obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
		PoDetailMappingViewBean other = (PoDetailMappingViewBean) obj;
	    return new EqualsBuilder()
        .append( PoDetailId, other.PoDetailId )
        .append( PpoStatusId, other.PpoStatusId )
        .append( PpoHeaderId, other.PpoHeaderId )
        .isEquals();

	}

	/**
	 * Custom hashcode() method to support basic Java requirement
	 */
	public int hashCode() {

		// The three key fields are appended here, matching the fields compared in equals above.
		return new HashCodeBuilder()
        .append( PoDetailId )
        .append( PpoStatusId )
        .append( PpoHeaderId )
        .toHashCode();

	}


}
