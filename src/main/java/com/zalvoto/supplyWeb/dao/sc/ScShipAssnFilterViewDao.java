/*
 * Declares data access for the ship-association filter view: load reads rows through the caller's
 * JDBC Connection, while filterLoad and filterLoadCount also take a ScShipAssnFilterViewFilterBean
 * for criteria. The order-by and load-window setters take no Connection and return nothing, so
 * they configure the DAO before a load call.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScShipAssnFilterViewDao {


  public Collection load
  (
	 Connection conn
  )
  throws ItemNotFoundException;
  public Collection filterLoad
  (
    ScShipAssnFilterViewFilterBean filterBean,
	 Connection conn
  )
  throws ItemNotFoundException;

  public long filterLoadCount
  (
    ScShipAssnFilterViewFilterBean filterBean,
	 Connection conn
  )
  throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();
  public void setOrderByEzFacilityId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEzShipAssnId();
  public void setOrderByEzShipToId();
  public void setOrderByEzShipFromId();

	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzShipAssnId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);


	/**
	 * Paging is set through these accessors rather than passed to load or filterLoad, so it must
	 * be set on the DAO before those calls.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();



}
