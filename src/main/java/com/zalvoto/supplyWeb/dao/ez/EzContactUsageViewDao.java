package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to EzContactUsageView rows. Every call takes the caller's Connection, so the
 * caller owns the transaction and must close the connection.
 */
public interface EzContactUsageViewDao
{

	/**
	 * Load EzContactUsageView object - does no checking.
	 * @param con
	 * @throws ItemNotFoundException
	*/
	public Collection load(Connection con) throws ItemNotFoundException ;

	/**
	 * Load EzContactUsageView object using filter parameter values. Does no filter parameter value checking.
	 * 
	 * @param con
	 * @param filterBean - contains filter parameter values.
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(EzContactUsageViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

	/**
	 * Returns the number of rows when using the filter parameter values. Does no filter parameter value checking.
	 * 
	 * @param con
	 * @param filterBean
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(EzContactUsageViewFilterBean filterBean, Connection con) throws ItemNotFoundException;

	/**
	 * Returns the order-by clause built up by the setOrderBy calls.
	 */
	public String getOrderBy();
	
	// reset order by to insert 
	public void resetOrderBy();

	// EzUserContactId
	public void setOrderByEzUserContactId();
	/**
	 * Each setter orders by one column of the view. The int overloads take an extra argument whose
	 * meaning is up to the implementation.
	 */
	public void setOrderByEvAlertSubscription();
	public void setOrderByEzBuyer();
	public void setOrderByEzFacility();
	public void setOrderByEzShipFrom();
	public void setOrderByEzShipTo();
	public void setOrderByEzSupplier();
	public void setOrderByGwEmailDocFmt();
	public void setOrderByTotalRefsNo();
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByEvAlertSubscription(int direction);
	public void setOrderByEzBuyer(int direction);
	public void setOrderByEzFacility(int direction);
	public void setOrderByEzShipFrom(int direction);
	public void setOrderByEzShipTo(int direction);
	public void setOrderByEzSupplier(int direction);
	public void setOrderByGwEmailDocFmt(int direction);
	/**
	 * Order-by setters change state held in the DAO, so one instance shared between threads can
	 * mix up their sort orders.
	 */
	public void setOrderByTotalRefsNo(int direction);
// To Support Limit

	/** 
	 * Get loadStartIndex - zero relative index into result set from which to start
	 * rows for a load query. Note loadStartIndex is zero relative
	 *
	 * NOTE: loadStartIndex may not be supported by underlying DBMS; 
	 * 
	 * @return Returns the total number of loadStartIndex.
	 */
	public int getLoadStartIndex();

	/** 
	 * Set loadStartIndex - zero relative index into result set from which to start
	 * rows for a load query. Note loadStartIndex is zero relative
	 *
	 * NOTE: loadStartIndex may not be supported by underlying DBMS; 
	 * 
	 * @param startIndex value for loadStartIndex
	 */
	public void setLoadStartIndex(int startIndex);

	/** 
	 * Get loadCount - count of the rows returned for a load EzContactUsageView query. 
	 * Note loadCount will be the same as loadQueryCount unless using 
	 * limit sql on load or filterLoad
	 * 
	 * @return Returns the total number of loadCount.
	 */
	public int getLoadCount();
	
	/** 
	 * Set loadCount - count of the rows returned for a load EzContactUsageView query. 
	 * Note loadCount will be the same as loadQueryCount unless using 
	 * limit sql on load or filterLoad
	 * 
	 * @param count value for loadCount
	 */
	 public void setLoadCount(int count);
	
	/** 
	 * Get loadQueryCount - total number of rows in the EzContactUsageView query. 
	 * Note loadQueryCount will be the same as loadCount <i>unless you're using
	 * limit sql on the load EzContactUsageView or filterLoad EzContactUsageView operations</i>
	 * 
	 * @return Returns the total number of loadQueryCount.
	 */
	public int getLoadQueryCount();
	
	/**
	 * Clears the start index and the counts above, so that one paged load does not affect the next
	 * load on the same DAO.
	 */
	public void resetLoadVariables();


}
