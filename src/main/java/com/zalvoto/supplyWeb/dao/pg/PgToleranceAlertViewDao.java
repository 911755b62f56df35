package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/*
 ** Interface for PgToleranceAlertViewDao
 */
public interface PgToleranceAlertViewDao
{
    /**
     ** Load and return all instances of PgToleranceAlertViewBeans
     *
     * @param con database connection
     * @return Collection of PgToleranceAlertViewBeans
     */
    public Collection load(Connection con) throws ItemNotFoundException;
    
    /**
     ** Filter for and return all instances of PgToleranceAlertViews whose attributes match those in PgToleranceAlertViewFilterBean.
     *
     * @param filter PgToleranceAlertViewFilterBean to filter against
     * @param con database connection
     * @return Collection of PgToleranceAlertViewBeans
     * @see PgToleranceAlertViewFilterBean
     */
    public Collection filterLoad(PgToleranceAlertViewFilterBean filter, Connection con) throws ItemNotFoundException;
    
	/**
	 ** Filter for and return the count of all records that might be returned from a filter
	 *
	 * @param filter PgToleranceAlertViewFilterBean to filter against
	 * @param con database connection
	 * @return count
	 * @see PgToleranceAlertViewFilterBean
	 */
	public long filterLoadCount(PgToleranceAlertViewFilterBean filter, Connection con) throws ItemNotFoundException;
					
	/**
	 ** Get the set "order by" clause.
	 * @return order by clause
	 */
	public String getOrderBy();
	
	/**
	 ** Reset the set "order by" column
	 */
	public void resetOrderBy();
	
	/**
	 ** Set ordering to ascending EvPgToleranceId
	 */
	public void setOrderByEvPgToleranceId();
	
	/**
	 ** Set ordering to ascending PgHeaderId
	 */
	public void setOrderByPgHeaderId();
	
	/**
	 ** Set ordering to ascending EvAlertSubscriptionId
	 */
	public void setOrderByEvAlertSubscriptionId();
	
	/**
	 ** Set ordering to ascending EvEventTypeId
	 */
	public void setOrderByEvEventTypeId();
	
	/**
	 ** Set ordering to ascending EzUserContactId
	 */
	public void setOrderByEzUserContactId();
	
	/**
	 ** Set ordering to ascending ProductGroupNm
	 */
	public void setOrderByProductGroupNm();
	
	/**
	 ** Set ordering to ascending ProductGroupTx
	 */
	public void setOrderByProductGroupTx();
	
	/**
	 ** Set ordering to ascending TolerancePct
	 */
	public void setOrderByTolerancePct();
	
	/**
	 ** Set ordering to ascending ToleranceNo
	 */
	public void setOrderByToleranceNo();
	
	/**
	 ** Set ordering to ascending EvPgToleranceTypeId
	 */
	public void setOrderByEvPgToleranceTypeId();
	
	
	/**
	 ** Set ordering to ascending or descending EvPgToleranceId
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByEvPgToleranceId(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending PgHeaderId
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByPgHeaderId(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending EvAlertSubscriptionId
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByEvAlertSubscriptionId(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending EvEventTypeId
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByEvEventTypeId(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending EzUserContactId
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByEzUserContactId(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending ProductGroupNm
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByProductGroupNm(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending ProductGroupTx
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByProductGroupTx(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending TolerancePct
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByTolerancePct(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending ToleranceNo
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByToleranceNo(int direction);
	
	
	/**
	 ** Set ordering to ascending or descending EvPgToleranceTypeId
	 *
	 * @param	direction integer 1 for ascending, 2 for descending
	 */
	public void setOrderByEvPgToleranceTypeId(int direction);
	
	
	/**
	 ** Get the position in the ResultSet of the first record to return in the load.
	 ** @see #setLoadStartIndex
	 */
	 public int getLoadStartIndex();	
	 
	 /**
	 ** Set the position in the ResultSet of the first record to return in the load.
	 ** For Example:
	 ** setLoadStartIndex(11) will load all the records in the result set beginning with the 11th record.
	 */
	 public void setLoadStartIndex(int startIndex);
	 
	 /**
	 ** Get the number of records that will be loaded.
	 ** @return 0 to load all records.
	 ** @see #setLoadCount
	 */
	 public int getLoadCount();
	 
	 /**
	 ** Set the number of records to load.  For Example:
	 ** setLoadCount(20) will load 20 records.
	 ** 
	 ** @see #setLoadStartIndex
	 */
	 public void setLoadCount(int count);	 

	 /**
	 ** Use this method to determine how many records this last query has returned.
	 */
	 public int getLoadQueryCount();

	 /**
	 ** Use this method to reset the variables getLoadCount and getLoadStartIndex
	 */
	 public void resetLoadVariables();
}
