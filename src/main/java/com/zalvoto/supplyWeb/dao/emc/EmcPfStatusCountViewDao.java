/*
 * Declares the contract for loading the PF status count view: an unfiltered load, a filtered load
 * with a matching row count, sort-column selectors and paging settings. Each query method takes a
 * JDBC Connection from the caller, and each declares ItemNotFoundException. Sort order and paging
 * are held as settings on the object rather than passed as arguments to the load methods.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcPfStatusCountViewDao
{
	public Collection load(java.sql.Connection conn) throws ItemNotFoundException;

	/**
	 * filterLoad and filterLoadCount take the same filter bean type, so a caller can get the total
	 * for the same filter it pages through.
	 */
	public Collection filterLoad( EmcPfStatusCountViewFilterBean filter,java.sql.Connection conn ) throws ItemNotFoundException;

	public long	filterLoadCount( EmcPfStatusCountViewFilterBean filter,java.sql.Connection conn ) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();
	
	/**
	 * Each no-argument setter picks one sort column and leaves the direction to the
	 * implementation.
	 */
	public void setOrderByEzUserContactId();
	public void setOrderByEzBuyerId();
	public void setOrderByEvEmcTransTypeId();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByPfAuthorizationId();
	public void setOrderByAuthStatusCd();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByScAsnId();
	public void setOrderByCreateTs();
	public void setOrderByScShipperHdrId();
	public void setOrderByShipperStatusCd();
	public void setOrderByRlDemandId();
	
	/**
	 * These take the same columns with an explicit int direction; the accepted values are set by
	 * implementations.
	 */
	public void setOrderByEzUserContactId( int direction );
	public void setOrderByEzBuyerId( int direction );
	public void setOrderByEvEmcTransTypeId( int direction );
	public void setOrderByPtBuyerPartMstrId( int direction );
	public void setOrderByPfAuthorizationId( int direction );
	public void setOrderByAuthStatusCd( int direction );
	public void setOrderByEzFacilityId( int direction );
	public void setOrderByEzShipToId( int direction );
	public void setOrderByEzBuyerSupplierId( int direction );
	public void setOrderByScAsnId( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByScShipperHdrId( int direction );
	public void setOrderByShipperStatusCd( int direction );
	public void setOrderByRlDemandId( int direction );

	/**
	 * The start index and count set which slice of rows a load returns.
	 */
	public int getLoadStartIndex(); 
	public void setLoadStartIndex(int loadStartIndex);
	
	public int getLoadCount();
	public void setLoadCount(int loadCount);

	/**
	 * Has no setter here, so its value can come only from the implementation.
	 */
	public int getLoadQueryCount();

	public void resetLoadVariables();
}
