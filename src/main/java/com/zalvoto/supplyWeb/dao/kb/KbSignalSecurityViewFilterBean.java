/*
 * Carries the search criteria that filterLoad and filterLoadCount turn into SQL. It extends
 * KbSignalSecurityViewBean, reads that bean's single column values directly, and adds for each
 * column an operator (IS_EQUAL by default) and a collection of further values. The DAO reads each
 * column's value, collection and operator in a fixed column order, first to write the WHERE text
 * and then to bind its placeholders. resetOps restores every operator and empties every
 * collection, but leaves the inherited single values unchanged.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class KbSignalSecurityViewFilterBean extends KbSignalSecurityViewBean 
{
	/**
	 * Each column's operator applies to both its single value and its collection.
	 */
	protected FilterBeanOp	opKbSignalId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp	opEzFacilityId = FilterBeanOp.IS_EQUAL;
	/**
	 * The collections start empty and, being ArrayLists, keep duplicates and insertion order.
	 */
	protected Collection colKbSignalId = new ArrayList();
	protected Collection colKbKanbanPartId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();

	public void setOpKbSignalId( FilterBeanOp op ) {
		opKbSignalId = op;
	}
	public FilterBeanOp	getOpKbSignalId() {
		return opKbSignalId;
	}
	public void addKbSignalId( Long in ) {
		colKbSignalId.add( in );
	}
	/**
	 * Adds every element of the given collection; a null argument makes addAll throw
	 * NullPointerException.
	 */
	public void addKbSignalId( Collection in ) {
		colKbSignalId.addAll( in );
	}
	/**
	 * Returns the live list, not a copy, so changes made by the caller alter the filter.
	 */
	public Collection getKbSignalIdParams() {
		return colKbSignalId;
	}

	public void setOpKbKanbanPartId( FilterBeanOp op ) {
		opKbKanbanPartId = op;
	}
	public FilterBeanOp	getOpKbKanbanPartId() {
		return opKbKanbanPartId;
	}
	public void addKbKanbanPartId( Long in ) {
		colKbKanbanPartId.add( in );
	}
	public void addKbKanbanPartId( Collection in ) {
		colKbKanbanPartId.addAll( in );
	}
	public Collection getKbKanbanPartIdParams() {
		return colKbKanbanPartId;
	}

	public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
		opEzBuyerSupplierId = op;
	}
	public FilterBeanOp	getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId( Long in ) {
		colEzBuyerSupplierId.add( in );
	}
	public void addEzBuyerSupplierId( Collection in ) {
		colEzBuyerSupplierId.addAll( in );
	}
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpEzShipToId( FilterBeanOp op ) {
		opEzShipToId = op;
	}
	public FilterBeanOp	getOpEzShipToId() {
		return opEzShipToId;
	}
	public void addEzShipToId( Long in ) {
		colEzShipToId.add( in );
	}
	public void addEzShipToId( Collection in ) {
		colEzShipToId.addAll( in );
	}
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzFacilityId( FilterBeanOp op ) {
		opEzFacilityId = op;
	}
	public FilterBeanOp	getOpEzFacilityId() {
		return opEzFacilityId;
	}
	public void addEzFacilityId( Long in ) {
		colEzFacilityId.add( in );
	}
	public void addEzFacilityId( Collection in ) {
		colEzFacilityId.addAll( in );
	}
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	/**
	 * Lets one filter object be reused, but any single values set through the base bean must be
	 * cleared separately.
	 */
	public void resetOps() {
		opKbSignalId = FilterBeanOp.IS_EQUAL;
		colKbSignalId.clear();
		opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
		colKbKanbanPartId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(
			"KbSignalSecurityView filter:" );
		// A column is listed when its single value is set or its operator tests for null; the
		// values in the collections are never printed.
		if( KbSignalId != null || opKbSignalId.equals( FilterBeanOp.IS_NULL ) || opKbSignalId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "KbSignalId=[" );
			sb.append( getKbSignalId() );
			sb.append( "];op=[");
			sb.append( opKbSignalId.getOpName());
			sb.append( "], " );
		}
		if( KbKanbanPartId != null || opKbKanbanPartId.equals( FilterBeanOp.IS_NULL ) || opKbKanbanPartId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "KbKanbanPartId=[" );
			sb.append( getKbKanbanPartId() );
			sb.append( "];op=[");
			sb.append( opKbKanbanPartId.getOpName());
			sb.append( "], " );
		}
		if( EzBuyerSupplierId != null || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerSupplierId=[" );
			sb.append( getEzBuyerSupplierId() );
			sb.append( "];op=[");
			sb.append( opEzBuyerSupplierId.getOpName());
			sb.append( "], " );
		}
		if( EzShipToId != null || opEzShipToId.equals( FilterBeanOp.IS_NULL ) || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzShipToId=[" );
			sb.append( getEzShipToId() );
			sb.append( "];op=[");
			sb.append( opEzShipToId.getOpName());
			sb.append( "], " );
		}
		if( EzFacilityId != null || opEzFacilityId.equals( FilterBeanOp.IS_NULL ) || opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzFacilityId=[" );
			sb.append( getEzFacilityId() );
			sb.append( "];op=[");
			sb.append( opEzFacilityId.getOpName());
			sb.append( "], " );
		}
		sb.append( '.' );
		return sb.toString();
	}

	/**
	 * Delegates to the base bean, so operators and collections play no part in equality or
	 * hashing.
	 */
	public boolean equals(Object obj) {
		return super.equals( obj );
	}
	public int hashCode() {
		return super.hashCode();
	}
}
