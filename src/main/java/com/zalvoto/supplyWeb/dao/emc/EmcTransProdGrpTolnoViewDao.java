/*
 * Declares data access for the tolerance-number view: an unfiltered load and a filtered load
 * through a caller-supplied JDBC Connection, and a filtered row count. Ordering is set through
 * per-column setters, each with or without a direction, and can be read back with getOrderBy or
 * cleared with resetOrderBy. Paging is set through a start index and count and cleared with
 * resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * data access object interface for EmcTransProdGrpTolnoView
 */
public interface EmcTransProdGrpTolnoViewDao {

	/**
	 * The caller owns the Connection. Every load and count method here declares
	 * ItemNotFoundException.
	 */
	public Collection load( Connection con )
			throws ItemNotFoundException;

	public Collection filterLoad( EmcTransProdGrpTolnoViewFilterBean filter, Connection con )
			throws ItemNotFoundException;

	/**
	 * Takes the same filter bean type as filterLoad and returns a long count.
	 */
	public long filterLoadCount( EmcTransProdGrpTolnoViewFilterBean filter, Connection con )
			throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByEzBuyerId();

	public void setOrderByEzUserContactId();

	public void setOrderByEzBuyerSupplierId();
    public void setOrderByEvEmcTransTypeId();

    /**
     * Ordering by variance percent and variance number is offered here alongside the id-based
     * columns.
     */
    public void setOrderByVariancePct();

    public void setOrderByVarianceNo();

	public void setOrderByTolPgHeaderId();

	public void setOrderByPgdPgHeaderId();

	public void setOrderByEzFacilityId();

	public void setOrderByEzShipToId();

	public void setOrderByEzSupplierId();

	public void setOrderByEzShipFromId();

	public void setOrderByParametersTx();


	/**
	 * Each no-argument setter above has an overload here that takes an int direction.
	 */
	public void setOrderByEzBuyerId( int direction );

	public void setOrderByEzUserContactId( int direction );

	public void setOrderByEzBuyerSupplierId( int direction );

	public void setOrderByEvEmcTransTypeId( int direction );

    public void setOrderByVariancePct( int direction );

    public void setOrderByVarianceNo( int direction );

	public void setOrderByTolPgHeaderId( int direction );

	public void setOrderByPgdPgHeaderId( int direction );

	public void setOrderByEzFacilityId( int direction );

	public void setOrderByEzShipToId( int direction );

	public void setOrderByEzSupplierId( int direction );

	public void setOrderByEzShipFromId( int direction );

	public void setOrderByParametersTx( int direction );


	/**
	 * Paging settings for later loads. The start index and count each have a getter and setter.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex( int loadStartIndex );

	public int getLoadCount() ;

	public void setLoadCount( int loadCount );

	/**
	 * Has no setter in this interface.
	 */
	public int getLoadQueryCount();

	/**
	 * Declared separately from resetOrderBy, so paging and ordering are cleared independently.
	 */
	public void resetLoadVariables();

}
