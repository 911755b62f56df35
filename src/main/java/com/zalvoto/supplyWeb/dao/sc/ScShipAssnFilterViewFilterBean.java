package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean. The inherited single fields hold one match value per column. The op fields choose
 * the comparison, and the col collections hold extra values that are bound alongside the single
 * value.
 */
public class ScShipAssnFilterViewFilterBean extends ScShipAssnFilterViewBean {

	// Optional Opcodes. Will default to the ones below, or allow caller to set them
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
		
	/** Collection of Longs */
	protected Collection colEzFacilityId = new ArrayList();
	/** Collection of Longs */
	protected Collection colEzBuyerSupplierId = new ArrayList();
	/** Collection of Longs */
	protected Collection colEzShipAssnId = new ArrayList();
	/** Collection of Longs */
	protected Collection colEzShipToId = new ArrayList();
	/** Collection of Longs */
	protected Collection colEzShipFromId = new ArrayList();

	/** Constructor. **/
	public ScShipAssnFilterViewFilterBean() {
		super();
	}

	/**
	 * Sets the filter operation code for the EzFacilityId filter.
	 *
	 * @param FilterBeanOp the filter operation
	 * @return void
	 */
	public void setOpEzFacilityId( FilterBeanOp op ) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
	
	/**
	 * Add an additional value to the list of possible Longs to match for the EzFacilityId filter.
	 *
	 * @param Long a filter value
	 * @return void
	 */
	public void addEzFacilityId( Long in ) {
		colEzFacilityId.add( in );
	}

	/**
	 * Add an additional collection of values to the list of possible Longs to match for the EzFacilityId filter.
	 *
	 * @param Collection collection of Longs
	 * @return void
	 */
	public void addEzFacilityId( Collection in ) {
		// A null collection here throws NullPointerException from addAll.
		colEzFacilityId.addAll( in );
	}

	/**
	 * Gets the collection of filter parameters for the filter values for the EzFacilityId filter.
	 *
	 * @param null
	 * @return Collection collection of Longs
	 */
	public Collection getEzFacilityIdParams() {
		// Returns the live collection, not a copy, so changes made by the caller affect the
		// filter.
		return colEzFacilityId;
	}

	/**
	 * Sets the filter operation code for the EzBuyerSupplierId filter.
	 *
	 * @param FilterBeanOp the filter operation
	 * @return void
	 */
	public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}
	
	/**
	 * Add an additional value to the list of possible Longs to match for the EzBuyerSupplierId filter.
	 *
	 * @param Long a filter value
	 * @return void
	 */
	public void addEzBuyerSupplierId( Long in ) {
		colEzBuyerSupplierId.add( in );
	}

	/**
	 * Add an additional collection of values to the list of possible Longs to match for the EzBuyerSupplierId filter.
	 *
	 * @param Collection collection of Longs
	 * @return void
	 */
	public void addEzBuyerSupplierId( Collection in ) {
		colEzBuyerSupplierId.addAll( in );
	}

	/**
	 * Gets the collection of filter parameters for the filter values for the EzBuyerSupplierId filter.
	 *
	 * @param null
	 * @return Collection collection of Longs
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	/**
	 * Sets the filter operation code for the EzShipAssnId filter.
	 *
	 * @param FilterBeanOp the filter operation
	 * @return void
	 */
	public void setOpEzShipAssnId( FilterBeanOp op ) {
		this.opEzShipAssnId = op;
	}

	public FilterBeanOp getOpEzShipAssnId() {
		return this.opEzShipAssnId;
	}
	
	/**
	 * Add an additional value to the list of possible Longs to match for the EzShipAssnId filter.
	 *
	 * @param Long a filter value
	 * @return void
	 */
	public void addEzShipAssnId( Long in ) {
		colEzShipAssnId.add( in );
	}

	/**
	 * Add an additional collection of values to the list of possible Longs to match for the EzShipAssnId filter.
	 *
	 * @param Collection collection of Longs
	 * @return void
	 */
	public void addEzShipAssnId( Collection in ) {
		colEzShipAssnId.addAll( in );
	}

	/**
	 * Gets the collection of filter parameters for the filter values for the EzShipAssnId filter.
	 *
	 * @param null
	 * @return Collection collection of Longs
	 */
	public Collection getEzShipAssnIdParams() {
		return colEzShipAssnId;
	}

	/**
	 * Sets the filter operation code for the EzShipToId filter.
	 *
	 * @param FilterBeanOp the filter operation
	 * @return void
	 */
	public void setOpEzShipToId( FilterBeanOp op ) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
	
	/**
	 * Add an additional value to the list of possible Longs to match for the EzShipToId filter.
	 *
	 * @param Long a filter value
	 * @return void
	 */
	public void addEzShipToId( Long in ) {
		colEzShipToId.add( in );
	}

	/**
	 * Add an additional collection of values to the list of possible Longs to match for the EzShipToId filter.
	 *
	 * @param Collection collection of Longs
	 * @return void
	 */
	public void addEzShipToId( Collection in ) {
		colEzShipToId.addAll( in );
	}

	/**
	 * Gets the collection of filter parameters for the filter values for the EzShipToId filter.
	 *
	 * @param null
	 * @return Collection collection of Longs
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	/**
	 * Sets the filter operation code for the EzShipFromId filter.
	 *
	 * @param FilterBeanOp the filter operation
	 * @return void
	 */
	public void setOpEzShipFromId( FilterBeanOp op ) {
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return this.opEzShipFromId;
	}
	
	/**
	 * Add an additional value to the list of possible Longs to match for the EzShipFromId filter.
	 *
	 * @param Long a filter value
	 * @return void
	 */
	public void addEzShipFromId( Long in ) {
		colEzShipFromId.add( in );
	}

	/**
	 * Add an additional collection of values to the list of possible Longs to match for the EzShipFromId filter.
	 *
	 * @param Collection collection of Longs
	 * @return void
	 */
	public void addEzShipFromId( Collection in ) {
		colEzShipFromId.addAll( in );
	}

	/**
	 * Gets the collection of filter parameters for the filter values for the EzShipFromId filter.
	 *
	 * @param null
	 * @return Collection collection of Longs
	 */
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}


	/** 
	 * Resets the operation codes back to their default and clears any set filter criteria.
	 *
	 * @return void
	 */
	public void resetOps() {
		// Clears the operators and the extra-value collections only. The single values from the
		// inherited fields are kept, so a later query can still filter on them.
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		colEzShipAssnId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
	}
	
	/**
	 * Returns the bean as a string containing all set properties.
	 *
	 * @return String all set properties of the bean
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScShipAssnFilterView filter:");

		// A column is printed when its value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, because those tests need no value. The extra-value collections are not
		// printed.
		if (null != EzFacilityId || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzFacilityId=[");
			sb.append( getEzFacilityId() );
			sb.append("];op=[");
			sb.append( this.opEzFacilityId.getOpName() );
			sb.append("], ");
		}
		if (null != EzBuyerSupplierId || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerSupplierId=[");
			sb.append( getEzBuyerSupplierId() );
			sb.append("];op=[");
			sb.append( this.opEzBuyerSupplierId.getOpName() );
			sb.append("], ");
		}
		if (null != EzShipAssnId || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipAssnId=[");
			sb.append( getEzShipAssnId() );
			sb.append("];op=[");
			sb.append( this.opEzShipAssnId.getOpName() );
			sb.append("], ");
		}
		if (null != EzShipToId || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipToId=[");
			sb.append( getEzShipToId() );
			sb.append("];op=[");
			sb.append( this.opEzShipToId.getOpName() );
			sb.append("], ");
		}
		if (null != EzShipFromId || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipFromId=[");
			sb.append( getEzShipFromId() );
			sb.append("];op=[");
			sb.append( this.opEzShipFromId.getOpName() );
			sb.append("], ");
		}
		
		sb.append('.');
		
		return sb.toString();
	}
	
	/**
	 	Compares the ScShipAssnFilterViewBean objects.
	 	@param object An object to compare to this for equality.
	 	@return boolean true if the objects are equal
	 */
	public boolean equals(Object obj) 
	{
		// Equality and hashing come from the base bean only, so operators and collections do not
		// affect them. Two filters with the same values but different ops compare equal.
		return super.equals ( obj );
	}
	
	 /**
	 	Produces a hash code value for the object.
	 	@return int 
	 */
	public int hashCode()
	{
		return super.hashCode();
	}	
	
}
