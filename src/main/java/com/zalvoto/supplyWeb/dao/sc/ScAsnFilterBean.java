/*
 * Holds the selection criteria for ScAsn rows. For each of nine columns it keeps a comparison
 * operator, which starts as IS_EQUAL, and a list of values to compare against, on top of the
 * single values inherited from ScAsnBean. A caller sets an operator with setOpX and supplies
 * values through the addX overloads, then the criteria are read back through getOpX and
 * getXParams. resetOps returns every column to IS_EQUAL with no values, so one instance can be
 * reused for a new selection. toString reports the inherited single values, not the collected
 * lists.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ScAsnFilterBean is a custom filter bean for ScAsn selections.
 */
public class ScAsnFilterBean extends com.zalvoto.supplyWeb.dao.sc.ScAsnBean{

	//**************************************************
	// scAsn Table
	//**************************************************
	/*
	 * Store the operators for each column where a selection will be made..
	 */
	protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAsnPurposeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opXmlFileBt = FilterBeanOp.IS_EQUAL;
	/*
	 * Store the variables to passed in to the prepared statements..
	 */
	protected Collection colScAsnId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colScAsnPurposeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAsnIdTx = new ArrayList();
	protected Collection colXmlFileBt = new ArrayList();
	
	/** init **/
	public ScAsnFilterBean() {
	}

	/**
	 * Replaces only the operator; values already added to colScAsnId are kept, so changing the
	 * operator does not discard them.
	 */
	public void setOpScAsnId( FilterBeanOp op) {
		opScAsnId = op;
	}
	public FilterBeanOp getOpScAsnId() {
		return opScAsnId;
	}

	/**
	 * Boxes the primitive into a Long. ScAsnId is the only column with a primitive overload,
	 * matching toString, which treats -1 rather than null as an unset ScAsnId.
	 */
	public void addScAsnId( long in) {
		colScAsnId.add( new Long(in));
	}
	public void addScAsnId( Long in) {
		colScAsnId.add( in);
	}
	/**
	 * Appends every element of the given collection in its iteration order. Because the list is a
	 * raw Collection, nothing checks that the elements are Long. Passing null makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addScAsnId( Collection in) {
		colScAsnId.addAll( in);
	}
	/**
	 * Returns the live list, not a copy. Anything the caller adds through it changes this filter,
	 * and a later resetOps also empties the list the caller holds.
	 */
	public Collection getScAsnIdParams() {
		return colScAsnId;
	}

	public void setOpScShipperHdrId( FilterBeanOp op) {
		opScShipperHdrId = op;
	}
	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	public void addScShipperHdrId( Long in) {
		colScShipperHdrId.add( in);
	}
	public void addScShipperHdrId( Collection in) {
		colScShipperHdrId.addAll( in);
	}
	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}

	public void setOpScAsnPurposeId( FilterBeanOp op) {
		opScAsnPurposeId = op;
	}
	public FilterBeanOp getOpScAsnPurposeId() {
		return opScAsnPurposeId;
	}

	public void addScAsnPurposeId( Long in) {
		colScAsnPurposeId.add( in);
	}
	public void addScAsnPurposeId( Collection in) {
		colScAsnPurposeId.addAll( in);
	}
	public Collection getScAsnPurposeIdParams() {
		return colScAsnPurposeId;
	}

	public void setOpCreateUserId( FilterBeanOp op) {
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	public void addCreateUserId( Long in) {
		colCreateUserId.add( in);
	}
	public void addCreateUserId( Collection in) {
		colCreateUserId.addAll( in);
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs( FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * The CreateTs and UpdateTs lists take EzDate values here, but the Collection overload can put
	 * elements of any type into them.
	 */
	public void addCreateTs( EzDate in) {
		colCreateTs.add( in);
	}
	public void addCreateTs( Collection in) {
		colCreateTs.addAll( in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId( FilterBeanOp op) {
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	public void addUpdateUserId( Long in) {
		colUpdateUserId.add( in);
	}
	public void addUpdateUserId( Collection in) {
		colUpdateUserId.addAll( in);
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs( FilterBeanOp op) {
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	public void addUpdateTs( EzDate in) {
		colUpdateTs.add( in);
	}
	public void addUpdateTs( Collection in) {
		colUpdateTs.addAll( in);
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpAsnIdTx( FilterBeanOp op) {
		opAsnIdTx = op;
	}
	public FilterBeanOp getOpAsnIdTx() {
		return opAsnIdTx;
	}

	public void addAsnIdTx( String in) {
		colAsnIdTx.add( in);
	}
	public void addAsnIdTx( Collection in) {
		colAsnIdTx.addAll( in);
	}
	public Collection getAsnIdTxParams() {
		return colAsnIdTx;
	}

	public void setOpXmlFileBt( FilterBeanOp op) {
		opXmlFileBt = op;
	}
	public FilterBeanOp getOpXmlFileBt() {
		return opXmlFileBt;
	}

	public void addXmlFileBt( String in) {
		colXmlFileBt.add( in);
	}
	public void addXmlFileBt( Collection in) {
		colXmlFileBt.addAll( in);
	}
	public Collection getXmlFileBtParams() {
		return colXmlFileBt;
	}

	/* All the where clause conditions should be cleared..*/
	public void resetOps() {
		opScAsnId = FilterBeanOp.IS_EQUAL;
		colScAsnId.clear();

		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();

		opScAsnPurposeId = FilterBeanOp.IS_EQUAL;
		colScAsnPurposeId.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opAsnIdTx = FilterBeanOp.IS_EQUAL;
		colAsnIdTx.clear();

		opXmlFileBt = FilterBeanOp.IS_EQUAL;
		colXmlFileBt.clear();

	}

	/** Logging, debug, testing..*/
	public String toString() {
		// A column is written when its inherited value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, since those two tests need no value. For example, with ScAsnId at -1 and
		// opScAsnId set to IS_NULL, the ScAsnId entry is still printed.
		StringBuffer sb = new StringBuffer( "ScAsn filter:");

		if( ( ScAsnId != -1) ||	          opScAsnId.equals( FilterBeanOp.IS_NULL) || opScAsnId.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "ScAsnId=[");
			sb.append( getScAsnId());
			sb.append( "];op=[");
			sb.append( opScAsnId.getOpName());
			sb.append( "], ");
		}
		if( ( ScShipperHdrId != null) || opScShipperHdrId.equals( FilterBeanOp.IS_NULL) || opScShipperHdrId.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "ScShipperHdrId=[");
			sb.append( getScShipperHdrId());
			sb.append( "];op=[");
			sb.append( opScShipperHdrId.getOpName());
			sb.append( "], ");
		}
		if( ( ScAsnPurposeId != null) || opScAsnPurposeId.equals( FilterBeanOp.IS_NULL) || opScAsnPurposeId.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "ScAsnPurposeId=[");
			sb.append( getScAsnPurposeId());
			sb.append( "];op=[");
			sb.append( opScAsnPurposeId.getOpName());
			sb.append( "], ");
		}
		if( ( CreateUserId != null) || opCreateUserId.equals( FilterBeanOp.IS_NULL) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "CreateUserId=[");
			sb.append( getCreateUserId());
			sb.append( "];op=[");
			sb.append( opCreateUserId.getOpName());
			sb.append( "], ");
		}
		if( ( CreateTs != null) || opCreateTs.equals( FilterBeanOp.IS_NULL) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "CreateTs=[");
			sb.append( getCreateTs());
			sb.append( "];op=[");
			sb.append( opCreateTs.getOpName());
			sb.append( "], ");
		}
		if( ( UpdateUserId != null) || opUpdateUserId.equals( FilterBeanOp.IS_NULL) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "UpdateUserId=[");
			sb.append( getUpdateUserId());
			sb.append( "];op=[");
			sb.append( opUpdateUserId.getOpName());
			sb.append( "], ");
		}
		if( ( UpdateTs != null) || opUpdateTs.equals( FilterBeanOp.IS_NULL) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "UpdateTs=[");
			sb.append( getUpdateTs());
			sb.append( "];op=[");
			sb.append( opUpdateTs.getOpName());
			sb.append( "], ");
		}
		if( ( AsnIdTx != null) || opAsnIdTx.equals( FilterBeanOp.IS_NULL) || opAsnIdTx.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "AsnIdTx=[");
			sb.append( getAsnIdTx());
			sb.append( "];op=[");
			sb.append( opAsnIdTx.getOpName());
			sb.append( "], ");
		}
		if( ( XmlFileBt != null) || opXmlFileBt.equals( FilterBeanOp.IS_NULL) || opXmlFileBt.equals( FilterBeanOp.IS_NOT_NULL)) {
			sb.append( "XmlFileBt=[");
			sb.append( getXmlFileBt());
			sb.append( "];op=[");
			sb.append( opXmlFileBt.getOpName());
			sb.append( "], ");
		}
		
		
		// Every entry ends in a comma and a space, so the period follows the last one. With
		// nothing set, the result is just the prefix followed by a period.
		sb.append( '.');
		
		return sb.toString();
	}

    /**
     * Delegates straight to ScAsnBean; the operator and value-list fields declared here play no
     * part in this method's own code.
     */
    public boolean equals(Object obj) {
        return super.equals( obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
