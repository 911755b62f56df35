package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * The DAO manages the Security Viewable collection of entities.
 */
public interface PfReasonSecurityViewDao {

	/**
	 * load all Security Viewable rows from PF_REASON according to the existing ORDER BY.
	 *
	 * @param con Database connection.
	 * @return a <code>java.util.Collection</code> object.
	 */
	Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Return a filtered collection of Security Viewable objects from  PF_REASON according to the existing ORDER BY.
	 *
	 * @param filter object with filtering criteria
	 * @param con Database connection.
	 * @return a collection of PfReasonSecurityViewBean objects
	 */
	Collection filterLoad(PfReasonSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Return a filtered count of objects from  PF_REASON  Security Viewable  according to the existing ORDER BY.
	 *
	 * @param filter object with filtering criteria
	 * @param con Database connection.
	 * @return a count
	 */
	long filterLoadCount(PfReasonSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

	  /** Get ORDER BY settings
	   * @return order by properties
	   */
	  String getOrderBy();
	  /** Reset ORDER BY order
	   */
	  void resetOrderBy();
	  /** Order by PF_REASON_ID in ascending order
	   */
	  void setOrderByPfReasonId();
	  /** Order by EZ_FACILITY_ID in ascending order
	   */
	  void setOrderByEzFacilityId();
	  /** Order by EZ_BUYER_SUPPLIER_ID in ascending order
	   */
	  void setOrderByEzBuyerSupplierId();
	  /** Order by EZ_BUYER_ID in ascending order
	   */
	  void setOrderByEzBuyerId();
	  /** Order by EZ_SUPPLIER_ID in ascending order
	   */
	  void setOrderByEzSupplierId();
	  /** Order by PF_REASON_ID in specified order
	   * @param direction ascending or descending order
	   */
	  void setOrderByPfReasonId(int direction);
	  /** Order by EZ_FACILITY_ID in specified order
	   * @param direction ascending or descending order
	   */
	  void setOrderByEzFacilityId(int direction);
	  /** Order by EZ_BUYER_SUPPLIER_ID in specified order
	   * @param direction ascending or descending order
	   */
	  void setOrderByEzBuyerSupplierId(int direction);
	  /** Order by EZ_BUYER_ID in specified order
	   * @param direction ascending or descending order
	   */
	  void setOrderByEzBuyerId(int direction);
	  /** Order by EZ_SUPPLIER_ID in specified order
	   * @param direction ascending or descending order
	   */
	  void setOrderByEzSupplierId(int direction);
	  /** Get the row offset to start loading
	   * @return offset
	   */
	  int getLoadStartIndex();
	  /** Set the row offset to start loading
	   * @param startIndex the row offset
	   */
	  void setLoadStartIndex(int startIndex);
	  /** Get the number of rows to load
	   * @return number of rows
	   */
	  int getLoadCount();
	  /** Set how many rows to load
	   * @param count number of rows
	   */
	  void setLoadCount(int count);
	  /** Get number of rows queried on previous load in the last load
	   * @return number of rows
	   */
	  int getLoadQueryCount();
	  /** Reset variables used for load pagination */
	  void resetLoadVariables();

}
