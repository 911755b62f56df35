/*
 * Holds query criteria for PF_CARRIER on top of the fields it inherits from PfCarrierBean. For
 * each column it keeps a comparison operator, which defaults to IS_EQUAL, and a list of extra
 * parameter values. Callers set operators with setOpXxx and add values with addXxx, then read them
 * back through getOpXxx and getXxxParams. resetOps returns every column to IS_EQUAL with an empty
 * list. toString reports only the columns that carry a value or a null test, and equality ignores
 * the operators and lists.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PfCarrierFilterBean extends PfCarrierBean
{
	
	
	/**
	 * Every operator starts as IS_EQUAL, so a column with a bean value but no explicit operator is
	 * an equality test.
	 */
	protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCarrierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipMethodTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmailAddressTx = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw collections with no element type. Each one is filled through the matching add
	 * methods and handed out as is by its Params getter.
	 */
	protected Collection colPfCarrierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colCarrierNm = new ArrayList();
	protected Collection colShipMethodTx = new ArrayList();
	protected Collection colEmailAddressTx = new ArrayList();


public void setOpPfCarrierId( FilterBeanOp op ) { opPfCarrierId = op; }
	public FilterBeanOp getOpPfCarrierId() { return opPfCarrierId; }
	/**
	 * Only this column has a primitive overload, and the long is boxed into a Long before it is
	 * stored.
	 */
	public void addPfCarrierId( long in ){ colPfCarrierId.add(new Long( in )); }
	public void addPfCarrierId( Long in ){ colPfCarrierId.add( in ); }
	/**
	 * Appends every element of in, keeping duplicates. A null collection makes ArrayList.addAll
	 * throw NullPointerException.
	 */
	public void addPfCarrierId( Collection in){ colPfCarrierId.addAll( in ); }
	/**
	 * Returns the live list, not a copy, so any change the caller makes goes straight into this
	 * filter.
	 */
	public Collection getPfCarrierIdParams() { return colPfCarrierId; }
	public void setOpEzBuyerId( FilterBeanOp op ) { opEzBuyerId = op; }
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	public void addEzBuyerId( Long in ){ colEzBuyerId.add( in ); }
	public void addEzBuyerId( Collection in){ colEzBuyerId.addAll( in ); }
	public Collection getEzBuyerIdParams() { return colEzBuyerId; }
	public void setOpCreateUserId( FilterBeanOp op ) { opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
	public void addCreateUserId( Long in ){ colCreateUserId.add( in ); }
	public void addCreateUserId( Collection in){ colCreateUserId.addAll( in ); }
	public Collection getCreateUserIdParams() { return colCreateUserId; }
	public void setOpCreateTs( FilterBeanOp op ) { opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() { return opCreateTs; }
	/**
	 * Timestamp values are kept as EzDate objects, unlike the Long and String lists of the other
	 * columns.
	 */
	public void addCreateTs( EzDate in ){ colCreateTs.add( in ); }
	public void addCreateTs( Collection in){ colCreateTs.addAll( in ); }
	public Collection getCreateTsParams() { return colCreateTs; }
	public void setOpUpdateUserId( FilterBeanOp op ) { opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
	public void addUpdateUserId( Long in ){ colUpdateUserId.add( in ); }
	public void addUpdateUserId( Collection in){ colUpdateUserId.addAll( in ); }
	public Collection getUpdateUserIdParams() { return colUpdateUserId; }
	public void setOpUpdateTs( FilterBeanOp op ) { opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
	public void addUpdateTs( EzDate in ){ colUpdateTs.add( in ); }
	public void addUpdateTs( Collection in){ colUpdateTs.addAll( in ); }
	public Collection getUpdateTsParams() { return colUpdateTs; }
	public void setOpCarrierNm( FilterBeanOp op ) { opCarrierNm = op; }
	public FilterBeanOp getOpCarrierNm() { return opCarrierNm; }
	public void addCarrierNm( String in ){ colCarrierNm.add( in ); }
	public void addCarrierNm( Collection in){ colCarrierNm.addAll( in ); }
	public Collection getCarrierNmParams() { return colCarrierNm; }
	public void setOpShipMethodTx( FilterBeanOp op ) { opShipMethodTx = op; }
	public FilterBeanOp getOpShipMethodTx() { return opShipMethodTx; }
	public void addShipMethodTx( String in ){ colShipMethodTx.add( in ); }
	public void addShipMethodTx( Collection in){ colShipMethodTx.addAll( in ); }
	public Collection getShipMethodTxParams() { return colShipMethodTx; }
	public void setOpEmailAddressTx( FilterBeanOp op ) { opEmailAddressTx = op; }
	public FilterBeanOp getOpEmailAddressTx() { return opEmailAddressTx; }
	public void addEmailAddressTx( String in ){ colEmailAddressTx.add( in ); }
	public void addEmailAddressTx( Collection in){ colEmailAddressTx.addAll( in ); }
	public Collection getEmailAddressTxParams() { return colEmailAddressTx; }
	/**
	 * Clears the operators and lists but leaves the inherited bean values as they are. A column
	 * set on the bean therefore still appears in toString after a reset.
	 */
	public void resetOps() {
opPfCarrierId = FilterBeanOp.IS_EQUAL;
		colPfCarrierId.clear();
opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
opCarrierNm = FilterBeanOp.IS_EQUAL;
		colCarrierNm.clear();
opShipMethodTx = FilterBeanOp.IS_EQUAL;
		colShipMethodTx.clear();
opEmailAddressTx = FilterBeanOp.IS_EQUAL;
		colEmailAddressTx.clear();
	}
	
	
	public String toString() {
		StringBuffer sb = new StringBuffer( "PfCarrier filter:" );
		// The key column uses -1 as its not-set value, while every other column tests for null.
		// IS_NULL and IS_NOT_NULL are shown even without a value because they need none. For
		// example, a filter with only CarrierNm set and opEmailAddressTx at IS_NULL prints exactly
		// those two entries.
		if ( PfCarrierId != -1 || opPfCarrierId.equals( FilterBeanOp.IS_NULL ) || opPfCarrierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "PfCarrierId=[" ).append( getPfCarrierId() ).append( "];op=[" ).append( opPfCarrierId.getOpName() ).append( "], " );
		}
		if ( EzBuyerId != null || opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerId=[" ).append( getEzBuyerId() ).append( "];op=[" ).append( opEzBuyerId.getOpName() ).append( "], " );
		}
		if ( CreateUserId != null || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CreateUserId=[" ).append( getCreateUserId() ).append( "];op=[" ).append( opCreateUserId.getOpName() ).append( "], " );
		}
		if ( CreateTs != null || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CreateTs=[" ).append( getCreateTs() ).append( "];op=[" ).append( opCreateTs.getOpName() ).append( "], " );
		}
		if ( UpdateUserId != null || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "UpdateUserId=[" ).append( getUpdateUserId() ).append( "];op=[" ).append( opUpdateUserId.getOpName() ).append( "], " );
		}
		if ( UpdateTs != null || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "UpdateTs=[" ).append( getUpdateTs() ).append( "];op=[" ).append( opUpdateTs.getOpName() ).append( "], " );
		}
		if ( CarrierNm != null || opCarrierNm.equals( FilterBeanOp.IS_NULL ) || opCarrierNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CarrierNm=[" ).append( getCarrierNm() ).append( "];op=[" ).append( opCarrierNm.getOpName() ).append( "], " );
		}
		if ( ShipMethodTx != null || opShipMethodTx.equals( FilterBeanOp.IS_NULL ) || opShipMethodTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ShipMethodTx=[" ).append( getShipMethodTx() ).append( "];op=[" ).append( opShipMethodTx.getOpName() ).append( "], " );
		}
		if ( EmailAddressTx != null || opEmailAddressTx.equals( FilterBeanOp.IS_NULL ) || opEmailAddressTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EmailAddressTx=[" ).append( getEmailAddressTx() ).append( "];op=[" ).append( opEmailAddressTx.getOpName() ).append( "], " );
		}
		// Each entry ends with a comma and a space, so the period follows the last entry, or
		// follows the colon when no column qualified.
		sb.append( '.' );
		return sb.toString();
	}
	
	/**
	 * The operators and parameter lists play no part in equality or hashing, since both come only
	 * from PfCarrierBean.
	 */
	public boolean equals( Object obj ) { return super.equals( obj ); }
	public int hashCode() { return super.hashCode(); }
}
