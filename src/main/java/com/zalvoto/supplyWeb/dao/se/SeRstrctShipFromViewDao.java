package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the SE_RSTRCT_SHIP_FROM view: loading, filtering, counting, ordering and
 * paging of view beans.
 */
public interface SeRstrctShipFromViewDao {
 /**
     * This function load all the rows from the ViewBean and returns a Collection
     * of ViewBeans.
     */
    public Collection load(Connection con) throws ItemNotFoundException ;

   /**
     * This function loads the rows matching the filter and returns a Collection
     * of ViewBeans.
     */
    public Collection filterLoad(SeRstrctShipFromViewFilterBean filter,Connection con)
    	throws ItemNotFoundException ;

    /**
     * filterLoadCount - count the number of rows that matches the filter condition
     * @return long - Count of rows matching the filter.
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(SeRstrctShipFromViewFilterBean filter, Connection con)
    	throws ItemNotFoundException;
	/**
	 * Provides any SQL "order by" string.
	 */
	public String getOrderBy();

	/**
	 * Resets to the default SQL "order by" string.
	 */
	public void resetOrderBy();

	/**
	 * Sets the SQL "order by" string to SeRstrctShipFromId.
	 */
	public void setOrderBySeRstrctShipFromId();

	/**
	 * Sets the SQL "order by" string to EzShipFromId.
	 */
	public void setOrderByEzShipFromId();

	/**
	 * Sets the SQL "order by" string to SeRstrctGrpId.
	 */
	public void setOrderBySeRstrctGrpId();

	/**
	 * Sets the SQL "order by" string to EzSupplierId.
	 */
	public void setOrderByEzSupplierId();

	/**
	 * Sets the SQL "order by" string to EzRecordStatusId.
	 */
	public void setOrderByEzRecordStatusId();

	/**
	 * Sets the SQL "order by" string to ShipFromNm.
	 */
	public void setOrderByShipFromNm();

	/**
	 * Sets the SQL "order by" string to SeRstrctShipFromId.
	 */
	public void setOrderBySeRstrctShipFromId(int direction);

	/**
	 * Sets the SQL "order by" string to EzShipFromId.
	 */
	public void setOrderByEzShipFromId(int direction);

	/**
	 * Sets the SQL "order by" string to SeRstrctGrpId.
	 */
	public void setOrderBySeRstrctGrpId(int direction);

	/**
	 * Sets the SQL "order by" string to EzSupplierId.
	 */
	public void setOrderByEzSupplierId(int direction);

	/**
	 * Sets the SQL "order by" string to EzRecordStatusId.
	 */
	public void setOrderByEzRecordStatusId(int direction);

	/**
	 * Sets the SQL "order by" string to ShipFromNm.
	 */
	public void setOrderByShipFromNm(int direction);

	/**
	 * Starting index of the returned result.
 	 */

	 public int getLoadStartIndex() ;
	 /**
	 * Sets the starting index of the returned Collection.
 	 */

	 public void setLoadStartIndex(int index);

	 /**
	 * Max records in the returned result.
 	 */

	 public int getLoadCount();
	 /**
	 * Sets max number of records in the returned Collection.
 	 */

	 public void setLoadCount(int count) ;
	 /**
	 * Returns the number of rows that the load would return without
	 * subsetting the returned result.
	 */
	 public int getLoadQueryCount();
	 /**
	 * Resets the load variables.
	 */
	 public void resetLoadVariables();
}
