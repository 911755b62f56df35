package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO contract for the shipper security view. Ordering and paging state belongs to the
 * implementing instance, and repeated setOrderBy calls add sort keys in sequence.
 */
public interface ScShipperAetcSecurityViewDao {

	/**
	 * Loads all rows from the view and return a collection of beans. If multiple rows match 
	 * then a collection containing each match is returned. If no data match, then an 
	 * ItemNotFoundException will be thrown.
	 *
	 * @param	Connection conn JDBC Connection
	 * @return	Collection Collection containing the bean
	 * @throws 	ItemNotFoundException
	 */
	Collection load(Connection con) throws ItemNotFoundException;

	
	/**
	 * Loads all rows from the view using filter values from the ScShipperAetcSecurityViewFilterBean and returns a collection 
	 * of ScShipperAetcSecurityViewBeans. If multiple rows match  then a collection containing each match is returned. 
	 * If no data match, then a ItemNotFoundException will be thrown.
	 *
	 * @param	ScShipperAetcSecurityViewFilterBean A filled in bean
	 * @param	Connection conn JDBC Connection
	 * @return	Collection Collection containing the bean
	 * @throws 	ItemNotFoundException
	 */
	Collection filterLoad(ScShipperAetcSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Counts all rows from the view using filter values from the ScShipperAetcSecurityViewFilterBean and returns the count. 
	 *
	 * @param	ScShipperAetcSecurityViewFilterBean A filled in bean
	 * @param	Connection conn JDBC Connection
	 * @return	long number of rows
	 * @throws 	ItemNotFoundException
	 */
	long filterLoadCount(ScShipperAetcSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Returns a String containing the current order by SQL.
	 *
	 * @return String A String containing the current order by SQL
	 */
	String getOrderBy();

	/**
	 * Resets the order by SQL so no explict ordering will be applied.
	 * @return none
	 */
	void resetOrderBy();

	/**
	 * Sets a order by SQL to include the "ScShipperHdrId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByScShipperHdrId();

	/**
	 * Sets a order by SQL to include the "EzSupplierId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzSupplierId();

	/**
	 * Sets a order by SQL to include the "ScAetcId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByScAetcId();

	/**
	 * Sets a order by SQL to include the "EzShipAssnId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzShipAssnId();

	/**
	 * Sets a order by SQL to include the "EzBuyerId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzBuyerId();

	/**
	 * Sets a order by SQL to include the "EzBuyerSupplierId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzBuyerSupplierId();

	/**
	 * Sets a order by SQL to include the "EzFacilityId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzFacilityId();

	/**
	 * Sets a order by SQL to include the "EzShipToId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzShipToId();

	/**
	 * Sets a order by SQL to include the "EzShipFromId" column
	 * in ascending order.
	 * @return none
	 */
	void setOrderByEzShipFromId();

	/**
	 * Adds an order by SQL item for the "ScShipperHdrId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByScShipperHdrId(int direction);

	/**
	 * Adds an order by SQL item for the "EzSupplierId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzSupplierId(int direction);

	/**
	 * Adds an order by SQL item for the "ScAetcId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByScAetcId(int direction);

	/**
	 * Adds an order by SQL item for the "EzShipAssnId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzShipAssnId(int direction);

	/**
	 * Adds an order by SQL item for the "EzBuyerId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzBuyerId(int direction);

	/**
	 * Adds an order by SQL item for the "EzBuyerSupplierId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzBuyerSupplierId(int direction);

	/**
	 * Adds an order by SQL item for the "EzFacilityId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzFacilityId(int direction);

	/**
	 * Adds an order by SQL item for the "EzShipToId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzShipToId(int direction);

	/**
	 * Adds an order by SQL item for the "EzShipFromId" column using the direction specified.
	 * @param int direction of the ordering
	 * @return none
	 */
	void setOrderByEzShipFromId(int direction);

	/**
	 * Gets the start index into the ResultSet for the list of 
	 * objects to return.
	 *
	 * @return	int start index
	 */
	int getLoadStartIndex();

	/**
	 * Sets the start index into the ResultSet for the list of
	 * objects to return.
	 *
	 * @param	int start index
	 */
	void setLoadStartIndex( int startIndex );
	 
	/**
	 * Gets the maximum number of objects to return starting with loadStartIndex.
	 *
	 * @return	int max count 
	 */
	int getLoadCount(); 
	 
	/**
	 * Sets the maximum number of objects to return starting with loadStartIndex.
	 *
	 * @param	int max count 
	 */
	void setLoadCount( int count );
	 
	/**
	 * Returns the total number of matching rows returned by the load methods since the last
	 * reset was called.
	 *
	 * @return	int total matching objects
	 */
	int getLoadQueryCount();

  	/**
  	 * Reset the search variables, such as loadStartIndex, and loadCount, loadQueryCount.
  	 */
	void resetLoadVariables();

}
