/*
 * Holds query filter criteria for supplier cross-reference rows: for each of nine columns it keeps
 * a comparison operator and a list of parameter values, on top of the single column values
 * inherited from EzSupplierXrefBean. Callers set an operator and add values per column, then read
 * them back through the matching getOp and Params accessors. resetOps returns every column to
 * IS_EQUAL with an empty list. toString reports the inherited values together with the operators,
 * while equals and hashCode ignore the filter state.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements functionality that is specific to the EzSupplierXref filter bean.
 */
public class EzSupplierXrefFilterBean  extends EzSupplierXrefBean {
	// Reference to the operator enumeration for each table column
	protected FilterBeanOp opEzSupplierXrefId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores that value, so a column only
	 * compares with another operator after its setOp method is called.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExternalSupplierIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInternalSupplierIdTx = FilterBeanOp.IS_EQUAL;

	// Reference to the collection of parameter objects for each table column
	protected Collection colEzSupplierXrefId = new ArrayList();
	/**
	 * The parameter lists are raw ArrayLists, so the Collection overloads accept elements of any
	 * type without a check; each list starts empty and is emptied again only by resetOps.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colExternalSupplierIdTx = new ArrayList();
	protected Collection colInternalSupplierIdTx = new ArrayList();

	
	/**
	 * Setting an operator leaves the column's parameter list untouched, so values added earlier
	 * stay attached to the new operator.
	 */
	public void setOpEzSupplierXrefId( FilterBeanOp op ) { opEzSupplierXrefId = op; }
	public FilterBeanOp getOpEzSupplierXrefId() { return opEzSupplierXrefId; }

	/**
	 * Only this column has a primitive overload; the long is boxed into a Long, so adding 7 and
	 * adding a Long of 7 store equal elements.
	 */
	public void addEzSupplierXrefId( long in ) { colEzSupplierXrefId.add( new Long( in ) ); }
	public void addEzSupplierXrefId( Long in ) { colEzSupplierXrefId.add( in ); }
	/**
	 * Appends in the given collection's iteration order and keeps duplicates; passing null throws
	 * NullPointerException, as ArrayList.addAll does.
	 */
	public void addEzSupplierXrefId( Collection in ) { colEzSupplierXrefId.addAll( in ); }
	/**
	 * Returns the field itself, so changes made through the returned collection alter this filter
	 * directly.
	 */
	public Collection getEzSupplierXrefIdParams() { return colEzSupplierXrefId; }

	public void setOpEzBuyerId( FilterBeanOp op ) { opEzBuyerId = op; }
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }

	public void addEzBuyerId( Long in ) { colEzBuyerId.add( in ); }
	public void addEzBuyerId( Collection in ) { colEzBuyerId.addAll( in ); }
	public Collection getEzBuyerIdParams() { return colEzBuyerId; }

	public void setOpEzFacilityId( FilterBeanOp op ) { opEzFacilityId = op; }
	public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }

	public void addEzFacilityId( Long in ) { colEzFacilityId.add( in ); }
	public void addEzFacilityId( Collection in ) { colEzFacilityId.addAll( in ); }
	public Collection getEzFacilityIdParams() { return colEzFacilityId; }

	public void setOpCreateUserId( FilterBeanOp op ) { opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }

	public void addCreateUserId( Long in ) { colCreateUserId.add( in ); }
	public void addCreateUserId( Collection in ) { colCreateUserId.addAll( in ); }
	public Collection getCreateUserIdParams() { return colCreateUserId; }

	public void setOpCreateTs( FilterBeanOp op ) { opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() { return opCreateTs; }

	/**
	 * The timestamp columns take EzDate values, where the ID columns take Long and the supplier ID
	 * text columns take String.
	 */
	public void addCreateTs( EzDate in ) { colCreateTs.add( in ); }
	public void addCreateTs( Collection in ) { colCreateTs.addAll( in ); }
	public Collection getCreateTsParams() { return colCreateTs; }

	public void setOpUpdateUserId( FilterBeanOp op ) { opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }

	public void addUpdateUserId( Long in ) { colUpdateUserId.add( in ); }
	public void addUpdateUserId( Collection in ) { colUpdateUserId.addAll( in ); }
	public Collection getUpdateUserIdParams() { return colUpdateUserId; }

	public void setOpUpdateTs( FilterBeanOp op ) { opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }

	public void addUpdateTs( EzDate in ) { colUpdateTs.add( in ); }
	public void addUpdateTs( Collection in ) { colUpdateTs.addAll( in ); }
	public Collection getUpdateTsParams() { return colUpdateTs; }

	public void setOpExternalSupplierIdTx( FilterBeanOp op ) { opExternalSupplierIdTx = op; }
	public FilterBeanOp getOpExternalSupplierIdTx() { return opExternalSupplierIdTx; }

	public void addExternalSupplierIdTx( String in ) { colExternalSupplierIdTx.add( in ); }
	public void addExternalSupplierIdTx( Collection in ) { colExternalSupplierIdTx.addAll( in ); }
	public Collection getExternalSupplierIdTxParams() { return colExternalSupplierIdTx; }

	public void setOpInternalSupplierIdTx( FilterBeanOp op ) { opInternalSupplierIdTx = op; }
	public FilterBeanOp getOpInternalSupplierIdTx() { return opInternalSupplierIdTx; }

	public void addInternalSupplierIdTx( String in ) { colInternalSupplierIdTx.add( in ); }
	public void addInternalSupplierIdTx( Collection in ) { colInternalSupplierIdTx.addAll( in ); }
	public Collection getInternalSupplierIdTxParams() { return colInternalSupplierIdTx; }


	/**
	 * Only operators and parameter lists are reset; the single values inherited from
	 * EzSupplierXrefBean keep whatever was set, so toString can still list them after this call.
	 */
	public void resetOps() {
		opEzSupplierXrefId = FilterBeanOp.IS_EQUAL; colEzSupplierXrefId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL; colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL; colEzFacilityId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
		opExternalSupplierIdTx = FilterBeanOp.IS_EQUAL; colExternalSupplierIdTx.clear();
		opInternalSupplierIdTx = FilterBeanOp.IS_EQUAL; colInternalSupplierIdTx.clear();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer( "EzSupplierXref filter:" );
		// EzSupplierXrefId is a primitive long, so -1 marks it as unset here, where the other
		// columns test for null; an IS_NULL or IS_NOT_NULL operator puts a column into the text
		// even when no value is set.
		if ( (EzSupplierXrefId != -1) || opEzSupplierXrefId.equals( FilterBeanOp.IS_NULL ) || opEzSupplierXrefId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			// Prints the inherited single value from the getter, not the parameter list built by
			// the add methods.
			sb.append( "EzSupplierXrefId=[" ); sb.append( getEzSupplierXrefId() ); sb.append( "];op=[" ); sb.append( opEzSupplierXrefId.getOpName() ); sb.append( "], " );
		}
		if ( (EzBuyerId != null) || opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerId=[" ); sb.append( getEzBuyerId() ); sb.append( "];op=[" ); sb.append( opEzBuyerId.getOpName() ); sb.append( "], " );
		}
		if ( (EzFacilityId != null) || opEzFacilityId.equals( FilterBeanOp.IS_NULL ) || opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzFacilityId=[" ); sb.append( getEzFacilityId() ); sb.append( "];op=[" ); sb.append( opEzFacilityId.getOpName() ); sb.append( "], " );
		}
		if ( (CreateUserId != null) || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CreateUserId=[" ); sb.append( getCreateUserId() ); sb.append( "];op=[" ); sb.append( opCreateUserId.getOpName() ); sb.append( "], " );
		}
		if ( (CreateTs != null) || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CreateTs=[" ); sb.append( getCreateTs() ); sb.append( "];op=[" ); sb.append( opCreateTs.getOpName() ); sb.append( "], " );
		}
		if ( (UpdateUserId != null) || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "UpdateUserId=[" ); sb.append( getUpdateUserId() ); sb.append( "];op=[" ); sb.append( opUpdateUserId.getOpName() ); sb.append( "], " );
		}
		if ( (UpdateTs != null) || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "UpdateTs=[" ); sb.append( getUpdateTs() ); sb.append( "];op=[" ); sb.append( opUpdateTs.getOpName() ); sb.append( "], " );
		}
		// The text columns follow the same rule as the others: a null value with an IS_EQUAL
		// operator leaves them out of the output.
		if ( (ExternalSupplierIdTx != null) || opExternalSupplierIdTx.equals( FilterBeanOp.IS_NULL ) || opExternalSupplierIdTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ExternalSupplierIdTx=[" ); sb.append( getExternalSupplierIdTx() ); sb.append( "];op=[" ); sb.append( opExternalSupplierIdTx.getOpName() ); sb.append( "], " );
		}
		if ( (InternalSupplierIdTx != null) || opInternalSupplierIdTx.equals( FilterBeanOp.IS_NULL ) || opInternalSupplierIdTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "InternalSupplierIdTx=[" ); sb.append( getInternalSupplierIdTx() ); sb.append( "];op=[" ); sb.append( opInternalSupplierIdTx.getOpName() ); sb.append( "], " );
		}
		// Each column entry already ends with a comma and a space, so the period follows that
		// separator; with only EzBuyerId set to 5 the text reads EzSupplierXref
		// filter:EzBuyerId=[5];op=[ then the operator name then ], . and with nothing set it is
		// just EzSupplierXref filter:.
		sb.append( '.' );
		return sb.toString();
	}

    /**
     * Delegates to EzSupplierXrefBean.
     */
    public boolean equals( Object obj ) {
        // Operators and parameter lists play no part here, so two filters holding the same
        // inherited values compare equal even when their criteria differ.
        return super.equals( obj );
    }
    public int hashCode() {
        // Delegates for the same reason as equals, so filters that compare equal also give the
        // same hash code.
        return super.hashCode();
    }
}
